/*
 * Asks the server for an exam's free live and upcoming classes, with the auth headers from
 * AppUtil, and passes the outcome to a FreeClassLiveListener.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.listener.FreeClassLiveListener;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/** Fetches an exam's free live and upcoming classes (get/live_upcoming_free_course_classv2). */
public class YoutubeClassViewModel extends AndroidViewModel {

    public YoutubeClassViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The listener hears once per call: setData with the reply's data, or noData(true). The same
     * noData(true) covers both a missing body or data and a failed call.
     */
    public void getLiveAndUpcomingVideos(String examId, FreeClassLiveListener listener) {
        Map<String, String> params = new HashMap<>();
        // A map with a single entry; the exam id is sent unchanged as the value of examid.
        params.put("examid", examId);
        RetrofitClient.getInstance().getApi().getYoutubeClassLiveAndUpcomingVideos(AppUtil.getHeadersWithAuth(), params)
                .enqueue(new Callback<YoutubeLiveAndUpcomingResponseModel>() {
                    @Override
                    public void onResponse(Call<YoutubeLiveAndUpcomingResponseModel> call, Response<YoutubeLiveAndUpcomingResponseModel> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            listener.setData(response.body().getData());
                        } else {
                            listener.noData(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<YoutubeLiveAndUpcomingResponseModel> call, Throwable t) {
                        Timber.e(t);
                        listener.noData(true);
                    }
                });
    }
}
