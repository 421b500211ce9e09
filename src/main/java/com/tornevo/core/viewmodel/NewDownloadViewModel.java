/*
 * Persists download records as JSON arrays in SharedPreferences, one array per key, plus a single
 * JSON record each for the latest video and the latest PDF. Every list operation reads the whole
 * array, decodes it with Gson, changes the decoded copy and writes the full array back. Nothing is
 * cached in memory, and the last write for a key wins. getOldLocationFileNames checks the stored
 * saved paths against files on disk.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.DownloadType;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.AppUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The new download lists ("VIDEO_DOWNLOAD_LIST", "PDF_DOWNLOAD_LIST") and the download that a
 * player or the PDF viewer asked for last. They are kept in the app's preferences, so every
 * screen's view model sees the same lists.
 */
public class NewDownloadViewModel extends AndroidViewModel {
    private static final String LATEST_VIDEO = "LATEST_VIDEO_DOWNLOAD";
    private static final String LATEST_PDF = "LATEST_PDF_DOWNLOAD";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public NewDownloadViewModel(@NonNull Application application) {
        super(application);
        preferences = AppUtil.getAppPreferences(application);
    }

    public List<NewDownloadModel> getNewDownloadModelList(String key) {
        // A missing key decodes from an empty JSON array. The null check covers a stored value
        // that Gson decodes to null.
        List<NewDownloadModel> list = gson.fromJson(preferences.getString(key, "[]"), new TypeToken<List<NewDownloadModel>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private void saveList(List<NewDownloadModel> list, String key) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a read straight afterwards sees the new list.
        preferences.edit().putString(key, gson.toJson(list)).apply();
    }

    public NewDownloadModel getNewDownloadModelByUrl(String url, String key) {
        for (NewDownloadModel model : getNewDownloadModelList(key)) {
            // The first record whose link matches is returned; records with a null link never
            // match.
            if (model.getDownloadLink() != null && model.getDownloadLink().equals(url)) {
                return model;
            }
        }
        return null;
    }

    public boolean isDownloadAlreadyPresent(String url, String key) {
        return getNewDownloadModelByUrl(url, key) != null;
    }

    public void addToDownloadList(NewDownloadModel model, String key) {
        List<NewDownloadModel> list = getNewDownloadModelList(key);
        // Appends without checking the URL, so adding the same link twice stores two records;
        // isDownloadAlreadyPresent is the check for that.
        list.add(model);
        saveList(list, key);
    }

    public void deleteFileFromDownloadList(String url, String key) {
        List<NewDownloadModel> list = getNewDownloadModelList(key);
        // Removes every record with this link, not only the first.
        list.removeIf(model -> url.equals(model.getDownloadLink()));
        saveList(list, key);
    }

    /** Marks the item of the URL as encrypted ("1"). */
    public void setEncryptFile(String url, String key) {
        List<NewDownloadModel> list = getNewDownloadModelList(key);
        for (NewDownloadModel model : list) {
            // Every record with this link is updated, and the list is saved even when none
            // matched.
            if (url.equals(model.getDownloadLink())) {
                model.setEncryption("1");
            }
        }
        saveList(list, key);
    }

    /** Keeps the item of the URL at its new path. */
    public void setSavedPath(String url, String path, String key) {
        List<NewDownloadModel> list = getNewDownloadModelList(key);
        for (NewDownloadModel model : list) {
            if (url.equals(model.getDownloadLink())) {
                model.setSavedPath(path);
            }
        }
        saveList(list, key);
    }

    public NewDownloadModel getLatestVideoDownloadModel() {
        // With nothing stored, the null default makes Gson return null, so the getter gives null
        // until a latest download is set.
        return gson.fromJson(preferences.getString(LATEST_VIDEO, null), NewDownloadModel.class);
    }

    public void setLatestVideoDownloadModel(NewDownloadModel model) {
        // Storing null removes the key, so the matching getter returns null again.
        preferences.edit().putString(LATEST_VIDEO, model == null ? null : gson.toJson(model)).apply();
    }

    public NewDownloadModel getLatestPdfDownloadModel() {
        return gson.fromJson(preferences.getString(LATEST_PDF, null), NewDownloadModel.class);
    }

    public void setLatestPdfDownloadModel(NewDownloadModel model) {
        preferences.edit().putString(LATEST_PDF, model == null ? null : gson.toJson(model)).apply();
    }

    /**
     * The file names of this type's list that lie in the old save folder, waiting to be moved,
     * or at their saved path after the move.
     */
    public List<String> getOldLocationFileNames(DownloadType type) {
        List<String> names = new ArrayList<>();
        // Any type other than VIDEO reads the PDF list.
        String key = type == DownloadType.VIDEO ? "VIDEO_DOWNLOAD_LIST" : "PDF_DOWNLOAD_LIST";
        for (NewDownloadModel model : getNewDownloadModelList(key)) {
            String name = AppUtil.breakDownFileLocation(model.getSavedPath());
            // A record counts if a file with its name exists in the folder from
            // AppUtil.getSaveDir, or if its own saved path is a file.
            if (new File(AppUtil.getSaveDir(), name).isFile() || new File(model.getSavedPath()).isFile()) {
                names.add(name);
            }
        }
        return names;
    }
}
