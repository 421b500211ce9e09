/*
 * Shows a recorded class title with up to two download buttons, each wired by setDownload. A
 * button without a link is hidden. Otherwise a click builds a NewDownloadModel from the title, the
 * link, a new file path and the host activity's "youtube" and "save_flag" extras. That model is
 * stored in the activity-scoped NewDownloadViewModel and a toast confirms it.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityVideoDownloadBinding;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import java.io.File;

/**
 * A recorded class with its download buttons (extras "url", "url2", "title", "youtube",
 * "save_flag", ...): a button keeps its link as the pending video download, which the downloads
 * screen enqueues when it opens. The player and chat come with the players.
 */
public class VideoDownloadActivity extends CustomAppCompatActivity {
    private ActivityVideoDownloadBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        binding.name.setText(title);
        // Each button gets its own link, so a missing "url2" hides only the second button.
        setDownload(this, binding.downloadButton, getIntent().getStringExtra("url"), title);
        setDownload(this, binding.downloadButton2, getIntent().getStringExtra("url2"), title);
    }

    /** A player's download button: url under title as the pending video download, hidden without a link. */
    static void setDownload(AppCompatActivity activity, android.widget.Button button, String url, String title) {
        // A null or empty link hides the button and gives it no listener.
        if (AppUtil.isNullOrEmpty(url)) {
            button.setVisibility(android.view.View.GONE);
            return;
        }
        button.setOnClickListener(v -> {
            // getExternalFilesDir returns null when external storage is unavailable, and in that
            // case the path falls back to a VIDEO folder under internal storage.
            File dir = activity.getExternalFilesDir("VIDEO");
            // The file name is the click time in milliseconds, so clicks at different milliseconds
            // get distinct paths. Only the path string is built here; no file is created.
            String path = new File(dir == null ? new File(activity.getFilesDir(), "VIDEO") : dir, String.valueOf(System.currentTimeMillis())).getAbsolutePath();
            // The extras are read from the activity passed in, so the caller's intent must carry
            // "youtube" and "save_flag".
            ViewModelProviders.of(activity).get(NewDownloadViewModel.class).setLatestVideoDownloadModel(new NewDownloadModel(title,
                    activity.getIntent().getStringExtra("youtube"), url, path, activity.getIntent().getStringExtra("save_flag"), "0", "0"));
            Toast.makeText(activity, R.string.added_to_downloads, Toast.LENGTH_SHORT).show();
        });
    }
}
