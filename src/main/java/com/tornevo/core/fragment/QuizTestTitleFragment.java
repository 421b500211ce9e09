/*
 * Shows the tests, PDFs and subjective papers of one quiz test series, and lets the user buy the
 * series. onCreateView binds the views and asks TestSeriesViewModel for the selected series and
 * its titles. The view model calls back through the TestTitleFragmentListener and
 * PaymentDiscountListener methods, such as setView, setTestTitle and testAttemptCountSuccess,
 * which fill the lists or start TestActivity. The field quizDataItem, filled by setView, is shared
 * by nearly every method. The bottom payment sheet and the drawer both read price and title from
 * it.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.adapter.QuizTestPdfAdapter;
import com.tornevo.core.adapter.TestSubjectiveAdapter;
import com.tornevo.core.adapter.TestTitleAdapter;
import com.tornevo.core.communication.PaymentResponse;
import com.tornevo.core.databinding.DialogMaxTestAttemptBinding;
import com.tornevo.core.listener.CommonListener;
import com.tornevo.core.listener.PaymentDiscountListener;
import com.tornevo.core.listener.TestSeriesListener;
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
 * Passes itself to both view models as the listener, so every result from them lands in one of the
 * override methods below.
 */
public class QuizTestTitleFragment extends CustomFragment implements TestTitleFragmentListener, PaymentDiscountListener {

    public static final String TAG = "QuizTestTitleFragment";
    /**
     * Recreated on each showBottomPaymentDialog call; the coupon view fields below are rebound
     * from it each time, so they refer to the most recently opened sheet.
     */
    private BottomSheetDialog bottomSheetDialog;
    private TextView applyCoupon;
    private LinearLayout couponLayout;
    private EditText couponText;
    private LinearLayout submitCoupon;
    private LinearLayout couponMessageLayout;
    private ImageView couponIcon;
    private TextView couponMessage;
    private RecyclerView testTitleList;
    private RecyclerView testPdfList;
    private TestTitleAdapter quizTestTitleAdapter;
    private QuizTestPdfAdapter quizTestPdfAdapter;
    /**
     * Assigned only in setView; every other method reads it without a null check, so setView must
     * have run before any of them.
     */
    private NewQuizDataItem quizDataItem;
    private Activity testSeriesActivity;
    /**
     * pDialog backs showDialog and dismissDialog and is closed by hideDialog; progressDialog below
     * is driven only by loadingData and is not touched by hideDialog.
     */
    private ProgressDialog pDialog;
    private QuizTestTitleFragment quizTestTitleFragment;
    private TestTitleFragmentListener testTitleFragmentListener;
    private ProgressDialog progressDialog;
    private TestSeriesListener testSeriesListener;
    private CommonListener commonListener;
    private LoginManager loginManager;
    private LinearLayout noNetworkLayout;
    private SwipeRefreshLayout testTitleSwipeRefresh;
    /**
     * Built once in onCreateView from the stored user id and token and sent only with the
     * insertLeads request.
     */
    private Map<String, String> headers;
    private TestSeriesViewModel testSeriesViewModel;
    private TextView name;
    private TextView offerPrice;
    private TextView feature1;
    private TextView feature2;
    private TextView feature3;
    private LinearLayout buyNow;
    private LinearLayout shade;
    private LinearLayout bottomLayout;
    private TextView drawerName;
    private TextView drawerOfferPrice;
    private TextView drawerFeature1;
    private TextView drawerFeature2;
    private TextView drawerFeature3;
    private ImageView drawerImage;
    private LinearLayout drawerBuyNow;
    private ImageView packageImage;
    private LinearLayout shareLayout;
    private RecyclerView testSubjectiveList;
    private TestSubjectiveAdapter testSubjectiveAdapter;
    private LinearLayout mockTestLayout;
    private PaymentViewModel paymentViewModel;
    private TextView lowerLayoutOfferPrice;
    /**
     * Overwritten each time the max-attempt dialog is shown.
     */
    private DialogMaxTestAttemptBinding dialogBinding;

