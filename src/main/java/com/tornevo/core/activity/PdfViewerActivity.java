package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.R;

import com.tornevo.core.databinding.PdfViewBinding;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import java.io.File;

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
                String path = new File(dir == null ? new File(getFilesDir(), "PDF") : dir, System.currentTimeMillis() + ".pdf").getAbsolutePath();
                ViewModelProviders.of(this).get(NewDownloadViewModel.class).setLatestPdfDownloadModel(
                        new NewDownloadModel(title, null, url, path, saveFlag, "0", "0"));
                Toast.makeText(this, R.string.added_to_downloads, Toast.LENGTH_SHORT).show();
            });
        } else {
            binding.btnDownloadPdf.setVisibility(View.GONE);
        }
        // Loading the PDF into pdfView and the export button come with the PDF area.
    }
}
