/*
 * Drives the categorized course screen against the test backend. openSsc signs in, writes canned
 * category, sub-category and course replies, starts the activity and taps its first category. The
 * tests then read the sub-category fragment's tabs and pages. names and list find a page among
 * that fragment's child fragments by its sub_category argument, so both work only once that page
 * has a view and an adapter. Replies are written before the activity is built because its setup
 * already asks for categories.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.CategoryCourseFragment2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CategorizedCourseActivityTest {

    /**
     * Each test gets its own backend folder and base URL, and after the test the rule waits until
     * the app's network calls have drained.
     */
    @Rule
    public TestBackend backend = new TestBackend();

    /** The categorized course tile is not among the eight home tiles, so the test starts its activity as the tile does. */
    @Test
    public void categoryOpensItsSubCategoriesWithTheirCourses() throws Exception {
        CategorizedCourseActivity activity = openSsc().get();
        Fragment subCategories = activity.getSupportFragmentManager().findFragmentById(R.id.layout);
        TabLayout tabs = subCategories.getView().findViewById(R.id.test_series_tabs);
        // Three tabs for the three types in the reply; the first reads All although the reply's
        // type is all.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("All", tabs.getTabAt(0).getText());
        assertEquals("CGL", tabs.getTabAt(1).getText());
        // The sub-category request names the tapped category, so the first row of the category
        // list is SSC.
        assertEquals("exam=SSC", backend.last("/get/coursesubcategories_by_exam").query);

        ((ViewPager) subCategories.getView().findViewById(R.id.subcategory_viewpager)).setCurrentItem(1);
        // Page 1 is CGL and must list only CGL Pro of the three courses, while All, checked below,
        // lists both SSC courses but not the Banking one.
        waitFor(() -> names(subCategories, "CGL").equals("CGL Pro"));
        RecyclerView cgl = list(subCategories, "CGL");
        CourseDetailTest.assertOnScreen(cgl);
        assertTrue(cgl.getChildAt(0).getBottom() <= cgl.getHeight());
        assertEquals("CGL Pro,CHSL Max", names(subCategories, "All"));
    }

    @Test
    public void aRecreatedCategoryStillShowsItsSubCategoriesAndCourses() throws Exception {
        ActivityController<CategorizedCourseActivity> controller = openSsc();
        // One request from the first screen, then a second from the recreated one; the second must
        // still name SSC, so the chosen category survives recreation.
        waitFor(() -> backend.count("/get/coursesubcategories_by_exam") == 1);
        controller.recreate();
        waitFor(() -> backend.count("/get/coursesubcategories_by_exam") == 2);
        assertEquals("exam=SSC", backend.last("/get/coursesubcategories_by_exam").query);
        Fragment subCategories = controller.get().getSupportFragmentManager().findFragmentById(R.id.layout);
        waitFor(() -> names(subCategories, "All").equals("CGL Pro,CHSL Max"));
    }

    /** Starts the activity as the tile does and opens its first category, SSC. */
    private ActivityController<CategorizedCourseActivity> openSsc() throws Exception {
        TestBackend.signIn();
        backend.answer("get/coursecategories_by_id", "{\"status\":200,\"data\":[{\"id\":\"1\",\"examCategory\":\"SSC\"},{\"id\":\"2\",\"examCategory\":\"Banking\"}]}")
                .answer("get/coursesubcategories_by_exam", "{\"status\":200,\"types\":[{\"type\":\"all\"},{\"type\":\"CGL\"},{\"type\":\"CHSL\"}]}")
                .answer("get/courselist", "{\"data\":[{\"id\":\"11\",\"courseName\":\"CGL Pro\",\"examCategory\":\"SSC\",\"subExamCategory\":\"CGL\"},"
                        + "{\"id\":\"12\",\"courseName\":\"CHSL Max\",\"examCategory\":\"SSC\",\"subExamCategory\":\"CHSL\"},"
                        + "{\"id\":\"13\",\"courseName\":\"PO Plus\",\"examCategory\":\"Banking\",\"subExamCategory\":\"PO\"}]}");
        // setup() takes the activity through create, start and resume, so the category fetch
        // starts here.
        ActivityController<CategorizedCourseActivity> controller = Robolectric.buildActivity(CategorizedCourseActivity.class).setup();
        CategorizedCourseActivity activity = controller.get();
        RecyclerView categories = activity.findViewById(R.id.course_category_rv);
        // Two rows, one per category in the reply, once the adapter is set.
        waitFor(() -> categories.getAdapter() != null && categories.getChildCount() == 2);
        categories.getChildAt(0).findViewById(R.id.topicrowcard).performClick();
        // The sub-category fragment shows up in the layout container only after the tap's work has
        // run on the main looper, hence the wait.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.layout) instanceof CategoryCourseFragment2);
        return controller;
    }

    /** The names listed on the page of SUBCATEGORY. */
    private static String names(Fragment host, String subCategory) {
        RecyclerView list = list(host, subCategory);
        // An empty string while the page is missing keeps waitFor polling instead of failing on
        // null.
        return list == null ? "" : PaidCourseCatalogueTest.names(list);
    }

    /** The list of the page of SUBCATEGORY, once it has its adapter. */
    private static RecyclerView list(Fragment host, String subCategory) {
        for (Fragment page : host.getChildFragmentManager().getFragments()) {
            // Child fragments that have no view yet are skipped.
            RecyclerView list = page.getView() == null ? null : page.getView().findViewById(R.id.recycler);
            // The argument must equal SUBCATEGORY exactly; the adapter check keeps a page that has
            // not bound its data from matching.
            if (list != null && list.getAdapter() != null && subCategory.equals(page.getArguments().getString("sub_category"))) {
                return list;
            }
        }
        return null;
    }
}
