/*
 * Tests the explore tab's horizontal strips. The first test stores a slider entry in preferences
 * and stubs courses, featured videos, note categories and test series. It then checks each strip's
 * first bound row, follows the featured-video, notes and test-series rows into the activities they
 * start, and checks that the strips can be scrolled to. The second test stubs an empty course list
 * and waits until every strip section is hidden. title reads one view from a strip's row 0 through
 * HomeCourseRowsTest.row.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.databinding.HorizontalHomeFragmentLayoutBinding;
import com.tornevo.core.fragment.TestTitleFragment;
import com.tornevo.core.utils.AppUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HorizontalHomeTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() {
        TestBackend.signIn();
    }

    static String title(RecyclerView strip, int id) {
        // Row 0 is bound off-screen, so strips below the fold can be read without scrolling.
        return ((TextView) HomeCourseRowsTest.row(strip, 0).findViewById(id)).getText().toString();
    }

    @Test
    public void exploreShowsTheStripsAndANoteCategoryOpensItsNotes() throws Exception {
        // The slider reads its items from preferences, so the entry is saved before the activity
        // is built.
        AppUtil.getAppPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SLIDER_LIST", "[{\"image\":\"s.png\",\"title\":\"Offer\",\"typeflag\":\"2\",\"itemid\":\"5\"}]").apply();
        // Course 11 has liveClassCount 4 and course 12 has 0. The test expects them in the live
        // strip and the recorded strip respectively.
        backend.answer("get/coursecategories", PaidCourseCatalogueTest.CATEGORIES)
                .answer("get/courselist", "{\"data\":[{\"id\":\"11\",\"courseName\":\"SSC Live\",\"isPaid\":\"0\",\"price\":\"499\",\"liveClassCount\":\"4\"},"
                        + "{\"id\":\"12\",\"courseName\":\"Bank Rec\",\"isPaid\":\"1\",\"price\":\"999\",\"liveClassCount\":\"0\"}]}")
                .answer("get/featuredvideov2", "{\"data\":[{\"title\":\"Algebra\",\"video_id\":\"abc\"}]}")
                .answer("get/notes2_unique_categories", "{\"status\":200,\"data\":[{\"category\":\"History\"}]}")
                .answer("get/test_series", TestSeriesTest.ALL).answer("get/test_titleV2", TestSeriesTest.TITLES);
        MainActivity main = HomeCourseRowsTest.openTab(R.id.navigation_explore).get();
        // The parent of the featured-video section is the home layout's root. Binding it gives
        // typed fields for every strip.
        HorizontalHomeFragmentLayoutBinding home = HorizontalHomeFragmentLayoutBinding.bind((View) main.findViewById(R.id.featured_video_layout).getParent());
        // Waits for the four strips fed by separate requests. The slider and recorded strips are
        // read afterwards, with no wait of their own.
        waitFor(() -> home.liveCourseRecycler.getAdapter() != null && home.featuredVideoRecycler.getAdapter() != null
                && home.studyMaterialRecycler.getAdapter() != null && home.testSeriesRecycler.getAdapter() != null);
        assertEquals("Offer", title(home.sliderRecycler, R.id.title));
        assertEquals("SSC Live", title(home.liveCourseRecycler, R.id.live_title));
        // Course 11 is unpaid and expects the buy-course label on its button.
        assertEquals(main.getString(R.string.buy_course), title(home.liveCourseRecycler, R.id.live_viewButton));
        assertEquals("Bank Rec", title(home.recordedCourseRecycler, R.id.recorded_title));
        assertEquals("Algebra", title(home.featuredVideoRecycler, R.id.title));
        HomeCourseRowsTest.row(home.featuredVideoRecycler, 0).findViewById(R.id.viewButton).performClick();
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("abc", video.getStringExtra("videoId"));
        assertEquals("SSC Mocks", title(home.testSeriesRecycler, R.id.title));
        // At a phone's size the strips scroll above the bottom navigation, down to the last one's View.
        CourseDetailTest.assertOnScreen(home.testSeriesRecycler);
        CourseDetailTest.assertOnScreen(home.recordedCourseRecycler.getChildAt(0).findViewById(R.id.recorded_viewButton));
        CourseDetailTest.assertOnScreen(home.testSeriesRecycler.getChildAt(0).findViewById(R.id.viewButton));

        HomeCourseRowsTest.row(home.studyMaterialRecycler, 0).findViewById(R.id.main).performClick();
        Intent notes = shadowOf(main).getNextStartedActivity();
        assertEquals(PDFDynamicCategoryActivity.class.getName(), notes.getComponent().getClassName());
        assertEquals("History", notes.getStringExtra("category"));
        // The notes-list answer is registered only now, just before the notes activity is built
        // from the captured intent.
        backend.answer("get/notes2_list", "{\"data\":[{\"title\":\"Mughals\",\"pdf_link\":\"http://localhost/m.pdf\",\"save_flag\":\"0\"}]}");
        RecyclerView category = Robolectric.buildActivity(PDFDynamicCategoryActivity.class, notes).setup().get().findViewById(R.id.list);
        waitFor(() -> category.getAdapter() != null);
        // The category in the query comes from the intent's "category" extra, and paging starts at
        // 0.
        assertEquals("start=0&category=History", backend.last("/get/notes2_list").query);
        assertEquals("Mughals", CourseDetailTest.text(HomeCourseRowsTest.row(category, 0), R.id.pdfNoteDynamicItemName));

        HomeCourseRowsTest.row(home.testSeriesRecycler, 0).findViewById(R.id.main).performClick();
        // The intent started by the test-series row is fed straight to a new activity, so its
        // extras reach that screen unchanged.
        TestSeriesActivity series = Robolectric.buildActivity(TestSeriesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Fragment shown = series.getSupportFragmentManager().findFragmentById(R.id.layout);
        assertTrue(shown instanceof TestTitleFragment);
        TestSeriesTest.loaded(shown, R.id.test_title_list);
        // The test-series id and the signed-in userid=7 must both appear in the title request.
        assertEquals("start=0&testseriesid=4&userid=7", backend.last("/get/test_titleV2").query);
    }

    @Test
    public void emptyStripsAreHidden() throws Exception {
        backend.answer("get/coursecategories", PaidCourseCatalogueTest.CATEGORIES).answer("get/courselist", "{\"data\":[]}");
        MainActivity main = HomeCourseRowsTest.openTab(R.id.navigation_explore).get();
        // Polling all six sections at once, and also requiring the featured-video request, keeps
        // the check from passing before that strip's data was even requested.
        waitFor(() -> {
            for (int id : new int[]{R.id.slider_layout, R.id.live_course_layout, R.id.recorded_course_layout, R.id.featured_video_layout, R.id.study_material_layout, R.id.test_series_layout}) {
                if (main.findViewById(id).getVisibility() != View.GONE) return false;
            }
            return backend.last("/get/featuredvideov2") != null;
        });
    }
}
