/*
 * Opens the search screen from the main toolbar and checks how the query is trimmed and sent, how
 * results are grouped into category sections of nested course lists, and where tapping a result
 * leads. searchFromToolbar and search are static and package-visible, so other test classes in the
 * package can call them. A test must register the get/search answer before calling search, because
 * the click posts straight away. The result tests then continue into the CourseDetailFragment that
 * is placed in main_layout over the results.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.CourseDetailFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() {
        TestBackend.signIn();
    }

    /**
     * Builds the main screen, taps its search holder, and replays the started intent into a real
     * SearchActivity; the class check fails if the holder opens any other screen.
     */
    static SearchActivity searchFromToolbar() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.search_holder).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /**
     * Nothing waits here, so callers wait on whichever view the reply updates.
     */
    static void search(SearchActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.search_text)).setText(text);
        activity.findViewById(R.id.search).performClick();
    }

    @Test
    public void toolbarSearchShowsCoursesByCategoryAndOpensThem() throws Exception {
        // The second result has every SSC replaced with Bank, so it forms its own section and its
        // name reads Bank Pro.
        backend.answer("get/search", "{\"status\":200,\"data\":[" + String.format(CourseDetailTest.COURSE, "1") + ","
                + String.format(CourseDetailTest.COURSE, "0").replace("SSC", "Bank") + "]}");
        SearchActivity activity = searchFromToolbar();
        search(activity, " ssc ");
        RecyclerView sections = activity.findViewById(R.id.course_list);
        waitFor(() -> sections.getAdapter() != null);
        // The query is posted as a JSON body, with the spaces around " ssc " trimmed off.
        assertEquals("{\"search\":\"ssc\"}", backend.last("/get/search").body);
        // One section per category, in the order of the response, so SSC comes first.
        assertEquals(2, sections.getAdapter().getItemCount());
        assertEquals("SSC", CourseDetailTest.text(CourseDetailTest.row(sections, 0), R.id.title));

        // Each section holds its own nested list; a card in the first section starts
        // MyCourseActivity with course 21 and test 4 instead of opening the detail.
        RecyclerView paid = CourseDetailTest.row(sections, 0).findViewById(R.id.search_item_list);
        CourseDetailTest.row(paid, 0).findViewById(R.id.card).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("courseid"));
        assertEquals("4", next.getStringExtra("testid"));

        RecyclerView free = CourseDetailTest.row(sections, 1).findViewById(R.id.search_item_list);
        CourseDetailTest.row(free, 0).findViewById(R.id.card).performClick();
        // A card in the second section opens the detail by a fragment transaction, which commits
        // only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment detail = activity.getSupportFragmentManager().findFragmentById(R.id.main_layout);
        assertTrue(detail instanceof CourseDetailFragment);
        assertEquals("Bank Pro", CourseDetailTest.text(detail.getView(), R.id.name));
        // The detail is the screen: it covers the results it was opened from.
        CourseDetailTest.assertOnScreen(detail.getView().findViewById(R.id.buy_course));
        assertEquals(activity.findViewById(android.R.id.content).getHeight(), detail.getView().getHeight());
    }

    @Test
    public void aFoundCoursesDetailPaysThroughRazorpay() throws Exception {
        // Only the order endpoint is answered, because the outcome is decided by the gateway's
        // reply, not by the backend.
        backend.answer("get/search", "{\"status\":200,\"data\":[" + String.format(CourseDetailTest.COURSE, "0") + "]}")
                .answer("post/createorderv2", "{\"status\":200}");
        SearchActivity activity = searchFromToolbar();
        search(activity, "ssc");
        RecyclerView sections = activity.findViewById(R.id.course_list);
        waitFor(() -> sections.getAdapter() != null);
        // Opens the single result's detail through the first card of the first section.
        CourseDetailTest.row(CourseDetailTest.row(sections, 0).findViewById(R.id.search_item_list), 0).findViewById(R.id.card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().findFragmentById(R.id.main_layout).getView().findViewById(R.id.buy_course).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.razorpay_layout).performClick();

        // The gateway stand-in answers cancelled: the app shows the failure and buys nothing.
        waitFor(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("The payment was not completed", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
        // The order is created before the gateway runs, with only userid, itemid and itemtype.
        assertEquals("userid=7&itemid=21&itemtype=1", backend.last("/post/createorderv2").body);
    }

    @Test
    public void emptyQueryIsRefused() {
        SearchActivity activity = searchFromToolbar();
        // Input that is only whitespace is refused with a toast, and the backend records no search
        // call.
        search(activity, "   ");
        assertEquals(activity.getString(R.string.enter_search_text), ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/get/search"));
    }

    @Test
    public void noResultsShowTheNoDataLayout() throws Exception {
        backend.answer("get/search", "{\"status\":200,\"data\":[]}");
        SearchActivity activity = searchFromToolbar();
        search(activity, "zzz");
        View noData = activity.findViewById(R.id.no_data_layout);
        // An empty data array shows the no-data layout and sets the course layout to GONE, rather
        // than leaving an empty list visible.
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.course_layout).getVisibility());
    }
}
