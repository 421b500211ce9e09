/*
 * Checks that ExampurStyleCourseFragment's switchToAllCourses selects the "All courses" page when
 * the combo request returns one combo. It waits first for the activity to attach the fragment in
 * R.id.layout and then for the fragment's view, and only then calls the method.
 */
package com.tornevo.core.fragment;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.activity.ExampurStyleCourseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExampurStyleCourseFragmentTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void switchToAllCoursesShowsAllCoursesWhenCombosExist() throws Exception {
        TestBackend.signIn();
        backend.answer("get/getcombo", "{\"status\":200,\"data\":[{\"id\":\"5\",\"title\":\"All in one\",\"price\":\"1299\"}]}");
        ExampurStyleCourseActivity activity = Robolectric.buildActivity(ExampurStyleCourseActivity.class).setup().get();
        // The fragment is not there right after setup, so the test polls until the fragment
        // manager can find it.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.layout) != null);
        ExampurStyleCourseFragment fragment = (ExampurStyleCourseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout);
        waitFor(() -> fragment.getView() != null);

        fragment.switchToAllCourses();
        ViewPager pager = activity.findViewById(R.id.course_tabs_viewPager);
        // The test compares the title of the current page, not its index, so it holds wherever
        // that tab sits in the adapter.
        assertEquals("All courses", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
    }
}
