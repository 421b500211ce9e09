/*
 * Asks the server for one course's recorded and upcoming classes and reports to the listener. The
 * loading flag is raised before the request and lowered on every outcome. After that the listener
 * gets either the data or a no-data signal, so the screen hears one result for each request.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.listener.RecordedUpcomingListener;
import com.tornevo.core.model.RecordedUpcomingResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/** Fetches a course's recorded and upcoming classes (get/recorded_upcoming_course_classv2). */
public class RecordedUpcomingViewModel extends AndroidViewModel {

    public RecordedUpcomingViewModel(@NonNull Application application) {
        super(application);
    }

    public void getRecordedUpcomingClasses(RecordedUpcomingListener listener, String courseId) {
        listener.loadingData(true);
        // The first argument is always the fixed string "-1"; only the course id changes between
        // calls.
        RetrofitClient.getInstance().getApi().getRecordedAndUpcomingClasses("-1", courseId).enqueue(new Callback<RecordedUpcomingResponseModel>() {
            @Override
            public void onResponse(Call<RecordedUpcomingResponseModel> call, Response<RecordedUpcomingResponseModel> response) {
                listener.loadingData(false);
                // A reply with no body or no data, including an HTTP error reply for which
                // Retrofit gives a null body, is handled the same as a network failure.
                if (response.body() != null && response.body().getData() != null) {
                    listener.setData(response.body().getData());
                } else {
                    listener.noData(true);
                }
            }

            @Override
            public void onFailure(Call<RecordedUpcomingResponseModel> call, Throwable t) {
                Timber.e(t);
                listener.loadingData(false);
                listener.noData(true);
            }
        });
    }
}
