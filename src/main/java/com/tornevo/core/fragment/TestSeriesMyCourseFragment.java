/*
 * Lists a course's tests, PDFs and subjective items, and starts a test once its attempt count
 * allows it. The arguments give courseid, testid and isPurchased, and the view model fetches the
 * lists and answers through the listener methods here: setTestTitle fills the lists and
 * setLayoutForNoConnection shows the offline layout. Starting a test is a chain in which
 * getTestAttemptsCount asks the view model, which answers with testAttemptCountSuccess or
 * testAttemptCountFailure. Success picks a test mode, and selectTestTitle then stores the choice
 * and opens TestActivity; failure shows the max-attempt dialog instead. The hosting activity must
 * implement CommonListener, which shows and hides the wait dialog around this chain.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

public class TestSeriesMyCourseFragment extends CustomFragment implements TestTitleFragmentListener {
    public static final String TAG = "TestTitleFragment";
    private RecyclerView testTitleList, testPdfList, testSubjectiveList;
    private TestTitleAdapter testTitleAdapter;
    private TestPdfAdapter testPdfAdapter;
    private TestSubjectiveAdapter testSubjectiveAdapter;
    private TestSeriesViewModel testSeriesViewModel;
    /**
     * Set only through setView and null until that callback runs; it is passed to the PDF and
     * subjective adapters.
     */
    private TestSeriesModel testSeriesModel;
    private SwipeRefreshLayout testTitleSwipeRefresh;
    /**
     * Refers to this fragment; the view-result action in the max-attempt dialog hands it to the
     * view model.
     */
    private TestTitleFragmentListener testTitleFragmentListener;
    private LinearLayout noNetworkLayout;
    private TestSeriesMyCourseFragment testTitleFragment;
    private CommonListener commonListener;
    /**
     * Argument strings: courseid must parse as an int for the fetches, and isPurchased is handed
     * unchanged to each adapter.
     */
    String isPurchased,testid,courseid;
    private DialogMaxTestAttemptBinding dialogBinding;
    /**
     * Kept from onAttach for the progress dialog built in loadingData.
     */
    private Context context;
    private ProgressDialog loadingProgress;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If getArguments returns null, the exception is caught and courseid becomes -1, which
        // isNumeric accepts. A missing key instead leaves courseid null, which skips the fetch
        // below.
        try {
            courseid = getArguments().getString("courseid");
        }catch (Exception e)
        {
            courseid="-1";
        }
        commonListener = (CommonListener) getActivity();
        testid = getArguments().getString("testid");
        isPurchased = getArguments().getString("isPurchased");
        View view = inflater.inflate(R.layout.testseries_mycourse, container, false);
        testTitleFragment = this;
        testTitleFragmentListener = this;
        testPdfList = view.findViewById(R.id.test_pdf_list);
        testTitleList = view.findViewById(R.id.test_title_list);
        testSubjectiveList = view.findViewById(R.id.test_subjective_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        testTitleSwipeRefresh = view.findViewById(R.id.test_title_swipe_refresh);
        testSeriesViewModel = ViewModelProviders.of(this).get(TestSeriesViewModel.class);
        // Requests the selected series with this fragment as listener, before the title fetch
        // starts.
        testSeriesViewModel.getSelectedTestSeries(testTitleFragment);

        // parseInt here expects courseid to be an integer string; onResume checks it with
        // isNumeric first.
        if (courseid != null)
            testSeriesViewModel.fetchTestTitleNew(testTitleFragment,Integer.parseInt(courseid));

        // courseid is parsed when the user pulls to refresh, not when the listener is set, and
        // setTestTitle or setLayoutForNoConnection stops the spinner.
        testTitleSwipeRefresh.setOnRefreshListener(() -> testSeriesViewModel.fetchTestTitleNew(testTitleFragment,Integer.parseInt(courseid)));

        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreateView on first display, so the titles are requested a
        // second time then, and again each time the fragment resumes.
        if(courseid != null && isNumeric(courseid))
            testSeriesViewModel.fetchTestTitleNew(testTitleFragment,Integer.parseInt(courseid));
    }

    /**
     * Returns true only when Integer.parseInt accepts the whole string: 12 and -1 pass, while 1.5,
     * an empty string, null and 3000000000 (beyond int range) fail.
     */
    public static boolean isNumeric(String strNum) {
        try {
            Integer.parseInt(strNum);
            return true;
        }catch (NumberFormatException ex) {
            return false;
        }
    }

    @Override
    public void moveToTestSubjective(TestSubjectiveModel testSubjectiveModel) {
        // The selection is stored in the view model before the activity starts.
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel);
        startActivity(new Intent(getActivity(), TestSubjectiveActivity.class));
    }

    @Override
    public void setTestTitle(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveModelList) {
        testTitleList.setVisibility(View.VISIBLE);
        testPdfList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        testTitleSwipeRefresh.setRefreshing(false);

        // The title list gets a new adapter on every reply, with whatever list arrives.
        testTitleAdapter = new TestTitleAdapter(getActivity(), testTitleFragment, testTitleModelList,isPurchased);
        testTitleList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        testTitleList.setAdapter(testTitleAdapter);
        testTitleAdapter.notifyDataSetChanged();

        // The PDF and subjective adapters are replaced only for a non-empty list, so an empty
        // reply leaves the earlier rows on screen.
        if(testPdfModelList != null && testPdfModelList.size() > 0){
            testPdfAdapter = new TestPdfAdapter(getActivity(), testTitleFragment, testPdfModelList, testSeriesModel,isPurchased);
            testPdfList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            testPdfList.setAdapter(testPdfAdapter);
            testPdfAdapter.notifyDataSetChanged();
        }
        if(testSubjectiveModelList != null && testSubjectiveModelList.size() > 0){
            testSubjectiveAdapter = new TestSubjectiveAdapter(getActivity(), testTitleFragment, testSubjectiveModelList, testSeriesModel,isPurchased);
            testSubjectiveList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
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
    public void setView(TestSeriesModel testSeriesModel) {
        this.testSeriesModel = testSeriesModel;
    }



    @Override
    public void selectTestTitle(TestTitleModel testTitleModel) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        // Closes the wait dialog opened in testAttemptCountSuccess before leaving for the test.
        commonListener.dismissPleaseWaitDialog();
        getActivity().startActivity(new Intent(getContext(), TestActivity.class));
    }

    @Override
    public void setTestMode(int mode) {
        testSeriesViewModel.setTestMode(mode);
    }

    @Override
    public void reattemptTest(TestTitleModel testTitleModel) {
        testSeriesViewModel.reattemptTest(testTitleModel,testTitleFragment);
    }

    @Override
    public void loadingData(boolean isLoading) {
        // Created once on first use, with the context kept from onAttach, and reused for every
        // later show and dismiss.
        if (loadingProgress == null)
            loadingProgress = new ProgressDialog(this.context);
        if(isLoading){
            loadingProgress.setMessage("Loading...");
            loadingProgress.show();
        }else
            loadingProgress.dismiss();
    }
    @Override
    public void getTestAttemptsCount(TestTitleModel testTitleModel, boolean isReattempt) {
        // The view model replies with testAttemptCountSuccess or testAttemptCountFailure, and
        // isReattempt comes back unchanged to pick the branch.
        testSeriesViewModel.getTestAttemptsCount(testTitleFragment,testTitleModel,isReattempt);
    }

    @Override
    public void testAttemptCountSuccess(TestTitleModel testTitleModel, boolean isReattempt) {
        // A reattempt goes to the view model with the wait dialog open and skips the network check
        // below.
        if(isReattempt){
            commonListener.showPleaseWaitDialog();
            reattemptTest(testTitleModel);
        }else{
            // Without a network nothing happens: no dialog, no mode and no activity.
            if(AppUtil.isNetworkAvailable(getActivity())){
                commonListener.showPleaseWaitDialog();
                // Mode comes from the stored paper: a completed paper gives 3, an unfinished one
                // gives 2, and no paper gives 1. For a saved but incomplete paper this first test
                // fails on isCompleted and the next one matches, so mode 2 is set before the test
                // opens.
                if(isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel).isCompleted()){
                    setTestMode(3);
                }else if(isTestPaperPresent(testTitleModel)){
                    setTestMode(2);
                }else{
                    setTestMode(1);
                }
                selectTestTitle(testTitleModel);
            }
        }
    }

    @Override
    public void testAttemptCountFailure(TestTitleModel testTitleModel) {
        // Shows the max-attempt dialog in place of starting the test.
        showMaxTestAttemptDialog(testTitleModel);
    }

    @Override
    public void insertLead(String message) {

    }

    public void showMaxTestAttemptDialog(TestTitleModel testTitleModel){
        Dialog maxTestAttemptDialog = new Dialog(getActivity());
        // Must come before setContentView, since the window rejects feature requests after content
        // is set.
        maxTestAttemptDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background leaves only the inflated layout's own drawing visible.
        maxTestAttemptDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding = DialogMaxTestAttemptBinding.inflate(getLayoutInflater());
        maxTestAttemptDialog.setContentView(dialogBinding.getRoot());

        dialogBinding.viewResult.setOnClickListener(v -> {
            // Only the string 1 allows the result; a null getShowResult falls to the toast,
            // because equals is called on the literal.
            if ("1".equals(testTitleModel.getShowResult())) {
              testSeriesViewModel.getTestAttempt(testTitleFragmentListener, testTitleModel);
            } else {
                Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.show_result_error),Toast.LENGTH_SHORT).show();
            }
        });
        maxTestAttemptDialog.show();
    }

    @Override
    public boolean isTestPaperPresent(TestTitleModel testTitleModel) {
        // Delegates to the view model; testAttemptCountSuccess uses it with getTestPaperPresent to
        // choose the test mode.
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel);
    }

    @Override
    public TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel) {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel);
    }

    @Override
    public void setView(NewQuizDataItem quizDataItem) {

    }
}
