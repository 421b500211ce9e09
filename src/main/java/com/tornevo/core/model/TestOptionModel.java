/*
 * Holds option text from parsing and a selection flag that only setSelected changes. The flag
 * starts as false.
 */
package com.tornevo.core.model;

/**
 * One answer option of a test question, with whether the user selected it.
 */
public class TestOptionModel {

    private String option;

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public String getOption() {
        return option;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
