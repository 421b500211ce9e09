package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The special classes' data, shared by the fragments of one activity; the home course rows hold
 * it without asking it for anything yet.
 */
public class SpecialClassViewModel extends AndroidViewModel {

    public SpecialClassViewModel(@NonNull Application application) {
        super(application);
    }
}
