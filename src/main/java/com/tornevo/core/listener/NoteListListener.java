/*
 * A single callback that takes the category's StudyModel list.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.StudyModel;

import java.util.List;

/**
 * Delivers the notes of one category.
 */
public interface NoteListListener {
    void setNotes(List<StudyModel> notes);
}
