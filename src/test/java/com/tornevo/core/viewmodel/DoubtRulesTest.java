/*
 * Each test starts from a cleared database, a signed-in session and four seeded doubts. d1 and d3
 * belong to user 7, d2 and d4 to user 9. d1 and d4 are SSC, d2 and d3 Bank, and only d3 has
 * approval flag 1. Results are read through LiveData after the main looper is idled. The doubts
 * come back in the reverse of their push order, and d3 never shows, so flag 1 means hidden. The
 * tests cover exam and owner filters, comment approval, the delete button and delete, image
 * storage, and switching comment streams.
 */
package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;

import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.adapter.DoubtsAdapter;
import com.tornevo.core.firebase.FireBaseDatabaseManager;
import com.tornevo.core.listener.DoubtAnswerSubmitListener;
import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.model.LiveUserModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The doubt rules of FireBaseDatabaseManager, through DoubtsViewModel, on the Firebase stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class DoubtRulesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private FireBaseDatabaseManager manager;

    @Before
    public void signInAndSeed() {
        // Clears data left by earlier tests, so each test starts from the same four doubts.
        FirebaseDatabase.clearAll();
        TestBackend.signIn();
        manager = FireBaseDatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        // Pushed in order d1 to d4, so newest-first listings begin with d4.
        seed("d1", "7", "SSC", 0);
        seed("d2", "9", "Bank", 0);
        seed("d3", "7", "Bank", 1);
        seed("d4", "9", "SSC", 0);
    }

    private void seed(String id, String userId, String exam, int approvalFlag) {
        DoubtsModel doubt = new DoubtsModel();
        doubt.setDoubtId(id);
        doubt.setDoubt("doubt " + id);
        doubt.setUserId(userId);
        doubt.setExamName(exam);
        doubt.setApprovalFlag(approvalFlag);
        manager.pushToAllDoubts(doubt, null, null);
    }

    /**
     * Idling the main looper delivers any posted LiveData update first. getValue() is still null
     * if nothing was ever set.
     */
    private static <T> T value(LiveData<T> data) {
        shadowOf(Looper.getMainLooper()).idle();
        return data.getValue();
    }

    /**
     * An empty list gives "", which is what the owner-and-Bank check expects.
     */
    private static String ids(List<DoubtsModel> doubts) {
        List<String> ids = new ArrayList<>();
        for (DoubtsModel d : doubts) ids.add(d.getDoubtId());
        return String.join(",", ids);
    }

    /**
     * Each call builds a fresh view model, so no cached listing carries over between checks.
     */
    private DoubtsViewModel viewModel(boolean myDoubts) {
        DoubtsViewModel viewModel = new DoubtsViewModel();
        viewModel.Init(myDoubts, RuntimeEnvironment.getApplication());
        return viewModel;
    }

    @Test
    public void approvedDoubtsNewestFirstFilteredByExamAndByOwner() {
        DoubtsViewModel all = viewModel(false);
        // An empty exam and "All" both mean no filter. d3 is missing because of its approval flag,
        // and d4, d2, d1 is the reverse of the push order.
        assertEquals("d4,d2,d1", ids(value(all.getAllDoubts("", "-1"))));
        assertEquals("d4,d2,d1", ids(value(all.getAllDoubts("All", "-1"))));
        assertEquals("d4,d1", ids(value(all.getAllDoubts("SSC", "-1"))));
        DoubtsViewModel mine = viewModel(true);
        // Only user 7's approved doubts remain: d3 is also user 7's, but it is hidden.
        assertEquals("d1", ids(value(mine.getAllDoubts("All", "-1"))));
        // Bank with my doubts gives "": d3 is hidden and d2 is user 9's.
        assertEquals("", ids(value(mine.getAllDoubts("Bank", "-1"))));
    }

    @Test
    public void anAnswerIsSavedAsAnApprovedCommentAndOnlyApprovedCommentsShow() {
        // get(0) is d4, the newest, which is an SSC doubt. That is why the lookup below filters by
        // "SSC" and again takes get(0).
        DoubtsModel doubt = value(viewModel(false).getAllDoubts("", "-1")).get(0);
        DoubtCommentModel hidden = new DoubtCommentModel();
        hidden.setDoubtId(doubt.getDoubtId());
        hidden.setComment("not yet approved");
        // Approval flag 1 keeps this comment out of the comment listing.
        hidden.setApprovalFlag(1);
        manager.SaveComment(hidden, null, null);
        DoubtCommentModel answer = new DoubtCommentModel();
        answer.setComment("use the formula");
        // The answer is given no doubt id and no user name. The assertions below show that
        // SubmitAnswer links it to the doubt and fills in the signed-in user's name.
        viewModel(false).SubmitAnswer(answer, doubt, null, null);

        List<DoubtCommentModel> comments = value(viewModel(false).getAllComments(doubt.getDoubtId()));
        // One comment comes back, so the hidden one is left out and the answer was stored as
        // approved.
        assertEquals(1, comments.size());
        assertEquals("use the formula", comments.get(0).getComment());
        assertEquals("asha", comments.get(0).getUserName());
        DoubtsModel stored = value(viewModel(false).getAllDoubts("SSC", "-1")).get(0);
        // The answer is also stored inside the doubt's own comment list, not only among the
        // doubt's comments.
        assertEquals("use the formula", stored.getAllComments().get(0).getComment());
    }

    @Test
    public void onlyTheAuthorSeesDeleteAndDeletingRemovesTheDoubt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DoubtsViewModel viewModel = viewModel(false);
        List<DoubtsModel> doubts = value(viewModel.getAllDoubts("", "-1"));
        List<String> refreshed = new ArrayList<>();
        DoubtAnswerSubmitListener listener = new DoubtAnswerSubmitListener() {
            public void submitAnswer(String answer, DoubtsModel doubtsModel) { }
            public void seeAllAnswer(DoubtsModel doubt) { }
            public void onImageAttach(DoubtsModel doubt, int position) { }
            // Each refresh is recorded, so the test can check that deleting triggers exactly one.
            public void refreshData() { refreshed.add("yes"); }
        };
        DoubtsAdapter adapter = new DoubtsAdapter(activity, doubts, listener, manager.getStorageReference(),
                id -> viewModel.deleteDoubt(activity, id, listener, null));
        DoubtsAdapter.DoubtsViewHolder others = adapter.createViewHolder(new FrameLayout(activity), 0);
        // Position 0 is d4, which is user 9's. The signed-in user is 7, as the my-doubts filter
        // shows, so the delete button is hidden.
        adapter.bindViewHolder(others, 0);
        assertEquals(View.GONE, others.itemView.findViewById(R.id.delete).getVisibility());
        DoubtsAdapter.DoubtsViewHolder own = adapter.createViewHolder(new FrameLayout(activity), 0);
        // Position 2 is d1, which user 7 wrote, so its delete button shows.
        adapter.bindViewHolder(own, 2);
        assertEquals(View.VISIBLE, own.itemView.findViewById(R.id.delete).getVisibility());

        own.itemView.findViewById(R.id.delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, refreshed.size());
        // d1 is gone after the click and looper idle. The hidden d3 still does not show, so two
        // doubts remain.
        assertEquals("d4,d2", ids(value(viewModel.getAllDoubts("", "-1"))));
    }

    @Test
    public void aPickedImageIsKeptInStorageUnderTheLinkItGets() throws Exception {
        // The property points storage at the temporary folder. The finally block clears it so no
        // other test writes there.
        System.setProperty("tornevo.storage.dir", folder.getRoot().getPath());
        try {
            File picked = folder.newFile("picked.jpg");
            Files.write(picked.toPath(), new byte[] {1, 2, 3});
            String link = value(viewModel(false).isImageUploaded(RuntimeEnvironment.getApplication(), Uri.fromFile(picked)));
            // The link is a path relative to the storage folder, under "doubts/" with the user id
            // 7 and an underscore first.
            assertTrue(link.startsWith("doubts/7_"));
            // Three bytes at the returned path show that the picked file's contents were copied
            // there.
            assertEquals(3, Files.size(new File(folder.getRoot(), link).toPath()));
            // A file that does not exist gives an empty link instead of an error.
            assertEquals("", value(viewModel(false).isImageUploaded(RuntimeEnvironment.getApplication(),
                    Uri.fromFile(new File(folder.getRoot(), "missing.jpg")))));
        } finally {
            System.clearProperty("tornevo.storage.dir");
        }
    }

    @Test
    public void aNewCommentStreamDetachesThePreviousOne() {
        LiveData<List<LiveUserModel>> first = manager.getClassAllComments("class1", "1", "7");
        // A fresh class has no comments, so the first stream starts out empty.
        assertEquals(0, value(first).size());
        LiveData<List<LiveUserModel>> second = manager.getClassAllComments("class2", "1", "7");
        // These pushes come after the second stream was opened. The first stream staying at 0
        // below shows it no longer follows class1.
        manager.pushToAllLiveData(new LiveUserModel("9", "ravi", "hello", "0", "10:00", 1L), "class1");
        manager.pushToAllLiveData(new LiveUserModel("9", "ravi", "hi all", "0", "10:01", 2L), "class2");
        assertEquals(0, value(first).size());
        assertEquals("hi all", value(second).get(0).getUserComment());
    }
}
