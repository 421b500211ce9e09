/*
 * Shows the notes of one category as a list of PDFs. onCreateView reads the category, passes this
 * fragment and the host activity as callbacks to NoteViewModel.getNotes, and the view model
 * answers through setNotes, which fills the RecyclerView.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.PdfAdapter;
import com.tornevo.core.listener.NoteListListener;
import com.tornevo.core.listener.NoteListener;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.NoteViewModel;

import java.util.List;

import timber.log.Timber;

public class NoteFragment extends Fragment implements NoteListListener {

    private static final String TAG = "NoteFragment";
    private NoteViewModel noteViewModel;
    private RecyclerView list;
    private PdfAdapter mAdapter;
    /**
     * Kept in the arguments too, so a fragment the framework recreates through the no-arg
     * constructor reads it back; the empty string when the app made it with no category.
     */
    private String category = "";
    private NoteListListener noteListListener;
    private NoteListener noteListener;

    public NoteFragment(){}

    public NoteFragment(String category) {
        this.category = category;
        Bundle args = new Bundle();
        args.putString("category", category);
        // Storing the category in the arguments lets onCreateView read it back whichever
        // constructor built the fragment.
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The field's current value is the default, used when the arguments lack the key.
            category = getArguments().getString("category", category);
        }
        View view = inflater.inflate(R.layout.fragment_note, container, false);
        // The host activity must implement NoteListener, or this cast throws ClassCastException.
        noteListener = (NoteListener) getActivity();
        noteListListener = this;
        noteViewModel = ViewModelProviders.of(this).get(NoteViewModel.class);
        list = view.findViewById(R.id.list);
        // The request is made after the list view is found, because setNotes writes to it.
        noteViewModel.getNotes(noteListListener, noteListener, category);
        return view;
    }

    @Override
    public void setNotes(List<StudyModel> notes) {
        // Logging calls toString on the list, so null notes would throw here. Each call builds a
        // new adapter and layout manager.
        Timber.e("setNotes : %s",notes.toString());
        mAdapter = new PdfAdapter(getActivity(), notes);
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

}
