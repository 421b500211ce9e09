/*
 * Covers the daily quiz flow: paging the Latest list, attempting a quiz with its colouring,
 * delayed move-on and skip, and the server-scored overview and solutions. It also runs the same
 * quiz in the video quiz host, through recreation and through leaving before a popup. open reaches
 * the quiz screen through the home tile and latest finds the Latest page's list; videoQuiz, view
 * and answer drive the video host. Canned replies are written before each screen starts, and the
 * main looper is idled, or run for a second, wherever the app posts delayed work.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.QuizCategory;
import com.tornevo.core.fragment.QuizFragment;
import com.tornevo.core.fragment.QuizOverviewFragment;
import com.tornevo.core.fragment.QuizSolutionsFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DailyQuizTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() {
        TestBackend.signIn();
    }

    /**
     * Builds a page of COUNT quizzes with ids FIRST to FIRST+COUNT-1, each with two questions and
     * not attempted; titles(11, 3) yields quizzes 11, 12 and 13.
     */
    static String titles(int first, int count) {
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (int i = first; i < first + count; i++) {
            // A comma goes before every entry after the first.
            json.append(i > first ? "," : "").append(String.format(
                    "{\"id\":\"%d\",\"title\":\"Quiz %d\",\"totalquestion\":\"2\",\"exam\":\"SSC\",\"checkattempt\":\"0\"}", i, i));
        }
        return json.append("]}").toString();
    }

    /** The home screen's Daily Quiz tile, and the list of its Latest tab. */
    DailyQuizActivity open(String firstPage) throws Exception {
        // The exams reply is empty here; only the Latest page's list is read.
        backend.answer("get/quizexams", "{\"data\":[]}").answer("get/quiztitles", firstPage);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.recyclegrid);
        // Tile 4 of the home grid opens the daily quiz; findViewHolderForAdapterPosition needs
        // that row laid out, which setup has done.
        tiles.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.lyt_parent).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DailyQuizActivity.class.getName(), intent.getComponent().getClassName());
        // The quiz screen is built from the intent the tile started, so it gets the extras the
        // tile set.
        return Robolectric.buildActivity(DailyQuizActivity.class, intent).setup().get();
    }

    static RecyclerView latest(DailyQuizActivity activity) throws Exception {
        Fragment category = activity.getSupportFragmentManager().findFragmentById(R.id.dq_fragment_container);
        assertTrue(category instanceof QuizCategory);
        // Waits until the category fragment has created its pages.
        waitFor(() -> !category.getChildFragmentManager().getFragments().isEmpty());
        Fragment first = category.getChildFragmentManager().getFragments().stream()
                .filter(f -> "Latest".equals(f.getArguments().getString("exam"))).findFirst().get();
        RecyclerView list = first.getView().findViewById(R.id.quiz_list_recycler);
        // Waits for the first page of quizzes to arrive.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Scrolls the list to its end, as the user does to get the next page. */
    static void toEnd(RecyclerView list) {
        // Idling first lets pending layout finish, so the scroll reaches the real end of the list.
        shadowOf(Looper.getMainLooper()).idle();
        // 100000 pixels is past the list's height, so the list scrolls to its last row.
        list.scrollBy(0, 100000);
    }

    @Test
    public void latestQuizzesComeTenAtATimeWithALoadingFooterUntilAPageIsEmpty() throws Exception {
        RecyclerView list = latest(open(titles(1, 10)));
        assertEquals(10, list.getAdapter().getItemCount());
        CourseDetailTest.assertOnScreen(list);
        assertTrue(list.getChildAt(1).getBottom() <= list.getHeight());
        // The first page starts at 0 and carries the signed-in user's id, 7.
        assertEquals("start=0&userid=7", backend.last("/get/quiztitles").query);

        // The next page's reply is written before scrolling, since the scroll starts its request.
        backend.answer("get/quiztitles", titles(11, 3));
        toEnd(list);
        // Right after the scroll the adapter holds the 10 quizzes plus one loading footer, view
        // type 1 at position 10.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(1, list.getAdapter().getItemViewType(10));
        // 13 = 10 + 3 new quizzes with the footer gone; position 12 is a quiz row of type 0.
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        assertEquals("start=10&userid=7", backend.last("/get/quiztitles").query);
        assertEquals(0, list.getAdapter().getItemViewType(12));

        backend.answer("get/quiztitles", "{\"data\":[]}");
        toEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        // start grows by 10 per request, so after two pages it is 20 even though only 13 quizzes
        // came.
        assertEquals("start=20&userid=7", backend.last("/get/quiztitles").query);
        toEnd(list);
        // After the empty page, scrolling adds no footer and the count stays 13.
        assertEquals(13, list.getAdapter().getItemCount());
    }

    @Test
    public void latestTabKeepsItsRowsWhenTheUserComesBackFromTheLastExam() throws Exception {
        // Two exams give three pages: Latest and one per exam.
        backend.answer("get/quizexams", "{\"data\":[{\"exam\":\"SSC\"},{\"exam\":\"Banking\"}]}").answer("get/quiztitles", titles(1, 10));
        // Started directly rather than from the tile, since this test needs only the pager.
        DailyQuizActivity activity = Robolectric.buildActivity(DailyQuizActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.quiz_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals(10, latest(activity).getAdapter().getItemCount());
        // Moving two pages away lets the ViewPager, with its default offscreen limit of one page,
        // drop page 0's view.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The sleep gives any request made on returning to page 0 time to be answered before the
        // last idle.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // The Latest list must still have its 10 rows, neither emptied nor doubled.
        assertEquals(10, latest(activity).getAdapter().getItemCount());
    }

    /**
     * Format arguments are id, question suffix and selected option; answer 1 is option1, Yes, and
     * with only two options option3 stays hidden.
     */
    static final String QUESTION = "{\"id\":\"%s\",\"question\":\"Q%s\",\"option1\":\"Yes\",\"option2\":\"No\",\"answer\":\"1\",\"selectedOption\":\"%s\"}";

    static int background(View view) {
        // Robolectric's drawable shadow gives the resource id the background was loaded from.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void attemptColoursTheAnswerSkipsAndShowsTheServersScoreAndSolutions() throws Exception {
        // The questions reply has no selections; the response reply marks question 1 with 1, its
        // answer, and question 2 with 0, so the overview's 1/2 comes from the server's data.
        backend.answer("get/quizquestions", "{\"data\":[" + String.format(QUESTION, "1", "1", "") + "," + String.format(QUESTION, "2", "2", "") + "]}")
                .answer("post/quizresponse", "{\"status\":200,\"data\":{\"questions\":["
                        + String.format(QUESTION, "1", "1", "1") + "," + String.format(QUESTION, "2", "2", "0") + "]}}")
                .answer("post/insertleadsdata", "{\"status\":200}").answer("get/popupslider", "{\"data\":[]}");
        DailyQuizActivity activity = open(titles(31, 10));
        RecyclerView list = latest(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // Attempt on row 0 opens quiz 31, the page's first quiz.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.quiz_attempt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> backend.last("/post/insertleadsdata") != null);
        // Attempting first records a lead for item 31 with remarks Attempted.
        assertTrue(backend.last("/post/insertleadsdata").body.contains("itemid=31&itemtype=5&remarks=Attempted"));

        View quiz = activity.getSupportFragmentManager().findFragmentByTag(QuizFragment.TAG).getView();
        waitFor(() -> quiz.findViewById(R.id.question_text).getVisibility() == View.VISIBLE);
        assertEquals("quiz_title_id=31&start=0", backend.last("/get/quizquestions").query);
        assertEquals("Quiz 31", CourseDetailTest.text(quiz, R.id.quiz_title));
        assertEquals("Q1", CourseDetailTest.text(quiz, R.id.question_text));
        assertEquals(View.GONE, quiz.findViewById(R.id.option3Button).getVisibility());

        quiz.findViewById(R.id.option2Button).performClick();
        // After a wrong pick the right option turns green and the chosen one red.
        assertEquals(R.drawable.green_button_normal, background(quiz.findViewById(R.id.option1Button)));
        assertEquals(R.drawable.red_button_normal, background(quiz.findViewById(R.id.option2Button)));
        // The move to the next question is posted with a delay; a second of looper time runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Q2", CourseDetailTest.text(quiz, R.id.question_text));
        // The second question starts with option2's colour reset.
        assertEquals(R.drawable.options_button_selector, background(quiz.findViewById(R.id.option2Button)));

        quiz.findViewById(R.id.skip).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(QuizOverviewFragment.TAG) != null);
        // The server gets the user, quiz 31 and the form-encoded responses for both questions, the
        // skipped one included.
        assertTrue(backend.last("/post/quizresponse").body.startsWith("userid=7&quiz_title_id=31&response=%7B%221%22%3A2%2C%222%22%3A0%7D"));
        shadowOf(Looper.getMainLooper()).idle();
        View overview = activity.getSupportFragmentManager().findFragmentByTag(QuizOverviewFragment.TAG).getView();
        assertEquals("1/2", CourseDetailTest.text(overview, R.id.score));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(QuizFragment.TAG) == null);
        // Added over the quiz list, the overview hides it and takes the taps meant for it.
        assertTrue(overview.getBackground() != null && overview.isClickable());

        overview.findViewById(R.id.view_solutions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView solutions = activity.getSupportFragmentManager().findFragmentByTag(QuizSolutionsFragment.TAG).getView()
                .findViewById(R.id.solutions_recycler);
        assertEquals(2, solutions.getAdapter().getItemCount());
        // Row 1 is question 2; its answer 1 is shown as option1's text, Yes.
        assertEquals("Answer: Yes", CourseDetailTest.text(CourseDetailTest.row(solutions, 1), R.id.answer));
    }

    @Test
    public void videoQuizRunsInItsHostAndAnotherQuizClosesIt() throws Exception {
        backend.answer("get/quizquestions", "{\"data\":[" + String.format(QUESTION, "5", "5", "") + "]}")
                .answer("post/quizresponse", "{\"status\":200,\"data\":{\"questions\":[" + String.format(QUESTION, "5", "5", "1") + "]}}")
                .answer("get/popupslider", "{\"data\":[]}");
        // Started as a record list's "attempt quiz" button hands on the video's quiz.
        VideoQuizAttemptActivity activity = Robolectric.buildActivity(VideoQuizAttemptActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoQuizAttemptActivity.class).putExtra("quizId", "44").putExtra("title", "Video Quiz")).setup().get();
        // The host adds the quiz fragment itself for quizId 44, with the title extra as the quiz
        // title.
        View quiz = activity.getSupportFragmentManager().findFragmentByTag(QuizFragment.TAG).getView();
        waitFor(() -> quiz.findViewById(R.id.question_text).getVisibility() == View.VISIBLE);
        assertEquals("Video Quiz", CourseDetailTest.text(quiz, R.id.quiz_title));
        quiz.findViewById(R.id.option1Button).performClick();
        // One second of looper time runs the delayed move-on, which ends this one-question quiz.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(QuizOverviewFragment.TAG) != null);
        shadowOf(Looper.getMainLooper()).idle();
        View overview = activity.getSupportFragmentManager().findFragmentByTag(QuizOverviewFragment.TAG).getView();
        assertEquals("1/1", CourseDetailTest.text(overview, R.id.score));
        overview.findViewById(R.id.attempt_another_quiz).performClick();
        // Attempt another quiz finishes the host instead of opening a quiz list.
        assertTrue(activity.isFinishing());
    }

    /** The video quiz host on quiz 44 "Video Quiz" with QUESTIONS, its first question shown; the solution is one question, no popup. */
    ActivityController<VideoQuizAttemptActivity> videoQuiz(String questions) throws Exception {
        // Whatever QUESTIONS holds, the posted response is answered with question 5 chosen as 1,
        // so its overview scores 1/1.
        backend.answer("get/quizquestions", "{\"data\":[" + questions + "]}").answer("get/popupslider", "{\"data\":[]}")
                .answer("post/quizresponse", "{\"status\":200,\"data\":{\"questions\":[" + String.format(QUESTION, "5", "5", "1") + "]}}");
        ActivityController<VideoQuizAttemptActivity> controller = Robolectric.buildActivity(VideoQuizAttemptActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoQuizAttemptActivity.class).putExtra("quizId", "44").putExtra("title", "Video Quiz")).setup();
        // Returns only once the first question is visible, so callers can tap options at once.
        waitFor(() -> view(controller, QuizFragment.TAG).findViewById(R.id.question_text).getVisibility() == View.VISIBLE);
        return controller;
    }

    static View view(ActivityController<VideoQuizAttemptActivity> controller, String tag) {
        // Callers must ask only for a tag whose fragment is present.
        return controller.get().getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Answers the quiz's one question and waits for its overview. */
    static void answer(ActivityController<VideoQuizAttemptActivity> controller) throws Exception {
        view(controller, QuizFragment.TAG).findViewById(R.id.option1Button).performClick();
        // The second of looper time lets the delayed move-on run before waiting for the overview.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag(QuizOverviewFragment.TAG) != null);
    }

    @Test
    public void skipRightAfterAnAnswerWaitsForTheAnswerToMoveOn() throws Exception {
        ActivityController<VideoQuizAttemptActivity> controller = videoQuiz(String.format(QUESTION, "1", "1", "") + "," + String.format(QUESTION, "2", "2", ""));
        View quiz = view(controller, QuizFragment.TAG);
        quiz.findViewById(R.id.option2Button).performClick();
        // Skip comes while the answer's delayed move-on is still pending.
        quiz.findViewById(R.id.skip).performClick();
        // The skip does not jump ahead: Q1 stays until the delay has run.
        assertEquals("Q1", CourseDetailTest.text(quiz, R.id.question_text));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Q2", CourseDetailTest.text(quiz, R.id.question_text));
        quiz.findViewById(R.id.skip).performClick();
        waitFor(() -> backend.last("/post/quizresponse") != null);
        // The same taps as in the attempt test give the same encoded response.
        assertTrue(backend.last("/post/quizresponse").body.contains("response=%7B%221%22%3A2%2C%222%22%3A0%7D"));
    }

    @Test
    public void recreatedVideoQuizKeepsItsQuizTitleAndHost() throws Exception {
        ActivityController<VideoQuizAttemptActivity> controller = videoQuiz(String.format(QUESTION, "5", "5", ""));
        controller.recreate();
        // After recreation the quiz fragment is found by its tag again, and the last question
        // request still names quiz 44.
        View quiz = view(controller, QuizFragment.TAG);
        waitFor(() -> quiz.findViewById(R.id.question_text).getVisibility() == View.VISIBLE);
        assertEquals("quiz_title_id=44&start=0", backend.last("/get/quizquestions").query);
        assertEquals("Video Quiz", CourseDetailTest.text(quiz, R.id.quiz_title));
        answer(controller);
        // The overview shows in the recreated host, and its button still finishes that host.
        assertTrue(view(controller, QuizOverviewFragment.TAG).isShown());
        view(controller, QuizOverviewFragment.TAG).findViewById(R.id.attempt_another_quiz).performClick();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void recreatedOverviewAndSolutionsKeepTheScoreAndTheRows() throws Exception {
        ActivityController<VideoQuizAttemptActivity> controller = videoQuiz(String.format(QUESTION, "5", "5", ""));
        answer(controller);
        controller.recreate();
        // Idling lets the recreated overview restore its view before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        View overview = view(controller, QuizOverviewFragment.TAG);
        // The score 1/1 must survive recreation.
        assertEquals("1/1", CourseDetailTest.text(overview, R.id.score));
        overview.findViewById(R.id.view_solutions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second recreation, with the solutions shown, must keep their one row.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView solutions = view(controller, QuizSolutionsFragment.TAG).findViewById(R.id.solutions_recycler);
        assertEquals(1, solutions.getAdapter().getItemCount());
        assertEquals("Answer: Yes", CourseDetailTest.text(CourseDetailTest.row(solutions, 0), R.id.answer));
    }

    @Test
    public void overviewLeftBeforeItsPopupArrivesShowsNoPopup() throws Exception {
        ActivityController<VideoQuizAttemptActivity> controller = videoQuiz(String.format(QUESTION, "5", "5", ""));
        // Rewritten after videoQuiz's empty popup reply, so the overview's popup request now gets
        // one entry.
        backend.answer("get/popupslider", "{\"data\":[{\"title\":\"Offer\",\"imageLink\":\"http://127.0.0.1:1/offer.png\",\"typeFlag\":\"4\"}]}");
        view(controller, QuizFragment.TAG).findViewById(R.id.option1Button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One main-thread task at a time, so the user leaves as soon as the overview is up, before its popup comes.
        for (int i = 0; i < 500 && controller.get().getSupportFragmentManager().findFragmentByTag(QuizOverviewFragment.TAG) == null; i++) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                // While the looper is idle the thread waits for the network reply; the loop gives
                // up after 500 rounds of 10 ms.
                Thread.sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        // Back leaves the overview before its popup request has been answered.
        controller.get().onBackPressed();
        waitFor(() -> backend.last("/get/popupslider") != null);
        // The sleep lets the reply come back, and the idle then runs its callback, which must
        // create no dialog.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Null means no dialog was created in this test at all, not only that none is showing.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
