/*
 * Shows one course's details and drives its purchase and demo-request flows. The views are bound
 * in onCreateView, which then asks CourseViewModel for the selected course. That course reaches
 * setView through the CourseDetailListener callback. setView stores courseModel, which every click
 * handler, payment callback and lifecycle method later reads. setView also picks a YouTube player,
 * an ExoPlayer or a thumbnail for the demo. Buying either pushes a book-order fragment or opens a
 * payment bottom sheet with a coupon field, and the payment callbacks dispatch to the host
 * activity by its runtime type. Demo requests go from a phone dialog to requestDemo, then to the
 * OTP dialog, then to requestDemoVerification.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.communication.MySpannable;
import com.tornevo.core.listener.CourseDetailListener;
import com.tornevo.core.listener.PaymentDiscountListener;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DemoRequestResponseDataModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.YouTubePlayerConfig;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import in.aabhasjindal.otptextview.OtpTextView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CourseDetailFragment extends Fragment implements CourseDetailListener,
        PaymentDiscountListener {

    /**
     * Text views filled by setView. price and mrp show the raw strings from the model, and mrp
     * also gets a strike-through when it is above price.
     */
    private TextView name, description, price, mrp, rupeeMrp, discountRange,
            video, pdf, test;
    private ConstraintLayout priceLayout;
    /**
     * Click targets and sections. setView decides which of them are visible from the course's paid
     * state and its counts.
     */
    private LinearLayout emi, buyCourse, videoLayout, pdfLayout,
            viewCourse,showDemoPdf, requestDemo, demoVideos, testLayout;
    private TextView
        feature_1,
        feature_2,
        feature_3,
        feature_4,
        feature_5;
    private ImageView thumbnail;
    private FrameLayout image_outline;
    /**
     * Fragment-scoped view model. It receives this fragment as the listener for selected-course,
     * payment-API and demo-request calls.
     */
    private CourseViewModel courseViewModel;
    private Activity courseActivity;
    private Dialog requestDialog;
    private EditText phoneNumber;
    private Button submit, cancel;
    /**
     * Replaced by a new sheet on each showBottomPaymentDialog call, so hideDialog always acts on
     * the most recently built sheet.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Supplies discount state, coupon validation and the transaction price used by both payment
     * callbacks.
     */
    private PaymentViewModel paymentViewModel;
    private TextView applyCoupon;
    private EditText couponText;
    /**
     * These coupon views belong to the current payment sheet, so showCouponMessage needs
     * showBottomPaymentDialog to have run first.
     */
    private LinearLayout couponLayout, submitCoupon, couponMessageLayout;
    private ImageView couponIcon;
    private TextView couponMessage;
    /**
     * Assigned only in setView. Every later read depends on setView having delivered a course.
     */
    private CourseModel courseModel;
    private LoginManager loginManager;
    private static final String TAG = "CourseDetailFragment";
    private List<DemoRequestResponseDataModel> demoCourses;
    private List<String> demoCourseIds = new ArrayList<>();
    /**
     * Built once in onCreateView and reused by showDialog and dismissDialog.
     */
    private ProgressDialog pDialog;
    private Dialog checkOTPDialog;
    private TextView otpSubmit, cancelOtpDialog;
    private OtpTextView otpTextView;
    private TextView txtOTPNumber;
    private SharedPreferences deepLinkSharedPref;
    private SharedPreferences sharedPreferences;

    /**
     * Self reference that is handed to the view models as their listener, so results come back to
     * this fragment's callbacks.
     */
    private CourseDetailFragment courseDetailFragment;


    /**
     * Embedded YouTube fragment taken from the layout. setView and onResume initialise it, and
     * onStop destroys it for YouTube demos.
     */
    private YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX;


    private RelativeLayout youtubePlayerLayout;
    private PlayerView simpleExoPlayerView;
    /**
     * Null whenever no ExoPlayer is live. onPause and onDestroy release it and set it to null, and
     * initializePlayer releases any old instance before creating a new one.
     */
    private SimpleExoPlayer player;
    private ImageButton youtubePlayVideoButton;

    private Type type;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_course_detail, container, false);

        // The child fragment is declared in the layout, so it can be looked up as soon as the
        // layout has been inflated.
        youTubePlayerSupportFragmentX = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);

        courseDetailFragment = this;

        pDialog = new ProgressDialog(getActivity());

        deepLinkSharedPref = getContext().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE);

        // A sheet exists from the start, so hideDialog has a non-null target even before the
        // payment sheet has ever been opened.
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        // The host activity is cached here. The payment and navigation code checks its concrete
        // type to decide which activity method to call.
        courseActivity = getActivity();

        // ViewModelProviders.of(this) scopes both view models to this fragment instead of the
        // activity.
        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        paymentViewModel = ViewModelProviders.of(this).get(PaymentViewModel.class);

        youtubePlayerLayout = view.findViewById(R.id.web_viewlayout);
        requestDemo = view.findViewById(R.id.request_demo);
        demoVideos=view.findViewById(R.id.demo_videos);
        showDemoPdf = view.findViewById(R.id.showDemoPdf);

        simpleExoPlayerView = new SimpleExoPlayerView(getContext());
        // The cast requires the layout's player_view to be a SimpleExoPlayerView.
        simpleExoPlayerView = (SimpleExoPlayerView) view.findViewById(R.id.player_view);

        name = view.findViewById(R.id.name);
        video = view.findViewById(R.id.video);
        pdf = view.findViewById(R.id.pdf);
        test = view.findViewById(R.id.test);
        emi = view.findViewById(R.id.request_emi);
        // The EMI entry starts hidden, and setView never makes it visible.
        emi.setVisibility(View.GONE);
        requestDemo = view.findViewById(R.id.request_demo);
        price = view.findViewById(R.id.price);
        mrp = view.findViewById(R.id.mrp);
        rupeeMrp = view.findViewById(R.id.rupee_mrp);
        discountRange = view.findViewById(R.id.discount_range);
        description = view.findViewById(R.id.description);
        buyCourse = view.findViewById(R.id.buy_course);
        videoLayout = view.findViewById(R.id.video_layout);
        pdfLayout = view.findViewById(R.id.pdf_layout);
        viewCourse = view.findViewById(R.id.view_course);
        youtubePlayVideoButton = view.findViewById(R.id.playVideo);
        viewCourse = view.findViewById(R.id.view_course);
        testLayout = view.findViewById(R.id.test_layout);
        feature_1 = view.findViewById(R.id.feature_1);
        feature_2 = view.findViewById(R.id.feature_2);
        feature_3 = view.findViewById(R.id.feature_3);
        feature_4 = view.findViewById(R.id.feature_4);
        feature_5 = view.findViewById(R.id.feature_5);
        thumbnail = view.findViewById(R.id.thumbnail);
        image_outline = view.findViewById(R.id.image_outline);
        priceLayout = view.findViewById(R.id.price_layout);
        sharedPreferences = AppUtil.getAppPreferences(getContext());


        // Requests the selected course. The result comes back through setView, which fills every
        // view and sets courseModel.
        courseViewModel.getSelectedCourse(courseDetailFragment);

        requestDemo.setOnClickListener(view1 -> {
            openRequestDemoDialog();
        });

        loginManager = new LoginManager(getContext());
        if("0".equals(String.valueOf(courseModel.getIsPaid()))){

        }
        else{

        }

        // A numeric bookId above zero routes to the book-order screen. For example, "12" opens
        // BookOrderDetailFragment, while null or "0" opens the payment sheet. A non-numeric bookId
        // or id makes parseInt throw here.
        buyCourse.setOnClickListener(view1 -> {
            if ((courseModel.getBookId() != null) && (Integer.parseInt(courseModel.getBookId()) > 0)){
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                // Item type 1 is the same value passed as the item type in startPayment and
                // startPayTMTransaction.
                bundle.putInt("itemType", 1);
                bundle.putString("courseName", courseModel.getCourseName());
                bundle.putString("amount", courseModel.getPrice());

                if (courseActivity instanceof CourseActivity) {
                    bundle.putString("activity", CourseActivity.class.getSimpleName());
                } else if (courseActivity instanceof ExampurStyleCourseActivity) {
                    bundle.putString("activity", ExampurStyleCourseActivity.class.getSimpleName());
                }
                // Only CourseActivity and ExampurStyleCourseActivity are recognised. Under any
                // other host the "activity" extra is absent and the fragment is never pushed.
                Fragment fragment1 = new BookOrderDetailFragment();
                fragment1.setArguments(bundle);
                if (courseActivity instanceof CourseActivity) {
                    ((CourseActivity) courseActivity).moveToNextFragment(fragment1);
                } else if (courseActivity instanceof ExampurStyleCourseActivity) {
                    ((ExampurStyleCourseActivity) courseActivity).moveToNextFragment(fragment1);
                }

            }else{
              showBottomPaymentDialog();
            }
        });
        requestDemo.setOnClickListener(view1 -> {
            openRequestDemoDialog();
        });

        // Passes the course id to EmiActivity as a String extra.
        emi.setOnClickListener(view1 -> {
            Intent intent=new Intent(getActivity(), EmiActivity.class);
            intent.putExtra("itemId", courseModel.getId());
            startActivity(intent);
        });
        // Opens the course's demo PDF URL in PdfViewerActivity.
        showDemoPdf.setOnClickListener(view12 -> {
            Intent intent = new Intent(getContext(), PdfViewerActivity.class);
            intent.putExtra("url", courseModel.getCourseDemoPdf());
            getActivity().startActivity(intent);
        });
        return view;
    }

    /**
     * Forwards to the host's nextActivity with "0" as the paid flag. Hosts other than
     * CourseActivity and MainActivity are ignored.
     */
    private void openCourseActivity(View view) {
        if (courseActivity instanceof CourseActivity) {
            ((CourseActivity) courseActivity).nextActivity(courseModel.getId(), courseModel.getTest_series_id(), "0");
        } else if (courseActivity instanceof MainActivity) {
            ((MainActivity)courseActivity).nextActivity(courseModel.getId(), courseModel.getTest_series_id(), "0");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The host must extend CustomAppCompatActivity, or this cast throws. It closes the wait
        // dialog the host opened before showing this fragment.
        super.onViewCreated(view, savedInstanceState);
        ((CustomAppCompatActivity)courseActivity).dismissPleaseWaitDialog();
    }


    /**
     * Truncates a TextView to maxLine lines and appends a clickable expandText link; maxLine 0
     * keeps only the first line, and -1 keeps the whole text. The original full text is stored in
     * the tag only the first time, so later collapse and expand cycles can restore it.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {

        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        // The work is deferred to a global layout pass because tv.getLayout() is null until the
        // view has been measured and laid out.
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                ViewTreeObserver obs = tv.getViewTreeObserver();
                // The listener removes itself first, so each call truncates the text exactly once,
                // even though setText below triggers new layouts.
                obs.removeOnGlobalLayoutListener(this);
                // With maxLine 0 the cut is made at the end of the first line, backing off by the
                // link's length so the link fits on that line.
                if (maxLine == 0) {
                    int lineEndIndex = tv.getLayout().getLineEnd(0);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    // The text goes through Html.fromHtml, then the clickable span is added.
                    // BufferType.SPANNABLE keeps that span on the TextView.
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                } else {
                    int lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                }
            }
        });

    }

    /**
     * Puts one click span over the first occurrence of spanableText. If the HTML parsing changed
     * the text so that it no longer contains the link text, no span is added and the text stays
     * plain.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv,
                                                                            final int maxLine, final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        if (str.contains(spanableText)) {


            ssb.setSpan(new MySpannable(false) {
                @Override
                public void onClick(View widget) {
                    // viewMore true means the text is collapsed. The click restores the full text
                    // and re-runs with -1 and "See Less". A "See Less" click collapses the text
                    // back to 3 lines, so the two states alternate.
                    if (viewMore) {
                        // Re-applying the same layout params requests a new layout. That pass
                        // fires the global layout listener that makeTextViewResizable has just
                        // registered.
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, -1, "See Less", false);
                    } else {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, 3, "... View Full Description", true);
                    }

                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;

    }

    /**
     * A new dialog is built on each call. requestWindowFeature must come before setContentView,
     * and the transparent background lets the layout's own shape show.
     */
    public void openRequestDemoDialog() {

        requestDialog = new Dialog(courseActivity);
        requestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestDialog.setContentView(R.layout.dialog_request_demo);
        phoneNumber = requestDialog.findViewById(R.id.number);
        submit = requestDialog.findViewById(R.id.submit_request);
        cancel = requestDialog.findViewById(R.id.cancel_request);

        requestDialog.show();

        cancel.setOnClickListener(view -> {
            requestDialog.dismiss();
        });

        // Validation counts characters only. Empty input shows a prompt, exactly 10 characters
        // dismisses the dialog and sends the demo request, and 9 or 11 characters show the
        // 10-digit message.
        submit.setOnClickListener(view -> {
            if (phoneNumber.getText().toString().isEmpty()) {
                Toast.makeText(courseActivity, courseActivity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
            } else if (phoneNumber.getText().toString().length() == 10) {
                requestDialog.dismiss();
                courseViewModel.requestDemo(courseDetailFragment, courseModel.getId(), phoneNumber.getText().toString());
            } else {
                Toast.makeText(courseActivity, courseActivity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
            }
        });
    }



    /**
     * Payment callback. It passes the course id, item type 1, the name and paymentViewModel's
     * transaction price to the host's startPayment. Six host types are handled, and any other host
     * does nothing. Any exception, for example a non-numeric id, shows the payment-init toast and
     * is logged.
     */
    @Override
    public void startPayment() {
        try {
            if (courseActivity instanceof CourseActivity) {
                ((CourseActivity) courseActivity).startPayment(
                        Integer.parseInt(courseModel.getId()),
                        1,
                        courseModel.getCourseName(),
                        paymentViewModel.getTransactionPrice(courseModel.getPrice()),
                        getActivity()
                );
            } else if (courseActivity instanceof CategorizedCourseActivity) {
                ((CategorizedCourseActivity) courseActivity).startPayment(
                        Integer.parseInt(courseModel.getId()),
                        1,
                        courseModel.getCourseName(),
                        paymentViewModel.getTransactionPrice(courseModel.getPrice()),
                        getActivity()
                );
            } else if (courseActivity instanceof MainActivity) {
                ((MainActivity) courseActivity).startPayment(
                        Integer.parseInt(courseModel.getId()),
                        1,
                        courseModel.getCourseName(),
                        paymentViewModel.getTransactionPrice(courseModel.getPrice()),
                        getActivity()
                );
            } else if (courseActivity instanceof ExampurStyleCourseActivity) {
                ((ExampurStyleCourseActivity) courseActivity).startPayment(
                        Integer.parseInt(courseModel.getId()),
                        1,
                        courseModel.getCourseName(),
                        paymentViewModel.getTransactionPrice(courseModel.getPrice()),
                        getActivity()
                );
            } else if (courseActivity instanceof SliderCourseActivity) {
                ((SliderCourseActivity) courseActivity).startPayment(
                        Integer.parseInt(courseModel.getId()),
                        1,
                        courseModel.getCourseName(),
                        paymentViewModel.getTransactionPrice(courseModel.getPrice()),
                        getActivity()
                );
            } else if (courseActivity instanceof SearchActivity) {
                ((SearchActivity) courseActivity).startPayment(
                        Integer.parseInt(courseModel.getId()),
                        1,
                        courseModel.getCourseName(),
                        paymentViewModel.getTransactionPrice(courseModel.getPrice()),
                        getActivity()
                );
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), getActivity().getResources().getString(R.string.error_payment_init), Toast.LENGTH_SHORT).show();
            Timber.e("Error: %s", e.getMessage());
        }
    }


    /**
     * PayTM callback. The host must implement PaymentListener or the cast throws. No try block
     * surrounds this call, so a non-numeric id propagates out as an exception.
     */
    @Override
    public void startPayTMTransaction() {
        paymentViewModel.generateChecksum(
                getActivity(),
                (PaymentListener) getActivity(),
                paymentViewModel.getTransactionPrice(courseModel.getPrice()),
                Integer.parseInt(courseModel.getId()),
                1,
                0
        );
    }


    /**
     * Builds a fresh payment sheet each time. It shows the coupon entry only when discounts are
     * enabled, and clears any earlier coupon text and message.
     */
    public void showBottomPaymentDialog() {
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(R.layout.dialog_payments);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        applyCoupon = bottomSheetDialog.findViewById(R.id.apply_coupon);
        couponLayout = bottomSheetDialog.findViewById(R.id.coupon_layout);
        couponText = bottomSheetDialog.findViewById(R.id.coupon_text);
        submitCoupon = bottomSheetDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = bottomSheetDialog.findViewById(R.id.coupon_message_layout);
        couponIcon = bottomSheetDialog.findViewById(R.id.coupon_icon);
        couponMessage = bottomSheetDialog.findViewById(R.id.coupon_message);

        if (paymentViewModel.isDiscountEnabled()) {
            couponMessage.setText("");
            couponText.setText("");
            couponMessageLayout.setVisibility(View.GONE);
            applyCoupon.setVisibility(View.VISIBLE);
        } else {
            applyCoupon.setVisibility(View.GONE);
        }

        applyCoupon.setOnClickListener(view -> couponLayout.setVisibility(View.VISIBLE));

        // An empty coupon shows an alert. Otherwise the code is sent with the course id and item
        // type "1", and the result arrives in showCouponMessage.
        submitCoupon.setOnClickListener(view -> {
            if (couponText.getText().toString().isEmpty()) {
                Toast.makeText(courseActivity, getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            } else {
                paymentViewModel.discount(courseDetailFragment, new DiscountRequestModel(
                        couponText.getText().toString(),"","1",courseModel.getId()
                ));
            }
        });


        LinearLayout paytm = bottomSheetDialog.findViewById(R.id.paytm_layout);
        LinearLayout razorPay = bottomSheetDialog.findViewById(R.id.razorpay_layout);


        // Both options dismiss the sheet before calling the payment API. Razorpay passes mode 0
        // and Paytm passes mode 1.
        razorPay.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();

            courseViewModel.callPaymentApi(courseDetailFragment, courseModel, 0);
        });

        paytm.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            courseViewModel.callPaymentApi(courseDetailFragment, courseModel, 1);
        });

        // A freshly built sheet is never already showing, so this always shows it.
        if (!bottomSheetDialog.isShowing())
            bottomSheetDialog.show();
    }

    /**
     * Main binding callback. It stores the course, picks the demo media, sets the paid or unpaid
     * controls, fills the price and discount, and fills the description, counts and features.
     */
    @Override
    public void setView(CourseModel courseModel) {
        this.courseModel = courseModel;

        if (courseModel.getCourseDemoVideo() != null && !courseModel.getCourseDemoVideo().isEmpty()){
            if(isCourseDemoAYoutubeVideo(courseModel.getCourseDemoVideo())){
                simpleExoPlayerView.setVisibility(View.GONE);
                youtubePlayerLayout.setVisibility(View.VISIBLE);
                // The YouTube id is taken after the last "=". For example, "v=abcdefghi" gives
                // "abcdefghi". With no "=", lastIndexOf returns -1, substring(0) returns the whole
                // string, and the equal-length check falls back to the text after the last "/".
                String videoId= courseModel.getCourseDemoVideo().substring(courseModel.getCourseDemoVideo().lastIndexOf("=")+1);
                if(videoId.length() == courseModel.getCourseDemoVideo().length() || videoId.isEmpty()){
                    videoId= courseModel.getCourseDemoVideo().substring(courseModel.getCourseDemoVideo().lastIndexOf("/")+1);
                }
                final String finalVideoId = videoId;
                onInitializedListener = new YouTubePlayer.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                        // Loads and starts the video, and wires the overlay button to resume
                        // playback. The playback events hide the button while playing and show it
                        // again when paused or stopped.
                        youTubePlayer.loadVideo(finalVideoId);
                        youTubePlayer.play();
                        youtubePlayVideoButton.setOnClickListener(view -> youTubePlayer.play());
                        youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                            @Override
                            public void onPlaying() {
                                youtubePlayVideoButton.setVisibility(View.GONE);
                            }

                            @Override
                            public void onPaused() {
                                youtubePlayVideoButton.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onStopped() {
                                youtubePlayVideoButton.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onBuffering(boolean b) {

                            }

                            @Override
                            public void onSeekTo(int i) {

                            }
                        });
                    }

                    @Override
                    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

                    }
                };

                // The listener is kept in a field, so onResume can initialise the player again
                // with the same video id.
                youTubePlayerSupportFragmentX.initialize(YouTubePlayerConfig.getApiKey(), onInitializedListener);

            }
            else{
                // A value that is not 11 characters is treated as a direct media URL and played
                // through ExoPlayer.
                youtubePlayerLayout.setVisibility(View.GONE);
                simpleExoPlayerView.setVisibility(View.VISIBLE);
                initializePlayer(courseModel.getCourseDemoVideo());
            }
        } else {
            // With no demo video, both players are hidden and the thumbnail is loaded with Glide.
            // DiskCacheStrategy.ALL caches both the original and the resized image.
            youtubePlayerLayout.setVisibility(View.GONE);
            simpleExoPlayerView.setVisibility(View.GONE);
            image_outline.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .load(courseModel.getCourseThumbnail())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(thumbnail);
        }

        if("0".equals(courseModel.getIsPaid())){

        }else{

        }
        showDemoPdf.setVisibility(View.GONE);

        // isPaid "1" means the course is owned. The price and buy controls are hidden and View
        // Course is shown instead.
        if ("1".equals(courseModel.getIsPaid())) {
            priceLayout.setVisibility(View.GONE);
            buyCourse.setVisibility(View.GONE);
            showDemoPdf.setVisibility(View.GONE);
            viewCourse.setVisibility(View.VISIBLE);

            viewCourse.setOnClickListener(view -> {

                // This local variable shadows the field, so the current getActivity() at click
                // time is used. MainActivity receives the whole model. The activity is finished
                // after the hand-off whatever its type.
                Activity courseActivity = getActivity();
                if (courseActivity instanceof CourseActivity) {
                    ((CourseActivity) courseActivity).nextActivity(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                } else if (courseActivity instanceof MainActivity) {
                    ((MainActivity)courseActivity).nextActivity(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                } else if (courseActivity instanceof ExampurStyleCourseActivity) {
                    ((ExampurStyleCourseActivity) courseActivity).nextActivity(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                }

                courseActivity.finish();
            });
        } else {
            priceLayout.setVisibility(View.VISIBLE);
            buyCourse.setVisibility(View.VISIBLE);
            viewCourse.setVisibility(View.GONE);
        }

        name.setText(courseModel.getCourseName());
        description.setText(courseModel.getCourseDescription());
        // The length is that of the description text. Text over 200 characters collapses to 3
        // lines with a link to the full description.
        if (description.length() > 200) {
            makeTextViewResizable(description, 3, getString(R.string.view_full_description), true);
        }
        // The counts are raw strings from the model, so "12" shows as "12 Videos" with no number
        // parsing.
        video.setText(String.format("%s Videos", courseModel.getVideoCount()));
        pdf.setText(String.format("%s Course PDF", courseModel.getPdfCount()));
        test.setText(String.format("%s Tests", courseModel.getTestCount()));
        price.setText(String.format("%s", courseModel.getPrice()));

        // The MRP block runs only when both strings are non-empty and the MRP is numerically above
        // the price. For example, mrp "999" and price "499" show a struck-through 999 and a
        // discount range. Decimal strings such as "499.00" make parseInt throw. This block runs
        // after the paid check and can override the buy button's visibility set there.
        if(courseModel.getMrp()!=null && !courseModel.getMrp().isEmpty() && !courseModel.getPrice().isEmpty() && Integer.parseInt(courseModel.getMrp()) > Integer.parseInt(courseModel.getPrice())){

            // A price of "-3", or an owned course, hides the buy button even though the discount is still shown.
            if(courseModel.getPrice().equals("-3") || "1".equals(courseModel.getIsPaid())){
                buyCourse.setVisibility(View.GONE);
            }else{
                buyCourse.setVisibility(View.VISIBLE);
            }
            mrp.setVisibility(View.VISIBLE);
            rupeeMrp.setVisibility(View.VISIBLE);
            discountRange.setVisibility(View.VISIBLE);

            StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
            // BufferType.SPANNABLE is what makes the cast of getText() to Spannable below valid.
            mrp.setText(courseModel.getMrp(),TextView.BufferType.SPANNABLE);

            Spannable spannable = (Spannable) mrp.getText();
            spannable.setSpan(STRIKE_THROUGH_SPAN, 0, courseModel.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The discount label is derived by AppUtil from the MRP and price strings.
            discountRange.setText(AppUtil.getDiscountRange(courseModel.getMrp(),courseModel.getPrice()));
        }else{
            mrp.setVisibility(View.GONE);
            rupeeMrp.setVisibility(View.GONE);
            discountRange.setVisibility(View.GONE);
        }


        feature_1.setText(courseModel.getCourseFeature1());
        feature_2.setText(courseModel.getCourseFeature2());
        feature_3.setText(courseModel.getCourseFeature3());
        feature_4.setText(courseModel.getCourseFeature4());
        feature_5.setText(courseModel.getCourseFeature5());

        if (!courseModel.getPdfCount().isEmpty() &&
                Integer.parseInt(courseModel.getPdfCount()) > 0) {
            pdfLayout.setVisibility(View.GONE);
        } else {
            pdfLayout.setVisibility(View.GONE);
        }

        if (!courseModel.getVideoCount().isEmpty() &&
                Integer.parseInt(courseModel.getVideoCount()) > 0) {
            videoLayout.setVisibility(View.GONE);
        } else {
            videoLayout.setVisibility(View.GONE);
        }

        if (!courseModel.getTestCount().isEmpty() &&
                Integer.parseInt(courseModel.getTestCount()) > 0) {
            testLayout.setVisibility(View.GONE);
        } else {
            testLayout.setVisibility(View.GONE);
        }

        // The demo-request entry is hidden whatever the course state.
        requestDemo.setVisibility(View.GONE);
    }

    /**
     * Built only in the YouTube branch of setView. onResume reuses it only for YouTube demos, and
     * those imply setView has already built it.
     */
    YouTubePlayer.OnInitializedListener onInitializedListener;

    /**
     * Called from setView and from onResume. Releasing the old player first keeps a single live
     * player, for example when onResume re-initialises after setView. Each new instance starts
     * from position 0 and plays as soon as it is ready.
     */
    private void initializePlayer(String demoVideoUrl){

        Log.e(TAG, "initializePlayer : "+demoVideoUrl);
        if(player != null){
            player.release();

        }

        player = ExoPlayerFactory.newSimpleInstance(getContext());
        simpleExoPlayerView.setPlayer(player);
        Uri uri = Uri.parse(demoVideoUrl);
        MediaSource mediaSource = buildMediaSource(uri);
        player.setPlayWhenReady(true);
        simpleExoPlayerView.setUseController(true);
        player.prepare(mediaSource, false, false);
        simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

    }

    private MediaSource buildMediaSource(Uri uri) {

        // The second argument is the user-agent string that the data source factory sends with its
        // requests.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), "exoplayer-codelab");
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
    }

    // A value of exactly 11 characters is treated as a YouTube video id
    private boolean isCourseDemoAYoutubeVideo(String demoVideo){
        // A full watch URL is longer than 11 characters, so it is sent to ExoPlayer instead.
        return demoVideo.length() == 11;
    }

    /**
     * Dismisses only when the sheet is showing, so calls from onPause, onStop and onDestroy in
     * turn dismiss it at most once.
     */
    public void hideDialog() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing())
            bottomSheetDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the demo each time the fragment resumes, because onPause released the ExoPlayer
        // and onStop destroyed the YouTube fragment.
        if(courseModel != null && courseModel.getCourseDemoVideo() != null && !courseModel.getCourseDemoVideo().isEmpty()){
            if(isCourseDemoAYoutubeVideo(courseModel.getCourseDemoVideo())){
                youTubePlayerSupportFragmentX.initialize(YouTubePlayerConfig.getApiKey(), onInitializedListener);
            }else{
                initializePlayer(courseModel.getCourseDemoVideo());
            }
        }
        // Resets the payment view model's discount state on every resume.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing and nulling the player frees its decoder while the fragment is off-screen.
        // onResume builds a new player.
        if(player!=null){
            player.release();
            player=null;
        }
        hideDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        if(courseModel != null && courseModel.getCourseDemoVideo() != null && !courseModel.getCourseDemoVideo().isEmpty()){
            if(isCourseDemoAYoutubeVideo(courseModel.getCourseDemoVideo())){
                // For YouTube demos, the embedded player fragment is destroyed when the fragment
                // stops. onResume calls initialize on it again.
                youTubePlayerSupportFragmentX.onDestroy();
            }
        }
        hideDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Writes an empty string rather than removing the key, so readers get "" and not their own
        // default.
        AppUtil.getAppPreferences(getActivity()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        hideDialog();
        if(player!=null){
            player.release();
            player=null;
        }
    }

    /**
     * Callback for the coupon result. It closes the progress dialog and swaps the coupon input for
     * a message row. A null model shows the red invalid style, and a non-null model shows the
     * green success style with the model's coupon message.
     */
    @Override
    public void showCouponMessage(DiscountModel discountModel) {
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
            couponMessage.setText(String.format("%s - %s",getResources().getString(R.string.coupon_applied_successfully),discountModel.getCouponMessage()));
        }
    }

    @Override
    public void showDialog() {
        // The message and cancelable flag are applied to the already-showing dialog. The user
        // cannot back out of it, so dismissDialog is the only way it closes.
        pDialog.show();
        pDialog.setMessage(getResources().getString(R.string.please_wait));
        pDialog.setCancelable(false);
    }

    @Override
    public void dismissDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * A non-cancelable OTP dialog is built on each call. Submit sends the course id, the entered
     * OTP and the activity for verification but leaves the dialog open. Only Cancel or
     * hideOTPDialog closes it.
     */
    @Override
    public void openOTPDialog() {
        checkOTPDialog = new Dialog(courseActivity);
        checkOTPDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        checkOTPDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        checkOTPDialog.setContentView(R.layout.dialog_otp_check);
        checkOTPDialog.setCancelable(false);
        otpSubmit = checkOTPDialog.findViewById(R.id.otp_submit);
        otpTextView = checkOTPDialog.findViewById(R.id.otp_view);
        cancelOtpDialog = checkOTPDialog.findViewById(R.id.cancel);
        txtOTPNumber = checkOTPDialog.findViewById(R.id.txt_otp_number);

        txtOTPNumber.setText(getResources().getString(R.string.otp_message));

        checkOTPDialog.show();
        otpSubmit.setOnClickListener(view1 -> {
            courseViewModel.requestDemoVerification(courseDetailFragment, courseModel.getId(), otpTextView.getOTP(), courseActivity);
        });
        cancelOtpDialog.setOnClickListener(view1 -> {
            checkOTPDialog.dismiss();
        });
    }

    @Override
    public void hideOTPDialog() {
        // Requires openOTPDialog to have run, or checkOTPDialog is still null.
        checkOTPDialog.dismiss();
    }

}
