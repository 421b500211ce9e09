/*
 * Shows the free test series as a vertical list with pull-to-refresh, and swaps to a no-network
 * layout when the listener callback asks for it. The fragment-scoped TestSeriesViewModel keeps the
 * cached list and is asked to fetch only when that cache is empty or the user pulls to refresh,
 * passing this fragment as the callback target. Each call to setTestSeries filters the list and
 * builds a fresh adapter, and it runs on view creation, on every resume and from the callback.
 * Both share paths check WRITE_EXTERNAL_STORAGE first. When it is missing, they store the request
 * in fields, ask for the permission with request code 9, and onRequestPermissionsResult replays
 * the stored request.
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

public class FreeTestSeriesFragment extends Fragment implements TestSeriesFragmentListener, DynamicLinkListener {

    public static final String TAG = "FreeTestSeriesFragment";

    private TestSeriesAdapter testSeriesAdapter;
    private RecyclerView testSeriesList;
    private LinearLayout noNetworkLayout;
    private TestSeriesViewModel testSeriesViewModel;
    private DynamicLinksViewModel dynamicLinksViewModel;
    /**
     * Holds this same fragment, assigned in onCreateView, so the refresh lambda and the adapter
     * get a listener reference.
     */
    private FreeTestSeriesFragment testSeriesFragment;
    private SwipeRefreshLayout testSeriesSwipeRefresh;

    /**
     * Keep a share request across the permission dialog; a non-null title marks a plain-text share
     * as pending.
     */
    private String title, id, name, linkType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_free_test_series, container, false);
        testSeriesFragment = this;

        this.testSeriesList = view.findViewById(R.id.test_series_list);
        this.noNetworkLayout = view.findViewById(R.id.no_network_layout);
        this.testSeriesSwipeRefresh = view.findViewById(R.id.test_series_swipe_refresh);

        this.testSeriesViewModel = ViewModelProviders.of(this).get(TestSeriesViewModel.class);
        // Fetching only on an empty cache lets a recreated view reuse the list the view model
        // already holds.
        if (this.testSeriesViewModel.getFreeTestSeries().isEmpty()) testSeriesViewModel.fetchFreeTestSeries(testSeriesFragment);
        // Renders the cached list at once, which may be empty, before any fetch result comes back.
        setTestSeries(testSeriesViewModel.getFreeTestSeries());

        this.dynamicLinksViewModel = ViewModelProviders.of(this).get(DynamicLinksViewModel.class);

        // A pull always fetches again, whatever the cache holds; the spinner stops in
        // setTestSeries or setLayoutForNoConnection.
        this.testSeriesSwipeRefresh.setOnRefreshListener(() -> testSeriesViewModel.fetchFreeTestSeries(testSeriesFragment));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.e(TAG);
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeries) {
        // Clears the hide-solution flag before recording the selection, so a newly chosen series
        // starts with solutions shown.
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(testSeries);
    }

    @Override
    public void setSelectedTestSeries(NewQuizDataItem newQuizDataItem) {

    }

    @Override
    public void setTestSeries(List<TestSeriesModel> testSeries) {
        this.testSeriesList.setVisibility(View.VISIBLE);
        this.noNetworkLayout.setVisibility(View.GONE);
        this.testSeriesSwipeRefresh.setRefreshing(false);
        ArrayList<TestSeriesModel> testSeries1 = new ArrayList<>();
        for(TestSeriesModel testSeriesModel: testSeries){
            // The total-test value must be an integer string; "0" and "5" are kept, "-1" is
            // dropped.
            if(Integer.parseInt(testSeriesModel.getTotalTestTitle()) >= 0){
                testSeries1.add(testSeriesModel);
            }
        }

        // The host activity must implement TestSeriesListener, or this cast throws
        // ClassCastException; the fragment is passed twice, once as testSeriesFragment and once as
        // this, which is the same object.
        this.testSeriesAdapter = new TestSeriesAdapter(getActivity(), (TestSeriesListener) getActivity(), this.testSeriesFragment, this, testSeries1);
        this.testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        this.testSeriesList.setAdapter(this.testSeriesAdapter);
        this.testSeriesAdapter.notifyDataSetChanged();
    }

    @Override
    public void setQuizTestSeries(List<NewQuizDataItem> newQuizData) {

    }



    @Override
    public void setLayoutForNoConnection() {
        this.testSeriesSwipeRefresh.setRefreshing(false);
        this.testSeriesList.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMyTest() {
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-renders from the cache on each resume, so on first display the adapter is built
        // twice, once in onCreateView and once here.
        setTestSeries(this.testSeriesViewModel.getFreeTestSeries());
    }

    @Override
    public void generateDynamicLink(String id, String name, String linkType) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dynamicLinksViewModel.generateDynamicLink(id, name, linkType);
        } else {
            this.id = id;
            this.name = name;
            this.linkType = linkType;
            // Clearing title makes this link request the one the permission result replays.
            this.title = null;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 9, the code both share paths request with, is handled here; every code still
        // reaches super below.
        if (requestCode == 9) {
            // An interrupted permission request delivers an empty result array
            if (grantResults.length > 0 && grantResults[0] == 0) {
                // Replays the link request only when no plain-text share is pending. A link
                // request clears title, so the grant replays whichever request came last.
                if(title == null && id != null && name != null && linkType != null)
                    dynamicLinksViewModel.generateDynamicLink(id, name, linkType);
                else{
                    // Builds course_get, the title in quotes, course_get_from, a newline, then
                    // download_app; for title Maths this gives course_get "Maths" course_get_from,
                    // then download_app on the next line.
                    String sharingText = getActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " + getActivity().getResources().getString(R.string.course_get_from) + "\n" + getActivity().getResources().getString(R.string.download_app);
                    AppUtil.share(getActivity(), sharingText);
                }
            } else {
                // A denial or an empty result shows a toast and leaves the stored request in
                // place, so a later grant can still replay it.
                Toast.makeText(getContext(), getActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(String title) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            String s = getActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " + getActivity().getResources().getString(R.string.course_get_from) + "\n" + getActivity().getResources().getString(R.string.download_app);
            AppUtil.share(getActivity(), s);
        }else {
            // id, name and linkType are left as they are, but the non-null title sends a later
            // grant to the text share.
            this.title = title;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

}
