/*
 * Drives exam notes inside MainActivity. The drawer item swaps the content for the category
 * fragment. notes waits for the single exam tab and for a notes list whose first row has the given
 * title, and a row's info button adds the web page fragment. After recreation the notes are
 * fetched again and the query still names the exam.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static com.tornevo.core.activity.FreeClassesTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.ExamNotesCategoryFragment;
import com.tornevo.core.fragment.ExamNotesFragment;
import com.tornevo.core.fragment.WebViewFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Exam notes in the main screen's content: a tab per exam, its notes, a note's page. */
@RunWith(RobolectricTestRunner.class)
public class ExamNotesTest {

    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Locates the ExamNotesFragment through FreeClassesTest.find. Matching on the first row's
     * title tells a fresh load from rows left over, as after recreation.
     */
    static RecyclerView notes(MainActivity main, String title) throws Exception {
        TabLayout tabs = main.findViewById(R.id.notes_tabs);
        waitFor(() -> tabs.getTabCount() == 1);
        RecyclerView list = find(main.getSupportFragmentManager(), ExamNotesFragment.class).getView().findViewById(R.id.notes_list_recycler);
        waitFor(() -> list.getChildCount() > 0 && title.equals(CourseDetailTest.text(list.getChildAt(0), R.id.name)));
        return list;
    }

    @Test
    public void examNotesShowATabPerExamAndANoteOpensItsPageAlsoAfterRecreation() throws Exception {
        backend.answer("get/distinctexams", "{\"status\":200,\"data\":[{\"examCategory\":\"SSC\"}]}")
                .answer("get/examnotes", "{\"data\":[{\"title\":\"Polity notes\",\"link\":\"http://localhost/polity\"}]}");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.exam_notes_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.content) instanceof ExamNotesCategoryFragment);
        RecyclerView list = notes(controller.get(), "Polity notes");
        // The last row in sight asks for the next page of ten.
        waitFor(() -> "start=10&exam=SSC".equals(backend.last("/get/examnotes").query));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.info_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag(WebViewFragment.TAG) != null);

        // A different reply is staged before recreating so the rebuilt list can be told apart from
        // the old one.
        backend.answer("get/examnotes", "{\"data\":[{\"title\":\"Economy notes\",\"link\":\"http://localhost/economy\"}]}");
        controller.recreate();
        notes(controller.get(), "Economy notes");
        assertTrue(backend.last("/get/examnotes").query.endsWith("&exam=SSC"));
    }
}
