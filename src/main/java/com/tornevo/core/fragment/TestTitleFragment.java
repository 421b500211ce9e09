/*
 * Shows one test series: its header, buy drawer, and lists of tests, PDFs and subjective items,
 * plus the purchase and coupon flow. onCreateView wires the views and asks TestSeriesViewModel for
 * the selected series and its items. Results come back through the listener callbacks: setView
 * stores testSeriesModel and fills the header and drawer, setTestTitle fills the lists, and
 * setLayoutForNoConnection shows the offline layout. Starting a test runs getTestAttemptsCount,
 * then testAttemptCountSuccess or testAttemptCountFailure, then setTestMode and selectTestTitle,
 * which launches TestActivity. The shared testSeriesModel is set only in setView, and the share,
 * lead, list, coupon and payment steps all dereference it.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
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
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.adapter.TestPdfAdapter;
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

public class TestTitleFragment extends CustomFragment implements TestTitleFragmentListener,
        PaymentDiscountListener {
    public static final String TAG = "TestTitleFragment";

    /**
     * Spinner for loadingData only; coupon checks use pDialog instead, so each flow can dismiss
     * its own spinner.
     */
    private ProgressDialog progressDialog;
    private CommonListener commonListener;
    /**
     * Self-reference handed to the view models and adapters so they can call back into this
     * fragment's listener methods.
     */
    private TestTitleFragment testTitleFragment;
    private RecyclerView testTitleList;
    private RecyclerView testPdfList;
    private LinearLayout noNetworkLayout;
    private TestSeriesViewModel testSeriesViewModel;

    private TestTitleAdapter testTitleAdapter;
    private TestPdfAdapter testPdfAdapter;
    private Activity testSeriesActivity;
    private LoginManager loginManager;
    /**
     * Request headers holding User-ID and Authorization from LoginManager; filled once in
     * onCreateView and reused by insertLead.
     */
    private Map<String, String> headers;
    private TestTitleFragmentListener testTitleFragmentListener;
    private SwipeRefreshLayout testTitleSwipeRefresh;
    private PaymentViewModel paymentViewModel;
    /**
     * Spinner shown by showDialog and dismissed by dismissDialog or hideDialog while a coupon
     * request is in flight.
     */
    private ProgressDialog pDialog;

    // Views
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
    private TestSeriesListener testSeriesListener;
    private ImageView packageImage;

    /**
     * Series being shown; null until setView runs, and most click handlers and callbacks read it
     * without a null check.
     */
    private TestSeriesModel testSeriesModel;
    private LinearLayout shareLayout;
    private TextView lowerLayoutOfferPrice;

    private LinearLayout mockTestLayout;
    /**
     * Recreated on every showBottomPaymentDialog call; the coupon view fields below are looked up
     * from the newest sheet and stay null until the first one is built.
     */
    private BottomSheetDialog bottomSheetDialog;
    private TextView applyCoupon;
    private LinearLayout couponLayout;
    private EditText couponText;
    private LinearLayout submitCoupon;
    private LinearLayout couponMessageLayout;
    private ImageView couponIcon;
    private TextView couponMessage;

    private DialogMaxTestAttemptBinding dialogBinding;
    private RecyclerView testSubjectiveList;
    private TestSubjectiveAdapter testSubjectiveAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_title, container, false);

        testTitleFragment = TestTitleFragment.this;
        testSeriesActivity = getActivity();
        // Casts the host activity; a host that does not implement CommonListener (or
        // TestSeriesListener below) throws ClassCastException here.
        commonListener = (CommonListener) getActivity();
        testTitleFragmentListener = this;

        paymentViewModel = ViewModelProviders.of(this).get(PaymentViewModel.class);
        pDialog = new ProgressDialog(testSeriesActivity);

        progressDialog = new ProgressDialog(testSeriesActivity);

        testSeriesListener = (TestSeriesListener) getActivity();

        testTitleList = (RecyclerView) view.findViewById(R.id.test_title_list);
        testPdfList = (RecyclerView) view.findViewById(R.id.test_pdf_list);
        noNetworkLayout = (LinearLayout) view.findViewById(R.id.no_network_layout);

        testTitleSwipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.test_title_swipe_refresh);

        name = (TextView) view.findViewById(R.id.name);
        offerPrice = (TextView) view.findViewById(R.id.offer_price);
        feature1 = (TextView) view.findViewById(R.id.feature_1);
        feature2 = (TextView) view.findViewById(R.id.feature_2);
        feature3 = (TextView) view.findViewById(R.id.feature_3);
        buyNow = (LinearLayout) view.findViewById(R.id.buy_now);

        shade = (LinearLayout) view.findViewById(R.id.shade);
        bottomLayout = (LinearLayout) view.findViewById(R.id.bottom_layout);

        drawerName = (TextView) view.findViewById(R.id.drawer_name);
        drawerOfferPrice = (TextView) view.findViewById(R.id.drawer_offer_price);
        drawerFeature1 = (TextView) view.findViewById(R.id.drawer_feature_1);
        drawerFeature2 = (TextView) view.findViewById(R.id.drawer_feature_2);
        drawerFeature3 = (TextView) view.findViewById(R.id.drawer_feature_3);
        drawerImage = (ImageView) view.findViewById(R.id.drawer_image);
        drawerBuyNow = (LinearLayout) view.findViewById(R.id.drawer_buy_now);

        packageImage = (ImageView) view.findViewById(R.id.package_image);
        shareLayout = (LinearLayout)view.findViewById(R.id.share_layout);
        lowerLayoutOfferPrice = (TextView) view.findViewById(R.id.lower_layout_offer_price);
        drawerBuyNow = (LinearLayout) view.findViewById(R.id.drawer_buy_now);

        testSubjectiveList = (RecyclerView)view.findViewById(R.id.test_subjective_list);

        mockTestLayout = (LinearLayout) view.findViewById(R.id.mock_test_layout);

        testSeriesViewModel = ViewModelProviders.of(this).get(TestSeriesViewModel.class);
        // Passes this fragment as the callback target. testSeriesModel is only non-null on the
        // next line if setView has already run by then.
        testSeriesViewModel.getSelectedTestSeries(testTitleFragment);
        testSeriesViewModel.fetchTestTitle(testTitleFragment, testSeriesModel);

        loginManager = new LoginManager(testSeriesActivity);
        headers = new HashMap<>();
        // Header values are read once, so a user ID or token change after creation is not picked
        // up until the view is rebuilt.
        headers.put("User-ID", loginManager.getuserid());
        headers.put("Authorization", loginManager.gettoken());

        // Pull-to-refresh repeats the same fetch; the spinner is stopped in setTestTitle or
        // setLayoutForNoConnection.
        testTitleSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                testSeriesViewModel.fetchTestTitle(testTitleFragment, testSeriesModel);
            }
        });

        buyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomPaymentDialog();
            }
        });

        // Tapping the dimmed shade closes the drawer by hiding both the shade and the bottom
        // layout.
        shade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shade.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
            }
        });

        // The drawer's own buy button only closes the drawer in the same way; the payment sheet
        // opens from buyNow.
        drawerBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shade.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
            }
        });

        // Consumes clicks so they don't reach the shade behind the drawer
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Builds the share text from the series title. A title containing the exact upper-case
        // word PREVIOUS, e.g. "PREVIOUS YEAR PAPERS", picks the prev_paper_from string; any other
        // title picks test_series_from.
        shareLayout.setOnClickListener(v -> {
            String title = testSeriesModel.getTitle();
            String shareText = getActivity().getResources().getString(R.string.test_series_get) + " \"" +
                    title + "\" " + (title.contains("PREVIOUS")
                    ? getActivity().getResources().getString(R.string.prev_paper_from)
                    : getActivity().getResources().getString(R.string.test_series_from)) + "\n" +
                    getActivity().getResources().getString(R.string.download_app);
            AppUtil.share(getActivity(), shareText);
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears PaymentViewModel's discount state, then reloads the items, so a resumed screen
        // shows fresh lists.
        paymentViewModel.resetDiscountModel();
        testSeriesViewModel.fetchTestTitle(testTitleFragment, testSeriesModel);
    }

    @Override
    public void moveToTestSubjective(TestSubjectiveModel testSubjectiveModel) {
        // Stores the selection in the view model; the launched TestSubjectiveActivity gets no
        // extras.
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel);
        startActivity(new Intent(getActivity(), TestSubjectiveActivity.class));
    }

    @Override
    public void setTestTitle(List<TestTitleModel> testTitleModelList,
                             List<TestPdfModel> testPdfModelList,
                             List<TestSubjectiveModel> testSubjectiveModelList) {
        // Dereferences testSeriesModel, so setView must have run before the item lists arrive.
        Timber.e("setTestTitle : " + testSeriesModel.toString());
        List<TestTitleModel> newTestTitleModelList = new ArrayList<>();
        List<TestPdfModel> newTestPdfModelList = new ArrayList<>();

        // Free series only show items flagged as free
        if (testPdfModelList != null) {
            Timber.e("testPdfModelList Size : " + testPdfModelList.size());
            for (TestPdfModel testPdfModel : testPdfModelList) {
                // Filter rule: when isPaid() is the string "0", only items whose free flag is "1"
                // are kept; any other value, null included, keeps every item. For example, PDFs
                // with flags "1", "0", "1" give two items.
                if ("0".equals(testSeriesModel.isPaid())) {
                    if ("1".equals(testPdfModel.getFreeFlag())) newTestPdfModelList.add(testPdfModel);
                } else {
                    newTestPdfModelList.add(testPdfModel);
                }
            }
        }


        if ("0".equals(testSeriesModel.isPaid())) {
            mockTestLayout.setVisibility(View.VISIBLE);
        } else {
            mockTestLayout.setVisibility(View.GONE);
        }


        // Parses the offer price as an int. A price of "0" hides the mock test layout even when
        // isPaid() is "0". A non-integer such as "99.50", or null, throws NumberFormatException.
        if (Integer.parseInt(testSeriesModel.getOfferPrice()) <= 0) {
            mockTestLayout.setVisibility(View.GONE);
        }

        // The test list is iterated without a null check, so callers must pass a non-null list;
        // the PDF and subjective lists may be null.
        for (TestTitleModel testTitleModel : testTitleModelList) {

            if ("0".equals(testSeriesModel.isPaid())) {
                if ("1".equals(testTitleModel.getFreeFlag()))
                    newTestTitleModelList.add(testTitleModel);
            } else {
                newTestTitleModelList.add(testTitleModel);
            }
        }

        testTitleList.setVisibility(View.VISIBLE);
        testPdfList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        testTitleSwipeRefresh.setRefreshing(false);

        // A new adapter replaces the previous one on every refresh instead of updating it in
        // place.
        testTitleAdapter = new TestTitleAdapter(getActivity(), testTitleFragment, newTestTitleModelList, testSeriesModel);
        testTitleList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        testTitleList.setAdapter(testTitleAdapter);
        testTitleAdapter.notifyDataSetChanged();

        // The check uses the unfiltered PDF list. If every PDF is filtered out, an adapter with an
        // empty list is still set. A null or empty list leaves the previous adapter in place.
        if (testPdfModelList != null && testPdfModelList.size() > 0) {
            testPdfAdapter = new TestPdfAdapter(getActivity(), testTitleFragment, newTestPdfModelList, testSeriesModel);
            testPdfList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            testPdfList.setAdapter(testPdfAdapter);
            testPdfAdapter.notifyDataSetChanged();
        }

        // Subjective items are not run through the free-flag filter, and their list's visibility
        // is not changed here.
        if (testSubjectiveModelList != null && testSubjectiveModelList.size() > 0) {
            testSubjectiveAdapter = new TestSubjectiveAdapter(getActivity(), testTitleFragment, testSubjectiveModelList, testSeriesModel);
            testSubjectiveList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            testSubjectiveList.setAdapter(testSubjectiveAdapter);
            testSubjectiveAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        // Stops the refresh spinner first so a failed pull-to-refresh does not keep spinning.
        testTitleSwipeRefresh.setRefreshing(false);
        testTitleList.setVisibility(View.GONE);
        testPdfList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
        mockTestLayout.setVisibility(View.GONE);
    }

    @Override
    public void setView(TestSeriesModel testSeriesModel) {
        // This is the only place testSeriesModel is assigned; showDrawer and everything after it
        // depend on it.
        this.testSeriesModel = testSeriesModel;
        Timber.e("Test Series : " + testSeriesModel.toString());
        name.setText(testSeriesModel.getTitle());
        offerPrice.setText(getActivity().getResources().getString(R.string.rs) + " " + testSeriesModel.getOfferPrice());
        feature1.setText(testSeriesModel.getFeature1());
        feature2.setText(testSeriesModel.getFeature2());
        feature3.setText(testSeriesModel.getFeature3());

        // Disk caching is kept while the memory cache is skipped, so the logo is decoded from disk
        // on each load.
        Glide.with(getActivity()).load(testSeriesModel.getLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(packageImage);

        showDrawer();
    }

    @Override
    public void setView(NewQuizDataItem newQuizDataItem) {

    }

    @Override
    public void selectTestTitle(TestTitleModel testTitleModel) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        commonListener.dismissPleaseWaitDialog();
        // Launches from the stored activity, not the fragment. The selected test and mode live in
        // TestSeriesViewModel rather than in the intent.
        Intent i = new Intent(testSeriesActivity, TestActivity.class);
        // Reads the string "isdeeplink" from the IS_DEEP_LINK preferences. Only the exact value
        // "true" adds a boolean isdeeplink extra; a missing key defaults to "false".
        if (getActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE).getString("isdeeplink", "false").equals("true"))
            i.putExtra("isdeeplink", true);
        testSeriesActivity.startActivity(i);
    }

    @Override
    public void setTestMode(int i) {
        // Stores the mode in the view model; it must be set before selectTestTitle launches
        // TestActivity.
        testSeriesViewModel.setTestMode(i);
    }

    @Override
    public void reattemptTest(TestTitleModel testTitleModel) {
        testSeriesViewModel.reattemptTest(testTitleModel, testTitleFragment);
    }

    @Override
    public void insertLead(String url) {
        // Leads are sent only when isPaid() is "0". The series id is parsed as an int, so a
        // non-numeric id throws before any request is made.
        if ("0".equals(testSeriesModel.isPaid())) {
            // Fire-and-forget call: success and failure are only logged, and no UI changes either
            // way.
            RetrofitClient.getInstance().getApi().insertLeads(headers, loginManager.getuserid(), Integer.parseInt(testSeriesModel.getId()), 3, url).enqueue(new Callback<PaymentResponse>() {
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
    public void loadingData(boolean isLoading) {
        // Shows or hides the spinner on request; the isShowing check makes a repeated hide call
        // harmless.
        if (isLoading) {
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        } else {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    @Override
    public void getTestAttemptsCount(TestTitleModel testTitleModel, boolean isReattempt) {
        testSeriesViewModel.getTestAttemptsCount(testTitleFragment, testTitleModel, isReattempt);
    }

    @Override
    public void testAttemptCountSuccess(TestTitleModel testTitleModel, boolean isReattempt) {
        // Reattempt path: shows the wait dialog and hands off to the view model, skipping the
        // network check below.
        if (isReattempt) {
            commonListener.showPleaseWaitDialog();
            reattemptTest(testTitleModel);
        } else {
            // Without a network connection nothing happens and no message is shown.
            if (AppUtil.isNetworkAvailable(testSeriesActivity)) {
                commonListener.showPleaseWaitDialog();
                // Start the test
                if (isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel).isCompleted()) {
                    setTestMode(3);
                } else if (isTestPaperPresent(testTitleModel)) {
                    setTestMode(2);
                } else {
                    setTestMode(1);
                }
                // The wait dialog is dismissed here and again inside selectTestTitle; both
                // dismissals are idempotent.
                commonListener.dismissPleaseWaitDialog();
                selectTestTitle(testTitleModel);
            }
        }
    }

    @Override
    public void testAttemptCountFailure(TestTitleModel testTitleModel) {
        // Reached when the attempt count check fails; this dialog lets the user view an earlier
        // result instead of starting the test.
        showMaxTestAttemptDialog(testTitleModel);
    }

    public void showMaxTestAttemptDialog(TestTitleModel testTitleModel) {
        final Dialog dialog = new Dialog(testSeriesActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A new binding is inflated per dialog, so the field always points at the latest one.
        dialogBinding = DialogMaxTestAttemptBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.viewResult.setOnClickListener(view -> {
            // Fetches the result only when showResult is the string "1"; otherwise a toast
            // explains why. The dialog closes in both cases.
            if ("1".equals(testTitleModel.getShowResult())){
                testSeriesViewModel.getTestAttempt(testTitleFragmentListener, testTitleModel);
            } else {
               Toast.makeText(testSeriesActivity, getActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public boolean isTestPaperPresent(TestTitleModel testTitleModel) {
        // Both lookups delegate to the view model's stored attempts; testAttemptCountSuccess calls
        // this before getTestPaperPresent.
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel);
    }

    @Override
    public TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel) {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel);
    }

    public void showDrawer() {
        Timber.e("showDrawer : " + testSeriesModel.toString());
        // Mirrors the header fields into the drawer and the lower price bar; prices are shown as
        // the rs string, a space, then the raw offer price.
        drawerName.setText(testSeriesModel.getTitle());
        drawerOfferPrice.setText(getActivity().getResources().getString(R.string.rs) + " " + testSeriesModel.getOfferPrice());
        drawerFeature1.setText(testSeriesModel.getFeature1());
        drawerFeature2.setText(testSeriesModel.getFeature2());
        drawerFeature3.setText(testSeriesModel.getFeature3());
        lowerLayoutOfferPrice.setText(getActivity().getResources().getString(R.string.rs) + " " + testSeriesModel.getOfferPrice());

        Glide.with(getActivity()).load(testSeriesModel.getLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(drawerImage);
    }

    public void hideDialog() {
        // Null checks are needed because the sheet does not exist until buyNow is first tapped.
        // The isShowing checks make the repeated calls from onPause, onStop and onDestroy
        // harmless.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }

        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses open dialogs while the fragment's window is still attached, so they are not
        // left showing as the screen goes away.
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

    public void showBottomPaymentDialog() {
        // A fresh sheet is built on each tap and replaces the field, so the coupon view fields are
        // rebound to this sheet.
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

        // When discounts are enabled, the coupon message and input are cleared so an earlier
        // result is not shown again; otherwise the coupon entry point is hidden.
        if (paymentViewModel.isDiscountEnabled()) {
            couponMessage.setText("");
            couponText.setText("");
            couponMessageLayout.setVisibility(View.GONE);
            applyCoupon.setVisibility(View.VISIBLE);
        } else {
            applyCoupon.setVisibility(View.GONE);
        }

        applyCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                couponLayout.setVisibility(View.VISIBLE);
            }
        });

        submitCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty code shows a toast and sends no request. Whitespace-only input is not
                // trimmed, so it is sent as is.
                if (couponText.getText().toString().isEmpty()) {
                    Toast.makeText(testSeriesActivity, getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    // Builds the request from the typed code, an empty string, the constant "3"
                    // and the series id. The reply arrives through showDialog and
                    // showCouponMessage.
                    paymentViewModel.discount(testTitleFragment, new DiscountRequestModel(
                            couponText.getText().toString(),
                            "",
                            "3",
                            testSeriesModel.getId()
                    ));
                }
            }
        });

        razorpayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed before the transaction starts so it does not stay on
                // screen behind the payment flow.
                bottomSheetDialog.dismiss();
                // Both payment options pass the same id, the constant 3, the title and the price
                // from getTransactionPrice; only the last argument differs, 0 here and 1 for the
                // Paytm option.
                testSeriesListener.startTransaction(Integer.parseInt(
                                testSeriesModel.getId()),
                        3,
                        testSeriesModel.getTitle(),
                        paymentViewModel.getTransactionPrice(testSeriesModel.getOfferPrice()),
                        0);
            }
        });

        paytmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                testSeriesListener.startTransaction(Integer.parseInt(
                                testSeriesModel.getId()),
                        3,
                        testSeriesModel.getTitle(),
                        paymentViewModel.getTransactionPrice(testSeriesModel.getOfferPrice()),
                        1);
            }
        });
        // The guard prevents calling show on a sheet that is already visible.
        if (!bottomSheetDialog.isShowing()) bottomSheetDialog.show();
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        // Stops the coupon spinner first. A null model means the coupon was rejected; a non-null
        // one means it was accepted.
        dismissDialog();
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
            // Success text is built as "<coupon_applied_successfully> - <coupon message>".
            couponMessage.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));

        }
    }

    @Override
    public void showDialog() {
        // The dialog is shown before its message is set and made non-cancelable, so the user
        // cannot dismiss it while the coupon request runs.
        pDialog.show();
        pDialog.setMessage(getResources().getString(R.string.please_wait));
        pDialog.setCancelable(false);
    }

    @Override
    public void dismissDialog() {
        // Guarded so the call is a no-op when the spinner was never shown or is already dismissed.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }
}
