/*
 * Shows a refreshable list of test series drawn from a TestSeriesViewModel scoped to this
 * fragment. When the view is created it renders the list the view model already holds, then asks
 * it to fetch again, and a swipe triggers the same fetch. setTestSeries passes only series with
 * one of three fixed ids and a positive item count to the adapter. Separate layouts appear for no
 * network and for an empty list, and onResume renders the view model's current list again.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TestSeriesAdapter;
import com.tornevo.core.listener.TestSeriesFragmentListener;
import com.tornevo.core.listener.TestSeriesListener;
import com.tornevo.core.model.NewQuizDataItem;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CtetFragment extends Fragment implements TestSeriesFragmentListener {

    public static final String TAG = "CtetFragment";

    private TestSeriesViewModel testSeriesViewModel;
    private TestSeriesAdapter testSeriesAdapter;
    private RecyclerView testSeriesList;
    private LinearLayout noNetworkLayout;
    private LinearLayout noTestSeriesLayout;
    private SwipeRefreshLayout testSeriesSwipeRefresh;
    private TextView noTestSeriesMessage;

    /**
     * Self reference used as the fetch listener and as the adapter's fragment listener.
     */
    private CtetFragment testSeriesFragment;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Timber.e("onCreateView");
        View layout = inflater.inflate(R.layout.fragment_test_series, container, false);
        testSeriesFragment = this;
        testSeriesList = layout.findViewById(R.id.test_series_list);
        noNetworkLayout = layout.findViewById(R.id.no_network_layout);
        noTestSeriesLayout = layout.findViewById(R.id.no_test_series_layout);
        noTestSeriesMessage = layout.findViewById(R.id.no_test_series_message);
        testSeriesSwipeRefresh = layout.findViewById(R.id.test_series_swipe_refresh);

        // Scoped to this fragment, so the test series list is not shared with the host activity.
        testSeriesViewModel = ViewModelProviders.of(this).get(TestSeriesViewModel.class);
        // Renders the cached list before fetching, so earlier results appear while the new fetch
        // runs.
        setTestSeries(testSeriesViewModel.getAllTestSeries());
        testSeriesViewModel.fetchAllTestSeries(testSeriesFragment);
        // A pull to refresh repeats the same fetch with this fragment as the listener.
        testSeriesSwipeRefresh.setOnRefreshListener(() -> testSeriesViewModel.fetchAllTestSeries(testSeriesFragment));
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.e("onViewCreated");
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeries) {
        testSeriesViewModel.setSelectedTestSeries(testSeries);
        // Choosing a series from this screen always turns hiding of solutions off.
        testSeriesViewModel.setHideSolution(false);
    }

    @Override
    public void setQuizTestSeries(List<NewQuizDataItem> quizTestSeries) {

    }

    @Override
    public void setSelectedTestSeries(NewQuizDataItem testSeries) {
        //Not Implemented
    }

    @Override
    public void setTestSeries(List<TestSeriesModel> testSeries) {
        List<TestSeriesModel> removetestSeriesdata = new ArrayList<>();
        Timber.e("setTestSeries");
        // An empty input shows the empty layout; a non-empty input whose series all fail the
        // filter below still builds an adapter, just with an empty list.
        if(testSeries.size()==0){
            setNoTestSeriesLayout();
        }else{
            testSeriesList.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            noTestSeriesLayout.setVisibility(View.GONE);
            // Stops the refresh spinner once data has been rendered.
            testSeriesSwipeRefresh.setRefreshing(false);
            for (TestSeriesModel testSeries2: testSeries) {

                // Only series whose id equals one of these three strings are considered for
                // display.
                if (testSeries2.getId().equals("18") || testSeries2.getId().equals("19") ||  testSeries2.getId().equals("20")) {

                    // count sums the test title and PDF totals, skipping whichever is null; for
                    // example, "3" and null give 3, so the series is kept, while "0" and "0" drop
                    // it.
                    Integer count =  0;
                        if (testSeries2.getTotalTestTitle() != null) {
                            // Integer.parseInt throws NumberFormatException on text that is not a
                            // whole number.
                            count = count + Integer.parseInt(testSeries2.getTotalTestTitle());
                        }
                        if (testSeries2.getTotaltestpdf() != null) {
                            count = count + Integer.parseInt(testSeries2.getTotaltestpdf());
                        }
                        if (count > 0) {
                            removetestSeriesdata.add(testSeries2);
                        }
                }
            }
            // The host activity must implement TestSeriesListener for this cast, and null is
            // passed for the quiz list.
            testSeriesAdapter = new TestSeriesAdapter(getActivity(), (TestSeriesListener) getActivity(), testSeriesFragment,null,removetestSeriesdata);
            testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            testSeriesList.setAdapter(testSeriesAdapter);
            testSeriesAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void setLayoutForNoConnection() {
        Timber.e("setLayoutForNoConnection");
        // Stops the refresh spinner before switching to the no-network layout.
        testSeriesSwipeRefresh.setRefreshing(false);
        testSeriesList.setVisibility(View.GONE);
        noTestSeriesLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the empty layout and hides the list and the no-network layout.
     */
    public void setNoTestSeriesLayout() {
        testSeriesSwipeRefresh.setRefreshing(false);
        noTestSeriesLayout.setVisibility(View.VISIBLE);
        testSeriesList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.GONE);
    }

    @Override
    public void setMyTest() { testSeriesViewModel.setMyTestSeries(false);}

    @Override
    public void onResume() {
        super.onResume();
        Timber.e("onResume");
        // Rebuilds the list from the view model each time the fragment resumes, picking up any
        // data fetched while it was paused.
        setTestSeries(testSeriesViewModel.getAllTestSeries());
    }
}
