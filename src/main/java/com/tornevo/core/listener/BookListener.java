/*
 * The data callbacks pass the two fetched lists, while the click callbacks pass only the tapped
 * category or sub-category name as a string, not its model.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;

import java.util.List;

/**
 * The categorized books screens: the book categories and sub-categories fetched, and the row
 * tapped in each list.
 */
public interface BookListener {
    void setCategories(List<CategorizedBookDataModel> categories);
    void setSubCategories(List<SubCategoryDataModel> subCategories);
    void onCategoryClick(String category);
    void onSubCategoryClick(String subCategory);
}
