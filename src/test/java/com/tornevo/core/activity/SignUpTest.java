/*
 * Walks the three ways a new user gets a session: the form sign-up confirmed by an OTP, phone OTP
 * sign-in followed by profile completion, and the social buttons on the sign-up and profile
 * screens. Each path ends by checking what LoginManager stored and the exact query or body sent to
 * the backend. Backend answers are registered before the click that makes each call. The static
 * SignInServiceStandIn account is reset in a finally block, so it cannot leak into other tests.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.signin.SignInServiceStandIn;

import in.aabhasjindal.otptextview.OtpTextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * A signed-in user reply with id 9 and token t-9, shared by the form and social paths, both of
     * which then store id 9.
     */
    private static final String USER = "{\"status\":200,\"message\":\"ok\",\"data\":{\"id\":\"9\",\"name\":\"ravi\",\"phone\":\"9000000002\",\"token\":\"t-9\"}}";

    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Accepts any TextView, so the EditText fields of all four screens can be filled the same way.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void signUpChecksTheEmailOtpAndSignsTheUserIn() throws Exception {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.sign_up).performClick();
        // The sign-in screen only starts SignUpActivity; the screen below is built fresh, without
        // that intent.
        assertEquals(SignUpActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());

        backend.answer("post/signup", "{\"status\":200,\"message\":\"OTP sent\"}").answer("get/otpverifysignup", USER);
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(activity, R.id.name, "Ravi");
        type(activity, R.id.email, "ravi@example.com");
        type(activity, R.id.number, "9000000002");
        type(activity, R.id.username, "ravi");
        // Every field but the password is filled, so the submit is refused with a toast and no
        // sign-up is posted.
        activity.findViewById(R.id.button1).performClick();
        assertEquals(activity.getString(R.string.fill_all_fields), ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/post/signup"));

        type(activity, R.id.password, "secret");
        activity.findViewById(R.id.button1).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // A state value goes out in the body although the test types none, so the screen supplies
        // it on its own.
        assertTrue(backend.last("/post/signup").body.contains("state=Andhra%20Pradesh"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        OtpTextView otp = dialog.findViewById(R.id.otp_view);
        ((EditText) otp.getChildAt(0)).setText("4321");
        CourseDetailTest.assertOnScreen(dialog.findViewById(R.id.otp_submit));
        dialog.findViewById(R.id.otp_submit).performClick();
        // The screen finishes after verification, which signals that the verify call can be
        // inspected.
        waitFor(() -> activity.isFinishing());
        // Verification is a GET whose query is keyed by the email from the form, URL-encoded,
        // followed by the OTP.
        assertEquals("useremail=ravi%40example.com&otp=4321", backend.last("/get/otpverifysignup").query);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("9", new LoginManager(RuntimeEnvironment.getApplication()).getuserid());
    }

    @Test
    public void otpSignInCompletesANewUsersProfile() throws Exception {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.otp_login).performClick();
        assertEquals(OTPSignInActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());

        backend.answer("get/sendotp", "{\"status\":200,\"message\":\"sent\"}")
                .answer("get/otpverify", "{\"status\":200,\"data\":{\"id\":\"11\",\"phone\":\"9000000003\",\"token\":\"t-11\"}}")
                .answer("post/update_profile", "{\"status\":200,\"message\":\"saved\"}");
        OTPSignInActivity phoneScreen = Robolectric.buildActivity(OTPSignInActivity.class).setup().get();
        // Five digits are refused with the ten-digit toast before any OTP is requested.
        type(phoneScreen, R.id.phone_number, "90000");
        phoneScreen.findViewById(R.id.send_otp).performClick();
        assertEquals(phoneScreen.getString(R.string.please_enter_10_digit_number), ShadowToast.getTextOfLatestToast());
        type(phoneScreen, R.id.phone_number, "9000000003");
        phoneScreen.findViewById(R.id.send_otp).performClick();
        // The send finishes in the background, so wait for the next screen's intent; peek leaves
        // it queued for the get below.
        waitFor(() -> shadowOf(phoneScreen).peekNextStartedActivity() != null);
        android.content.Intent check = shadowOf(phoneScreen).getNextStartedActivity();

        OTPAuthenticationActivity otpScreen = Robolectric.buildActivity(OTPAuthenticationActivity.class, check).setup().get();
        ((EditText) ((OtpTextView) otpScreen.findViewById(R.id.otp_view)).getChildAt(0)).setText("1111");
        otpScreen.findViewById(R.id.confirm_otp).performClick();
        waitFor(() -> otpScreen.isFinishing());
        // This flow sends the phone number under the useremail key.
        assertEquals("useremail=9000000003&otp=1111", backend.last("/get/otpverify").query);
        android.content.Intent profile = shadowOf(otpScreen).getNextStartedActivity();
        // After a verified phone sign-in, the user is taken to OTPSignUpActivity, and this intent
        // carries the phone number it shows.
        assertEquals(OTPSignUpActivity.class.getName(), profile.getComponent().getClassName());

        OTPSignUpActivity profileScreen = Robolectric.buildActivity(OTPSignUpActivity.class, profile).setup().get();
        assertEquals("9000000003", ((TextView) profileScreen.findViewById(R.id.number)).getText().toString());
        type(profileScreen, R.id.name, "Meena");
        profileScreen.findViewById(R.id.register).performClick();
        waitFor(() -> profileScreen.isFinishing());
        // The profile post begins with the user id and phone from the OTP reply, followed by the
        // typed name.
        assertTrue(backend.last("/post/update_profile").body.startsWith("userid=11&name=Meena&phone=9000000003"));
        // The token from the OTP reply is sent as the whole Authorization header, with no scheme
        // prefix.
        assertEquals("t-11", backend.last("/post/update_profile").headers.get("Authorization").get(0));
        assertEquals("Meena", new LoginManager(RuntimeEnvironment.getApplication()).getname());
    }

    @Test
    public void signUpScreensSignInWithGoogleAndFacebook() throws Exception {
        backend.answer("post/social_login", USER);
        // One account serves both buttons; it is a static setting, so the finally clears it even
        // if an assertion fails.
        SignInServiceStandIn.setAccount(new SignInServiceStandIn.Account("f-9", "Ravi", "ravi@example.com"));
        try {
            SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
            signIn.findViewById(R.id.sign_up).performClick();
            SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, shadowOf(signIn).getNextStartedActivity()).setup().get();
            // The fb_sign_in button posts social_login and, on the USER reply, finishes into
            // MainActivity.
            signUp.findViewById(R.id.fb_sign_in).performClick();
            waitFor(() -> signUp.isFinishing());
            assertEquals(MainActivity.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
            // The profile screen is built without an intent; its google_sign_in must still finish
            // it on success.
            OTPSignUpActivity profile = Robolectric.buildActivity(OTPSignUpActivity.class).setup().get();
            profile.findViewById(R.id.google_sign_in).performClick();
            waitFor(() -> profile.isFinishing());
        } finally {
            SignInServiceStandIn.setAccount(null);
        }
        // Both buttons post to the same endpoint, once each.
        assertEquals(2, backend.count("/post/social_login"));
        // Only the start is fixed: the account's name, then its uid; later fields are not checked.
        assertTrue(backend.last("/post/social_login").body.startsWith("name=Ravi&uid=f-9&"));
        assertEquals("9", new LoginManager(RuntimeEnvironment.getApplication()).getuserid());
    }
}
