/*
 * Reads and writes the content language in the app's shared preferences under one key, and returns
 * "en" when nothing has been saved yet.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.utils.AppUtil;

/**
 * The user's settings kept in the app's preferences: the content language ("en" or "hi").
 */
public class SettingViewModel extends AndroidViewModel {

    private static final String KEY_LANGUAGE = "LANGUAGE";

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    public String getLanguage() {
        return AppUtil.getAppPreferences(getApplication()).getString(KEY_LANGUAGE, "en");
    }

    public void setLanguage(String language) {
        // apply() updates the in-memory value at once and writes to disk later, so a getLanguage
        // call right after this sees the new value.
        AppUtil.getAppPreferences(getApplication()).edit().putString(KEY_LANGUAGE, language).apply();
    }
}
