/*
 * Robolectric tests of the doubts screen, DoubtActivity. They cover opening it from the main
 * screen's my-doubts entry, refusing an empty doubt, posting one with a picked image, showing a
 * doubt thread again after the activity is recreated, and keeping an image picked for an answer
 * apart from the new-doubt preview. Before each test the Firebase database state is cleared, the
 * storage directory property is pointed at a per-test temporary folder, and a user is signed in.
 * Images come back from the picker as real PNG files that pickedImage writes. They are handed to
 * the activity through Robolectric's receiveResult, as the system picker would return them.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static com.tornevo.core.activity.CourseDetailTest.row;
import static com.tornevo.core.activity.CourseDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.firebase.FireBaseDatabaseManager;
import com.tornevo.core.fragment.DoubtExpandedFragment;
import com.tornevo.core.fragment.DoubtFragment;
import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.utils.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The drawer's my doubts: DoubtActivity hosts DoubtFragment, takes the picked image and posts the doubt. */
@RunWith(RobolectricTestRunner.class)
public class DoubtsTest {

    /**
     * Scripted server for the app's HTTP calls, installed around each test.
     */
    @Rule
    public TestBackend backend = new TestBackend();
    /**
     * JUnit creates this folder fresh for each test and deletes it afterwards, so the image files
     * and stored data never reach the next test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void signIn() {
        // Doubts and comments pushed in one test would otherwise still be in the database when the
        // next test lists doubts.
        FirebaseDatabase.clearAll();
        // Set before any activity is built, so the app finds the property already pointing at this
        // test's folder.
        System.setProperty("tornevo.storage.dir", folder.getRoot().getPath());
        TestBackend.signIn();
    }

    @After
    public void clearStorage() {
        // Cleared because the folder it names is deleted after the test, and later test classes
        // must not see a stale path.
        System.clearProperty("tornevo.storage.dir");
    }

    /**
     * Returns a file Uri to a small but decodable image, a 4 by 4 ARGB bitmap saved as PNG, so
     * code that loads the picked image gets real pixels rather than an empty file.
     */
    private Uri pickedImage() throws Exception {
        File image = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(image);
    }

    @Test
    public void myDoubtsRefusesAnEmptyDoubtAndPostsOneWithAPickedImage() throws Exception {
        // setup() runs create, start and resume and makes the activity visible, so its views can
        // be clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.my_doubts_layout).performClick();
        // The click only records the intent; the test reads it back and builds DoubtActivity from
        // it below, reproducing the navigation.
        Intent opened = shadowOf(main).getNextStartedActivity();
        // The default is false, so the assertion fails both when the extra is missing and when it
        // is false.
        assertTrue(opened.getBooleanExtra("isMyDoubt", false));
        ActivityController<DoubtActivity> controller = Robolectric.buildActivity(DoubtActivity.class, opened).setup();
        DoubtActivity doubts = controller.get();
        assertTrue(doubts.getSupportFragmentManager().findFragmentById(R.id.content) instanceof DoubtFragment);
        assertEquals(doubts.getString(R.string.my_doubts), ((TextView) doubts.findViewById(R.id.doubts_heading)).getText().toString());

        // Nothing has been typed yet, so posting must be refused with a toast.
        doubts.findViewById(R.id.post_doubt).performClick();
        assertEquals(doubts.getString(R.string.empty_doubt), ShadowToast.getTextOfLatestToast());

        doubts.findViewById(R.id.upload_image).performClick();
        // The picker intent is captured so the result below can be matched to this request.
        Intent picker = shadowOf(doubts).getNextStartedActivityForResult().intent;
        ((EditText) doubts.findViewById(R.id.ask_question)).setText("Why is the sky blue?");
        // The text is typed before the result arrives, so the checks below show that handling the
        // picked image leaves the typed question alone.
        shadowOf(doubts).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(pickedImage()));
        // Pausing and resuming as when coming back from the picker; the preview and the typed text
        // must survive this cycle.
        controller.pause().resume().postResume();
        assertEquals(View.VISIBLE, doubts.findViewById(R.id.uploaded_image).getVisibility());
        assertEquals("Why is the sky blue?", ((EditText) doubts.findViewById(R.id.ask_question)).getText().toString());
        // Read with default true, so the check only passes if the app has actually stored false
        // under IS_IMAGE.
        assertFalse(AppUtil.getAppPreferences(doubts).getBoolean("IS_IMAGE", true));

