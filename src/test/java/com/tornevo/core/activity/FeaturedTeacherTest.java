/*
 * Robolectric tests of UpTeacherDetailsActivity, which lists a featured teacher's courses. The
 * launch intent carries id 5, the name Ravi and an optional param. With no param the list comes
 * from get/course_by_teacher_id with teacher_id=5, and with a param it comes from get/courselist
 * with endpoint set to that param. The courses helper reads the page hosted in R.id.layout, waits
 * for its adapter and checks the header built from the name. Each test uses that helper before
 * opening a course's detail, checking the endpoint or recreating the activity.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.UpCourseDetailFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FeaturedTeacherTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() {
        TestBackend.signIn();
    }

    /** The featured teacher's courses, opened as MainActivity.openTeacherDetailsActivity opens them. */
    static UpTeacherDetailsActivity open(String param) {
        return launch(param).get();
    }

    /**
     * Returns the controller rather than the activity so a test can recreate it later.
     */
    static ActivityController<UpTeacherDetailsActivity> launch(String param) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpTeacherDetailsActivity.class)
                .putExtra("id", "5").putExtra("param", param).putExtra("name", "Ravi");
        return Robolectric.buildActivity(UpTeacherDetailsActivity.class, intent).setup();
    }

    static RecyclerView courses(UpTeacherDetailsActivity activity) throws Exception {
        // The page is whatever fragment currently sits in R.id.layout; later the course detail
        // replaces it there.
        View page = activity.getSupportFragmentManager().findFragmentById(R.id.layout).getView();
        RecyclerView list = page.findViewById(R.id.course_list);
        waitFor(() -> list.getAdapter() != null);
        // The header is the name extra framed as "Courses By Ravi:", which shows the extra reached
        // the page.
        assertEquals("Courses By Ravi:", CourseDetailTest.text(page, R.id.header));
        return list;
    }

    @Test
    public void teacherCourseOpensItsDetail() throws Exception {
        // TeachersTest.COURSE is one course record, so the list has a single row.
        backend.answer("get/course_by_teacher_id", "{\"data\":[" + TeachersTest.COURSE + "]}");
        UpTeacherDetailsActivity activity = open(null);
        RecyclerView list = courses(activity);
        assertEquals("teacher_id=5", backend.last("/get/course_by_teacher_id").query);

        CourseDetailTest.row(list, 0).findViewById(R.id.view_details).performClick();
        // Runs the fragment transaction the click queued before the container is read again.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment detail = activity.getSupportFragmentManager().findFragmentById(R.id.layout);
        assertTrue(detail instanceof UpCourseDetailFragment);
        assertEquals("Physics Pro", CourseDetailTest.text(detail.getView(), R.id.name));
        // No demo video: no play button, also once paused.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        // isShown is false if the button or any ancestor is hidden, so the check holds whatever
        // view hides it.
        assertFalse(detail.getView().findViewById(R.id.playVideo).isShown());
    }

    @Test
    public void teacherWithParamListsTheCoursesOfThatEndpoint() throws Exception {
        backend.answer("get/courselist", "{\"data\":[" + TeachersTest.COURSE + "]}");
        RecyclerView list = courses(open("physics"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("endpoint=physics", backend.last("/get/courselist").query);
    }

    @Test
    public void rotatedTeacherStillListsTheCourses() throws Exception {
        backend.answer("get/course_by_teacher_id", "{\"data\":[" + TeachersTest.COURSE + "]}");
        ActivityController<UpTeacherDetailsActivity> controller = launch(null);
        // The first call waits until the list is loaded before the recreate, so the second call
        // checks a list the recreated activity loaded again.
        courses(controller.get());
        RecyclerView list = courses(controller.recreate().get());
        assertEquals(1, list.getAdapter().getItemCount());
        // The last request still carries teacher_id=5, so the recreated screen read the id extra
        // again.
        assertEquals("teacher_id=5", backend.last("/get/course_by_teacher_id").query);
    }
}
