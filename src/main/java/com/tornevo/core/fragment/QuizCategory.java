/*
 * Builds a tabbed pager of quiz lists. After the view exists, it observes the view model's exam
 * list, and for each response carrying data it builds an adapter with a fixed "Latest" tab
 * followed by one tab per exam, skipping exams whose name contains "current" in any letter case.
 * The repository must be injected and passed to the view model in onCreateView before
 * onViewCreated starts observing. Each list fragment created is also kept in fragmentList, so
 * onDestroy can detach them all from the child fragment manager.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.adapter.QuizPagerAdapter;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.repository.QuizRepository;
import com.tornevo.core.viewmodel.QuizCategoryViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

public class QuizCategory extends Fragment {
    public static String TAG = "QuizCategory";


    /**
     * Set by the members injector through the component call in onCreateView, which assigns this
     * field directly, so it cannot be private.
     */
    @Inject
    QuizRepository repository;

    QuizCategoryViewModel viewModel;

    HashMap<String, List<QuizTitleModel>> quizDictionary = new HashMap<>();


    private TabLayout tabLayout;
    private ViewPager pager;
    /**
     * Never cleared, so every response that reaches SetPager appends its fragments here.
     */
    List<Fragment> fragmentList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // requireNonNull makes a fragment with no activity fail here with a NullPointerException.
        FragmentActivity activity = getActivity();
        ((Appx) Objects.requireNonNull(activity).getApplication()).getQuizComponent().inject(this);

        // The view model is scoped to this fragment, and Init receives the repository every time
        // the view is created.
        viewModel = ViewModelProviders.of(this).get(QuizCategoryViewModel.class);
        viewModel.Init(repository);

        return inflater.inflate(R.layout.fragment_quiz_category, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        pager = view.findViewById(R.id.quiz_pager);
        tabLayout = view.findViewById(R.id.quiz_tabs);
        // Tab titles come from the adapter's page titles, so tabs appear only once SetPager sets
        // an adapter.
        tabLayout.setupWithViewPager(pager);

        ObserveQuizCategories();
    }


    void ObserveQuizCategories() {
        viewModel.getQuizExams().observe(this, new Observer<QuizExamsResponse>() {
            @Override
            public void onChanged(QuizExamsResponse response) {
                // A null response, or one without data, leaves the pager as it was.
                if (response != null) {

                    if (response.getData() != null) {

                        SetPager(response.getData());
                    }
                }
            }
        });
    }

    /**
     * Builds a new adapter on the child fragment manager each call, because the pages are nested
     * in this fragment; exams "Maths", "Current Affairs", "English" give tabs Latest, Maths,
     * English.
     */
    private void SetPager(List<QuizExam> data) {

        Timber.e("" + quizDictionary.size());

        QuizPagerAdapter pagerAdapter = new QuizPagerAdapter(this.getChildFragmentManager());

        // Latest is always the first page, so the pager has at least one page even when data is
        // empty.
        QuizListFragment fragment = QuizListFragment.newInstance("Latest", null);
        pagerAdapter.addFragment(fragment, "Latest");
        fragmentList.add(fragment);

        for (QuizExam exam : data) {

            // Current affairs exams are not shown as tabs
            if (exam.getExam().toLowerCase().contains("current")) {
                // The lowercase check skips both "Current Affairs" and "CURRENT"; getExam must not
                // return null or this line throws.
                continue;
            }

            fragment = QuizListFragment.newInstance(exam.getExam(), null);
            Timber.e(exam.getExam());
            pagerAdapter.addFragment(fragment, exam.getExam());
            fragmentList.add(fragment);
        }

        // Every tab stays alive, so a list is not built again (and filled twice) on return.
        pager.setOffscreenPageLimit(pagerAdapter.getCount());
        pager.setAdapter(pagerAdapter);

        SetTabs();
    }


    private void SetTabs() {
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

        // Each fragment is detached in its own transaction, and commitAllowingStateLoss is used
        // because onDestroy can run after state is saved, where commit would throw
        // IllegalStateException.
        for (Fragment fragment : fragmentList) {
            FragmentTransaction fragTransaction = getChildFragmentManager().beginTransaction();
            fragTransaction.detach(fragment);
            fragTransaction.commitAllowingStateLoss();
        }
    }
}
