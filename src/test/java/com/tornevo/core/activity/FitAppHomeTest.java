package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static com.tornevo.core.activity.HomeCourseRowsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.FitAppCourseDetailFragment;
import com.tornevo.core.fragment.FitAppHomeFragment;
import com.tornevo.core.fragment.FitAppPurchasedCourseFragment;
import com.tornevo.core.retrofit.RetrofitYoutube;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.SettingViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FitAppHomeTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() throws Exception {
        TestBackend.signIn();
        // These replies fix counts asserted later: one teacher gives one instructor row, the
        // single upcoming class matches the special-classes count of 1, and the live class's
        // video_id "v1" is what the play click must pass.
        backend.answer("get/coursecategories", PaidCourseCatalogueTest.CATEGORIES)
                .answer("get/teacherlist", "{\"data\":[{\"id\":\"5\",\"name\":\"Ravi\",\"picture\":\"r.png\",\"param\":\"physics\"}]}")
                .answer("get/live_upcoming_recorded_course_classv2", "{\"data\":{\"live\":[],\"upcoming\":[{\"Title\":\"Stretch\",\"live_status\":\"2\"}],\"recorded\":[]}}")
                .answer("get/live_classv2", "{\"data\":[{\"title\":\"Morning yoga\",\"video_id\":\"v1\",\"live_status\":\"1\"}]}");
    }

    @After
    public void clearYoutube() {
        // Keeps a YouTube base URL set during one test out of the next.
        System.clearProperty(RetrofitYoutube.BASE_URL_PROPERTY);
    }

    /** Main with its home tiles (which store the categories), then the drawer's fit-app row. */
    private MainActivity openFitApp() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fit home reads categories from this preference, so the drawer row is clicked only
        // once the stored list contains "SSC".
        waitFor(() -> AppUtil.getAppPreferences(main).getString("ALL_CATEGORIES_LIST", "").contains("SSC"));
        main.findViewById(R.id.fit_app_layout).performClick();
        // Drains the looper so the drawer's fragment transaction commits before R.id.content is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof FitAppHomeFragment);
        return main;
    }

    @Test
    public void drawerRowShowsTheFitHomeWhoseVideoPlaysRowSeesAllAndCourseOpensItsFitDetailToBuy() throws Exception {
        // The course template's placeholder is "0" here and "1" in the owned-course test, where
        // the card opens the purchased screen instead of the detail. The extra Banking course
        // gives the home a second row, so each row holds one course.
        backend.answer("get/courselist", "{\"data\":[" + String.format(CourseDetailTest.COURSE, "0")
                + ",{\"id\":\"12\",\"courseName\":\"Bank Max\",\"examCategory\":\"Banking\",\"isPaid\":\"0\",\"price\":\"999\"}]}");
        MainActivity main = openFitApp();
        RecyclerView rows = main.findViewById(R.id.courses_recycler);
        RecyclerView videos = main.findViewById(R.id.featured_video_recycler);
        RecyclerView instructors = main.findViewById(R.id.instructor_recycler);
        // Rows, videos and instructors load separately, so a single wait covers them all; row 1
        // being visible means both category rows are bound.
        waitFor(() -> rows.getAdapter() != null && row(rows, 1).getVisibility() == View.VISIBLE && videos.getAdapter() != null && instructors.getAdapter() != null);
        assertEquals("SSC", ((TextView) row(rows, 0).findViewById(R.id.title)).getText().toString());
        assertEquals(1, ((RecyclerView) row(rows, 1).findViewById(R.id.courses)).getAdapter().getItemCount());
        assertEquals(1, instructors.getAdapter().getItemCount());
        RecyclerView special = main.findViewById(R.id.special_classes_recycler);
        waitFor(() -> special.getAdapter() != null);
        assertEquals(1, special.getAdapter().getItemCount());

        row(videos, 0).findViewById(R.id.play).performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("v1", player.getStringExtra("videoId"));

        row(rows, 1).findViewById(R.id.see_all).performClick();
        // See-all starts a screen whose category extra names the row it sits on, here the second
        // row.
        assertEquals("Banking", shadowOf(main).getNextStartedActivity().getStringExtra("category"));

        Fragment detail = fitCourse(main, rows);
        assertEquals("SSC Pro", CourseDetailTest.text(detail.getView(), R.id.name));

        backend.answer("post/createorderv2", "{\"status\":200}");
        detail.getView().findViewById(R.id.buy_course).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Picking the payment option posts the order. The test expects a new dialog to replace the
        // sheet, saying the payment was not completed.
        sheet.findViewById(R.id.razorpay_layout).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("The payment was not completed", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
        // The order is form-encoded as userid, itemid and itemtype; itemid 21 is the template
        // course's id, the same one queried as courseid=21 in the owned-course test.
        assertEquals("userid=7&itemid=21&itemtype=1", backend.last("/post/createorderv2").body);
    }

    @Test
    public void eachYoutubeKeyTheCheckRefusesIsReportedAndDroppedOnce() throws Exception {
        // Refusal is arranged before the fit home opens, so the checks it starts meet refused
        // keys; each key must then be tried exactly once.
        HomeCourseRowsTest.refusedYoutubeKeys();
        openFitApp();
        HomeCourseRowsTest.assertEachKeyTriedOnce(backend);
    }

    /** Taps the first course card of the home's first row: the fit-app course screen with its detail. */
    private static Fragment fitCourse(MainActivity main, RecyclerView rows) {
        // Position 0 gives the first category row. The first card of its inner courses list starts
        // FitAppSliderCourseActivity, which is built from the captured intent to reach the detail
        // in R.id.layout.
        RecyclerView first = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.courses);
        first.getChildAt(0).findViewById(R.id.course_cardview).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FitAppSliderCourseActivity.class.getName(), next.getComponent().getClassName());
        Fragment detail = Robolectric.buildActivity(FitAppSliderCourseActivity.class, next).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.layout);
        assertTrue(detail instanceof FitAppCourseDetailFragment);
        return detail;
    }

    @Test
    public void theFitCourseScreenOpensItsInstructorAndAnAcceptedDemoClosesOnlyIt() throws Exception {
        // Inserting teacher fields before the price field gives the course an instructor, so the
        // detail's instructor list has a row to tap.
        backend.answer("get/courselist", "{\"data\":[" + String.format(CourseDetailTest.COURSE, "0")
                        .replace("\"price\"", "\"teacherId\":\"5\",\"teacherName\":\"Ravi\",\"price\"") + "]}")
                .answer("post/request_demo", "{\"status\":200}")
                .answer("post/request_demo_verification", "{\"status\":200,\"message\":\"Demo unlocked\"}");
        MainActivity main = openFitApp();
        RecyclerView rows = main.findViewById(R.id.courses_recycler);
        waitFor(() -> rows.getAdapter() != null && row(rows, 0).getVisibility() == View.VISIBLE);
        Fragment detail = fitCourse(main, rows);
        ((RecyclerView) detail.getView().findViewById(R.id.instructor_recycler)).getChildAt(0).findViewById(R.id.main_layout).performClick();
        Intent teacher = shadowOf(detail.getActivity()).getNextStartedActivity();
        assertEquals(UpTeacherDetailsActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals("Ravi", teacher.getStringExtra("name"));

        // requestDemo walks the demo request to its OTP dialog. Once verification succeeds the
        // dialog closes and only the course screen finishes, leaving MainActivity running.
        Dialog otp = RequestsTest.requestDemo(detail.getView());
        waitFor(() -> !otp.isShowing());
        assertTrue(detail.getActivity().isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void anOwnedCourseOpensItsFitContentWithVideosAndDietPdfs() throws Exception {
        backend.answer("get/courselist", "{\"data\":[" + String.format(CourseDetailTest.COURSE, "1") + "]}")
                .answer("get/course_class_videosv2", "{\"data\":[{\"Title\":\"Warm up\",\"material_type\":\"VIDEO\",\"download_link\":\"https://cdn/w.mp4\"}]}")
                .answer("get/course_class_pdfsv2", "{\"data\":[{\"id\":\"31\",\"Title\":\"Week 1 diet\",\"pdf_link\":\"https://cdn/d1.pdf\"}]}");
        MainActivity main = openFitApp();
        RecyclerView rows = main.findViewById(R.id.courses_recycler);
        waitFor(() -> rows.getAdapter() != null && row(rows, 0).getVisibility() == View.VISIBLE);
        row(row(rows, 0).findViewById(R.id.courses), 0).findViewById(R.id.course_cardview).performClick();
        // An owned course replaces the home in R.id.content instead of starting an activity, so
        // the looper is drained before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof FitAppPurchasedCourseFragment);

        RecyclerView videos = main.findViewById(R.id.eBook_rcv);
        waitFor(() -> videos.getAdapter() != null);
        assertTrue(backend.last("/get/course_class_videosv2").query.contains("courseid=21"));
        row(videos, 0).findViewById(R.id.youtubevideobutton).performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        // A video item with a download_link plays in StreamingActivity, with that link as its url.
        assertEquals(StreamingActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://cdn/w.mp4", player.getStringExtra("url"));

        ((ViewPager) main.findViewById(R.id.youtube_tabs_viewPager)).setCurrentItem(1);
        RecyclerView diet = main.findViewById(R.id.daily_rcv);
        waitFor(() -> diet.getChildCount() == 1);
        assertEquals("Week 1 diet", CourseDetailTest.text(diet.getChildAt(0), R.id.ca_item_name));
        diet.getChildAt(0).findViewById(R.id.btn_view_pdf).performClick();
        assertEquals("https://cdn/d1.pdf", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void theLanguageToggleSwitchesEnglishAndHindiAndRestartsTheScreen() throws Exception {
        MainActivity main = openFitApp();
        SettingViewModel settings = new SettingViewModel(main.getApplication());
        main.findViewById(R.id.language_holder).performClick();
        // One click switches the stored language from English to Hindi and restarts the screen by
        // finishing MainActivity and starting it again. A second click on the same view switches
        // back.
        assertEquals("hi", settings.getLanguage());
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.language_holder).performClick();
        assertEquals("en", settings.getLanguage());
    }

    @Test
    public void aFailedCourseFetchHidesTheGridAndKeepsTheScreen() throws Exception {
        // A non-JSON body makes the course fetch fail; the grid is then hidden while the screen
        // stays open.
        backend.answer("get/courselist", "<html>down</html>");
        MainActivity main = openFitApp();
        waitFor(() -> main.findViewById(R.id.recyclegrid).getVisibility() == View.GONE);
    }
}
