/*
 * A single callback that passes the fetched list of TeacherModel entries.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.TeacherModel;

import java.util.List;

/** The teachers a doubt can be addressed to. */
public interface DoubtListener {
    void setTeacherList(List<TeacherModel> teacherModelList);
}
