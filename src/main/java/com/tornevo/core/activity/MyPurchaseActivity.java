/*
 * Sets the title and hosts MyPurchases in R.id.setting_fragment_container, tagged with
 * MyPurchases.TAG so the fragment can be found by that tag.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityMyPurchaseBinding;
import com.tornevo.core.fragment.MyPurchases;

/** The user's purchases (MyPurchases), opened from the drawer and after a purchase. */
public class MyPurchaseActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyPurchaseBinding binding = ActivityMyPurchaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvMyPurchasesTitle.setText(R.string.my_purchases);
        // This runs only on a first start, so after a recreation the restored MyPurchases is kept
        // instead of being replaced by a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.setting_fragment_container, new MyPurchases(), MyPurchases.TAG)
                    .commit();
        }
    }
}
