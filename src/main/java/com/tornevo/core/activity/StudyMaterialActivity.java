package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityStudyMaterialBinding;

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

        // Hosts the study material fragments in R.id.fragment_container; the study
        // material area brings them in.
    }

    /** The payment sheet of a study material comes with the payments. */
    public void showBottomPaymentDialog(int id, int itemType, String name, String price) {
        Timber.i("Payment for item %d (type %d, %s, %s) is not part of this build yet", id, itemType, name, price);
    }
}
