/*
 * Gives every screen that extends it shared helpers: a reusable please-wait dialog, instructor
 * selection kept in app preferences, a YouTube player placed into any frame, and the whole
 * purchase flow. A purchase runs in order. showBottomPaymentDialog opens the sheet and resets the
 * coupon, then a gateway is chosen and setPayment records the item type and amount. The gateway
 * reports through checkResult, which posts the purchase and then opens MyPurchaseActivity or shows
 * a failure dialog. The activity is its own PaymentListener and PaymentDiscountListener, so view
 * models report coupon results and progress back through its methods.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.gson.Gson;
import com.tornevo.billing.PaymentGatewayStandIn;
import com.tornevo.core.R;
import com.tornevo.core.adapter.FeatureVideoAdapter;
import com.tornevo.core.communication.PaymentResponse;
import com.tornevo.core.databinding.DialogPaymentsBinding;
import com.tornevo.core.databinding.PaymentFailedDialogBinding;
import com.tornevo.core.listener.PaymentDiscountListener;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.YouTubePlayerConfig;
import com.tornevo.core.viewmodel.PaymentViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Base of the app's screens: a please-wait dialog that screens and their fragments show while a
 * request runs, the instructor selected in an instructor strip, the YouTube player of the player
 * screens, and the payment of an item: the payment sheet, the gateways and the purchase once paid.
 */
public class CustomAppCompatActivity extends AppCompatActivity implements PaymentListener, PaymentDiscountListener {

    /** The item type of a combo. */
    private static final int COMBO = 4;
    /**
     * Built on first use and reused, so each activity has at most one please-wait dialog.
     */
    private ProgressDialog pleaseWaitDialog;
    /**
     * The binding of the most recently opened payment sheet. showCouponMessage writes into it, so
     * a sheet must have been opened first.
     */
    private DialogPaymentsBinding paymentsBinding;
    /**
     * Together with paymentAmount, set through setPayment and read by checkResult when it posts
     * the purchase. Both must be set before a gateway result arrives.
     */
    private int paymentItemType;
    private String paymentAmount;
    /**
     * Cleared whenever a sheet opens, so a callback set for an earlier item never runs for a later
     * one. It runs at most once.
     */
    private Runnable onPurchased;

    public void showPleaseWaitDialog() {
        // The dialog cannot be cancelled, so the user cannot dismiss it while a request is still
        // running.
        if (pleaseWaitDialog == null) {
            pleaseWaitDialog = new ProgressDialog(this);
            pleaseWaitDialog.setMessage(getString(R.string.please_wait));
            pleaseWaitDialog.setCancelable(false);
        }
        // Showing a dialog on a finishing activity would fail because its window is going away, so
        // the call is skipped then.
        if (!isFinishing()) {
            pleaseWaitDialog.show();
        }
    }

    public void dismissPleaseWaitDialog() {
        // Does nothing when the dialog was never built or is hidden, so callers can dismiss it
        // unconditionally.
        if (pleaseWaitDialog != null && pleaseWaitDialog.isShowing()) {
            pleaseWaitDialog.dismiss();
        }
    }

    /** Keeps the instructor tapped in a strip as the selection (SELECTED_INSTRUCTOR), which the strips read. */
    public void setSelectedInstructor(InstructorDataItem instructor) {
        // Stored as JSON in app preferences, so each tap overwrites the previous selection and the
        // selection survives restarts.
        AppUtil.getAppPreferences(this).edit().putString("SELECTED_INSTRUCTOR", new Gson().toJson(instructor)).apply();
    }

    /** Opens the selected instructor's courses, as a featured teacher's. */
    public void moveToInstructorDetailsFragment(String id) {
        // setSelectedInstructor must have run first, because the instructor read here supplies the
        // param and name extras. The id comes from the caller, not from the stored instructor.
        InstructorDataItem instructor = new Gson().fromJson(AppUtil.getAppPreferences(this).getString("SELECTED_INSTRUCTOR", ""), InstructorDataItem.class);
        startActivity(new Intent(this, UpTeacherDetailsActivity.class).putExtra("id", id)
                .putExtra("param", instructor.getParam()).putExtra("name", instructor.getName()));
    }

