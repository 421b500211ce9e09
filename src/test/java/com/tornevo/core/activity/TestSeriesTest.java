/*
 * Robolectric tests for the test series flows: from the home tile through the series lists and a
 * series' tests, to taking a timed test and reading its result, plus the CTET, previous-year, mock
 * PDF, slider-link, purchase and subjective entries. String fixtures build the server replies:
 * SERIES rows, TITLES for a series' tests, PDFs and subjective paper, and PAPER, a two-section,
 * four-question paper that scores 4 of 10. reply and translation derive the questions reply and
 * the second-language questions from PAPER. The helpers chain: open stubs the lists and waits for
 * the HTTP dispatcher to drain, openSeries taps a row into a TestTitleFragment, and attempting and
 * started reach the test screen. openResult saves a finished paper so its row opens the result,
 * and keeps that screen's controller in result so it can be recreated.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.AllTestSeriesFragment;
import com.tornevo.core.fragment.FullSolutionFragment;
import com.tornevo.core.fragment.LiveTestSeriesFragment;
import com.tornevo.core.fragment.MyTestSeriesFragment;
import com.tornevo.core.fragment.TestAttemptListFragment;
import com.tornevo.core.fragment.TestFullSolutionFragment;
import com.tornevo.core.fragment.TestSeriesFragment;
import com.tornevo.core.fragment.TestSubjectiveDownloadFragment;
import com.tornevo.core.fragment.TestSubjectiveResultFragment;
import com.tornevo.core.fragment.TestSubjectiveUploadFragment;
import com.tornevo.core.fragment.TestTermsFragment;
import com.tornevo.core.fragment.TestTitleFragment;
import com.tornevo.core.fragment.TestTopScorersFragment;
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
import org.robolectric.shadows.ShadowToast;

import io.github.kexanie.library.MathView;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TestSeriesTest {

    /**
     * The format arguments, in order, are id, title, isPaid, totalTestTitle and totaltestpdf. The
     * last two are spliced in raw, so a caller can pass a quoted count or null.
     */
    static final String SERIES = "{\"id\":\"%s\",\"title\":\"%s\",\"examName\":\"SSC\",\"offerPrice\":\"199\",\"isPaid\":\"%s\","
            + "\"totalTestTitle\":%s,\"totaltestpdf\":%s,\"feature1\":\"30 tests\"}";
    /**
     * Series 4 is unpaid with 2 tests and a PDF, 5 has no tests or PDFs, and 6 is paid with null
     * tests and one PDF. The all tab lists only 4 and 6, so row 0 is the unpaid series 4 and row 1
     * is the paid series 6.
     */
    static final String ALL = "{\"data\":[" + String.format(SERIES, "4", "SSC Mocks", "0", "\"2\"", "\"1\"") + ","
            + String.format(SERIES, "5", "Empty Series", "0", "\"0\"", "\"0\"") + ","
            + String.format(SERIES, "6", "Bank Papers", "1", "null", "\"1\"") + "]}";
    /**
     * Test 41 is free with its result enabled, timed 30+45, which shows as 75 minutes and runs as
     * two sections of 30 and 45 minutes; test 42 is not free. Of the two PDFs only the first is
     * free, and subjective paper 61 has its own PDF.
     */
    static final String TITLES = "{\"data\":["
            + "{\"id\":\"41\",\"title\":\"Mock 1\",\"questions\":\"100\",\"marks\":\"200\",\"time\":\"30+45\",\"freeFlag\":\"1\",\"attemptEnabled\":\"1\",\"showResult\":\"1\"},"
            + "{\"id\":\"42\",\"title\":\"Mock 2\",\"questions\":\"100\",\"marks\":\"200\",\"time\":\"60\",\"freeFlag\":\"0\",\"attemptEnabled\":\"1\"}],"
            + "\"pdf\":[{\"title\":\"Paper 2019\",\"pdfUrl\":\"http://localhost/p.pdf\",\"freeFlag\":\"1\"},"
            + "{\"title\":\"Paper 2020\",\"pdfUrl\":\"http://localhost/q.pdf\",\"freeFlag\":\"0\"}],"
            + "\"subjective\":[{\"id\":\"61\",\"title\":\"Essay\",\"pdfUrl\":\"http://localhost/e.pdf\"}]}";
    /**
     * An empty list reply, for lists a test does not need filled.
     */
    static final String EMPTY = "{\"data\":[]}";
    /**
     * The arguments are questionId, the question text's suffix, the answer key, positive marks,
     * timeConsumed, and whether each of the first three options is selected; the fourth option is
     * left unselected. Negative marks are 0.5 for every question.
     */
    static final String Q = "{\"questionId\":\"%s\",\"question\":\"Q%s\",\"answer\":\"%s\",\"positiveMarks\":\"%s\",\"negativeMarks\":\"0.5\","
            + "\"timeConsumed\":%s,\"testOptionModelArrayList\":[{\"selected\":%s},{\"selected\":%s},{\"selected\":%s},{\"selected\":false}]}";
    /** A finished paper of 10 marks: right (2), wrong (-0.5), right on both keys (2.5), and unattempted (3.5). */
    static final String PAPER = "{\"marks\":\"10\",\"completed\":true,\"testSectionModelArrayList\":["
            + "{\"sectionTitle\":\"Maths\",\"translationQuestionModelArrayList\":[],\"testQuestionModelArrayList\":["
            + String.format(Q, "1", "1", "1", "2", "30", "true", "false", "false") + ","
            + String.format(Q, "2", "2", "2", "2", "40", "true", "false", "false") + ","
            + String.format(Q, "3", "3", "1,3", "2.5", "50", "true", "false", "true") + "]},"
            + "{\"sectionTitle\":\"English\",\"translationQuestionModelArrayList\":[],\"testQuestionModelArrayList\":["
            + String.format(Q, "4", "4", "1", "3.5", "5", "false", "false", "false") + "]}]}";
    /** PAPER with each question in a second language too (Qh1 to Qh4). */
    static final String TRANSLATED = PAPER.replaceFirst("\"translationQuestionModelArrayList\":\\[]", "\"translationQuestionModelArrayList\":["
            + translation(1) + "," + translation(2) + "," + translation(3) + "]").replace("\"translationQuestionModelArrayList\":[]", "\"translationQuestionModelArrayList\":[" + translation(4) + "]");

    /**
     * Builds the second-language twin of question n: same questionId, text Qh followed by n,
     * answer 1, zero marks and time, and no option selected. TRANSLATED puts twins 1 to 3 into the
     * Maths section's empty translation list with replaceFirst, then fills the one left,
     * English's, with twin 4.
     */
    static String translation(int n) {
        return String.format(Q, n, "h" + n, "1", "0", "0", "false", "false", "false");
    }

    /** The questions reply of a new attempt at PAPER's test: its questions unanswered, with the solutions of Q1, Q2 and Q4, and of Q1 and Q4 in the second language. */
    static String reply(String paper) {
        // Cuts the paper from its first '[' to just before its final brace, which leaves the
        // sections array; completed lies before that cut. Every true becomes false, which clears
        // the selected options, and each timeConsumed is set to 0. Q3 gets no solution and only Q1
        // and Q4 get translated ones, so the solution checks pick those questions.
        return "{\"data\":" + paper.substring(paper.indexOf('['), paper.length() - 1).replace("true", "false").replaceAll("\"timeConsumed\":\\d+", "\"timeConsumed\":0")
                + ",\"solutions\":[{\"id\":\"1\",\"solution\":\"S1\"},{\"id\":\"2\",\"solution\":\"S2\"},{\"id\":\"4\",\"solution\":\"S4\"}],"
                + "\"translationSolutions\":[{\"id\":\"1\",\"solution\":\"Sh1\"},{\"id\":\"4\",\"solution\":\"Sh4\"}]}";
    }

    @Rule
    public TestBackend backend = new TestBackend();
    /** The test screen that openResult started. */
    private ActivityController<TestActivity> result;

    @Before
    public void signIn() {
        TestBackend.signIn();
    }

    /** The home screen's Test Series tile. */
    static Intent testSeriesTile() {
        // Builds the home screen and clicks the grid item at adapter position 2, the Test Series
        // tile. The intent is returned unstarted, so callers build the target screen from it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.recyclegrid);
        tiles.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.lyt_parent).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens the tile's screen, once the replies of its lists, which set its tabs, have come. */
    TestSeriesActivity open(String live, String mine) throws Exception {
        // Answers all four list endpoints the screen requests; per the note above, the live and
        // purchased replies decide which tabs it shows.
        backend.answer("get/test_series", ALL).answer("get/test_series_free", EMPTY)
                .answer("get/test_series_live", live).answer("get/purchasedtest_series", mine);
        Intent intent = testSeriesTile();
        assertEquals(TestSeriesActivity.class.getName(), intent.getComponent().getClassName());
        TestSeriesActivity activity = Robolectric.buildActivity(TestSeriesActivity.class, intent).setup().get();
        // Reaches the OkHttp client behind the app's Retrofit instance; its dispatcher counts the
        // calls still in flight.
        Dispatcher calls = ((OkHttpClient) RetrofitClient.getInstance().getRetrofit().callFactory()).dispatcher();
        // Zero running and zero queued calls means every list request has been answered, so the
        // tab set is final.
        waitFor(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        // Idling runs the callbacks those replies posted to the main thread, which build the tabs.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static TestSeriesFragment tabs(TestSeriesActivity activity) {
        // The series lists sit in one TestSeriesFragment in R.id.layout, and their tabs are its
        // child fragments.
        return (TestSeriesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout);
    }

    static RecyclerView page(TestSeriesActivity activity, Class<? extends Fragment> type) throws Exception {
        // Returns the list of the first tab fragment of the requested type, waiting until it has
        // at least one row. A type with no tab ends in an AssertionError that names it.
        for (Fragment f : tabs(activity).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                RecyclerView list = f.getView().findViewById(R.id.test_series_list);
                waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
                return list;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the series row and returns the series screen that replaces the list. */
    static TestTitleFragment openSeries(TestSeriesActivity activity, RecyclerView list, int position) throws Exception {
        // The row's layout click replaces the series lists in R.id.layout; idling commits that
        // transaction before the lookup.
        CourseDetailTest.row(list, position).findViewById(R.id.layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.layout);
        assertTrue(shown instanceof TestTitleFragment);
        return (TestTitleFragment) shown;
    }

    /**
     * Waits only for an adapter, not for rows, so a caller can still check a list that comes back
     * with few or no items.
     */
    static RecyclerView loaded(Fragment fragment, int id) throws Exception {
        RecyclerView list = fragment.getView().findViewById(id);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void tileListsSeriesWithTestsOrPdfsInTabs() throws Exception {
        TestSeriesActivity activity = open(EMPTY, EMPTY);
        TabLayout tabLayout = activity.findViewById(R.id.test_series_tabs);
        // With empty live and purchased replies the screen has two tabs, all and mine; a live
        // series adds a third, as the live test below shows.
        assertEquals(2, tabLayout.getTabCount());
        assertEquals(activity.getString(R.string.all_test_series), tabLayout.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.my_test_series), tabLayout.getTabAt(1).getText().toString());

        RecyclerView all = page(activity, AllTestSeriesFragment.class);
        // Empty Series has no tests and no PDFs and is left out, so only two of the three series
        // show.
        assertEquals("SSC Mocks,Bank Papers", PaidCourseCatalogueTest.names(all));
        CourseDetailTest.assertOnScreen(all);
        // The second row's bottom within the list's height means both rows are drawn whole.
        assertTrue(all.getChildAt(1).getBottom() <= all.getHeight());
        // The first page of the list is requested from offset 0, with the session token as the
        // Authorization header.
        assertEquals("start=0", backend.last("/get/test_series").query);
        assertEquals("t-7", backend.last("/get/test_series").headers.get("Authorization").get(0));
    }

    @Test
    public void loadedAllAndMyListsHideTheirEmptyStates() throws Exception {
        // Mine gets one series so that both tabs have rows; each tab's empty and no-network views
        // must then be gone.
        TestSeriesActivity activity = open(EMPTY, "{\"data\":[" + String.format(SERIES, "9", "My Mocks", "0", "\"1\"", "null") + "]}");
        for (Class<? extends Fragment> type : List.of(AllTestSeriesFragment.class, MyTestSeriesFragment.class)) {
            // The list's grandparent is the tab's page, which holds both state views.
            View tab = (View) page(activity, type).getParent().getParent();
            assertEquals(View.GONE, tab.findViewById(R.id.no_test_series_layout).getVisibility());
            assertEquals(View.GONE, tab.findViewById(R.id.no_network_layout).getVisibility());
        }
    }

    @Test
    public void liveSeriesGetTheirTabOnTheFirstVisitAndBrowseFromMyTabGoesToAll() throws Exception {
        // A first visit with no live series; the second visit, with one, puts the live tab first,
        // making three tabs.
        open(EMPTY, EMPTY);
        // The app has seen no live series before this visit.
        TestSeriesActivity activity = open("{\"data\":[" + String.format(SERIES, "8", "Live Mock", "0", "\"1\"", "null") + "]}", EMPTY);
        TabLayout tabLayout = activity.findViewById(R.id.test_series_tabs);
        assertEquals(3, tabLayout.getTabCount());
        assertEquals(activity.getString(R.string.live_test_series), tabLayout.getTabAt(0).getText().toString());
        assertEquals("Live Mock", PaidCourseCatalogueTest.names(page(activity, LiveTestSeriesFragment.class)));

        // My tab has no series, so its empty state shows; its browse button is tapped and must
        // switch the pager to the all tab.
        for (Fragment f : tabs(activity).getChildFragmentManager().getFragments()) {
            if (f instanceof MyTestSeriesFragment) {
                assertEquals(View.VISIBLE, f.getView().findViewById(R.id.no_test_series_layout).getVisibility());
                f.getView().findViewById(R.id.browse_test_series).performClick();
            }
        }
        ViewPager pager = activity.findViewById(R.id.test_series_tabs_viewPager);
        // Compared by page title rather than index, since the live tab shifts the all tab's
        // position.
        assertEquals(activity.getString(R.string.all_test_series), pager.getAdapter().getPageTitle(pager.getCurrentItem()));
    }

    @Test
    public void liveSeriesShareItsLink() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestSeriesActivity activity = open("{\"data\":[" + String.format(SERIES, "8", "Live Mock", "0", "\"1\"", "null") + "]}", EMPTY);
        CourseDetailTest.row(page(activity, LiveTestSeriesFragment.class), 0).findViewById(R.id.share_layout).performClick();
        // The share starts a chooser. The text to share is in the intent it wraps under
        // EXTRA_INTENT, and it ends with the series path for id 8.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith("testseries/8"));
    }

    @Test
    public void ctetTileListsOnlyTheCtetSeries() throws Exception {
        // The reply holds a CTET series and the ordinary series 4; the screen opened with the CTET
        // extra must list only the first.
        backend.answer("get/test_series", "{\"data\":[" + String.format(SERIES, "18", "CTET Paper 1", "0", "\"3\"", "null") + ","
                + String.format(SERIES, "4", "SSC Mocks", "0", "\"2\"", "\"1\"") + "]}");
        // The CTET tile is not among the eight home tiles; the test starts its screen as the tile does.
        TestSeriesActivity activity = Robolectric.buildActivity(TestSeriesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestSeriesActivity.class).putExtra("CTET", true)).setup().get();
        // With the extra, the list is read straight from the fragment in R.id.layout rather than
        // from a tab.
        RecyclerView list = activity.getSupportFragmentManager().findFragmentById(R.id.layout).getView().findViewById(R.id.test_series_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals("CTET Paper 1", PaidCourseCatalogueTest.names(list));
        // Rows on this screen hide the share control.
        assertEquals(View.GONE, CourseDetailTest.row(list, 0).findViewById(R.id.share_layout).getVisibility());
    }

    @Test
    public void unpaidSeriesShowsOnlyFreeItemsAndBuyHandsOnToPayment() throws Exception {
        backend.answer("get/test_titleV2", TITLES);
        TestSeriesActivity activity = open(EMPTY, EMPTY);
        // Row 0 of the all tab is series 4, which is unpaid.
        TestTitleFragment series = openSeries(activity, page(activity, AllTestSeriesFragment.class), 0);
        View view = series.getView();
        assertEquals("SSC Mocks", CourseDetailTest.text(view, R.id.name));
        // feature1 from the series reply shows as the first feature.
        assertEquals("30 tests", CourseDetailTest.text(view, R.id.feature_1));

        RecyclerView tests = loaded(series, R.id.test_title_list);
        assertEquals("Mock 1", PaidCourseCatalogueTest.names(tests));
        // The time 30+45 is shown summed: 30 + 45 = 75 minutes.
        assertEquals("75 " + activity.getString(R.string.minutes), CourseDetailTest.text(CourseDetailTest.row(tests, 0), R.id.minutes));
        // Only the free Paper 2019 is listed; the subjective Essay lists although the series is
        // unpaid.
        assertEquals("Paper 2019", PaidCourseCatalogueTest.names(loaded(series, R.id.test_pdf_list)));
        assertEquals("Essay", PaidCourseCatalogueTest.names(loaded(series, R.id.test_subjective_list)));
        // The titles request pages from 0 and names series 4 and user 7.
        assertEquals("start=0&testseriesid=4&userid=7", backend.last("/get/test_titleV2").query);
        // mock_test_layout shows for this unpaid series; paidSeriesShowsAllItems checks that it is
        // gone for the paid one.
        assertEquals(View.VISIBLE, view.findViewById(R.id.mock_test_layout).getVisibility());

        // Buy opens a bottom sheet of payment choices; tapping one dismisses it, and the test
        // follows payment no further.
        view.findViewById(R.id.buy_now).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.razorpay_layout).performClick();
        assertTrue(!sheet.isShowing());
    }

    @Test
    public void paidSeriesShowsAllItems() throws Exception {
        backend.answer("get/test_titleV2", TITLES);
        TestSeriesActivity activity = open(EMPTY, EMPTY);
        // Row 1 is series 6, which is paid, so both tests and both PDFs list whether free or not.
        TestTitleFragment series = openSeries(activity, page(activity, AllTestSeriesFragment.class), 1);
        assertEquals("Mock 1,Mock 2", PaidCourseCatalogueTest.names(loaded(series, R.id.test_title_list)));
        assertEquals("Paper 2019,Paper 2020", PaidCourseCatalogueTest.names(loaded(series, R.id.test_pdf_list)));
        assertEquals(View.GONE, series.getView().findViewById(R.id.mock_test_layout).getVisibility());
    }

    /** A new attempt of test 41 from the app's start: the attempts left are checked before the test opens. */
    TestActivity attempt() throws Exception {
        return attempting().get();
    }

    ActivityController<TestActivity> attempting() throws Exception {
        // Stubs the requests a new attempt meets: the attempts-left check, where status 200 lets
        // the attempt go on, the rank the result asks for later, and the terms page.
        backend.answer("get/test_titleV2", TITLES).answer("Test_Series/check_test_attempts", "{\"status\":200}")
                .answer("get/get_test_rank", "{\"rank\":3,\"total\":50}")
                .answer("get/get_test_termsv2", "{\"data\":{\"termsUrl\":\"http://localhost/terms\"}}");
        TestSeriesActivity activity = open(EMPTY, EMPTY);
        TestTitleFragment series = openSeries(activity, page(activity, AllTestSeriesFragment.class), 0);
        // Tapping attempt on test 41 first calls check_test_attempts, and the test screen starts
        // only after that reply, hence the wait.
        CourseDetailTest.row(loaded(series, R.id.test_title_list), 0).findViewById(R.id.attempt).performClick();
        // peek leaves the intent queued, so the following getNextStartedActivity can take it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("test_id=41&user_id=7", backend.last("/Test_Series/check_test_attempts").query);
        // Returns the controller so a rotation test can recreate the test screen.
        return Robolectric.buildActivity(TestActivity.class, intent).setup();
    }

    @Test
    public void attemptChecksAttemptsLeftThenOpensTheTestWithItsTerms() throws Exception {
        TestActivity test = attempt();
        // The title bar shows the test's name while the terms are still up.
        assertEquals("Mock 1", text(test, R.id.test_title));
        View terms = test.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container).getView();
        assertEquals("Mock 1", CourseDetailTest.text(terms, R.id.test_terms_name));
        // The terms state the duration as the summed 75 minutes.
        assertEquals(test.getString(R.string.duration_colon) + " 75 " + test.getString(R.string.mins), CourseDetailTest.text(terms, R.id.test_term_duration));
        // The test waits for the internet line to show before checking the terms request for test
        // 41.
        waitFor(() -> terms.findViewById(R.id.test_terms_internet).getVisibility() == View.VISIBLE);
        assertEquals("testtitleid=41", backend.last("/get/get_test_termsv2").query);
        // Agreeing removes the terms fragment from its container, which uncovers the test.
        terms.findViewById(R.id.testTerms_agree_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, test.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container));
    }

    static void choose(RecyclerView options, int position) {
        // Taps the option row at that position; taps on two different rows give a two-option
        // answer, as Q3's key 1,3 needs.
        CourseDetailTest.row(options, position).findViewById(R.id.option_layout).performClick();
    }

    @Test
    public void answeredPaperIsSubmittedSavedAndScored() throws Exception {
        // Serves PAPER's sections with every true turned false, so no option starts selected.
        // Unlike reply(), it adds no solutions and keeps the original times.
        backend.answer("Test_Series/test_questionv2", "{\"data\":" + PAPER.substring(PAPER.indexOf('['), PAPER.length() - 1).replace("true", "false") + "}")
                .answer("Test_Series/start_test", "{\"status\":200}").answer("Test_Series/end_test_attemptv2", "{\"status\":200}");
        TestActivity test = attempt();
        test.findViewById(R.id.testTerms_agree_btn).performClick();
        RecyclerView options = test.findViewById(R.id.test_option_list);
        waitFor(() -> options.getAdapter() != null);
        assertEquals("test_id=41&test_series_id=4", backend.last("/Test_Series/test_questionv2").query);
        // Position 0 is option 1. Q1 picks it, matching key 1 (+2); Q2 picks it against key 2
        // (-0.5); Q3 picks options 1 and 3, matching key 1,3 (+2.5).
        choose(options, 0);
        test.findViewById(R.id.saveAndNext).performClick();
        choose(options, 0);
        test.findViewById(R.id.saveAndNext).performClick();
        choose(options, 0);
        choose(options, 2);
        test.findViewById(R.id.saveAndNext).performClick();
        // Submitting the Maths section moves on to English's only question, Q4.
        test.findViewById(R.id.test_submit_section).performClick();
        // Q4 gets an answer that is then cleared, and mark-and-next stays on Q4, the last
        // question, so Q4 ends unattempted and scores 0.
        choose(options, 1);
        test.findViewById(R.id.clearResponse).performClick();
        test.findViewById(R.id.markAndNext).performClick();
        assertEquals("Q. 4", ((TextView) test.findViewById(R.id.test_question_no)).getText().toString());
        CourseDetailTest.assertOnScreen(test.findViewById(R.id.test_submit_btn));
        test.findViewById(R.id.test_submit_btn).performClick();

        // Waits for the end dialog, which shows once the server has answered the submitted paper.
        waitFor(TestSeriesTest::ended);
        // The submitted paper is also saved as completed under TEST_PAPER_41, the same key
        // openResult seeds for the result flow.
        assertTrue(AppUtil.getAppPreferences(test).getString("TEST_PAPER_41", "").contains("\"completed\":true"));
        ShadowDialog.getLatestDialog().findViewById(R.id.test_view_result_btn).performClick();
        waitFor(() -> test.findViewById(R.id.your_score) != null);
        // 2 - 0.5 + 2.5 + 0 = 4 of the paper's 10 marks.
        assertEquals("4/10", ((TextView) test.findViewById(R.id.your_score)).getText().toString());
        TextView rank = test.findViewById(R.id.rank);
        waitFor(() -> rank.getText().length() > 0);
        assertEquals("3/50", rank.getText().toString());
        // The rank request sends that score as 4.0.
        assertEquals("test_id=41&user_id=7&marks=4.0&test_series_id=4", backend.last("/get/get_test_rank").query);
    }

    /** Taps the drawn screen where VIEW lies: the topmost view there gets the tap. */
    static void tapAt(View view) {
        // A tap only reaches views that are drawn, so the root must be on screen first.
        CourseDetailTest.assertOnScreen(view.getRootView());
        int[] at = new int[2];
        // Gets the view's top-left corner in window coordinates; the tap lands at its center.
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down and an up at one point and time make a click. Dispatched at the root, they go
            // to whichever view is on top there, unlike performClick on the view itself.
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A started attempt of test 41 on the two-section paper, its terms agreed. */
    TestActivity started() throws Exception {
        return started(PAPER);
    }

    TestActivity started(String paper) throws Exception {
        // Serves reply(paper), a fresh attempt with solutions, and answers start and end so the
        // attempt can run and be submitted.
        backend.answer("Test_Series/test_questionv2", reply(paper)).answer("Test_Series/start_test", "{\"status\":200}").answer("Test_Series/end_test_attemptv2", "{\"status\":200}");
        TestActivity test = attempt();
        test.findViewById(R.id.testTerms_agree_btn).performClick();
        // The options list gets its adapter once the questions reply has been bound.
        waitFor(() -> ((RecyclerView) test.findViewById(R.id.test_option_list)).getAdapter() != null);
        return test;
    }

    /** The end dialog shows once the server has the submitted paper. */
    static boolean ended() {
        // The latest dialog must hold the view-result button, so any other dialog shown last does
        // not count as the end.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.test_view_result_btn) != null;
    }

    /** Lets the test's clock run, a second at a time. */
    static void seconds(int n) {
        // Advances the main looper's clock one second per step, so each second's tick runs in turn
        // as the test's clocks expect.
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    static String text(TestActivity test, int id) {
        return ((TextView) test.findViewById(id)).getText().toString();
    }

    @Test
    public void sectionsOfThirtyPlusFortyFiveMinutesAreTimedOneAfterAnother() throws Exception {
        TestActivity test = started();
        // The first section, Maths, gets the 30 minutes of 30+45.
        assertEquals("30:00", text(test, R.id.test_timer));
        seconds(90);
        // After 90 s the section timer reads 30:00 - 1:30 = 28:30, and the current question's own
        // timer reads 1:30.
        assertEquals("28:30", text(test, R.id.test_timer));
        assertEquals("01:30", text(test, R.id.test_question_timer));
        // Next stops at the section's last question: three taps from Q1 reach Q3 and stay there.
        test.findViewById(R.id.next).performClick();
        test.findViewById(R.id.next).performClick();
        test.findViewById(R.id.next).performClick();
        assertEquals("Q. 3", text(test, R.id.test_question_no));

        test.findViewById(R.id.test_submit_section).performClick();
        // Submitting the section starts English with its own 45 minutes and selects English's tab.
        assertEquals("45:00", text(test, R.id.test_timer));
        assertEquals("Q. 4", text(test, R.id.test_question_no));
        assertEquals(1, ((TabLayout) test.findViewById(R.id.test_tabs)).getSelectedTabPosition());
        // Previous does not cross back into the submitted section.
        test.findViewById(R.id.previous).performClick();
        assertEquals("Q. 4", text(test, R.id.test_question_no));

        // Running out English's 45 minutes submits the paper on its own; Q1 keeps the 90 s spent
        // on it.
        seconds(45 * 60);
        waitFor(TestSeriesTest::ended);
        assertTrue(backend.last("/Test_Series/end_test_attemptv2").body.contains("\"timeConsumed\":90"));
    }

    @Test
    public void navigationShowsEachQuestionsStateAndOpensIt() throws Exception {
        TestActivity test = started();
        // Q1 is answered and saved, Q2 is marked for review, and Q3 is passed unanswered.
        choose(test.findViewById(R.id.test_option_list), 0);
        test.findViewById(R.id.saveAndNext).performClick();
        test.findViewById(R.id.markAndNext).performClick();
        test.findViewById(R.id.saveAndNext).performClick();
        test.findViewById(R.id.test_nav_image).performClick();
        RecyclerView nav = test.findViewById(R.id.test_nav_recyclerView);
        assertEquals(View.VISIBLE, test.findViewById(R.id.test_activity_nav).getVisibility());
        View maths = CourseDetailTest.row(nav, 0);
        // Maths then reads one marked, one attempted and one not attempted, each as two digits.
        assertEquals("01,01,01", CourseDetailTest.text(maths, R.id.test_nav_mark_review) + "," + CourseDetailTest.text(maths, R.id.test_nav_attempt)
                + "," + CourseDetailTest.text(maths, R.id.test_nav_not_attempt));
        // One attempted of three questions gives 33.
        assertEquals(33, ((ProgressBar) maths.findViewById(R.id.test_nav_progress)).getProgress());

        // In list view, the Maths grid's second cell opens Q2 and closes the navigation panel.
        test.findViewById(R.id.test_nav_list_view).performClick();
        maths = CourseDetailTest.row(nav, 0);
        CourseDetailTest.row(maths.findViewById(R.id.test_nav_grid_recyclerView), 1).performClick();
        assertEquals("Q. 2", text(test, R.id.test_question_no));
        assertEquals(View.GONE, test.findViewById(R.id.test_activity_nav).getVisibility());
    }

    @Test
    public void pausedPaperIsSavedAndResumesWhereItWasLeft() throws Exception {
        // update_test_attempt is the request that pausing sends.
        backend.answer("Test_Series/update_test_attempt", "{\"status\":200}");
        TestActivity test = started();
        choose(test.findViewById(R.id.test_option_list), 0);
        test.findViewById(R.id.saveAndNext).performClick();
        seconds(60);
        // Pause finishes the screen and sends the paper as not completed.
        test.findViewById(R.id.test_pause_image).performClick();
        assertTrue(test.isFinishing());
        waitFor(() -> backend.last("/Test_Series/update_test_attempt") != null);
        assertTrue(backend.last("/Test_Series/update_test_attempt").body.contains("\"completed\":false"));

        // A second attempt resumes that paper: no terms fragment, and with 60 s gone the timer
        // reads 29:00.
        TestActivity resumed = attempt();
        assertEquals(null, resumed.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container));
        assertEquals("29:00", text(resumed, R.id.test_timer));
        resumed.findViewById(R.id.test_nav_image).performClick();
        // Q1 is attempted, Q2 and Q3 are not, and none are marked.
        assertEquals("00,01,02", CourseDetailTest.text(CourseDetailTest.row(resumed.findViewById(R.id.test_nav_recyclerView), 0), R.id.test_nav_mark_review)
                + "," + CourseDetailTest.text(CourseDetailTest.row(resumed.findViewById(R.id.test_nav_recyclerView), 0), R.id.test_nav_attempt)
                + "," + CourseDetailTest.text(CourseDetailTest.row(resumed.findViewById(R.id.test_nav_recyclerView), 0), R.id.test_nav_not_attempt));

        // Its result has the solutions of the questions reply, asked for again.
        resumed.findViewById(R.id.test_submit_btn).performClick();
        waitFor(TestSeriesTest::ended);
        ShadowDialog.getLatestDialog().findViewById(R.id.test_view_result_btn).performClick();
        waitFor(() -> resumed.findViewById(R.id.your_score) != null);
        // The result asks for the questions reply again, making two requests, and uses its
        // solutions.
        assertEquals(2, backend.count("/Test_Series/test_questionv2"));
        // Q1 was answered right, so it heads the correct list at index 0.
        assertEquals("S1", math(fullSolution(resumed, 0), R.id.solution_text));
    }

    @Test
    public void aRotatedTestGoesOnAtItsQuestionWithItsAnswersAndTime() throws Exception {
        backend.answer("Test_Series/test_questionv2", reply(PAPER)).answer("Test_Series/start_test", "{\"status\":200}")
                .answer("Test_Series/end_test_attemptv2", "{\"status\":200}");
        // The attempt moves to Q2 with Q1 answered, and a minute runs before the rotation.
        ActivityController<TestActivity> controller = attempting();
        controller.get().findViewById(R.id.testTerms_agree_btn).performClick();
        waitFor(() -> ((RecyclerView) controller.get().findViewById(R.id.test_option_list)).getAdapter() != null);
        choose(controller.get().findViewById(R.id.test_option_list), 0);
        controller.get().findViewById(R.id.saveAndNext).performClick();
        seconds(60);

        // After recreate the screen keeps Q. 2 and the 29:00 left, and its clock keeps ticking.
        TestActivity test = controller.recreate().get();
        assertEquals("Q. 2", text(test, R.id.test_question_no));
        assertEquals("29:00", text(test, R.id.test_timer));
        seconds(1);
        assertEquals("28:59", text(test, R.id.test_timer));
        test.findViewById(R.id.test_submit_btn).performClick();
        waitFor(TestSeriesTest::ended);
        assertTrue(backend.last("/Test_Series/end_test_attemptv2").body.contains("\"state\":2"));
    }

    @Test
    public void reportedQuestionIsSentWithItsReason() throws Exception {
        backend.answer("Test_Series/report_question", "{\"status\":200}");
        TestActivity test = started();
        // Moves to Q2, whose id the report must carry.
        test.findViewById(R.id.next).performClick();
        test.findViewById(R.id.test_report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // Submitting with no reason picked leaves the dialog open.
        report.findViewById(R.id.test_report_submit_btn).performClick();
        assertTrue(report.isShowing());
        // Picking the wrong-format reason lets submit close the dialog.
        report.findViewById(R.id.test_report_format).performClick();
        report.findViewById(R.id.test_report_submit_btn).performClick();
        assertTrue(!report.isShowing());
        waitFor(() -> backend.last("/Test_Series/report_question") != null);
        // The body holds test 41, question 2, user 7 and the reason's text as it is shown.
        assertEquals("{\"test_id\":\"41\",\"question_id\":\"2\",\"user_id\":\"7\",\"reason\":\"" + test.getString(R.string.wrong_format) + "\"}",
                backend.last("/Test_Series/report_question").body);
    }

    /** Taps attempt on test 41 and taps view result in the max-attempts dialog that follows. */
    static void viewResultOfMaxAttempts(TestTitleFragment series) throws Exception {
        // Keeps the dialog shown before the tap, so the wait below accepts only a new dialog that
        // has a view-result control.
        Dialog before = ShadowDialog.getLatestDialog();
        CourseDetailTest.row(loaded(series, R.id.test_title_list), 0).findViewById(R.id.attempt).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.view_result) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TextView viewResult = ShadowDialog.getLatestDialog().findViewById(R.id.view_result);
        assertEquals(series.getString(R.string.view_results), viewResult.getText().toString());
        viewResult.performClick();
    }

    @Test
    public void noAttemptsLeftShowsTheMaxAttemptsDialogWhoseViewResultShowsTheLastAttempt() throws Exception {
        // Status 400 on the attempts check means no attempts are left, which brings up the
        // max-attempts dialog. The first last-attempt reply carries no data.
        backend.answer("get/test_titleV2", TITLES).answer("Test_Series/check_test_attempts", "{\"status\":400}")
                .answer("Test_Series/test_attemptv1", "{\"status\":200}");
        TestSeriesActivity activity = open(EMPTY, EMPTY);
        TestTitleFragment series = openSeries(activity, page(activity, AllTestSeriesFragment.class), 0);
        viewResultOfMaxAttempts(series);
        // With no data the result cannot show: a toast says so and no screen starts.
        waitFor(() -> activity.getString(R.string.show_result_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());

        // Now the last attempt is TRANSLATED, scoring 4 of 10, and the questions reply brings its
        // solutions.
        backend.answer("Test_Series/test_attemptv1", "{\"status\":200,\"data\":" + TRANSLATED + "}").answer("Test_Series/test_questionv2", reply(TRANSLATED));
        viewResultOfMaxAttempts(series);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The last attempt is fetched for test 41 and user 7.
        assertEquals("test_id=41&user_id=7", backend.last("/Test_Series/test_attemptv1").query);
        TestActivity test = Robolectric.buildActivity(TestActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        waitFor(() -> test.findViewById(R.id.your_score) != null);
        assertEquals("4/10", text(test, R.id.your_score));
        // Its full solutions come with the questions reply, in the second language too.
        assertEquals("test_id=41&test_series_id=4", backend.last("/Test_Series/test_questionv2").query);
        // After the language switch, the first row of the unattempted list is Q4, shown as Qh4
        // with its translated solution Sh4.
        test.findViewById(R.id.change_language).performClick();
        View solution = fullSolution(test, 2);
        assertEquals("Qh4", math(solution, R.id.question_text));
        assertEquals("Sh4", math(solution, R.id.solution_text));
    }

    @Test
    public void sliderLinkOpensTheSeriesById() throws Exception {
        // Serves series 4 by id, here as paid, plus its tests; the screen fetches the series
        // itself from the id extra.
        backend.answer("Test_Series/test_series_by_id", "{\"data\":" + String.format(SERIES, "4", "SSC Mocks", "1", "\"2\"", "\"1\"") + "}")
                .answer("get/test_titleV2", TITLES);
        // As the share link's receiver starts it.
        SliderTestSeriesActivity activity = Robolectric.buildActivity(SliderTestSeriesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SliderTestSeriesActivity.class)
                        .putExtra("type", "2").putExtra("id", "4").putExtra("is_notification", false)).setup().get();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container);
        // The name view reads the fetched series' exam name, SSC, once the by-id reply is bound.
        waitFor(() -> "SSC".equals(CourseDetailTest.text(shown.getView(), R.id.name)));
        assertEquals("id=4", backend.last("/Test_Series/test_series_by_id").query);
        RecyclerView tests = shown.getView().findViewById(R.id.test_title_list);
        // Two rows: series 4 is paid in this reply, so both tests list.
        waitFor(() -> tests.getAdapter() != null && tests.getAdapter().getItemCount() == 2);
    }

    @Test
    public void myPurchaseOpensTheSeriesTests() throws Exception {
        backend.answer("get/test_titleV2", TITLES);
        // The extras give a course id and test series id 4; the screen shows that series' tests.
        MyPurchaseTestRedirectActivity activity = Robolectric.buildActivity(MyPurchaseTestRedirectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPurchaseTestRedirectActivity.class)
                        .putExtra("courseid", "21").putExtra("testid", "4")).setup().get();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container);
        RecyclerView tests = loaded(shown, R.id.test_title_list);
        waitFor(() -> tests.getAdapter().getItemCount() == 2);
        assertEquals("Mock 1,Mock 2", PaidCourseCatalogueTest.names(tests));
    }

    /**
     * With the paper of test 41 saved as finished, its row offers the result, which opens in the test
     * screen; unless the test answers its questions reply, the call fails and the result shows without solutions.
     */
    TestActivity openResult(String live) throws Exception {
        // Delegates with PAPER, the finished two-section paper.
        return openResult(live, PAPER);
    }

    TestActivity openResult(String live, String paper) throws Exception {
        // Saves the paper as test 41's paper, so its row reads view results and opens the result
        // instead of a new attempt.
        AppUtil.getAppPreferences(RuntimeEnvironment.getApplication()).edit().putString("TEST_PAPER_41", paper).apply();
        backend.answer("get/test_titleV2", TITLES);
        TestSeriesActivity activity = open(live, EMPTY);
        // An empty live list means series 4 opens from the all tab. Otherwise the live reply must
        // hold series 4, and its row in the live tab opens it.
        TestTitleFragment series = openSeries(activity, page(activity, live.equals(EMPTY) ? AllTestSeriesFragment.class : LiveTestSeriesFragment.class), 0);
        View row = CourseDetailTest.row(loaded(series, R.id.test_title_list), 0);
        assertEquals(activity.getString(R.string.view_results), CourseDetailTest.text(row, R.id.attempt_text));
        row.findViewById(R.id.attempt).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), intent.getComponent().getClassName());
        // Kept in result for tests that recreate the result screen.
        result = Robolectric.buildActivity(TestActivity.class, intent).setup();
        TestActivity test = result.get();
        waitFor(() -> test.findViewById(R.id.your_score) != null);
        return test;
    }

    @Test
    public void finishedPaperShowsItsScoredResultAndTopScorers() throws Exception {
        // Stubs the top scorers list so the scorers tab has rows to check.
        backend.answer("get/get_top_test_scorers", "{\"data\":[{\"rank\":1,\"name\":\"ravi\",\"marks\":\"9\"},{\"rank\":2,\"name\":\"mira\",\"marks\":\"8\"}]}");
        TestActivity test = openResult(EMPTY);
        CourseDetailTest.assertOnScreen(test.findViewById(R.id.your_score));
        // Each number reads with its caption, a count with its time.
        assertEquals("Score 4/10", captioned(test.findViewById(R.id.your_score)));
        // Correct covers Q1 and Q3, 30 + 50 = 80 s = 1 min 20 sec. Incorrect is Q2 at 40 sec and
        // unattempted is Q4 at 5 sec, for a total of 125 s = 2 min 5 sec.
        assertEquals("Correct 2 1 min 20 sec", captioned(test.findViewById(R.id.correct_count)));
        assertEquals("Incorrect 1 40 sec", captioned(test.findViewById(R.id.incorrect_count)));
        assertEquals("Unattempted 1 5 sec", captioned(test.findViewById(R.id.un_attempt_count)));
        assertEquals("Total time 2 min 5 sec", captioned(test.findViewById(R.id.total_time)));
        // A series outside the live list gets five result tabs.
        assertEquals(5, ((TabLayout) test.findViewById(R.id.result_tabs)).getTabCount());
        // Top scorers arrive by their own request, so the list is checked once its adapter is set.
        for (Fragment f : test.getSupportFragmentManager().getFragments()) {
            if (f instanceof TestTopScorersFragment) {
                RecyclerView scorers = f.getView().findViewById(R.id.top_scorers);
                waitFor(() -> scorers.getAdapter() != null);
                assertEquals("ravi,mira", PaidCourseCatalogueTest.names(scorers));
            }
        }
        assertEquals("test_id=41", backend.last("/get/get_top_test_scorers").query);
    }

    @Test
    public void recreatedResultKeepsItsScoreListsAndTopScorersAndSwitchesItsLanguage() throws Exception {
        // Answers top scorers and the questions reply of TRANSLATED, so the recreated result can
        // rebuild its lists and solutions in both languages.
        backend.answer("get/get_top_test_scorers", "{\"data\":[{\"rank\":1,\"name\":\"ravi\",\"marks\":\"9\"}]}")
                .answer("Test_Series/test_questionv2", reply(TRANSLATED));
        openResult(EMPTY, TRANSLATED);
        // Recreates the result screen kept in result, as a rotation does.
        TestActivity test = result.recreate().get();
        waitFor(() -> test.findViewById(R.id.your_score) != null);
        assertEquals("4/10", ((TextView) test.findViewById(R.id.your_score)).getText().toString());
        assertEquals(5, ((TabLayout) test.findViewById(R.id.result_tabs)).getTabCount());
        for (Fragment f : test.getSupportFragmentManager().getFragments()) {
            if (f instanceof TestTopScorersFragment) {
                RecyclerView scorers = f.getView().findViewById(R.id.top_scorers);
                waitFor(() -> scorers.getAdapter() != null);
                assertEquals("ravi", PaidCourseCatalogueTest.names(scorers));
            }
        }
        assertEquals("test_id=41", backend.last("/get/get_top_test_scorers").query);
        // tapAt taps the drawn screen, so the language control must be on top where it lies.
        tapAt(test.findViewById(R.id.change_language));
        View solution = fullSolution(test, 2);
        assertEquals("Qh4", math(solution, R.id.question_text));
        assertEquals("Sh4", math(solution, R.id.solution_text));
    }

    /** The texts of the row that holds the number view, its caption first. */
    static String captioned(View number) {
        // Joins the texts of every child of the number's parent row, separated by spaces, so the
        // caption comes first and any time after. Each child must be a TextView, or the cast
        // throws.
        ViewGroup row = (ViewGroup) number.getParent();
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            texts.append(i == 0 ? "" : " ").append(((TextView) row.getChildAt(i)).getText());
        }
        return texts.toString();
    }

    @Test
    public void reattemptDropsTheSavedPaperAndStartsTheTestAnew() throws Exception {
        // The saved finished paper is what the reattempt must drop.
        AppUtil.getAppPreferences(RuntimeEnvironment.getApplication()).edit().putString("TEST_PAPER_41", PAPER).apply();
        backend.answer("get/test_titleV2", TITLES).answer("Test_Series/check_test_attempts", "{\"status\":200}")
                .answer("Test_Series/reattempt_test", "{\"status\":200}");
        TestSeriesActivity activity = open(EMPTY, EMPTY);
        TestTitleFragment series = openSeries(activity, page(activity, AllTestSeriesFragment.class), 0);
        // Reattempt tells the server, deletes the saved paper and starts the test anew, from its
        // terms.
        CourseDetailTest.row(loaded(series, R.id.test_title_list), 0).findViewById(R.id.reattempt).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("{\"test_id\":\"41\",\"user_id\":\"7\"}", backend.last("/Test_Series/reattempt_test").body);
        // The TEST_PAPER_41 key is removed, not just emptied.
        assertTrue(!AppUtil.getAppPreferences(activity).contains("TEST_PAPER_41"));
        TestActivity test = Robolectric.buildActivity(TestActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(test.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container) instanceof TestTermsFragment);
    }

    @Test
    public void resultScoresEachSection() throws Exception {
        RecyclerView sections = openResult(EMPTY).findViewById(R.id.section_result_list);
        View maths = CourseDetailTest.row(sections, 0);
        assertEquals("Maths", CourseDetailTest.text(maths, R.id.title));
        // Maths has Q1 and Q3 right in 80 s and Q2 wrong in 40 s, with none unattempted.
        assertEquals("Correct 2 1 min 20 sec,Incorrect 1 40 sec,Unattempted 0 0 sec", captioned(maths.findViewById(R.id.correct_question))
                + "," + captioned(maths.findViewById(R.id.wrong_question)) + "," + captioned(maths.findViewById(R.id.unattempt_question)));
        View english = CourseDetailTest.row(sections, 1);
        // English has only Q4, unattempted in 5 s.
        assertEquals("Correct 0 0 sec,Incorrect 0 0 sec,Unattempted 1 5 sec", captioned(english.findViewById(R.id.correct_question))
                + "," + captioned(english.findViewById(R.id.wrong_question)) + "," + captioned(english.findViewById(R.id.unattempt_question)));
    }

    @Test
    public void liveSeriesResultHidesTheSolutions() throws Exception {
        // The live reply holds series 4, so test 41 opens from the live tab; its result shows the
        // score but no solution tabs.
        TestActivity test = openResult("{\"data\":[" + String.format(SERIES, "4", "Live Mock", "1", "\"1\"", "null") + "]}");
        assertEquals("4/10", ((TextView) test.findViewById(R.id.your_score)).getText().toString());
        assertEquals(View.GONE, test.findViewById(R.id.result_tabs).getVisibility());
    }

    /** Opens the full solution of the first question of the result's list (0 correct, 1 incorrect, 2 unattempted). */
    static View fullSolution(TestActivity test, int list) {
        // Gathers the result's attempt-list fragments in manager order, which puts the correct,
        // incorrect and unattempted lists at 0, 1 and 2.
        List<Fragment> lists = new ArrayList<>();
        for (Fragment f : test.getSupportFragmentManager().getFragments()) {
            if (f instanceof TestAttemptListFragment) {
                lists.add(f);
            }
        }
        // Opens the first section row of the chosen list, then the full solution of that section's
        // first question.
        View section = CourseDetailTest.row(lists.get(list).getView().findViewById(R.id.lvExp), 0);
        CourseDetailTest.row(section.findViewById(R.id.questions_recycler), 0).findViewById(R.id.full_solution).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The solution fragment is found by FullSolutionFragment's tag and must be a
        // TestFullSolutionFragment.
        Fragment solution = test.getSupportFragmentManager().findFragmentByTag(FullSolutionFragment.TAG);
        assertTrue(solution instanceof TestFullSolutionFragment);
        return solution.getView();
    }

    static String math(View view, int id) {
        // A MathView renders through loadDataWithBaseURL, so the shown text is read from the
        // shadow's last such call.
        return shadowOf((MathView) view.findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void wrongAnswerRowOpensItsFullSolution() throws Exception {
        // The questions reply gives Q2 its solution S2, and Q2 leads the incorrect list.
        backend.answer("Test_Series/test_questionv2", reply(PAPER));
        View solution = fullSolution(openResult(EMPTY), 1);
        assertEquals("Q2", math(solution, R.id.question_text));
        assertEquals("S2", math(solution, R.id.solution_text));
    }

    @Test
    public void fullSolutionInTheSecondLanguageOpensWhenTheQuestionsReplyFailed() throws Exception {
        // No questions reply is answered here, so that request fails and the result has no
        // solutions.
        TestActivity test = openResult(EMPTY);
        test.findViewById(R.id.change_language).performClick();
        // With no translated question, the full solution shows neither question nor solution.
        View solution = fullSolution(test, 1);
        assertEquals("", math(solution, R.id.question_text));
        assertEquals("", math(solution, R.id.solution_text));
    }

    @Test
    public void submittedPaperShowsTheSolutionOfTheQuestionsReply() throws Exception {
        // Submitting at once leaves all four questions unattempted.
        TestActivity test = started();
        test.findViewById(R.id.test_submit_btn).performClick();
        waitFor(TestSeriesTest::ended);
        ShadowDialog.getLatestDialog().findViewById(R.id.test_view_result_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The result covers the test: a tap where the test's next arrow lies reaches the result.
        tapAt(test.findViewById(R.id.next));
        // The tap at the next arrow did not move the test, which still shows Q. 1.
        assertEquals("Q. 1", text(test, R.id.test_question_no));
        // Q1 leads the unattempted list, with S1 from the questions reply.
        View solution = fullSolution(test, 2);
        assertEquals("Q1", math(solution, R.id.question_text));
        assertEquals("S1", math(solution, R.id.solution_text));
    }

    @Test
    public void previousYearPapersListTheFreeSeriesAndOpenOne() throws Exception {
        // The free list holds one series with no tests and three PDFs.
        backend.answer("get/test_series_free", "{\"data\":[" + String.format(SERIES, "9", "SSC 2019 Papers", "0", "\"0\"", "\"3\"") + "]}")
                .answer("get/test_titleV2", TITLES);
        // The tile is not among the eight home tiles; the test starts its screen as the tile does.
        PreviousYearsPaperActivity activity = Robolectric.buildActivity(PreviousYearsPaperActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PreviousYearsPaperActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.test_series_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals("SSC 2019 Papers", PaidCourseCatalogueTest.names(list));
        CourseDetailTest.row(list, 0).findViewById(R.id.layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof TestTitleFragment);
        // Series 9 is unpaid, so only the free Paper 2019 lists.
        assertEquals("Paper 2019", PaidCourseCatalogueTest.names(loaded(shown, R.id.test_pdf_list)));
        assertEquals("start=0&testseriesid=9&userid=7", backend.last("/get/test_titleV2").query);
    }

    @Test
    public void mockTestPdfsListTheirPapersAndOpenTheFreeOne() throws Exception {
        backend.answer("get/studymaterialbytype", "{\"data\":[{\"id\":\"3\",\"title\":\"SSC Mock PDF\",\"pdfLink\":\"http://localhost/m.pdf\",\"freeStatus\":\"1\"},"
                + "{\"id\":\"4\",\"title\":\"Bank Mock PDF\",\"freeStatus\":\"0\",\"purchasedStatus\":\"0\",\"price\":\"49\"}]}");
        // The tile is not among the eight home tiles; the test starts its screen as the tile does.
        MockTestPDFActivity activity = Robolectric.buildActivity(MockTestPDFActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MockTestPDFActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.eBook_rcv);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("start=-1&type=7", backend.last("/get/studymaterialbytype").query);
        // Row 1 is neither free nor purchased, so its button shows the rupee label and the price
        // 49.
        assertEquals(activity.getString(R.string.rs) + " 49", CourseDetailTest.text(CourseDetailTest.row(list, 1), R.id.study_item_view_Btn));
        // Row 0 is free, so its button opens the PDF viewer with that row's link.
        CourseDetailTest.row(list, 0).findViewById(R.id.study_item_view_Btn).performClick();
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://localhost/m.pdf", pdf.getStringExtra("url"));
    }

    static <T extends Fragment> T shown(TestSubjectiveActivity activity, Class<T> type) {
        // Idles first, so a page the pager has just selected has its fragment attached.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void subjectivePaperIsDownloadedUploadedAndItsResultShown() throws Exception {
        // With null attempt data the subjective screen has only download and upload pages; the
        // post endpoint answers the upload.
        backend.answer("get/test_titleV2", TITLES).answer("get/getsubjectivetestattempt", "{\"data\":null}")
                .answer("post/postsubjectivetest", "{\"status\":200}");
        TestSeriesActivity activity = open(EMPTY, EMPTY);
        TestTitleFragment series = openSeries(activity, page(activity, AllTestSeriesFragment.class), 0);
        CourseDetailTest.row(loaded(series, R.id.test_subjective_list), 0).findViewById(R.id.attempt).performClick();
        TestSubjectiveActivity subjective = Robolectric.buildActivity(TestSubjectiveActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ViewPager2 pager = subjective.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals("userid=7&test_id=61", backend.last("/get/getsubjectivetestattempt").query);
        assertEquals(2, pager.getAdapter().getItemCount());
        // Download opens the subjective paper's PDF from TITLES.
        shown(subjective, TestSubjectiveDownloadFragment.class).getView().findViewById(R.id.action).performClick();
        assertEquals("http://localhost/e.pdf", shadowOf(subjective).getNextStartedActivity().getStringExtra("url"));

        // Pages switch without animation, so the upload page is current at once.
        pager.setCurrentItem(1, false);
        View upload = shown(subjective, TestSubjectiveUploadFragment.class).getView();
        upload.findViewById(R.id.submit).performClick();
        // Submitting with no file picked shows a toast asking for one.
        assertEquals(subjective.getString(R.string.please_select_the_file_to_upload), ShadowToast.getTextOfLatestToast());
        Uri script = Uri.parse("content://papers/answer.pdf");
        // Registers a stream for the picked file's content uri, so the upload can read it.
        shadowOf(subjective.getContentResolver()).registerInputStream(script, new ByteArrayInputStream("%PDF".getBytes()));
        upload.findViewById(R.id.upload_file).performClick();
        // Answers the file picker the screen started with that uri, as if the user had picked the
        // file.
        shadowOf(subjective).receiveResult(shadowOf(subjective).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(script));
        ((EditText) upload.findViewById(R.id.remarks)).setText("all done");
        // Re-answered before submit, so the refetch after the upload finds a graded attempt and
        // adds a result page.
        backend.answer("get/getsubjectivetestattempt", "{\"data\":{\"attemptDatetime\":\"2026-03-01 10:00:00\",\"resultDatetime\":\"2026-03-05 10:00:00\",\"marksObtained\":\"42\"}}");
        upload.findViewById(R.id.submit).performClick();
        // Three pages once the graded attempt comes back.
        waitFor(() -> pager.getAdapter().getItemCount() == 3);
        // The body carries user and test ids, the file's contents encoded, and the typed remarks.
        assertEquals("{\"userid\":\"7\",\"test_id\":\"61\",\"file\":\"JVBERg==\\n\",\"remarks\":\"all done\"}",
                backend.last("/post/postsubjectivetest").body);

        pager.setCurrentItem(2, false);
        View result = shown(subjective, TestSubjectiveResultFragment.class).getView();
        assertEquals("42", CourseDetailTest.text(result, R.id.marks_obtained));
        // The result date is shown as day, short month name and year.
        assertEquals("05 Mar 2026", CourseDetailTest.text(result, R.id.result_date));
    }

    @Test
    public void questionImagesShowOnlyWhereTheQuestionHasThem() throws Exception {
        // The image link points at the fake server's base url, so the app fetches the image there.
        String image = System.getProperty(RetrofitClient.BASE_URL_PROPERTY) + "img/q1";
        // Serves a real PNG from the app's drawables, so the image loader can decode it.
        backend.answer("img/q1", Files.readAllBytes(Paths.get("src/main/res/drawable/dot.png")));
        // Only Q1 gets an image link.
        TestActivity test = started(PAPER.replaceFirst("\"question\":\"Q1\"", "\"question\":\"Q1\",\"imageLink1\":\"" + image + "\""));
        assertEquals(View.VISIBLE, test.findViewById(R.id.test_image1).getVisibility());
        assertEquals(View.GONE, test.findViewById(R.id.test_image2).getVisibility());
        // The image view gets a drawable once the fetch finishes.
        waitFor(() -> ((ImageView) test.findViewById(R.id.test_image1)).getDrawable() != null);
        // At a phone's size the test's controls scroll into view below the image.
        for (int id : new int[]{R.id.test_title, R.id.test_timer, R.id.test_tabs, R.id.test_submit_btn, R.id.test_submit_section}) {
            CourseDetailTest.assertOnScreen(test.findViewById(id));
        }
        test.findViewById(R.id.next).performClick();
        // Q2 has no image link, so the first image view is hidden again.
        assertEquals(View.GONE, test.findViewById(R.id.test_image1).getVisibility());
    }

    @Test
    public void languageToggleShowsTheTranslationAndKeepsTheAnswer() throws Exception {
        // Gives Q1 one translated question whose first option has text and whose other three
        // options are empty.
        TestActivity test = started(PAPER.replaceFirst("\"translationQuestionModelArrayList\":\\[\\]",
                "\"translationQuestionModelArrayList\":[{\"question\":\"P1\",\"testOptionModelArrayList\":[{\"option\":\"k\"},{},{},{}]}]"));
        // The translate control shows because the paper has a translation.
        assertEquals(View.VISIBLE, test.findViewById(R.id.translate).getVisibility());
        test.findViewById(R.id.translate).performClick();
        RecyclerView options = test.findViewById(R.id.test_option_list);
        assertEquals("P1", shadowOf((MathView) test.findViewById(R.id.test_question)).getLastLoadDataWithBaseURL().data);
        // The translated option text shows in the first option row.
        assertEquals("k", shadowOf((MathView) CourseDetailTest.row(options, 0).findViewById(R.id.option_text)).getLastLoadDataWithBaseURL().data);
        choose(options, 0);
        test.findViewById(R.id.translate).performClick();
        assertEquals("Q1", shadowOf((MathView) test.findViewById(R.id.test_question)).getLastLoadDataWithBaseURL().data);
        // The option picked while translated stays selected after switching back to the first
        // language.
        assertTrue(CourseDetailTest.row(options, 0).findViewById(R.id.option_layout).isActivated());
    }
}
