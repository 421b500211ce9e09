/*
 * Gives the test series screens a CommonListener whose callbacks either only log or route a
 * purchase into the startPayment inherited from CustomAppCompatActivity.
 */
package com.tornevo.core.activity;

import android.app.Activity;

import com.tornevo.core.listener.CommonListener;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Base of the screens that show a test series' tests (TestSeriesActivity, SliderTestSeriesActivity,
 * MyPurchaseTestRedirectActivity): the common callbacks their fragments and rows call; a series is
 * paid through the shared payment of CustomAppCompatActivity.
 */
public class TestSeriesHostActivity extends CustomAppCompatActivity implements CommonListener {

    @Override
    public void logout() {
        // Only logs at info level and changes no session state.
        Timber.i("Sign-out is not offered on this screen");
    }

    @Override
    public void startPayment(Activity activity, int amount, int itemId, String type, double disprice) {
        // The amount is passed as its decimal string, so 499 becomes "499", and the item id, type
        // and activity are forwarded unchanged.
        startPayment(itemId, 3, type, String.valueOf(amount), activity);
    }

    @Override
    public void startPayment(Activity activity, int amount, int itemId, String type, double disprice, JSONObject object, String name, String version) {
        // Delegates to the five-argument overload, so both entry points start the same inherited
        // payment.
        startPayment(activity, amount, itemId, type, disprice);
    }

    @Override
    public void setLayoutForNoResult(String error) {
        // A no-result error is only logged and nothing is shown to the user.
        Timber.e(error);
    }
}
