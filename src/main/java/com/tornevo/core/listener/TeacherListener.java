/*
 * A single callback that carries the fetched list of InstructorDataItem entries.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.InstructorDataItem;

import java.util.List;

/**
 * Delivery of the fetched instructors.
 */
public interface TeacherListener {
    void setInstructors(List<InstructorDataItem> instructors);
}
