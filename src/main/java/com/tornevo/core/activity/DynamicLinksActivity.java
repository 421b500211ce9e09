/*
 * Routes an incoming link by its path segments to the course screen, the test series screen or
 * SplashActivity. It then finishes itself so it does not stay on the back stack.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.Appx;
import com.tornevo.core.network.UserApiInterface;

import java.util.List;

import javax.inject.Inject;

/**
 * The entry for shared links: a link to /course/ID opens that course, /testseries/ID that test
 * series, as the slider does; any other link starts the app.
 */
public class DynamicLinksActivity extends AppCompatActivity {

    @Inject
    UserApiInterface mUserApiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Appx) getApplication()).getUserComponent().Inject(this);
        Uri link = getIntent().getData();
        // A missing Uri yields a null path, which falls through to the splash screen.
        List<String> path = link == null ? null : link.getPathSegments();
        Intent intent;
        // Exactly two segments are required: /course/42 opens SliderCourseActivity with type 1 and
        // id 42, while /course or /course/42/x goes to the splash screen.
        if (path != null && path.size() == 2 && "course".equals(path.get(0))) {
            intent = new Intent(this, SliderCourseActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("id", path.get(1));
            // is_notification is false because the screen was reached from a link, not a
            // notification.
            intent.putExtra("is_notification", false);
        } else if (path != null && path.size() == 2 && "testseries".equals(path.get(0))) {
            intent = new Intent(this, SliderTestSeriesActivity.class);
            intent.putExtra("type", "2");
            intent.putExtra("id", path.get(1));
            intent.putExtra("is_notification", false);
        } else {
            intent = new Intent(this, SplashActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
