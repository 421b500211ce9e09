package com.tornevo.core.activity;

import android.app.Activity;

import com.tornevo.core.listener.CommonListener;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Base of the screens that show a test series' tests (TestSeriesActivity, SliderTestSeriesActivity,
 * MyPurchaseTestRedirectActivity): the common callbacks their fragments and rows call, with the
 * payment handed on to the payments, which are not part of this build yet.
 */
public class TestSeriesHostActivity extends CustomAppCompatActivity implements CommonListener {

    /** The payment of a test series comes with the payments. */
    public void startTransaction(int itemId, int itemType, String name, String price, int gateway) {
        Timber.i("Payment for item %d (type %d, %s, %s, gateway %d) is not part of this build yet", itemId, itemType, name, price, gateway);
    }

    @Override
    public void logout() {
        Timber.i("Sign-out is not offered on this screen");
    }

    @Override
    public void checkResult(String payId, String payStatus, int itemId) {
        Timber.i("Payment result %s (%s) for item %d is not part of this build yet", payId, payStatus, itemId);
    }

    @Override
    public void startPayment(Activity activity, int amount, int itemId, String type, double disprice) {
        Timber.i("Payment of item %d (%s, %d) is not part of this build yet", itemId, type, amount);
    }

    @Override
    public void startPayment(Activity activity, int amount, int itemId, String type, double disprice, JSONObject object, String name, String version) {
        startPayment(activity, amount, itemId, type, disprice);
    }

    @Override
    public void setLayoutForNoResult(String error) {
        Timber.e(error);
    }
}
