package com.tornevo.core.model;

/**
 * One answer option of a test question, with whether the user selected it.
 */
public class TestOptionModel {

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }
}
