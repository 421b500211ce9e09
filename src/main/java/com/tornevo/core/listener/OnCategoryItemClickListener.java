/*
 * Both overloads are named onClick and pass the clicked view and the list position; one adds a
 * name, the other a CourseCategoryItem.
 */
package com.tornevo.core.listener;

import android.view.View;

import com.tornevo.core.model.CourseCategoryItem;

/**
 * A tap on a course category: by its name (a home row's "see all") or as the whole item.
 */
public interface OnCategoryItemClickListener {
    void onClick(View view, String name, int position);

    void onClick(View view, CourseCategoryItem categoryItem, int position);
}
