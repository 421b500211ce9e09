/*
 * Shows one paid course of a teacher and lets the user buy it or ask for a demo. onCreateView
 * finds the views, creates the two view models scoped to this fragment and asks CourseViewModel
 * for the selected course, passing the fragment in as its listener; setView then stores the course
 * and fills the screen, including an embedded YouTube demo player. The stored course is read by
 * every later action: the payment bottom sheet (coupon check through PaymentViewModel, payment
 * start through CourseViewModel) and the demo request, which goes phone dialog, then OTP dialog,
 * then hideOTPDialog closing the host activity. Dialog views live in fields that are reassigned
 * each time a dialog is built, and the listener callbacks read them.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.communication.MySpannable;
import com.tornevo.core.listener.PaymentDiscountListener;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.listener.TeacherCourseDetailListener;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.YouTubePlayerConfig;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import in.aabhasjindal.otptextview.OtpTextView;

import timber.log.Timber;

/**
 * Implements both listener interfaces so the view models it passes itself to can update its screen
 * and dialogs; most fields are views looked up either in onCreateView or while a dialog is being
 * built.
 */
public class TeacherCourseDetailFragment extends Fragment implements TeacherCourseDetailListener, PaymentDiscountListener {

    private static final String TAG = "CourseDetailFragment";
    private ImageButton playVideo;
    private ImageView videoThumbnail;
    private RelativeLayout ytPlayerView;
    /**
     * Looked up in the child fragment manager, so the fragment must be declared inside
     * fragment_course_detail; otherwise the initialize call in setView has nothing to run on.
     */
    private YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX;
    private TextView name, video, pdf, test, price, otpSubmit, cancelOtpDialog, txtOTPNumber, feature1, feature2, feature3, feature4, feature5, applyCoupon, couponMessage;
    private TextView description;
    private ImageView couponIcon;
    private LinearLayout videoLayout, pdfLayout, testLayout, buyCourse, requestDemo, submitCoupon, couponLayout, couponMessageLayout;
    private EditText couponText, phoneNumber;
    private PaymentViewModel paymentViewModel;
    private TeacherDetailsActivity teacherDetailsActivity;
    /**
     * Always this fragment; a field lets the anonymous click listeners hand the fragment to the
     * view models without writing an outer-class reference.
     */
    private TeacherCourseDetailFragment courseDetailFragment;
    private Button submit, cancel;

    /**
     * Null until setView runs; the buy, coupon, payment and demo handlers all read it.
     */
    private TeacherPaidCourseModel teacherPaidCourseModel;
    private BottomSheetDialog bottomSheetDialog;
    private LoginManager loginManager;
    YouTubePlayer.OnInitializedListener onInitializedListener;
    private ProgressDialog pDialog;
    private CourseActivity courseActivity;
    private CourseViewModel courseViewModel;
    private Dialog requestDialog, checkOTPDialog;
    private OtpTextView otpTextView;
    boolean isTeacher;

    /**
     * No-argument form used when the framework re-creates the fragment; isTeacher then keeps its
     * default of false.
     */
    public TeacherCourseDetailFragment() {
    }

    /**
     * The flag is kept only in the field and not in the fragment arguments, so it lasts only for
     * this instance.
     */
    public TeacherCourseDetailFragment(boolean isTeacher) {
        this.isTeacher = isTeacher;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_course_detail, container, false);
        youTubePlayerSupportFragmentX = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        courseDetailFragment = this;
        pDialog = new ProgressDialog(getActivity());
        // Only one of the two host fields is set, depending on the host type; the other stays
        // null, and startPayment relies on the TeacherDetailsActivity one.
        if (getActivity() instanceof CourseActivity)
            courseActivity = (CourseActivity) getActivity();
        else if (getActivity() instanceof TeacherDetailsActivity)
            teacherDetailsActivity = (TeacherDetailsActivity) getActivity();
        // Both view models are scoped to this fragment, so they live as long as it does and are
        // shared by all of its callbacks.
        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        paymentViewModel = ViewModelProviders.of(this).get(PaymentViewModel.class);

