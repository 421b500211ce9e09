/*
 * Shows a tabbed pager of test-series lists whose tabs depend on what the view model reports as
 * present. The title list fragments drives the tabs: populateTestSeriesFragment fills it,
 * ViewPagerAdapter reads its size, titles and title hashes, and getFragment turns each title into
 * a page fragment. onCreateView must run first to set the view model and resources and build the
 * first titles. onViewCreated then wires the pager to the tabs and starts four fetches with this
 * fragment as the listener. Each list reply through setTestSeries rebuilds the titles and
 * refreshes the pager only when they changed.
 */
package com.tornevo.core.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.listener.TestSeriesFragmentListener;
import com.tornevo.core.model.NewQuizDataItem;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TestSeriesFragment extends Fragment implements TestSeriesFragmentListener{
    public static final String TAG = "TestSeriesFragment";
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Holds tab titles in tab order, not fragments; each pager position shows the title at that
     * index, and getFragment picks the page by comparing it against string resources.
     */
    public ArrayList<String> fragments;
    private ViewPagerAdapter mAdapter;
    public Resources resources;
    private TextView heading;
    private TestSeriesViewModel testSeriesViewModel;
    /**
     * Self reference handed to the view model as the listener and to the my-series page.
     */
    private TestSeriesFragment testSeriesFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_series2, container, false);
        // Scoped to this fragment, so later calls with this owner return the same instance.
        testSeriesViewModel = ViewModelProviders.of(this).get(TestSeriesViewModel.class);
        testSeriesFragment = this;
        fragments = new ArrayList<>();
        resources = getActivity().getResources();
        // Runs before onViewCreated builds the adapter, so getCount sees the tabs known so far;
        // the viewModel and resources must already be set here.
        populateTestSeriesFragment();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = view.findViewById(R.id.test_series_tabs);
        viewPager = view.findViewById(R.id.test_series_tabs_viewPager);
        heading = view.findViewById(R.id.test_series_heading);
        heading.setText("Test Series");

        mAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Keeps every page but the current one alive off screen, so three tabs give a limit of 2.
        // A count of 1 or 0 still gives 1, the smallest limit ViewPager accepts.
        int limit = (mAdapter.getCount() > 1 ? mAdapter.getCount() - 1 : 1);
        viewPager.setOffscreenPageLimit(limit);

        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        // Four fetches report back through this fragment as listener; each list reply builds the
        // tabs again from what is now known (see setTestSeries).
        testSeriesViewModel.fetchAllTestSeries(testSeriesFragment);
        testSeriesViewModel.fetchFreeTestSeries(testSeriesFragment);
        testSeriesViewModel.fetchMyTestSeries(testSeriesFragment);
        testSeriesViewModel.fetchLiveTestSeries(testSeriesFragment);
    }

    // Builds the tab titles depending on which kinds of test series are available
    private void populateTestSeriesFragment(){
        // With live present and my absent, the first branch fails and the second adds live and
        // all, then the check below appends my, giving live, all, my. Both all and my end up in
        // the list exactly once in every case, so it holds two or three titles.
        if(testSeriesViewModel.isLiveTestSeriesPresent()
                && testSeriesViewModel.isMyTestSeriesPresent()){
            Timber.e("1");
            fragments.add(resources.getString(R.string.live_test_series));
            fragments.add(resources.getString(R.string.my_test_series));
            fragments.add(resources.getString(R.string.all_test_series));
        }else if(testSeriesViewModel.isLiveTestSeriesPresent()){
            Timber.e("2");
            fragments.add(resources.getString(R.string.live_test_series));
            fragments.add(resources.getString(R.string.all_test_series));
        }else if(testSeriesViewModel.isMyTestSeriesPresent()){
            Timber.e("3");
            fragments.add(resources.getString(R.string.my_test_series));
            fragments.add(resources.getString(R.string.all_test_series));
        }else{
            Timber.e("4");
            fragments.add(resources.getString(R.string.all_test_series));
        }
        // Adds my last when the view model reports none, so that tab still exists, at the end.
        if(!testSeriesViewModel.isMyTestSeriesPresent()){
            fragments.add(resources.getString(R.string.my_test_series));
        }
    }

    /**
     * Builds a new page for a position by matching its title, and any title that matches none of
     * the resources falls back to the all-series page. FragmentPagerAdapter calls this only when
     * no fragment is stored yet for the position's item id.
     */
    public Fragment getFragment(int count){
        Fragment fragment;
        String title = fragments.get(count);
        if(title.equals(resources.getString(R.string.live_test_series))){
            fragment = new LiveTestSeriesFragment();
        }else if(title.equals(resources.getString(R.string.my_test_series))){
            // This is the only page that gets a reference back to this fragment.
            fragment = new MyTestSeriesFragment(testSeriesFragment);
        }else if(title.equals(resources.getString(R.string.all_test_series))){
            fragment = new AllTestSeriesFragment();
        }else if(title.equals(resources.getString(R.string.previous_year_papers))){
            fragment = new FreeTestSeriesFragment();
        }else{
            fragment = new AllTestSeriesFragment();
        }
        return fragment;
    }
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        ViewPagerAdapter(FragmentManager manager) {
            // Only the visible page is moved to resumed; pages kept off screen stop at started.
            super(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return fragments.get(position);
        }
        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
        // A page is kept by its title, so a tab that moves keeps its page.
        @Override
        public long getItemId(int position) {
            return fragments.get(position).hashCode();
        }
        @Override
        public int getItemPosition(@NonNull Object object) {
            // Treats every page as moved on notifyDataSetChanged, so the pager asks for each
            // position again. Through getItemId, a page whose title is still present gets its
            // existing fragment back instead of a new one from getItem.
            return POSITION_NONE;
        }
    }

    /**
     * Selects the all-series tab, wherever the live and my tabs put it.
     */
    public void switchToAllCourses() {
        // The all title is added in every branch of populateTestSeriesFragment, so indexOf finds
        // it: position 1 for live, all, my and position 2 for live, my, all.
        viewPager.setCurrentItem(fragments.indexOf(resources.getString(R.string.all_test_series)));
    }

    /**
     * The quiz and selection callbacks do nothing here; only setTestSeries changes the tabs.
     */
    @Override
    public void setQuizTestSeries(List<NewQuizDataItem> testQuizModelList) {

    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {

    }
    @Override
    public void setTestSeries(List<TestSeriesModel> testSeriesModelList) {
        // Snapshots the titles first, because fragments is cleared and refilled in place and the
        // adapter reads that same list.
        ArrayList<String> shown = new ArrayList<>(fragments);
        fragments.clear();
        populateTestSeriesFragment();
        // getView is null before onViewCreated and after the view is gone, and then only the
        // titles are updated for the next adapter build. Unchanged titles skip the refresh, so
        // pages are not rebuilt for nothing.
        if (getView() != null && !shown.equals(fragments)) {
            mAdapter.notifyDataSetChanged();
            // Follows the new tab count, so three tabs give a limit of 2.
            viewPager.setOffscreenPageLimit(fragments.size() - 1);
        }
    }

    @Override
    public void setLayoutForNoConnection() {

    }

    @Override
    public void setSelectedTestSeries(NewQuizDataItem quizDataItem) {

    }

    @Override
    public void setMyTest() {

    }
}
