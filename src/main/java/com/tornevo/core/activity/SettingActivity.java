/*
 * Shows the account screens under a toolbar with an up arrow. The intent decides between the
 * profile fragment alone and the full settings fragment. The screen also displays the app's
 * version name, which opens the about screen when tapped.
 */
package com.tornevo.core.activity;

import android.content.pm.PackageManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivitySettingBinding;
import com.tornevo.core.fragment.GeneralFragment;
import com.tornevo.core.fragment.SettingFragment;

import timber.log.Timber;

/**
 * Hosts the account screens: GeneralFragment alone when started with the "profile" extra set,
 * otherwise SettingFragment, which shows GeneralFragment in its tab.
 */
public class SettingActivity extends CustomAppCompatActivity {

    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar.maintoolbar);
        if (getSupportActionBar() != null) {
            // The title is blanked, leaving only the up arrow on the toolbar.
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        boolean profile = getIntent().getBooleanExtra("profile", false);
        // After a recreation the fragment manager restores the shown fragment and its back stack.
        if (savedInstanceState == null) {
            Fragment fragment = profile ? new GeneralFragment() : new SettingFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.setting_fragment_container, fragment)
                    .commit();
        }

        binding.versionCode.setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
        try {
            // versionName is read from the installed package info. If the lookup fails, the error
            // is only logged and the label keeps its layout text.
            binding.versionCode.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
        }
    }

    /** The toolbar's back arrow closes the screen. */
    @Override
    public boolean onSupportNavigateUp() {
        // Returning true reports the up action as handled.
        finish();
        return true;
    }
}
