/*
 * Drives the live-class timetable end to end against a stubbed backend. The menu-drawer test
 * checks that repeated stream links collapse into one row, that upcoming rows refuse to play, that
 * recordings open the streaming screen, and that live rows open a player chosen from a dialog. It
 * then exercises that player's chat, in both the inline list and the overlay. The second test
 * checks that an empty answer shows the no-data panel.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static com.tornevo.core.activity.CourseDetailTest.row;
import static com.tornevo.core.activity.CourseDetailTest.text;
import static com.tornevo.core.activity.FreeClassesTest.enc;
import static com.tornevo.core.activity.FreeClassesTest.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TimeTableTest {

    /**
     * A fresh stub server for each test; every test calls answer() for the timetable endpoint
     * before any screen asks for it.
     */
    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() {
        TestBackend.signIn();
    }

    @Test
    public void drawerTimetableDropsRepeatedLinksAndPlaysLiveRows() throws Exception {
        // Rows 41 and 42 share one file_link, so only 41 should survive. The three kept rows keep
        // the answer's order: 41, 44 and then 43.
        backend.answer("get/purchasedlivecourseclassbytypev2", "{\"data\":["
                + "{\"id\":\"41\",\"Title\":\"Polity live\",\"live_status\":\"1\",\"ytFlag\":1,\"course_id\":\"9\",\"chat_status\":\"1\",\"file_link\":\"" + enc("yt-41") + "\"},"
                + "{\"id\":\"42\",\"Title\":\"Polity again\",\"live_status\":\"1\",\"ytFlag\":1,\"file_link\":\"" + enc("yt-41") + "\"},"
                + "{\"id\":\"44\",\"Title\":\"Economy recording\",\"live_status\":\"1\",\"ytFlag\":0,\"file_link\":\"" + enc("https://live.example/44.m3u8") + "\",\"download_link\":\"" + enc("https://cdn.example/44.mp4") + "\"},"
                + "{\"id\":\"43\",\"Title\":\"History\",\"live_status\":\"0\",\"date_and_time\":\"6 pm\",\"file_link\":\"" + enc("yt-43") + "\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.time_table_layout).performClick();
        TimeTableActivity timetable = follow(main, TimeTableActivity.class);
        RecyclerView list = timetable.findViewById(R.id.eBook_rcv);
        // The adapter is only set once the request has come back, so waiting on it also makes the
        // request-log assertion below valid.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("type=1&userid=7", backend.last("/get/purchasedlivecourseclassbytypev2").query);

        // Four entries minus the repeated link leaves three rows.
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 2 has live_status 0, so it shows its date_and_time as an upcoming label instead of
        // playing.
        assertEquals("Live at 6 pm", text(row(list, 2), R.id.upcomingtext));
        row(list, 2).findViewById(R.id.youtubevideobutton).performClick();
        assertEquals(timetable.getString(R.string.video_not_live_now), ShadowToast.getTextOfLatestToast());

        // A live class with a recording plays the recording.
        row(list, 1).findViewById(R.id.youtubevideobutton).performClick();
        // Row 1 has ytFlag 0 and a download_link, and the started intent carries that link rather
        // than its file_link.
        Intent recording = shadowOf(timetable).getNextStartedActivity();
        assertEquals("https://cdn.example/44.mp4", recording.getStringExtra("url"));
        StreamingActivity streaming = Robolectric.buildActivity(StreamingActivity.class, recording).setup().get();
        assertEquals("Economy recording", text(streaming.findViewById(R.id.parentlayout), R.id.name));
        // No caller hands it qualities, so no empty quality picker shows.
        assertFalse(streaming.findViewById(R.id.quality_selection).isShown() || streaming.findViewById(R.id.spinner).isShown());

        assertEquals("Polity live", text(row(list, 0), R.id.youtubelive_title));
        row(list, 0).findViewById(R.id.youtubevideobutton).performClick();
        // A YouTube live row shows a choice of players before anything starts.
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.player1).performClick();
        Intent player = shadowOf(timetable).getNextStartedActivity();
        assertEquals(LivePlayer1Activity.class.getName(), player.getComponent().getClassName());
        // The url extra is the plain id "yt-41", compared with the enc(...) form sent in the
        // stubbed answer.
        assertEquals("yt-41", player.getStringExtra("url"));
        LivePlayer1Activity shown = Robolectric.buildActivity(LivePlayer1Activity.class, player).setup().get();
        assertEquals("Polity live", shown.binding.titleTv.getText().toString());

        // The class's live chat: a message sent comes back from the chat database into the list.
        shown.binding.commentBox.setText("When is the test?");
        shown.binding.send.performClick();
        // Sending goes through asynchronously, so the test waits for the message to come back into
        // the list.
        waitFor(() -> shown.binding.chatList.getAdapter().getItemCount() == 1);
        View message = row(shown.binding.chatList, 0);
        assertEquals("asha", text(message, R.id.name));
        assertEquals("When is the test?", text(message, R.id.comment));

        // The same chat over the video: a message sent there shows in both lists.
        shown.binding.chat.overlayText.performClick();
        Dialog overlay = ShadowDialog.getLatestDialog();
        RecyclerView over = overlay.findViewById(R.id.overLay_recycler);
        // The overlay opens already holding the message sent from the inline box.
        assertEquals(1, over.getAdapter().getItemCount());
        ((EditText) overlay.findViewById(R.id.overlay_edit_text)).setText("And the syllabus?");
        overlay.findViewById(R.id.overlay_send_button).performClick();
        // One send from the overlay must reach both lists, which is why both counts are awaited
        // together.
        waitFor(() -> over.getAdapter().getItemCount() == 2 && shown.binding.chatList.getAdapter().getItemCount() == 2);
        overlay.findViewById(R.id.close_overlay).performClick();
        assertFalse(overlay.isShowing());
        // Closing the overlay must leave the video frame fully visible.
        CourseDetailTest.assertOnScreen(shown.binding.youtubePlayerView);

        // The second player is the same screen, its frame whole on screen with the chat too.
        row(list, 0).findViewById(R.id.youtubevideobutton).performClick();
        // Same row and same dialog, this time choosing the second player.
        ShadowDialog.getLatestDialog().findViewById(R.id.player2).performClick();
        LivePlayer2Activity second = Robolectric.buildActivity(LivePlayer2Activity.class, shadowOf(timetable).getNextStartedActivity()).setup().get();
        CourseDetailTest.assertOnScreen(second.binding.youtubePlayerView);
    }

    @Test
    public void anEmptyTimetableSaysSo() throws Exception {
        // An empty data array, not a failed request.
        backend.answer("get/purchasedlivecourseclassbytypev2", "{\"data\":[]}");
        TimeTableActivity timetable = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        // The empty notice lives in the fragment hosted in fragment_container, not directly in the
        // activity layout.
        View empty = timetable.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(R.id.no_network_layout);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // The first child of the empty panel carries the no-data message.
        assertEquals(timetable.getString(R.string.no_data_available), ((TextView) ((ViewGroup) empty).getChildAt(0)).getText().toString());
        CourseDetailTest.assertOnScreen(empty);
    }
}
