/*
 * Android fragment that shows one course and lets the user buy it or ask for a demo. onCreateView
 * binds the views and asks CourseViewModel for the selected course, passing this fragment as the
 * listener. setView then fills in the demo video or thumbnail, the instructor, the price and
 * struck-through MRP, and the features. Buying goes through a bottom sheet with coupon entry and
 * two payment options. A demo request goes through a phone-number dialog and then an OTP dialog.
 * courseModel, set in setView, is read by every purchase and demo handler. The player is released
 * on pause, stop and destroy, and rebuilt in onResume.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.InstructorAdapter;
import com.tornevo.core.communication.MySpannable;
import com.tornevo.core.listener.CourseDetailListener;
import com.tornevo.core.listener.PaymentDiscountListener;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.ArrayList;

/**
 * Implements both listener interfaces itself, so the view models receive this fragment and report
 * progress, coupon results, payment steps and the OTP flow back through its overridden methods.
 */
public class FitAppCourseDetailFragment extends Fragment implements CourseDetailListener,PaymentDiscountListener{


    private final String TAG = FitAppCourseDetailFragment.class.getSimpleName();
    /**
     * Null until setView runs; onResume checks for that before rebuilding the player, and the buy,
     * payment and demo handlers read its id, name and price.
     */
    private CourseModel courseModel;
    /**
     * The host activity captured in onCreateView; its concrete type decides which startPayment and
     * nextActivity implementation is reached.
     */
    private Activity courseActivity;
    private CourseViewModel courseViewModel;
    private LinearLayout buyCourse,viewCourse,requestDemo,couponMessageLayout, submitCoupon, couponLayout;
    private ImageView videoThumbnail,courseLogo,icon1,icon2,icon3,icon4,icon5;
    private RelativeLayout header_view;
    private ImageButton playVideo;
    /**
     * Null whenever nothing is playing: initializePlayer sets it, and the lifecycle callbacks
     * release and null it, so onResume can use null as the signal to build a new one.
     */
    private SimpleExoPlayer player;
    private PlayerView simpleExoPlayerView;
    private InstructorAdapter instructorAdapter;
    private TextView description,duration,price,mrp,name, discountRange, otpSubmit, applyCoupon, couponMessage, feature1, feature2, feature3, feature4, feature5,instructor,pdf,video,test,rupeeMrp, txtOTPNumber, cancelOtpDialog;
    /**
     * Self-reference so the click lambdas can hand the fragment to the view models as a listener.
     */
    private FitAppCourseDetailFragment courseDetailFragment;
    /**
     * Rebuilt on each showBottomPaymentDialog call; the coupon view fields are rebound to the
     * newest sheet, and showCouponMessage writes into whichever sheet was built last.
     */
    private BottomSheetDialog bottomSheetDialog;
    private ProgressDialog pDialog;
    private Dialog requestDialog, checkOTPDialog;
    private RecyclerView instructors_recycler;
    private PaymentViewModel paymentViewModel;
    private ImageView couponIcon;
    private EditText phoneNumber,couponText;
    private Button submit,cancel;
    private OtpTextView otpTextView;

