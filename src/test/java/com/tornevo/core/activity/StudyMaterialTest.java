/*
 * Checks the study-material screen reached from a home tile and from the drawer. It covers the
 * notes and e-book tabs, which entries open the PDF viewer or a browser, and how a locked note is
 * shown. Rows are read by position, so the order of entries in MATERIALS matters.
 * studyMaterialTile taps home tile 7 and returns the screen it starts through
 * FreeClassesTest.follow, and the tab fragments are found with FreeClassesTest.find.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static com.tornevo.core.activity.CourseDetailTest.row;
import static com.tornevo.core.activity.CourseDetailTest.text;
import static com.tornevo.core.activity.FreeClassesTest.find;
import static com.tornevo.core.activity.FreeClassesTest.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.BooksFragment;
import com.tornevo.core.fragment.ClassNotesFragment;
import com.tornevo.core.utils.AppUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudyMaterialTest {

    /**
     * Rows in order: 0 is free with saveFlag 1, 1 is bought, 2 is locked at 99, 3 has a link with
     * no .pdf ending, and 4 is another free note.
     */
    static final String MATERIALS = "{\"data\":["
            + "{\"id\":\"1\",\"title\":\"Free notes\",\"pdfLink\":\"http://localhost/free.pdf\",\"saveFlag\":\"1\",\"freeStatus\":\"1\",\"purchasedStatus\":\"0\",\"price\":\"0\"},"
            + "{\"id\":\"2\",\"title\":\"Bought notes\",\"pdfLink\":\"http://localhost/bought.pdf\",\"saveFlag\":\"0\",\"freeStatus\":\"0\",\"purchasedStatus\":\"1\",\"price\":\"49\"},"
            + "{\"id\":\"3\",\"title\":\"Locked notes\",\"pdfLink\":\"http://localhost/locked.pdf\",\"saveFlag\":\"0\",\"freeStatus\":\"0\",\"purchasedStatus\":\"0\",\"price\":\"99\"},"
            + "{\"id\":\"4\",\"title\":\"Web book\",\"pdfLink\":\"http://localhost/book\",\"saveFlag\":\"0\",\"freeStatus\":\"1\",\"purchasedStatus\":\"0\",\"price\":\"0\"},"
            + "{\"id\":\"5\",\"title\":\"More notes\",\"pdfLink\":\"http://localhost/more.pdf\",\"saveFlag\":\"0\",\"freeStatus\":\"1\",\"purchasedStatus\":\"0\",\"price\":\"0\"}]}";

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() {
        TestBackend.signIn();
    }

    static StudyMaterialActivity studyMaterialTile() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.recyclegrid);
        // Position 7 in the home grid starts StudyMaterialActivity.
        tiles.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.lyt_parent).performClick();
        return follow(main, StudyMaterialActivity.class);
    }

    @Test
    public void studyMaterialTileShowsNotesAndEBooksThatOpenTheViewer() throws Exception {
        // Products are scripted as well, because the screen also stores the product list in
        // preferences under STORE_LIST_DATA.
        backend.answer("get/studymaterialbytype", MATERIALS).answer("get/productlist", StoreTest.PRODUCTS);
        StudyMaterialActivity activity = studyMaterialTile();
        waitFor(() -> AppUtil.getAppPreferences(activity).getString("STORE_LIST_DATA", "").contains("SSC guide"));
        TabLayout tabs = activity.findViewById(R.id.study_tabs);
        // Tab 1 is Notes, and the pager is moved to it before the notes list is read.
        assertEquals("Notes", tabs.getTabAt(1).getText().toString());
        ((ViewPager) activity.findViewById(R.id.study_tabs_viewPager)).setCurrentItem(1);
        RecyclerView notes = find(activity.getSupportFragmentManager(), ClassNotesFragment.class).getView().findViewById(R.id.notes_rcv);
        waitFor(() -> notes.getAdapter() != null);
        CourseDetailTest.assertOnScreen(notes);
        // The fifth row ends inside the list, so all five notes fit without being cut off.
        assertTrue(notes.getChildAt(4).getBottom() <= notes.getHeight());

        // A bought note opens the viewer even though it is not free, and its saveFlag is passed on
        // as save_flag "0".
        row(notes, 1).findViewById(R.id.study_item_view_Btn).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("Bought notes", viewer.getStringExtra("title"));
        assertEquals("http://localhost/bought.pdf", viewer.getStringExtra("url"));
        assertEquals("0", viewer.getStringExtra("save_flag"));

        // The e-book fragment is found in the same fragment manager without switching tabs.
        RecyclerView books = find(activity.getSupportFragmentManager(), BooksFragment.class).getView().findViewById(R.id.eBook_rcv);
        waitFor(() -> books.getAdapter() != null);
        // Row 3 is the entry whose link has no .pdf ending, and its button opens the link with a
        // view intent instead of the PDF viewer.
        row(books, 3).findViewById(R.id.button).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://localhost/book", browser.getDataString());
    }

    @Test
    public void drawerMyBooksOpensTheBooksList() throws Exception {
        // Only products are scripted, because the drawer entry lists books from the product list.
        backend.answer("get/productlist", StoreTest.PRODUCTS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.my_books_layout).performClick();
        StudyMaterialActivity activity = follow(main, StudyMaterialActivity.class);
        assertEquals("Books", text(activity.getWindow().getDecorView(), R.id.textStudyMaterial));
        // StoreTest.list waits until a product row exists.
        assertEquals("SSC guide", text(row(StoreTest.list(activity, R.id.storeRecycler), 0), R.id.title));
    }

    @Test
    public void aLockedNoteShowsItsPriceAndBuyAndItsRecycledRowOpensNothing() throws Exception {
        backend.answer("get/studymaterialbytype", MATERIALS);
        StudyMaterialActivity activity = studyMaterialTile();
        RecyclerView notes = find(activity.getSupportFragmentManager(), ClassNotesFragment.class).getView().findViewById(R.id.notes_rcv);
        waitFor(() -> notes.getAdapter() != null);
        // The cast lets the test create and bind a holder itself, outside the list's own layout.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) notes.getAdapter();
        // One holder is created and then bound twice, the way a recycled row would be.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(notes, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        // The free note in row 0 hides the buy button.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.study_item_buy_btn).getVisibility());
        // Rebinding the same holder to the locked note must show that note's state, not keep what
        // row 0 set.
        adapter.bindViewHolder(holder, 2);
        // The view button's text becomes the price: the rs string followed by " 99".
        assertEquals(activity.getString(R.string.rs) + " 99", text(holder.itemView, R.id.study_item_view_Btn));
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.study_item_buy_btn).getVisibility());
        holder.itemView.findViewById(R.id.study_item_view_Btn).performClick();
        // A locked note's view button starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
