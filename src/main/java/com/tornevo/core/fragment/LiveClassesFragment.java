/*
 * Shows live classes grouped by section tabs. The view model fetches the data and calls back into
 * this fragment through LiveClassListListener, which fills the tab strip (setSection), the class
 * list (setLiveVideos) or the offline layout (setLayoutForNoConnection). Tab taps, left and right
 * swipes over the list, and pull-to-refresh all route back to the view model with this fragment as
 * the callback target. The view model is created only in onViewCreated, so every path that calls
 * it assumes the view already exists. setTabView and the tab cell builders depend on setSection
 * having stored sectionList and built tabPagerAdapter first.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.LiveClassAdapter;
import com.tornevo.core.listener.LiveClassListListener;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.utils.OnSwipeTouchListener;
import com.tornevo.core.viewmodel.LiveClassesViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class LiveClassesFragment extends Fragment implements LiveClassListListener {
    private static final String TAG = "LiveClassesFragment";

    private RecyclerView liveClassList;
    private LiveClassAdapter liveClassAdapter;

    private LiveClassesViewModel liveClassesViewModel;
    /**
     * Self reference used as the callback target inside anonymous listeners, where a plain this
     * would name the listener instead; it is set in both onCreateView and onViewCreated.
     */
    private LiveClassesFragment liveClassesFragment;

    private com.google.android.material.tabs.TabLayout liveClassTab;
    private TabsPagerAdapter tabPagerAdapter;
    private android.widget.LinearLayout layout;
    private RelativeLayout noLiveClassCourse;
    private LinearLayout liveClassLayout, noNetworkLayout;
    private SwipeRefreshLayout liveClassSwipeRefresh;
    /**
     * Holds only the most recently shown dialog, and stopProgressBar dismisses that one.
     */
    private ProgressDialog progressDialog;
    /**
     * Section names in tab order, as last passed to setSection; setTabView reads each tab's label
     * from it by index.
     */
    private ArrayList<String> sectionList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_classes, container, false);
        liveClassesFragment = this;

        liveClassTab = view.findViewById(R.id.live_class_tab);
        layout = view.findViewById(R.id.layout);
        liveClassList = view.findViewById(R.id.live_class_list);
        liveClassLayout = view.findViewById(R.id.live_class_layout);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        noLiveClassCourse = view.findViewById(R.id.no_live_class_layout);
        liveClassSwipeRefresh = view.findViewById(R.id.live_class_swipe_refresh);
        // A refresh can only fire once the view is on screen, and by then onViewCreated has
        // created liveClassesViewModel.
        liveClassSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                liveClassesViewModel.fetchAllLiveVideos(liveClassesFragment);
            }
        });

        // Horizontal swipes over the list move between section tabs; the vertical swipe handlers
        // are left empty.
        liveClassList.setOnTouchListener(new OnSwipeTouchListener(getActivity()) {
            public void onSwipeRight() {
                swipeRight();
            }

            public void onSwipeLeft() {
                swipeLeft();
            }

            public void onSwipeBottom() {

            }

            public void onSwipeTop() {

            }
        });
        return view;
    }

    /**
     * Moves one tab to the left, then asks for the section at the resulting position. At tab 0 no
     * tab changes, but the request still goes out for tab 0. Example: with tab 2 selected, tab 1
     * is selected and section 1 is requested.
     */
    private void swipeRight() {
        int selectedTab = liveClassTab.getSelectedTabPosition();
        if (selectedTab > 0) {
            liveClassTab.getTabAt(selectedTab - 1).select();
        }
        liveClassesViewModel.getLiveClassBySection(liveClassesFragment, liveClassTab.getSelectedTabPosition());
    }

    /**
     * Mirror of swipeRight: it moves one tab right unless the last tab is already selected. With 4
     * tabs and tab 3 selected, the check 3 < 3 fails, so tab 3 stays selected and is requested
     * again.
     */
    private void swipeLeft() {
        int selectedTab = liveClassTab.getSelectedTabPosition();
        if (selectedTab < liveClassTab.getTabCount() - 1) {
            liveClassTab.getTabAt(selectedTab + 1).select();
        }
        liveClassesViewModel.getLiveClassBySection(liveClassesFragment, liveClassTab.getSelectedTabPosition());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        liveClassesFragment = this;
        // Scoped to this fragment, so the same view model instance is returned across a
        // configuration change.
        liveClassesViewModel = ViewModelProviders.of(this).get(LiveClassesViewModel.class);
        liveClassesViewModel.fetchAllLiveVideos(this);
    }

    @Override
    public void setLiveVideos(ArrayList<ModelLiveClassesData> resource) {
        // The callback can arrive after the fragment is detached. Without an activity there is no
        // context for the adapter, so the result is dropped.
        if (getActivity() == null)
            return;

        noNetworkLayout.setVisibility(View.GONE);
        liveClassSwipeRefresh.setRefreshing(false);
        // Which layout is shown is decided by the view model's flag, not by the size of resource.
        if (liveClassesViewModel.isLiveClassPresent()) {
            liveClassLayout.setVisibility(View.VISIBLE);
            noLiveClassCourse.setVisibility(View.GONE);

            // A fresh adapter and layout manager are built for every result instead of updating
            // the old adapter.
            liveClassAdapter = new LiveClassAdapter(resource, getActivity(), liveClassesFragment);
            liveClassList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            liveClassList.setAdapter(liveClassAdapter);
            liveClassAdapter.notifyDataSetChanged();
        } else {
            noLiveClassCourse.setVisibility(View.VISIBLE);
            liveClassLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        // Stops the spinner so a pull-to-refresh that ends offline does not keep spinning.
        liveClassSwipeRefresh.setRefreshing(false);
        liveClassLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the custom tab cells; its page count is the tab count given at construction.
     */
    public class TabsPagerAdapter extends FragmentStatePagerAdapter {
        int mNumOfTabs;

        public TabsPagerAdapter(FragmentManager fm, int NumOfTabs) {
            super(fm);
            this.mNumOfTabs = NumOfTabs;
        }

        @Override
        public Fragment getItem(int position) {
            return null;
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }

        /**
         * Inflates a new cell from the unselected-tab layout with name as its label. Because no
         * parent is passed, the cell has no layout params from a parent until the tab attaches it.
         */
        public View getUnselectedTabView(String name) {
            View cell = LayoutInflater.from(getContext()).inflate(R.layout.custom_unselected_tab, null);
            TextView title = cell.findViewById(R.id.tab_name);
            ImageView dot = cell.findViewById(R.id.tab_dot);
            title.setText(name);

            return cell;
        }

        /**
         * Same steps as getUnselectedTabView but with the selected-tab layout, so the two states
         * differ only in layout.
         */
        public View getSelectedTabView(String name) {
            View cell = LayoutInflater.from(getContext()).inflate(R.layout.custom_selected_tab, null);
            TextView title = cell.findViewById(R.id.tab_name);
            ImageView dot = cell.findViewById(R.id.tab_dot);
            title.setText(name);

            return cell;
        }
    }

    /**
     * Rebuilds every tab's custom view so that only the tab at selectedPosition uses the selected
     * layout. A position outside 0..count-1 leaves every tab in the unselected style. Needs
     * sectionList and tabPagerAdapter from setSection.
     */
    public void setTabView(int selectedPosition) {
        for (int i = 0; i < liveClassTab.getTabCount(); i++) {
            // Clearing first detaches the old cell before the new one is set.
            liveClassTab.getTabAt(i).setCustomView(null);
            if (i == selectedPosition)
                liveClassTab.getTabAt(i).setCustomView(tabPagerAdapter.getSelectedTabView(sectionList.get(i)));
            else
                liveClassTab.getTabAt(i).setCustomView(tabPagerAdapter.getUnselectedTabView(sectionList.get(i)));
        }
    }

    @Override
    public void setSection(ArrayList<String> resource, int selected) {
        // Stored before the detach check, so the list is kept even when the UI update is skipped.
        sectionList = resource;

        if (getActivity() == null)
            return;
        // The tabs are rebuilt from scratch, so a second call with a new list replaces the tabs
        // instead of appending to them.
        liveClassTab.removeAllTabs();
        for (int i = 0; i < resource.size(); i++) {
            liveClassTab.addTab(liveClassTab.newTab().setText(resource.get(i)));
        }
        tabPagerAdapter = new TabsPagerAdapter(getActivity().getSupportFragmentManager(), liveClassTab.getTabCount());
        // Up to three sections share the width in fixed mode; four or more scroll. Example: 4
        // sections give MODE_SCROLLABLE.
        if (liveClassTab.getTabCount() <= 3)
            liveClassTab.setTabMode(TabLayout.MODE_FIXED);
        else
            liveClassTab.setTabMode(TabLayout.MODE_SCROLLABLE);

        for (int i = 0; i < liveClassTab.getTabCount(); i++) {
            liveClassTab.getTabAt(i).setCustomView(null);
            if (i == selected)
                liveClassTab.getTabAt(i).setCustomView(tabPagerAdapter.getSelectedTabView(resource.get(i)));
            else
                liveClassTab.getTabAt(i).setCustomView(tabPagerAdapter.getUnselectedTabView(resource.get(i)));
        }

        // The listener of an earlier call is dropped, so one tap sends one request.
        liveClassTab.clearOnTabSelectedListeners();
        // An out-of-range selected value, such as -1, skips the selection. The select happens
        // before the listener is added, so this initial selection sends no request.
        if (selected >= 0 && selected < liveClassTab.getTabCount())
            liveClassTab.getTabAt(selected).select();
        liveClassTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Requests the section by the tab's label text, while the swipe paths request it
                // by position, then restyles the cells to match the new selection.
                liveClassesViewModel.getLiveClassBySection(liveClassesFragment, tab.getText().toString());
                setTabView(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    /**
     * Shows a modal loading dialog that cannot be cancelled by the user. It is skipped when the
     * fragment is detached, which is why stopProgressBar checks for null.
     */
    public void startProgressBar(){
        if (getActivity() == null)
            return;
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
    public void stopProgressBar(){
        // Null when startProgressBar never ran or returned early because the fragment was
        // detached.
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
