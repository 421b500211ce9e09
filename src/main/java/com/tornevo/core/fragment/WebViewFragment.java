/*
 * Loads the URL that newInstance stores under "link" into the layout's web view once the view
 * exists. JavaScript is enabled, and a plain WebViewClient keeps link taps inside this web view
 * instead of passing them to a browser app.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tornevo.core.databinding.FragmentWebViewBinding;

/** Shows a link (a blog item's, a job's, a note's) in a web view inside the host's container. */
public class WebViewFragment extends Fragment {
    public static final String TAG = "WebViewFragment";
    private FragmentWebViewBinding binding;

    public static WebViewFragment newInstance(String link) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("link", link);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWebViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        // The link is read each time the view is created, so the page loads again whenever the
        // view is rebuilt.
        binding.webView.loadUrl(requireArguments().getString("link"));
    }
}
