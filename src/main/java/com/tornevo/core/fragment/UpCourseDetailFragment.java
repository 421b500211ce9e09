/*
 * Shows one paid course (name, description, counts, features, price and a demo video or thumbnail)
 * and runs buying it from either of two host activities. onCreateView binds the views, picks the
 * host by the isTeacher flag and hands itself to the course view model; setView, when called with
 * a course, fills the screen and stores the model. The buy button opens a bottom sheet where a
 * coupon can be sent to the payment view model and each payment option calls the course view
 * model's payment API. startPayment and startPayTMTransaction then pass the stored course's id and
 * adjusted price on to the host or to checksum generation.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.communication.MySpannable;
import com.tornevo.core.listener.PaymentDiscountListener;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.listener.TeacherCourseDetailListener;
import com.tornevo.core.model.CourseModel;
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
 * Implements both listener interfaces so the course and payment view models can report back to
 * this one instance. Most callbacks read teacherPaidCourseModel, so they assume setView has
 * already run.
 */
public class UpCourseDetailFragment extends Fragment implements TeacherCourseDetailListener, PaymentDiscountListener {

    private static final String TAG = "CourseDetailFragment";

    private TextView name, description, price;
    private TextView video, pdf, test;
    private LinearLayout buyCourse;
    private LinearLayout videoLayout, pdfLayout, testLayout;
    private ImageButton playVideo;
    private FrameLayout imageLayout;
    private ImageView videoThumbnail;
    /**
     * Rebuilt on every setView call around that call's video id, then handed to the player
     * fragment's initialize.
     */
    YouTubePlayer.OnInitializedListener onInitializedListener;
    private RelativeLayout ytPlayerView;

    private TextView feature1, feature2, feature3, feature4, feature5;

    /**
     * Points at this instance so anonymous listeners, where this means the listener, can pass the
     * fragment to the view models.
     */
    private UpCourseDetailFragment courseDetailFragment;
    private CourseModel courseModel;
    /**
     * Set only in setView. The payment methods and the payment sheet read it, so they need a
     * course to have been shown first.
     */
    private TeacherPaidCourseModel teacherPaidCourseModel;
    private CourseViewModel courseViewModel;
    private PaymentViewModel paymentViewModel;

    private LoginManager loginManager;
    private ProgressDialog pDialog;

    private LinearLayout demoVideos;
    private LinearLayout requestDemo;
    private Dialog requestDialog, checkOTPDialog;
    private EditText phoneNumber;
    private Button submit, cancel;

    private BottomSheetDialog bottomSheetDialog;
    private TextView applyCoupon;
    private LinearLayout couponLayout;
    private EditText couponText;
    private LinearLayout submitCoupon;

    private LinearLayout couponMessageLayout;
    private ImageView couponIcon;
    private TextView couponMessage;

    private YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX;

    private TextView txtOTPNumber;
    private TextView otpSubmit;
    private OtpTextView otpTextView;
    private TextView cancelOtpDialog;

    // not needed for teacher side
    MainActivity courseActivity;

    //needed for teachers details
    UpTeacherDetailsActivity teacherDetailsActivity;

    /**
     * False makes the host a MainActivity, true an UpTeacherDetailsActivity. It also picks which
     * model supplies the coupon's course id.
     */
    boolean isTeacher;

    /**
     * The framework uses this no-argument constructor when it recreates the fragment. isTeacher is
     * then false until onCreateView reads it back from the saved bundle.
     */
    public UpCourseDetailFragment() {
    }

    /**
     * Sets the role before the view exists. onSaveInstanceState carries it across recreation.
     */
    public UpCourseDetailFragment(boolean isTeacher) {
        this.isTeacher = isTeacher;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_course_detail, container, false);

        // The player is a child fragment declared in the inflated layout, so it can only be found
        // after inflation. setView initializes it later.
        youTubePlayerSupportFragmentX = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        courseDetailFragment = this;
        // One progress dialog per view, shared by showDialog and dismissDialog.
        pDialog = new ProgressDialog(getActivity());
        // A saved flag overrides the constructor value. The current value is the default when the
        // key is missing.
        if (savedInstanceState != null)
            isTeacher = savedInstanceState.getBoolean("isTeacher", isTeacher);

