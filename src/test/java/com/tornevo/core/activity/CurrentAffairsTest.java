/*
 * Drives the current affairs screen through canned backend replies. The test signs in, stubs the
 * listing and bytes endpoints, taps the fourth home tile and builds the activity from the intent
 * that tap starts. It checks three things: the listing splits by its type field into two tabs, a
 * row starts the PDF viewer with its link, and the third tab's vertical pager keeps fetching from
 * the count it already holds until a reply is empty. swipe feeds synthetic touch streams, and
 * settle drains the main looper while replies arrive, so each follows an action whose effect comes
 * back later.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CurrentAffairsTest {

    /**
     * Each reply carries two bytes, so every fetch grows the pager by two and the start offset
     * runs 0, 2, 4.
     */
    private static final String TWO_BYTES = "{\"data\":[{\"imageUrl\":\"http://localhost/b1.png\"},{\"imageUrl\":\"http://localhost/b2.png\"}]}";

    /**
     * The rule serves canned replies by endpoint path and records requests. A later answer for the
     * same path replaces the earlier one, which the bytes part relies on to switch to an empty
     * page.
     */
    @Rule
    public TestBackend backend = new TestBackend();

    /** Daily tab lists type 1, monthly type 2; a row opens its PDF; bytes page on until a reply brings none. */
    @Test
    public void tileShowsDailyAndMonthlyPdfsAndBytesUntilTheirEnd() throws Exception {
        TestBackend.signIn();
        // Type 1 items go to the daily tab and type 2 to the monthly one, so ids 1 and 3 are daily
        // and id 2 is monthly, giving the counts 2 and 1 checked below.
        backend.answer("get/currentaffairs", "{\"data\":[{\"id\":\"1\",\"title\":\"Daily 1 Dec\",\"pdf_link\":\"http://localhost/d1.pdf\",\"type\":\"1\"},"
                + "{\"id\":\"2\",\"title\":\"November digest\",\"pdf_link\":\"http://localhost/m11.pdf\",\"type\":\"2\"},"
                + "{\"id\":\"3\",\"title\":\"Daily 2 Dec\",\"pdf_link\":\"http://localhost/d2.pdf\",\"type\":\"1\"}]}");
        backend.answer("get/current_affairs_byte", TWO_BYTES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.recyclegrid);
        // Position 3 is the fourth tile. The grid fills after setup, so the test waits for the
        // holder before clicking.
        waitFor(() -> tiles.findViewHolderForAdapterPosition(3) != null);
        tiles.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.lyt_parent).performClick();
        // The tile only starts an intent. The test builds the target activity from that intent so
        // its extras pass through unchanged.
        Intent tile = shadowOf(main).getNextStartedActivity();
        assertEquals(CurrentAffairsActivity.class.getName(), tile.getComponent().getClassName());
        CurrentAffairsActivity activity = Robolectric.buildActivity(CurrentAffairsActivity.class, tile).setup().get();

        TabLayout tabs = activity.findViewById(R.id.ca_tabs);
        // Three tabs: daily at 0, monthly at 1 and the bytes pager at 2.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("Daily articles", tabs.getTabAt(0).getText().toString());
        assertEquals("Monthly articles", tabs.getTabAt(1).getText().toString());
        ViewPager pages = activity.findViewById(R.id.ca_tabs_viewPager);
        RecyclerView daily = pages.getChildAt(0).findViewById(R.id.eBook_rcv);
        RecyclerView monthly = pages.getChildAt(1).findViewById(R.id.eBook_rcv);
        // Both lists must finish loading before rows are read. Daily is counted through its
        // adapter and monthly through its laid-out children.
        waitFor(() -> daily.getAdapter() != null && daily.getAdapter().getItemCount() == 2 && monthly.getChildCount() == 1);
        assertEquals("Daily 2 Dec", CourseDetailTest.text(CourseDetailTest.row(daily, 1), R.id.ca_item_name));
        assertEquals("November digest", CourseDetailTest.text(monthly.getChildAt(0), R.id.ca_item_name));
        CourseDetailTest.assertOnScreen(daily);
        // The second row ends within the list's height, so rows are not stretched to fill the
        // screen.
        assertTrue(daily.getChildAt(1).getBottom() <= daily.getHeight());
        daily.getChildAt(0).findViewById(R.id.ca_study_item_layout).performClick();
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://localhost/d1.pdf", pdf.getStringExtra("url"));

        // The last built page asks for more from the count shown: start=0 brings two, start=2 two more.
        ViewPager bytes = pages.getChildAt(2).findViewById(R.id.vertical_view_pager);
        // Four pages means two replies of two. The last query's start=2 shows the offset is taken
        // from the number of pages already shown.
        waitFor(() -> bytes.getAdapter().getCount() == 4);
        assertEquals("start=2&language=en", backend.last("/get/current_affairs_byte").query);
        // Bytes turn with a swipe up, not with a sideways one.
        swipe(bytes, 0.5f, 0.8f, 0.5f, 0.2f);
        assertEquals(1, bytes.getCurrentItem());
        swipe(bytes, 0.8f, 0.5f, 0.2f, 0.5f);
        assertEquals(1, bytes.getCurrentItem());
        // The next reply is empty, so jumping to the last page (index 3) asks with start=4 and
        // gets nothing back.
        backend.answer("get/current_affairs_byte", "{\"data\":[]}");
        bytes.setCurrentItem(3, false);
        waitFor(() -> "start=4&language=en".equals(backend.last("/get/current_affairs_byte").query));
        settle();
        // Past the end, rebuilding the last page asks for nothing more.
        long asked = backend.count("/get/current_affairs_byte");
        bytes.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        bytes.setCurrentItem(3, false);
        settle();
        assertEquals(asked, backend.count("/get/current_affairs_byte"));
        assertEquals(4, bytes.getAdapter().getCount());
    }

    /** A finger drawn over the view from one point to another, each given as fractions of its size. */
    private static void swipe(View view, float fromX, float fromY, float toX, float toY) {
        int w = view.getWidth();
        int h = view.getHeight();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Capping at 10 makes the fraction 1 for both i=10 and i=11, so the UP lands exactly
            // on the end point.
            float at = Math.min(i, 10) / 10f;
            view.dispatchTouchEvent(MotionEvent.obtain(0, i * 20L, action, w * (fromX + (toX - fromX) * at), h * (fromY + (toY - fromY) * at), 0));
        }
        // Runs the tasks the pager posted while handling the touches, so callers read the settled
        // current item.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a reply on its way reach the main thread. */
    private static void settle() throws InterruptedException {
        // Fifty rounds of idle plus a 10 ms sleep, about half a second. This lets a reply
        // delivered from another thread get posted and then run, which a single idle would miss if
        // the reply arrived later.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
