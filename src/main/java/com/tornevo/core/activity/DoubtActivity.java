/*
 * Hosts the doubt list and sends image picker results to whichever doubt fragment currently fills
 * the content container. onCreate places a DoubtFragment, built with the isMyDoubt flag from the
 * intent, under DoubtFragment.TAG. onActivityResult filters each result through pickedImage and
 * hands the Uri to the top fragment. onPostResume clears the IS_IMAGE preference after every
 * resume.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityDoubtBinding;
import com.tornevo.core.fragment.DoubtExpandedFragment;
import com.tornevo.core.fragment.DoubtFragment;
import com.tornevo.core.utils.AppUtil;

/** Doubts screen: all doubts, or the user's own doubts when isMyDoubt is set. */
public class DoubtActivity extends CustomAppCompatActivity {
    private ActivityDoubtBinding binding;
    private boolean isMyDoubt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDoubtBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Defaults to false, so an intent without the extra shows all doubts.
        isMyDoubt = getIntent().getBooleanExtra("isMyDoubt", false);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, new DoubtFragment(isMyDoubt), DoubtFragment.TAG).commit();
        }
    }

    /** The image picker's result goes to the fragment on top: the doubt list or an open thread. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null covers another request code, a cancelled pick or a result without data, and then
        // nothing is forwarded.
        Uri image = DoubtActivity.pickedImage(requestCode, resultCode, data);
        if (image == null) {
            return;
        }
        Fragment top = getSupportFragmentManager().findFragmentById(R.id.content);
        // DoubtExpandedFragment is checked first, and a top fragment of any other type gets no
        // image.
        if (top instanceof DoubtExpandedFragment) {
            ((DoubtExpandedFragment) top).onUriUpdate(image, this);
        } else if (top instanceof DoubtFragment) {
            ((DoubtFragment) top).onUriUpdate(image, this);
        }
    }

    /** Fragments have resumed by now; the next resume is no longer a return from the picker. */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        AppUtil.getAppPreferences(this).edit().putBoolean("IS_IMAGE", false).apply();
    }

    /** The image the doubt screens' picker returned, or null for any other result. */
    static Uri pickedImage(int requestCode, int resultCode, Intent data) {
        // The Uri can still be null when the returned intent carries no data, and onActivityResult
        // treats that the same as no pick.
        return requestCode == DoubtFragment.PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null ? data.getData() : null;
    }
}
