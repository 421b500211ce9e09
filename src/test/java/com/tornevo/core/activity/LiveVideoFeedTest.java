/*
 * Robolectric tests for the live-class feed, first through the full app and then through its view
 * model alone. The first test opens the feed from the home grid, lets the backend serve one page
 * of two classes and then an empty one, and follows the second class into the YouTube player and
 * its share action. The second test calls fetchNavigationLiveClasses with several start offsets
 * and records every list the listener receives. Together they pin how offsets grow, how pages add
 * up, and how an empty page ends paging until start 0 begins again.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static com.tornevo.core.activity.CourseDetailTest.row;
import static com.tornevo.core.activity.CourseDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.adapter.HomeGridAdapter;
import com.tornevo.core.constant.HomeTiles;
import com.tornevo.core.listener.NavigationLiveClassListener;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveVideoFeedTest {

    /**
     * Two classes: the first is marked live with "1", and the second is not live and gives its
     * video as a full watch link with extra query parameters. The player is expected to get only
     * "v2", so the id is taken out of the link. Two items also make the next page's start offset
     * 2.
     */
    static final String PAGE = "{\"data\":["
            + "{\"title\":\"Polity live\",\"video_id\":\"v1\",\"live_status\":\"1\"},"
            + "{\"title\":\"Maths\",\"video_id\":\"https://www.youtube.com/watch?v=v2&t=5\",\"live_status\":\"0\",\"date_and_time\":\"7 pm\"}]}";

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() {
        TestBackend.signIn();
    }

    /** Taps the home tile of the given id as the home grid hands it on (tiles past the first eight are not shown). */
    static void tile(MainActivity main, int id) throws Exception {
        HomeGridAdapter grid = (HomeGridAdapter) ((RecyclerView) main.findViewById(R.id.recyclegrid)).getAdapter();
        // The click listener is a private field, so it is read by reflection; renaming the field
        // makes this throw NoSuchFieldException.
        Field listener = HomeGridAdapter.class.getDeclaredField("mOnItemClickListener");
        listener.setAccessible(true);
        ((HomeGridAdapter.OnItemClickListener) listener.get(grid)).onItemClick(null, "", 0, id);
    }

    @Test
    public void liveClassTileListsTheFeedAndPlaysAVideo() throws Exception {
        // The answer is registered before MainActivity is built, so the feed's first request
        // already gets this page.
        backend.answer("get/live_classv2", PAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tile does not open the feed directly; it starts NavigationLiveClassActivity by
        // intent, and Robolectric's shadow of main records that intent.
        tile(main, HomeTiles.NAVIGATION_LIVE_CLASS_ACTIVITY);
        // Not yet shown, so the list is laid out, and its end reached, only once the page is in.
        ActivityController<NavigationLiveClassActivity> shown = Robolectric.buildActivity(NavigationLiveClassActivity.class,
                shadowOf(main).getNextStartedActivity()).create().start().postCreate(null).resume();
        NavigationLiveClassActivity feed = shown.get();
        RecyclerView list = feed.findViewById(R.id.live_class_list);
        // The adapter is set only once the first page has arrived, so this waits for it.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("start=0", backend.last("/get/live_classv2").query);
        // The feed has this one page: the next one, asked when the end of the list shows, is empty.
        backend.answer("get/live_classv2", "{\"data\":[]}");
        // Swapped in before visible(), so the request made once the list's end shows gets the
        // empty page and not PAGE again.
        shown.visible();
        // Two requests mean the first page and exactly one follow-up.
        waitFor(() -> backend.count("/get/live_classv2") == 2);
        // The follow-up starts at 2, the number of items already loaded.
        assertEquals("start=2", backend.last("/get/live_classv2").query);
        // The empty page adds no rows, so the list keeps its two classes.
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 has live_status "1", which shows its live tag.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.livetag).getVisibility());
        // For a class that is not live, the date_and_time text fills the exam-name field.
        assertEquals("7 pm", text(row(list, 1), R.id.video_layout_exam_name));

        row(list, 1).findViewById(R.id.video_layout_button_watch).performClick();
        Intent player = shadowOf(feed).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        YoutubePlayerActivity playing = Robolectric.buildActivity(YoutubePlayerActivity.class, player).setup().get();
        // The &t=5 part and the rest of the watch link are dropped, which leaves the bare id "v2".
        assertEquals("v2", CourseDetailTest.youtube(playing.getSupportFragmentManager(), R.id.youtube_player_view));
        playing.findViewById(R.id.share_layout).performClick();
        // The share is started as a chooser, and the actual share intent is carried inside it as
        // EXTRA_INTENT.
        Intent share = shadowOf(playing).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the class title, then a newline, then a short youtu.be link built
        // from the id.
        assertEquals("Maths\nhttps://youtu.be/v2", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pagingAddsPagesAndStopsAfterAnEmptyOne() throws Exception {
        // The model is built on the application alone, with no activity, so only paging logic and
        // the backend are involved.
        NavigationLiveClassViewModel model = new NavigationLiveClassViewModel(RuntimeEnvironment.getApplication());
        List<List<NavigationLiveClassDataModel>> shown = new ArrayList<>();
        NavigationLiveClassListener listener = new NavigationLiveClassListener() {
            // Each delivered list is copied, so a later delivery cannot change what was recorded.
            public void setLiveVideos(List<NavigationLiveClassDataModel> liveVideos) { shown.add(new ArrayList<>(liveVideos)); }
            public void setLayoutForNoConnection() { }
            public void loadingData(boolean isLoading) { }
        };
        backend.answer("get/live_classv2", PAGE);
        model.fetchNavigationLiveClasses(listener, 0);
        waitFor(() -> shown.size() == 1);
        // A start of 2 fetches PAGE again, and the fourth assertion below shows the two new items
        // are added to the first two (2 + 2 = 4).
        model.fetchNavigationLiveClasses(listener, 2);
        waitFor(() -> shown.size() == 2);
        assertEquals(4, shown.get(1).size());
        assertEquals("start=2", backend.last("/get/live_classv2").query);

        backend.answer("get/live_classv2", "{\"data\":[]}");
        // At start 4 the empty page still triggers a delivery, but the list stays at 4 items.
        model.fetchNavigationLiveClasses(listener, 4);
        waitFor(() -> shown.size() == 3);
        assertEquals(4, shown.get(2).size());
        backend.answer("get/live_classv2", PAGE);
        // The request count is noted before the start-4 call, so the check at the end can prove
        // that call sent nothing.
        long asked = backend.count("/get/live_classv2");
        model.fetchNavigationLiveClasses(listener, 4);

        // Past the end nothing is asked; start 0 begins the list again (and is the only request).
        model.fetchNavigationLiveClasses(listener, 0);
        waitFor(() -> shown.size() == 4);
        // Two items, not six, show that start 0 replaces the list instead of adding to it.
        assertEquals(2, shown.get(3).size());
        assertEquals(asked + 1, backend.count("/get/live_classv2"));
    }
}
