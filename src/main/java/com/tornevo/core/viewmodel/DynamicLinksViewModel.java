/*
 * Builds a share link for an item from its link type and id, logs it, and opens the app's share
 * flow with the item's name on one line and the link on the next.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.utils.AppUtil;
import com.tornevo.links.DynamicLinkServiceStandIn;

import timber.log.Timber;

/**
 * Shares an item (a course, a test series) by a link that the dynamic-link service builds from
 * the item's type and id.
 */
public class DynamicLinksViewModel extends AndroidViewModel {

    public DynamicLinksViewModel(@NonNull Application application) {
        super(application);
    }

    public void generateDynamicLink(String id, String name, String linkType) {
        // The link comes only from the type and id; the name is used just for the log and the
        // shared text.
        String link = DynamicLinkServiceStandIn.buildLink(linkType, id);
        Timber.d("Link for %s: %s", name, link);
        AppUtil.share(getApplication(), name + "\n" + link);
    }
}