    public FitAppCourseDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fitapp_course_detail, container, false);
        courseDetailFragment = this;
        // Built once per view, so showDialog and dismissDialog always work on the same progress
        // dialog.
        pDialog = new ProgressDialog(getActivity());
        courseActivity = getActivity();
        // Both view models are scoped to this fragment rather than the host activity, so they live
        // as long as this fragment.
        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        paymentViewModel = ViewModelProviders.of(this).get(PaymentViewModel.class);
        header_view = view.findViewById(R.id.header_view);
        name = view.findViewById(R.id.name);
        duration = view.findViewById(R.id.duration);
        simpleExoPlayerView = new SimpleExoPlayerView(getContext());
        // The cast requires the layout's player_view to be a SimpleExoPlayerView; the instance
        // created on the line above is replaced here.
        simpleExoPlayerView = (SimpleExoPlayerView) view.findViewById(R.id.player_view);
        instructors_recycler = view.findViewById(R.id.instructor_recycler);
        instructor = view.findViewById(R.id.instructor);
        price = view.findViewById(R.id.price);
        mrp = view.findViewById(R.id.mrp);
        description = view.findViewById(R.id.description);
        rupeeMrp = view.findViewById(R.id.rupee_mrp);
        courseLogo = view.findViewById(R.id.course_logo);
        discountRange = view.findViewById(R.id.discount_range);
        feature1 = view.findViewById(R.id.feature_1);
        feature2 = view.findViewById(R.id.feature_2);
        feature3 = view.findViewById(R.id.feature_3);
        feature4 = view.findViewById(R.id.feature_4);
        feature5 = view.findViewById(R.id.feature_5);
        icon1 = view.findViewById(R.id.point_1);
        icon2 = view.findViewById(R.id.point_2);
        icon3 = view.findViewById(R.id.point_3);
        icon4 = view.findViewById(R.id.point_4);
        icon5 = view.findViewById(R.id.point_5);
        // Every feature row starts hidden; setView reveals only rows with non-empty text, so a
        // course with three features shows three rows.
        feature1.setVisibility(View.GONE);
        feature2.setVisibility(View.GONE);
        feature3.setVisibility(View.GONE);
        feature4.setVisibility(View.GONE);
        feature5.setVisibility(View.GONE);
        requestDemo = view.findViewById(R.id.request_demo);
        requestDemo.setOnClickListener(v -> openRequestDemoDialog());
        // The same drawable is loaded into all five bullet icons next to the feature rows.
        Glide.with(this).load(R.drawable.ic_muscle_ico).into(icon1);
        Glide.with(this).load(R.drawable.ic_muscle_ico).into(icon2);
        Glide.with(this).load(R.drawable.ic_muscle_ico).into(icon3);
        Glide.with(this).load(R.drawable.ic_muscle_ico).into(icon4);
        Glide.with(this).load(R.drawable.ic_muscle_ico).into(icon5);

        buyCourse = view.findViewById(R.id.buy_course);
        viewCourse= view.findViewById(R.id.view_course);
        // Requests the selected course with this fragment as the listener; setView is the callback
        // that fills the screen.
        courseViewModel.getSelectedCourse(courseDetailFragment);
        buyCourse.setOnClickListener(v -> showBottomPaymentDialog());
        return view;
    }

    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {
        // The tag is written only on the first call, so repeated trims never overwrite the
        // original full text that the link clicks restore from.
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        // The work waits for a global layout pass because getLayout and line counts are only
        // available once the view has been measured and laid out.
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = tv.getViewTreeObserver();
                // The listener removes itself first; otherwise the setText calls below would
                // trigger another layout and trim the text again.
                obs.removeOnGlobalLayoutListener(this);
                if (maxLine == 0) {
                    int lineEndIndex = tv.getLayout().getLineEnd(0);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    // The trimmed plain text is parsed as HTML again before the clickable span is
                    // attached, so the link text is searched for in the parsed string.
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                } else {
                    int lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    // No cut here: the full text is kept and only the link text is appended.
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
     * Finds the first occurrence of spanableText and makes it clickable with MySpannable; if the
     * text does not contain it, the text comes back without a span. A click swaps modes. With
     * viewMore true, it restores the full text with a "See Less" link. With viewMore false, it
     * trims back to three lines with the "... View Full Description" link.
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
                        // Setting the view's own layout params requests a new layout, which makes
                        // the listener added by the next makeTextViewResizable call fire.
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
        paymentViewModel.resetDiscountModel();
        // The player is rebuilt only after setView has stored a course with a demo video; the null
        // check keeps it from creating a second player when one is already playing.
        if (player == null && courseModel != null && !AppUtil.isNullOrEmpty(courseModel.getCourseDemoVideo())) {
            initializePlayer(courseModel.getCourseDemoVideo());
        }
    }

    @Override
    public void startPayment() {
        // The host can be MainActivity, CourseActivity or FitAppSliderCourseActivity, and each
        // exposes its own startPayment. Under any other host nothing happens. The course id must
        // parse as an int, or parseInt throws.
        if (courseActivity instanceof MainActivity){
            ((MainActivity) courseActivity).startPayment(Integer.parseInt(courseModel.getId()),1,courseModel.getCourseName(), paymentViewModel.getTransactionPrice(courseModel.getPrice()),getActivity());
        }else if (courseActivity instanceof CourseActivity){
            ((CourseActivity) courseActivity).startPayment(Integer.parseInt(courseModel.getId()),1,courseModel.getCourseName(),paymentViewModel.getTransactionPrice(courseModel.getPrice()),getActivity());
        }else if (courseActivity instanceof FitAppSliderCourseActivity){
            ((FitAppSliderCourseActivity) courseActivity).startPayment(Integer.parseInt(courseModel.getId()),1,courseModel.getCourseName(),paymentViewModel.getTransactionPrice(courseModel.getPrice()),getActivity());
        }
    }

    @Override
    public void startPayTMTransaction() {
        // The amount comes from the payment view model's getTransactionPrice applied to the course
        // price. The host activity must implement PaymentListener, or the cast throws
        // ClassCastException, and the course id must parse as an int. The trailing 1 and 0 are
        // passed through unchanged.
        paymentViewModel.generateChecksum(getActivity(), (PaymentListener) getActivity(), paymentViewModel.getTransactionPrice(courseModel.getPrice()), Integer.parseInt(courseModel.getId()), 1, 0);
    }

    /**
     * Builds a fresh bottom sheet on each call and rebinds the coupon view fields to it.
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
        // Coupon entry is offered only when the payment view model reports discounts as enabled.
        if(paymentViewModel.isDiscountEnabled()){
            applyCoupon.setVisibility(View.VISIBLE);
        }else {
            applyCoupon.setVisibility(View.GONE);
        }
        // Tapping apply only reveals the coupon entry row; the request is sent by the submit
        // button below.
        applyCoupon.setOnClickListener(v -> couponLayout.setVisibility(View.VISIBLE));
        submitCoupon.setOnClickListener(v -> {
            // An empty code shows a toast and sends nothing. Otherwise a DiscountRequestModel is
            // sent with the typed code, an empty string, "1" and the course id. showCouponMessage
            // then shows the outcome in this sheet.
            if (couponText.getText().toString().isEmpty()) {
                Toast.makeText(courseActivity,getActivity().getResources().getString(R.string.coupon_alert),Toast.LENGTH_SHORT).show();
            } else {
                paymentViewModel.discount(courseDetailFragment, new DiscountRequestModel(couponText.getText().toString(),"","1",courseModel.getId()));
            }
        });
        LinearLayout paytm = bottomSheetDialog.findViewById(R.id.paytm_layout);
        LinearLayout razopay = bottomSheetDialog.findViewById(R.id.razorpay_layout);
        // Both options close the sheet before calling callPaymentApi with the current course. They
        // differ only in the last argument: 0 for razorpay_layout and 1 for paytm_layout.
        razopay.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            courseViewModel.callPaymentApi(courseDetailFragment, courseModel, 0);
        });
        paytm.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            courseViewModel.callPaymentApi(courseDetailFragment, courseModel, 1);
        });
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    @Override
    public void setView(CourseModel courseModel) {
        // Stored first because the click handlers registered below and elsewhere read the course
        // from this field.
        this.courseModel = courseModel;
        // Without a demo video, the player view is hidden and the thumbnail image is loaded
        // instead; with one, playback starts at once.
        if(AppUtil.isNullOrEmpty(courseModel.getCourseDemoVideo())){
            simpleExoPlayerView.setVisibility(View.GONE);
            courseLogo.setVisibility(View.VISIBLE);
            Glide.with(this).load(courseModel.getCourseThumbnail()).into(courseLogo);
        }else {
            simpleExoPlayerView.setVisibility(View.VISIBLE);
            courseLogo.setVisibility(View.GONE);
            initializePlayer(courseModel.getCourseDemoVideo());
        }
        name.setText(courseModel.getCourseName());
        duration.setVisibility(View.GONE);
        // The instructor list always holds a single entry built from the course's teacher name, id
        // and image.
        ArrayList<InstructorDataItem> instructorDataItems = new ArrayList<>();
        instructorDataItems.add(new InstructorDataItem(courseModel.getTeacherName(), courseModel.getTeacherId(), courseModel.getTeacherImage()));
        instructorAdapter = new InstructorAdapter(getActivity(), instructorDataItems, true);
        instructors_recycler.setHasFixedSize(true);
        instructors_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        instructors_recycler.setAdapter(instructorAdapter);
        instructors_recycler.setVisibility(View.VISIBLE);
        instructor.setVisibility(View.VISIBLE);
        // The view-course button stays hidden, but it still gets a listener. If shown, it would
        // route to nextActivity under CourseActivity or MainActivity hosts and do nothing under
        // other hosts.
        viewCourse.setVisibility(View.GONE);
        viewCourse.setOnClickListener(v -> {
            if (courseActivity instanceof CourseActivity){
                ((CourseActivity) courseActivity).nextActivity(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
            }else if(courseActivity instanceof MainActivity){
                ((MainActivity) courseActivity).nextActivity(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
            }
        });
        price.setText(courseModel.getPrice());
        // The MRP, rupee sign and discount text appear only when both strings are non-empty and
        // MRP is numerically greater. Example: MRP "999" and price "499" show 999 struck through,
        // plus AppUtil.getDiscountRange of the pair. An equal MRP hides all three. A non-empty
        // value that is not an integer makes parseInt throw.
        if (!courseModel.getMrp().isEmpty() && !courseModel.getPrice().isEmpty() && Integer.parseInt(courseModel.getMrp()) > Integer.parseInt(courseModel.getPrice())) {
            mrp.setVisibility(View.VISIBLE);
            rupeeMrp.setVisibility(View.VISIBLE);
            discountRange.setVisibility(View.VISIBLE);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            mrp.setText(courseModel.getMrp(), TextView.BufferType.SPANNABLE);
            // The cast holds because the text was just set with BufferType.SPANNABLE; the strike
            // covers every character of the MRP string.
            Spannable spannable = (Spannable) mrp.getText();
            spannable.setSpan(strikethroughSpan, 0, courseModel.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            discountRange.setText(AppUtil.getDiscountRange(courseModel.getMrp(), courseModel.getPrice()));
        } else {
            mrp.setVisibility(View.GONE);
            rupeeMrp.setVisibility(View.GONE);
            discountRange.setVisibility(View.GONE);
        }
        // Each feature row is shown only when its text is non-null and non-empty; otherwise it
        // keeps the GONE state set in onCreateView.
        if (courseModel.getCourseFeature1() != null && !courseModel.getCourseFeature1().isEmpty()){
            feature1.setVisibility(View.VISIBLE);
            feature1.setText(courseModel.getCourseFeature1());
        }
        if (courseModel.getCourseFeature2() != null && !courseModel.getCourseFeature2().isEmpty()){
            feature2.setVisibility(View.VISIBLE);
            feature2.setText(courseModel.getCourseFeature2());
        }
        if (courseModel.getCourseFeature3() != null && !courseModel.getCourseFeature3().isEmpty()){
            feature3.setVisibility(View.VISIBLE);
            feature3.setText(courseModel.getCourseFeature3());        }
        if (courseModel.getCourseFeature4() != null && !courseModel.getCourseFeature4().isEmpty()){
            feature4.setVisibility(View.VISIBLE);
            feature4.setText(courseModel.getCourseFeature4());        }
        if (courseModel.getCourseFeature5() != null && !courseModel.getCourseFeature5().isEmpty()){
            feature5.setVisibility(View.VISIBLE);
            feature5.setText(courseModel.getCourseFeature5());
        }
    }

    /**
     * Releases any existing player before making a new one, so a second call does not leave the
     * old player alive. The new player is attached to the view, set to play as soon as it is
     * ready, and prepared. The two false arguments to prepare keep the position and state from
     * being reset.
     */
    private void initializePlayer(String url) {
        Log.e(TAG, "initializePlayer : " + url);
        if (player != null) {
            player.release();
        }
        player = ExoPlayerFactory.newSimpleInstance(getContext());
        simpleExoPlayerView.setPlayer(player);
        MediaSource mediaSource = buildMediaSource(Uri.parse(url));
        player.setPlayWhenReady(true);
        simpleExoPlayerView.setUseController(true);
        player.prepare(mediaSource, false, false);
        int resizeMode = 0;
        simpleExoPlayerView.setResizeMode(resizeMode);
    }

    /**
     * ProgressiveMediaSource reads the URL as a single progressively downloaded file; adaptive
     * streaming manifests would need a different source type.
     */
    private MediaSource buildMediaSource(Uri uri) {
        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(getContext(), "exoplayer-codelab");
        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri);
    }

    /**
     * Can be called when no sheet was ever built or when it is already closed; both cases are
     * skipped.
     */
    public void hideDialog(){
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The sheet and player are released on pause, stop and destroy. The null check and reset
        // make the repeated release harmless. After a pause, onResume builds the player again.
        hideDialog();
        // The release and null pattern here is repeated in onStop and onDestroy.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        hideDialog();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the CURRENT_INSTRUCTOR preference to an empty string when the fragment is
        // destroyed.
        AppUtil.getAppPreferences(getActivity()).edit().putString("CURRENT_INSTRUCTOR","").apply();
        hideDialog();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void showCouponMessage(DiscountModel response) {
        // The progress dialog is closed first, whatever the result.
        dismissDialog();
        // A null response is shown as an invalid coupon in red; any other response shows the
        // success text in green, followed by the response's own coupon message. In both cases the
        // entry row is hidden and the message row shown.
        if(response == null){
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponMessage.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponMessage.setText(getActivity().getResources().getString(R.string.invalid_coupon));
        }else {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            couponMessage.setTextColor(getActivity().getResources().getColor(R.color.success));
            couponMessage.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), response.getCouponMessage()));
        }
    }

    @Override
    public void showDialog() {
        // The message is set after show; a ProgressDialog updates its text while it is visible,
        // and it cannot be dismissed by the user.
        pDialog.show();
        pDialog.setMessage(getResources().getString(R.string.please_wait));
        pDialog.setCancelable(false);
    }

    @Override
    public void dismissDialog() {
        // The null and isShowing checks let showCouponMessage and the view models call this even
        // when no progress dialog is up.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * Builds a new untitled dialog on each call, with a transparent window background so only the
     * layout's own drawing shows.
     */
    public void openRequestDemoDialog() {
        requestDialog = new Dialog(courseActivity);
        requestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        requestDialog.setContentView(R.layout.dialog_request_demo);
        phoneNumber = requestDialog.findViewById(R.id.number);
        submit = requestDialog.findViewById(R.id.submit_request);
        cancel = requestDialog.findViewById(R.id.cancel_request);
        requestDialog.show();

        cancel.setOnClickListener(view -> requestDialog.dismiss());

        submit.setOnClickListener(view -> {
            // Empty input shows one toast, and a length of exactly 10 characters sends the demo
            // request and closes the dialog. Any other length shows the ten-digit toast and leaves
            // the dialog open. Only the length is checked here.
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
     * The OTP dialog cannot be cancelled by back or an outside tap; it closes only through its
     * cancel text or hideOTPDialog.
     */
    @Override
    public void openOTPDialog() {
        checkOTPDialog = new Dialog(courseActivity);
        checkOTPDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        checkOTPDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        checkOTPDialog.setContentView(R.layout.dialog_otp_check);
        checkOTPDialog.setCancelable(false);
        otpSubmit =  checkOTPDialog.findViewById(R.id.otp_submit);
        otpTextView = checkOTPDialog.findViewById(R.id.otp_view);
        cancelOtpDialog = checkOTPDialog.findViewById(R.id.cancel);
        txtOTPNumber = checkOTPDialog.findViewById(R.id.txt_otp_number);
        txtOTPNumber.setText(getResources().getString(R.string.otp_message));
        checkOTPDialog.show();

        // Submitting sends the course id and the entered OTP for verification and leaves the
        // dialog open; closing it after the check is left to hideOTPDialog.
        otpSubmit.setOnClickListener(view -> courseViewModel.requestDemoVerification(courseDetailFragment, courseModel.getId(), otpTextView.getOTP()));
        cancelOtpDialog.setOnClickListener(view -> checkOTPDialog.dismiss());
    }

    @Override
    public void hideOTPDialog() {
        // openOTPDialog must have run first, since checkOTPDialog is assigned only there.
        // Finishing the activity closes the whole course screen, not only the dialog.
        checkOTPDialog.dismiss();
        getActivity().finish();
    }


}