    /**
     * Binds all views, wires click handlers and starts the first load. Nothing here waits for the
     * network, so results arrive later through setView and setTestTitle.
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_quiz_test_title, container, false);
        quizTestTitleFragment = this;
        testTitleFragmentListener = this;
        testSeriesActivity = getActivity();
        // Both casts require the host activity to implement CommonListener and TestSeriesListener;
        // any other host throws ClassCastException here.
        commonListener = (CommonListener) getActivity();
        paymentViewModel = ViewModelProviders.of(this).get(PaymentViewModel.class);
        pDialog = new ProgressDialog(testSeriesActivity);
        progressDialog = new ProgressDialog(testSeriesActivity);
        testSeriesListener = (TestSeriesListener) getActivity();
        testTitleList = rootView.findViewById(R.id.test_title_list);
        testPdfList = rootView.findViewById(R.id.test_pdf_list);
        noNetworkLayout = rootView.findViewById(R.id.no_network_layout);
        testTitleSwipeRefresh = rootView.findViewById(R.id.test_title_swipe_refresh);
        name = rootView.findViewById(R.id.name);
        offerPrice = rootView.findViewById(R.id.offer_price);
        feature1 = rootView.findViewById(R.id.feature_1);
        feature2 = rootView.findViewById(R.id.feature_2);
        feature3 = rootView.findViewById(R.id.feature_3);
        buyNow = rootView.findViewById(R.id.buy_now);
        shade = rootView.findViewById(R.id.shade);
        bottomLayout = rootView.findViewById(R.id.bottom_layout);
        drawerName = rootView.findViewById(R.id.drawer_name);
        drawerOfferPrice = rootView.findViewById(R.id.drawer_offer_price);
        drawerFeature1 = rootView.findViewById(R.id.drawer_feature_1);
        drawerFeature2 = rootView.findViewById(R.id.drawer_feature_2);
        drawerFeature3 = rootView.findViewById(R.id.drawer_feature_3);
        drawerImage = rootView.findViewById(R.id.drawer_image);
        drawerBuyNow = rootView.findViewById(R.id.drawer_buy_now);
        packageImage = rootView.findViewById(R.id.package_image);
        shareLayout = rootView.findViewById(R.id.share_layout);
        testSubjectiveList = rootView.findViewById(R.id.test_subjective_list);
        lowerLayoutOfferPrice = rootView.findViewById(R.id.lower_layout_offer_price);
        drawerBuyNow = rootView.findViewById(R.id.drawer_buy_now);
        mockTestLayout = rootView.findViewById(R.id.mock_test_layout);
        testSeriesViewModel = ViewModelProviders.of(this).get(TestSeriesViewModel.class);
        // The next call reads quizDataItem.getId(), so quizDataItem must already have been set
        // through setView by this point; otherwise the call fails on null.
        testSeriesViewModel.getSelectedQuizTestSeries(quizTestTitleFragment);
        testSeriesViewModel.fetchTestTitleByTestSeriesId(quizTestTitleFragment, quizDataItem.getId());

        // The header map is filled after the first fetch is started; it only matters for
        // insertLead, which runs later.
        this.loginManager = new LoginManager(testSeriesActivity);
        headers = new HashMap<>();
        headers.put("User-ID", loginManager.getuserid());
        headers.put("Authorization", loginManager.gettoken());

        // Pull-to-refresh repeats the same fetch; setTestTitle and setLayoutForNoConnection both
        // stop the spinner.
        testTitleSwipeRefresh.setOnRefreshListener(() -> testSeriesViewModel.fetchTestTitleByTestSeriesId(quizTestTitleFragment, quizDataItem.getId()));

        buyNow.setOnClickListener(view -> showBottomPaymentDialog());
        // Tapping the shade or the drawer's buy button closes the drawer by hiding both the shade
        // and the bottom layout.
        shade.setOnClickListener(view -> {
            shade.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        });
        drawerBuyNow.setOnClickListener(view -> {
            shade.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        });
        // An empty listener makes the bottom layout consume taps, so a tap on the drawer does not
        // fall through to the shade and close it.
        bottomLayout.setOnClickListener(view -> {});

        // The message is the resource text, the series title in double quotes, more resource text,
        // then the download line after a newline.
        shareLayout.setOnClickListener(v -> {
            String title = quizDataItem.getTitle();
            String shareMessage = getActivity().getResources().getString(R.string.test_series_get) + " \"" + title + "\" " + getActivity().getResources().getString(R.string.quiz_from) + "\n" + getActivity().getResources().getString(R.string.download_app);
            AppUtil.share(getActivity(), shareMessage);
        });

        return rootView;
    }

    /**
     * On every resume the discount model is reset before the titles are refetched, so the lists
     * refresh after returning from a test.
     */
    @Override
    public void onResume() {
        super.onResume();
        paymentViewModel.resetDiscountModel();
        testSeriesViewModel.fetchTestTitleByTestSeriesId(quizTestTitleFragment, quizDataItem.getId());
    }

