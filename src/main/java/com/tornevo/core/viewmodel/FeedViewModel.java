/*
 * Loads the first page of feed posts and sends the outcome to a FeedListener. A wait dialog is
 * shown before the request and dismissed in both callbacks. The listener gets the posts, the
 * server's message when no posts came back, or a fixed string when the request fails.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.R;
import com.tornevo.core.listener.FeedListener;
import com.tornevo.core.model.FeedResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/** The feed's posts (get/getposts from the start); no posts show the reply's message. */
public class FeedViewModel extends AndroidViewModel {

    public FeedViewModel(@NonNull Application application) {
        super(application);
    }

    public void getFeed(FeedListener listener) {
        // Shown before the call is queued so the dialog is already up if the reply comes back
        // fast.
        listener.showPleaseWaitDialog();
        // Always asks for offset 0; no later page is requested here.
        RetrofitClient.getInstance().getApi().getFeed(AppUtil.getHeadersWithAuth(), 0)
                .enqueue(new Callback<FeedResponseModel>() {
                    @Override
                    public void onResponse(Call<FeedResponseModel> call, Response<FeedResponseModel> response) {
                        listener.dismissPleaseWaitDialog();
                        FeedResponseModel body = response.body();
                        // An empty post list counts as no result, just like a missing body or
                        // missing data.
                        if (body != null && body.getData() != null && !body.getData().isEmpty()) {
                            listener.setView(body.getData());
                        } else {
                            // The server's message is used when the body has one; an error reply
                            // has no body and falls back to the no-data string.
                            listener.setLayoutForNoResult(body != null && body.getMessage() != null ? body.getMessage()
                                    : getApplication().getString(R.string.no_data_available));
                        }
                    }

                    @Override
                    public void onFailure(Call<FeedResponseModel> call, Throwable t) {
                        Timber.e(t);
                        listener.dismissPleaseWaitDialog();
                        // A failed request always shows the server-not-responding text, whatever
                        // the cause.
                        listener.setLayoutForNoResult(getApplication().getString(R.string.server_not_responding));
                    }
                });
    }
}
