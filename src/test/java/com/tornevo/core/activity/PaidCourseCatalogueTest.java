/*
 * Tests the paid course catalogue that the main screen's first tile opens, using canned
 * categories, courses and combos. paidCoursesTile runs MainActivity until it has stored the
 * categories and returns the intent its tile starts. open builds the catalogue from that intent
 * and waits for its tab layout. tabs reads the tab titles, pages and page reach the tab fragments
 * held by the fragment in R.id.layout, and names binds each adapter position to read the row
 * names. The tests cover which tabs exist, what each page lists, the combo order, back from a
 * course detail, recreation, and the empty and offline states.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.AllCourseFragment;
import com.tornevo.core.fragment.CategoryCourseFragment;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.fragment.ComboFragment;
import com.tornevo.core.fragment.CourseHomeFragment;
import com.tornevo.core.retrofit.RetrofitClient;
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
public class PaidCourseCatalogueTest {

    /**
     * There are three categories, but the tests expect tabs only for SSC and Banking; For All gets
     * none.
     */
    static final String CATEGORIES = "{\"status\":200,\"data\":[{\"id\":\"1\",\"examCategory\":\"SSC\"},"
            + "{\"id\":\"2\",\"examCategory\":\"Banking\"},{\"id\":\"3\",\"examCategory\":\"For All\"}]}";
    /**
     * There is one course per category, and only SSC Pro has isFeatured "1", so the home page's
     * featured list holds just that course.
     */
    static final String COURSES = "{\"data\":[{\"id\":\"11\",\"courseName\":\"SSC Pro\",\"examCategory\":\"SSC\",\"isPaid\":\"0\",\"price\":\"499\",\"isFeatured\":\"1\"},"
            + "{\"id\":\"12\",\"courseName\":\"Bank Max\",\"examCategory\":\"Banking\",\"isPaid\":\"0\",\"price\":\"999\",\"isFeatured\":\"0\"}]}";

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() throws Exception {
        TestBackend.signIn();
    }

    /** Opens main (which stores the categories) and clicks the Paid Courses tile. */
    static Intent paidCoursesTile() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tile click depends on the category list that MainActivity saves in preferences, so
        // the test waits until the stored text names SSC.
        waitFor(() -> AppUtil.getAppPreferences(main).getString("ALL_CATEGORIES_LIST", "").contains("SSC"));
        RecyclerView tiles = main.findViewById(R.id.recyclegrid);
        // Position 0 of the home grid is the tile clicked, and its lyt_parent view takes the
        // click.
        tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lyt_parent).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    static ExampurStyleCourseActivity open(Intent intent) throws Exception {
        // setup() runs the activity through create, start and resume before the controller
        // overload waits for the tabs.
        return open(Robolectric.buildActivity(ExampurStyleCourseActivity.class, intent).setup());
    }

    static ExampurStyleCourseActivity open(ActivityController<ExampurStyleCourseActivity> controller) throws Exception {
        // The tab layout is only found once the activity has built it, so every test goes through
        // open before reading tabs or pages.
        waitFor(() -> controller.get().findViewById(R.id.course_tabs) != null);
        return controller.get();
    }

    static List<String> tabs(ExampurStyleCourseActivity activity) {
        TabLayout tabLayout = activity.findViewById(R.id.course_tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles.add(String.valueOf(tabLayout.getTabAt(i).getText()));
        }
        return titles;
    }

    /** The catalogue's tab pages, which its course fragment holds. */
    static List<Fragment> pages(ExampurStyleCourseActivity activity) {
        // The pages are the child fragments of whatever fragment currently fills R.id.layout.
        return activity.getSupportFragmentManager().findFragmentById(R.id.layout).getChildFragmentManager().getFragments();
    }

    /**
     * Returns the view with the given id from the first page of the given type that has a view, or
     * null when none has one.
     */
    static <T extends Fragment> View page(ExampurStyleCourseActivity activity, Class<T> type, int id) {
        for (Fragment f : pages(activity)) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    /** The names the list's rows show, bound from its adapter. */
    @SuppressWarnings("unchecked")
    static String names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // The unchecked cast lets createViewHolder and bindViewHolder be called with a plain
        // ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for each position instead of reading laid-out
            // children, so rows that are off screen or not yet laid out are still read. A null
            // adapter gives an empty string.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // Every row type must have a TextView with id name, or this cast fails.
            names.add(((TextView) holder.itemView.findViewById(R.id.name)).getText().toString());
        }
        return String.join(",", names);
    }

    @Test
    public void paidCoursesTileShowsTabsCoursesAndCategories() throws Exception {
        // Answering getcombo with one combo adds the Combo tab; tests that leave it unanswered
        // expect no Combo tab.
        backend.answer("get/coursecategories", CATEGORIES).answer("get/courselist", COURSES)
                .answer("get/getcombo", "{\"status\":200,\"data\":[{\"id\":\"5\",\"title\":\"All in one\",\"price\":\"1299\"}]}");
        Intent intent = paidCoursesTile();
        assertEquals(ExampurStyleCourseActivity.class.getName(), intent.getComponent().getClassName());

        ExampurStyleCourseActivity activity = open(intent);
        // Home, Combo and All courses come first, then one tab per category except For All.
        assertEquals(List.of("Home", "Combo", "All courses", "SSC", "Banking"), tabs(activity));
        RecyclerView featured = (RecyclerView) page(activity, CourseHomeFragment.class, R.id.featuredVideosRecycler);
        waitFor(() -> featured.getAdapter() != null && featured.getAdapter().getItemCount() == 1);
        assertEquals("SSC Pro", names(featured));
        ((TabLayout) activity.findViewById(R.id.course_tabs)).getTabAt(2).select();
        RecyclerView all = (RecyclerView) page(activity, AllCourseFragment.class, R.id.course_list);
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 2);
        // The all-courses page lists both courses in the order they were answered.
        assertEquals("SSC Pro,Bank Max", names(all));
        RecyclerView combos = (RecyclerView) page(activity, ComboFragment.class, R.id.combo_list);
        waitFor(() -> combos.getAdapter() != null && combos.getAdapter().getItemCount() == 1);
        // The combo request sends start=0 with user_id=7.
        assertEquals("start=0&user_id=7", backend.last("/get/getcombo").query);

        ((TabLayout) activity.findViewById(R.id.course_tabs)).getTabAt(0).select();
        RecyclerView grid = (RecyclerView) page(activity, CourseHomeFragment.class, R.id.examCategoryRecycler);
        // Three categories are answered, but the grid shows two cards, matching the two category
        // tabs.
        waitFor(() -> grid.getChildCount() == 2);
        grid.getChildAt(1).findViewById(R.id.topicrowcard).performClick();
        // Clicking the second card moves the pager to index 4, which is Banking in the tab list
        // Home, Combo, All courses, SSC, Banking.
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.course_tabs_viewPager)).getCurrentItem());
    }

    @Test
    public void aComboCardOpensThePaymentSheetForTheCombo() throws Exception {
        // Combos are answered so the combo page has a card, and createorderv2 answers 200 so the
        // order step can finish.
        backend.answer("get/coursecategories", CATEGORIES).answer("get/courselist", COURSES).answer("post/createorderv2", "{\"status\":200}")
                .answer("get/getcombo", "{\"status\":200,\"data\":[{\"id\":\"5\",\"title\":\"All in one\",\"price\":\"1299\"}]}");
        ExampurStyleCourseActivity activity = open(paidCoursesTile());
        RecyclerView combos = (RecyclerView) page(activity, ComboFragment.class, R.id.combo_list);
        waitFor(() -> combos.getAdapter() != null && combos.getAdapter().getItemCount() == 1);
        CourseDetailTest.row(combos, 0).findViewById(R.id.combo_cardview).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.razorpay_layout).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing());
        // The order body carries the combo id 5 with item type 4, in the same form as the notes
        // order.
        assertEquals("userid=7&itemid=5&itemtype=4", backend.last("/post/createorderv2").body);
    }

    @Test
    public void backFromACourseDetailShowsTheTabsRowsAgain() throws Exception {
        // CourseDetailTest.COURSE is a format string, filled here with "0" to make the one listed
        // course.
        backend.answer("get/coursecategories", CATEGORIES).answer("get/courselist", "{\"data\":[" + String.format(CourseDetailTest.COURSE, "0") + "]}");
        ExampurStyleCourseActivity activity = open(paidCoursesTile());
        ((TabLayout) activity.findViewById(R.id.course_tabs)).getTabAt(1).select();
        RecyclerView all = (RecyclerView) page(activity, AllCourseFragment.class, R.id.course_list);
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 1);
        // view_details swaps the catalogue fragment in R.id.layout for the course detail, and
        // idling the main looper lets that transaction commit.
        CourseDetailTest.row(all, 0).findViewById(R.id.view_details).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.layout) instanceof CourseDetailFragment);

        // Back must return to the catalogue with the pager still on index 1 and its rows shown
        // again. Index 1 is All courses here, as no Combo tab exists.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView again = (RecyclerView) page(activity, AllCourseFragment.class, R.id.course_list);
        // isShown checks that the list is visible again after back, not just still held by its
        // fragment.
        waitFor(() -> again.isShown() && again.getAdapter() != null && again.getAdapter().getItemCount() == 1);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.course_tabs_viewPager)).getCurrentItem());
    }

    @Test
    public void categoryTabShowsOnlyItsCourses() throws Exception {
        backend.answer("get/coursecategories", CATEGORIES).answer("get/courselist", COURSES);
        ExampurStyleCourseActivity activity = open(paidCoursesTile());
        assertEquals(List.of("Home", "All courses", "SSC", "Banking"), tabs(activity));
        assertCategoryTabsShowOnlyTheirCourses(activity);
    }

    @Test
    public void aRecreatedCatalogueStillShowsOnlyEachCategorysCourses() throws Exception {
        backend.answer("get/coursecategories", CATEGORIES).answer("get/courselist", COURSES);
        // The controller is kept so the same activity can be recreated and then read again through
        // open.
        ActivityController<ExampurStyleCourseActivity> controller = Robolectric.buildActivity(ExampurStyleCourseActivity.class, paidCoursesTile()).setup();
        assertCategoryTabsShowOnlyTheirCourses(open(controller));
        // Recreation rebuilds the tab pages, and each category tab must still filter by its own
        // category.
        controller.recreate();
        assertCategoryTabsShowOnlyTheirCourses(open(controller));
    }

    @Test
    public void rotatedOrLeftWhileTheCombosLoadTheCatalogueStillShowsItsCourses() throws Exception {
        backend.answer("get/coursecategories", CATEGORIES).answer("get/courselist", COURSES);
        Intent intent = paidCoursesTile();
        // Rotated before the combos come: the new screen asks again, and the old one's late answer is dropped.
        ActivityController<ExampurStyleCourseActivity> rotated = Robolectric.buildActivity(ExampurStyleCourseActivity.class, intent).create().start().resume();
        // The screen is recreated right after resume, before the combo request has an answer.
        rotated.recreate();
        assertEquals(List.of("Home", "All courses", "SSC", "Banking"), tabs(open(rotated)));
        // Left for another app before they come: the courses are there on return.
        long asked = backend.count("/get/getcombo");
        // The screen is paused and stopped at once, so any answer arrives while it is stopped.
        ActivityController<ExampurStyleCourseActivity> left = Robolectric.buildActivity(ExampurStyleCourseActivity.class, intent).create().start().resume().pause().stop();
        waitFor(() -> backend.count("/get/getcombo") > asked);
        // The sleep gives the answer time to come back, and idling the main looper then runs
        // whatever it posted, before the screen restarts.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Home", "All courses", "SSC", "Banking"), tabs(open(left.start().resume())));
    }

    private static void assertCategoryTabsShowOnlyTheirCourses(ExampurStyleCourseActivity activity) throws Exception {
        List<String> shown = new ArrayList<>();
        // The list is rebuilt on each poll and cleared first, so retries do not pile up names.
        waitFor(() -> {
            shown.clear();
            for (Fragment f : pages(activity)) {
                if (f instanceof CategoryCourseFragment && f.getView() != null) {
                    shown.add(names(f.getView().findViewById(R.id.course_list)));
                }
            }
            // There is one string per category page, in page order: SSC's page shows only SSC Pro
            // and Banking's page shows only Bank Max.
            return shown.equals(List.of("SSC Pro", "Bank Max"));
        });
    }

    @Test
    public void withoutCoursesTheListsSayNone() throws Exception {
        // My Courses is answered as a category but gets no tab, and the course list is empty.
        backend.answer("get/coursecategories", "{\"status\":200,\"data\":[{\"id\":\"4\",\"examCategory\":\"SSC\"},{\"id\":\"9\",\"examCategory\":\"My Courses\"}]}")
                .answer("get/courselist", "{\"data\":[]}");
        ExampurStyleCourseActivity activity = open(paidCoursesTile());
        assertEquals(List.of("Home", "All courses", "SSC"), tabs(activity));
        // Waits for the course request itself, so the empty answer has been sent before the
        // no-course view is checked.
        waitFor(() -> backend.last("/get/courselist") != null);
        View noCourse = page(activity, AllCourseFragment.class, R.id.no_course_layout);
        waitFor(() -> noCourse.getVisibility() == View.VISIBLE);
        // With no featured courses, the featured list is hidden.
        assertEquals(View.GONE, page(activity, CourseHomeFragment.class, R.id.featuredVideosRecycler).getVisibility());
    }

    @Test
    public void withoutNetworkTheTabsStayAndTheListsSaySo() throws Exception {
        // Points the client at port 1 on the loopback address, where the calls fail. The catalogue
        // is then started from a bare intent instead of through the tile.
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        ExampurStyleCourseActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), ExampurStyleCourseActivity.class));
        // Without any categories, only Home and All courses remain as tabs.
        assertEquals(List.of("Home", "All courses"), tabs(activity));
        View allOffline = page(activity, AllCourseFragment.class, R.id.no_network_layout);
        View homeOffline = page(activity, CourseHomeFragment.class, R.id.no_network_layout);
        // Both the all-courses page and the home page must show their no-network view.
        waitFor(() -> allOffline.getVisibility() == View.VISIBLE && homeOffline.getVisibility() == View.VISIBLE);
    }
}
