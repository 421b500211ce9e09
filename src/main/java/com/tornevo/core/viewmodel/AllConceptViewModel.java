/*
 * Requests a topic's concepts with the auth headers and the course, subject and topic ids, then
 * reports back through the listener. A non-empty list goes to setView. A missing body, null data
 * or an empty list all show the no-data message, and a network failure shows the
 * server-not-responding message. Nothing is kept in the view model, so each call makes a fresh
 * request.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.R;
import com.tornevo.core.communication.AllConceptsResponse;
import com.tornevo.core.listener.AllConceptListener;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/** Fetches the concepts of a course topic (get/allconceptfrmlivecourseclass). */
public class AllConceptViewModel extends AndroidViewModel {

    public AllConceptViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchAllConcepts(String courseid, String subjectid, String topicid, AllConceptListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseid);
        params.put("subjectid", subjectid);
        params.put("topicid", topicid);
        // Retrofit on Android delivers both callbacks on the main thread, so the listener may
        // touch views directly.
        RetrofitClient.getInstance().getApi().getAllConcepts(AppUtil.getHeadersWithAuth(), params).enqueue(new Callback<AllConceptsResponse>() {
            @Override
            public void onResponse(Call<AllConceptsResponse> call, Response<AllConceptsResponse> response) {
                if (response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    listener.setView(response.body().getData());
                } else {
                    // A non-2xx HTTP status leaves the body null, so server errors show as no data
                    // rather than as a failure.
                    listener.setLayoutForNoResult(getApplication().getString(R.string.no_data_available));
                }
            }

            @Override
            public void onFailure(Call<AllConceptsResponse> call, Throwable t) {
                Timber.e(t);
                listener.setLayoutForNoResult(getApplication().getString(R.string.server_not_responding));
            }
        });
    }
}
