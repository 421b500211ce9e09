/*
 * Shows the live test series held by TestSeriesViewModel. They are fetched only when the view
 * model's cached list is empty, and the view model's callbacks reach this fragment through
 * TestSeriesFragmentListener. setTestSeries drops series with no tests or PDFs and hands the rest
 * to a new adapter. Both sharing paths from DynamicLinkListener first need the storage permission.
 * While that permission is requested their inputs are kept in fields, and
 * onRequestPermissionsResult decides whether to build a link or share plain text.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TestSeriesAdapter;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.listener.TestSeriesFragmentListener;
import com.tornevo.core.listener.TestSeriesListener;
import com.tornevo.core.model.NewQuizDataItem;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class LiveTestSeriesFragment extends Fragment implements TestSeriesFragmentListener, DynamicLinkListener {
    private TestSeriesViewModel testSeriesViewModel;
    /**
     * This fragment seen as its listener interface; passed to the view model and the adapter as
     * the callback target.
     */
    private TestSeriesFragmentListener testSeriesFragment;
    private TestSeriesAdapter testSeriesAdapter;

    @BindView(R.id.test_series_list)
    RecyclerView testSeriesList;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.test_series_swipe_refresh)
    SwipeRefreshLayout testSeriesSwipeRefresh;

    /**
     * Non-null only after shareWithoutLink had to ask for permission; generateDynamicLink resets
     * it to null.
     */
    private String title;

    private DynamicLinksViewModel dynamicLinksViewModel;
    /**
     * Arguments for generateDynamicLink, kept across the permission request.
     */
    private String id,name,linkType;

    public LiveTestSeriesFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_live_test_series, container, false);
        // Binding must come first, because it assigns the three @BindView fields that the code
        // below and setTestSeries use.
        ButterKnife.bind(this, view);

        testSeriesFragment = this;
        testSeriesViewModel = ViewModelProviders.of(this).get(TestSeriesViewModel.class);
        dynamicLinksViewModel = ViewModelProviders.of(this).get(DynamicLinksViewModel.class);
        // The view model keeps its list while the fragment is recreated, so a network fetch is
        // made only when nothing is cached yet.
        if (testSeriesViewModel.getLiveTestSeries().isEmpty()) {
            testSeriesViewModel.fetchLiveTestSeries(testSeriesFragment);
        }

        // Renders the cached list at once, even if it is empty; a fetch started above calls
        // setTestSeries again when it returns.
        setTestSeries(testSeriesViewModel.getLiveTestSeries());

        testSeriesSwipeRefresh.setOnRefreshListener(() -> {
            // A refresh always fetches, whatever the cache holds.
            testSeriesViewModel.fetchLiveTestSeries(testSeriesFragment);
        });
        return view;
    }

    @Override
    public void setQuizTestSeries(List<NewQuizDataItem> liveTestSeries) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel selectedTestSeries) {
        // Every selection made from this list also sets hide-solution to true.
        testSeriesViewModel.setSelectedTestSeries(selectedTestSeries);
        testSeriesViewModel.setHideSolution(true);
    }

    @Override
    public void setSelectedTestSeries(NewQuizDataItem item) {

    }
    @Override
    public void setTestSeries(List<TestSeriesModel> testSeriesModelList) {
        // Restores the list layout that setLayoutForNoConnection hid, and stops any refresh
        // spinner.
        testSeriesList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        testSeriesSwipeRefresh.setRefreshing(false);

        // Keep only series that have at least one test or PDF
        List<TestSeriesModel> liveTestSeries = new ArrayList<>();
        for (TestSeriesModel testSeriesModel : testSeriesModelList) {
            // A null count adds nothing. A non-null count must be a numeric string, or
            // Integer.parseInt throws NumberFormatException. Example: test count "0" and PDF count
            // "2" give a total of 2, so the series is kept; two null counts give 0, so it is
            // dropped.
            int TotalTest = 0,TotalTestPdf = 0,total = 0;
            if (testSeriesModel.getTotalTestTitle() != null){
                TotalTest = Integer.parseInt(testSeriesModel.getTotalTestTitle());
                total = total + TotalTest;
            }

            if (testSeriesModel.getTotaltestpdf() != null){
                TotalTestPdf = Integer.parseInt(testSeriesModel.getTotaltestpdf());
                total = total + TotalTestPdf;
            }

            if (total > 0)
                liveTestSeries.add(testSeriesModel);
        }


        Timber.e("Size : "+liveTestSeries.size());
        // The host activity must implement TestSeriesListener, or this cast throws
        // ClassCastException.
        testSeriesAdapter = new TestSeriesAdapter(getActivity(), (TestSeriesListener) getActivity(), testSeriesFragment,this, liveTestSeries);
        testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        testSeriesList.setAdapter(testSeriesAdapter);
        testSeriesAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLayoutForNoConnection() {
        testSeriesSwipeRefresh.setRefreshing(false);
        testSeriesList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMyTest() {
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-renders from the view model's list on every resume; no fetch is made here.
        setTestSeries(testSeriesViewModel.getLiveTestSeries());
    }

    @Override
    public void generateDynamicLink(String test_id, String test_title, String share_url) {
        // When the storage permission is already granted, the link is built at once.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            dynamicLinksViewModel.generateDynamicLink(test_id,test_title,share_url);
        } else {
            // Kept for the permission callback. Clearing title makes a later grant build the link
            // instead of sharing plain text.
            this.id = test_id;
            this.name = test_title;
            this.linkType = share_url;
            this.title = null;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // 9 is the request code that both share paths in this class use.
            case 9:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Falls back to plain text when a text share is pending or any link argument
                    // is missing. Example: shareWithoutLink("Algebra") without permission sets
                    // title, so a grant shares text quoting "Algebra". A later generateDynamicLink
                    // without permission resets title, so the next grant builds the link.
                    if (title != null || id == null || name == null || linkType == null) {
                        String share = getActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " + getActivity().getResources().getString(R.string.course_get_from) + "\n" + getActivity().getResources().getString(R.string.download_app);
                        AppUtil.share(getActivity(), share);
                    } else {
                        dynamicLinksViewModel.generateDynamicLink(id,name,linkType);
                    }
                } else {
                    // A denial drops the pending share and only shows a toast; the kept fields
                    // stay as they are.
                    Toast.makeText(getContext(), getActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(String title) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // The text is course_get, the quoted title, course_get_from, a newline and
            // download_app; no link is built.
            String share = getActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " + getActivity().getResources().getString(R.string.course_get_from) + "\n" + getActivity().getResources().getString(R.string.download_app);
            AppUtil.share(getActivity(), share);
        } else {
            // Remembered for the permission callback; while set it makes a grant share text
            // instead of building a link, until a link share is requested again.
            this.title = title;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }
}
