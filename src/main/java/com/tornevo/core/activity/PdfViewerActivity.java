/*
 * Shows a PDF from one of two sources: a local file passed as a Uri, which is decrypted, or a link
 * fetched over HTTP. A saveable link can also be queued as a download. onCreate reads the extras
 * and sets up the download button, and onPostCreate picks the source. Every path ends in showPdf
 * on the UI thread, which hides the progress bar and then either renders the file or shows the
 * error view. The decrypted or fetched copy always lands in the same cache file, viewer.pdf.
 */
package com.tornevo.core.activity;

import com.tornevo.core.utils.FileEnDecryptManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.R;

import com.tornevo.core.databinding.PdfViewBinding;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

/** PDF screen for a link, or for a downloaded file given as "uri", from the PDF lists. */
public class PdfViewerActivity extends CustomAppCompatActivity {
    private PdfViewBinding binding;
    private String url;
    private String title;
    private String saveFlag;
    private Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PdfViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
        uri = getIntent().getParcelableExtra("uri");

        // A link that may be saved ("1") can be kept as the pending PDF download, which the
        // downloads screen enqueues when it opens.
        if (url != null && "1".equals(saveFlag)) {
            binding.btnDownloadPdf.setOnClickListener(v -> {
                File dir = getExternalFilesDir("PDF");
                // The file name is the clock's milliseconds plus ".pdf" in the app's external PDF
                // folder. When getExternalFilesDir returns null, an internal PDF folder under
                // getFilesDir is used instead.
                String path = new File(dir == null ? new File(getFilesDir(), "PDF") : dir, System.currentTimeMillis() + ".pdf").getAbsolutePath();
                // Nothing is downloaded here; only the model is handed to the view model and a
                // toast confirms it.
                ViewModelProviders.of(this).get(NewDownloadViewModel.class).setLatestPdfDownloadModel(
                        new NewDownloadModel(title, null, url, path, saveFlag, "0", "0"));
                Toast.makeText(this, R.string.added_to_downloads, Toast.LENGTH_SHORT).show();
            });
        } else {
            binding.btnDownloadPdf.setVisibility(View.GONE);
        }
    }

    /** Shows the local file when one is given (decrypted to the cache), else the PDF fetched from the link. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setTitle(title);
        // Because the name is fixed, each open overwrites the previous copy, so only one viewer
        // PDF sits in the cache at a time.
        File target = new File(getCacheDir(), "viewer.pdf");
        // A uri wins over a link when both extras are present. A uri with no path goes straight to
        // the error view without decrypting.
        if (uri != null) {
            showPdf(uri.getPath() == null ? null : FileEnDecryptManager.getInstance().doDecrypt(uri.getPath(), target));
        } else if (url != null) {
            // OkHttp runs this callback off the UI thread, so every view change below is posted
            // back through runOnUiThread.
            new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The success flag is read before the response is closed, so the posted lambda
                    // needs only this boolean. A non-2xx reply leaves target untouched and shows
                    // the error.
                    boolean ok = response.isSuccessful();
                    if (ok) {
                        Files.write(target.toPath(), response.body().bytes());
                    }
                    response.close();
                    runOnUiThread(() -> showPdf(ok ? target : null));
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    Timber.e(e, "Could not fetch %s", url);
                    runOnUiThread(() -> showPdf(null));
                }
            });
        } else {
            showPdf(null);
        }
    }

    /**
     * showPdf(null) is the single error path: it shows ivError and a toast. The renderer's onError
     * hides the pdf view and re-enters this null branch, which returns at once, so it cannot loop.
     */
    private void showPdf(File file) {
        binding.progressBar.setVisibility(android.view.View.GONE);
        if (file == null) {
            binding.ivError.setVisibility(android.view.View.VISIBLE);
            Toast.makeText(this, R.string.download_file_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // onLoad hides ivError again in case an earlier failed attempt had shown it.
        binding.pdfView.fromFile(file)
                .onLoad(pages -> binding.ivError.setVisibility(android.view.View.GONE))
                .onError(t -> {
                    Timber.e(t, "Could not show %s", title);
                    binding.pdfView.setVisibility(android.view.View.GONE);
                    showPdf(null);
                })
                .load();
    }
}
