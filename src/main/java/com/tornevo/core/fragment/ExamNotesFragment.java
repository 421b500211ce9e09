/*
 * Lists the notes for one exam, loading them in pages of ten by offset through ExamNotesViewModel
 * and appending each page to a NotesListAdapter. newInstance puts the exam name in the arguments,
 * and onCreateView reads it back; the first page is requested at offset 0 from onViewCreated. When
 * the last row becomes fully visible, the scroll listener raises start by 10, adds a null
 * placeholder row and starts another observation. When that observation delivers, the placeholder
 * is removed and the new data is appended. The scroll listener and the observer share isLoading,
 * which stops a second request while one is pending.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.NotesListAdapter;
import com.tornevo.core.model.ExamNotesResponse;
import com.tornevo.core.viewmodel.ExamNotesViewModel;

import java.util.ArrayList;

public class ExamNotesFragment extends Fragment {

    private NotesListAdapter adapter;

    private RecyclerView recyclerView;
    /**
     * This is the offset of the next request, advancing 0, 10, 20 and so on.
     */
    private int start=0;
    private String exam;

    private ExamNotesViewModel viewModel;

    boolean isLoading=false;
    boolean isLast=false;

    public static ExamNotesFragment newInstance(String exam)
    {
        ExamNotesFragment notesFragment=new ExamNotesFragment();
        Bundle args= new Bundle();
        // The exam name also goes into the arguments because the fields set below are lost when
        // the system recreates the fragment; onCreateView reads the name back from the arguments.
        args.putString("exam",exam);
        notesFragment.setArguments(args);
        notesFragment.start=0;
        notesFragment.exam=exam;
        return notesFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        viewModel=ViewModelProviders.of(this).get(ExamNotesViewModel.class);
        // requireArguments throws when no arguments were set, so instances must come from
        // newInstance.
        exam=requireArguments().getString("exam");

        View root = inflater.inflate(R.layout.fragment_exam_notes, container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter=new NotesListAdapter(getContext(),new ArrayList<>(),R.id.content,getActivity());

        recyclerView=view.findViewById(R.id.notes_list_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        ObserveNotesFetch();

        initScrollingListener();
    }

    void ObserveNotesFetch() {

        // Each call subscribes to a new getNotes request for the current value of start.
        viewModel.getNotes(start,exam).observe(this, new Observer<ExamNotesResponse>() {
            @Override
            public void onChanged(ExamNotesResponse examNotesResponse) {

                // When isLoading is true, the scroll listener has added a placeholder row; it is
                // removed before the new page is appended so that it does not stay mid-list. The
                // first load skips this step.
                if(isLoading) {
                    ((NotesListAdapter) recyclerView.getAdapter()).RemoveItem();
                    isLoading = false;
                }
                // Missing or empty data appends nothing, and the placeholder has already been
                // removed by this point.
                if(examNotesResponse!=null && examNotesResponse.getData()!=null && examNotesResponse.getData().size()>0)
                {
                    adapter.AddList(examNotesResponse.getData());
                }
            }
        });
    }

    void initScrollingListener()
    {
        // onScrollStateChanged only defers to the superclass; all of the paging logic is in
        // onScrolled.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager lm=(LinearLayoutManager)recyclerView.getLayoutManager();

                // This check stops further pages from being requested while one is still loading.
                if(!isLoading && !isLast)
                {
                    // The check fires only when the final adapter row is completely visible. For
                    // example, with 10 rows shown, position 9 fully visible triggers the request
                    // at start 10.
                    if(lm!=null && lm.findLastCompletelyVisibleItemPosition() ==
                            recyclerView.getAdapter().getItemCount()-1)
                    {
                        start=start+10;

                        // placeholder row while the next page loads
                        ((NotesListAdapter)recyclerView.getAdapter()).AddList(null);

                        ObserveNotesFetch();

                        isLoading=true;
                    }
                }
            }
        });
    }
}
