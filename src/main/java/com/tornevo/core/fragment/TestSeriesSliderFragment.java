/*
 * Shows one test series: fetches the series by the numeric "testid" argument, then lists its
 * tests, PDFs and subjective items, and offers a purchase drawer with a bottom-sheet payment and
 * coupon dialog. The fragment passes itself to TestSeriesViewModel and PaymentViewModel as the
 * listener, and results come back through the overridden listener methods. setView stores
 * testSeriesModel, fills the header and drawer, then requests the titles that reach setTestTitle.
 * onResume and swipe-refresh also request titles, so setTestTitle can run while testSeriesModel is
 * still null. Opening a test first checks the attempt count, and the outcome picks the test mode
 * or shows the max-attempt dialog.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.adapter.TestPdfAdapter;
import com.tornevo.core.adapter.TestSubjectiveAdapter;
import com.tornevo.core.adapter.TestTitleAdapter;
import com.tornevo.core.communication.PaymentResponse;
import com.tornevo.core.databinding.DialogMaxTestAttemptBinding;
import com.tornevo.core.listener.CommonListener;
import com.tornevo.core.listener.PaymentDiscountListener;
import com.tornevo.core.listener.TestTitleFragmentListener;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.NewQuizDataItem;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements both listener interfaces so that view models and adapters can be handed this instance
 * as their callback target.
 */
public class TestSeriesSliderFragment extends CustomFragment implements TestTitleFragmentListener, PaymentDiscountListener {
    public static final String TAG = "TestTitleFragment";
    private LinearLayout bottomLayout;
    private LinearLayout drawerBuyNow;
    private PaymentViewModel paymentViewModel;
    private TestSubjectiveAdapter testSubjectiveAdapter;
    private RecyclerView testSubjectiveList;
    private DialogMaxTestAttemptBinding dialogBinding;
    private TextView lowerLayoutOfferPrice;
    private EditText couponText;
    private TextView applyCoupon;
    private LinearLayout couponLayout;
    private LinearLayout submitCoupon;
    /**
     * Read from the arguments in onCreateView. It must be a numeric string, because the series
     * fetch parses it with Integer.parseInt, while the title fetches pass it as text.
     */
    String testid;
    private LinearLayout mockTestLayout;
    private TestTitleFragmentListener testTitleFragmentListener;
    private ImageView couponIcon;
    /**
     * Null until setView runs. While it is null, setTestTitle takes the paid branch, so every
     * title and PDF is listed and the mock-test layout is hidden.
     */
    private TestSeriesModel testSeriesModel;
    private LinearLayout buyNow;
    private TextView drawerFeature1;
    private TextView drawerFeature2;
    private TextView drawerFeature3;
    private ImageView drawerImage;
    private TextView drawerName;
    private TextView drawerOfferPrice;
    private TextView feature1;
    private TextView feature2;
    private TextView feature3;
    private LinearLayout couponMessageLayout;
    private TextView couponMessage;
    /**
     * A new sheet is built on each showBottomPaymentDialog call, and the coupon view fields below
     * are rebound to whichever sheet was built last.
     */
    private BottomSheetDialog bottomSheetDialog;
    private TextView name;
    private TextView offerPrice;
    /**
     * One progress dialog shared by loadingData, showDialog and dismissDialog, so a dismiss from
     * any of them closes the same dialog.
     */
    private ProgressDialog pDialog;

    private TestSeriesViewModel testSeriesViewModel;
    /**
     * Self reference passed to the view models and adapters as the TestTitleFragmentListener.
     */
    private TestSeriesSliderFragment testTitleFragment;

    private TestTitleAdapter testTitleAdapter;
    private RecyclerView testTitleList;
    private SwipeRefreshLayout testTitleSwipeRefresh;

    private LinearLayout noNetworkLayout;
    private TestPdfAdapter testPdfAdapter;
    private RecyclerView testPdfList;

    private SliderTestSeriesActivity testSeriesActivity;
    /**
     * Holds the "User-ID" and "Authorization" values from LoginManager, filled once in
     * onCreateView; within this class only insertLead sends them.
     */
    private Map<String, String> headers;
    private LoginManager loginManager;
    /**
     * Same host activity as testSeriesActivity; the payment sheet uses it to call
     * startTransaction.
     */
    SliderTestSeriesActivity sliderTestSeries;

    private CommonListener commonListener;

    String courseid;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

