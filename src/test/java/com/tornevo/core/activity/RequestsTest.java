/*
 * Drives a course's detail screen through its EMI and demo requests, and a teacher's drive-course
 * row through payment and demo. Each test checks both the form-encoded bodies sent to the backend
 * and the dialogs shown in reply. Every test first registers canned backend answers, then walks
 * the UI by clicks. emi() and requestDemo() carry the shared opening steps and hand back what was
 * shown for the test to inspect. The sign-in and course list set up in signIn run before every
 * test, so the expected bodies carry userid=7 and item 21.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.TeacherGDCoursesFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A course's EMI and demo requests, from its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest {

    /**
     * A new backend per test, since JUnit builds a fresh instance for each; answers must be
     * registered before the click that calls their endpoint.
     */
    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() throws Exception {
        TestBackend.signIn();
        // PaymentTest.detail() builds its detail screen from this list, so the course it opens is
        // the one formatted here.
        backend.answer("get/freecourselist", "{\"data\":[" + String.format(CourseDetailTest.COURSE, "0") + "]}");
    }

    /**
     * Opens the EMI form from the detail screen, checks it was handed item 21, submits a phone
     * number, and returns once a reply dialog with an ok view is showing. The caller must answer
     * post/emi_request first, because the submit posts at once.
     */
    private EmiActivity emi() throws Exception {
        PaymentTest.detail().findViewById(R.id.request_emi).performClick();
        // The detail screen starts EmiActivity through the application, so the intent is read from
        // the application shadow rather than from an activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("21", intent.getStringExtra("itemId"));
        // Robolectric only records the start, so the captured intent is replayed into a real
        // EmiActivity here.
        EmiActivity emi = Robolectric.buildActivity(EmiActivity.class, intent).setup().get();
        ((EditText) emi.findViewById(R.id.userPhone)).setText("9876543210");
        emi.findViewById(R.id.emi_button).performClick();
        // Requiring the ok view tells the reply dialog apart from any earlier latest dialog; both
        // the accepted and the refused replies carry one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null);
        return emi;
    }

    @Test
    public void anEmiRequestIsSentAndItsAcceptanceShown() throws Exception {
        backend.answer("post/emi_request", "{\"status\":200,\"message\":\"We will call you\"}");
        EmiActivity emi = emi();
        // Fields arrive in the fixed order userid, itemid, itemtype, email, phone, name, with '@'
        // encoded as %40, so any reordering fails this exact match.
        assertEquals("userid=7&itemid=21&itemtype=1&email=asha%40example.com&phone=9876543210&name=asha", backend.last("/post/emi_request").body);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("We will call you", ((TextView) shown.findViewById(R.id.message)).getText().toString());
        shown.findViewById(R.id.ok).performClick();
        // Pressing ok on an accepted request closes the EMI screen; the refused case below leaves
        // it open.
        assertTrue(emi.isFinishing());
    }

    @Test
    public void aRefusedEmiRequestShowsTheFailure() throws Exception {
        backend.answer("post/emi_request", "{\"status\":0,\"message\":\"Not eligible\"}");
        EmiActivity emi = emi();
        // A reply with status 0 writes its text into message1, not message, so the two outcomes
        // fill different views of their dialogs.
        assertEquals("Not eligible", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message1)).getText().toString());
        assertFalse(emi.isFinishing());
    }

    /** Requests a demo from the detail on a phone number and submits its OTP: the OTP dialog. */
    static Dialog requestDemo(View detail) throws Exception {
        detail.findViewById(R.id.request_demo).performClick();
        Dialog request = ShadowDialog.getLatestDialog();
        ((EditText) request.findViewById(R.id.number)).setText("9876543210");
        request.findViewById(R.id.submit_request).performClick();
        // The OTP dialog only becomes the latest dialog after the request call returns, so a
        // change of latest dialog marks that step as done.
        waitFor(() -> ShadowDialog.getLatestDialog() != request);
        Dialog otp = ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) otp.findViewById(R.id.otp_view)).getChildAt(0)).setText("4321");
        otp.findViewById(R.id.otp_submit).performClick();
        return otp;
    }

    @Test
    public void aDemoRequestIsVerifiedWithItsOtp() throws Exception {
        backend.answer("post/request_demo", "{\"status\":200}")
                .answer("post/request_demo_verification", "{\"status\":200,\"message\":\"Demo unlocked\"}");
        Dialog otp = requestDemo(PaymentTest.detail());
        // The OTP dialog closes once verification succeeds, which means both posts have been
        // recorded.
        waitFor(() -> !otp.isShowing());
        // A course reached from the detail screen sends itemtype=1; the drive course in the next
        // test sends itemtype=6 for the same request.
        assertEquals("userid=7&itemid=21&itemtype=1&phone=9876543210", backend.last("/post/request_demo").body);
        assertEquals("userid=7&itemid=21&itemtype=1&democode=4321", backend.last("/post/request_demo_verification").body);
    }

    @Test
    public void aTeachersGoogleDriveCourseOffersItsPaymentAndDemo() throws Exception {
        // The teacher has one course, no products and one drive course priced 299 with no demo
        // video; the checksum answer lets the paytm_layout option proceed.
        backend.answer("get/teacherlist", "{\"data\":[{\"id\":\"5\",\"name\":\"Ravi\"}]}")
                .answer("get/course_by_teacher_id", "{\"data\":[" + TeachersTest.COURSE + "]}")
                .answer("get/product_by_teacher_id", "{\"data\":[]}")
                .answer("get/gdcourse_by_teacher_id", "{\"data\":[{\"id\":\"32\",\"title\":\"Maths Drive\",\"isPaid\":\"0\",\"price\":\"299\",\"demoVideo\":\"\"}]}")
                .answer("generateChecksum.php", "{\"CHECKSUMHASH\":\"c1\"}").answer("post/request_demo", "{\"status\":200}");
        TeacherDetailsActivity activity = TeachersTest.teacherDetails();
        // TeachersTest.tab selects the page hosting TeacherGDCoursesFragment and returns that
        // page's list.
        RecyclerView courses = TeachersTest.tab(activity, TeacherGDCoursesFragment.class);
        CourseDetailTest.row(courses, 0).findViewById(R.id.course_button).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.paytm_layout).performClick();
        // A new dialog appears after the checksum call; the amount it was requested for must equal
        // the drive course's price, 299.
        waitFor(() -> ShadowDialog.getLatestDialog() != sheet);
        assertTrue(backend.last("/generateChecksum.php").body.contains("TXN_AMOUNT=299"));

        CourseDetailTest.row(courses, 0).findViewById(R.id.view_details).performClick();
        // Idling the main looper lets the detail commit before request_demo is looked up on the
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.request_demo).performClick();
        Dialog request = ShadowDialog.getLatestDialog();
        ((EditText) request.findViewById(R.id.number)).setText("9876543210");
        request.findViewById(R.id.submit_request).performClick();
        // Only the request step is exercised here; compared with the detail-screen demo, the body
        // differs only in item 32 and itemtype 6.
        waitFor(() -> ShadowDialog.getLatestDialog() != request);
        assertEquals("userid=7&itemid=32&itemtype=6&phone=9876543210", backend.last("/post/request_demo").body);
    }
}
