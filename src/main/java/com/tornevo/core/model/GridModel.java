/*
 * Fixed once built: all five values come from the constructor, and only getters follow.
 */
package com.tornevo.core.model;

/**
 * One home screen tile: its label, icon and background drawables, icon padding and the item id
 * that the click handler switches on.
 */
public class GridModel {

    private String name;

    private int image;

    /**
     * A drawable resource id, despite the name; the adapter passes it to getDrawable.
     */
    private int backgroundColor;

    /**
     * Padding around the icon, stored as given with no unit conversion here.
     */
    private int padding;

    /**
     * The click handler switches on this, so two tiles sharing an id would trigger the same
     * action.
     */
    private int itemID;

    public GridModel(String name, int image, int backgroundColor, int padding, int itemID) {
        this.name = name;
        this.image = image;
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.itemID = itemID;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getPadding() {
        return padding;
    }

    public int getItemID() {
        return itemID;
    }
}
