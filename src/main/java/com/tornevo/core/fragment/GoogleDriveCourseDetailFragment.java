/*
 * Shows the detail screen for one course and runs its purchase and demo-request flows. The course
 * arrives through the setView callback after onCreateView asks CourseViewModel for the selected
 * course. setView fills the title, price, teacher and a collapsible description, and starts the
 * embedded YouTube demo. The buy button opens a bottom sheet that offers a coupon, handled by
 * PaymentViewModel and answered in showCouponMessage, and two payment options sent to
 * callPaymentApi. The request-demo dialog sends a phone number, and the OTP dialog then verifies
 * it. Payment is handed to whichever host activity isTeacher selects.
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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.R;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.communication.MySpannable;
import com.tornevo.core.listener.GoogleDriveCourseDetailListener;
import com.tornevo.core.listener.PaymentDiscountListener;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.YouTubePlayerConfig;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

import timber.log.Timber;

public class GoogleDriveCourseDetailFragment extends Fragment implements GoogleDriveCourseDetailListener, PaymentDiscountListener {

    private static final String TAG = "CourseDetailFragment";
    private TeacherDetailsActivity teacherDetailsActivity;
    /**
     * Holds this fragment so the anonymous click listeners below can pass it to the view models as
     * their listener.
     */
    private GoogleDriveCourseDetailFragment courseDetailFragment;
    private CourseViewModel courseViewModel;
    private PaymentViewModel paymentViewModel;
    private ProgressDialog pDialog;
    private YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX;
    /**
     * Assigned only in setView; the payment, coupon and demo handlers all read it, so they depend
     * on setView having run first.
     */
    private GoogleDriveCourseModel courseModel;
    private TextView name, video, pdf, test, price, description, teacherName, applyCoupon, couponMessage;
    private CircleImageView teacherImage;
    private RelativeLayout ytPlayerView;
    private ImageView videoThumbnail, couponIcon;
    private LinearLayout buyCourse, videoLayout, pdfLayout, testLayout, requestDemo, couponLayout, couponMessageLayout, submitCoupon;
    private GoogleDriveCourseActivity courseActivity;
    private LoginManager loginManager;
    private ImageButton playVideo;
    private  EditText phoneNumber,couponText;
    private Button submit, cancel;
    private Dialog requestDialog,checkOTPDialog;
    private BottomSheetDialog bottomSheetDialog;
    private TextView otpSubmit,cancelOtpDialog,txtOTPNumber;
    private OtpTextView otpTextView;
    private TextView feature1, feature2, feature3, feature4, feature5;
    /**
     * Chooses the host activity type: false means GoogleDriveCourseActivity, true means
     * TeacherDetailsActivity.
     */
    private boolean isTeacher;

    YouTubePlayer.OnInitializedListener onInitializedListener;

    /**
     * The framework recreates fragments through the no-argument constructor; isTeacher is then
     * read back from the arguments.
     */
    public GoogleDriveCourseDetailFragment(){}

    /**
     * Also writes the flag into the arguments Bundle, because a fragment the framework recreates
     * keeps its arguments but not its fields.
     */
    public GoogleDriveCourseDetailFragment(boolean isTeacher){
        this.isTeacher = isTeacher;
        Bundle args = new Bundle();
        // This key must match the one read back in onCreateView.
        args.putBoolean("isTeacher", isTeacher);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The field value is the fallback, so a Bundle without the key keeps whatever the
            // constructor set.
            isTeacher = getArguments().getBoolean("isTeacher", isTeacher);
        }
        View view = inflater.inflate(R.layout.fragment_google_drive_course_detail, container, false);
        // The player is a child fragment declared in the layout; setView relies on this reference
        // being set before it calls initialize.
        youTubePlayerSupportFragmentX = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        courseDetailFragment = this;
        pDialog = new ProgressDialog(getActivity());
        // The cast requires the host to be the matching activity type, otherwise it throws
        // ClassCastException.
        if(!isTeacher) {
            courseActivity = ((GoogleDriveCourseActivity) getActivity());
        }else{
            teacherDetailsActivity = ((TeacherDetailsActivity) getActivity());
        }
        // Both view models are scoped to this fragment through ViewModelProviders.of(this), not to
        // the activity.
        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        paymentViewModel = ViewModelProviders.of(this).get(PaymentViewModel.class);
        ytPlayerView = view.findViewById(R.id.yt_view);
        videoThumbnail = view.findViewById(R.id.thumbnail);
        // The thumbnail stays hidden unless setView cannot extract a video id.
        videoThumbnail.setVisibility(View.GONE);
        name = view.findViewById(R.id.name);
        video = view.findViewById(R.id.video);
        pdf = view.findViewById(R.id.pdf);
        test = view.findViewById(R.id.test);
        price = view.findViewById(R.id.price);
        teacherImage = view.findViewById(R.id.teacher_image);
        teacherName = view.findViewById(R.id.teacher_name);
        feature1 = view.findViewById(R.id.feature_1);
        feature2 = view.findViewById(R.id.feature_2);
        feature3 = view.findViewById(R.id.feature_3);
        feature4 = view.findViewById(R.id.feature_4);
        feature5 = view.findViewById(R.id.feature_5);
        // All five feature rows start hidden, and nothing in this class makes them visible again.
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
        // Passes this fragment as the GoogleDriveCourseDetailListener; the course later comes back
        // through setView.
        courseViewModel.getSelectedGDCourse(courseDetailFragment);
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
     * Cuts tv to maxLine lines and appends expandText, made clickable by
     * addClickablePartTextViewResizable. The first call stores the full text in the view's tag,
     * and each later toggle restores the text from that tag. The work waits for a global layout
     * pass because line ends are only known once the view has a Layout. The listener removes
     * itself, so each call trims the text only once.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = tv.getViewTreeObserver();
                obs.removeOnGlobalLayoutListener(this);
                // A maxLine of 0 keeps only the first line.
                if (maxLine == 0) {
                    int lineEndIndex = tv.getLayout().getLineEnd(0);
                    // Trims the kept text by expandText.length() - 1 characters to make room for
                    // the label. For example, with the line ending at 120 and a 25-character
                    // label, characters 0 to 95 are kept, followed by a space and the label.
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    // The text is set once as a plain string, then read back, parsed with
                    // Html.fromHtml, and set again with the clickable span.
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    // This branch runs only when the text reaches maxLine lines; maxLine - 1 is
                    // the index of the last line kept.
                    int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                } else {
                    // Reached when the text is shorter than maxLine, or when maxLine is negative,
                    // as in the -1 "See Less" call. The whole text is kept and expandText is
                    // appended, so a short description still gets the label.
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
     * Puts a MySpannable click span on the first occurrence of spanableText. If the text does not
     * contain that label, the builder is returned without any span. On click, the view toggles
     * between the expanded state (maxLine -1, "See Less") and the collapsed 3-line state,
     * restoring the full text from the tag each time.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv,
                                                                            final int maxLine, final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        if (str.contains(spanableText)) {
            ssb.setSpan(new MySpannable(false) {
                @Override
                public void onClick(View widget) {
                    if (viewMore) {
                        // Setting the same layout params again requests a fresh layout pass, which
                        // the listener added by makeTextViewResizable waits for.
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        // Passing -1 leads to the branch of makeTextViewResizable that keeps every
                        // line and appends "See Less".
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
    public void onResume(){
        super.onResume();
        // Each resume resets the discount state held by PaymentViewModel before a coupon can be
        // applied again in the payment sheet.
        paymentViewModel.resetDiscountModel();
    }


    @Override
    public void startPayment() {
        if(!isTeacher){
            courseActivity.startPayment(Integer.parseInt(courseModel.getId()), 6, courseModel.getTitle(), paymentViewModel.getTransactionPrice(courseModel.getPrice()), getActivity());
        }else{
            teacherDetailsActivity.startPayment(Integer.parseInt(courseModel.getId()), 6, courseModel.getTitle(), paymentViewModel.getTransactionPrice(courseModel.getPrice()), getActivity());
        }
    }

    @Override
    public void startPayTMTransaction() {
        // The host activity must implement PaymentListener, because it is cast here and passed as
        // the checksum callback.
        paymentViewModel.generateChecksum(getActivity(), ((PaymentListener) getActivity()), paymentViewModel.getTransactionPrice(courseModel.getPrice()),Integer.parseInt(courseModel.getId()),  6, 0);
    }

    /**
     * Builds a new sheet on every call and rebinds the coupon views, which showCouponMessage later
     * writes into.
     */
    public void showBottomPaymentDialog(){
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
        // The apply-coupon entry is shown only when PaymentViewModel reports that discounts are
        // enabled.
        if(paymentViewModel.isDiscountEnabled()) {
            applyCoupon.setVisibility(View.VISIBLE);
        }else{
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
                // An empty coupon code only shows a toast; no discount request is sent.
                if (couponText.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    // The result of this request comes back through showCouponMessage on this
                    // fragment.
                    paymentViewModel.discount(courseDetailFragment, new DiscountRequestModel(couponText.getText().toString(), "", "6", courseModel.getId()));
                }
            }
        });
        // The layout with id paytm_layout sends option 1 to callPaymentApi, while razorpay_layout
        // sends option 0.
        LinearLayout phonepe_layout = bottomSheetDialog.findViewById(R.id.paytm_layout);
        LinearLayout razorpay_layout = bottomSheetDialog.findViewById(R.id.razorpay_layout);
        razorpay_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the payment call, so it does not stay open behind
                // the payment screen.
                bottomSheetDialog.dismiss();
                courseViewModel.callPaymentApi(courseDetailFragment, courseModel, 0);
            }
        });
        phonepe_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                courseViewModel.callPaymentApi(courseDetailFragment, courseModel, 1);
            }
        });
        // The isShowing check avoids calling show on a sheet that is already visible.
        if(!bottomSheetDialog.isShowing())
            bottomSheetDialog.show();
    }


    @Override
    public void setView(GoogleDriveCourseModel model) {
        this.courseModel = model;
        // Video id is the part after the last '=', or after the last '/' when there is none
        String finalVideoId = model.getDemoVideo().substring(model.getDemoVideo().lastIndexOf("=") + 1);
        // For a value like watch?v=abc, the '=' split gives abc. For short/abc there is no '=', so
        // lastIndexOf returns -1, substring(0) returns the whole string, the lengths match, and
        // the '/' split gives abc. A value ending in '=' also falls through to the '/' split.
        if(finalVideoId.length() == model.getDemoVideo().length() || finalVideoId.isEmpty()) {
            finalVideoId = model.getDemoVideo().substring(model.getDemoVideo().lastIndexOf("/") + 1);
        }
        // An id that is still empty, such as from a value ending in '/', swaps the player area for
        // the course thumbnail. The player is still initialized below.
        if (finalVideoId == null || finalVideoId.isEmpty()) {
            ytPlayerView.setVisibility(View.GONE);
            videoThumbnail.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(model.getThumbnail()).into(videoThumbnail);
        }

        // The anonymous listener can only capture an effectively final variable, so the possibly
        // reassigned id is copied here first.
        String finalVideoId1 = finalVideoId;
        onInitializedListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // The video loads and starts right away. The overlay button resumes playback, and
                // the playback events hide that button while playing and show it when paused or
                // stopped.
                youTubePlayer.loadVideo(finalVideoId1);
                youTubePlayer.play();
                playVideo.setOnClickListener(view -> youTubePlayer.play());
                youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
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
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        };
        // Initialization runs asynchronously; the video is loaded only once
        // onInitializationSuccess is called.
        youTubePlayerSupportFragmentX.initialize(YouTubePlayerConfig.getApiKey(), onInitializedListener);

        Timber.e("Hi  " + model.getDemoVideo());
        name.setText(model.getTitle());
        description.setText(model.getDescription());
        // Only descriptions longer than 200 characters get the collapsible three-line treatment.
        if(description.length() > 200) {
            makeTextViewResizable(description, 3, getString(R.string.view_full_description), true);
        }
        // Shows the currency string from resources, a space, and the course price.
        price.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), model.getPrice()));
        // DiskCacheStrategy.ALL keeps both the original image and the resized image in Glide's
        // disk cache.
        Glide.with(getActivity())
                .load(model.getTeacherImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(teacherImage);
        teacherName.setText(model.getTeacherName());
    }

    /**
     * The null check is needed because the sheet exists only after the buy button has been tapped.
     */
    public void hideDialog(){
        if(bottomSheetDialog != null && bottomSheetDialog.isShowing())
            bottomSheetDialog.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause, stop and destroy all call hideDialog; the isShowing check makes the repeated
        // calls harmless.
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
        // Closes the progress dialog before the result is shown.
        dismissDialog();
        if(discountModel == null){
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponMessage.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponMessage.setText(getActivity().getResources().getString(R.string.invalid_coupon));
        }else{
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            couponMessage.setTextColor(getActivity().getResources().getColor(R.color.success));
            couponMessage.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
        }
    }

    @Override
    public void showDialog() {
        // The same ProgressDialog is reused for every request and cannot be cancelled by the user;
        // the message is set after show and still updates the dialog.
        pDialog.show();
        pDialog.setMessage(getResources().getString(R.string.please_wait));
        pDialog.setCancelable(false);
    }

    @Override
    public void dismissDialog() {
        if(pDialog != null && pDialog.isShowing())
            pDialog.dismiss();
    }

    public void openRequestDemoDialog() {
        requestDialog = new Dialog(getActivity());
        requestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // ColorDrawable(0) makes the window background fully transparent, so only the layout's own
        // shape is drawn.
        requestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        requestDialog.setContentView(R.layout.dialog_request_demo);
        phoneNumber = requestDialog.findViewById(R.id.number);
        submit = requestDialog.findViewById(R.id.submit_request);
        cancel = requestDialog.findViewById(R.id.cancel_request);

        requestDialog.show();
        cancel.setOnClickListener(view -> {
            requestDialog.dismiss();
        });
        submit.setOnClickListener(view -> {
            // An empty field and any length other than 10 each show a toast and keep the dialog
            // open. Only the character count is checked here. A valid number closes the dialog and
            // sends the request along with the course id.
            if (phoneNumber.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
            } else if (phoneNumber.getText().toString().length() == 10) {
                requestDialog.dismiss();
                courseViewModel.requestDemo(courseDetailFragment, courseModel.getId(), phoneNumber.getText().toString());
            } else {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
            }
        });



    }

    @Override
    public void openOTPDialog() {
        checkOTPDialog = new Dialog(getActivity());
        checkOTPDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        checkOTPDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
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
                courseViewModel.requestDemoVerification(courseDetailFragment,courseModel.getId(),otpTextView.getOTP());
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
