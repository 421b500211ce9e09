/*
 * Declares callbacks receiving a list of StudyModel entries and a boolean flag.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.StudyModel;

import java.util.List;

public interface StudyMaterialListener {
    void setSyllabus(List<StudyModel> mSyllabusModelList);

    void noData(boolean flag);
}
