/*
 * A link is built from an id, a display name and a link type string.
 */
package com.tornevo.core.listener;

/**
 * Sharing an item: as a generated link, or as plain text with its title.
 */
public interface DynamicLinkListener {
    void generateDynamicLink(String id, String name, String linkType);

    void shareWithoutLink(String title);
}