       // A thrown exception is swallowed here and leaves courseid null; a missing key also yields
       // null from Bundle.getString.
       try{
           courseid = getArguments().getString("courseid");
       }catch (Exception e){

       }
        testid = getArguments().getString("testid");
        // The host activity must implement CommonListener and be a SliderTestSeriesActivity, or
        // these casts throw ClassCastException.
        commonListener = (CommonListener) getActivity();
        Timber.e("Test ID : " + testid);
        View view = inflater.inflate(R.layout.testseriessliderfragment, container, false);

        testTitleFragment = this;
        testTitleFragmentListener = this;
        testSeriesActivity = (SliderTestSeriesActivity) getActivity();
        // Scoped to this fragment, so discount state does not outlive the fragment's
        // ViewModelStore.
        paymentViewModel = ViewModelProviders.of(this).get(PaymentViewModel.class);
        sliderTestSeries =(SliderTestSeriesActivity) getActivity();
        pDialog = new ProgressDialog(testSeriesActivity);
        testTitleList = view.findViewById(R.id.test_title_list);
        testPdfList = view.findViewById(R.id.test_pdf_list);
        testSubjectiveList = view.findViewById(R.id.test_subjective_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        testTitleSwipeRefresh = view.findViewById(R.id.test_title_swipe_refresh);
        name = view.findViewById(R.id.name);
        offerPrice = view.findViewById(R.id.offer_price);
        feature1 = view.findViewById(R.id.feature_1);
        feature2 = view.findViewById(R.id.feature_2);
        feature3 = view.findViewById(R.id.feature_3);
        buyNow = view.findViewById(R.id.buy_now);
        bottomLayout = view.findViewById(R.id.bottom_layout);
        drawerName = view.findViewById(R.id.drawer_name);
        drawerOfferPrice = view.findViewById(R.id.drawer_offer_price);
        drawerFeature1 = view.findViewById(R.id.drawer_feature_1);
        drawerFeature2 = view.findViewById(R.id.drawer_feature_2);
        drawerFeature3 = view.findViewById(R.id.drawer_feature_3);
        drawerImage = view.findViewById(R.id.drawer_image);
        drawerBuyNow = view.findViewById(R.id.drawer_buy_now);
        lowerLayoutOfferPrice = view.findViewById(R.id.lower_layout_offer_price);
        drawerBuyNow = view.findViewById(R.id.drawer_buy_now);
        mockTestLayout = view.findViewById(R.id.mock_test_layout);
        loginManager = new LoginManager(testSeriesActivity);
        headers = new HashMap<>();
        headers.put("User-ID", loginManager.getuserid());
        headers.put("Authorization", loginManager.gettoken());
        testSeriesViewModel = ViewModelProviders.of(this).get(TestSeriesViewModel.class);

        // Starts the load chain: the series result arrives in setView, which then requests the
        // titles.
        testSeriesViewModel.fetchTestSeriesById(testTitleFragment, Integer.parseInt(testid),null);

        // Pull-to-refresh reloads only the title, PDF and subjective lists; the series header is
        // not refetched.
        testTitleSwipeRefresh.setOnRefreshListener(() -> testSeriesViewModel.fetchTestTitleByTestSeriesId(testTitleFragment,testid));


        // Buy now only reveals bottomLayout; the payment sheet opens from drawerBuyNow.
        buyNow.setOnClickListener(view1 -> bottomLayout.setVisibility(View.VISIBLE));

        drawerBuyNow.setOnClickListener(view1 -> showBottomPaymentDialog());
        return view;
    }

