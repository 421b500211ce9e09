/*
 * Checks the revision-class request form on top of MyCourseActivity for course 21. Setup opens the
 * activity, adds RequestFormFragment with the course id argument under its TAG, and idles the main
 * looper so the form exists. fill then types the four fields and presses submit. A complete form
 * must post exactly one JSON body, show the server's message and close the form. A form with a
 * blank subject must only show a toast.
 */
package com.tornevo.core.fragment;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.utils.FragmentHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RequestFormTest {

    @Rule
    public TestBackend backend = new TestBackend();

    private MyCourseActivity activity;

    @Before
    public void openForm() {
        TestBackend.signIn();
        // The course id "21" is passed both as this intent extra and as the fragment argument
        // below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class).putExtra("courseid", "21");
        activity = Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();
        // As the purchased-course screens open it: the course id as an argument, added over the content.
        RequestFormFragment form = new RequestFormFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseid", "21");
        form.setArguments(bundle);
        // Adding the form under RequestFormFragment.TAG lets the first test detect the form
        // closing by looking that tag up.
        FragmentHelper.AddFragment(activity, R.id.content, form, RequestFormFragment.TAG);
        // Running the queued main-thread work lets any pending fragment transaction finish, so
        // fill can find the form's fields.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The fields are filled in order, and then submit is clicked. An empty string stands for a
     * field the user left blank.
     */
    private void fill(String exam, String subject, String topic, String comment) {
        ((EditText) activity.findViewById(R.id.requestFromExam)).setText(exam);
        ((EditText) activity.findViewById(R.id.requestFromSubject)).setText(subject);
        ((EditText) activity.findViewById(R.id.requestFromTopic)).setText(topic);
        ((EditText) activity.findViewById(R.id.requestFromComment)).setText(comment);
        activity.findViewById(R.id.submitRequest).performClick();
    }

    @Test
    public void requestIsPostedAndTheFormCloses() throws Exception {
        backend.answer("post/revisionclass", "{\"status\":200,\"message\":\"Request received\"}");
        fill("SSC", "Maths", "Ratios", "Once more please");
        // Success is shown by the form leaving the fragment manager, so the test polls until the
        // tag no longer resolves.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(RequestFormFragment.TAG) == null);
        // The body is compared as an exact string, so its key order matters too. courseid "21" and
        // userid "7" are never typed into the form, so they must be filled in from outside the
        // fields.
        assertEquals("{\"courseid\":\"21\",\"exam\":\"SSC\",\"comment\":\"Once more please\",\"subject\":\"Maths\",\"topic\":\"Ratios\",\"userid\":\"7\"}",
                backend.last("/post/revisionclass").body);
        // The toast shows the server reply's "message" field word for word.
        assertEquals("Request received", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingFieldIsReportedAndNothingIsPosted() {
        fill("SSC", "", "Ratios", "Once more please");
        assertEquals("Subject Field is Missing", ShadowToast.getTextOfLatestToast());
        // This check runs right after the click without waiting, and last() is expected to give
        // null when no request to that path was made.
        assertNull(backend.last("/post/revisionclass"));
    }
}
