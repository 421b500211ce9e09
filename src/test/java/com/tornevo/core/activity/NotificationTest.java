/*
 * Checks the toolbar notification bell end to end: notifications stored before the main screen
 * opens set the bell's count, the bell opens the notification list, and tapping a row starts
 * either a web page or a course screen depending on whether that notification carries a course id.
 */
package com.tornevo.core.activity;

import android.webkit.WebView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.db.NotificationStore;
import com.tornevo.core.db.entity.NotificationEntity;
import com.tornevo.core.fragment.NotificationFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void toolbarBellCountsStoredNotificationsAndOpensTheirItems() {
        TestBackend.signIn();
        NotificationStore store = new NotificationStore(RuntimeEnvironment.getApplication());
        // Only the first notification has a course id ("21"); the second has none, which is what
        // sends its tap to the web page instead of a course.
        store.insert(new NotificationEntity("New course", "SSC Pro is live", "1767225600000", "1", "21", "http://x/c", null));
        store.insert(new NotificationEntity("Results", "See the toppers", "1767312000000", "4", null, "http://x/r", null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The count is read right after setup, so it reflects the two rows already in the store
        // when the activity was built.
        assertEquals("2", ((TextView) main.findViewById(R.id.notification_count)).getText().toString());

        main.findViewById(R.id.notification_holder).performClick();
        // The click commits the fragment change through the main looper, so the looper is drained
        // before the content container is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof NotificationFragment);
        RecyclerView list = main.findViewById(R.id.notification_recycler);
        // "Results" was inserted second yet is row 0, so the list shows the later insert first;
        // the row indexes below depend on that order.
        assertEquals("Results", CourseDetailTest.text(CourseDetailTest.row(list, 0), R.id.title));
        CourseDetailTest.row(list, 0).findViewById(R.id.layout).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebView web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get().findViewById(R.id.web_view);
        // The web screen is built from the exact intent the row started, and it must load the
        // intent's "url" extra unchanged.
        assertEquals(page.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        CourseDetailTest.row(list, 1).findViewById(R.id.layout).performClick();
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), course.getComponent().getClassName());
        // The stored course id reaches the course screen as the "id" extra.
        assertEquals("21", course.getStringExtra("id"));
    }
}
