/*
 * Holds typed references to the heading TextView, ViewPager and TabLayout of the
 * fragment_exam_notes_category layout, whose root is a ConstraintLayout. inflate builds the layout
 * and passes it to bind. bind checks the three views in order and creates the object only when all
 * are found, otherwise it throws naming the first missing id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentExamNotesCategoryBinding implements ViewBinding {
    @NonNull
    public final TextView notesHeading;

    @NonNull
    public final ViewPager notesPager;

    @NonNull
    public final TabLayout notesTabs;

    /**
     * The constructor is private, so every instance comes from bind, with all three views checked
     * for null.
     */
    private FragmentExamNotesCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView notesHeading,
            @NonNull ViewPager notesPager, @NonNull TabLayout notesTabs) {
        this.rootView = rootView;
        this.notesHeading = notesHeading;
        this.notesPager = notesPager;
        this.notesTabs = notesTabs;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static FragmentExamNotesCategoryBinding bind(@NonNull View view) {
        int id;
        // The id is updated before each lookup so that the exception below can name whichever view
        // was missing.
        id = R.id.notes_heading;
        TextView notesHeading = view.findViewById(id);
        if(notesHeading != null) {
            id = R.id.notes_pager;
            ViewPager notesPager = view.findViewById(id);
            if(notesPager != null) {
                id = R.id.notes_tabs;
                TabLayout notesTabs = view.findViewById(id);
                if(notesTabs != null) {
                    // This is reached only when all three lookups succeed. The cast requires a
                    // ConstraintLayout root.
                    return new FragmentExamNotesCategoryBinding(((ConstraintLayout)view), notesHeading, notesPager, notesTabs);
                }
            }
        }

        // This is thrown when the heading, pager or tabs view is absent, naming the first one
        // missing in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentExamNotesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentExamNotesCategoryBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExamNotesCategoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the layout root reaches bind. Attaching happens
        // afterwards, and only when attachToParent is true and parent is non-null.
        View view = inflater.inflate(R.layout.fragment_exam_notes_category, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return FragmentExamNotesCategoryBinding.bind(view);
    }
}
