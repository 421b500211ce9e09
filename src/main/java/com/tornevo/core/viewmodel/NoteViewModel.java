/*
 * Runs three fire-and-forget fetches whose results go only to the listener passed in; nothing is
 * stored here. getCategories and getPDFNotesDynamic share one shape. They show a wait dialog, send
 * the request with the auth headers, dismiss the dialog on every outcome, and then pass on either
 * the data or a no-result message. getNotes shows no dialog and reports to two listeners: the list
 * listener gets data, and the note listener gets failures.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.communication.MaterialResponse;
import com.tornevo.core.listener.NoteListListener;
import com.tornevo.core.listener.NoteListener;
import com.tornevo.core.listener.PDFNotesDynamicListener;
import com.tornevo.core.model.NoteCategoryResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The notes screens: the note categories (one tab each) and the notes of a category, and the
 * categories of the dynamic PDF notes.
 */
public class NoteViewModel extends AndroidViewModel {

    public NoteViewModel(@NonNull Application application) {
        super(application);
    }

    public void getCategories(NoteListener noteListener) {
        noteListener.showPleaseWaitDialog();
        RetrofitClient.getInstance().getApi().notesUniqueCategory(AppUtil.getHeadersWithAuth())
                .enqueue(new Callback<NoteCategoryResponseModel>() {
                    @Override
                    public void onResponse(Call<NoteCategoryResponseModel> call, Response<NoteCategoryResponseModel> response) {
                        noteListener.dismissPleaseWaitDialog();
                        // Only a null body or null data counts as no result; an empty category
                        // list still goes to setCategory.
                        if (response.body() != null && response.body().getData() != null) {
                            noteListener.setCategory(response.body().getData());
                        } else {
                            // The server's own message is preferred. With no body, as on an HTTP
                            // error, Retrofit's status message is shown instead.
                            noteListener.setLayoutForNoResult(response.body() != null ? response.body().getMessage() : response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<NoteCategoryResponseModel> call, Throwable t) {
                        Timber.e(t);
                        noteListener.dismissPleaseWaitDialog();
                        // The throwable's message is passed on as it is, and Throwable.getMessage
                        // can be null.
                        noteListener.setLayoutForNoResult(t.getMessage());
                    }
                });
    }

    public void getNotes(NoteListListener noteListListener, NoteListener noteListener, String category) {
        // The category string is sent as given. This path has no network check and no wait dialog.
        RetrofitClient.getInstance().getApi().getNoteList(AppUtil.getHeadersWithAuth(), 0, category)
                .enqueue(new Callback<MaterialResponse>() {
                    @Override
                    public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            noteListListener.setNotes(response.body().getData());
                        } else {
                            // A failed or data-less reply is shown as an empty notes list, not as
                            // an error, so the screen cannot tell the two apart.
                            noteListListener.setNotes(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFailure(Call<MaterialResponse> call, Throwable t) {
                        Timber.e(t);
                        // Transport failures go to the other listener, so an empty list and the
                        // no-result layout arrive through different paths.
                        noteListener.setLayoutForNoResult(t.getMessage());
                    }
                });
    }

    public void getPDFNotesDynamic(PDFNotesDynamicListener listener) {
        listener.showPleaseWaitDialog();
        RetrofitClient.getInstance().getApi().getPDFNotesDynamic(AppUtil.getHeadersWithAuth())
                .enqueue(new Callback<PDFNotesDynamicResponseModel>() {
                    @Override
                    public void onResponse(Call<PDFNotesDynamicResponseModel> call, Response<PDFNotesDynamicResponseModel> response) {
                        // The dialog is dismissed first, so it closes before the category or
                        // no-result layout is set.
                        listener.dismissPleaseWaitDialog();
                        if (response.body() != null && response.body().getData() != null) {
                            listener.setCategory(response.body().getData());
                        } else {
                            listener.setLayoutForNoResult(response.body() != null ? response.body().getMessage() : response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<PDFNotesDynamicResponseModel> call, Throwable t) {
                        Timber.e(t);
                        listener.dismissPleaseWaitDialog();
                        listener.setLayoutForNoResult(t.getMessage());
                    }
                });
    }
}
