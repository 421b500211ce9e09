/*
 * Keeps the last fetched set of live classes in memory so sections can be filtered locally,
 * without another request. fetchAllLiveVideos replaces allClasses and rebuilds sections, and both
 * getLiveClassBySection overloads then filter that cached list. Filtering before a fetch has
 * completed finds empty lists. Every delivery goes through deliver, which also sets the flag that
 * isLiveClassPresent reads.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.listener.LiveClassListListener;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.model.ModelLiveClassesResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Fetches the live classes (get/live_course_classv2) and hands them on all at once or by section;
 * a class's section is its exam, and the sections are listed in the order they first appear.
 */
public class LiveClassesViewModel extends AndroidViewModel {
    /**
     * Replaced wholesale on each response, never appended to.
     */
    private ArrayList<ModelLiveClassesData> allClasses = new ArrayList<>();
    private ArrayList<String> sections = new ArrayList<>();
    /**
     * Describes the last list delivered, which may be one section rather than the full cache.
     */
    private boolean liveClassPresent;

    public LiveClassesViewModel(@NonNull Application application) {
        super(application);
    }

    /** All classes, with no section selected. */
    public void fetchAllLiveVideos(LiveClassListListener listener) {
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            listener.setLayoutForNoConnection();
            return;
        }
        LoginManager loginManager = new LoginManager(getApplication());
        RetrofitClient.getInstance().getApi().getLiveClasses(loginManager.gettoken(), loginManager.getuserid())
                .enqueue(new Callback<ModelLiveClassesResponse>() {
                    @Override
                    public void onResponse(Call<ModelLiveClassesResponse> call, Response<ModelLiveClassesResponse> response) {
                        // A missing body or missing data becomes an empty list, so an error reply
                        // still reaches the listener as no classes.
                        allClasses = response.body() != null && response.body().getData() != null
                                ? response.body().getData() : new ArrayList<>();
                        sections = new ArrayList<>();
                        // Example: classes with exams A, B, A and null give sections [A, B].
                        for (ModelLiveClassesData model : allClasses) {
                            // A class with a null exam stays in allClasses but belongs to no
                            // section, so section filtering never returns it.
                            if (model.getExam() != null && !sections.contains(model.getExam())) {
                                sections.add(model.getExam());
                            }
                        }
                        listener.setSection(sections, -1);
                        deliver(listener, allClasses);
                    }

                    @Override
                    public void onFailure(Call<ModelLiveClassesResponse> call, Throwable t) {
                        Timber.e(t);
                        listener.setLayoutForNoConnection();
                    }
                });
    }

    public void getLiveClassBySection(LiveClassListListener listener, int position) {
        // An out-of-range position is ignored and the listener gets nothing. Before the first
        // fetch fills sections, every position is out of range.
        if (position >= 0 && position < sections.size()) {
            getLiveClassBySection(listener, sections.get(position));
        }
    }

    public void getLiveClassBySection(LiveClassListListener listener, String section) {
        ArrayList<ModelLiveClassesData> list = new ArrayList<>();
        for (ModelLiveClassesData model : allClasses) {
            // Calling equals on section rather than on the model's exam skips classes with a null
            // exam without a separate check.
            if (section.equals(model.getExam())) {
                list.add(model);
            }
        }
        deliver(listener, list);
    }

    private void deliver(LiveClassListListener listener, ArrayList<ModelLiveClassesData> list) {
        liveClassPresent = !list.isEmpty();
        listener.setLiveVideos(list);
    }

    public boolean isLiveClassPresent() {
        return liveClassPresent;
    }
}
