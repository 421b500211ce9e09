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
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The live video feed (get/live_classv2) a page at a time from an offset: start 0 begins the
 * list again, every page is added to it and the whole list is handed on; once a page comes back
 * empty, later pages are not asked for.
 */
public class NavigationLiveClassViewModel extends AndroidViewModel {
    private final List<NavigationLiveClassDataModel> liveClassesList = new ArrayList<>();
    private boolean lastPageReached;

    public NavigationLiveClassViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchNavigationLiveClasses(NavigationLiveClassListener listener, int start) {
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            listener.setLayoutForNoConnection();
            return;
        }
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
                        List<NavigationLiveClassDataModel> page = response.body() != null && response.body().getData() != null
                                ? response.body().getData() : new ArrayList<>();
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
}
