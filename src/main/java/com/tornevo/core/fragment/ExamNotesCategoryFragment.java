/*
 * Builds one tab per exam category fetched through ExamNotesViewModel, and each tab holds an
 * ExamNotesFragment for that category name. The view model is obtained in onCreateView, and
 * observation starts in onViewCreated after the tab strip has been linked to the pager. A pager
 * adapter is set only when a response arrives with at least one category. fragmentList records
 * every page created, so that onDestroy can detach each one from the child fragment manager.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.QuizPagerAdapter;
import com.tornevo.core.model.DistinctExamsResponse;
import com.tornevo.core.model.ExamCategory;
import com.tornevo.core.viewmodel.ExamNotesViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ExamNotesCategoryFragment extends Fragment {

    public final static String TAG = "ExamNotesCategoryFragment";

    private ViewPager pager;
    private TabLayout tabLayout;

    ExamNotesViewModel viewModel;

    /**
     * Each SetPager call appends to this list, so it holds every page this instance has created.
     */
    List<Fragment> fragmentList=new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view model is scoped to this fragment; each child ExamNotesFragment obtains its own
        // through ViewModelProviders.of on itself.
        viewModel= ViewModelProviders.of(this).get(ExamNotesViewModel.class);

        View root = inflater.inflate(R.layout.fragment_exam_notes_category, container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        pager=view.findViewById(R.id.notes_pager);
        tabLayout=view.findViewById(R.id.notes_tabs);
        tabLayout.setupWithViewPager(pager);

        ObserveExamNotesCategory();
    }

    void ObserveExamNotesCategory()
    {
        // The fragment itself is the lifecycle owner, so onChanged is delivered only while it is
        // at least started.
        viewModel.getExams().observe(this, new Observer<DistinctExamsResponse>() {
            @Override
            public void onChanged(DistinctExamsResponse distinctExamsResponse) {

                // A null response, null data or an empty list sets no adapter, so no tabs appear.
                if(distinctExamsResponse!=null && distinctExamsResponse.getData()!=null && distinctExamsResponse.getData().size()>0)
                {
                    SetPager(distinctExamsResponse.getData());
                }
            }
        });
    }

    private void SetPager(List<ExamCategory> categoryList)
    {
        QuizPagerAdapter pagerAdapter=new QuizPagerAdapter(getChildFragmentManager());

        // The category name serves both as the argument for each page and as its tab title, and
        // the tabs follow the order of the list.
        for (ExamCategory category:categoryList
        ) {
            ExamNotesFragment notesFragment = ExamNotesFragment.newInstance(category.getExamCategory());
            Timber.e(category.getExamCategory());
            pagerAdapter.addFragment(notesFragment,category.getExamCategory());
            fragmentList.add(notesFragment);
        }

        // A limit equal to the category count keeps every page created. For example, with 4
        // categories the limit is 4, and every page lies within 4 of the current one.
        pager.setOffscreenPageLimit(categoryList.size());
        pager.setAdapter(pagerAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each page is detached in its own transaction. State loss is allowed because onDestroy
        // can run after the instance state has been saved.
        for (Fragment fragment:fragmentList
             ) {
            FragmentTransaction transaction=getChildFragmentManager().beginTransaction();
            transaction.detach(fragment);
            transaction.commitAllowingStateLoss();
        }
    }

}
