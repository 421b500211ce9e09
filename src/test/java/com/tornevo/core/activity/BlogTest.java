/*
 * Drives the blog screen against the test backend. It loads the current-affairs feed, shares and
 * opens an item, and reloads by pull to refresh, once after a normal start and once after a start
 * with no network. A refresh is fired by calling the private listener of SwipeRefreshLayout
 * through reflection. The test then waits until the layout stops refreshing before it reads the
 * list.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.WebViewFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BlogTest {

    @Rule
    public TestBackend backend = new TestBackend();

    /** The blog tile is not among the eight home tiles, so the test starts its activity as the tile does. */
    @Test
    public void blogListsTypeOneItemsOpensThemAndShowsRefreshedData() throws Exception {
        TestBackend.signIn();
        // Two items are served, but only the type 1 item belongs to the blog. The list must
        // therefore end with one row, and the type 2 item is left out.
        backend.answer("get/currentaffairs", "{\"data\":[{\"id\":\"1\",\"title\":\"Budget explained\",\"pdf_link\":\"http://localhost/b1\",\"type\":\"1\"},"
                + "{\"id\":\"2\",\"title\":\"Daily PDF\",\"pdf_link\":\"http://localhost/p\",\"type\":\"2\"}]}");
        BlogActivity activity = Robolectric.buildActivity(BlogActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.daily_rcv);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 1);
        // The feed request must carry the session token, t-7, as its Authorization header.
        assertEquals("t-7", backend.last("/get/currentaffairs").headers.get("Authorization").get(0));
        assertEquals("Budget explained", CourseDetailTest.text(list.getChildAt(0), R.id.ca_item_name));

        // The storage permission is granted before the share click, so the click can go on to
        // start the chooser that is checked next.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.getChildAt(0).findViewById(R.id.share_layout).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the share intent in EXTRA_INTENT, and that intent's text must hold the
        // quoted title and the item's link. Passing shared as the message prints the text if the
        // check fails.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("\"Budget explained\"") && shared.contains("http://localhost/b1"));

        list.getChildAt(0).findViewById(R.id.ca_study_item_layout).performClick();
        // Runs the pending main-thread work, including the fragment transaction the click queued,
        // so the WebViewFragment can be found in the container.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment web = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(web instanceof WebViewFragment);
        assertEquals("http://localhost/b1", shadowOf(((android.webkit.WebView) web.getView().findViewById(R.id.webView))).getLastLoadedUrl());

        // The feed is answered again with one different item. A row reading New blog then proves
        // the refresh fetched again instead of keeping the old rows.
        backend.answer("get/currentaffairs", "{\"data\":[{\"id\":\"3\",\"title\":\"New blog\",\"pdf_link\":\"http://localhost/b3\",\"type\":\"1\"}]}");
        SwipeRefreshLayout refresh = activity.findViewById(R.id.dailyRefresh);
        // The refresh listener is private, so the test reads mListener by reflection and calls
        // onRefresh directly, as a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The reload is finished once the activity has cleared the refreshing state.
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("New blog", CourseDetailTest.text(CourseDetailTest.row(list, 0), R.id.ca_item_name));
    }

    @Test
    public void aBlogOpenedOfflineShowsItsItemsOnceARefreshFindsTheNetwork() throws Exception {
        TestBackend.signIn();
        backend.answer("get/currentaffairs", "{\"data\":[{\"id\":\"1\",\"title\":\"Budget explained\",\"pdf_link\":\"http://localhost/b1\",\"type\":\"1\"}]}");
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be restored later. With no active network, the
        // activity shows its no-internet view at start.
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        BlogActivity activity = Robolectric.buildActivity(BlogActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dailyNoInternet).getVisibility());

        // Restoring the network before the refresh lets that refresh fetch and fill the list the
        // offline start left empty.
        shadowOf(manager).setActiveNetworkInfo(network);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.dailyRefresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        RecyclerView list = activity.findViewById(R.id.daily_rcv);
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Budget explained", CourseDetailTest.text(CourseDetailTest.row(list, 0), R.id.ca_item_name));
    }
}
