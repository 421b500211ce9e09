/*
 * Runs the app under Robolectric against a local BackendStandIn. It points RetrofitClient's
 * base-URL property at the server, follows the splash screen to the screen it opens, and can sign
 * in through the form to follow once more. Each screen reached goes through print and draw. The
 * server is stopped in a finally block, even when a wait times out.
 */
package com.tornevo.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tornevo.backend.BackendStandIn;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.retrofit.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app (no test: run it by name, see README). The backend stand-in serves the folder
 * -Dtornevo.data (default stubs/data); the launcher runs to its first screen and, with
 * -Dtornevo.email and -Dtornevo.password, signs in to the home screen. Each screen's visible texts
 * are printed and a PNG of it is written to target/screens, drawn at a phone's size: 1080x1920 px,
 * 360x640dp at xxhdpi, the qualifiers that robolectric.properties gives every run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // A relative folder path resolves against the working directory.
        BackendStandIn backend = new BackendStandIn(new File(System.getProperty("tornevo.data", "stubs/data")));
        backend.start(0);
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, backend.getBaseUrl());
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The splash picks the next screen and finishes itself; follow reads the intent it
            // started only after that.
            TestBackend.waitFor(splash::isFinishing);
            Activity screen = follow(splash);
            String email = System.getProperty("tornevo.email");
            // Signs in only when the first screen is SignInActivity and an email was given;
            // otherwise the run ends after the first screen. The password defaults to empty.
            if (screen instanceof SignInActivity && email != null) {
                ((EditText) screen.findViewById(R.id.email)).setText(email);
                ((EditText) screen.findViewById(R.id.password)).setText(System.getProperty("tornevo.password", ""));
                screen.findViewById(R.id.button1).performClick();
                Activity signIn = screen;
                TestBackend.waitFor(signIn::isFinishing);
                screen = follow(signIn);
            }
        } finally {
            backend.stop();
        }
    }

    /** Opens the screen that FROM started, prints it and draws it. */
    private static Activity follow(Activity from) throws Exception {
        // Robolectric records started intents instead of launching them, so the next screen is
        // built here from the intent's component class, and the intent itself is passed on.
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // A condition that is already true makes waitFor idle the main looper exactly once, so
        // what the new screen posted runs before it is printed.
        TestBackend.waitFor(() -> true);
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getSimpleName());
        print(root);
        draw(screen.getClass().getSimpleName(), root);
        return screen;
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is hidden, so a hidden group is skipped
        // along with all its children.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead, so blank inputs still show their label.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void draw(String name, View root) {
        try {
            // Measured and laid out at exactly 1080 by 1920 pixels, so the view fills the bitmap
            // it is drawn into.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screens/" + name + ".png");
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("  (drawn to " + out + ")");
        } catch (RuntimeException | java.io.IOException e) {
            System.out.println("  (this host cannot draw: " + e + ")");
        }
    }
}
