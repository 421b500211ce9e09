/*
 * Robolectric test that signs a user in, opens the help screen from the drawer, and checks the
 * listed request and its formatted time. It then opens the new-request form and checks that an
 * empty problem field blocks sending. Once the field is filled, the form posts exactly the
 * expected fields, taken from the session and the form, and closes after the server's reply. The
 * session values written first are the ones the query, the prefilled email and the posted body are
 * later expected to carry.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.HelpFragment;
import com.tornevo.core.model.SignupModel;
import com.tornevo.core.utils.LoginManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyHelpTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void drawerHelpListsRequestsAndTheFormSendsANewOneOnlyWhenFilled() throws Exception {
        // This session, with id 7, an email, a phone and a token, is the source of user_id in the
        // query and of email, phone and username in the posted form.
        new LoginManager(RuntimeEnvironment.getApplication()).createLoginSession(new Gson().fromJson(
                "{\"id\":\"7\",\"name\":\"asha\",\"email\":\"asha@example.com\",\"phone\":\"9000000001\",\"token\":\"t-7\"}", SignupModel.class));
        backend.answer("get/userhelp", "{\"data\":[{\"userName\":\"asha\",\"dateTime\":\"2026-01-02 12:30:00\",\"issue\":\"Payment\",\"reasonSelect\":\"Paid twice\",\"response\":\"Refunded\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.help_layout).performClick();
        // The drawer click only records an intent, so the help activity is built from that intent.
        MyHelpActivity help = Robolectric.buildActivity(MyHelpActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = help.findViewById(R.id.myHelpRecycler);
        waitFor(() -> list.getAdapter() != null);
        // Help requests are paged from start 0 and filtered by the signed-in user's id.
        assertEquals("start=0&user_id=7", backend.last("/get/userhelp").query);
        // The server's response text is shown with a "Response : " prefix.
        assertEquals("Response : Refunded", CourseDetailTest.text(CourseDetailTest.row(list, 0), R.id.user_help_response));
        // The server's time of day runs 0 to 23, so 12:30 is just after noon.
        assertEquals("02 Jan 12:30 PM", CourseDetailTest.text(CourseDetailTest.row(list, 0), R.id.user_help_posted_on));

        help.findViewById(R.id.myHelpFAB).performClick();
        // The FAB's fragment transaction is committed only when the main looper runs, so it is
        // idled before the container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(help.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof HelpFragment);
        // The form's email field is filled in from the session.
        assertEquals("asha@example.com", ((EditText) help.findViewById(R.id.email)).getText().toString());
        CourseDetailTest.assertOnScreen(help.findViewById(R.id.submit_issue));
        help.findViewById(R.id.submit_issue).performClick();
        // With the problem field left empty, a required-field toast appears, and the assertion
        // after it shows that no post is sent.
        assertEquals(help.getString(R.string.required_field), ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/post/help"));

        // The reply is registered before the second click, so the only post made gets it.
        backend.answer("post/help", "{\"status\":200,\"message\":\"We will get back to you\"}");
        ((EditText) help.findViewById(R.id.problem)).setText("Video does not play");
        help.findViewById(R.id.submit_issue).performClick();
        waitFor(() -> "We will get back to you".equals(ShadowToast.getTextOfLatestToast()));
        // The body is form-encoded in a fixed field order, with '@' and spaces percent-encoded;
        // photo is sent empty because no image was attached.
        assertEquals("email=asha%40example.com&reason=Video%20does%20not%20play&phone=9000000001&issue=Payment&username=asha&photo=",
                backend.last("/post/help").body);
        // The success path removes the form fragment, and that removal runs only once the looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(help.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
    }
}
