/*
 * Stand-in for the dynamic-link service (Firebase Dynamic Links) that shortens an item's share
 * link on Google's servers, which cannot be had here. It builds the link on this machine: the
 * base in the system property tornevo.link.base (default http://localhost:8080/), then the item's
 * type and id.
 */
package com.tornevo.links;

import android.net.Uri;

public final class DynamicLinkServiceStandIn {

    public static final String BASE_PROPERTY = "tornevo.link.base";

    private DynamicLinkServiceStandIn() {
    }

    public static String buildLink(String linkType, String id) {
        // Returns at once with an unshortened link, where Firebase creates short links
        // asynchronously on its servers.
        return Uri.parse(System.getProperty(BASE_PROPERTY, "http://localhost:8080/")).buildUpon()
                .appendPath(linkType)
                .appendPath(id)
                .build().toString();
    }
}
