/*
 * Lists a test series' tests, PDFs and subjective items, and starts test attempts from them. The
 * view model loads the lists for the "testid" argument when the view is created, on each resume
 * and on swipe-to-refresh, and this fragment is passed in to receive the results through
 * setTestTitle or setLayoutForNoConnection. Before a test opens, getTestAttemptsCount asks the
 * view model for the attempt count. On success the test is either reattempted or given a mode from
 * any stored paper and opened in TestActivity; on failure a max-attempts dialog is shown.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.adapter.TestPdfAdapter;
import com.tornevo.core.adapter.TestSubjectiveAdapter;
import com.tornevo.core.adapter.TestTitleAdapter;
import com.tornevo.core.databinding.DialogMaxTestAttemptBinding;
import com.tornevo.core.listener.CommonListener;
import com.tornevo.core.listener.TestTitleFragmentListener;
import com.tornevo.core.model.NewQuizDataItem;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestTitlePurchaseFragment extends CustomFragment implements TestTitleFragmentListener {

    public static final String TAG = "TestTitlePurchaseFrag";
    private RecyclerView testTitleList;
    private Activity testSeriesActivity;
    private LinearLayout noNetworkLayout;
    private TestSeriesViewModel testSeriesViewModel;
    private TestSeriesModel testSeriesModel;
    /**
     * Self-reference passed to the view model and adapters; inside the anonymous refresh listener
     * a bare this would mean the listener, not the fragment.
     */
    private TestTitlePurchaseFragment testTitleFragment;
    private TestTitleAdapter testTitleAdapter;
    private DialogMaxTestAttemptBinding dialogBinding;
    private LoginManager loginManager;
    private Map<String, String> headers;
    private TestPdfAdapter testPdfAdapter;
    private RecyclerView testPdfList;
    private TestSubjectiveAdapter testSubjectiveAdapter;
    private RecyclerView testSubjectiveList;
    private String testid;
    private CommonListener commonListener;
    private SwipeRefreshLayout testTitleSwipeRefresh;
    /**
     * The same object typed as the listener interface, handed to getTestAttempt from the dialog's
     * click lambda.
     */
    private TestTitleFragmentListener testTitleFragmentListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_title_purchase, container, false);

        // The host activity must implement CommonListener, or this cast throws ClassCastException;
        // it supplies the please-wait dialog used below.
        commonListener = (CommonListener) getActivity();

        testTitleFragment = this;
        testTitleFragmentListener = this;
        testSeriesActivity = getActivity();

        testTitleList = view.findViewById(R.id.test_title_list);
        testPdfList = view.findViewById(R.id.test_pdf_list);
        testSubjectiveList = view.findViewById(R.id.test_subjective_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        testTitleSwipeRefresh = view.findViewById(R.id.test_title_swipe_refresh);

        testSeriesViewModel = ViewModelProviders.of(this).get(TestSeriesViewModel.class);

        // The fragment must be created with arguments holding "testid"; with no arguments
        // getArguments() returns null and this line throws.
        testid = getArguments().getString("testid");

        // onResume repeats this fetch, so the list is also reloaded whenever the user comes back
        // to this screen.
        testSeriesViewModel.fetchTestTitleByTestSeriesId(testTitleFragment, testid);

        loginManager = new LoginManager(testSeriesActivity);

        headers = new HashMap<>();
        headers.put("User-ID", loginManager.getuserid());
        headers.put("Authorization", loginManager.gettoken());

        // A pull reloads the same series; the spinner is stopped in setTestTitle or
        // setLayoutForNoConnection.
        testTitleSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                testSeriesViewModel.fetchTestTitleByTestSeriesId(testTitleFragment, testid);
            }
        });

        return view;
    }

    /**
     * Runs on every return to the screen, including after TestActivity or TestSubjectiveActivity
     * closes, so attempt state shown by the adapters is fetched again.
     */
    public void onResume() {
        super.onResume();
        testSeriesViewModel.fetchTestTitleByTestSeriesId(testTitleFragment, testid);
    }

    @Override
    public void setTestTitle(List<TestTitleModel> testTitle, List<TestPdfModel> testPdf, List<TestSubjectiveModel> testSubjectives) {

        // Undoes the hidden state set by setLayoutForNoConnection and stops the refresh spinner.
        testTitleList.setVisibility(View.VISIBLE);
        testPdfList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        testTitleSwipeRefresh.setRefreshing(false);

        // A new adapter is built on each result instead of updating the old one; it gets whatever
        // series model setView last stored, which is null if setView has not run yet.
        testTitleAdapter = new TestTitleAdapter(getActivity(), testTitleFragment, testTitle, testSeriesModel);
        testTitleList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        testTitleList.setAdapter(testTitleAdapter);
        testTitleAdapter.notifyDataSetChanged();

        // The PDF and subjective adapters are replaced only for a non-empty list, so a null or
        // empty result leaves the previously attached adapter and its rows in place.
        if (testPdf != null && testPdf.size() > 0) {
            testPdfAdapter = new TestPdfAdapter(getActivity(), testTitleFragment, testPdf, testSeriesModel);
            testPdfList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            testPdfList.setAdapter(testPdfAdapter);
            testPdfAdapter.notifyDataSetChanged();
        }

        if (testSubjectives != null && testSubjectives.size() > 0) {
            testSubjectiveAdapter = new TestSubjectiveAdapter(getActivity(), testTitleFragment, testSubjectives, testSeriesModel);
            testSubjectiveList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            testSubjectiveList.setAdapter(testSubjectiveAdapter);
            testSubjectiveAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        testTitleSwipeRefresh.setRefreshing(false);

        testTitleList.setVisibility(View.GONE);
        testPdfList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setView(TestSeriesModel testSeries) {
        testSeriesModel = testSeries;
    }

    @Override
    public void selectTestTitle(TestTitleModel testTitle) {
        // The chosen title is kept in the view model, not in Intent extras, and the wait dialog
        // shown in testAttemptCountSuccess is closed before the new screen starts.
        testSeriesViewModel.setSelectedTestTitle(testTitle);

        commonListener.dismissPleaseWaitDialog();
        testSeriesActivity.startActivity(new Intent(testSeriesActivity,TestActivity.class));
    }

    @Override
    public void setTestMode(int testMode) {
        testSeriesViewModel.setTestMode(testMode);
    }

    @Override
    public void reattemptTest(TestTitleModel testTitle) {
        testSeriesViewModel.reattemptTest(testTitle,testTitleFragment);
    }

    @Override
    public void getTestAttemptsCount(TestTitleModel testTitle, boolean isReattempt) {
        testSeriesViewModel.getTestAttemptsCount(testTitleFragment,testTitle,isReattempt);
    }

    @Override
    public void moveToTestSubjective(TestSubjectiveModel testSubjective) {
        testSeriesViewModel.setSelectedTestSubjective(testSubjective);

        startActivity(new Intent(getActivity(), TestSubjectiveActivity.class));
    }

    @Override
    public void testAttemptCountSuccess(TestTitleModel testTitle, boolean isReattempt) {
        // A reattempt shows the wait dialog and goes to the view model without a network check or
        // mode choice.
        if(isReattempt){
            commonListener.showPleaseWaitDialog();
            reattemptTest(testTitle);
        }else{
            // When offline, nothing is shown or started and the tap is simply ignored.
            if(!AppUtil.isNetworkAvailable(testSeriesActivity)){
                return;
            }else{
                commonListener.showPleaseWaitDialog();
            }
            if(isTestPaperPresent(testTitle) && getTestPaperPresent(testTitle).isCompleted()){
                setTestMode(3);
            }else if(isTestPaperPresent(testTitle)){
                setTestMode(2);
            }else{
                setTestMode(1);
            }
            selectTestTitle(testTitle);
        }
    }

    @Override
    public void testAttemptCountFailure(TestTitleModel testTitle) {
       showMaxTestAttemptDialog(testTitle);
    }

    @Override
    public void insertLead(String testseriesId) {

    }

    /**
     * Each call inflates a fresh binding, and dialogBinding keeps only the latest one. Viewing the
     * result is allowed only when the title's show-result flag is exactly "1"; any other value,
     * including null, shows a toast instead.
     */
    public void showMaxTestAttemptDialog(TestTitleModel testTitle) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogBinding = DialogMaxTestAttemptBinding.inflate(getLayoutInflater());

        dialog.setContentView(dialogBinding.getRoot());

        dialogBinding.viewResult.setOnClickListener(v -> {
            if ("1".equals(testTitle.getShowResult())) {
                testSeriesViewModel.getTestAttempt(testTitleFragmentListener, testTitle);
            }else{
                Toast.makeText(testSeriesActivity,getActivity().getResources().getString(R.string.show_result_error),Toast.LENGTH_SHORT).show();
            }
        });

        dialog.show();

    }

    @Override
    public boolean isTestPaperPresent(TestTitleModel testTitle) {
        return testSeriesViewModel.isTestAttemptPresent(testTitle);
    }

    @Override
    public TestPaperModel getTestPaperPresent(TestTitleModel testTitle) {
        return testSeriesViewModel.getTestAttemptPresent(testTitle);
    }

    @Override
    public void loadingData(boolean isToLoadData) {

    }

    @Override
    public void setView(NewQuizDataItem quiz) {

    }
}
