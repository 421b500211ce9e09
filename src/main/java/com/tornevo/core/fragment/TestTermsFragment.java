/*
 * Shows the terms page for the test title selected in the activity-scoped TestViewModel, along
 * with the title's name, total duration and maximum marks. onViewCreated binds the views, fills
 * the header and calls loadLayout. loadLayout requests the terms URL with the logged-in user's id
 * and token and, on success, loads that URL into a WebView. Three views act as mutually exclusive
 * states: noData for the wait text and errors, noInternet, and layoutLoaded for the terms. The
 * agree button asks the host TestActivity to close this fragment, but only while a network is
 * available.
 */
package com.tornevo.core.fragment;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.communication.TestTermsResponse;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class TestTermsFragment extends Fragment {
    private static final String TAG = "TestTermsFragment";
    private TextView noInternet, noData;
    private SwipeRefreshLayout refresh;
    private Button agreeBtn;
    private LoginManager loginManager;
    private TestViewModel testViewModel;
    private ConstraintLayout layoutLoaded;
    private WebView webView;
    private TextView name, duration, maxMarks;
    /**
     * Set once in onViewCreated; loadLayout relies on it for the test id sent with the request.
     */
    TestTitleModel testTitleModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_test_terms, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loginManager = new LoginManager(getActivity());
        // The ViewModel is scoped to the activity, so the title chosen elsewhere in the same
        // activity is visible here. requireNonNull throws if the fragment has no activity.
        testViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(TestViewModel.class);
        testTitleModel = testViewModel.getSelectedTestTitle();
        webView = view.findViewById(R.id.webView);
        layoutLoaded = view.findViewById(R.id.test_terms_internet);
        noInternet = view.findViewById(R.id.testTermsNoInternet);
        noData = view.findViewById(R.id.testTermsNoData);
        name = view.findViewById(R.id.test_terms_name);
        duration = view.findViewById(R.id.test_term_duration);
        maxMarks = view.findViewById(R.id.test_term_marks);

        name.setText(testTitleModel.getTitle());
        // A time may be a list of parts joined by + or by a comma, and the parts are summed: 30+45
        // shows 75 and 20,40 shows 60. The + is checked first, and every part must parse as a
        // plain integer or Integer.parseInt throws NumberFormatException.
        if (testTitleModel.getTime().contains("+")) {
            // The + is escaped because split takes a regular expression.
            String[] time = testTitleModel.getTime().split("\\+");
            int totalDuration = 0;
            for (String timeInt : time) {
                totalDuration = totalDuration + Integer.parseInt(timeInt);
            }
            duration.setText(getActivity().getResources().getString(R.string.duration_colon) + " " + totalDuration + " " + getActivity().getResources().getString(R.string.mins));
        } else if (testTitleModel.getTime().contains(",")) {
            String[] time = testTitleModel.getTime().split(",");
            int totalDuration = 0;
            for (String timeInt : time) {
                totalDuration = totalDuration + Integer.parseInt(timeInt);
            }
            duration.setText(getActivity().getResources().getString(R.string.duration_colon) + " " + totalDuration + " " + getActivity().getResources().getString(R.string.mins));
        } else {
            // A single value is shown as given, without parsing.
            duration.setText(getActivity().getResources().getString(R.string.duration_colon) + " " + testTitleModel.getTime() + " " + getActivity().getResources().getString(R.string.mins));
        }

        maxMarks.setText(getActivity().getResources().getString(R.string.maximum_marks) + " " + testTitleModel.getMarks());
        refresh = view.findViewById(R.id.testTermsRefresh);
        agreeBtn = view.findViewById(R.id.testTerms_agree_btn);
        // Swiping is turned off, but loadLayout still drives the spinner through setRefreshing.
        refresh.setEnabled(false);

        agreeBtn.setOnClickListener(view1 -> ((TestActivity) Objects.requireNonNull(getActivity())).killFragment());
        // When offline, the click keeps the screen and switches to the no-internet message.
        agreeBtn.setOnClickListener(view1 -> {
            if (AppUtil.isNetworkAvailable(Objects.requireNonNull(getActivity()))) {
                ((TestActivity) Objects.requireNonNull(getActivity())).killFragment();
            } else {
                refresh.setRefreshing(false);
                noInternet.setText(getActivity().getResources().getString(R.string.no_internet_));
                noData.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);
                layoutLoaded.setVisibility(View.GONE);
            }
        });
        loadLayout();
        refresh.setOnRefreshListener(() -> loadLayout());
    }

    private void loadLayout() {
        // Offline, no request is made and the no-internet state is shown instead.
        if (AppUtil.isNetworkAvailable(getActivity())) {
            refresh.setRefreshing(true);
            // noData doubles as the loading message until the call completes.
            noData.setText(getActivity().getResources().getString(R.string.please_wait_));
            layoutLoaded.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            // The user id and token from LoginManager go with the call in a map. The test id must
            // be a numeric string for parseInt.
            Map<String, String> params = new HashMap<>();
            params.put("User-ID", loginManager.getuserid());
            params.put("Authorization", loginManager.gettoken());

            RetrofitClient.getInstance().getApi().getTestTerms(params, Integer.parseInt(testTitleModel.getId())).enqueue(new Callback<TestTermsResponse>() {
                @Override
                public void onResponse(@NonNull Call<TestTermsResponse> call, @NonNull Response<TestTermsResponse> response) {
                    // Returns early if the fragment was detached while the call was running, since
                    // every branch below needs the activity's resources.
                    if (getActivity() == null) {
                        return;
                    }
                    Timber.e("on Response " + response.code());
                    if (response.isSuccessful()) {
                        // A successful response with no data shows the no-data message instead of
                        // the page.
                        if (response.body().getData() != null) {
                            Timber.e("Response : " + response.body().toString());
                            // The WebView settings and client are applied again on every
                            // successful load, before the URL is loaded.
                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.setWebChromeClient(new WebChromeClient());
                            webView.getSettings().setDomStorageEnabled(true);
                            webView.getSettings().setAppCacheEnabled(true);
                            webView.getSettings().setLoadWithOverviewMode(true);
                            webView.getSettings().setUseWideViewPort(true);
                            // LOAD_CACHE_ELSE_NETWORK uses a cached copy whenever one exists, even
                            // an expired one, and goes to the network only when there is none.
                            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                            webView.setWebViewClient(new WebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    view.loadUrl(response.body().getData().getTermsUrl());
                                    return true;
                                }

                                // The error callbacks only log; the visible state stays on the
                                // loaded layout.
                                @Override
                                public void onReceivedError(
                                        WebView view,
                                        WebResourceRequest request,
                                        WebResourceError error) {
                                    super.onReceivedError(view, request, error);
                                    Timber.e("onReceivedError : " + error);
                                }

                                @Override
                                public void onReceivedHttpError(
                                        WebView view,
                                        WebResourceRequest request,
                                        WebResourceResponse errorResponse) {
                                    super.onReceivedHttpError(view, request, errorResponse);
                                    Timber.e("onReceivedHttpError : " + errorResponse);
                                }

                                @Override
                                public void onReceivedSslError(
                                        WebView view,
                                        SslErrorHandler handler,
                                        SslError error) {
                                    // The base implementation cancels the load, so a page with a
                                    // certificate error is not shown.
                                    super.onReceivedSslError(view, handler, error);
                                    Timber.e("onReceivedSslError : " + error);
                                }

                            });
                            webView.loadUrl(response.body().getData().getTermsUrl());
                            // The terms layout becomes the only visible state once the load has
                            // been started.
                            noData.setVisibility(View.GONE);
                            noInternet.setVisibility(View.GONE);
                            layoutLoaded.setVisibility(View.VISIBLE);
                        } else {
                            noData.setText(getActivity().getResources().getString(R.string.no_data_available));
                            noData.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                            layoutLoaded.setVisibility(View.GONE);
                        }
                    } else {
                        // A response with a non-success status is reported as no response from the
                        // server.
                        noData.setText(getActivity().getResources().getString(R.string.no_response_from_server));
                        noData.setVisibility(View.VISIBLE);
                        noInternet.setVisibility(View.GONE);
                        layoutLoaded.setVisibility(View.GONE);
                    }
                    // Stops the spinner after every outcome of a delivered response.
                    refresh.setRefreshing(false);
                }

                @Override
                public void onFailure(@NonNull Call<TestTermsResponse> call, @NonNull Throwable t) {
                    if (getActivity() == null) {
                        return;
                    }
                    refresh.setRefreshing(false);
                    noData.setText(getActivity().getResources().getString(R.string.server_not_responding));
                    noData.setVisibility(View.VISIBLE);
                    noInternet.setVisibility(View.GONE);
                    layoutLoaded.setVisibility(View.GONE);
                }
            });
        } else {
            refresh.setRefreshing(false);
            noInternet.setText(getActivity().getResources().getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            layoutLoaded.setVisibility(View.GONE);
        }
    }
}
