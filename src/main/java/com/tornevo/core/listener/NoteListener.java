/*
 * Extends CommonListener with one callback that takes an ArrayList, not a List, of
 * NoteCategoryModel.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.NoteCategoryModel;

import java.util.ArrayList;

public interface NoteListener extends CommonListener{
    void setCategory(ArrayList<NoteCategoryModel> modelList);
}
