/*
 * Plays a local video file with ExoPlayer after asking FileEnDecryptManager for a playable copy,
 * written to a cache file named play when decryption happens. playFile records that copy only when
 * it differs from the given path. onDestroy therefore releases the player and deletes the
 * temporary copy, but never the downloaded file.
 */
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityExoBinding;
import com.tornevo.core.utils.FileEnDecryptManager;

import java.io.File;

/**
 * Plays a downloaded video ("path", "title"): an encrypted file is decrypted into the app's cache
 * for the player, and the plain copy is deleted when the screen closes.
 */
public class ExoActivity extends CustomAppCompatActivity {
    private ActivityExoBinding binding;
    private SimpleExoPlayer player;
    private File playFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getIntent().getStringExtra("title"));
        String path = getIntent().getStringExtra("path");
        File file = path == null ? null : FileEnDecryptManager.getInstance().doDecrypt(path, new File(getCacheDir(), "play"));
        // A missing path or a failed decryption closes the screen with an error toast before any
        // player exists, which is why onDestroy checks player for null.
        if (file == null) {
            Toast.makeText(this, R.string.download_file_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (!file.getAbsolutePath().equals(path)) {
            playFile = file;
        }
        player = ExoPlayerFactory.newSimpleInstance(this);
        binding.playerView.setPlayer(player);
        player.prepare(new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(this, getPackageName()))
                .createMediaSource(Uri.fromFile(file)), true, true);
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
        if (playFile != null) {
            playFile.delete();
        }
    }
}
