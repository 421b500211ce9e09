/*
 * Requests study materials of a given type, with a fixed start value and the auth headers, and
 * hands the list to the listener as the syllabus. A missing body or data and a network failure
 * both become a no-data signal. No loading flag is raised, so the listener gets only the result.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.communication.MaterialResponse;
import com.tornevo.core.listener.StudyMaterialListener;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Study materials of one type, such as the syllabus.
 */
public class StudyMaterialViewModel extends AndroidViewModel {

    public StudyMaterialViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Any type string is passed through unchanged, so the same call serves material types other
     * than the syllabus.
     */
    public void getSyllabus(String type, StudyMaterialListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("start", "-1");
        params.put("type", type);
        RetrofitClient.getInstance().getApi().getStudyMaterials(AppUtil.getHeadersWithAuth(), params)
                .enqueue(new Callback<MaterialResponse>() {
                    @Override
                    public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                        // An empty but present list still goes to setSyllabus; only a null body or
                        // null data counts as no data.
                        if (response.body() != null && response.body().getData() != null) {
                            listener.setSyllabus(response.body().getData());
                        } else {
                            listener.noData(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<MaterialResponse> call, Throwable t) {
                        Timber.e(t);
                        listener.noData(true);
                    }
                });
    }
}
