package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.listener.PaymentDiscountListener;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.model.DiscountRequestModel;

import timber.log.Timber;

/**
 * The payment sheet's coupon and the gateways' transactions. Coupons and transactions come with
 * the payments; until then no coupon is offered and the price is paid as listed.
 */
public class PaymentViewModel extends AndroidViewModel {

    public PaymentViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean isDiscountEnabled() {
        return false;
    }

    public void discount(PaymentDiscountListener listener, DiscountRequestModel discountRequestModel) {
        Timber.i("Coupon %s is not part of this build yet", discountRequestModel.getCouponCode());
    }

    /** No coupon is applied before the payments, so there is none to clear. */
    public void resetDiscountModel() {
    }

    /** The price to pay: the listed price, as no coupon is applied. */
    public String getTransactionPrice(String price) {
        return price;
    }

    public void generateChecksum(Activity activity, PaymentListener paymentListener, String price, int itemId, int itemType, int mode) {
        Timber.i("Paytm transaction for item %d (type %d, %s) is not part of this build yet", itemId, itemType, price);
    }
}
