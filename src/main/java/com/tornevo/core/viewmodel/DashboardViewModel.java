/*
 * Loads the instructor list for the home dashboard and reports the quota of a YouTube API key,
 * both through asynchronous Retrofit calls on RetrofitClient's API. getInstructors fills the
 * shared instructors field and then passes that list to a TeacherListener. getAllInstructors reads
 * the same field, so its result depends on whether a fetch has finished yet.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.listener.TeacherListener;
import com.tornevo.core.model.ApiQuotaModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The home dashboard's data beyond the tiles: the instructors, and the report of a YouTube API key
 * whose quota is used up.
 */
public class DashboardViewModel extends AndroidViewModel {

    /**
     * Empty until the first successful reply; each reply swaps in a new list instead of adding to
     * the old one.
     */
    private List<InstructorDataItem> instructors = new ArrayList<>();

    public DashboardViewModel(@NonNull Application application) {
        super(application);
    }

    /** Fetches the instructors (get/teacherlist) and hands them to the listener. */
    public void getInstructors(TeacherListener teacherListener) {
        // The call is queued and returns at once; the listener is called later from the Retrofit
        // callback.
        RetrofitClient.getInstance().getApi().getInstructorList(AppUtil.getHeadersWithAuth())
                .enqueue(new Callback<InstructorResponseModel>() {
                    @Override
                    public void onResponse(Call<InstructorResponseModel> call, Response<InstructorResponseModel> response) {
                        // A fresh list is used so the list handed to a listener by an earlier
                        // fetch is not changed.
                        instructors = new ArrayList<>();
                        // A reply with no body, such as an error status, or with no data still
                        // reaches the listener, with an empty list.
                        if (response.body() != null && response.body().getData() != null) {
                            instructors.addAll(response.body().getData());
                        }
                        teacherListener.setInstructors(instructors);
                    }

                    @Override
                    public void onFailure(Call<InstructorResponseModel> call, Throwable t) {
                        // On failure the error is only logged: the listener is not called and
                        // instructors keeps its previous value.
                        Timber.e(t);
                    }
                });
    }

    /** The instructors of the last fetch. */
    public List<InstructorDataItem> getAllInstructors() {
        // Returns the field itself, not a copy, and it is empty before the first reply.
        return instructors;
    }

    /** Reports the quota left on a YouTube API key. */
    public void postYoutubeQuota(String api, String quota) {
        RetrofitClient.getInstance().getApi().postYoutubeQuota(api, quota)
                .enqueue(new Callback<ApiQuotaModel>() {
                    @Override
                    public void onResponse(Call<ApiQuotaModel> call, Response<ApiQuotaModel> response) {
                        // Any status code is logged here, error codes included; nothing is
                        // retried.
                        Timber.i("Quota of an API key reported: %d", response.code());
                    }

                    @Override
                    public void onFailure(Call<ApiQuotaModel> call, Throwable t) {
                        Timber.e(t);
                    }
                });
    }
}