        doubts.findViewById(R.id.post_doubt).performClick();
        RecyclerView list = doubts.findViewById(R.id.doubt_recycler);
        // Posting goes through the database asynchronously, so the test polls until exactly one
        // doubt is listed.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Idling lets the list lay out and bind row 0 before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Why is the sky blue?", text(row(list, 0), R.id.doubt_text));
    }

    @Test
    public void recreatedDoubtThreadShowsTheDoubtAndItsAnswers() throws Exception {
        // Seeds doubt d1 owned by user 7 and one answer to it, both with null callbacks, so the
        // thread has content before the screen opens.
        DoubtsModel doubt = new DoubtsModel();
        doubt.setDoubtId("d1");
        doubt.setDoubt("What is a prime?");
        doubt.setUserId("7");
        FireBaseDatabaseManager manager = FireBaseDatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        manager.pushToAllDoubts(doubt, null, null);
        DoubtCommentModel answer = new DoubtCommentModel();
        answer.setDoubtId("d1");
        answer.setComment("Only two divisors");
        manager.SaveComment(answer, null, null);
        // Built with no extras, unlike the my-doubts entry.
        ActivityController<DoubtActivity> controller = Robolectric.buildActivity(DoubtActivity.class).setup();
        RecyclerView doubts = controller.get().findViewById(R.id.doubt_recycler);
        // Waits until row 0 is laid out, because its tile is clicked next.
        waitFor(() -> doubts.findViewHolderForAdapterPosition(0) != null);
        doubts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.doubt_tile).performClick();
        // Runs the fragment transaction the tile click queued, so the expanded thread is in place
        // before the recreate.
        shadowOf(Looper.getMainLooper()).idle();

        // Recreating as on rotation; the thread fragment is found by its tag, so it must be
        // restored and must still show d1's text and load its one answer.
        DoubtActivity activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        View thread = activity.getSupportFragmentManager().findFragmentByTag(DoubtExpandedFragment.TAG).getView();
        assertEquals("What is a prime?", text(thread, R.id.doubt_text));
        RecyclerView answers = thread.findViewById(R.id.answer_recycler);
        waitFor(() -> answers.getAdapter().getItemCount() == 1);
    }

    @Test
    public void anImagePickedForAnAnswerStaysOutOfTheNewDoubtPreviewAndOnePickedForTheDoubtShowsThere() throws Exception {
        DoubtsModel own = new DoubtsModel();
        own.setDoubtId("d1");
        own.setDoubt("What is a prime?");
        own.setUserId("7");
        // An own doubt with id d1; with isMyDoubt true it is listed as row 0, and that row carries
        // its own attach-image button for an answer.
        FireBaseDatabaseManager.getInstance(RuntimeEnvironment.getApplication()).pushToAllDoubts(own, null, null);
        DoubtActivity doubts = Robolectric.buildActivity(DoubtActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DoubtActivity.class).putExtra("isMyDoubt", true)).setup().get();
        RecyclerView list = doubts.findViewById(R.id.doubt_recycler);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row's attach button starts its own picker; its result must show in the row's
        // image_to_upload and leave the screen's uploaded_image preview GONE.
        row.findViewById(R.id.attach_image_button).performClick();
        shadowOf(doubts).receiveResult(shadowOf(doubts).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(pickedImage()));
        assertEquals(View.VISIBLE, row.findViewById(R.id.image_to_upload).getVisibility());
        assertEquals(View.GONE, doubts.findViewById(R.id.uploaded_image).getVisibility());

        // A second pick through the screen's upload button must show in uploaded_image, so the two
        // pickers' results go to different places.
        doubts.findViewById(R.id.upload_image).performClick();
        shadowOf(doubts).receiveResult(shadowOf(doubts).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(pickedImage()));
        assertEquals(View.VISIBLE, doubts.findViewById(R.id.uploaded_image).getVisibility());
    }
}