        // The host must match the flag, or this cast throws ClassCastException. Only one of the
        // two activity fields is set; the other stays null.
        if (!isTeacher)
            courseActivity = (MainActivity) getActivity();
        else
            teacherDetailsActivity = (UpTeacherDetailsActivity) getActivity();

        // Both view models are scoped to this fragment, not to the host activity.
        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        paymentViewModel = ViewModelProviders.of(this).get(PaymentViewModel.class);

        ytPlayerView = view.findViewById(R.id.web_viewlayout);
        imageLayout = view.findViewById(R.id.image_outline);
        // The thumbnail container starts hidden. setView shows it only when no video id is found.
        imageLayout.setVisibility(View.GONE);
        videoThumbnail = view.findViewById(R.id.thumbnail);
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
        // All five feature rows start hidden. setView reveals each one whose text is non-empty.
        feature1.setVisibility(View.GONE);
        feature2.setVisibility(View.GONE);
        feature3.setVisibility(View.GONE);
        feature4.setVisibility(View.GONE);
        feature5.setVisibility(View.GONE);

        requestDemo = view.findViewById(R.id.request_demo);
        demoVideos = view.findViewById(R.id.demo_videos);

        requestDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRequestDemoDialog();
            }
        });
        description = view.findViewById(R.id.description);
        buyCourse = view.findViewById(R.id.buy_course);
        videoLayout = view.findViewById(R.id.video_layout);
        pdfLayout = view.findViewById(R.id.pdf_layout);
        testLayout = view.findViewById(R.id.test_layout);

        // Every view is bound above this call, so callbacks caused by this request find their
        // views ready.
        courseViewModel.getSelectedTeacherCourse(courseDetailFragment);
        loginManager = LoginManager.getInstance();


        playVideo = view.findViewById(R.id.playVideo);

        // Buying always goes through the payment sheet built in showBottomPaymentDialog.
        buyCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomPaymentDialog();
            }
        });

        return view;
    }

    /**
     * Truncates or expands tv with a clickable expandText link once its layout is known. maxLine 0
     * keeps only the first line. A positive maxLine keeps that many lines when the text has at
     * least that many. Anything else, such as -1, keeps the full text and appends the link.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {
        // The tag is set only when empty, so it keeps the first, untruncated text across every
        // later toggle.
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        // getLayout has line positions only after layout, so the work waits for the next global
        // layout pass.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = tv.getViewTreeObserver();
                // Removing the listener first makes it run once per call; the setText calls below
                // would otherwise trigger new layouts that run it again.
                obs.removeOnGlobalLayoutListener(this);
                if (maxLine == 0) {
                    int lineEndIndex = tv.getLayout().getLineEnd(0);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    // The plain string is parsed as HTML and rewrapped with a clickable span over
                    // expandText. LinkMovementMethod is what lets that span receive taps.
                    tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText, viewMore), TextView.BufferType.SPANNABLE);
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    // With maxLine 3 and a 25-character expandText, a third line ending at index
                    // 300 cuts the text to 276 characters before the space and expandText.
                    int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText, viewMore), TextView.BufferType.SPANNABLE);
                } else {
                    // Expanded case: the whole text up to the last line end is kept, and
                    // expandText (for example See Less) is appended after a space.
                    int lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex, expandText, viewMore), TextView.BufferType.SPANNABLE);
                }
            }
        });

    }

    /**
     * Copies strSpanned into a builder and, when it contains spanableText, puts a MySpannable over
     * that text. Its click toggles the view: with viewMore it restores the tagged full text and
     * relinks with See Less; otherwise it collapses back to three lines with the view-full link.
     * Text without spanableText comes back with no link.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv, final int maxLine, final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        if (str.contains(spanableText)) {
            ssb.setSpan(new MySpannable(false) {
                @Override
                public void onClick(View widget) {
                    if (viewMore) {
                        tv.setLayoutParams(tv.getLayoutParams());
                        // Restoring the tagged text before running again makes each toggle start
                        // from the full text, not the previously cut one.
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
        // Resets the payment view model's discount state on every resume, including the first.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the read in onCreateView so a recreated fragment keeps its role.
        outState.putBoolean("isTeacher", isTeacher);
    }

    /**
     * Passes the course id parsed as an int, the fixed 1, the course name and the price run
     * through getTransactionPrice to the host that matches isTeacher. The id must be an integer
     * string, or parseInt throws NumberFormatException.
     */
    @Override
    public void startPayment() {
        if (!isTeacher) {
            courseActivity.startPayment(Integer.parseInt(teacherPaidCourseModel.getId()), 1, teacherPaidCourseModel.getCourseName(), paymentViewModel.getTransactionPrice(teacherPaidCourseModel.getPrice()), getActivity());
        } else {
            teacherDetailsActivity.startPayment(Integer.parseInt(teacherPaidCourseModel.getId()), 1, teacherPaidCourseModel.getCourseName(), paymentViewModel.getTransactionPrice(teacherPaidCourseModel.getPrice()), getActivity());
        }
    }

    @Override
    public void startPayTMTransaction() {
        // Requests a checksum with the host cast to PaymentListener, so the host must implement
        // that interface or the cast throws. The price again goes through getTransactionPrice and
        // the id through parseInt.
        if (!isTeacher) {
            paymentViewModel.generateChecksum(getActivity(), (PaymentListener) getActivity(), paymentViewModel.getTransactionPrice(teacherPaidCourseModel.getPrice()), Integer.parseInt(teacherPaidCourseModel.getId()), 1, 0);
        } else {
            paymentViewModel.generateChecksum(getActivity(), (PaymentListener) getActivity(), paymentViewModel.getTransactionPrice(teacherPaidCourseModel.getPrice()), Integer.parseInt(teacherPaidCourseModel.getId()), 1, 0);
        }
    }

    /**
     * Builds a new sheet on every call and rebinds the coupon fields to its views, so
     * showCouponMessage updates the latest sheet.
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

        // The apply-coupon link shows only when the payment view model has discounts enabled. The
        // coupon entry row appears only after that link is tapped.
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
                // Empty input shows a toast and sends nothing. Otherwise the code, an empty
                // string, "1" and a course id form the request, with this fragment as the listener
                // for the result.
                if (couponText.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    if (!isTeacher) {
                        paymentViewModel.discount(courseDetailFragment, new DiscountRequestModel(couponText.getText().toString(), "", "1", courseModel.getId()));
                    } else {
                        paymentViewModel.discount(courseDetailFragment, new DiscountRequestModel(couponText.getText().toString(), "", "1", teacherPaidCourseModel.getId()));
                    }
                }
            }
        });

        LinearLayout paytmLayout = bottomSheetDialog.findViewById(R.id.paytm_layout);
        LinearLayout razorpayLayout = bottomSheetDialog.findViewById(R.id.razorpay_layout);

        // Each option closes the sheet first and then calls the payment API with the stored
        // course. The razorpay layout passes 0 and the paytm layout passes 1.
        razorpayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                courseViewModel.callPaymentApi(courseDetailFragment, teacherPaidCourseModel, 0);
            }
        });

        paytmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                courseViewModel.callPaymentApi(courseDetailFragment, teacherPaidCourseModel, 1);
            }
        });

        // Guards against showing a sheet that is already on screen.
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }

    }


    @Override
    public void setView(TeacherPaidCourseModel teacherPaidCourseModel) {
        this.teacherPaidCourseModel = teacherPaidCourseModel;
        String videoId = "";
        // Takes the text after the last "=", so a link ending in ?v=abc123 gives abc123.
        if (teacherPaidCourseModel.getCourseDemoVideo() != null)
            videoId = teacherPaidCourseModel.getCourseDemoVideo().substring(teacherPaidCourseModel.getCourseDemoVideo().lastIndexOf("=") + 1);

        // links without a "v=" parameter carry the id after the last slash
        if (teacherPaidCourseModel.getCourseDemoVideo() != null && (videoId.length() == teacherPaidCourseModel.getCourseDemoVideo().length() || videoId.isEmpty())) {
            // With no "=", lastIndexOf returns -1 and the substring is the whole link, whose equal
            // length selects this fallback. An empty id, from a link ending in "=", also selects
            // it; a link ending in /abc123 then gives abc123.
            videoId = teacherPaidCourseModel.getCourseDemoVideo().substring(teacherPaidCourseModel.getCourseDemoVideo().lastIndexOf("/") + 1);
        }

        // No id found (no link, or a link ending in a slash): the player area is hidden and Glide
        // loads the course thumbnail instead.
        if (videoId == null || videoId.isEmpty()) {
            ytPlayerView.setVisibility(View.GONE);
            imageLayout.setVisibility(View.VISIBLE);
            videoThumbnail.setVisibility(View.VISIBLE);

            Glide.with(getContext())
                    .load(teacherPaidCourseModel.getCourseThumbnail())
                    .into(videoThumbnail);
        }
        // The listener below needs an effectively final copy because videoId is reassigned above.
        String finalVideoId = videoId;
        // On success the player loads and starts the video, and the play button resumes it. The
        // playback listener hides that button while playing and shows it when paused or stopped.
        onInitializedListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                player.loadVideo(finalVideoId);
                player.play();
                playVideo.setOnClickListener(view -> {
                    player.play();
                });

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

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {

            }
        };
        // Initialization is asynchronous; loading happens in the listener once the player is
        // ready.
        youTubePlayerSupportFragmentX.initialize(YouTubePlayerConfig.getApiKey(), onInitializedListener);
        Timber.e("Hi  " + teacherPaidCourseModel.getCourseDemoVideo());

        name.setText(teacherPaidCourseModel.getCourseName());

        description.setText(teacherPaidCourseModel.getCourseDescription());
        // Only descriptions longer than 200 characters get the collapsible three-line form.
        // Shorter ones stay in full with no link.
        if (description.getText().length() > 200) {
            makeTextViewResizable(description, 3, getString(R.string.view_full_description), true);
        }

        // Counts are shown as their raw strings here. Below they must also parse as integers.
        video.setText(String.format("%s Videos", teacherPaidCourseModel.getVideoCount()));
        pdf.setText(String.format("%s Course PDF", teacherPaidCourseModel.getPdfCount()));
        test.setText(String.format("%s Tests", teacherPaidCourseModel.getTestCount()));
        price.setText(teacherPaidCourseModel.getPrice());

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

        // Each section is visible only when its count is above zero. A non-numeric count makes
        // parseInt throw NumberFormatException.
        if (Integer.parseInt(teacherPaidCourseModel.getPdfCount()) > 0)
            pdfLayout.setVisibility(View.VISIBLE);
        else
            pdfLayout.setVisibility(View.GONE);
        if (Integer.parseInt(teacherPaidCourseModel.getVideoCount()) > 0)
            videoLayout.setVisibility(View.VISIBLE);
        else
            videoLayout.setVisibility(View.GONE);
        if (Integer.parseInt(teacherPaidCourseModel.getTestCount()) > 0)
            testLayout.setVisibility(View.VISIBLE);
        else
            testLayout.setVisibility(View.GONE);


        // The demo-request button is hidden once a course has been shown.
        requestDemo.setVisibility(View.GONE);

        if (String.valueOf(teacherPaidCourseModel.getIsPaid()).equals("0")) {
        }
    }


    /**
     * The null and isShowing checks make repeated calls harmless, including before any sheet has
     * been built.
     */
    public void hideDialog() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * The sheet is closed on pause, stop and destroy, so it never outlives the visible fragment.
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

    @Override
    public void showDialog() {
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
     * Opens a dialog with no title and a transparent background, using MainActivity as its
     * context. Input must be exactly 10 characters. Empty input shows one toast; 10 characters
     * close the dialog and send the number; any other length, such as 9, shows the ten-digit
     * toast.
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

        cancel.setOnClickListener(view1 -> requestDialog.dismiss());
        submit.setOnClickListener(view1 -> {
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

        otpSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                courseViewModel.requestDemoVerification(courseDetailFragment, courseModel.getId(), otpTextView.getOTP());
            }
        });

        cancelOtpDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOTPDialog.dismiss();
            }
        });
    }

    @Override
    public void hideOTPDialog() {
        checkOTPDialog.dismiss();
        getActivity().finish();
    }

}
