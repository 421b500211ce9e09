/*
 * Robolectric tests that open the PDF viewer activity from an intent and check what it shows. One
 * test serves a two-page document from the test backend through a "url" extra and waits for the
 * viewer to count its pages. The other passes a file Uri, first of a file encrypted in place by
 * FileEnDecryptManager, then of a file holding plain text, and checks the error image, the hidden
 * PDF view and the toast. The rules give each test a fresh backend and temporary folder.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.FileEnDecryptManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {

    /**
     * The page tree declares a count of 2, and that is the number both tests check.
     */
    static final String PDF = "%PDF-1.4\n1 0 obj << /Type /Pages /Count 2 >> endobj\n"
            + "2 0 obj << /Type /Page >> endobj\n3 0 obj << /Type /Page >> endobj\n%%EOF\n";

    @Rule
    public TestBackend backend = new TestBackend();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Sets the component on the given intent, so callers only fill in extras. It then runs the
     * activity through setup (create, start, resume) before returning it.
     */
    static PdfViewerActivity open(Intent intent) {
        return Robolectric.buildActivity(PdfViewerActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), PdfViewerActivity.class)).setup().get();
    }

    @Test
    public void aLinkIsFetchedAndShown() throws Exception {
        // The path is relative to the backend's base URL, which the test reads from the
        // RetrofitClient system property to build the full link.
        backend.answer("files/notes.pdf", PDF);
        PdfViewerActivity viewer = open(new Intent().putExtra("title", "Notes")
                .putExtra("url", System.getProperty(RetrofitClient.BASE_URL_PROPERTY) + "files/notes.pdf").putExtra("save_flag", "0"));
        PDFView pdf = viewer.findViewById(R.id.pdf_view);
        // The fetch does not finish during setup, so the test polls until the view reports two
        // pages instead of asserting at once.
        waitFor(() -> pdf.getPageCount() == 2);
        assertEquals(View.GONE, viewer.findViewById(R.id.iv_error).getVisibility());
        assertEquals("Notes", viewer.getTitle().toString());
        // No code binds the export and portrait buttons.
        assertFalse(viewer.findViewById(R.id.btn_export_pdf).isShown() || viewer.findViewById(R.id.btn_portrait_pdf).isShown());
    }

    @Test
    public void anEncryptedDownloadIsShownAndAnUnreadableFileShowsTheError() throws Exception {
        File saved = folder.newFile("saved.pdf");
        // ISO-8859-1 maps each char of the string to exactly one byte, so the file holds the same
        // bytes as the constant.
        Files.write(saved.toPath(), PDF.getBytes(StandardCharsets.ISO_8859_1));
        // Encrypts the file at its own path, so the viewer has to decrypt it before the two pages
        // can be counted. The assertion right after setup expects a local Uri to be loaded without
        // waiting.
        FileEnDecryptManager.getInstance().doEncrypt(saved.getPath());
        PdfViewerActivity viewer = open(new Intent().putExtra("title", "Saved").putExtra("uri", Uri.fromFile(saved)));
        assertEquals(2, ((PDFView) viewer.findViewById(R.id.pdf_view)).getPageCount());

        File broken = folder.newFile("broken.pdf");
        Files.write(broken.toPath(), "not a pdf".getBytes(StandardCharsets.UTF_8));
        // A second activity is built for a file that is neither encrypted nor a PDF. It is
        // expected to hide the PDF view, show the error image and toast the download error string.
        viewer = open(new Intent().putExtra("title", "Broken").putExtra("uri", Uri.fromFile(broken)));
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.iv_error).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.pdf_view).getVisibility());
        assertEquals(viewer.getString(R.string.download_file_error), ShadowToast.getTextOfLatestToast());
    }
}
