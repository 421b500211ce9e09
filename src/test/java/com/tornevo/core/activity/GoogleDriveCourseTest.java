/*
 * Runs the Google Drive course screen under Robolectric against canned server answers that signIn
 * registers before every test: two sub-category types and two courses, a paid GK one and an unpaid
 * Maths one. The pages helper waits for the category fragment's two tabs and their lists. The
 * tests then click rows and check either the started activity or the detail fragment that takes
 * the category fragment's place in the same container. One test checks that the loading dialog
 * goes away when the screen is recreated.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.GoogleDriveCategoryCourseFragment;
import com.tornevo.core.fragment.GoogleDriveCourseDetailFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoogleDriveCourseTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() throws Exception {
        TestBackend.signIn();
        // The type "all" is expected as the tab "All" and "Maths" as "Maths". The GK course has no
        // tab of its own, so it only shows under All.
        backend.answer("get/gdcoursesubcategories_by_exam", "{\"status\":200,\"types\":[{\"type\":\"all\"},{\"type\":\"Maths\"}]}")
                .answer("get/google_drive_course_list", "{\"data\":["
                        + "{\"id\":\"31\",\"title\":\"GK Drive\",\"subExamCategory\":\"GK\",\"isPaid\":\"1\",\"price\":\"199\",\"teacherName\":\"Ravi\",\"demoVideo\":\"\"},"
                        + "{\"id\":\"32\",\"title\":\"Maths Drive\",\"subExamCategory\":\"Maths\",\"isPaid\":\"0\",\"price\":\"299\",\"teacherName\":\"Mira\","
                        + "\"description\":\"All of arithmetic.\",\"demoVideo\":\"https://youtu.be/abc\"}]}");
    }

    /** The pages of the category screen's sub-category tabs, in tab order, once their lists are shown. */
    static List<RecyclerView> pages(GoogleDriveCourseActivity activity) throws Exception {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.layout);
        assertTrue(host instanceof GoogleDriveCategoryCourseFragment);
        TabLayout tabs = host.getView().findViewById(R.id.test_series_tabs);
        // Tabs are added only after the sub-category answer arrives, so this wait must come before
        // the titles are read.
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("All", tabs.getTabAt(0).getText().toString());
        assertEquals("Maths", tabs.getTabAt(1).getText().toString());
        List<RecyclerView> lists = new ArrayList<>();
        // Every child fragment of the host is taken as one page, so the list's size and order must
        // match the tabs for the tests' get(0) and get(1) calls.
        for (Fragment page : host.getChildFragmentManager().getFragments()) {
            lists.add(page.getView().findViewById(R.id.recycler));
        }
        // A list gets its adapter once the course list answers, so a list without one is still
        // loading.
        waitFor(() -> lists.stream().allMatch(list -> list.getAdapter() != null));
        return lists;
    }

    @Test
    public void tabsListTheCoursesAndOneOpensItsDetail() throws Exception {
        // Started as the home screen's Google Drive tile starts it.
        GoogleDriveCourseActivity activity = Robolectric.buildActivity(GoogleDriveCourseActivity.class).setup().get();
        RecyclerView all = pages(activity).get(0);
        assertEquals(2, all.getAdapter().getItemCount());
        CourseDetailTest.assertOnScreen(all);
        // The first row must end within the list's height, which fails if the row is laid out
        // taller than the list.
        assertTrue(all.getChildAt(0).getBottom() <= all.getHeight());

        // Course 31 has isPaid "1". Its card opens MyCourseActivity with the id passed as the
        // string extra courseid.
        CourseDetailTest.row(all, 0).findViewById(R.id.course_cardview).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("courseid"));

        CourseDetailTest.row(all, 1).findViewById(R.id.view_details).performClick();
        // The detail fragment goes in through a fragment transaction, and idling the main looper
        // lets it run before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment detail = activity.getSupportFragmentManager().findFragmentById(R.id.layout);
        assertTrue(detail instanceof GoogleDriveCourseDetailFragment);
        View view = detail.getView();
        assertEquals("Maths Drive", CourseDetailTest.text(view, R.id.name));
        // The price string "299" is shown with a currency sign and a space before the number.
        assertEquals("\u20b9 299", CourseDetailTest.text(view, R.id.price));
        assertEquals("Mira", CourseDetailTest.text(view, R.id.teacher_name));
    }

    @Test
    public void theWaitDialogGoesWithTheRecreatedScreen() throws Exception {
        ActivityController<GoogleDriveCourseActivity> controller = Robolectric.buildActivity(GoogleDriveCourseActivity.class).setup();
        Dialog wait = ShadowDialog.getLatestDialog();
        // Right after setup, the latest dialog is the wait dialog shown while the lists load.
        assertTrue(wait.isShowing());
        controller.recreate();
        assertFalse(wait.isShowing());
    }

    @Test
    public void subCategoryTabShowsOnlyItsCourses() throws Exception {
        GoogleDriveCourseActivity activity = Robolectric.buildActivity(GoogleDriveCourseActivity.class).setup().get();
        RecyclerView maths = pages(activity).get(1);
        // Only course 32 has subExamCategory Maths, so the Maths page holds one row.
        assertEquals(1, maths.getAdapter().getItemCount());
        assertEquals("Maths Drive", CourseDetailTest.text(CourseDetailTest.row(maths, 0), R.id.name));
    }
}