        ytPlayerView = view.findViewById(R.id.web_viewlayout);
        videoThumbnail = view.findViewById(R.id.thumbnail);
        // Hidden by default; setView shows it only when no video id can be taken from the demo
        // link.
        videoThumbnail.setVisibility(View.GONE);
        name = view.findViewById(R.id.name);
        video = view.findViewById(R.id.video);
        pdf = view.findViewById(R.id.pdf);
        test = view.findViewById(R.id.test);
        price = view.findViewById(R.id.price);
        feature1 = view.findViewById(R.id.feature_1);
        feature2 = view.findViewById(R.id.feature_2);
        feature3 = view.findViewById(R.id.feature_3);
        feature4 = view.findViewById(R.id.feature_4);
        feature5 = view.findViewById(R.id.feature_5);

        // The five feature rows start hidden, and setView reveals each one whose text is non-null
        // and non-empty.
        feature1.setVisibility(View.GONE);
        feature2.setVisibility(View.GONE);
        feature3.setVisibility(View.GONE);
        feature4.setVisibility(View.GONE);
        feature5.setVisibility(View.GONE);

        requestDemo = view.findViewById(R.id.request_demo);
        requestDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRequestDemoDialog();
            }
        });

        description = view.findViewById(R.id.description);

        buyCourse = view.findViewById(R.id.buy_course);
        videoLayout = view.findViewById(R.id.video_layout);
        pdfLayout = view.findViewById(R.id.pdf_layout);
        testLayout = view.findViewById(R.id.test_layout);

        // Every view that setView writes is looked up above this call, so an immediate callback
        // finds them assigned. playVideo is assigned just below, but setView reads it only inside
        // the player's initialization callback.
        courseViewModel.getSelectedTeacherCourse(courseDetailFragment);
        loginManager = new LoginManager(getContext());

        playVideo = view.findViewById(R.id.playVideo);

        buyCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomPaymentDialog();
            }
        });
        return view;
    }

    /**
     * Collapses or expands a TextView around a tappable label. The first call saves the full text
     * in the view's tag, and later calls reuse it. Line positions exist only after layout, so the
     * work runs in a global layout listener that removes itself and so fires once. maxLine 0 cuts
     * after the first line, a positive maxLine cuts after that line when the text has at least
     * that many lines, and any other case (such as -1) keeps the whole text and adds the label.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                String text;
                int lineEndIndex;
                ViewTreeObserver obs = tv.getViewTreeObserver();
                obs.removeOnGlobalLayoutListener(this);
                if (maxLine == 0) {
                    lineEndIndex = tv.getLayout().getLineEnd(0);
                    // The cut backs off by the label length so the label takes the place of the
                    // hidden text; with the same arithmetic as the next branch, a first line
                    // ending at index 60 and a 25-character label keeps 60 - 25 + 1 = 36
                    // characters.
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText, viewMore), TextView.BufferType.SPANNABLE);
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    // Example: maxLine 3 with "... View Full Description" (25 characters) and line
                    // three ending at index 180 keeps characters 0 to 155, since 180 - 25 + 1 =
                    // 156, then a space and the label.
                    lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText, viewMore), TextView.BufferType.SPANNABLE);
                } else {
                    // Reached when expanding (maxLine -1) or when the text already fits in maxLine
                    // lines; the full text is kept, up to the end of its last line.
                    lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex, expandText, viewMore), TextView.BufferType.SPANNABLE);
                }
            }
        });
    }

    /**
     * Finds the first occurrence of the label in the rebuilt text and makes that range clickable.
     * If the label is not found, the text comes back with no span. The maxLine parameter is not
     * read here.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv, final int maxLine, final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        if (str.contains(spanableText)) {
            ssb.setSpan(new MySpannable(false) {
                @Override
                public void onClick(View widget) {
                    // viewMore true means the text is collapsed now: restore the full text from
                    // the tag and re-run with -1 so "See Less" is appended. Otherwise collapse
                    // back to three lines with the view-more label.
                    if (viewMore) {
                        // Setting the view's own layout params requests a new layout, which makes
                        // the listener added by makeTextViewResizable fire.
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

    @Override
    public void onResume() {
        super.onResume();
        // Clears the payment view model's discount state each time the fragment returns to the
        // foreground.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void startPayment() {
        // teacherDetailsActivity is set only when the host is a TeacherDetailsActivity; with any
        // other host this field is null here. The course id must be a numeric string for
        // parseInt.
        teacherDetailsActivity.startPayment(Integer.parseInt(teacherPaidCourseModel.getId()), 1, teacherPaidCourseModel.getCourseName(), paymentViewModel.getTransactionPrice(teacherPaidCourseModel.getPrice()), getActivity());
    }

    @Override
    public void startPayTMTransaction() {
        // The host activity is cast to PaymentListener, so any other host throws
        // ClassCastException. The price goes through getTransactionPrice, and the course id must
        // parse as an int.
        paymentViewModel.generateChecksum(getActivity(), (PaymentListener) getActivity(), paymentViewModel.getTransactionPrice(teacherPaidCourseModel.getPrice()), Integer.parseInt(teacherPaidCourseModel.getId()), 1,0);
    }

    /**
     * Builds a new bottom sheet on each call and reassigns the coupon view fields, so
     * showCouponMessage always updates the sheet built most recently.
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
        // The coupon entry point is offered only when the payment view model reports that
        // discounts are enabled.
        if (paymentViewModel.isDiscountEnabled()) {
            applyCoupon.setVisibility(View.VISIBLE);
        } else {
            applyCoupon.setVisibility(View.GONE);
        }
        applyCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponLayout.setVisibility(View.VISIBLE);
            }
        });
        submitCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code shows a toast and sends nothing, so no discount request is made
                // with blank input.
                if (couponText.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The result comes back through showCouponMessage on this fragment, which is
                // passed as the PaymentDiscountListener.
                paymentViewModel.discount(courseDetailFragment, new DiscountRequestModel(couponText.getText().toString(), "", "1", teacherPaidCourseModel.getId()));

            }
        });
        LinearLayout paytm_layout = bottomSheetDialog.findViewById(R.id.paytm_layout);
        LinearLayout razorpay_layout = bottomSheetDialog.findViewById(R.id.razorpay_layout);
        razorpay_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each payment row closes the sheet first and then starts the payment call with
                // the stored course. The two rows differ only in the last argument, 0 for one and
                // 1 for the other.
                bottomSheetDialog.dismiss();
                courseViewModel.callPaymentApi(courseDetailFragment, teacherPaidCourseModel,0);
            }
        });
        paytm_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                courseViewModel.callPaymentApi(courseDetailFragment, teacherPaidCourseModel,1);
            }
        });
        // The sheet is new here, so the check passes on this path and the sheet is shown.
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    @Override
    public void setView(TeacherPaidCourseModel teacherPaidCourseModel) {
        // Kept for the purchase and demo handlers, which all act on this course.
        this.teacherPaidCourseModel = teacherPaidCourseModel;

        // Video id: the part after the last '=', or else after the last '/'
        String videoid = teacherPaidCourseModel.getCourseDemoVideo().substring(teacherPaidCourseModel.getCourseDemoVideo().lastIndexOf("=") + 1);
        // A link with no '=' makes lastIndexOf return -1, so substring(0) returns the whole link
        // and the lengths match. For example "embed/abc" falls back to the '/' split and gives
        // "abc", while "watch?v=abc" gives "abc" from the first split.
        if (videoid.length() == teacherPaidCourseModel.getCourseDemoVideo().length() || videoid.isEmpty()) {
            videoid = teacherPaidCourseModel.getCourseDemoVideo().substring(teacherPaidCourseModel.getCourseDemoVideo().lastIndexOf("/") + 1);
        }
        // The id is empty only when the link is empty or ends in '/'. In that case the thumbnail
        // replaces the player area, but the player below is still initialized with that empty id.
        if (videoid == null || videoid.isEmpty()) {
            ytPlayerView.setVisibility(View.GONE);
            videoThumbnail.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(teacherPaidCourseModel.getCourseThumbnail()).into(videoThumbnail);
        }
        String finalVideoId = videoid;
        // Captured by the callback, which runs after initialization completes; the listener starts
        // playback at once.
        onInitializedListener = new YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                player.loadVideo(finalVideoId);
                player.play();
                // The overlay button only resumes the player. The playback listener hides the
                // button while playing and shows it again when paused or stopped.
                playVideo.setOnClickListener(v -> player.play());
                player.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {

                    @Override
                    public void onPlaying() {
                        playVideo.setVisibility(View.GONE);
                    }

                    @Override
                    public void onPaused() {
                        playVideo.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onStopped() {
                        playVideo.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onBuffering(boolean b) {

                    }

                    @Override
                    public void onSeekTo(int i) {

                    }
                });
            }

            // Failure leaves the screen as it is: no message is shown and nothing falls back to
            // the thumbnail.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        };
        youTubePlayerSupportFragmentX.initialize(YouTubePlayerConfig.getApiKey(), onInitializedListener);
        Timber.e("Hi  " + teacherPaidCourseModel.getCourseDemoVideo());

        name.setText(teacherPaidCourseModel.getCourseName());
        description.setText(teacherPaidCourseModel.getCourseDescription());
        // length() counts the characters of the displayed text, so only descriptions longer than
        // 200 characters are collapsed to three lines with a view-more label.
        if (description.length() > 200) {
            makeTextViewResizable(description, 3, getString(R.string.view_full_description), true);
        }
        // The counts are strings and are shown as given; the visibility checks below parse the
        // same strings.
        video.setText(String.format("%s Videos", teacherPaidCourseModel.getVideoCount()));
        pdf.setText(String.format("%s Course PDF", teacherPaidCourseModel.getPdfCount()));
        test.setText(String.format("%s Tests", teacherPaidCourseModel.getTestCount()));
        price.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), teacherPaidCourseModel.getPrice()));
        if (teacherPaidCourseModel.getCourseFeature1() != null && !teacherPaidCourseModel.getCourseFeature1().isEmpty()) {
            feature1.setVisibility(View.VISIBLE);
            feature1.setText(teacherPaidCourseModel.getCourseFeature1());
        }
        if (teacherPaidCourseModel.getCourseFeature2() != null && !teacherPaidCourseModel.getCourseFeature2().isEmpty()) {
            feature2.setVisibility(View.VISIBLE);
            feature2.setText(teacherPaidCourseModel.getCourseFeature2());
        }
        if (teacherPaidCourseModel.getCourseFeature3() != null && !teacherPaidCourseModel.getCourseFeature3().isEmpty()) {
            feature3.setVisibility(View.VISIBLE);
            feature3.setText(teacherPaidCourseModel.getCourseFeature3());
        }
        if (teacherPaidCourseModel.getCourseFeature4() != null && !teacherPaidCourseModel.getCourseFeature4().isEmpty()) {
            feature4.setVisibility(View.VISIBLE);
            feature4.setText(teacherPaidCourseModel.getCourseFeature4());
        }
        if (teacherPaidCourseModel.getCourseFeature5() != null && !teacherPaidCourseModel.getCourseFeature5().isEmpty()) {
            feature5.setVisibility(View.VISIBLE);
            feature5.setText(teacherPaidCourseModel.getCourseFeature5());
        }

        // parseInt throws NumberFormatException on a null or non-numeric count. A count of 0 or
        // less hides its row, and anything above 0 shows it.
        if (Integer.parseInt(teacherPaidCourseModel.getPdfCount()) > 0) {
            pdfLayout.setVisibility(View.VISIBLE);
        } else {
            pdfLayout.setVisibility(View.GONE);
        }
        if (Integer.parseInt(teacherPaidCourseModel.getVideoCount()) > 0) {
            videoLayout.setVisibility(View.VISIBLE);
        } else {
            videoLayout.setVisibility(View.GONE);
        }
        if (Integer.parseInt(teacherPaidCourseModel.getTestCount()) > 0) {
            testLayout.setVisibility(View.VISIBLE);
        } else {
            testLayout.setVisibility(View.GONE);
        }
        // The demo button is hidden once a course has been shown, so openRequestDemoDialog can be
        // reached only before setView runs.
        requestDemo.setVisibility(View.GONE);
    }

    /**
     * Safe to call at any time: the sheet exists only after the buy button is tapped, and
     * dismissing happens only while it is showing, so repeated calls from the lifecycle methods do
     * nothing.
     */
    public void hideDialog() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * The sheet is closed at pause, stop and destroy, so it is never left open over a fragment
     * that is leaving the screen.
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
     * Closes the progress dialog, then updates views that belong to the most recent bottom sheet,
     * so showBottomPaymentDialog must have run first. A null model is shown as an invalid coupon,
     * and a non-null one shows the success text followed by the model's own message. The coupon
     * entry area is hidden in both cases.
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
            couponMessage.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
        }
    }

    /**
     * The progress dialog is created once in onCreateView and reused, and it cannot be dismissed
     * by the user while it is showing.
     */
    @Override
    public void showDialog() {
        pDialog.show();
        pDialog.setMessage(getResources().getString(R.string.please_wait));
        pDialog.setCancelable(false);
    }

    @Override
    public void dismissDialog() {
        // Checks for null and for isShowing, so it can be called when nothing is shown.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    public void openRequestDemoDialog() {
        // The dialog is built on the host activity, whichever host it is. The OTP dialog below
        // does the same.
        requestDialog = new Dialog(getActivity());
        requestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        requestDialog.setContentView(R.layout.dialog_request_demo);
        phoneNumber = requestDialog.findViewById(R.id.number);
        submit = requestDialog.findViewById(R.id.submit_request);
        cancel = requestDialog.findViewById(R.id.cancel_request);
        requestDialog.show();
        cancel.setOnClickListener(view -> requestDialog.dismiss());
        // Empty input and wrong length get different toasts. Only the length is tested here, so
        // any 10-character entry passes. The dialog closes before the request is sent.
        submit.setOnClickListener(view -> {
            if (phoneNumber.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
            } else {
                if (phoneNumber.getText().toString().length() == 10) {
                    requestDialog.dismiss();
                    courseViewModel.requestDemo(courseDetailFragment, teacherPaidCourseModel.getId(), phoneNumber.getText().toString());
                } else {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Not cancelable by back press or outside touch; only its cancel button closes it without
     * verifying. checkOTPDialog must be set before hideOTPDialog runs.
     */
    @Override
    public void openOTPDialog() {
        checkOTPDialog = new Dialog(getActivity());
        checkOTPDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        checkOTPDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        checkOTPDialog.setContentView(R.layout.dialog_otp_check);
        checkOTPDialog.setCancelable(false);
        otpSubmit = checkOTPDialog.findViewById(R.id.otp_submit);
        otpTextView = checkOTPDialog.findViewById(R.id.otp_view);
        cancelOtpDialog = checkOTPDialog.findViewById(R.id.cancel);
        txtOTPNumber = checkOTPDialog.findViewById(R.id.txt_otp_number);
        txtOTPNumber.setText(getResources().getString(R.string.otp_message));
        checkOTPDialog.show();
        otpSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The OTP is sent with the id of the stored course. The dialog stays open until
                // hideOTPDialog is called, so a wrong code leaves it in place for another try.
                courseViewModel.requestDemoVerification(courseDetailFragment, teacherPaidCourseModel.getId(), otpTextView.getOTP());
            }
        });
        cancelOtpDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOTPDialog.dismiss();
            }
        });
    }

    /**
     * Dismisses the OTP dialog and finishes the host activity, closing the whole screen rather
     * than only this fragment.
     */
    @Override
    public void hideOTPDialog() {
        checkOTPDialog.dismiss();
        getActivity().finish();
    }

}
