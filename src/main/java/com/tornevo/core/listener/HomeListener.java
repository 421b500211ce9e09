/*
 * setSlider takes no data, so the slider's content is not passed through here; setCategories
 * passes the CourseCategoryItem list.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

/**
 * What a home screen shows: the slider, the course categories, and the end of a wait.
 */
public interface HomeListener {
    void setSlider();

    void setCategories(List<CourseCategoryItem> categories);

    void hideDialog();
}
