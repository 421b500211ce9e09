/*
 * ProductCheckoutFragment implements this interface: validateAndCheckout checks the address and
 * pincode, startPayment opens the host's payment sheet, and kill finishes the host activity after
 * a successful order.
 */
package com.tornevo.core.listener;

import android.app.Activity;

import com.tornevo.core.model.ProductDataItem;

import java.util.List;

/**
 * The store screens: the fetched products, the loading state, and the checkout and payment steps
 * of a purchase.
 */
public interface StoreListener {
    void setProducts(List<ProductDataItem> productList);

    void loadingData(boolean status);

    void validateAndCheckout();

    void startPayment(int id, int orderId, String email, String phoneNumber, Activity activity);

    void startPayTMTransaction(int orderId, String refId, int status);

    void kill();
}
