/*
 * Holds a typed reference to the single RecyclerView of the fragment_exam_notes layout and its
 * FrameLayout root. inflate builds the layout and passes it to bind, which throws if the recycler
 * is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentExamNotesBinding implements ViewBinding {
    @NonNull
    public final RecyclerView notesListRecycler;

    private FragmentExamNotesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView notesListRecycler) {
        this.rootView = rootView;
        this.notesListRecycler = notesListRecycler;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static FragmentExamNotesBinding bind(@NonNull View view) {
        int id;
        // Only one view is required, so a failure always names notes_list_recycler.
        id = R.id.notes_list_recycler;
        RecyclerView notesListRecycler = view.findViewById(id);
        if(notesListRecycler != null) {
            // The outer view must be a FrameLayout, or this cast throws ClassCastException.
            return new FragmentExamNotesBinding(((FrameLayout)view), notesListRecycler);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentExamNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentExamNotesBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExamNotesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, and it is added to parent only when
        // attachToParent is true, which requires a non-null parent.
        View view = inflater.inflate(R.layout.fragment_exam_notes, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return FragmentExamNotesBinding.bind(view);
    }
}
