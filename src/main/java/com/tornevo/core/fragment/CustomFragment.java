/*
 * Base fragment whose methods can be called as shared callbacks: showing and dismissing the host's
 * please-wait dialog, signing out, and payment hooks that only log here. The dialog calls are sent
 * on only when the host is a CustomAppCompatActivity.
 */
package com.tornevo.core.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.utils.LoginManager;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Base of the app's fragments, as CustomAppCompatActivity is of its screens: the common callbacks
 * of a view model's listener (please-wait dialog of the host, sign-out) for fragments that take them.
 */
public class CustomFragment extends Fragment {

    public void showPleaseWaitDialog() {
        // Does nothing when the fragment is detached or the host is another kind of activity,
        // because the instanceof check fails in both cases.
        if (getActivity() instanceof CustomAppCompatActivity) ((CustomAppCompatActivity) getActivity()).showPleaseWaitDialog();
    }

    public void dismissPleaseWaitDialog() {
        if (getActivity() instanceof CustomAppCompatActivity) ((CustomAppCompatActivity) getActivity()).dismissPleaseWaitDialog();
    }

    public void logout() {
        // Signs out through LoginManager and then finishes the host. requireActivity throws if
        // this is called while the fragment is detached.
        LoginManager.getInstance().logout();
        requireActivity().finish();
    }

    public void checkResult(String payId, String payStatus, int itemId) {
        // Here the result is only logged and nothing else happens.
        Timber.i("Payment result %s (%s) for item %d is not taken on this screen", payId, payStatus, itemId);
    }

    public void startPayment(Activity activity, int amount, int itemId, String type, double disprice) {
        Timber.i("Payment of item %d (%s) is not offered on this screen", itemId, type);
    }

    public void startPayment(Activity activity, int amount, int itemId, String type, double disprice, JSONObject object, String name, String version) {
        // The extra JSON object, name and version are dropped, and the call goes to the
        // five-argument overload.
        startPayment(activity, amount, itemId, type, disprice);
    }
}
