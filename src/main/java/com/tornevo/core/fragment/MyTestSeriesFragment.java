/*
 * Shows the user's own test series in a refreshable list and handles sharing them. On creation it
 * takes the list held by a fragment-scoped TestSeriesViewModel and renders it, starting a fetch
 * with this fragment as listener only when that list is empty; onResume renders it again.
 * setTestSeries keeps only series with a positive combined test and PDF count, while
 * setLayoutForNoConnection swaps in the offline view. Share requests need storage permission; when
 * it is missing, the arguments are kept in fields until onRequestPermissionsResult decides whether
 * to build a dynamic link or share plain text.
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

public class MyTestSeriesFragment extends Fragment implements TestSeriesFragmentListener, DynamicLinkListener {
    public static final String TAG = "MyTestSeriesFragment";
    private TestSeriesFragment testSeriesFragment;
    private MyTestSeriesFragment myTestSeriesFragment;
    private RecyclerView testSeriesList;
    private TestSeriesAdapter testSeriesAdapter;
    private LinearLayout noNetworkLayout;
    private LinearLayout noTestSeriesLayout;
    private SwipeRefreshLayout testSeriesSwipeRefresh;
    private TextView browseTestSeries;
    private TestSeriesViewModel testSeriesViewModel;
    private DynamicLinksViewModel dynamicLinksViewModel;
    /**
     * id, name, title and linkType carry a pending share across the permission request; a null
     * title marks a pending dynamic link, a non-null one a plain-text share.
     */
    private String id;
    private String name;
    private String title;
    private String linkType;

    public MyTestSeriesFragment() {
    }

    /**
     * testSeriesFragment is only set by this constructor; built through the empty one, the browse
     * click in onCreateView looks it up from the parent fragment.
     */
    public MyTestSeriesFragment(TestSeriesFragment testSeriesFragment) {
        this.testSeriesFragment = testSeriesFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_test_series, container, false);

        myTestSeriesFragment = this;
        testSeriesList = view.findViewById(R.id.test_series_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        noTestSeriesLayout = view.findViewById(R.id.no_test_series_layout);
        browseTestSeries = view.findViewById(R.id.browse_test_series);
        testSeriesSwipeRefresh = view.findViewById(R.id.test_series_swipe_refresh);

        // The view model is tied to this fragment, so its list outlives a recreated view and a
        // later onCreateView skips the fetch when data is already held.
        testSeriesViewModel = ViewModelProviders.of(this).get(TestSeriesViewModel.class);
        if(testSeriesViewModel.getMyTestSeries().isEmpty())
            testSeriesViewModel.fetchMyTestSeries(myTestSeriesFragment);
        // Renders whatever is held now, which is still empty right after a fresh fetch starts.
        setTestSeries(testSeriesViewModel.getMyTestSeries());

        dynamicLinksViewModel = ViewModelProviders.of(this).get(DynamicLinksViewModel.class);

        // A pull to refresh always refetches, even when data is already held.
        testSeriesSwipeRefresh.setOnRefreshListener(() -> testSeriesViewModel.fetchMyTestSeries(myTestSeriesFragment));
        browseTestSeries.setOnClickListener(view1 -> {
            if (testSeriesFragment == null && getParentFragment() instanceof TestSeriesFragment)
                testSeriesFragment = (TestSeriesFragment) getParentFragment();
            // If neither the constructor nor the parent gives a TestSeriesFragment, the click does
            // nothing.
            if (testSeriesFragment != null)
                testSeriesFragment.switchToAllCourses();
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setSelectedTestSeries(TestSeriesModel testSeries) {
        // Clears the hide-solution flag each time a series is picked from this list, before
        // storing the selection.
        testSeriesViewModel.setHideSolution(Boolean.FALSE);
        testSeriesViewModel.setSelectedTestSeries(testSeries);
    }

    public void setMyTest(){
        this.testSeriesViewModel.setMyTestSeries(true);
    }

    /**
     * Whether the list or the empty message shows is decided by the view model's
     * isMyTestSeriesPresent, not by this argument; the refresh spinner is stopped either way.
     */
    public void setTestSeries(List<TestSeriesModel> testSeries) {
        noNetworkLayout.setVisibility(View.GONE);
        testSeriesSwipeRefresh.setRefreshing(false);
        if (testSeriesViewModel.isMyTestSeriesPresent()) {
            testSeriesList.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            noTestSeriesLayout.setVisibility(View.GONE);
            testSeriesSwipeRefresh.setRefreshing(false);

            List<TestSeriesModel> list = new ArrayList<>();
            // Keeps series whose test title count plus test PDF count exceeds zero; a null count
            // adds 0 and a non-numeric one throws NumberFormatException. For example "3" and null
            // give 3 and the series is kept, while "0" and "0" give 0 and it is dropped.
            for (TestSeriesModel item : testSeries) {
                int subscribedTests = 0;
                if (item.getTotalTestTitle() != null)
                    subscribedTests += Integer.parseInt(item.getTotalTestTitle());
                if (item.getTotaltestpdf() != null)
                    subscribedTests += Integer.parseInt(item.getTotaltestpdf());
                if (subscribedTests > 0)
                    list.add(item);
            }

            // A new adapter and layout manager are installed on each call, so the list is rebuilt
            // rather than merged with earlier rows; the host activity must implement
            // TestSeriesListener or the cast throws ClassCastException.
            testSeriesAdapter = new TestSeriesAdapter(getActivity(), (TestSeriesListener) getActivity(), myTestSeriesFragment, this, list);
            testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            testSeriesList.setAdapter(testSeriesAdapter);
            testSeriesAdapter.notifyDataSetChanged();
        } else {
            noTestSeriesLayout.setVisibility(View.VISIBLE);
            testSeriesList.setVisibility(View.GONE);
        }

    }

    public void setLayoutForNoConnection() {
        testSeriesSwipeRefresh.setRefreshing(false);
        testSeriesList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
        noTestSeriesLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-renders from the view model on every resume, so the list shows whatever it holds at
        // that moment.
        setTestSeries(testSeriesViewModel.getMyTestSeries());
    }

    @Override
    public void generateDynamicLink(@NonNull String id, @NonNull String title, @NonNull String linkType) {
        // With storage permission the link is built at once; otherwise the title goes into name,
        // title is cleared to mark a link request, and permission is asked with request code 9.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dynamicLinksViewModel.generateDynamicLink(id, title, linkType);
        } else {
            this.id = id;
            this.name = title;
            this.linkType = linkType;
            this.title = null;

            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 9 is shared by generateDynamicLink and shareWithoutLink; the stored fields
        // decide which action resumes.
        if (requestCode == 9) {
            // An empty result array, as when the request is cancelled, counts as refused.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A null title with all three link fields set means the request came from
                // generateDynamicLink, which now runs with the saved values; any other state goes
                // to the plain-text share with the saved title.
                if (title == null && id != null && name != null && linkType != null) {
                    dynamicLinksViewModel.generateDynamicLink(id, name, linkType);
                } else {
                    String message1 = getActivity().getResources().getString(R.string.course_get);
                    String message2 = getActivity().getResources().getString(R.string.course_get_from);
                    String message3 = getActivity().getResources().getString(R.string.download_app);
                    // The share text is the course_get string, the quoted title, course_get_from,
                    // a line break and download_app.
                    String message = message1 + " \"" + title + "\" " + message2 + "\n" + message3;
                    AppUtil.share(getActivity(), message);
                }
            } else {
                Toast.makeText(getContext(), getActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }

        // super runs for every request code, including 9.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(@NonNull String title) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            String message1 = getActivity().getResources().getString(R.string.course_get);
            String message2 = getActivity().getResources().getString(R.string.course_get_from);
            String message3 = getActivity().getResources().getString(R.string.download_app);
            String message = message1 + " \"" + title + "\" " + message2 + "\n" + message3;
            AppUtil.share(getActivity(), message);
        } else {
            // Only title is stored; id, name and linkType keep earlier values, but the non-null
            // title still routes the result to the plain-text share.
            this.title = title;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    /**
     * Quiz-item callbacks from the listener interface take no action in this fragment.
     */
    @Override
    public void setQuizTestSeries(List<NewQuizDataItem> newQuizDataItems) {

    }

    @Override
    public void setSelectedTestSeries(NewQuizDataItem newQuizDataItem) {

    }
}
