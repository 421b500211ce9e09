/*
 * Starts two loads at once, the slider list and the YouTube API list. Each one is saved to the
 * preferences as JSON when its reply carries data. Both callbacks, on success and on failure
 * alike, call next(). next() counts the shared pending counter down from 2 and only on the second
 * call opens MainActivity or SignInActivity by login state, then finishes. Injection has to run
 * before the loads, because they use mUserApiInterface.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.communication.SliderResponse;
import com.tornevo.core.databinding.ActivitySplashscreenBinding;
import com.tornevo.core.model.YoutubeApiModel;
import com.tornevo.core.network.UserApiInterface;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The launcher: loads the slider and the YouTube API keys that home reads from the preferences,
 * then opens the main screen for a signed-in user, else the sign-in screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Inject
    UserApiInterface mUserApiInterface;

    private SharedPreferences sharedpreferences;
    private LoginManager loginManager;
    /**
     * Holds the number of loads not yet answered; it must equal the number of calls that end in
     * next(), so adding a load means raising it.
     */
    private int pending = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySplashscreenBinding.inflate(getLayoutInflater()).getRoot());
        ((Appx) getApplication()).getUserComponent().Inject(this);
        sharedpreferences = AppUtil.getAppPreferences(this);
        loginManager = new LoginManager(this);
        loadSlider();
        loadYoutubeApis();
    }

    private void loadSlider() {
        // A logged-out user sends 0; a logged-in one must have a stored id that Integer.parseInt
        // accepts as a decimal integer.
        int userId = loginManager.isLoggedIn() ? Integer.parseInt(loginManager.getuserid()) : 0;
        mUserApiInterface.getSliderData("0", userId).enqueue(new Callback<SliderResponse>() {
            @Override
            public void onResponse(Call<SliderResponse> call, Response<SliderResponse> response) {
                if (response.body() != null && response.body().getData() != null) {
                    // An empty reply leaves whatever was stored earlier under "SLIDER_LIST"; apply
                    // writes in the background.
                    sharedpreferences.edit().putString("SLIDER_LIST", new Gson().toJson(response.body().getData())).apply();
                }
                next();
            }

            @Override
            public void onFailure(Call<SliderResponse> call, Throwable t) {
                Timber.e(t);
                // A failure still counts down, so one failed load does not keep the splash open.
                next();
            }
        });
    }

    private void loadYoutubeApis() {
        mUserApiInterface.getAllYoutubeApi(new HashMap<>(), "0").enqueue(new Callback<YoutubeApiModel>() {
            @Override
            public void onResponse(Call<YoutubeApiModel> call, Response<YoutubeApiModel> response) {
                if (response.body() != null && response.body().getData() != null) {
                    sharedpreferences.edit().putString("YOUTUBE_API_LIST", new Gson().toJson(response.body().getData())).apply();
                }
                next();
            }

            @Override
            public void onFailure(Call<YoutubeApiModel> call, Throwable t) {
                Timber.e(t);
                next();
            }
        });
    }

    /** Opens the next screen once both loads have answered. */
    private void next() {
        // The first answer takes pending from 2 to 1 and returns; the second takes it to 0 and
        // goes on, whichever load finishes first.
        if (--pending > 0) {
            return;
        }
        // The login state is read again at this point, after both loads have answered.
        Class<?> next = loginManager.isLoggedIn() ? MainActivity.class : SignInActivity.class;
        startActivity(new Intent(this, next));
        finish();
    }
}
