/*
 * Reports one view of a recorded video to the server with the given id and flag, along with the
 * auth headers from AppUtil. The answer is only logged, so callers get no result, and a failed
 * report is not retried.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/** Counts a view of a recorded class (post/update_video_views). */
public class VideoRecordViewModel extends AndroidViewModel {

    public VideoRecordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fire and forget: the call is queued and this returns at once; the flag is passed through
     * unchanged.
     */
    public void updateVideoViews(String videoId, int ytFlag) {
        RetrofitClient.getInstance().getApi().updateVideoViews(AppUtil.getHeadersWithAuth(), videoId, ytFlag).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                Timber.i("Views of %s updated", videoId);
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                Timber.e(t);
            }
        });
    }
}
