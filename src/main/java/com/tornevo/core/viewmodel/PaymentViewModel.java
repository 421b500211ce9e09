/*
 * Ties the coupon check to the later payment. discount stores the accepted DiscountModel in this
 * instance and its code in a static field. getTransactionPrice reads the instance copy, the static
 * createOrder sends the static code, and resetDiscountModel clears both. generateChecksum builds
 * an order id and asks for a checksum. Only once it holds the checksum does it record the payment
 * on the listener and start paying; the outcome comes back through checkResult. Failures on both
 * order and checksum paths show the error_payment_init toast.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.billing.PaymentGatewayStandIn;
import com.tornevo.core.R;
import com.tornevo.core.communication.Checksum;
import com.tornevo.core.listener.PaymentDiscountListener;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The payment sheet's coupon and the gateways' transactions: an accepted coupon sets the price to
 * pay and goes with the Razorpay order until it is reset; Razorpay is paid once its order is made,
 * Paytm once its checksum is made.
 */
public class PaymentViewModel extends AndroidViewModel {

    /**
     * Null until a coupon is accepted, and null again after a rejection or a reset.
     */
    private DiscountModel discountModel;
    /**
     * The accepted coupon's code. The order is made by the screen's host or CourseViewModel, which
     * do not hold the sheet's view model; each payment screen resets it with its discount as it shows.
     */
    private static String couponCode;

    public PaymentViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean isDiscountEnabled() {
        // Returns true unconditionally; no state or server setting is consulted.
        return true;
    }

    /** Checks the coupon with the server; the listener gets the accepted discount or null. */
    public void discount(PaymentDiscountListener listener, DiscountRequestModel discountRequestModel) {
        listener.showDialog();
        // Two user ids are sent: the logged-in user's and the one carried in the request model.
        RetrofitClient.getInstance().getApi().discount(AppUtil.getHeadersWithAuth(), LoginManager.getInstance().getuserid(),
                discountRequestModel.getCouponCode(), discountRequestModel.getUserId(), discountRequestModel.getItemType(), discountRequestModel.getItemId())
                .enqueue(new Callback<DiscountResponseModel>() {
                    @Override
                    public void onResponse(Call<DiscountResponseModel> call, Response<DiscountResponseModel> response) {
                        // A rejected or failed check clears any earlier coupon, so a second,
                        // invalid code does not leave the first code's price in place.
                        discountModel = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                        // The code is kept only alongside an accepted discount, so createOrder
                        // does not send a code this check refused.
                        couponCode = discountModel != null ? discountRequestModel.getCouponCode() : null;
                        listener.showCouponMessage(discountModel);
                    }

                    @Override
                    public void onFailure(Call<DiscountResponseModel> call, Throwable t) {
                        Timber.e(t);
                        // On a transport failure, the stored discount and code are left as they
                        // were.
                        listener.dismissDialog();
                    }
                });
    }

    public void resetDiscountModel() {
        discountModel = null;
        couponCode = null;
    }

    /** The price to pay: the price after an accepted coupon, else the listed price. */
    public String getTransactionPrice(String price) {
        // Example: listed price "999" with an accepted discount priced "799" gives "799". A
        // discount whose price is null falls back to "999".
        return discountModel != null && discountModel.getPrice() != null ? discountModel.getPrice() : price;
    }

    /** Makes the item's Razorpay order (with the accepted coupon's code), then goes on to the payment. */
    public static void createOrder(Context context, int itemId, int itemType, Runnable onOrder) {
        // couponCode is static, so the code accepted on any instance's sheet is the one sent, or
        // null when no code is held.
        RetrofitClient.getInstance().getApi().createRazorPayOrderV2(AppUtil.getHeadersWithAuth(), LoginManager.getInstance().getuserid(), itemId, itemType, couponCode)
                .enqueue(new Callback<RazorPayOrderModel>() {
                    @Override
                    public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                        // Success needs both a successful HTTP call and a body status of 200.
                        // Integer.valueOf(200).equals also treats a null status as failure instead
                        // of throwing.
                        if (response.isSuccessful() && response.body() != null && Integer.valueOf(200).equals(response.body().getStatus())) {
                            onOrder.run();
                        } else {
                            Toast.makeText(context, context.getString(R.string.error_payment_init), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<RazorPayOrderModel> call, Throwable t) {
                        Timber.e(t);
                        Toast.makeText(context, context.getString(R.string.error_payment_init), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** Makes the Paytm transaction's checksum, then pays through Paytm; the listener gets the result. */
    public void generateChecksum(Activity activity, PaymentListener paymentListener, String price, int itemId, int itemType, int mode) {
        String userId = LoginManager.getInstance().getuserid();
        // Example: user "42", item 7 at millisecond time 5000 gives "ORDER4275000". The parts are
        // joined with no separators.
        String orderId = "ORDER" + userId + itemId + System.currentTimeMillis();
        // The same order id is sent both as its own field and inside the callback value.
        RetrofitClient.getInstance().getApi().getChecksum(activity.getString(R.string.paytm_mid), orderId, userId, "WAP", price,
                "DEFAULT", "paytmCallback?ORDER_ID=" + orderId, "Retail")
                .enqueue(new Callback<Checksum>() {
                    @Override
                    public void onResponse(Call<Checksum> call, Response<Checksum> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().getChecksumHash() != null) {
                            // setPayment runs before the payment starts, so the listener has the
                            // item type and price by the time checkResult arrives.
                            paymentListener.setPayment(itemType, price);
                            // The result callback maps the boolean outcome to PAID or CANCELLED
                            // and passes the transaction id and the item id to checkResult.
                            PaymentGatewayStandIn.pay("paytm", itemId, price, (transactionId, paid) ->
                                    paymentListener.checkResult(transactionId, paid ? PaymentListener.PAID : PaymentListener.CANCELLED, itemId));
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.error_payment_init), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<Checksum> call, Throwable t) {
                        Timber.e(t);
                        Toast.makeText(activity, activity.getString(R.string.error_payment_init), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
