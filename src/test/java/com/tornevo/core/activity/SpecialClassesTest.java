/*
 * Drives the courses tab of the main screen against a scripted backend and checks the
 * special-classes section: how its upcoming, live and recorded entries are listed and what tapping
 * each one starts. Each test scripts the category list and the special-class answer, opens the tab
 * through HomeCourseRowsTest.openTab, and waits for the list's adapter before touching rows,
 * because the data arrives asynchronously. Started screens are read from the activity's
 * Robolectric shadow, oldest first, so each tap is checked before the next one. The pick helper
 * handles rows whose links come as a list of qualities and so open a picker dialog first.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static com.tornevo.core.activity.CourseDetailTest.row;
import static com.tornevo.core.activity.CourseDetailTest.text;
import static com.tornevo.core.activity.FreeClassesTest.enc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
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
public class SpecialClassesTest {

    /**
     * Tests feed server answers through answer and read back the requests that were made through
     * last.
     */
    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() {
        // Every test here needs a signed-in user before the main activity is built.
        TestBackend.signIn();
    }

    @Test
    public void coursesTabShowsUpcomingLiveAndRecordedSpecialClassesAndPlaysThem() throws Exception {
        // The answer lists the live entry first, but the rows come out as upcoming, live,
        // recorded, and the row indexes 0 to 2 below rely on that order. Links are sent through
        // enc, and the started intents later carry the plain addresses.
        backend.answer("get/coursecategories", PaidCourseCatalogueTest.CATEGORIES)
                .answer("get/live_upcoming_recorded_course_classv2", "{\"data\":{"
                + "\"live\":[{\"Title\":\"Maths live\",\"live_status\":\"1\",\"file_link\":\"" + enc("https://cdn/live.m3u8") + "\",\"thumbnail\":\"t.png\",\"chat_status\":\"1\"}],"
                + "\"upcoming\":[{\"Title\":\"Essay\",\"live_status\":\"2\",\"date_and_time\":\"8 pm\",\"thumbnail\":\"t.png\"}],"
                + "\"recorded\":[{\"Title\":\"Algebra\",\"live_status\":\"3\",\"thumbnail\":\"t.png\",\"special_course\":{\"id\":\"21\"},\"download_link\":\"" + enc("https://cdn/a.mp4")
                + "\",\"download_link2\":\"" + enc("https://cdn/a-low.mp4") + "\"}]}}");
        MainActivity main = HomeCourseRowsTest.openTab(R.id.navigation_courses).get();
        RecyclerView special = main.findViewById(R.id.special_classes_recycler);
        waitFor(() -> special.getAdapter() != null);
        assertTrue(backend.last("/get/live_upcoming_recorded_course_classv2").query.contains("courseid=1000"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.special_classes).getVisibility());
        // There is one row per entry across all three lists: 1 + 1 + 1 = 3.
        assertEquals(3, special.getAdapter().getItemCount());

        View upcoming = row(special, 0);
        // The upcoming row's label is the prefix followed by date_and_time, so "8 pm" becomes
        // "Live at 8 pm".
        assertEquals("Live at 8 pm", text(upcoming, R.id.upcomingtext));
        // An upcoming class can't be played yet, so the tap only shows a toast. Because it starts
        // nothing, the next getNextStartedActivity call returns the live row's intent.
        upcoming.findViewById(R.id.youtubevideobutton).performClick();
        assertEquals(main.getString(R.string.video_not_live_now), ShadowToast.getTextOfLatestToast());

        row(special, 1).findViewById(R.id.youtubevideobutton).performClick();
        Intent live = shadowOf(main).getNextStartedActivity();
        assertEquals(ExoLiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("https://cdn/live.m3u8", live.getStringExtra("url"));
        // A live entry with a single file_link opens the player with its own quality selection
        // turned on. The picked link in the third test turns it off.
        assertEquals(true, live.getBooleanExtra("qualitySelectionEnabled", false));
        // Building the player from that intent alone checks that it starts from it and shows the
        // class title and its loading spinner.
        ExoLiveActivity player = Robolectric.buildActivity(ExoLiveActivity.class, live).setup().get();
        assertEquals("Maths live", player.getTitle().toString());
        assertEquals(View.VISIBLE, player.findViewById(R.id.spinner).getVisibility());

        row(special, 2).findViewById(R.id.youtubevideobutton).performClick();
        Intent recorded = shadowOf(main).getNextStartedActivity();
        assertEquals(StreamingActivity.class.getName(), recorded.getComponent().getClassName());
        // download_link and download_link2 become the url and url2 extras.
        assertEquals("https://cdn/a.mp4", recorded.getStringExtra("url"));
        assertEquals("https://cdn/a-low.mp4", recorded.getStringExtra("url2"));
        StreamingActivity streaming = Robolectric.buildActivity(StreamingActivity.class, recorded).setup().get();
        // The player was built only from the recorded intent, so the special_course id "21"
        // reached the details button through that intent.
        streaming.findViewById(R.id.view_details).performClick();
        Intent course = shadowOf(streaming).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("21", course.getStringExtra("id"));
    }

    @Test
    public void noSpecialClassesHidesTheSection() throws Exception {
        backend.answer("get/coursecategories", PaidCourseCatalogueTest.CATEGORIES)
                .answer("get/live_upcoming_recorded_course_classv2", "{\"data\":{\"live\":[],\"upcoming\":[],\"recorded\":[]}}");
        MainActivity main = HomeCourseRowsTest.openTab(R.id.navigation_courses).get();
        // Waiting for the recorded request as well as the hidden section keeps the check from
        // passing before the fetch has even been made.
        waitFor(() -> backend.last("/get/live_upcoming_recorded_course_classv2") != null
                && main.findViewById(R.id.special_classes).getVisibility() == View.GONE);
        // With all three lists empty, the section and its list are both gone, not just emptied.
        assertEquals(View.GONE, main.findViewById(R.id.special_classes_recycler).getVisibility());
    }

    @Test
    public void qualityLinksOpenAPickerAndAMeetingOpensItsLink() throws Exception {
        // There are no upcoming entries here, so rows 0 and 1 are the two live entries and row 2
        // is the recorded one. The first live entry has a livestream_links list, the second has
        // only a meeting_id, and the recorded one has a download_links list.
        backend.answer("get/coursecategories", PaidCourseCatalogueTest.CATEGORIES)
                .answer("get/live_upcoming_recorded_course_classv2", "{\"data\":{\"upcoming\":[],"
                + "\"live\":[{\"Title\":\"Maths live\",\"live_status\":\"1\",\"thumbnail\":\"t.png\",\"livestream_links\":[{\"quality\":\"720p\",\"path\":\"https://cdn/720.m3u8\"}]},"
                + "{\"Title\":\"Doubts\",\"live_status\":\"1\",\"thumbnail\":\"t.png\",\"meeting_id\":\"" + enc("https://zoom.us/j/9") + "\"}],"
                + "\"recorded\":[{\"Title\":\"Algebra\",\"live_status\":\"3\",\"thumbnail\":\"t.png\",\"download_links\":[{\"quality\":\"480p\",\"path\":\"https://cdn/480.mp4\"}]}]}}");
        MainActivity main = HomeCourseRowsTest.openTab(R.id.navigation_courses).get();
        RecyclerView special = main.findViewById(R.id.special_classes_recycler);
        waitFor(() -> special.getAdapter() != null);

        row(special, 0).findViewById(R.id.youtubevideobutton).performClick();
        // A links list opens a picker instead of a player, and the player starts only once a
        // quality is tapped.
        Intent live = pick(main, "720p");
        assertEquals(ExoLiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("https://cdn/720.m3u8", live.getStringExtra("url"));
        // With a quality already picked, the player's own selection is off. A single file_link
        // gives the reverse.
        assertEquals(false, live.getBooleanExtra("qualitySelectionEnabled", true));

        row(special, 1).findViewById(R.id.youtubevideobutton).performClick();
        // A meeting_id entry opens its link with a view intent rather than any player.
        Intent meeting = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, meeting.getAction());
        assertEquals("https://zoom.us/j/9", meeting.getDataString());

        row(special, 2).findViewById(R.id.youtubevideobutton).performClick();
        // A recorded entry with download_links goes through the same picker before
        // StreamingActivity starts.
        Intent recorded = pick(main, "480p");
        assertEquals(StreamingActivity.class.getName(), recorded.getComponent().getClassName());
        assertEquals("https://cdn/480.mp4", recorded.getStringExtra("url"));
    }

    /** Taps the quality button in the picker that the row opened; the picker closes and the player starts. */
    private static Intent pick(MainActivity main, String quality) {
        // The picker is taken to be the latest dialog, so this must run right after the row tap
        // that opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = row(dialog.findViewById(R.id.qualityButtonRecycler), 0).findViewById(R.id.qualityButton);
        // Only the first quality button is checked, since each list in these answers holds a
        // single link.
        assertEquals(quality, ((TextView) button).getText().toString());
        button.performClick();
        // The picker must close itself on the tap.
        assertFalse(dialog.isShowing());
        // Returns the player intent queued by that tap.
        return shadowOf(main).getNextStartedActivity();
    }
}
