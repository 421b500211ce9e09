/*
 * Checks the course detail page that a course card opens. It covers how the demo video plays, the
 * price and discount shown, and what Buy and View course do for a course not yet owned and for one
 * already owned. The static helpers bind a list row straight from its adapter, read a text view,
 * check that a view is truly visible on a phone-sized screen, and read the video id from the
 * YouTube player. Other tests in the package reuse these helpers.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.AllCourseFragment;
import com.tornevo.core.fragment.CourseDetailFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {

    /**
     * The %s sets isPaid: 0 gives a course to buy and 1 an owned one. Price 499 against mrp 999
     * drives the discount check, and test_series_id 4 is what an owned course passes on as testid.
     */
    static final String COURSE = "{\"id\":\"21\",\"courseName\":\"SSC Pro\",\"examCategory\":\"SSC\",\"isPaid\":\"%s\",\"test_series_id\":\"4\","
            + "\"price\":\"499\",\"mrp\":\"999\",\"courseFeature1\":\"200 videos\",\"courseDescription\":\"All of SSC.\","
            + "\"courseDemoVideo\":\"http://localhost/demo.mp4\",\"videoCount\":\"200\",\"pdfCount\":\"3\",\"testCount\":\"5\"}";

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() {
        TestBackend.signIn();
    }

    static View row(RecyclerView list, int position) {
        // getAdapter returns a wildcard adapter type, so it is cast to one whose holder type fits
        // both createViewHolder and bindViewHolder.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // The view type comes from the adapter, so lists with several row layouts build the right
        // one.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View view, int id) {
        // Throws ClassCastException if the view with that id is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Fails unless VIEW, drawn at 1080x1920 as StartApp draws its screen and scrolled to as a user would, is shown within it with a size. */
    static void assertOnScreen(View view) {
        View root = view.getRootView();
        // Measuring and laying out the whole tree at a fixed size gives every view real bounds.
        // requestRectangleOnScreen then asks the scrolling parents to bring the view into sight at
        // once.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // Sums each view's top minus its parent's scroll offset, up to the root, to get the view's
        // top on screen. Example: a view at top 2000 inside a scroll view at top 200 that is
        // scrolled by 1500, with the scroll view directly under the root, sits at (2000 - 1500) +
        // (200 - 0) = 700.
        int top = 0;
        for (View v = view; v != root; v = (View) v.getParent()) {
            top += v.getTop() - ((View) v.getParent()).getScrollY();
        }
        // Passes only if the view is shown, has a width and a height, and lies wholly between 0
        // and 1920.
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && top >= 0 && top + view.getHeight() <= 1920);
    }

    /** The id of the video that the YouTube player at id loaded. */
    static String youtube(FragmentManager fragments, int id) {
        // Throws ClassCastException if the fragment at that id is not the YouTube player fragment.
        return ((YouTubePlayerSupportFragmentX) fragments.findFragmentById(id)).getVideoId();
    }

    @Test
    public void aYoutubeDemoPlaysInTheYoutubePlayerWhosePlayButtonShowsOnlyWhenPaused() throws Exception {
        // The demo link is replaced by a value that is not an http link, so the page takes the
        // YouTube path instead of the plain video player.
        backend.answer("get/freecourselist", "{\"data\":[" + String.format(COURSE, "0").replace("http://localhost/demo.mp4", "abcdefghijk") + "]}");
        ActivityController<CourseActivity> controller = Robolectric.buildActivity(CourseActivity.class,
                CourseActivityTest.course("is_paid_free_course", true)).setup();
        RecyclerView list = CourseActivityTest.list(CourseActivityTest.shown(controller.get()));
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.card).performClick();
        // Lets the fragment transaction from the card click complete.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment detail = CourseActivityTest.shown(controller.get());
        View play = detail.getView().findViewById(R.id.playVideo);
        // web_viewlayout holds the YouTube player here, while the mp4 test below expects it
        // hidden.
        assertEquals(View.VISIBLE, detail.getView().findViewById(R.id.web_viewlayout).getVisibility());
        assertEquals("abcdefghijk", youtube(detail.getChildFragmentManager(), R.id.youtube_player_view));
        // While the video plays, the play button is hidden.
        assertEquals(View.GONE, play.getVisibility());
        // Pausing the activity must bring the play button back.
        controller.pause();
        assertEquals(View.VISIBLE, play.getVisibility());
    }

    @Test
    public void courseCardShowsItsDetailAndBuyOpensThePaymentSheet() throws Exception {
        // isPaid 0 gives a course to buy, with an http demo link.
        backend.answer("get/freecourselist", "{\"data\":[" + String.format(COURSE, "0") + "]}");
        CourseActivity activity = CourseActivityTest.open(CourseActivityTest.course("is_paid_free_course", true));
        RecyclerView list = CourseActivityTest.list(CourseActivityTest.shown(activity));
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.card).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment detail = CourseActivityTest.shown(activity);
        assertTrue(detail instanceof CourseDetailFragment);
        View view = detail.getView();
        assertEquals("SSC Pro", text(view, R.id.name));
        assertEquals("200 videos", text(view, R.id.feature_1));
        assertEquals("499", text(view, R.id.price));
        assertEquals("999", text(view, R.id.mrp));
        // (999 - 499) / 999 is about 50.05 percent, which is shown as 50% off.
        assertEquals("50% off", text(view, R.id.discount_range));
        // The http demo uses the video player view, and the YouTube container stays hidden.
        assertEquals(View.VISIBLE, view.findViewById(R.id.player_view).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.web_viewlayout).getVisibility());
        // View course is hidden for a course that is not owned.
        assertEquals(View.GONE, view.findViewById(R.id.view_course).getVisibility());

        view.findViewById(R.id.buy_course).performClick();
        // Buy opens the payment options in a bottom sheet.
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ownedCourseHidesThePriceAndOpensItsContent() throws Exception {
        // isPaid 1 gives a course already owned, reached here through the paid course catalogue.
        backend.answer("get/coursecategories", "{\"status\":200,\"data\":[{\"id\":\"1\",\"examCategory\":\"SSC\"}]}")
                .answer("get/courselist", "{\"data\":[" + String.format(COURSE, "1") + "]}");
        ExampurStyleCourseActivity activity = PaidCourseCatalogueTest.open(PaidCourseCatalogueTest.paidCoursesTile());
        ((TabLayout) activity.findViewById(R.id.course_tabs)).getTabAt(1).select();
        // Tab 1 is selected first so that the all-courses page exists before it is searched.
        RecyclerView all = (RecyclerView) PaidCourseCatalogueTest.page(activity, AllCourseFragment.class, R.id.course_list);
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 1);
        row(all, 0).findViewById(R.id.view_details).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View view = activity.getSupportFragmentManager().findFragmentById(R.id.layout).getView();
        // An owned course shows neither a price nor Buy.
        assertEquals(View.GONE, view.findViewById(R.id.price_layout).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.buy_course).getVisibility());
        view.findViewById(R.id.view_course).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("courseid"));
        // testid carries test_series_id 4 from COURSE.
        assertEquals("4", next.getStringExtra("testid"));
        // Opening the content also finishes the catalogue activity.
        assertTrue(activity.isFinishing());
    }
}
