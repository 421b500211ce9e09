package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void feedTabListsThePosts() throws Exception {
        TestBackend.signIn();
        String post = "{\"title\":\"Results are out\",\"addedOn\":\"2026-12-01 10:00:00\",\"imageUrl\":\"http://localhost/f1.png\"}";
        // Twelve copies of one post form the single canned page.
        backend.answer("get/getposts", "{\"data\":[" + String.join(",", Collections.nCopies(12, post)) + "]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_feed);
        // The feed view exists only after the tab's fragment is attached, so the test waits for
        // the view before waiting for its rows.
        waitFor(() -> main.findViewById(R.id.feedRecycler) != null);
        RecyclerView list = main.findViewById(R.id.feedRecycler);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("start=0", backend.last("/get/getposts").query);
        assertEquals("t-7", backend.last("/get/getposts").headers.get("Authorization").get(0));
        assertEquals("Results are out", CourseDetailTest.text(list.getChildAt(0), R.id.feedTitle));
        // Only the prefix is pinned, so the date format after it can change.
        assertTrue(CourseDetailTest.text(list.getChildAt(0), R.id.feedAddedOn).startsWith("Posted - "));
        CourseDetailTest.assertOnScreen(main.findViewById(R.id.navigation));
    }
}
