/*
 * Tests the Zoom classes screen from start to finish. A canned get/zoomclasses reply is
 * registered, then the test opens MainActivity, taps the Zoom tile, follows the ZoomRecordActivity
 * it starts and waits for the lists to fill. It then checks the request's Authorization header,
 * that the record heading is hidden, how an upcoming row is worded, and that tapping a live row
 * starts a view intent on that class's link.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static com.tornevo.core.activity.CourseDetailTest.row;
import static com.tornevo.core.activity.CourseDetailTest.text;
import static com.tornevo.core.activity.FreeClassesTest.follow;
import static com.tornevo.core.activity.LiveVideoFeedTest.tile;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.constant.HomeTiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomClassesTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void zoomTileListsLiveAndUpcomingClassesAndOpensTheZoomLink() throws Exception {
        TestBackend.signIn();
        // The reply has one live class with a link, one upcoming class without a link, and an
        // empty record array. The empty array is the case the hidden record heading checks.
        backend.answer("get/zoomclasses", "{\"live\":[{\"title\":\"Doubt hour\",\"datetime\":\"now\",\"zoomlink\":\"https://zoom.us/j/1\"}],"
                + "\"upcoming\":[{\"title\":\"Essay\",\"datetime\":\"8 pm\"}],\"record\":[]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tile(main, HomeTiles.ZOOM_CLASSES);
        ZoomRecordActivity zoom = follow(main, ZoomRecordActivity.class);
        RecyclerView live = zoom.findViewById(R.id.live_list);
        waitFor(() -> live.getAdapter() != null);
        assertEquals("t-7", backend.last("/get/zoomclasses").headers.get("Authorization").get(0));
        assertEquals(View.GONE, zoom.findViewById(R.id.record_heading).getVisibility());
        // The reply's "8 pm" must come out as "Live at 8 pm", so the row puts a prefix before the
        // raw datetime.
        assertEquals("Live at 8 pm", text(row(zoom.findViewById(R.id.upcoming_list), 0), R.id.upcoming_text));

        row(live, 0).findViewById(R.id.layout).performClick();
        Intent open = shadowOf(zoom).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://zoom.us/j/1", open.getDataString());
    }
}
