/*
 * Robolectric test of the quiz test series flow. It lists a series, opens its fragment of tests
 * and PDFs, and starts a test marked as part of the quiz series. It then loads the paper, submits
 * it, and asks for the rank with the series id. Every backend answer is stubbed up front, and
 * several reuse TestSeriesTest fixtures, so the ids 41 and 12 run through all the queries.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.QuizTestTitleFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizTestSeriesTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void seriesListOpensItsFreeTestsAndPdfsAndATestAsksForItsPaperAndRankWithTheQuizSeries() throws Exception {
        TestBackend.signIn();
        // One free series with id 12. The paper stub takes TestSeriesTest.PAPER from its first '['
        // up to, but not including, its last character, and wraps that array under "data".
        backend.answer("get/quiz_test_series", "{\"data\":[{\"id\":\"12\",\"title\":\"Quiz Mocks\",\"isPaid\":\"0\",\"offerPrice\":\"99\","
                        + "\"totaltesttitle\":\"2\",\"freetest\":\"1\",\"freetestpdf\":\"1\",\"paidtestpdf\":\"1\",\"feature1\":\"20 quizzes\"}]}")
                .answer("get/test_titleV2", TestSeriesTest.TITLES).answer("Test_Series/check_test_attempts", "{\"status\":200}")
                .answer("Test_Series/test_questionv2", "{\"data\":" + TestSeriesTest.PAPER.substring(TestSeriesTest.PAPER.indexOf('['), TestSeriesTest.PAPER.length() - 1) + "}")
                .answer("Test_Series/end_test_attemptv2", "{\"status\":200}").answer("get/get_test_rank", "{\"rank\":3,\"total\":50}");
        // The quiz series tile is not among the eight home tiles; the test starts its screen as the tile does.
        NewQuizTestSeriesActivity activity = Robolectric.buildActivity(NewQuizTestSeriesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.quizTestSeriesRecycler);
        waitFor(() -> list.getAdapter() != null);
        View row = CourseDetailTest.row(list, 0);
        assertEquals("Quiz Mocks", CourseDetailTest.text(row, R.id.name));
        // The subtitle joins two counts from the stub, 2 and then 1, with the free and premium
        // labels between them.
        assertEquals("2 " + activity.getString(R.string.free_test_plus) + " 1 " + activity.getString(R.string.premium_tests),
                CourseDetailTest.text(row, R.id.subtitle));
        // The series list is requested from offset 0 and, unlike the other requests, carries no
        // user id.
        assertEquals("start=0", backend.last("/get/quiz_test_series").query);

        row.findViewById(R.id.layout).performClick();
        // Idling commits the fragment transaction before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment series = activity.getSupportFragmentManager().findFragmentById(R.id.dq_fragment_container);
        assertTrue(series instanceof QuizTestTitleFragment);
        assertEquals("Quiz Mocks", CourseDetailTest.text(series.getView(), R.id.name));
        RecyclerView tests = TestSeriesTest.loaded(series, R.id.test_title_list);
        assertEquals("Mock 1", PaidCourseCatalogueTest.names(tests));
        assertEquals("Paper 2019", PaidCourseCatalogueTest.names(TestSeriesTest.loaded(series, R.id.test_pdf_list)));
        // Test titles are requested for series 12 and user 7.
        assertEquals("start=0&testseriesid=12&userid=7", backend.last("/get/test_titleV2").query);

        CourseDetailTest.row(tests, 0).findViewById(R.id.attempt).performClick();
        // The attempt click checks attempts with the backend before starting anything, so the test
        // polls for the intent.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isQuizTestSeries", false));
        TestActivity test = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
        test.findViewById(R.id.testTerms_agree_btn).performClick();
        waitFor(() -> backend.last("/Test_Series/test_questionv2") != null);
        // Agreeing to the terms loads the paper with test 41 and series 12.
        assertEquals("test_id=41&test_series_id=12", backend.last("/Test_Series/test_questionv2").query);

        // The submitted test's rank is asked within the quiz series too.
        waitFor(() -> ((RecyclerView) test.findViewById(R.id.test_option_list)).getAdapter() != null);
        // The submit button is clicked only once the options list has an adapter, that is, once
        // the paper is on screen.
        test.findViewById(R.id.test_submit_btn).performClick();
        waitFor(TestSeriesTest::ended);
        ShadowDialog.getLatestDialog().findViewById(R.id.test_view_result_btn).performClick();
        waitFor(() -> backend.last("/get/get_test_rank") != null);
        // The rank query carries test 41, user 7, the marks from the submitted paper and series
        // 12.
        assertEquals("test_id=41&user_id=7&marks=4.0&test_series_id=12", backend.last("/get/get_test_rank").query);
    }
}
