package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;

import com.tornevo.core.databinding.PdfViewBinding;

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

        // Loading the PDF into pdfView and the download/export buttons come with the PDF area.
    }
}
