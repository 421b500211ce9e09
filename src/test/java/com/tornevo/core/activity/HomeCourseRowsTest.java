/*
 * Tests for the main screen's courses tab and its YouTube key check. openTab builds the main
 * activity, waits until the home tiles have saved the category list to preferences, then clicks a
 * bottom-navigation item and idles the looper. row binds any adapter position into a fresh holder,
 * so rows beyond the screen can be inspected. refusedYoutubeKeys and assertEachKeyTriedOnce send
 * the key check to the test backend and count its requests. The YouTube base-URL system property
 * is cleared after every test. The last test calls the category adapter's filter directly, with no
 * screen.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.adapter.HomeHorizonalRecyclerAdapter;
import com.tornevo.core.constant.Constants;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.retrofit.RetrofitYoutube;
import com.tornevo.core.utils.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class HomeCourseRowsTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() {
        TestBackend.signIn();
    }

    @After
    public void clearYoutube() {
        // The property is JVM-wide. Clearing it keeps one test's backend address from reaching the
        // YouTube client in the next test.
        System.clearProperty(RetrofitYoutube.BASE_URL_PROPERTY);
    }

    /** Main with the home tiles (which store the categories), then the bottom navigation's tab. */
    static ActivityController<MainActivity> openTab(int tab) throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The category rows are built from this stored list, so the tab is clicked only after it
        // is saved. The check for "SSC" assumes the stubbed categories include that name.
        waitFor(() -> AppUtil.getAppPreferences(main).getString("ALL_CATEGORIES_LIST", "").contains("SSC"));
        main.findViewById(tab).performClick();
        // Runs the fragment change queued by the navigation click, so the tab's views exist when
        // the controller is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void courseRowsPerCategoryOpenTheCatalogueAndTheDetail() throws Exception {
        // The search endpoint answers "{}" here. The second course belongs to Banking, giving that
        // category row its own course.
        backend.answer("get/coursecategories", PaidCourseCatalogueTest.CATEGORIES).answer("search", "{}").answer("get/courselist",
                "{\"data\":[" + String.format(CourseDetailTest.COURSE, "0") + ",{\"id\":\"12\",\"courseName\":\"Bank Max\",\"examCategory\":\"Banking\",\"isPaid\":\"0\",\"price\":\"999\"}]}");
        // Sends the YouTube client to the same local backend as the main client, so its /search
        // request is recorded and can be checked.
        System.setProperty(RetrofitYoutube.BASE_URL_PROPERTY, System.getProperty(RetrofitClient.BASE_URL_PROPERTY));
        // Stores a single key. The test later waits until the app has copied it into
        // Constants.YOUTUBE_API_KEY.
        AppUtil.getAppPreferences(RuntimeEnvironment.getApplication()).edit().putString("YOUTUBE_API_LIST", "[{\"APIKEY\":\"k1\"}]").apply();
        MainActivity main = openTab(R.id.navigation_courses).get();
        RecyclerView rows = main.findViewById(R.id.courses_recycler);
        // Three rows, one per stubbed category. The third row has no course and is expected to be
        // hidden rather than removed.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        assertEquals("SSC", ((TextView) row(rows, 0).findViewById(R.id.title)).getText().toString());
        assertEquals("SSC Pro", PaidCourseCatalogueTest.names(row(rows, 0).findViewById(R.id.courses)));
        assertEquals("Bank Max", PaidCourseCatalogueTest.names(row(rows, 1).findViewById(R.id.courses)));
        assertEquals(View.GONE, row(rows, 2).getVisibility());
        waitFor(() -> "k1".equals(Constants.YOUTUBE_API_KEY));
        // The recorded search query must match exactly, including key=k1 from the stored list and
        // maxResults=20.
        assertEquals("part=snippet%2Cid&key=k1&channelId=UC3lY58Jb6jycvsowicsvQew&order=date&maxResults=20", backend.last("/search").query);

        row(rows, 1).findViewById(R.id.see_all).performClick();
        Intent seeAll = shadowOf(main).getNextStartedActivity();
        assertEquals("Banking", seeAll.getStringExtra("category"));
        // Opening the catalogue with the Banking extra is expected to select pager page 3.
        ExampurStyleCourseActivity catalogue = PaidCourseCatalogueTest.open(seeAll);
        assertEquals(3, ((ViewPager) catalogue.findViewById(R.id.course_tabs_viewPager)).getCurrentItem());

        // Uses the holder the list actually laid out, not one freshly bound by row, for the click
        // that must open the detail fragment.
        RecyclerView ssc = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.courses);
        ssc.getChildAt(0).findViewById(R.id.course_cardview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment detail = main.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(detail instanceof CourseDetailFragment);
        assertEquals("SSC Pro", CourseDetailTest.text(detail.getView(), R.id.name));
    }

    /** The row at a position, bound as the list binds it (only the first rows fit on the screen). */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        // The cast is unchecked because getAdapter returns a wildcard type, and createViewHolder
        // and bindViewHolder need a concrete holder type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // The holder is created and bound without being attached to the list. Any position can be
        // read this way, even one the layout has not reached.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Stores two YouTube keys and points the key check at the test's backend, where it has no answer and refuses both. */
    static void refusedYoutubeKeys() {
        // The backend has no answer for /search, so each key check fails.
        System.setProperty(RetrofitYoutube.BASE_URL_PROPERTY, System.getProperty(RetrofitClient.BASE_URL_PROPERTY));
        AppUtil.getAppPreferences(RuntimeEnvironment.getApplication()).edit().putString("YOUTUBE_API_LIST", "[{\"APIKEY\":\"k1\"},{\"APIKEY\":\"k2\"}]").apply();
    }

    /** Fails unless each refused key was checked and reported once, and no check followed. */
    static void assertEachKeyTriedOnce(TestBackend backend) throws Exception {
        // Each refused key should cause one /search request and one quota report, so the wait ends
        // when both counts reach 2.
        waitFor(() -> backend.count("/search") == 2 && backend.count("/youtube/update_apiquota") == 2);
        // About 200 ms of looper idling and sleeping gives any retry time to happen. A third
        // request in the counts that follow would mean a key was checked again.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, backend.count("/search"));
        assertEquals(2, backend.count("/youtube/update_apiquota"));
    }

    @Test
    public void eachYoutubeKeyTheCheckRefusesIsReportedAndDroppedOnce() throws Exception {
        backend.answer("get/coursecategories", PaidCourseCatalogueTest.CATEGORIES);
        refusedYoutubeKeys();
        openTab(R.id.navigation_courses);
        assertEachKeyTriedOnce(backend);
    }

    @Test
    public void instructorOpensTheirCoursesEachTimeItIsTapped() throws Exception {
        backend.answer("get/coursecategories", PaidCourseCatalogueTest.CATEGORIES)
                .answer("get/teacherlist", "{\"data\":[{\"id\":\"5\",\"name\":\"Ravi\",\"picture\":\"r.png\",\"param\":\"physics\"}]}");
        ActivityController<MainActivity> controller = openTab(R.id.navigation_courses);
        MainActivity main = controller.get();
        RecyclerView instructors = main.findViewById(R.id.instructor_recycler);
        waitFor(() -> instructors.getChildCount() == 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.instructors).getVisibility());

        // The activity goes through a full pause, stop, restart, start and resume between visits.
        // The second click must still start the teacher screen.
        for (int visit = 0; visit < 2; visit++) {
            instructors.getChildAt(0).findViewById(R.id.main_layout).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertNotNull("visit " + visit, intent);
            assertEquals(UpTeacherDetailsActivity.class.getName(), intent.getComponent().getClassName());
            // The extras are compared as one list in the order id, param, name.
            assertEquals(Arrays.asList("5", "physics", "Ravi"),
                    Arrays.asList(intent.getStringExtra("id"), intent.getStringExtra("param"), intent.getStringExtra("name")));
            controller.pause().stop().restart().start().resume();
        }
    }

    @Test
    public void aCategoryRowHoldsTheCoursesThatNameItsIdOrItsExam() {
        // Category 7 with exam Hindi. Worked cases: A names only "17", which contains 7 but is
        // another id, so it is left out. B lists "3, 7" and is kept. C's exam "hindi" differs only
        // in case and is kept. D matches nothing. So the expected result is B then C.
        CourseCategoryItem seven = new Gson().fromJson("{\"id\":\"7\",\"examCategory\":\"Hindi\"}", CourseCategoryItem.class);
        List<CourseModel> courses = Arrays.asList(new Gson().fromJson("[{\"courseName\":\"A\",\"examCategory\":\"English\",\"categories\":\"17\"},"
                + "{\"courseName\":\"B\",\"examCategory\":\"English\",\"categories\":\"3, 7\"},"
                + "{\"courseName\":\"C\",\"examCategory\":\"hindi\",\"categories\":\"\"},"
                + "{\"courseName\":\"D\",\"categories\":\"\"}]", CourseModel[].class));
        List<CourseModel> row = new HomeHorizonalRecyclerAdapter(RuntimeEnvironment.getApplication(), List.of(seven), courses, null, null, null)
                .filerCourseList(seven);
        assertEquals(List.of("B", "C"), row.stream().map(CourseModel::getCourseName).collect(Collectors.toList()));
    }
}
