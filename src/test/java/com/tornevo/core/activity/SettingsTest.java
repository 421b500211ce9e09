/*
 * Signs a user in through LoginManager, opens settings from the drawer's account entry and checks
 * that the stored email and phone are shown. It then checks that saving an empty password is
 * refused and a typed one is posted, and that the profile page's toolbar back arrow finishes the
 * activity. The steps form one sequence, each relying on the screen state the previous one left.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.ProfileFragment;
import com.tornevo.core.model.SignupModel;
import com.tornevo.core.utils.LoginManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void drawerAccountShowsTheProfileAndChangesThePassword() throws Exception {
        // The session is created here rather than with TestBackend.signIn, so the email and phone
        // shown come from this exact JSON.
        new LoginManager(RuntimeEnvironment.getApplication()).createLoginSession(new Gson().fromJson(
                "{\"id\":\"7\",\"name\":\"asha\",\"email\":\"asha@example.com\",\"phone\":\"9000000001\",\"token\":\"t-7\"}", SignupModel.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.account_layout).performClick();
        Intent account = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), account.getComponent().getClassName());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, account).setup().get();
        // Runs pending main-thread work before the shown fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("asha@example.com", ((TextView) settings.findViewById(R.id.general_email_id)).getText().toString());
        assertEquals("9000000001", ((TextView) settings.findViewById(R.id.general_mobile_no)).getText().toString());

        CourseDetailTest.assertOnScreen(settings.findViewById(R.id.update_profile));
        CourseDetailTest.assertOnScreen(settings.findViewById(R.id.updatePassword));
        settings.findViewById(R.id.updatePassword).performClick();
        // With the password field left empty, saving only raises a toast; no change-password call
        // is recorded.
        settings.findViewById(R.id.general_save).performClick();
        assertEquals(settings.getString(R.string.enter_new_password), ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/post/changepassword"));

        backend.answer("post/changepassword", "{\"status\":200,\"message\":\"Password changed\"}");
        ((TextView) settings.findViewById(R.id.general_password)).setText("new-secret");
        settings.findViewById(R.id.general_save).performClick();
        waitFor(() -> "Password changed".equals(ShadowToast.getTextOfLatestToast()));
        // The session's email goes out URL-encoded as useremail beside the typed password;
        // contains is used so other fields in the body do not matter.
        assertTrue(backend.last("/post/changepassword").body.contains("useremail=asha%40example.com&newpassword=new-secret"));

        settings.findViewById(R.id.update_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container) instanceof ProfileFragment);
        Toolbar toolbar = settings.findViewById(R.id.toolbar);
        ArrayList<View> back = new ArrayList<>();
        // The navigation button has no id, so it is found through its content description.
        toolbar.findViewsWithText(back, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        CourseDetailTest.assertOnScreen(back.get(0));
        back.get(0).performClick();
        // Back from the profile page finishes the whole settings activity instead of returning to
        // the general page.
        assertTrue(settings.isFinishing());
    }
}
