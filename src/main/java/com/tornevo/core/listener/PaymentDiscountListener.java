/*
 * showDialog and dismissDialog surround the check; showCouponMessage receives the DiscountModel,
 * or null when the coupon is rejected.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.DiscountModel;

/**
 * A coupon check: a wait dialog while it runs, then its result (null: rejected).
 */
public interface PaymentDiscountListener {
    void showCouponMessage(DiscountModel discountModel);

    void showDialog();

    void dismissDialog();
}