    /**
     * The TestSeriesModel variant is not used here; this screen is filled through
     * setView(NewQuizDataItem).
     */
    @Override
    public void setView(@NonNull TestSeriesModel testSeriesModel) { }

    /**
     * Filters the incoming lists by the series' isPaid flag, sets the mock test layout and
     * rebuilds the adapters. testTitleModelList is iterated without a null check, so the caller
     * must pass a list, possibly empty.
     */
    @Override
    public void setTestTitle(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveModelList) {
        Timber.e("setTestTitle : %s", quizDataItem.toString());
        List<TestTitleModel> filteredTestTitleList = new ArrayList<>();
        List<TestSubjectiveModel> filteredSubjectiveList = new ArrayList<>();
        List<TestPdfModel> filteredPdfList = new ArrayList<>();
        // A null PDF list just leaves filteredPdfList empty.
        if(testPdfModelList != null) {
            Timber.e("testPdfModelList Size : %s", testPdfModelList.size());
            for (TestPdfModel model : testPdfModelList) {
                // When isPaid is "0", only items whose free flag is "1" are kept; any other isPaid
                // value keeps all items. Example: PDFs flagged "1", "0", "1" under isPaid "0" give
                // two entries.
                if ("0".equals(quizDataItem.getIsPaid())) {
                    if ("1".equals(model.getFreeFlag())) filteredPdfList.add(model);
                } else {
                    filteredPdfList.add(model);
                }
            }
        }

        // The layout shows only when isPaid is "0" and the offer price parses to more than zero.
        // Example: isPaid "0" with price "0" is first shown here, then hidden on the next line.
        if ("0".equals(quizDataItem.getIsPaid())) mockTestLayout.setVisibility(View.VISIBLE);
        else mockTestLayout.setVisibility(View.GONE);

        // The offer price must be an integer string; anything else makes parseInt throw
        // NumberFormatException.
        if(Integer.parseInt(quizDataItem.getOfferPrice()) <= 0) mockTestLayout.setVisibility(View.GONE);

        for (TestTitleModel model : testTitleModelList) {
            if ("0".equals(quizDataItem.getIsPaid())) {
                if ("1".equals(model.getFreeFlag())) filteredTestTitleList.add(model);
            } else {
                filteredTestTitleList.add(model);
            }
        }

        // Undoes what setLayoutForNoConnection hides, except mockTestLayout, which was set just
        // above.
        testTitleList.setVisibility(View.VISIBLE);
        testPdfList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        testTitleSwipeRefresh.setRefreshing(false);

        // The adapter gets this fragment as its listener, so taps on a title come back through
        // getTestAttemptsCount and the methods after it.
        quizTestTitleAdapter = new TestTitleAdapter(getActivity(), quizTestTitleFragment, filteredTestTitleList, new TestSeriesModel(quizDataItem));
        testTitleList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        testTitleList.setAdapter(quizTestTitleAdapter);
        quizTestTitleAdapter.notifyDataSetChanged();

        // The check uses the unfiltered list, so a non-empty list whose items are all filtered out
        // still installs an empty adapter. A null or empty list leaves any earlier adapter in
        // place.
        if(testPdfModelList != null && testPdfModelList.size() > 0) {
            quizTestPdfAdapter = new QuizTestPdfAdapter(getActivity(), quizTestTitleFragment, filteredPdfList, quizDataItem);
            testPdfList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            testPdfList.setAdapter(quizTestPdfAdapter);
            quizTestPdfAdapter.notifyDataSetChanged();
        }

        // Subjective papers are shown unfiltered, unlike the other two lists.
        if(testSubjectiveModelList != null && testSubjectiveModelList.size() > 0) {
            testSubjectiveAdapter = new TestSubjectiveAdapter(getActivity(), quizTestTitleFragment, testSubjectiveModelList, new TestSeriesModel(quizDataItem));
            testSubjectiveList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            testSubjectiveList.setAdapter(testSubjectiveAdapter);
            testSubjectiveAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides the content lists and shows the no-network layout; the subjective list is left as it
     * was.
     */
    @Override
    public void setLayoutForNoConnection() {
        testTitleSwipeRefresh.setRefreshing(false);
        testTitleList.setVisibility(View.GONE);
        testPdfList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
        mockTestLayout.setVisibility(View.GONE);
    }

    /**
     * Both lookups hand off to the view model's stored attempts for the given title.
     */
    @Override
    public boolean isTestPaperPresent(TestTitleModel model) {
        return testSeriesViewModel.isTestAttemptPresent(model);
    }

    @Override
    public TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel) {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel);
    }

