/*
 * Robolectric tests that drive the teachers screens against the faked backend. signIn stubs the
 * teacher list and the one teacher's course, product and drive-course replies.
 * teacherDetailsController opens the teachers list, taps its single row and builds the details
 * screen from the intent that tap started. page and tab then find a tab fragment in the details
 * screen's child fragment manager and wait for its list. The tests open a course detail and a
 * drive course detail from those tabs, go back or rotate, and check that the rebuilt tabs still
 * query and list that teacher's items.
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.GoogleDriveCourseDetailFragment;
import com.tornevo.core.fragment.TeacherCourseDetailFragment;
import com.tornevo.core.fragment.TeacherCourseFragment;
import com.tornevo.core.fragment.TeacherGDCoursesFragment;
import com.tornevo.core.fragment.TeacherStoreFragment;
import com.tornevo.core.model.TeacherPaidCourseModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TeachersTest {

    /**
     * The one course the courses tab gets: unpaid (isPaid 0), price 599 and pdfCount 0, so its
     * detail hides the PDF row. Its demo link has no video id after the host, so the thumbnail
     * shows in place of a player.
     */
    static final String COURSE = "{\"id\":\"41\",\"courseName\":\"Physics Pro\",\"isPaid\":0,\"price\":\"599\",\"courseDescription\":\"Mechanics.\","
            + "\"courseDemoVideo\":\"https://youtu.be/\",\"videoCount\":\"12\",\"pdfCount\":\"0\",\"testCount\":\"2\"}";

    /**
     * Every stub and every last-request or count check goes through this rule. A later answer for
     * the same endpoint replaces an earlier one, which is how rotatedTabsStayWithTheTeacher
     * overrides the empty products reply set below.
     */
    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() throws Exception {
        // Signs in before any screen is built, then stubs the four by-teacher lists. Teacher id 5
        // from the list reply is the id each by-teacher query is later checked to carry.
        TestBackend.signIn();
        backend.answer("get/teacherlist", "{\"data\":[{\"id\":\"5\",\"name\":\"Ravi\"}]}")
                .answer("get/course_by_teacher_id", "{\"data\":[" + COURSE + "]}")
                .answer("get/product_by_teacher_id", "{\"data\":[]}")
                .answer("get/gdcourse_by_teacher_id", "{\"data\":[{\"id\":\"32\",\"title\":\"Maths Drive\",\"isPaid\":\"0\",\"price\":\"299\","
                        + "\"teacherName\":\"Ravi\",\"demoVideo\":\"\"}]}");
    }

    /** Opens the teacher tapped in the teachers list, as the home screen's teachers tile starts it. */
    static TeacherDetailsActivity teacherDetails() throws Exception {
        return teacherDetailsController().get();
    }

    /**
     * Returns the controller rather than the activity, so a test can recreate the details screen
     * as a rotation does.
     */
    static ActivityController<TeacherDetailsActivity> teacherDetailsController() throws Exception {
        TeachersActivity teachers = Robolectric.buildActivity(TeachersActivity.class).setup().get();
        RecyclerView list = teachers.findViewById(R.id.teacherRecycler);
        // The list reply arrives asynchronously, so the first row is read only after the list has
        // an adapter.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("Ravi", CourseDetailTest.text(CourseDetailTest.row(list, 0), R.id.name));
        // Under Robolectric the click does not start the next screen; it records the intent, which
        // getNextStartedActivity then takes off the queue.
        CourseDetailTest.row(list, 0).findViewById(R.id.main_layout).performClick();
        Intent next = shadowOf(teachers).getNextStartedActivity();
        assertEquals(TeacherDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Building from the recorded intent carries whatever teacher extras the tap put there, so
        // the details screen queries teacher 5 without the test naming it.
        return Robolectric.buildActivity(TeacherDetailsActivity.class, next).setup();
    }

    static Fragment page(TeacherDetailsActivity activity, Class<? extends Fragment> type) throws Exception {
        // The tabs live in the child manager of the fragment in R.id.layout, not in the activity's
        // manager. The lookup is made again on each call, because a detail opened from a row takes
        // over that container.
        FragmentManager tabs = activity.getSupportFragmentManager().findFragmentById(R.id.layout).getChildFragmentManager();
        // Tab pages can attach after setup, so this waits until one of the requested type is
        // present before returning the first match.
        waitFor(() -> tabs.getFragments().stream().anyMatch(type::isInstance));
        return tabs.getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    static RecyclerView tab(TeacherDetailsActivity activity, Class<? extends Fragment> type) throws Exception {
        RecyclerView list = page(activity, type).getView().findViewById(R.id.course_list);
        // Waits for exactly one row, the single item each stubbed tab reply holds; any other count
        // keeps it waiting.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        return list;
    }

    @Test
    public void teacherCourseOpensItsDetail() throws Exception {
        TeacherDetailsActivity activity = teacherDetails();
        RecyclerView courses = tab(activity, TeacherCourseFragment.class);
        // The courses request carries the tapped teacher's id as its only query parameter.
        assertTrue("teacher_id=5".equals(backend.last("/get/course_by_teacher_id").query));
        // The row is drawn whole in its tab, under no empty state.
        CourseDetailTest.assertOnScreen(courses);
        // A first-row bottom within the list's height means the row is not clipped by the tab.
        assertTrue(courses.getChildAt(0).getBottom() <= courses.getHeight());
        // Walks up from the list through its parents until one holds the empty-state view, so the
        // check does not depend on how deep the list sits in the tab layout.
        View page = courses;
        while (page.findViewById(R.id.no_course_layout) == null) {
            page = (View) page.getParent();
        }
        assertEquals(View.GONE, page.findViewById(R.id.no_course_layout).getVisibility());

        // Tapping view_details commits a fragment transaction. Idling the main looper runs it
        // before the container is looked up.
        CourseDetailTest.row(courses, 0).findViewById(R.id.view_details).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment detail = activity.getSupportFragmentManager().findFragmentById(R.id.layout);
        assertTrue(detail instanceof TeacherCourseDetailFragment);
        View view = detail.getView();
        assertEquals("Physics Pro", CourseDetailTest.text(view, R.id.name));
        // The price is shown as the rupee sign, a space and the reply's price string, 599.
        assertEquals("\u20b9 599", CourseDetailTest.text(view, R.id.price));
        // pdfCount is 0 in COURSE, so the PDF row is gone.
        assertEquals(View.GONE, view.findViewById(R.id.pdf_layout).getVisibility());
        // No video id in the demo link: the thumbnail stands in for the player.
        assertEquals(View.VISIBLE, view.findViewById(R.id.thumbnail).getVisibility());
        // Nor a play button, also once paused; EMI, demo PDF and view course, which this detail never binds, are not shown.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        // isShown is false for a view that is hidden itself or under a hidden parent, so each of
        // the four controls is checked either way.
        for (int id : new int[]{R.id.playVideo, R.id.request_emi, R.id.showDemoPdf, R.id.view_course}) {
            assertFalse(view.findViewById(id).isShown());
        }
        // Resumes the screen before the back step, so the rest of the test runs on a resumed
        // activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);

        // Back shows the tabs with their rows again.
        activity.onBackPressed();
        // Idling lets the back transaction restore the tabs. tab() then finds them afresh and
        // waits for the row, so this passes only once the refilled list is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab(activity, TeacherCourseFragment.class).isShown());
    }

    @Test
    public void teacherGoogleDriveCourseOpensItsDetail() throws Exception {
        // Keeps the controller so the same screen can be recreated later in this test.
        ActivityController<TeacherDetailsActivity> controller = teacherDetailsController();
        TeacherDetailsActivity activity = controller.get();
        RecyclerView courses = tab(activity, TeacherGDCoursesFragment.class);

        // The drive tab's row opens its detail in the same R.id.layout container that held the
        // tabs.
        CourseDetailTest.row(courses, 0).findViewById(R.id.view_details).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment detail = activity.getSupportFragmentManager().findFragmentById(R.id.layout);
        assertTrue(detail instanceof GoogleDriveCourseDetailFragment);
        assertEquals("Maths Drive", CourseDetailTest.text(detail.getView(), R.id.name));

        // A rotation shows the same detail again.
        activity = controller.recreate().get();
        // Idling after recreate lets the restored fragment build its view before its name is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The detail is looked up in the new activity's manager; the old activity and its
        // fragments are gone after recreate.
        detail = activity.getSupportFragmentManager().findFragmentById(R.id.layout);
        assertTrue(detail instanceof GoogleDriveCourseDetailFragment);
        assertEquals("Maths Drive", CourseDetailTest.text(detail.getView(), R.id.name));
    }

    @Test
    public void rotatedTabsStayWithTheTeacher() throws Exception {
        // productlist answers the store's full list, while product_by_teacher_id is re-answered
        // with one product. The store tab's single row therefore tells which request filled it.
        backend.answer("get/productlist", StoreTest.PRODUCTS)
                .answer("get/product_by_teacher_id", "{\"data\":[{\"id\":\"11\",\"title\":\"Ravi's notes\",\"price\":\"99\"}]}");
        ActivityController<TeacherDetailsActivity> controller = teacherDetailsController();
        // Waiting on the drive tab makes sure the tabs are built before requests are counted.
        tab(controller.get(), TeacherGDCoursesFragment.class);
        // The courses tab asks once when drawn and once when resumed.
        waitFor(() -> backend.count("/get/course_by_teacher_id") == 2);

        // Holds the courses tab of the screen as it is before rotation; after recreate it belongs
        // to the destroyed screen.
        TeacherCourseFragment left = (TeacherCourseFragment) page(controller.get(), TeacherCourseFragment.class);
        // recreate destroys the details screen and rebuilds it from the same intent, as a rotation
        // does.
        TeacherDetailsActivity activity = controller.recreate().get();
        // A list that reaches the tab after the rotation is dropped there.
        left.setPaidCourses(new ArrayList<>(Collections.singletonList(new TeacherPaidCourseModel())));
        // Waits for the rebuilt screen's drive tab before the request counts are read.
        tab(activity, TeacherGDCoursesFragment.class);
        // More than two courses requests and more than one drive request show that the rebuilt
        // tabs asked again.
        waitFor(() -> backend.count("/get/course_by_teacher_id") > 2 && backend.count("/get/gdcourse_by_teacher_id") > 1);
        // The repeat requests still carry teacher 5, so the rebuilt tabs kept the teacher from the
        // intent.
        assertEquals("teacher_id=5", backend.last("/get/course_by_teacher_id").query);
        assertEquals("teacher_id=5", backend.last("/get/gdcourse_by_teacher_id").query);
        // The pen drive tab still lists the teacher's products, not the whole store.
        RecyclerView products = page(activity, TeacherStoreFragment.class).getView().findViewById(R.id.storeRecycler);
        // One row means the teacher's products reply filled the list, not the store's productlist.
        waitFor(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 1);
        assertEquals("Ravi's notes", CourseDetailTest.text(CourseDetailTest.row(products, 0), R.id.title));
    }
}
