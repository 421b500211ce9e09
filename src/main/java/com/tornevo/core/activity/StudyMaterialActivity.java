/*
 * Chooses one of four fragments from four boolean extras, checked in a fixed order, and places it
 * only on a first creation.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityStudyMaterialBinding;
import com.tornevo.core.fragment.BooksFragment;
import com.tornevo.core.fragment.CategorizedBookFragment;
import com.tornevo.core.fragment.StoreFragment;
import com.tornevo.core.fragment.StudyFragment;

import timber.log.Timber;


/** Study material screen: PDFs, e-books or books, as the extras choose. */
public class StudyMaterialActivity extends CustomAppCompatActivity {
    private ActivityStudyMaterialBinding binding;
    private boolean isEBook;
    private boolean isBook;
    private boolean categorizedBook;
    private boolean onlyBook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyMaterialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        isEBook = getIntent().getBooleanExtra("isEBook", false);
        isBook = getIntent().getBooleanExtra("isBook", false);
        categorizedBook = getIntent().getBooleanExtra("categorizedBook", false);
        onlyBook = getIntent().getBooleanExtra("onlyBook", false);

        Fragment fragment;
        // The order decides: isEBook wins over everything; isBook with categorizedBook gives the
        // categorized list; isBook alone or onlyBook gives StoreFragment; no flag gives
        // StudyFragment.
        if (isEBook) {
            fragment = new BooksFragment();
        } else if (isBook && categorizedBook) {
            fragment = new CategorizedBookFragment();
        } else if (isBook || onlyBook) {
            fragment = new StoreFragment();
        } else {
            fragment = new StudyFragment();
        }
        // After a recreation the fragment built above is discarded, and the restored one stays.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