    /**
     * Plays a YouTube video, given by its id or a link to it, in the player fragment at frameId (put
     * into the frame when it holds none), as the course detail plays its demo.
     */
    public void playYoutube(int frameId, String video) {
        // Reuses any player fragment already in the frame, so repeated calls re-initialize the
        // same fragment instead of stacking new ones.
        YouTubePlayerSupportFragmentX player = (YouTubePlayerSupportFragmentX) getSupportFragmentManager().findFragmentById(frameId);
        if (player == null) {
            player = new YouTubePlayerSupportFragmentX();
            // commitNow attaches the fragment synchronously, so it is in place before initialize
            // is called on it.
            getSupportFragmentManager().beginTransaction().replace(frameId, player).commitNow();
        }
        player.initialize(YouTubePlayerConfig.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // youtubeId accepts both links and bare ids, so callers can pass either.
                youTubePlayer.loadVideo(youtubeId(video));
                youTubePlayer.play();
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                // A failure is only logged, and the frame stays without a video.
                Timber.e("YouTube player: %s", result);
            }
        });
    }

    /** The video id in a YouTube link, or the text itself when it is a bare id. */
    public static String youtubeId(String video) {
        String id = FeatureVideoAdapter.getYoutubeVideoIdFromUrl(video);
        return id == null ? video : id;
    }

    /** The payment sheet of an item: a coupon, then Razorpay (once its order is made) or Paytm. */
    public void showBottomPaymentDialog(int id, int itemType, String name, String price, Activity activity) {
        // Scoped to this activity, so the coupon applied on this sheet is what getTransactionPrice
        // later uses. The reset keeps an earlier coupon from carrying over to a new item.
        PaymentViewModel paymentViewModel = ViewModelProviders.of(this).get(PaymentViewModel.class);
        paymentViewModel.resetDiscountModel();
        onPurchased = null;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        paymentsBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
        bottomSheetDialog.setContentView(paymentsBinding.getRoot());
        // The coupon entry is offered only when the view model reports discounts as enabled.
        paymentsBinding.applyCoupon.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.applyCoupon.setOnClickListener(v -> paymentsBinding.couponLayout.setVisibility(View.VISIBLE));
        paymentsBinding.submitCoupon.setOnClickListener(v -> {
            String coupon = paymentsBinding.couponText.getText().toString();
            // An empty coupon only shows a toast and sends no request.
            if (coupon.isEmpty()) {
                Toast.makeText(this, getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            } else {
                // Passes this activity as the listener, whose showCouponMessage reports the
                // outcome on the sheet.
                paymentViewModel.discount(this, new DiscountRequestModel(coupon, "", String.valueOf(itemType), String.valueOf(id)));
            }
        });
        paymentsBinding.razorpayLayout.setOnClickListener(v -> {
            // The sheet closes first, and the price is computed at tap time, so a coupon applied
            // before the tap is included. startPayment runs only once the order is created.
            bottomSheetDialog.dismiss();
            PaymentViewModel.createOrder(this, id, itemType, () -> startPayment(id, itemType, name, paymentViewModel.getTransactionPrice(price), activity));
        });
        paymentsBinding.paytmLayout.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            // This activity serves as both the context and the PaymentListener for the checksum
            // path.
            paymentViewModel.generateChecksum(this, this, paymentViewModel.getTransactionPrice(price), id, itemType, 0);
        });
        bottomSheetDialog.show();
    }

    /**
     * A combo is paid as item type COMBO with an empty name.
     */
    public void showBottomPaymentDialog(int comboId, String price, Activity activity) {
        showBottomPaymentDialog(comboId, COMBO, "", price, activity);
    }

    /**
     * Uses this activity as the activity argument.
     */
    public void showBottomPaymentDialog(int id, int itemType, String name, String price) {
        showBottomPaymentDialog(id, itemType, name, price, this);
    }

    /** Pays an item whose Razorpay order is made. */
    public void startPayment(int id, int itemType, String name, String price, Activity activity) {
        // The item type and price are recorded before paying, so checkResult can post them once
        // the gateway answers.
        setPayment(itemType, price);
        // The gateway's boolean result becomes PAID or CANCELLED, and the item id is passed
        // through for checkResult to post.
        PaymentGatewayStandIn.pay("razorpay", id, price, (transactionId, paid) -> checkResult(transactionId, paid ? PAID : CANCELLED, id));
    }

    /** Pays an item at its price through a gateway (0 Razorpay, 1 Paytm). */
    public void startTransaction(int itemId, int itemType, String name, String price, int gateway) {
        // Any gateway other than 0 takes the checksum path.
        if (gateway == 0) {
            PaymentViewModel.createOrder(this, itemId, itemType, () -> startPayment(itemId, itemType, name, price, this));
        } else {
            // Unlike the sheet, this path applies no coupon: the price is used exactly as given.
            ViewModelProviders.of(this).get(PaymentViewModel.class).generateChecksum(this, this, price, itemId, itemType, 0);
        }
    }

    /** What follows the purchase of the item on the sheet just opened (a book's order). */
    public void setOnPurchased(Runnable onPurchased) {
        this.onPurchased = onPurchased;
    }

    @Override
    public void setPayment(int itemType, String amount) {
        paymentItemType = itemType;
        paymentAmount = amount;
    }

    /** A paid item is purchased and the purchases are shown; any other result shows the failure. */
    @Override
    public void checkResult(String payId, String payStatus, int itemId) {
        // Anything but PAID, including null, shows the cancelled message and posts nothing.
        if (!PAID.equals(payStatus)) {
            showPaymentFailedDialog(getString(R.string.payment_cancelled));
            return;
        }
        showPleaseWaitDialog();
        // Posts the user id, item id, gateway payment id, and the item type and amount recorded by
        // setPayment.
        RetrofitClient.getInstance().getApi().postPurchase(AppUtil.getHeadersWithAuth(), Integer.valueOf(LoginManager.getInstance().getuserid()),
                itemId, payId, paymentItemType, paymentAmount).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                dismissPleaseWaitDialog();
                // Success needs both an HTTP success and an error field of 200 in the body.
                // Integer.valueOf(200).equals tolerates a null error field. A body with error 400
                // shows its own message in the failure dialog.
                if (response.isSuccessful() && response.body() != null && Integer.valueOf(200).equals(response.body().getError())) {
                    Toast.makeText(CustomAppCompatActivity.this, getString(R.string.payment_successful), Toast.LENGTH_SHORT).show();
                    // Runs before MyPurchaseActivity opens, then is cleared so a later purchase on
                    // this activity does not repeat it.
                    if (onPurchased != null) {
                        onPurchased.run();
                        onPurchased = null;
                    }
                    startActivity(new Intent(CustomAppCompatActivity.this, MyPurchaseActivity.class));
                } else {
                    // Retrofit leaves body() null for an unsuccessful HTTP status, so the
                    // cancelled text is shown then instead.
                    showPaymentFailedDialog(response.body() != null ? response.body().getMessage() : getString(R.string.payment_cancelled));
                }
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                // A transport failure is shown as a connection problem rather than a payment
                // refusal.
                Timber.e(t);
                dismissPleaseWaitDialog();
                showPaymentFailedDialog(getString(R.string.check_internet_connection));
            }
        });
    }

    private void showPaymentFailedDialog(String message) {
        // Builds a new dialog on each call. Help closes it and opens MyHelpActivity.
        PaymentFailedDialogBinding failedBinding = PaymentFailedDialogBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(failedBinding.getRoot()).create();
        failedBinding.tvMsg.setText(message);
        failedBinding.okButton.setOnClickListener(v -> dialog.dismiss());
        failedBinding.helpButton.setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(this, MyHelpActivity.class));
        });
        dialog.show();
    }

    /** The coupon's result on the payment sheet: applied with its message, or invalid. */
    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        dismissPleaseWaitDialog();
        // Hides the coupon entry and shows the result line in its place.
        paymentsBinding.couponLayout.setVisibility(View.GONE);
        paymentsBinding.couponMessageLayout.setVisibility(View.VISIBLE);
        // A null model means the coupon was rejected, which shows the red icon and the
        // invalid-coupon text.
        paymentsBinding.couponIcon.setImageResource(discountModel == null ? R.drawable.ic_clear_red : R.drawable.ic_check_green);
        paymentsBinding.couponMessage.setText(discountModel == null ? getString(R.string.invalid_coupon)
                : String.format("%s - %s", getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
    }

    @Override
    public void showDialog() {
        // Listener hooks map onto the please-wait dialog, so view models can show and hide
        // progress on this screen.
        showPleaseWaitDialog();
    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }
}
