/*
 * Lists test series in a swipe-to-refresh RecyclerView, fed from the cached list in
 * TestSeriesViewModel. onCreateView fetches only when that cache is empty and then draws the cache
 * at once; the view model reports back through setTestSeries or setLayoutForNoConnection, and
 * onResume redraws from the cache each time the fragment returns. Sharing follows the course
 * list's pattern: without storage permission the request is parked in the title, id, name and
 * linkType fields and resumed in onRequestPermissionsResult under request code 9.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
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

public class AllTestSeriesFragment extends Fragment implements TestSeriesFragmentListener, DynamicLinkListener {
    public static final String TAG = "AllTestSeriesFragment";

    private TestSeriesViewModel testSeriesViewModel;
    private DynamicLinksViewModel dynamicLinksViewModel;
    private TestSeriesAdapter testSeriesAdapter;

    private SwipeRefreshLayout testSeriesSwipeRefresh;
    private RecyclerView testSeriesList;
    private LinearLayout noNetworkLayout, noTestSeriesLayout;
    private TextView noTestSeriesMessage;
    /**
     * Same object as this; passed as the listener to fetches and to the adapter.
     */
    private AllTestSeriesFragment testSeriesFragment;
    /**
     * Pending share request; a null title means a dynamic link was asked for, a non-null title a
     * text share.
     */
    private String title, id, name, linkType;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.e("onCreateView");
        View view = inflater.inflate(R.layout.fragment_test_series, container, false);
        testSeriesFragment = this;

        testSeriesList = view.findViewById(R.id.test_series_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        noTestSeriesLayout = view.findViewById(R.id.no_test_series_layout);
        noTestSeriesMessage = view.findViewById(R.id.no_test_series_message);
        testSeriesSwipeRefresh = view.findViewById(R.id.test_series_swipe_refresh);

        testSeriesViewModel = ViewModelProviders.of(this).get(TestSeriesViewModel.class);

        // A non-empty cache skips the network call, leaving pull to refresh as the only way to
        // fetch again. The immediate setTestSeries call shows the cache, or the empty layout until
        // the fetch answers.
        if (testSeriesViewModel.getAllTestSeries().isEmpty()) {
            testSeriesViewModel.fetchAllTestSeries(testSeriesFragment);
        }
        setTestSeries(testSeriesViewModel.getAllTestSeries());

        dynamicLinksViewModel = ViewModelProviders.of(this).get(DynamicLinksViewModel.class);

        testSeriesSwipeRefresh.setOnRefreshListener(() -> testSeriesViewModel.fetchAllTestSeries(testSeriesFragment));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.e("onViewCreated");
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        // Clears the hide-solution flag on every selection made from this list, then stores the
        // series in the view model.
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(testSeriesModel);
    }

    /**
     * Quiz items are not shown on this screen, so this overload and setQuizTestSeries do nothing.
     */
    @Override
    public void setSelectedTestSeries(NewQuizDataItem selectedTestSeries) {
    }

    @Override
    public void setTestSeries(List<TestSeriesModel> testSeries) {
        Timber.e("setTestSeries");
        // The empty check runs on the unfiltered list: if every series is later filtered out, the
        // list is still shown, only with no rows.
        if (testSeries.size() == 0) {
            setNoTestSeriesLayout();
        } else {
            testSeriesList.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            noTestSeriesLayout.setVisibility(View.GONE);
            testSeriesSwipeRefresh.setRefreshing(false);

            List<TestSeriesModel> testSeriesModels = new ArrayList<>();

            for (TestSeriesModel testSeriesModel : testSeries) {
                // A series is kept when its test count and PDF count, parsed as integers with null
                // read as 0, add up to more than zero; "3" and null give 3 and it stays, "0" and
                // "0" give 0 and it is dropped. A value that is not a number makes parseInt throw
                // NumberFormatException.
                int testCount = 0;

                if (testSeriesModel.getTotalTestTitle() != null) {
                    testCount = testCount + Integer.parseInt(testSeriesModel.getTotalTestTitle());
                }

                if (testSeriesModel.getTotaltestpdf() != null) {
                    testCount = testCount + Integer.parseInt(testSeriesModel.getTotaltestpdf());
                }
                if (testCount > 0) {
                    testSeriesModels.add(testSeriesModel);
                }
            }

            // The host activity is cast to TestSeriesListener, so the fragment must sit in an
            // activity that implements it or this line throws ClassCastException.
            testSeriesAdapter = new TestSeriesAdapter(getActivity(), (TestSeriesListener) getActivity(), testSeriesFragment, this, testSeriesModels);
            testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            testSeriesList.setAdapter(testSeriesAdapter);
            testSeriesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setQuizTestSeries(List<NewQuizDataItem> dataItemList) {
    }

    /**
     * Hides both the list and the empty layout so only the no-network message remains.
     */
    @Override
    public void setLayoutForNoConnection() {
        Timber.e("setLayoutForNoConnection");
        testSeriesSwipeRefresh.setRefreshing(false);
        testSeriesList.setVisibility(View.GONE);
        noTestSeriesLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the spinner here because the empty branch of setTestSeries does not do it itself.
     */
    public void setNoTestSeriesLayout() {
        testSeriesSwipeRefresh.setRefreshing(false);
        noTestSeriesLayout.setVisibility(View.VISIBLE);
        testSeriesList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.GONE);
    }

    @Override
    public void setMyTest() {
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.e("onResume");
        // Redraws on every resume from the cache, which may still be empty or stale if a fetch has
        // not answered yet.
        setTestSeries(testSeriesViewModel.getAllTestSeries());
    }

    @Override
    public void generateDynamicLink(String id, String name, String linkType) {
        // Link generation needs storage permission; without it the arguments are parked, title is
        // cleared to mark a link request, and request code 9 is sent.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dynamicLinksViewModel.generateDynamicLink(id, name, linkType);
        } else {
            this.id = id;
            this.name = name;
            this.linkType = linkType;
            this.title = null;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // On grant, a null title with all three link fields set resumes the link; otherwise a text
        // share is built from the stored title and the download_app string. Denial, or an empty
        // grantResults from a cancelled request, shows a toast.
        if (requestCode == 9) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (title == null && id != null && name != null && linkType != null) {
                    dynamicLinksViewModel.generateDynamicLink(id, name, linkType);
                } else {
                    String body = getActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " + getActivity().getResources().getString(R.string.course_get_from) + "\n"
                            + getActivity().getResources().getString(R.string.download_app);
                    AppUtil.share(getContext(), body);
                }
            } else {
                Toast.makeText(getContext(), getActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(String title) {
        // Only the title is parked here; its being non-null sends the permission result to the
        // text-share branch.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            String body = getActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " + getActivity().getResources().getString(R.string.course_get_from) + "\n"
                    + getActivity().getResources().getString(R.string.download_app);
            AppUtil.share(getContext(), body);
        } else {
            this.title = title;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }
}
