/*
 * Hosts the current-affairs section as three tabs over one ViewPager: the daily PDF list, the
 * monthly PDF list and the bytes feed. It builds a QuizPagerAdapter of the three page fragments
 * with their titles and then links the tab strip to the pager.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.adapter.QuizPagerAdapter;
import com.tornevo.core.databinding.FragmentCurrentAffairsBinding;

/** Current affairs tabs: the daily and the monthly PDFs, and the bytes. */
public class CurrentAffairsFragment extends Fragment {
    public static final String TAG = "CurrentAffairsFragment";
    private FragmentCurrentAffairsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCurrentAffairsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager is used because the pages are nested inside this fragment and
        // should follow its lifecycle.
        QuizPagerAdapter pagerAdapter = new QuizPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(CurrentAffairsPdfFragment.newInstance("Daily"), getString(R.string.daily_article_l));
        pagerAdapter.addFragment(CurrentAffairsPdfFragment.newInstance("Monthly"), getString(R.string.monthly_article_l));
        pagerAdapter.addFragment(new CurrentAffairsByteFragment(), getString(R.string.bytes));
        // A limit of 2 keeps every page within two of the current one alive. With three tabs, all
        // pages keep their views and loaded data while the user switches tabs.
        binding.caTabsViewPager.setOffscreenPageLimit(2);
        binding.caTabsViewPager.setAdapter(pagerAdapter);
        // Called after setAdapter so that the tabs can be built from the adapter's pages and
        // titles.
        binding.caTabs.setupWithViewPager(binding.caTabsViewPager);
    }
}