    /**
     * The view model answers with testAttemptCountSuccess or testAttemptCountFailure.
     */
    @Override
    public void getTestAttemptsCount(TestTitleModel testTitleModel, boolean isReattempt) {
        testSeriesViewModel.getTestAttemptsCount(quizTestTitleFragment, testTitleModel, isReattempt);
    }

    /**
     * A reattempt goes straight to the view model. Otherwise, if the network is down, nothing
     * happens at all.
     */
    @Override
    public void testAttemptCountSuccess(TestTitleModel testTitleModel, boolean isReattempt) {
        if(isReattempt) {
            commonListener.showPleaseWaitDialog();
            reattemptTest(testTitleModel);
        }
        else if(AppUtil.isNetworkAvailable(testSeriesActivity)) {
            commonListener.showPleaseWaitDialog();
            // 3: completed attempt, 2: attempt in progress, 1: new attempt
            if(isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel).isCompleted()) setTestMode(3);
            else if(isTestPaperPresent(testTitleModel)) setTestMode(2);
            else setTestMode(1);
            // selectTestTitle dismisses the wait dialog again; the second call is harmless.
            commonListener.dismissPleaseWaitDialog();
            selectTestTitle(testTitleModel);
        }
    }

    /**
     * The failure callback only shows the dialog.
     */
    @Override
    public void testAttemptCountFailure(TestTitleModel testTitleModel) {
        showMaxTestAttemptDialog(testTitleModel);
    }

    /**
     * A new dialog is built on each call with a transparent window background and no title bar.
     * The result button fetches the attempt only when the title's show-result flag is "1";
     * otherwise it shows a toast.
     */
    public void showMaxTestAttemptDialog(TestTitleModel testTitleModel) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogBinding = DialogMaxTestAttemptBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.viewResult.setOnClickListener(v -> {
            if("1".equals(testTitleModel.getShowResult())) testSeriesViewModel.getTestAttempt(testTitleFragmentListener, testTitleModel);
            else Toast.makeText(testSeriesActivity, getActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
        });
        dialog.show();
    }

    /**
     * Stores the chosen paper in the view model before starting the activity.
     */
    @Override
    public void moveToTestSubjective(TestSubjectiveModel testSubjectiveModel) {
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel);
        startActivity(new Intent(getActivity(), TestSubjectiveActivity.class));
    }

    /**
     * The selection is stored in the view model and not passed in the intent; the only extra says
     * this is a quiz test series.
     */
    @Override
    public void selectTestTitle(TestTitleModel testTitleModel) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        commonListener.dismissPleaseWaitDialog();
        Intent intent = new Intent(testSeriesActivity, TestActivity.class);
        intent.putExtra("isQuizTestSeries", true);
        testSeriesActivity.startActivity(intent);
    }

    @Override
    public void setTestMode(int mode) {
        testSeriesViewModel.setTestMode(mode);
    }

    /**
     * The view model reports back to this fragment as listener.
     */
    @Override
    public void reattemptTest(TestTitleModel testTitleModel) {
        testSeriesViewModel.reattemptTest(testTitleModel, quizTestTitleFragment);
    }

    /**
     * Records a lead only when isPaid is "0". Success and failure are both only logged, and the
     * screen does not change.
     */
    @Override
    public void insertLead(String clickType) {
        if("0".equals(quizDataItem.getIsPaid())) {
            // The id must be an integer string for parseInt. The literal 3 is the same value
            // passed in the discount request and in startTransaction.
            Call<PaymentResponse> call = RetrofitClient.getInstance().getApi()
                    .insertLeads(headers, loginManager.getuserid(), Integer.parseInt(quizDataItem.getId()), 3, clickType);
            call.enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
                    if (response.isSuccessful()) Timber.e("Lead Inserted");
                }

                @Override
                public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
                    Timber.e("Lead Insertion Failed");
                }
            });
        }
    }

    /**
     * Shows or hides progressDialog, which is separate from pDialog.
     */
    @Override
    public void loadingData(boolean isLoading) {
        if (isLoading) {
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        } else {
            if(progressDialog.isShowing()) progressDialog.dismiss();
        }
    }

    /**
     * Stores the series and fills the header with title, price, three features and the logo, then
     * fills the drawer through showDrawer.
     */
    @Override
    public void setView(NewQuizDataItem quizDataItem) {
        this.quizDataItem = quizDataItem;
        Timber.e("Quiz Test Series : " + this.quizDataItem.toString());
        name.setText(this.quizDataItem.getTitle());
        offerPrice.setText(getActivity().getResources().getString(R.string.rs) + " " + this.quizDataItem.getOfferPrice());
        feature1.setText(this.quizDataItem.getFeature1());
        feature2.setText(this.quizDataItem.getFeature2());
        feature3.setText(this.quizDataItem.getFeature3());
        // Disk caching with the memory cache skipped means the logo is loaded from disk or the
        // network on each call, never from memory.
        Glide.with(getActivity())
                .load(this.quizDataItem.getLogo())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(packageImage);
        showDrawer();
    }

    /**
     * Fills the drawer and the lower layout's price from quizDataItem, so it must run after
     * setView has assigned it.
     */
    public void showDrawer() {
        Timber.e("showDrawer : " + quizDataItem.toString());
        drawerName.setText(quizDataItem.getTitle());
        drawerOfferPrice.setText(getActivity().getResources().getString(R.string.rs) + " " + quizDataItem.getOfferPrice());
        drawerFeature1.setText(quizDataItem.getFeature1());
        drawerFeature2.setText(quizDataItem.getFeature2());
        drawerFeature3.setText(quizDataItem.getFeature3());
        lowerLayoutOfferPrice.setText(getActivity().getResources().getString(R.string.rs) + " " + quizDataItem.getOfferPrice());
        Glide.with(getActivity())
                .load(quizDataItem.getLogo())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(drawerImage);
    }

    /**
     * Each dialog is dismissed only if it exists and is showing, so repeated calls from the
     * lifecycle methods below do nothing after the first.
     */
    public void hideDialog() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) bottomSheetDialog.dismiss();
        if (pDialog != null && pDialog.isShowing()) pDialog.dismiss();
    }

    /**
     * onPause, onStop and onDestroy all call hideDialog, so the payment sheet and pDialog close
     * whenever the fragment leaves the foreground.
     */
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

    /**
     * Builds a fresh payment sheet and rebinds the coupon fields to it. showCouponMessage writes
     * to those fields, so a discount result is only shown correctly after this has run.
     */
    public void showBottomPaymentDialog() {
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(R.layout.dialog_payments);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        LinearLayout paytmLayout = bottomSheetDialog.findViewById(R.id.paytm_layout);
        LinearLayout razorpayLayout = bottomSheetDialog.findViewById(R.id.razorpay_layout);
        applyCoupon = bottomSheetDialog.findViewById(R.id.apply_coupon);
        couponLayout = bottomSheetDialog.findViewById(R.id.coupon_layout);
        couponText = bottomSheetDialog.findViewById(R.id.coupon_text);
        submitCoupon = bottomSheetDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = bottomSheetDialog.findViewById(R.id.coupon_message_layout);
        couponIcon = bottomSheetDialog.findViewById(R.id.coupon_icon);
        couponMessage = bottomSheetDialog.findViewById(R.id.coupon_message);

        // The coupon link appears only when the payment view model enables discounts; tapping it
        // reveals the entry row.
        if(paymentViewModel.isDiscountEnabled()) applyCoupon.setVisibility(View.VISIBLE);
        else applyCoupon.setVisibility(View.GONE);

        applyCoupon.setOnClickListener(view -> couponLayout.setVisibility(View.VISIBLE));

        // An empty code only shows a toast. Otherwise the discount request goes to the view model,
        // which answers through showCouponMessage.
        submitCoupon.setOnClickListener(view -> {
            if(couponText.getText().toString().isEmpty()) Toast.makeText(testSeriesActivity, getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            else paymentViewModel.discount(quizTestTitleFragment, new DiscountRequestModel(couponText.getText().toString(), "", "3", quizDataItem.getId()));
        });

        // Both buttons close the sheet and start a transaction with the same id, type, title and
        // price, where the price comes from getTransactionPrice. Only the last argument differs: 0
        // for this button and 1 for the other.
        razorpayLayout.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            testSeriesListener.startTransaction(Integer.parseInt(quizDataItem.getId()), 3, quizDataItem.getTitle(), paymentViewModel.getTransactionPrice(quizDataItem.getOfferPrice()), 0);
        });

        paytmLayout.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            testSeriesListener.startTransaction(Integer.parseInt(quizDataItem.getId()), 3, quizDataItem.getTitle(), paymentViewModel.getTransactionPrice(quizDataItem.getOfferPrice()), 1);
        });

        // The sheet is shown only if it is not already showing.
        if (!bottomSheetDialog.isShowing()) bottomSheetDialog.show();
    }

    /**
     * Closes the wait dialog, hides the entry row and shows a result row. A null model means the
     * coupon was rejected (red cross, invalid message). Otherwise a green check and the applied
     * message followed by the model's coupon text are shown.
     */
    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        dismissDialog();
        if(discountModel == null) {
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

    /**
     * Shows the non-cancelable wait dialog used while a coupon is checked; showCouponMessage
     * closes it.
     */
    @Override
    public void showDialog() {
        pDialog.show();
        pDialog.setMessage(getResources().getString(R.string.please_wait));
        pDialog.setCancelable(false);
    }

    /**
     * Closes the wait dialog only if it exists and is showing.
     */
    @Override
    public void dismissDialog() {
        if(pDialog != null && pDialog.isShowing()) pDialog.dismiss();
    }

}
