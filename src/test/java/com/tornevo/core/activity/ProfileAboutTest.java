/*
 * Robolectric tests of the settings screen reached from home. In one test a new profile name is
 * posted to the backend, then must appear in both home labels after a resume. In the other, the
 * version line must open About with its fragment in the container. The @Before writes a login
 * session straight through LoginManager, so the stored name starts as "asha".
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.AboutActivityFragment;
import com.tornevo.core.model.SignupModel;
import com.tornevo.core.utils.LoginManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProfileAboutTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() {
        // Parses the session fields from JSON into SignupModel and stores them, giving user id 7
        // and token "t-7".
        new LoginManager(RuntimeEnvironment.getApplication()).createLoginSession(new Gson().fromJson(
                "{\"id\":\"7\",\"name\":\"asha\",\"phone\":\"9000000001\",\"token\":\"t-7\"}", SignupModel.class));
    }

    @Test
    public void profileUpdateChangesTheNameOnHome() throws Exception {
        backend.answer("post/update_profile", "{\"status\":200,\"message\":\"Profile updated\"}");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.account_layout).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Idles the main looper so the settings screen finishes its posted work before update is
        // clicked. It idles again before the name field is filled.
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.update_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) settings.findViewById(R.id.general_name)).setText("ravi");
        settings.findViewById(R.id.submit).performClick();
        // Waits first for the request to reach the backend, then for the stored session name to
        // change. The test expects that change only after the response.
        waitFor(() -> backend.last("/post/update_profile") != null);
        waitFor(() -> "ravi".equals(new LoginManager(settings).getname()));
        controller.pause().resume();
        // The greeting capitalises the first letter of the stored name ("ravi" becomes "Hello Ravi
        // !"), while the second label shows the name as stored.
        assertEquals("Hello Ravi !", ((TextView) main.findViewById(R.id.usernamemain)).getText().toString());
        assertEquals("ravi", ((TextView) main.findViewById(R.id.usernametv)).getText().toString());
    }

    @Test
    public void settingsVersionLineOpensAbout() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.version_code).performClick();
        // Builds About from the intent that the click started, so whatever extras settings put on
        // it reach the new activity.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertTrue(about.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AboutActivityFragment);
    }
}
