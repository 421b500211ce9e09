/*
 * Covers the way into the app against a scripted backend: the splash screen, password and social
 * sign-in, and the main screen up to logout. The signed-in state lives in LoginManager storage.
 * signIn writes a session from the USER answer, and login() builds a fresh manager each time to
 * read it back, so the asserts see what the activities actually stored or cleared. Network answers
 * are handled asynchronously, so each test waits for the activity to finish or for a toast before
 * reading the next started screen from its Robolectric shadow.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.communication.SignInResponse;
import com.tornevo.core.TestBackend;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.signin.SignInServiceStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * A success answer with user id 7 and token t-7. It serves both as the login reply and as the
     * data for seeding a session directly.
     */
    private static final String USER = "{\"status\":200,\"message\":\"ok\",\"data\":{\"id\":\"7\",\"name\":\"asha\","
            + "\"email\":\"asha@example.com\",\"phone\":\"9000000001\",\"token\":\"t-7\"}}";

    @Rule
    public TestBackend backend = new TestBackend();

    private void signIn() {
        // Parses the same JSON the server would send and stores its data object as the session,
        // without going through the sign-in screen.
        login().createLoginSession(new Gson().fromJson(USER, SignInResponse.class).getData());
    }

    private LoginManager login() {
        // A new manager per call reads whatever the app last stored.
        return new LoginManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void splashLoadsHomeDataThenOpensSignIn() throws Exception {
        // Only the slider and key-list answers are scripted, and the splash must cache both in app
        // preferences before moving on.
        backend.answer("get/slider", "{\"status\":200,\"data\":[{\"image\":\"s.png\",\"title\":\"Offer\",\"typeflag\":\"2\",\"itemid\":\"5\"}]}")
                .answer("youtube/get_random_apikeys", "{\"data\":[{\"APIKEY\":\"k1\"}]}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes itself once loading is done, and that is when its started screen can
        // be read.
        waitFor(() -> splash.isFinishing());
        assertEquals(SignInActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppUtil.getAppPreferences(splash).getString("SLIDER_LIST", "").contains("Offer"));
        assertTrue(AppUtil.getAppPreferences(splash).getString("YOUTUBE_API_LIST", "").contains("k1"));
        // With no session, the slider is requested with userid=0.
        assertEquals("start=0&userid=0", backend.last("/get/slider").query);
    }

    @Test
    public void splashOpensMainForASignedInUserEvenWhenTheServerFails() throws Exception {
        // No answers are scripted in this test, yet the splash must still move on to the main
        // screen.
        signIn();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The stored session's id 7 now goes into the slider query.
        assertEquals("start=0&userid=7", backend.last("/get/slider").query);
    }

    @Test
    public void passwordSignInSavesTheUserAndOpensMain() throws Exception {
        backend.answer("post/login", USER);
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.email)).setText("asha@example.com");
        ((TextView) activity.findViewById(R.id.password)).setText("secret");
        activity.findViewById(R.id.button1).performClick();
        waitFor(() -> activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("7", login().getuserid());
        assertEquals("t-7", login().gettoken());
        // The form body is URL-encoded, so the @ in the email arrives as %40.
        assertTrue(backend.last("/post/login").body.contains("email=asha%40example.com&password=secret"));
    }

    @Test
    public void signInErrorsShowAndKeepTheUserOut() throws Exception {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.email)).setText("asha@example.com");
        // With the password empty, the button only shows a toast and nothing is posted.
        activity.findViewById(R.id.button1).performClick();
        assertEquals(activity.getString(R.string.enter_password), ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/post/login"));

        // A non-200 status with a message must show that message as the toast.
        backend.answer("post/login", "{\"status\":401,\"message\":\"Wrong password\"}");
        ((TextView) activity.findViewById(R.id.password)).setText("wrong");
        activity.findViewById(R.id.button1).performClick();
        waitFor(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login stores no user and starts no screen.
        assertNull(login().getuserid());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void socialSignInGoesThroughTheServiceToTheServer() throws Exception {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // With no account set in SignInServiceStandIn, sign-in reports it was cancelled and the
        // server is never called.
        activity.findViewById(R.id.google_sign_in).performClick();
        assertEquals(activity.getString(R.string.sign_in_cancelled), ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/post/social_login"));

        backend.answer("post/social_login", USER);
        // The account is static, so the finally block clears it for later tests even if the wait
        // fails.
        SignInServiceStandIn.setAccount(new SignInServiceStandIn.Account("g-42", "Asha", "asha@example.com"));
        try {
            // The fb_button uses the same SignInServiceStandIn account, as the posted uid g-42
            // shows.
            activity.findViewById(R.id.fb_button).performClick();
            waitFor(() -> activity.isFinishing());
        } finally {
            SignInServiceStandIn.setAccount(null);
        }
        // The body starts with the account's name and then its uid, followed by more fields.
        assertTrue(backend.last("/post/social_login").body.startsWith("name=Asha&uid=g-42&"));
        // The social login reply is saved as the session just as a password login is.
        assertEquals("7", login().getuserid());
    }

    @Test
    public void mainShowsHomeTilesAndLogoutReturnsToSignIn() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper lets posted UI work, such as the greeting, run before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The greeting shows the stored name with its first letter capitalised, while the drawer
        // header checked below shows it exactly as stored.
        assertEquals("Hello Asha !", ((TextView) main.findViewById(R.id.usernamemain)).getText().toString());
        CourseDetailTest.assertOnScreen(main.findViewById(R.id.usernamemain));
        assertEquals("asha", ((TextView) main.findViewById(R.id.usernametv)).getText().toString());
        RecyclerView tiles = main.findViewById(R.id.recyclegrid);
        // There are eight home tiles, and positions 2 and 0 are tapped below.
        assertEquals(8, tiles.getAdapter().getItemCount());
        tiles.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.lyt_parent).performClick();
        assertEquals(TestSeriesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lyt_parent).performClick();
        // Passing true as the default makes this fail unless the extra is really present and set
        // to false.
        assertEquals(false, shadowOf(main).getNextStartedActivity().getBooleanExtra("liveBatch", true));

        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // The drawer was opened without animation, so the logout row is already on screen.
        CourseDetailTest.assertOnScreen(main.findViewById(R.id.logout_layout));
        main.findViewById(R.id.logout_layout).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        // Logout clears the stored session as well as returning to sign-in.
        assertNull(login().getuserid());
    }
}
