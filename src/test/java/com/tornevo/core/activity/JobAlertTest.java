/*
 * One test goes from the main screen's sixth home tile to the job alert screen. It checks the
 * three tabs and the first page's list of two stubbed jobs. A short page must not trigger a
 * further page load. The info button must open a .pdf link in the PDF viewer activity, and the
 * other link in a web view fragment.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.WebViewFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobAlertTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void jobTabsListJobsOpenTheirLinksAndStopAtAShortPage() throws Exception {
        TestBackend.signIn();
        // The second job's link ends in .pdf and the first's does not, which decides how each one
        // opens below.
        backend.answer("get/jobnotification", "{\"data\":[{\"title\":\"SSC CGL 2026\",\"link\":\"http://localhost/cgl\"},"
                + "{\"title\":\"Bank PO notice\",\"link\":\"http://docs.example/po.pdf\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.recyclegrid);
        // Waits until adapter position 5, the sixth tile, has been laid out before clicking it.
        waitFor(() -> tiles.findViewHolderForAdapterPosition(5) != null);
        tiles.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.lyt_parent).performClick();
        Intent tile = shadowOf(main).getNextStartedActivity();
        assertEquals(JobAlertActivity.class.getName(), tile.getComponent().getClassName());
        JobAlertActivity activity = Robolectric.buildActivity(JobAlertActivity.class, tile).setup().get();
        TabLayout tabs = activity.findViewById(R.id.jobs_tabs);
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("Vacancy", tabs.getTabAt(0).getText().toString());
        assertEquals("Results", tabs.getTabAt(1).getText().toString());
        assertEquals("Admit card", tabs.getTabAt(2).getText().toString());

        ViewPager pager = activity.findViewById(R.id.jobs_pager);
        // Takes the pager's first child as the first tab's page.
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.jobs_recyclerd);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("SSC CGL 2026", CourseDetailTest.text(list.getChildAt(0), R.id.name));
        CourseDetailTest.assertOnScreen(list);
        assertTrue(list.getChildAt(1).getBottom() <= list.getHeight());
        // A page of fewer than 10 is the last: scrolling to its end asks for no page at start=10.
        list.scrollBy(0, 500);
        // Idles the looper twenty times with short sleeps, giving any load-more request time to
        // reach the backend before the last recorded query is checked.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(backend.last("/get/jobnotification").query.startsWith("start=0&"));

        // The .pdf row is expected to start the PDF viewer with the link as its "url" extra.
        list.getChildAt(1).findViewById(R.id.info_button).performClick();
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://docs.example/po.pdf", pdf.getStringExtra("url"));

        list.getChildAt(0).findViewById(R.id.info_button).performClick();
        // Runs the pending transaction so the web view fragment can be found by its TAG.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(WebViewFragment.TAG) instanceof WebViewFragment);
    }
}
