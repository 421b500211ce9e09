/*
 * Built on the device and not changed after construction. imageId holds the int id of the icon
 * resource, and toggle is fixed per entry.
 */
package com.tornevo.core.model;

/**
 * One entry of the tools screen: an icon resource, a title and whether it is a toggle.
 */
public class ToolsItem {

    private int imageId;

    private String title;

    private boolean toggle;

    public ToolsItem(int imageId, String title, boolean toggle) {
        this.imageId = imageId;
        this.title = title;
        this.toggle = toggle;
    }

    public int getImageId() {
        return imageId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isToggle() {
        return toggle;
    }
}
