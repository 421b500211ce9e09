/*
 * Robolectric tests for downloads, with download bodies served by a MockWebServer and the app's
 * other calls by TestBackend. A video picked on VideoDownloadActivity, or a PDF saved from the
 * viewer, is downloaded, stored encrypted, listed under the drawer's downloads fragment, and
 * opened decrypted from there. Further tests cover retry after a server error, pause and resume
 * through a Range request, a wifi-only queue, a link that is already listed, expiry, and moving
 * files out of the old save folder. The saved download list is shared state, kept in default
 * shared preferences under VIDEO_DOWNLOAD_LIST, which tests both read and seed through
 * NewDownloadViewModel.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static com.tornevo.core.activity.CourseDetailTest.row;
import static com.tornevo.core.activity.CourseDetailTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.NewDownloadFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.CompoundButton;

import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.FileEnDecryptManager;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import com.tornevo.core.utils.AppUtil;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.RecordedRequest;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class NewDownloadsTest {

    @Rule
    public TestBackend backend = new TestBackend();
    /**
     * Serves the files being downloaded; the rule starts it before each test and shuts it down
     * after.
     */
    @Rule
    public MockWebServer files = new MockWebServer();

    /**
     * 5000 bytes of content, used both as the video and as the PDF. It is filled with a changing
     * pattern so that the encryption check and the byte-for-byte comparisons mean something.
     */
    static final byte[] VIDEO = new byte[5000];

    static {
        // Each byte is i * 7 cut to 8 bits; for example, i = 37 gives 259, which is stored as 3.
        for (int i = 0; i < VIDEO.length; i++) VIDEO[i] = (byte) (i * 7);
    }

    @Before
    public void signIn() {
        TestBackend.signIn();
    }

    /** The download button of a recorded class keeps its link as the pending video. */
    static void pickVideo(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDownloadActivity.class)
                .putExtra("url", url).putExtra("title", "Algebra 1").putExtra("youtube", "abc").putExtra("save_flag", "1");
        // The activity must be fully set up before the download button exists to be clicked.
        Robolectric.buildActivity(VideoDownloadActivity.class, intent).setup().get().findViewById(R.id.download_button).performClick();
    }

    /** Drawer "my downloads", then the list of the given tab (0 videos, 1 PDFs). */
    static RecyclerView downloads(MainActivity main, int tab) {
        main.findViewById(R.id.my_downloads_layout).performClick();
        // The drawer click commits a fragment transaction that runs only when the main looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(shown instanceof NewDownloadFragment);
        // Relies on the child fragments being listed in tab order.
        Fragment page = shown.getChildFragmentManager().getFragments().get(tab);
        return page.getView().findViewById(R.id.recyclerView);
    }

    static String status(RecyclerView list) {
        // Returns "" for an empty list, so waitFor conditions can be checked before any row exists
        // without row(list, 0) failing.
        return list.getAdapter().getItemCount() == 0 ? "" : text(row(list, 0), R.id.status);
    }

    static String savedPath(Application app) throws Exception {
        // The default shared-preferences file is named after the package with "_preferences". The
        // "[]" default makes getJSONObject(0) throw when nothing has been saved.
        String json = app.getSharedPreferences(app.getPackageName() + "_preferences", 0).getString("VIDEO_DOWNLOAD_LIST", "[]");
        return new org.json.JSONArray(json).getJSONObject(0).getString("savedPath");
    }

    @Test
    public void aRecordedClassIsDownloadedEncryptedAndPlayedFromMyDownloads() throws Exception {
        files.enqueue(new MockResponse().setBody(new Buffer().write(VIDEO)));
        pickVideo(files.url("/class1.mp4").toString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = downloads(main, 0);
        // The download runs off the main thread, so its status is polled.
        waitFor(() -> "Done".equals(status(list)));
        assertEquals("Algebra 1", text(row(list, 0), R.id.title));
        CourseDetailTest.assertOnScreen(list);
        // The first row's bottom lies within the list, so the row is fully shown and not cut off.
        assertTrue(list.getChildAt(0).getBottom() <= list.getHeight());

        File saved = new File(savedPath(main.getApplication()));
        // ISO-8859-1 maps each byte to exactly one char, so this contains() is a byte search: the
        // stored file must not hold the plain content as one run.
        assertFalse(new String(Files.readAllBytes(saved.toPath()), "ISO-8859-1").contains(new String(VIDEO, "ISO-8859-1")));
        row(list, 0).findViewById(R.id.action_button).performClick();
        Intent watch = shadowOf(main).getNextStartedActivity();
        assertEquals(ExoActivity.class.getName(), watch.getComponent().getClassName());
        ExoActivity player = Robolectric.buildActivity(ExoActivity.class, watch).setup().get();
        // Before playing, the player writes the decrypted video to "play" in its cache directory,
        // and that file must equal the original bytes.
        assertArrayEquals(VIDEO, Files.readAllBytes(new File(player.getCacheDir(), "play").toPath()));
    }

    static byte[] plain(File saved) throws Exception {
        File out = File.createTempFile("plain", null);
        // Decrypts the stored file into a new temp file and reads back the plain bytes.
        return Files.readAllBytes(FileEnDecryptManager.getInstance().doDecrypt(saved.getPath(), out).toPath());
    }

    @Test
    public void aPdfSavedFromTheViewerIsDownloadedAndOpensInTheViewer() throws Exception {
        files.enqueue(new MockResponse().setBody(new Buffer().write(VIDEO)));
        // Two identical responses are queued, so the content served does not depend on which
        // request comes first.
        files.enqueue(new MockResponse().setBody(new Buffer().write(VIDEO)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfViewerActivity.class)
                .putExtra("url", files.url("/notes.pdf").toString()).putExtra("title", "Notes").putExtra("save_flag", "1");
        Robolectric.buildActivity(PdfViewerActivity.class, intent).setup().get().findViewById(R.id.btn_download_pdf).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = downloads(main, 1);
        waitFor(() -> "Done".equals(status(list)));
        row(list, 0).findViewById(R.id.action_button).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), view.getComponent().getClassName());
        android.net.Uri uri = view.getParcelableExtra("uri");
        // The viewer is handed the stored file, which is encrypted and decrypts back to the
        // content served.
        assertArrayEquals(VIDEO, plain(new File(uri.getPath())));
    }

    @Test
    public void aPausedDownloadContinuesWhereItStoppedAndAFailedOneIsRetried() throws Exception {
        // The first request fails with 500. A request with no Range then gets the whole body,
        // throttled to 1000 bytes every 200 ms, so about one second passes and there is time to
        // pause. A Range request gets a 206 with the rest of the bytes from its offset.
        files.setDispatcher(new Dispatcher() {
            // Counts requests across dispatches, so only the very first one fails.
            int calls;

            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String range = request.getHeader("Range");
                if (calls++ == 0) return new MockResponse().setResponseCode(500);
                if (range == null) return new MockResponse().setBody(new Buffer().write(VIDEO)).throttleBody(1000, 200, TimeUnit.MILLISECONDS);
                // All non-digits are removed, which assumes the open-ended form "bytes=N-". For
                // example, "bytes=2000-" gives 2000, and the response is the last 3000 bytes.
                int from = Integer.parseInt(range.replaceAll("\\D", ""));
                return new MockResponse().setResponseCode(206).setBody(new Buffer().write(Arrays.copyOfRange(VIDEO, from, VIDEO.length)));
            }
        });
        pickVideo(files.url("/class2.mp4").toString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = downloads(main, 0);
        waitFor(() -> "Error".equals(status(list)));
        assertEquals("Retry", text(row(list, 0), R.id.action_text));
        // Retry sends the second request, which has no Range and is throttled, so the status stays
        // at Downloading long enough to pause.
        row(list, 0).findViewById(R.id.action_button).performClick();
        waitFor(() -> "Downloading".equals(status(list)));
        row(list, 0).findViewById(R.id.action_button).performClick();
        waitFor(() -> "Paused".equals(status(list)));
        assertEquals("Resume", text(row(list, 0), R.id.action_text));
        row(list, 0).findViewById(R.id.action_button).performClick();
        waitFor(() -> "Done".equals(status(list)));
        // Requests come off the queue in order: the failed one, then the full one.
        files.takeRequest();
        files.takeRequest();
        // The third request, the resume, must ask from a nonzero offset; the leading digit 1 to 9
        // rules out "bytes=0-".
        assertTrue(files.takeRequest().getHeader("Range").matches("bytes=[1-9][0-9]*-"));
        // The first bytes of the paused download and the ranged rest, once decrypted, must give
        // back the whole content.
        assertArrayEquals(VIDEO, plain(new File(savedPath(main.getApplication()))));
    }

    @Test
    public void wifiOnlyWaitsForWifiAndALinkAlreadyInDownloadsIsNotAddedAgain() throws Exception {
        files.enqueue(new MockResponse().setBody(new Buffer().write(VIDEO)));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The downloads screen is opened first so that networkSwitch exists to be turned on.
        downloads(main, 0);
        ((CompoundButton) main.findViewById(R.id.networkSwitch)).setChecked(true);
        pickVideo(files.url("/class3.mp4").toString());
        RecyclerView list = downloads(main, 0);
        // With wifi-only on and no wifi network, the new download waits in the queue.
        waitFor(() -> "Waiting in Queue".equals(status(list)));
        // The pause gives a wrongly started download time to reach the server, and the zero count
        // proves it did not.
        Thread.sleep(300);
        assertEquals(0, files.getRequestCount());

        ConnectivityManager manager = (ConnectivityManager) main.getSystemService(ConnectivityManager.class);
        // Marks wifi as the connected active network; the registered callbacks are then called by
        // hand so the queue learns the network has arrived.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        waitFor(() -> "Done".equals(status(list)));

        // The same link is picked again. A toast rejects it, the list keeps one row, and the
        // server still saw only one request.
        pickVideo(files.url("/class3.mp4").toString());
        RecyclerView again = downloads(main, 0);
        assertEquals("Already in downloads", ShadowToast.getTextOfLatestToast());
        waitFor(() -> again.getAdapter().getItemCount() == 1);
        assertEquals(1, files.getRequestCount());
    }

    @Test
    public void anExpiredDownloadIsRemovedWithItsFile() throws Exception {
        files.enqueue(new MockResponse().setBody(new Buffer().write(VIDEO)));
        Application app = RuntimeEnvironment.getApplication();
        File path = new File(app.getFilesDir(), "old-class");
        // The last argument is a time in milliseconds one second before now, which this test
        // treats as an expiry that has already passed.
        new NewDownloadViewModel(app).setLatestVideoDownloadModel(new NewDownloadModel("Old class", null,
                files.url("/class4.mp4").toString(), path.getPath(), "1", "0", String.valueOf(System.currentTimeMillis() - 1000)));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = downloads(main, 0);
        waitFor(() -> "Done".equals(status(list)));
        // Moves the main looper's clock 2 seconds forward, so work timed after the download
        // finishes can run and remove the row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        // Expiry removes the stored file as well as the list entry.
        assertFalse(path.exists());
    }

    @Test
    public void aDownloadInTheOldSaveFolderIsMovedIntoAppStorageAndStillPlays() throws Exception {
        files.enqueue(new MockResponse().setBody(new Buffer().write(VIDEO)));
        Application app = RuntimeEnvironment.getApplication();
        // A download seeded into the old save folder returned by AppUtil.getSaveDir().
        File old = new File(AppUtil.getSaveDir(), "1600000000");
        new NewDownloadViewModel(app).setLatestVideoDownloadModel(new NewDownloadModel("Kept class", null,
                files.url("/class5.mp4").toString(), old.getPath(), "1", "0", "0"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView first = downloads(main, 0);
        waitFor(() -> "Done".equals(status(first)));

        // Opening downloads a second time, once the file exists, moves it to the app's external
        // "VIDEO" folder under the same name.
        RecyclerView list = downloads(main, 0);
        File moved = new File(app.getExternalFilesDir("VIDEO"), old.getName());
        // Waits until both the saved list points at the new path and the wait dialog is closed.
        waitFor(() -> moved.getPath().equals(new NewDownloadViewModel(app).getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").get(0).getSavedPath())
                && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(old.exists());
        waitFor(() -> "Done".equals(status(list)));
        row(list, 0).findViewById(R.id.action_button).performClick();
        // Playing passes the moved path, not the old one, to the player.
        assertEquals(moved.getPath(), shadowOf(main).getNextStartedActivity().getStringExtra("path"));
        // Its task moved with it: deleting the download deletes the moved file.
        row(list, 0).findViewById(R.id.remove).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The deletion chosen in the dialog runs on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(moved.exists());
    }

    @Test
    public void aStrayFileInTheOldSaveFolderLeavesNoWaitDialogOpen() throws Exception {
        // A file in the old folder that has no entry in the download list.
        File old = new File(AppUtil.getSaveDir(), "stray");
        old.getParentFile().mkdirs();
        Files.write(old.toPath(), VIDEO);
        downloads(Robolectric.buildActivity(MainActivity.class).setup().get(), 0);
        // Passes when no dialog was shown at all, or when the one shown is closed.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
