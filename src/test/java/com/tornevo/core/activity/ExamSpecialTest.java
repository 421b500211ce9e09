/*
 * Robolectric tests of the exam special screen, opened by clicking the home slider's first page,
 * whose stored SLIDER_LIST entry has typeflag 11. Each test seeds that preference, scripts
 * get/examspecialv2 replies on TestBackend, clicks the page and then inspects the live list
 * rv_live and the previous list rv_previous. The tests check the YouTube player a class opens and
 * its share text and view lead. They also check that each list pages with a start offset and that
 * the screen closes without trouble when an error reply arrives after the user has gone back. The
 * list helper first drains the main looper and then waits for a non-empty adapter, and most steps
 * rely on that order.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static com.tornevo.core.activity.FreeClassesTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.ExamSpecialFragment;
import com.tornevo.core.fragment.ExamSpecialVideoFragment;
import com.tornevo.core.fragment.PreviousFragment;
import com.tornevo.core.utils.AppUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ExamSpecialTest {

    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Idling first runs the queued fragment transactions and view work, so the RecyclerView exists
     * when it is looked up. The helper then polls until the list has an adapter with at least one
     * item.
     */
    static RecyclerView list(MainActivity main, int id) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void specialSliderShowsLiveAndPreviousClassesAndRecordsAViewLead() throws Exception {
        TestBackend.signIn();
        // A one-page slider list whose only entry has typeflag 11; apply() updates the in-memory
        // preferences at once, so MainActivity sees it when it is built next.
        AppUtil.getAppPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SLIDER_LIST", "[{\"image\":\"s.png\",\"title\":\"Exam special\",\"typeflag\":\"11\"}]").apply();
        // One featured video is scripted; the player opened later is expected to show exactly one
        // recommended item.
        backend.answer("get/featuredvideov2", "{\"data\":[{\"title\":\"Mains answer writing\",\"video_id\":\"aw1\",\"live_status\":\"0\"}]}");
        // Class 61 has live_status 1 and class 62 has live_status 2; the live list is expected to
        // hold both, and the previous list only one.
        backend.answer("get/examspecialv2", "{\"status\":200,\"total\":\"2\",\"data\":["
                + "{\"id\":\"61\",\"title\":\"CGL strategy\",\"link\":\"https://youtu.be/cgl\",\"live_status\":\"1\"},"
                + "{\"id\":\"62\",\"title\":\"PO recap\",\"link\":\"https://youtu.be/po\",\"live_status\":\"2\"}]}");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The slider's first child is its pager, and the pager's child 0 is the first page's view,
        // the exam special entry.
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.slider)).getChildAt(0);
        pager.getChildAt(0).performClick();
        RecyclerView live = list(main, R.id.rv_live);
        assertEquals(2, live.getAdapter().getItemCount());
        // Under the tabs, the list shows the second class's play button too.
        CourseDetailTest.assertOnScreen(live);
        // The second row's top plus the play button's bottom inside that row gives the button's
        // bottom in list coordinates; it must be within the list height, so the button is
        // reachable without scrolling.
        assertTrue(live.getChildAt(1).getTop() + live.getChildAt(1).findViewById(R.id.play_button).getBottom() <= live.getHeight());
        RecyclerView previous = list(main, R.id.rv_previous);
        assertEquals(1, previous.getAdapter().getItemCount());
        // Both pages sit in the screen's pager, under their tabs, not over the screen.
        ViewPager pages = find(main.getSupportFragmentManager(), ExamSpecialFragment.class).getView().findViewById(R.id.container);
        // Two child views in the screen's own pager, one per tab, shows the pages were added
        // inside it rather than over the screen.
        assertEquals(2, pages.getChildCount());

        // Idled again so row 0's holder is bound before its play button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        live.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.play_button).performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        // The url extra must be class 61's link, the first live row.
        assertEquals("https://youtu.be/cgl", player.getStringExtra("url"));
        YoutubePlayerActivity playing = Robolectric.buildActivity(YoutubePlayerActivity.class, player).setup().get();
        RecyclerView recommended = playing.findViewById(R.id.recommeded_recycler);
        waitFor(() -> recommended.getAdapter() != null);
        assertEquals(1, recommended.getAdapter().getItemCount());
        assertEquals("CGL strategy", ((TextView) playing.findViewById(R.id.name)).getText().toString());
        playing.findViewById(R.id.share_layout).performClick();
        // Sharing goes through a chooser, and the actual share intent sits inside it as
        // EXTRA_INTENT.
        Intent share = shadowOf(playing).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the class title and its link separated by a newline.
        assertEquals("CGL strategy\nhttps://youtu.be/cgl", share.getStringExtra(Intent.EXTRA_TEXT));
        // The lead is posted in the background, so the test waits until the backend has received
        // it.
        waitFor(() -> backend.last("/post/insertleadsdata") != null);
        // The form body must contain the value 61, the played class's id.
        assertEquals(true, backend.last("/post/insertleadsdata").body.contains("=61"));

        // The screen made again (as on rotation) starts its own list rather than adding to the first one's.
        main = controller.recreate().get();
        // Lets the recreated activity restore its fragments before find looks for one that has a
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView again = find(main.getSupportFragmentManager(), ExamSpecialVideoFragment.class).getView().findViewById(R.id.rv_live);
        waitFor(() -> again.getAdapter() != null && again.getAdapter().getItemCount() > 0);
        // Still two items, not four: the recreated screen loaded a fresh list rather than
        // appending to the old one.
        assertEquals(2, again.getAdapter().getItemCount());
    }

    @Test
    public void previousClassesWatchNowIsShownAndPlaysTheClass() throws Exception {
        TestBackend.signIn();
        AppUtil.getAppPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SLIDER_LIST", "[{\"image\":\"s.png\",\"title\":\"Exam special\",\"typeflag\":\"11\"}]").apply();
        // A single class with live_status 2, so the previous list has exactly one row to test.
        backend.answer("get/examspecialv2", "{\"status\":200,\"total\":\"1\",\"data\":["
                + "{\"id\":\"62\",\"title\":\"PO recap\",\"link\":\"https://youtu.be/po\",\"live_status\":\"2\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.slider)).getChildAt(0)).getChildAt(0).performClick();
        RecyclerView previous = list(main, R.id.rv_previous);
        shadowOf(Looper.getMainLooper()).idle();
        // The watch-now control is a layout whose first child holds the label.
        ViewGroup watch = previous.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_watch_now);
        assertEquals("Watch now", ((TextView) watch.getChildAt(0)).getText().toString());
        // isShown needs the view and all its ancestors visible, and a height above zero rules out
        // a row collapsed to nothing.
        assertTrue(watch.isShown() && watch.getHeight() > 0);
        watch.performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://youtu.be/po", player.getStringExtra("url"));
    }

    @Test
    public void eachListAsksForTheNextPageAtItsEnd() throws Exception {
        TestBackend.signIn();
        AppUtil.getAppPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SLIDER_LIST", "[{\"image\":\"s.png\",\"title\":\"Exam special\",\"typeflag\":\"11\"}]").apply();
        // A page of ten classes, ids 1 to 10, with a total of 20. The same reply answers every
        // request, so a second page adds ten more and brings the count to 20.
        StringBuilder page = new StringBuilder("{\"status\":200,\"total\":\"20\",\"data\":[");
        for (int i = 1; i <= 10; i++) {
            page.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"title\":\"Class ").append(i)
                    .append("\",\"link\":\"https://youtu.be/c").append(i).append("\",\"live_status\":\"2\"}");
        }
        backend.answer("get/examspecialv2", page.append("]}").toString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.slider)).getChildAt(0)).getChildAt(0).performClick();
        // Both lists use the same endpoint, so each is checked in turn for its own next-page
        // request.
        for (int id : new int[]{R.id.rv_live, R.id.rv_previous}) {
            RecyclerView list = list(main, id);
            waitFor(() -> list.getAdapter().getItemCount() == 10);
            // Scrolling to index 9, the last loaded item, must trigger the next page; its query is
            // start=10, the number of items already loaded.
            list.scrollToPosition(9);
            waitFor(() -> list.getAdapter().getItemCount() == 20);
            // Read straight after this list reached 20 items, so the last request seen is this
            // list's second-page call.
            assertEquals("start=10", backend.last("/get/examspecialv2").query);
        }
    }

    @Test
    public void previousClassesLeftBeforeTheirErrorComesCloseQuietly() throws Exception {
        TestBackend.signIn();
        AppUtil.getAppPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SLIDER_LIST", "[{\"image\":\"s.png\",\"title\":\"Exam special\",\"typeflag\":\"11\"}]").apply();
        // An error reply, status 500 with a message, answers every exam special request.
        backend.answer("get/examspecialv2", "{\"status\":500,\"message\":\"Try later\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.slider)).getChildAt(0)).getChildAt(0).performClick();
        // One main-thread task at a time, so the user goes back as soon as the previous classes ask for their page.
        for (int i = 0; i < 500 && find(main.getSupportFragmentManager(), PreviousFragment.class) == null; i++) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        main.onBackPressed();
        // Two requests, one per list, show that both pages asked for data before their errors
        // arrived.
        waitFor(() -> backend.count("/get/examspecialv2") == 2);
        // The pause lets the error replies come back from the background, and idling then runs
        // their callbacks after the screen has gone; the test fails if those callbacks throw.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(main.getSupportFragmentManager(), ExamSpecialFragment.class));
    }
}
