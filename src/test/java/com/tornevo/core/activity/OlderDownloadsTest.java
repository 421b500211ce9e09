/*
 * Drives downloads of single classes through the downloads screen against a local HTTP server that
 * serves one video body. A download starts when the screen is opened with a "url" and "title", its
 * row in the classes list turns to "Watch" when it finishes, and TinyDb records the file path and
 * a status for that url. The stored file must not hold the plain video bytes but must read back to
 * them, and deleting the row removes both the file and the status. A second test checks that the
 * finished status lands on the downloaded url's own row.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static com.tornevo.core.activity.CourseDetailTest.text;
import static com.tornevo.core.activity.NewDownloadsTest.VIDEO;
import static com.tornevo.core.activity.NewDownloadsTest.plain;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.db.sqlite.TinyDb;
import com.tornevo.core.fragment.DownloadsClassesFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class OlderDownloadsTest {

    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public MockWebServer files = new MockWebServer();

    /**
     * Drains the main looper after setup so work the activity posts at start, such as beginning a
     * download, has been queued before the test reads its views.
     */
    static DownloadsActivity open(Intent intent) {
        DownloadsActivity activity = Robolectric.buildActivity(DownloadsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aClassDownloadsIntoTheVideoListIsEncryptedWatchedAndDeleted() throws Exception {
        // The server holds exactly one response, so only a single download request can succeed in
        // each test.
        files.enqueue(new MockResponse().setBody(new Buffer().write(VIDEO)));
        String url = files.url("/old-class.mp4").toString();
        DownloadsActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), DownloadsActivity.class)
                .putExtra("url", url).putExtra("title", "Geometry"));
        // The list is read from a static field on the fragment, which points at the most recently
        // created list; it is read again after each open.
        RecyclerView list = DownloadsClassesFragment.rv;
        // The download finishes off the main thread, so the test polls until the single row shows
        // "Watch", the finished state.
        waitFor(() -> list.getChildCount() == 1 && "Watch".equals(text(list.getChildAt(0), R.id.info_text)));
        assertEquals("Geometry", text(list.getChildAt(0), R.id.name));
        CourseDetailTest.assertOnScreen(activity.findViewById(R.id.download_tabs));

        String path = new TinyDb(activity).getDownloadedPath(url);
        assertEquals("1", new TinyDb(activity).getDownloadStatus(url));
        // ISO-8859-1 maps every byte to one character, so contains() here is a byte-sequence
        // search that proves the raw video does not appear anywhere in the stored file.
        assertFalse(new String(Files.readAllBytes(new File(path).toPath()), "ISO-8859-1").contains(new String(VIDEO, "ISO-8859-1")));
        // Read back through the same decoding helper the download tests share, the file must give
        // the original bytes exactly.
        assertArrayEquals(VIDEO, plain(new File(path)));
        // The watch button must start the player with the stored file's path, not the remote url.
        list.getChildAt(0).findViewById(R.id.info_button).performClick();
        Intent watch = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExoActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(path, watch.getStringExtra("path"));

        // Opening the screen again without a url starts no download and replaces the static list,
        // which is why the new list is fetched into another variable.
        open(new Intent(RuntimeEnvironment.getApplication(), DownloadsActivity.class));
        RecyclerView again = DownloadsClassesFragment.rv;
        waitFor(() -> again.getChildCount() == 1);
        again.getChildAt(0).findViewById(R.id.delete).performClick();
        assertFalse(new File(path).exists());
        // After deletion the status reads as an empty string, against "1" while the file existed.
        assertEquals("", new TinyDb(activity).getDownloadStatus(url));
    }

    @Test
    public void aFinishedDownloadMarksItsOwnRowNotTheLastRowShown() throws Exception {
        files.enqueue(new MockResponse().setBody(new Buffer().write(VIDEO)));
        String url = files.url("/first.mp4").toString();
        TinyDb table = new TinyDb(RuntimeEnvironment.getApplication());
        // Both rows are seeded with status "0", so only the row whose url was downloaded can
        // legitimately change.
        table.insertData("First", null, url, "", "Video", "0", "1");
        table.insertData("Second", null, files.url("/second.mp4").toString(), "", "Video", "0", "1");
        open(new Intent(RuntimeEnvironment.getApplication(), DownloadsActivity.class).putExtra("url", url).putExtra("title", "First"));
        RecyclerView list = DownloadsClassesFragment.rv;
        waitFor(() -> list.getChildCount() > 0 && "Watch".equals(text(list.getChildAt(0), R.id.info_text)));
        assertEquals("1", table.getDownloadStatus(url));
        // The second row keeps "0", showing the finish was written by url and not to whichever row
        // happened to be shown last.
        assertEquals("0", table.getDownloadStatus(files.url("/second.mp4").toString()));
    }
}