    @Override
    public void moveToTestSubjective(TestSubjectiveModel testSubjectiveModel) {
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel);
        startActivity(new Intent(getActivity(), TestSubjectiveActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any coupon discount left from an earlier visit, then reloads the titles each time
        // the fragment resumes, including after returning from TestActivity.
        paymentViewModel.resetDiscountModel();
        testSeriesViewModel.fetchTestTitleByTestSeriesId(testTitleFragment,testid);
    }

    @Override
    public void setTestTitle(List<TestTitleModel> testTitles ,  List<TestPdfModel> testPdfModels , List<TestSubjectiveModel> subjectiveModels) {
        // testSeriesModel is still null when the tests arrive before the series.
        Timber.e("set Test Title"+testSeriesModel );
       // Free mode requires a known series whose isPaid is null or "0". For example, isPaid "0"
       // shows the mock-test layout, while isPaid "1" or a null series hides it.
       if (testSeriesModel !=null && (testSeriesModel.isPaid()==null || "0".equals(testSeriesModel.isPaid()))) {
           mockTestLayout.setVisibility(View.VISIBLE);
       } else {
           mockTestLayout.setVisibility(View.GONE);
       }
        List<TestTitleModel> newList = new ArrayList<>();
        List<TestPdfModel> testPdfModelList = new ArrayList<>();
        // In free mode only titles with freeFlag "1" are kept; otherwise every title passes. For
        // example, titles flagged "1","0","1" in free mode give a list of two.
        for (TestTitleModel testTitle : testTitles) {
            Timber.e(testTitle.toString());


           if (   testSeriesModel !=null &&
                   (testSeriesModel.isPaid()==null || "0".equals(testSeriesModel.isPaid()))) {
               if ("1".equals(testTitle.getFreeFlag())) {
                   newList.add(testTitle);
               }
           } else {
               newList.add(testTitle);
           }
        }
        // PDFs use a narrower test than titles: only isPaid exactly "0" restricts them to freeFlag
        // "1". With isPaid null, titles are filtered but every PDF is kept.
        if(testPdfModels!=null && testPdfModels.size()>0){
            for(TestPdfModel testPdfModel : testPdfModels ){
                if(testSeriesModel != null && "0".equals(testSeriesModel.isPaid())){
                    if("1".equals(testPdfModel.getFreeFlag()))
                        testPdfModelList.add(testPdfModel);
                }
              else{
                    testPdfModelList.add(testPdfModel);
                }
            }
        }


        // Restores the lists and hides the no-network layout, undoing setLayoutForNoConnection,
        // and stops the refresh spinner.
        testTitleList.setVisibility(View.VISIBLE);
        testPdfList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        testTitleSwipeRefresh.setRefreshing(false);

        // A new adapter and layout manager are created on every call rather than updating the
        // existing adapter.
        testTitleAdapter = new TestTitleAdapter(getActivity(), testTitleFragment, newList);
        testTitleList.setLayoutManager(new LinearLayoutManager(getContext(),  LinearLayoutManager.VERTICAL, false));
        testTitleList.setAdapter(testTitleAdapter);
        testTitleAdapter.notifyDataSetChanged();
        // The check uses the unfiltered input. A non-empty input whose items are all filtered out
        // still installs an empty adapter, while a null or empty input leaves any previous PDF
        // adapter in place.
        if(testPdfModels !=null && testPdfModels.size()>0) {
            testPdfAdapter = new TestPdfAdapter(getActivity(), testTitleFragment, testPdfModelList , testSeriesModel);
            testPdfList.setLayoutManager(new LinearLayoutManager(getContext(),  LinearLayoutManager.VERTICAL, false));
            testPdfList.setAdapter(testPdfAdapter);
            testPdfAdapter.notifyDataSetChanged();
        }

        // Subjective items are not filtered by free flag here; the series model is passed to the
        // adapter along with them.
        if(subjectiveModels !=null && subjectiveModels.size()>0) {
            testSubjectiveAdapter = new TestSubjectiveAdapter(getActivity(),testTitleFragment,subjectiveModels,testSeriesModel);
            testSubjectiveList.setLayoutManager(new LinearLayoutManager(getContext(),  LinearLayoutManager.VERTICAL, false));
            testSubjectiveList.setAdapter(testSubjectiveAdapter);
            testSubjectiveAdapter.notifyDataSetChanged();
        }
    }



    @Override
    public void setLayoutForNoConnection() {
        // Hides the title and PDF lists and the mock-test layout, and shows the no-network layout
        // in their place.
        testTitleSwipeRefresh.setRefreshing(false);
        testTitleList.setVisibility(View.GONE);
        testPdfList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
        mockTestLayout.setVisibility(View.GONE);
    }

    @Override
    public void setView(TestSeriesModel testSeriesModel) {
        // Stored before showDrawer, which reads the field, and before the title fetch, whose
        // result is filtered by this model's isPaid.
        this.testSeriesModel = testSeriesModel ;
        name.setText(testSeriesModel.getExamName());
        // Price text is the R.string.rs resource, a space, then the offer price, for example "<rs>
        // 499".
        offerPrice.setText(getActivity().getResources().getString(R.string.rs)+" "+ testSeriesModel.getOfferPrice());
        feature1.setText(testSeriesModel.getFeature1());
        feature2.setText(testSeriesModel.getFeature2());
        feature3.setText(testSeriesModel.getFeature3());
        showDrawer();
        testSeriesViewModel.fetchTestTitleByTestSeriesId(testTitleFragment,testid);
    }

    @Override
    public void selectTestTitle(TestTitleModel testTitle ) {
        // Records the chosen title on the view model, closes the wait dialog opened in
        // testAttemptCountSuccess, then starts TestActivity.
        testSeriesViewModel.setSelectedTestTitle(testTitle);
        commonListener.dismissPleaseWaitDialog();
        getActivity().startActivity(new Intent(getContext() , TestActivity.class));
    }

    @Override
    public void setTestMode(int testMode) {
        testSeriesViewModel.setTestMode(testMode);
    }

    @Override
    public void reattemptTest(TestTitleModel testTitleModel ) {
       // Hands the retry to the view model with this fragment as the listener;
       // testAttemptCountSuccess shows the wait dialog before calling here.
       testSeriesViewModel.reattemptTest(testTitleModel , testTitleFragment);
    }


    @Override
    public void insertLead(String from){
        // A lead is posted only when isPaid is exactly "0". It sends the series id, the constant 3
        // and the caller's source string, and the response is only logged.
        if("0".equals(testSeriesModel.isPaid())){
        RetrofitClient.getInstance().getApi().insertLeads(headers, loginManager.getuserid(),  Integer.parseInt(testSeriesModel.getId()), 3, from).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                if (response.isSuccessful()) {
                    Timber.e("Lead Inserted");
                }

            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                Timber.e("Lead Insertion Failed");
            }
        });
        }
    }


    @Override
    public void loadingData(boolean isShow) {
        //hides and show progress dialog layout
        ProgressDialog progressDialog = pDialog;
        // isShow true shows the shared dialog with "Loading..."; false dismisses it.
        if (isShow) {
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }

    }

    @Override
    public void getTestAttemptsCount(TestTitleModel testTitleModel, boolean isReAttempt) {
        // Asks the view model for the attempt count with this fragment as listener; the outcome
        // methods below continue the flow.
        testSeriesViewModel.getTestAttemptsCount(testTitleFragment, testTitleModel, isReAttempt);
    }

    @Override
    public void testAttemptCountSuccess(TestTitleModel testTitleModel, boolean isReAttempt) {
        // A re-attempt skips the network check and mode selection and goes straight to
        // reattemptTest.
        if(isReAttempt){
            commonListener.showPleaseWaitDialog();
            reattemptTest(testTitleModel);
        }
        else {
            // Without a network nothing happens: no dialog, no message and no navigation.
            if (AppUtil.isNetworkAvailable(testSeriesActivity)) {
                commonListener.showPleaseWaitDialog();
                // Mode 3 for a stored paper that is completed, 2 for a stored paper not completed,
                // and 1 when no paper is stored. For example, a half-finished attempt gives mode
                // 2.
                if(isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel).isCompleted())
                    setTestMode(3);
                else if(isTestPaperPresent(testTitleModel))
                    setTestMode(2);
                else
                    setTestMode(1);
                selectTestTitle(testTitleModel);
            }
        }
    }

    @Override
    public void testAttemptCountFailure(TestTitleModel testTitleModel) {
        // shows a dialog to notify the user reached its maximum limit
        showMaxTestAttemptDialog(testTitleModel);
    }


    /**
     * Builds a title-less dialog with a transparent window background, and replaces dialogBinding
     * with a fresh inflation on each call.
     */
    public void showMaxTestAttemptDialog(TestTitleModel testTitleModel) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding = DialogMaxTestAttemptBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());

        dialogBinding.viewResult.setOnClickListener(view -> {
            // Results are fetched only when showResult is "1"; any other value, including null,
            // shows the show_result_error toast.
            if ("1".equals(testTitleModel.getShowResult()))
                testSeriesViewModel.getTestAttempt(testTitleFragmentListener, testTitleModel);
            else
                Toast.makeText(testSeriesActivity, getActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
        });

        dialog.show();
    }

    @Override
    public boolean isTestPaperPresent(TestTitleModel testTitle) {
        // Delegates to the view model's stored attempts for this title.
        return testSeriesViewModel.isTestAttemptPresent(testTitle);
    }

    @Override
    public TestPaperModel getTestPaperPresent(TestTitleModel testTitle) {
        return testSeriesViewModel.getTestAttemptPresent(testTitle);
    }

    /**
     * Requires testSeriesModel to be set and the fragment attached, because it reads the model and
     * getActivity() without checks. It mirrors the header into the drawer and the lower price
     * label.
     */
    public void showDrawer(){

        drawerName.setText(testSeriesModel.getExamName());
        drawerOfferPrice.setText(getActivity().getResources().getString(R.string.rs)+" "+ testSeriesModel.getOfferPrice());
        drawerFeature1.setText(testSeriesModel.getFeature1());
        drawerFeature2.setText(testSeriesModel.getFeature2());
        drawerFeature3.setText(testSeriesModel.getFeature3());
        lowerLayoutOfferPrice.setText(getActivity().getResources().getString(R.string.rs)+" "+ testSeriesModel.getOfferPrice());
        // Caches the logo on disk with every strategy but skips the memory cache, so each load
        // comes from disk or the network.
        Glide.with(getActivity())
                .load(testSeriesModel.getLogo())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(drawerImage);
    }

    /**
     * The quiz-item overload of the listener does nothing in this fragment.
     */
    @Override
    public void setView(NewQuizDataItem newQuizDataItem) {

    }

    public void hideDialog(){
        // The null check lets this run from onPause, onStop and onDestroy even when no sheet was
        // ever shown.
        if(bottomSheetDialog !=null && bottomSheetDialog.isShowing()){
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
    }

    public void showBottomPaymentDialog(){
        // Built fresh on each open; the coupon fields below are rebound to this sheet, so earlier
        // sheets lose their connection to showCouponMessage.
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(R.layout.dialog_payments);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        LinearLayout paytmLayout = bottomSheetDialog.findViewById(R.id.paytm_layout);
        LinearLayout razorpayLayout = bottomSheetDialog.findViewById(R.id.razorpay_layout);
        // Both payment rows dismiss the sheet and call startTransaction with the same id, type 3,
        // title and price from getTransactionPrice. Only the last argument differs: 0 for this row
        // and 1 for the other.
        razorpayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                sliderTestSeries.startTransaction(Integer.parseInt(testSeriesModel.getId()),3,testSeriesModel.getTitle(),paymentViewModel.getTransactionPrice(testSeriesModel.getOfferPrice()),0);

            }
        });

        paytmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                sliderTestSeries.startTransaction(Integer.parseInt(testSeriesModel.getId()),3,testSeriesModel.getTitle(),paymentViewModel.getTransactionPrice(testSeriesModel.getOfferPrice()),1);

            }
        });



        // These fields are the ones showCouponMessage updates, so a coupon reply always lands on
        // the most recently built sheet.
        applyCoupon = bottomSheetDialog.findViewById(R.id.apply_coupon);
        couponLayout = bottomSheetDialog.findViewById(R.id.coupon_layout);
        couponText = bottomSheetDialog.findViewById(R.id.coupon_text);
        submitCoupon = bottomSheetDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = bottomSheetDialog.findViewById(R.id.coupon_message_layout);
        couponIcon = bottomSheetDialog.findViewById(R.id.coupon_icon);
        couponMessage = bottomSheetDialog.findViewById(R.id.coupon_message);

        // With discounts enabled, the message, the input and the message layout are reset and the
        // apply link is shown; otherwise the apply link is hidden.
        if (paymentViewModel.isDiscountEnabled()) {
            couponMessage.setText("");
            couponText.setText("");
            couponMessageLayout.setVisibility(View.GONE);
            applyCoupon.setVisibility(View.VISIBLE);
        } else
            applyCoupon.setVisibility(View.GONE);

        applyCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                couponLayout.setVisibility(View.VISIBLE);
            }
        });

        submitCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check does not trim, so a code made only of spaces is still sent. The
                // request carries the code, an empty string, "3" and the series id, and the reply
                // arrives through showCouponMessage.
                if(couponText.getText().toString().isEmpty()){
                    Toast.makeText(testSeriesActivity, getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                }else {
                    paymentViewModel.discount(testTitleFragment,new DiscountRequestModel(couponText.getText().toString(),"","3",testSeriesModel.getId()));
                }
            }
        });
        // A freshly built sheet is not yet showing, so this check always shows it.
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        // Closes the progress dialog before updating the sheet. It assumes showBottomPaymentDialog
        // has already bound the coupon views.
        dismissDialog();
        // A null model means the coupon was rejected. Both branches hide the input and show the
        // message row, and they differ only in icon, colour and text.
        if (discountModel == null) {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponMessage.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponMessage.setText(getActivity().getResources().getString(R.string.invalid_coupon));
        } else {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            couponMessage.setTextColor(getActivity().getResources().getColor(R.color.success));
            couponMessage.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
        }
    }

    @Override
    public void showDialog() {
        // Shown before the message is set, and made non-cancelable so the back key cannot dismiss
        // it while a request runs.
        pDialog.show();
        pDialog.setMessage(getResources().getString(R.string.please_wait));
        pDialog.setCancelable(false);
    }

    @Override
    public void dismissDialog() {
        // Guarded so it can be called when the dialog was never shown or is already closed.
        if(pDialog!=null && pDialog.isShowing()){
            pDialog.dismiss();
        }
    }
}
