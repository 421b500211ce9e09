/*
 * Checks the notes, dynamic PDF notes and syllabus screens against canned answers that each test
 * registers for its own paths before building its activity. Each test waits for the tabs and list
 * adapters to appear and reads the request the screen last sent through backend.last. It then
 * clicks a row button and checks the intent or dialog that follows. The helpers row, text and find
 * come from the other course tests in this package.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static com.tornevo.core.activity.CourseDetailTest.row;
import static com.tornevo.core.activity.CourseDetailTest.text;
import static com.tornevo.core.activity.FreeClassesTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.NoteFragment;
import com.tornevo.core.fragment.PDFNotesDynamicFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The notes hosts that the home tiles PDF_NOTES, PDF_NOTES_DYNAMIC and SYLLABUS start. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() {
        // Only sign-in is shared, because each test registers answers for the paths its own screen
        // calls.
        TestBackend.signIn();
    }

    @Test
    public void notesHaveATabPerCategoryWithTheirPdfs() throws Exception {
        // Two categories give two tabs, the second titled History. The one note is free and
        // carries a pdfLink and a saveFlag of "1" for the viewer.
        backend.answer("get/notes_unique_categories", "{\"status\":200,\"data\":[{\"category\":\"Maths\"},{\"category\":\"History\"}]}")
                .answer("get/notes_list", "{\"data\":[{\"id\":\"5\",\"title\":\"Algebra\",\"pdfLink\":\"http://localhost/a.pdf\",\"saveFlag\":\"1\",\"freeStatus\":\"1\"}]}");
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("History", tabs.getTabAt(1).getText().toString());
        // find fetches the NoteFragment from the activity's fragment manager, and the notes are in
        // its R.id.list.
        RecyclerView list = find(activity.getSupportFragmentManager(), NoteFragment.class).getView().findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null);
        // Only the prefix is pinned; which category the first list request names is not checked
        // here.
        assertTrue(backend.last("/get/notes_list").query.startsWith("start=0&category="));
        row(list, 0).findViewById(R.id.study_item_view_Btn).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        // The viewer gets pdfLink as url and saveFlag as save_flag, both as string extras.
        assertEquals("http://localhost/a.pdf", viewer.getStringExtra("url"));
        assertEquals("1", viewer.getStringExtra("save_flag"));
    }

    @Test
    public void recreatedNotesTabFetchesTheNotesOfItsCategory() throws Exception {
        backend.answer("get/notes_unique_categories", "{\"status\":200,\"data\":[{\"category\":\"Maths\"}]}")
                .answer("get/notes_list", "{\"data\":[{\"id\":\"5\",\"title\":\"Algebra\",\"freeStatus\":\"1\"}]}");
        ActivityController<NoteActivity> controller = Robolectric.buildActivity(NoteActivity.class).setup();
        // Waiting for the first list request before recreating makes the later last() read the
        // recreated tab's own request.
        waitFor(() -> backend.count("/get/notes_list") == 1);
        NoteActivity activity = controller.recreate().get();
        // The recreated activity rebuilds its fragments, so find can return null until the tab is
        // back.
        waitFor(() -> find(activity.getSupportFragmentManager(), NoteFragment.class) != null);
        RecyclerView list = find(activity.getSupportFragmentManager(), NoteFragment.class).getView().findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null);
        // The recreated tab must still send its category, Maths, in the list query.
        assertEquals("start=0&category=Maths", backend.last("/get/notes_list").query);
    }

    @Test
    public void aLockedNotesBuyOpensThePaymentSheetAndUnpaidBuysNothing() throws Exception {
        // With freeStatus and purchasedStatus both "0", the row shows a buy button. The purchase
        // path is answered too, so any call to it would be recorded.
        backend.answer("get/notes_unique_categories", "{\"status\":200,\"data\":[{\"category\":\"Maths\"}]}")
                .answer("get/notes_list", "{\"data\":[{\"id\":\"6\",\"title\":\"Calculus\",\"freeStatus\":\"0\",\"purchasedStatus\":\"0\",\"price\":\"99\"}]}")
                .answer("post/createorderv2", "{\"status\":200}")
                .answer("post/purchaseapiv5", "{\"status\":200}");
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class).setup().get();
        waitFor(() -> find(activity.getSupportFragmentManager(), NoteFragment.class) != null);
        RecyclerView list = find(activity.getSupportFragmentManager(), NoteFragment.class).getView().findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null);
        row(list, 0).findViewById(R.id.study_item_buy_btn).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Choosing this payment option in the sheet leads to a second dialog once the order answer
        // is handled.
        sheet.findViewById(R.id.razorpay_layout).performClick();
        // Polls until a dialog other than the sheet is the latest one and is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("The payment was not completed", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_msg));
        // The order body carries the note's id 6 with item type 2.
        assertEquals("userid=7&itemid=6&itemtype=2", backend.last("/post/createorderv2").body);
        // last gives null for a path never called, so no purchase was posted when the payment did
        // not complete.
        assertNull(backend.last("/post/purchaseapiv5"));
    }

    @Test
    public void dynamicPdfNotesHaveATabPerCategoryThatOpensTheViewer() throws Exception {
        // This host's list uses the snake_case fields pdf_link and save_flag, unlike the camelCase
        // pdfLink and saveFlag of notes_list.
        backend.answer("get/notes2_unique_categories", "{\"status\":200,\"data\":[{\"category\":\"Polity\"}]}")
                .answer("get/notes2_list", "{\"data\":[{\"title\":\"Constitution\",\"pdf_link\":\"http://localhost/c.pdf\",\"save_flag\":\"0\"}]}");
        PDFNotesDynamicActivity activity = Robolectric.buildActivity(PDFNotesDynamicActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        waitFor(() -> tabs.getTabCount() == 1);
        assertEquals("Polity", tabs.getTabAt(0).getText().toString());
        RecyclerView list = find(activity.getSupportFragmentManager(), PDFNotesDynamicFragment.class).getView().findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null);
        // The single tab's category goes into the list query, with start=0.
        assertEquals("start=0&category=Polity", backend.last("/get/notes2_list").query);
        View row = row(list, 0);
        assertEquals("Constitution", text(row, R.id.pdfNoteDynamicItemName));
        row.findViewById(R.id.pdfNoteDynamicItemViewButton).performClick();
        assertEquals("http://localhost/c.pdf", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void syllabusListsItsPdfsAndNoDataStopsTheSpinner() throws Exception {
        backend.answer("get/studymaterialbytype", "{\"data\":[{\"id\":\"8\",\"title\":\"SSC syllabus\",\"pdfLink\":\"http://localhost/s.pdf\"}]}");
        SyllabusActivity activity = Robolectric.buildActivity(SyllabusActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.eBook_rcv);
        waitFor(() -> list.getAdapter() != null);
        // The syllabus screen sends a fixed query, start=-1 with type=11, and no category.
        assertEquals("start=-1&type=11", backend.last("/get/studymaterialbytype").query);
        assertEquals("SSC syllabus", text(row(list, 0), R.id.study_item_name));


        // Registering the path again replaces its answer, so the second screen gets null data
        // instead of the list.
        backend.answer("get/studymaterialbytype", "{\"data\":null}");
        SyllabusActivity empty = Robolectric.buildActivity(SyllabusActivity.class).setup().get();
        // With null data the no-data text shows inside the fragment container, and the refresh
        // spinner must also have stopped.
        waitFor(() -> text(empty.findViewById(R.id.fragment_container), R.id.ebookNoData).equals(empty.getString(R.string.no_data_available)));
        assertFalse(((SwipeRefreshLayout) empty.findViewById(R.id.ebookRefresh)).isRefreshing());
    }
}
