/*
 * Loads the "url" extra into the binding's WebView.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityWebViewBinding;

/** Web page screen for a link from a slider, a notification or a class list. */
public class WebViewActivity extends CustomAppCompatActivity {
    private ActivityWebViewBinding binding;
    private String url;
    private boolean isNotification;
    private boolean rotate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        url = getIntent().getStringExtra("url");
        isNotification = getIntent().getBooleanExtra("is_notification", false);
        rotate = getIntent().getBooleanExtra("rotate", false);
        // Without a url nothing is loaded, and the screen still opens.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }
}
