package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The home dashboard's data beyond the tiles (instructors, YouTube quota); the home tiles need
 * none of it yet.
 */
public class DashboardViewModel extends AndroidViewModel {

    public DashboardViewModel(@NonNull Application application) {
        super(application);
    }
}
