/*
 * Keeps the signed-in user's session in a private SharedPreferences file named by PREFS.
 * createLoginSession writes every field, the getters read them back with null or false defaults,
 * and logout wipes the file. init must run before getInstance, which builds a fresh instance over
 * the same file on every call, so all instances see the same data. Writes use apply, which updates
 * the in-memory values at once and saves to disk in the background.
 */
package com.tornevo.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.model.SignupModel;

/**
 * The signed-in user, kept in the app's private preferences: who is signed in, their token and
 * the profile fields the screens show.
 */
public class LoginManager {

    private static final String PREFS = "login";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_NAME = "name";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_NUMBER = "number";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_TESTER = "is_tester";

    /**
     * Set by init; while it is still null, getInstance fails with a NullPointerException.
     */
    private static Context appContext;

    private final SharedPreferences preferences;

    public LoginManager(Context context) {
        // The application context keeps the preferences from holding on to an activity.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Gives getInstance() the application's context; the Application calls it on start. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static LoginManager getInstance() {
        return new LoginManager(appContext);
    }

    /** Saves the user that the server has signed in. */
    public void createLoginSession(SignupModel user) {
        preferences.edit()
                .putString(KEY_USER_ID, user.getId())
                .putString(KEY_NAME, user.getName())
                .putString(KEY_USERNAME, user.getUsername())
                .putString(KEY_EMAIL, user.getEmail())
                .putString(KEY_NUMBER, user.getPhone())
                .putString(KEY_TOKEN, user.getToken())
                .putBoolean(KEY_TESTER, user.isTester())
                .apply();
    }

    public boolean isLoggedIn() {
        // A session counts as signed in only by its stored user id, so a saved token without an id
        // still reads as signed out.
        return !AppUtil.isNullOrEmpty(getuserid());
    }

    public void logout() {
        // Clears every key in the file, the tester flag included, not only the token.
        preferences.edit().clear().apply();
    }

    public String getuserid() {
        return preferences.getString(KEY_USER_ID, null);
    }

    public String getname() {
        return preferences.getString(KEY_NAME, null);
    }

    public void setname(String name) {
        preferences.edit().putString(KEY_NAME, name).apply();
    }

    public String getusername() {
        return preferences.getString(KEY_USERNAME, null);
    }

    public String getEmailid() {
        return preferences.getString(KEY_EMAIL, null);
    }

    public String getnumber() {
        return preferences.getString(KEY_NUMBER, null);
    }

    public void setNumber(String number) {
        preferences.edit().putString(KEY_NUMBER, number).apply();
    }

    public String gettoken() {
        return preferences.getString(KEY_TOKEN, null);
    }

    public boolean getIsTester() {
        return preferences.getBoolean(KEY_TESTER, false);
    }
}
