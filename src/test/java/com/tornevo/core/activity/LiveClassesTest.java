/*
 * Tests live classes opened from the main screen's drawer entries. CLASSES stubs two UPSC classes
 * and one Banking class, and mycourse says the user owns course 21 only. The first test filters
 * the list with the exam tabs, previews an unowned class and plays an owned one. The second checks
 * the per-exam lists of the tabbed screen. The timetable reply sets both the preview countdown and
 * the time posted back.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static com.tornevo.core.activity.CourseDetailTest.row;
import static com.tornevo.core.activity.CourseDetailTest.text;
import static com.tornevo.core.activity.FreeClassesTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.FragmentLiveClassYoutubeUnpaid;
import com.tornevo.core.fragment.FragmentLiveClassesList;
import com.tornevo.core.fragment.LiveClassesFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveClassesTest {

    /**
     * Uses the capitalised "Title" key and two YouTube link forms, youtu.be and watch?v=. The
     * player test reads back the id "abc" from the first form.
     */
    static final String CLASSES = "{\"data\":["
            + "{\"id\":\"51\",\"Title\":\"Polity\",\"exam\":\"UPSC\",\"course_id\":\"21\",\"file_link\":\"https://youtu.be/abc\"},"
            + "{\"id\":\"52\",\"Title\":\"Interest\",\"exam\":\"Banking\",\"course_id\":\"22\",\"file_link\":\"https://www.youtube.com/watch?v=def\"},"
            + "{\"id\":\"53\",\"Title\":\"Geography\",\"exam\":\"UPSC\",\"course_id\":\"22\",\"file_link\":\"https://youtu.be/ghi\"}]}";

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() throws Exception {
        TestBackend.signIn();
        // The timetable time of 90 shows up as "1:30 left" in the preview and as time=90 in the
        // posted body.
        backend.answer("get/live_course_classv2", CLASSES)
                .answer("get/mycourse", "{\"data\":[{\"id\":\"21\",\"courseName\":\"UPSC Pro\"}]}")
                .answer("get/courselist", "{\"data\":[{\"id\":\"21\",\"courseName\":\"UPSC Pro\"},{\"id\":\"22\",\"courseName\":\"Bank Pro\"}]}")
                .answer("get/classtimetable", "{\"data\":[{\"time\":\"90\"}]}");
    }

    @Test
    public void drawerLiveClassesFiltersBySectionAndPlaysOwnedOrPreviewsUnowned() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.live_classes_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LiveClassesFragment live = find(main.getSupportFragmentManager(), LiveClassesFragment.class);
        RecyclerView list = live.getView().findViewById(R.id.live_class_list);
        waitFor(() -> list.getAdapter() != null);
        // Before any tab is selected, the list holds all three classes.
        assertEquals(3, list.getAdapter().getItemCount());
        TabLayout tabs = live.getView().findViewById(R.id.live_class_tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Banking", tabs.getTabAt(1).getText().toString());

        tabs.getTabAt(1).select();
        // Selecting a tab filters at once, so the count is read without waiting.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Interest", text(row(list, 0), R.id.video_layout_title));
        row(list, 0).findViewById(R.id.video_layout_button_watch).performClick();
        waitFor(() -> find(main.getSupportFragmentManager(), FragmentLiveClassYoutubeUnpaid.class) != null);
        // The timetable request carries the class's own id, 52, as courseid, with start=-1.
        assertEquals("start=-1&userid=7&courseid=52", backend.last("/get/classtimetable").query);
        FragmentLiveClassYoutubeUnpaid preview = find(main.getSupportFragmentManager(), FragmentLiveClassYoutubeUnpaid.class);
        assertEquals("Bank Pro", text(preview.getView(), R.id.text_view_live_video_unpaid_course_name));
        assertEquals("Free preview: 1:30 left", text(preview.getView(), R.id.text_view_live_video_unpaid_time_left));

        // Pops the preview so the live class list is on top again before switching tabs.
        main.getSupportFragmentManager().popBackStackImmediate();
        tabs.getTabAt(0).select();
        assertEquals(2, list.getAdapter().getItemCount());
        // After selecting tab 0, row 0 is Polity, whose course 21 is owned, so the player is
        // started instead of the preview.
        row(list, 0).findViewById(R.id.video_layout_button_watch).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(LivePlayer1Activity.class.getName(), player.getComponent().getClassName());
        // The title joins the class Title and its exam with " | ".
        assertEquals("Polity | UPSC", player.getStringExtra("title"));
        LivePlayer1Activity playing = Robolectric.buildActivity(LivePlayer1Activity.class, player).setup().get();
        assertEquals("abc", CourseDetailTest.youtube(playing.getSupportFragmentManager(), R.id.youtube_player_view));
        // The player posts the watch time after it starts, so the request is polled for.
        waitFor(() -> backend.last("/post/classtimetable") != null);
        assertEquals("userid=7&courseid=52&time=90", backend.last("/post/classtimetable").body);
    }

    @Test
    public void liveClassesByExamSplitsTheTabs() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.live_classes_by_exam_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentLiveClassesList tabbed = find(main.getSupportFragmentManager(), FragmentLiveClassesList.class);
        RecyclerView upsc = tabbed.getView().findViewById(R.id.recycler_view_fragment_upsc);
        waitFor(() -> upsc.getAdapter() != null);
        RecyclerView bank = tabbed.getView().findViewById(R.id.recycler_view_fragment_bank);
        // The lists are split by each class's exam field: two UPSC and one Banking.
        assertEquals(2, upsc.getAdapter().getItemCount());
        assertEquals(1, bank.getAdapter().getItemCount());
        RecyclerView all = tabbed.getView().findViewById(R.id.recycler_view_fragment_all_classes);
        CourseDetailTest.assertOnScreen(all);
        // The second row's bottom lying within the list's height means both rows fit on screen.
        assertTrue(all.getChildAt(1).getBottom() <= all.getHeight());
    }
}
