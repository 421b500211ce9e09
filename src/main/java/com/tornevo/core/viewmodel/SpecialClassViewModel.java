/*
 * Builds a parameter map with the course id and a fixed start value, sends it with the auth
 * headers, and hands the returned classes to the listener. The loading flag is raised before the
 * request and lowered on every reply and on failure, so the indicator is never left on.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.listener.SpecialClassListener;
import com.tornevo.core.model.LiveUpcomingRecordedResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The special classes' data, shared by the fragments of one activity: the live, upcoming and
 * recorded classes of the special-class course, handed to the home screens' horizontal rows.
 */
public class SpecialClassViewModel extends AndroidViewModel {

    public SpecialClassViewModel(@NonNull Application application) {
        super(application);
    }

    public void getHorizontalSpecialClassVideos(String courseId, SpecialClassListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("start", "-1");
        params.put("courseid", courseId);
        // This is raised before enqueue so the indicator is already showing when either callback
        // lowers it.
        listener.loadingData(true);
        RetrofitClient.getInstance().getApi().getLiveUpcomingRecordedCourses(AppUtil.getHeadersWithAuth(), params)
                .enqueue(new Callback<LiveUpcomingRecordedResponse>() {
                    @Override
                    public void onResponse(Call<LiveUpcomingRecordedResponse> call, Response<LiveUpcomingRecordedResponse> response) {
                        listener.loadingData(false);
                        // When the body or its data is missing, the only effect is that loading
                        // ends. No no-data signal is sent, so the screen keeps whatever it showed
                        // before.
                        if (response.body() != null && response.body().getData() != null)
                            listener.getSpecialRecordedClasses(response.body().getData());
                    }

                    @Override
                    public void onFailure(Call<LiveUpcomingRecordedResponse> call, Throwable t) {
                        Timber.e(t);
                        listener.loadingData(false);
                    }
                });
    }
}
