/*
 * Builds a one-tab pager whose DownloadsTabFragment receives the intent extras unchanged. Before
 * that, any supplied link is recorded as a new download row through TinyDb.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import com.tornevo.core.R;
import com.tornevo.core.adapter.QuizPagerAdapter;
import com.tornevo.core.databinding.ActivityDownloadsBinding;
import com.tornevo.core.db.sqlite.TinyDb;
import com.tornevo.core.fragment.DownloadsTabFragment;

/**
 * The older download lists (extras "url", "title", "type" — any type means a PDF — and "image",
 * "save_flag"): a link given is added to the download table, and DownloadsTabFragment shows the
 * videos and PDFs, starting the download of that link.
 */
public class DownloadsActivity extends CustomAppCompatActivity {
    private ActivityDownloadsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDownloadsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvDownloadsTitle.setText(R.string.downloads);
        // The tab strip stays hidden because the pager holds a single page.
        binding.tblDownloads.setVisibility(View.GONE);
        // An intent without extras gets an empty Bundle, so the lookups below return null instead
        // of failing.
        Bundle args = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        String url = args.getString("url");
        // Only a non-empty url creates a row. The type column is pdf whenever the type extra is
        // present with any value, and Video otherwise.
        if (url != null && !url.isEmpty()) {
            new TinyDb(this).insertData(args.getString("title"), args.getString("image"), url, "",
                    args.getString("type") != null ? "pdf" : "Video", "0", args.getString("save_flag"));
        }
        DownloadsTabFragment downloadsTabFragment = new DownloadsTabFragment();
        downloadsTabFragment.setArguments(args);
        QuizPagerAdapter pagerAdapter = new QuizPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(downloadsTabFragment, getString(R.string.downloads));
        binding.container.setAdapter(pagerAdapter);
    }
}
