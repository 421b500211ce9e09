/*
 * Checks the course screen in each of its modes: opened from the home slider, from a class tile
 * with a class number extra, and as the free course list with a boolean extra. course builds the
 * starting intent and open takes the activity through setup. shown, page, list and tabs then dig
 * from the activity to its top fragment, to a child page of a given type, and to that page's
 * course list or its tab titles. Every test signs the user in before the activity starts and
 * writes the backend's replies first, since the screen fetches during setup.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.AllCourseFragment;
import com.tornevo.core.fragment.ClassCourseFragment;
import com.tornevo.core.fragment.CourseFragment;
import com.tornevo.core.fragment.CourseFreePaidFragment;
import com.tornevo.core.fragment.MyCourseFragment;
import com.tornevo.core.utils.AppUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CourseActivityTest {

    /**
     * Two SSC courses: Maths 8 (id 11) has isPaid 1 and test series 3, and Science 8 (id 12) has
     * isPaid 0; the class screen's My courses page lists only Maths 8.
     */
    static final String COURSES = "{\"data\":[{\"id\":\"11\",\"courseName\":\"Maths 8\",\"examCategory\":\"SSC\",\"isPaid\":\"1\",\"price\":\"299\",\"test_series_id\":\"3\"},"
            + "{\"id\":\"12\",\"courseName\":\"Science 8\",\"examCategory\":\"SSC\",\"isPaid\":\"0\",\"price\":\"199\"}]}";

    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * JUnit runs the rule's before() ahead of this, so the session is stored in the current test's
     * Application.
     */
    @Before
    public void signIn() {
        TestBackend.signIn();
    }

    static CourseActivity open(Intent intent) {
        return Robolectric.buildActivity(CourseActivity.class, intent).setup().get();
    }

    /**
     * Only Integer and Boolean values become extras, unboxed so the intent holds a primitive int
     * or boolean; any other value leaves the intent with no extra.
     */
    static Intent course(String name, Object value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class);
        if (value instanceof Integer) intent.putExtra(name, (int) (Integer) value);
        if (value instanceof Boolean) intent.putExtra(name, (boolean) (Boolean) value);
        return intent;
    }

    /**
     * A tab with no text is recorded as the string null.
     */
    static List<String> tabs(Fragment host) {
        TabLayout tabLayout = host.getView().findViewById(R.id.course_tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles.add(String.valueOf(tabLayout.getTabAt(i).getText()));
        }
        return titles;
    }

    static Fragment shown(CourseActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.layout);
    }

    static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.course_list);
    }

    /**
     * Returns the first child fragment of TYPE that has a view, or null when none has one yet.
     */
    static Fragment page(Fragment host, Class<?> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void sliderOpensAllCoursesAfterTheCatalogueShowedCombos() throws Exception {
        backend.answer("get/coursecategories", PaidCourseCatalogueTest.CATEGORIES).answer("get/courselist", COURSES)
                .answer("get/getcombo", "{\"status\":200,\"data\":[{\"id\":\"5\",\"title\":\"All in one\",\"price\":\"1299\"}]}");
        // The catalogue's combo tab is its own: the slider's course screen fetched no combos.
        assertTrue(PaidCourseCatalogueTest.tabs(PaidCourseCatalogueTest.open(PaidCourseCatalogueTest.paidCoursesTile())).contains("Combo"));
        // The slider reads its entries from SLIDER_LIST in the app preferences; with this single
        // entry, tapping it must start CourseActivity.
        AppUtil.getAppPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SLIDER_LIST", "[{\"image\":\"s.png\",\"title\":\"Offer\",\"typeflag\":\"4\"}]").apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The slider's first child is its pager, and that pager's first child is the one slide.
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.slider)).getChildAt(0);
        pager.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseActivity.class.getName(), intent.getComponent().getClassName());

        CourseActivity activity = open(intent);
        assertTrue(shown(activity) instanceof CourseFragment);
        // Only one tab here, though the catalogue above showed a Combo tab.
        assertEquals(List.of("All courses"), tabs(shown(activity)));
        RecyclerView all = list(page(shown(activity), AllCourseFragment.class));
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 2);
        assertEquals("Maths 8,Science 8", PaidCourseCatalogueTest.names(all));
        CourseDetailTest.assertOnScreen(all);
        assertTrue(all.getChildAt(0).getBottom() <= all.getHeight());
        // The card's Course and View details buttons open the owned course as the card does; no code binds View course.
        assertFalse(all.getChildAt(0).findViewById(R.id.view_course).isShown());
        // Both buttons must start an activity carrying course id 11, the first card's id.
        for (int button : new int[]{R.id.course_button, R.id.view_details}) {
            all.getChildAt(0).findViewById(button).performClick();
            assertEquals("11", shadowOf(activity).getNextStartedActivity().getStringExtra("courseid"));
        }
    }

    @Test
    public void classTileShowsTheClassAndItsPurchasedCourses() throws Exception {
        backend.answer("get/courselist", COURSES);
        CourseActivity activity = open(course("class", 8));
        Fragment host = shown(activity);
        assertTrue(host instanceof ClassCourseFragment);
        ViewGroup root = (ViewGroup) host.getView();
        // The class label is the host view's last child, and its text comes from the class extra
        // 8.
        assertEquals("Class 8", ((TextView) root.getChildAt(root.getChildCount() - 1)).getText().toString());
        assertEquals(List.of("All courses", "My courses"), tabs(host));
        RecyclerView mine = list(page(host, MyCourseFragment.class));
        waitFor(() -> mine.getAdapter() != null);
        assertEquals(1, mine.getAdapter().getItemCount());
        // The course request carries the class as exam_id.
        assertEquals("exam_id=8", backend.last("/get/courselist").query);
        // The browse button stays hidden because the purchased list has one course.
        assertFalse(page(host, MyCourseFragment.class).getView().findViewById(R.id.browse_course).isShown());

        // Creating and binding a row directly gives a row even if the list has not laid one out.
        RecyclerView.ViewHolder row = mine.getAdapter().createViewHolder(mine, 0);
        mine.getAdapter().bindViewHolder(row, 0);
        assertEquals("Maths 8", ((TextView) row.itemView.findViewById(R.id.title)).getText().toString());
        row.itemView.findViewById(R.id.card).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("courseid"));
        // testid carries the course's test_series_id from the reply.
        assertEquals("3", next.getStringExtra("testid"));
    }

    @Test
    public void aRecreatedClassScreenStillShowsItsClass() throws Exception {
        backend.answer("get/courselist", COURSES);
        ActivityController<CourseActivity> controller = Robolectric.buildActivity(CourseActivity.class, course("class", 8)).setup();
        controller.recreate();
        ViewGroup root = (ViewGroup) shown(controller.get()).getView();
        assertEquals("Class 8", ((TextView) root.getChildAt(root.getChildCount() - 1)).getText().toString());
        // Its pages still ask for class 8's courses, not for all courses and all purchases.
        waitFor(() -> backend.count("/get/courselist") == 4);
        // Equal counts mean every one of the four requests carried exam_id=8, and no request went
        // to get/mycourse.
        assertEquals(4, backend.count("/get/courselist", "exam_id=8"));
        assertEquals(0, backend.count("/get/mycourse"));
    }

    @Test
    public void aClassWhoseCoursesCannotBeFetchedShowsNoConnectionWithoutTheLoadingDialog() throws Exception {
        // Not JSON, so the call fails as it does with no network.
        backend.answer("get/courselist", "offline");
        Fragment host = shown(open(course("class", 8)));
        View noNetwork = page(host, AllCourseFragment.class).getView().findViewById(R.id.no_network_layout);
        waitFor(() -> noNetwork.getVisibility() == View.VISIBLE);
        // The no-network layout must come with no loading dialog left showing; the check reads the
        // latest dialog created, so one must have been created or the call fails on null.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void browseFromEmptyPurchasesGoesToAllCourses() throws Exception {
        backend.answer("get/courselist", "{\"data\":[]}");
        CourseActivity activity = open(course("class", 6));
        Fragment host = shown(activity);
        ViewPager pager = host.getView().findViewById(R.id.course_tabs_viewPager);
        // Page 1 is My courses; with an empty reply it shows the browse button.
        pager.setCurrentItem(1);
        View browse = page(host, MyCourseFragment.class).getView().findViewById(R.id.browse_course);
        waitFor(() -> browse.isShown());
        browse.performClick();
        // Browsing moves the pager back to page 0, All courses, within the same screen.
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void paidFreeTileListsFreeCourses() throws Exception {
        backend.answer("get/freecourselist", "{\"data\":[{\"id\":\"21\",\"courseName\":\"Free GK\",\"isPaid\":\"0\"}]}");
        // The boolean extra selects the free-course fragment, which asks get/freecourselist rather
        // than get/courselist.
        CourseActivity activity = open(course("is_paid_free_course", true));
        Fragment host = shown(activity);
        assertTrue(host instanceof CourseFreePaidFragment);
        // Here the course list sits in the host itself, not in a child page.
        RecyclerView free = list(host);
        waitFor(() -> free.getAdapter() != null && free.getAdapter().getItemCount() == 1);
        // With one course, the empty-state layout is gone.
        assertEquals(View.GONE, host.getView().findViewById(R.id.no_course_layout).getVisibility());
    }
}
