/*
 * On a first creation, shows ProductInfoFragment built from the serialized "data" extra.
 * showCheckout replaces it in the same frame and puts the change on the back stack, so back pops
 * the checkout and restores the details.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityStoreBinding;
import com.tornevo.core.fragment.ProductInfoFragment;
import com.tornevo.core.model.ProductDataItem;

/** A store product's screen (extra "data": the product), opened from the store lists: its details, then the checkout. */
public class StoreActivity extends CustomAppCompatActivity {
    private ActivityStoreBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After a recreation the restored fragment is kept; building a new one would stack a
        // second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame, ProductInfoFragment.newInstance((ProductDataItem) getIntent().getSerializableExtra("data")))
                    .commit();
        }
    }

    /** Shows the checkout of the chosen product; back returns to its details. */
    public void showCheckout(Fragment checkout) {
        // Without addToBackStack, back would close the activity instead of returning to the
        // details.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, checkout).addToBackStack(null).commit();
    }
}
