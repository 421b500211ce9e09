/*
 * Walks the forgotten-password flow across three screens. Sign-in opens ForgotPassword, which asks
 * the server to send an OTP, shows the server's message and hides the email step, then verifies
 * the OTP, finishes and starts ChangePassword with the email as an extra. ChangePassword refuses
 * mismatched passwords locally without a request and, once they match, posts the new password and
 * finishes. A second test checks that a rejected OTP keeps the screen on the OTP step.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void forgotPasswordSendsAnOtpVerifiesItAndChangesThePassword() throws Exception {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The clickable view with id textView on sign-in is the forgotten-password link.
        signIn.findViewById(R.id.textView).performClick();
        Intent forgot = shadowOf(signIn).getNextStartedActivity();
        assertEquals(ForgotPassword.class.getName(), forgot.getComponent().getClassName());

        backend.answer("get/checkemailforresetpassword", "{\"status\":200,\"message\":\"OTP sent to asha@example.com\"}")
                .answer("get/otpverify", "{\"status\":200,\"message\":\"verified\"}");
        // The OTP answers are registered before the screen is built so the first request already
        // finds them.
        ForgotPassword activity = Robolectric.buildActivity(ForgotPassword.class, forgot).setup().get();
        ((TextView) activity.findViewById(R.id.forgot_pass_email)).setText("asha@example.com");
        activity.findViewById(R.id.send_otp).performClick();
        TextView message = activity.findViewById(R.id.otp_message);
        // The send request answers on another thread, so the test waits until the message view is
        // shown.
        waitFor(() -> message.isShown());
        assertEquals("OTP sent to asha@example.com", message.getText().toString());
        // The email step is hidden once the OTP is sent, leaving the OTP step.
        assertEquals(View.GONE, activity.findViewById(R.id.checkEmailLayout).getVisibility());

        ((TextView) activity.findViewById(R.id.forgot_pass_otp)).setText("1234");
        activity.findViewById(R.id.verify_otp).performClick();
        waitFor(() -> activity.isFinishing());
        // The email is URL-encoded in the verify query, so its "@" is sent as "%40".
        assertEquals("useremail=asha%40example.com&otp=1234", backend.last("/get/otpverify").query);
        Intent change = shadowOf(activity).getNextStartedActivity();
        // The email travels to ChangePassword as the "userEmail" extra; it is not typed again.
        assertEquals("asha@example.com", change.getStringExtra("userEmail"));

        backend.answer("post/changepassword", "{\"status\":200,\"message\":\"Password changed\"}");
        ChangePassword changePassword = Robolectric.buildActivity(ChangePassword.class, change).setup().get();
        ((TextView) changePassword.findViewById(R.id.reset_pass_new_pass)).setText("new-secret");
        ((TextView) changePassword.findViewById(R.id.reset_pass_confirm_pass)).setText("other");
        changePassword.findViewById(R.id.change_password).performClick();
        // A mismatch is caught before any request: only the toast appears and no change-password
        // call is recorded.
        assertEquals(changePassword.getString(R.string.password_not_matching), ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/post/changepassword"));

        ((TextView) changePassword.findViewById(R.id.reset_pass_confirm_pass)).setText("new-secret");
        changePassword.findViewById(R.id.change_password).performClick();
        waitFor(() -> changePassword.isFinishing());
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        // Only the new password is checked in the body, since the other fields the screen sends
        // are not fixed by this test.
        assertTrue(backend.last("/post/changepassword").body.contains("newpassword=new-secret"));
    }

    @Test
    public void aWrongOtpShowsTheServersMessageAndStays() throws Exception {
        // A status of 400 marks the OTP as rejected, and its message is what the screen must show.
        backend.answer("get/otpverify", "{\"status\":400,\"message\":\"Invalid OTP\"}");
        ForgotPassword activity = Robolectric.buildActivity(ForgotPassword.class).setup().get();
        ((TextView) activity.findViewById(R.id.forgot_pass_email)).setText("asha@example.com");
        ((TextView) activity.findViewById(R.id.forgot_pass_otp)).setText("0000");
        activity.findViewById(R.id.verify_otp).performClick();
        TextView message = activity.findViewById(R.id.otp_message);
        // The wrong OTP's message is shown verbatim from the server.
        waitFor(() -> "Invalid OTP".contentEquals(message.getText()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.otpLayout).getVisibility());
        // No screen is started, so a rejected OTP never reaches ChangePassword.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
