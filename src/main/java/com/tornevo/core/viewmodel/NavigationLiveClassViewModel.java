/*
 * Holds two independent paged lists: the general feed in liveClassesList, and per-name lists in
 * danceClasses that getDanceClassesList creates on first lookup. Both fetch methods follow the
 * same flow. They check the network, signal loading and enqueue the request. On a response they
 * stop loading, clear the list when start is 0, append the page and hand the whole accumulated
 * list to the listener. On a failure they stop loading and show the no-connection layout.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.listener.NavigationLiveClassListener;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The live video feed (get/live_classv2) a page at a time from an offset: start 0 begins the
 * list again, every page is added to it and the whole list is handed on; once a page comes back
 * empty, later pages are not asked for. The dance classes (get/live_class by exam) are kept the
 * same way, one list per class name.
 */
public class NavigationLiveClassViewModel extends AndroidViewModel {
    /**
     * Final and changed in place, so the reference returned by getLiveClassesList keeps growing as
     * pages arrive.
     */
    private final List<NavigationLiveClassDataModel> liveClassesList = new ArrayList<>();
    /**
     * Set again from every feed response, so a reload from start 0 that returns items clears it.
     */
    private boolean lastPageReached;
    /**
     * Keyed by className. Each value stays the same list object for this view model's lifetime, so
     * a caller holding it sees later pages.
     */
    private final Map<String, List<NavigationLiveClassDataModel>> danceClasses = new HashMap<>();

    public NavigationLiveClassViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchNavigationLiveClasses(NavigationLiveClassListener listener, int start) {
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            listener.setLayoutForNoConnection();
            return;
        }
        // Only follow-up pages are skipped. A call with start 0 always goes through, so a refresh
        // still works after the end was reached.
        if (start > 0 && lastPageReached) {
            return;
        }
        LoginManager loginManager = new LoginManager(getApplication());
        listener.loadingData(true);
        RetrofitClient.getInstance().getApi().fetchNavigationLiveClass(start, loginManager.gettoken(), loginManager.getuserid())
                .enqueue(new Callback<NavigationLiveClassModel>() {
                    @Override
                    public void onResponse(Call<NavigationLiveClassModel> call, Response<NavigationLiveClassModel> response) {
                        listener.loadingData(false);
                        // A missing body or missing data counts as an empty page, which also marks
                        // the end of the feed.
                        List<NavigationLiveClassDataModel> page = response.body() != null && response.body().getData() != null
                                ? response.body().getData() : new ArrayList<>();
                        // Example: three calls, start 0 then two larger offsets, returning 10, 10
                        // and 0 items leave 20 items and lastPageReached true. A later call with
                        // start 0 replaces them with the new first page.
                        if (start == 0) {
                            liveClassesList.clear();
                        }
                        lastPageReached = page.isEmpty();
                        liveClassesList.addAll(page);
                        listener.setLiveVideos(liveClassesList);
                    }

                    @Override
                    public void onFailure(Call<NavigationLiveClassModel> call, Throwable t) {
                        Timber.e(t);
                        listener.loadingData(false);
                        listener.setLayoutForNoConnection();
                    }
                });
    }

    public List<NavigationLiveClassDataModel> getLiveClassesList() {
        return liveClassesList;
    }

    public boolean isLiveClassPresent() {
        return !liveClassesList.isEmpty();
    }

    public void fetchDanceLiveClasses(NavigationLiveClassListener listener, int start, String className) {
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            listener.setLayoutForNoConnection();
            return;
        }
        LoginManager loginManager = new LoginManager(getApplication());
        listener.loadingData(true);
        // Dance pages have no end flag, so each requested page is sent even after an empty page
        // has come back.
        RetrofitClient.getInstance().getApi().fetchDanceLiveClass(start, loginManager.gettoken(), loginManager.getuserid(), className)
                .enqueue(new Callback<NavigationLiveClassModel>() {
                    @Override
                    public void onResponse(Call<NavigationLiveClassModel> call, Response<NavigationLiveClassModel> response) {
                        listener.loadingData(false);
                        // The list is looked up when the response arrives, and created if needed,
                        // so responses for different class names never mix.
                        List<NavigationLiveClassDataModel> list = getDanceClassesList(className);
                        if (start == 0) {
                            list.clear();
                        }
                        if (response.body() != null && response.body().getData() != null) {
                            list.addAll(response.body().getData());
                        }
                        listener.setLiveVideos(list);
                    }

                    @Override
                    public void onFailure(Call<NavigationLiveClassModel> call, Throwable t) {
                        Timber.e(t);
                        listener.loadingData(false);
                        listener.setLayoutForNoConnection();
                    }
                });
    }

    /**
     * A miss creates and stores an empty list, so even isDanceClassPresent leaves an entry for
     * that name.
     */
    public List<NavigationLiveClassDataModel> getDanceClassesList(String className) {
        List<NavigationLiveClassDataModel> list = danceClasses.get(className);
        if (list == null) {
            list = new ArrayList<>();
            danceClasses.put(className, list);
        }
        return list;
    }

    public boolean isDanceClassPresent(String className) {
        return !getDanceClassesList(className).isEmpty();
    }
}
