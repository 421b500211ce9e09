/*
 * Declares the callbacks shared by FeedListener, NoteListener and PDFNotesDynamicListener;
 * startPayment is overloaded, the second form adding a JSONObject, a name and a version.
 */
package com.tornevo.core.listener;

import android.app.Activity;

import org.json.JSONObject;

public interface CommonListener {
    void logout();
    void checkResult(String payId, String payStatus, int itemId);
    void startPayment(Activity activity, int amount, int itemId, String type, double disprice);
    void startPayment(Activity activity, int amount, int itemId, String type, double disprice, JSONObject object, String name, String version);
    void showPleaseWaitDialog();
    void dismissPleaseWaitDialog();
    void setLayoutForNoResult(String error);
}
