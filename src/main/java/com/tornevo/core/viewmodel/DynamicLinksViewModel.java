package com.tornevo.core.viewmodel;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import timber.log.Timber;

/**
 * Links to share an item (a course, a test series) by: the app's store page naming the item's
 * type and id.
 */
public class DynamicLinksViewModel extends AndroidViewModel {

    private final MutableLiveData<String> dynamicLink = new MutableLiveData<>();

    public DynamicLinksViewModel(@NonNull Application application) {
        super(application);
    }

    public void generateDynamicLink(String id, String name, String linkType) {
        String link = Uri.parse("https://play.google.com/store/apps/details").buildUpon()
                .appendQueryParameter("id", getApplication().getPackageName())
                .appendQueryParameter("type", linkType)
                .appendQueryParameter("itemId", id)
                .build().toString();
        Timber.d("Link for %s: %s", name, link);
        dynamicLink.setValue(link);
    }
}
