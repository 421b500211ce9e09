/*
 * Reads height, neck, waist and, for women, hip in centimetres through BmiActivity.toCm, checks
 * them, and shows the body fat percentage to one decimal place. Position 1 of the gender spinner
 * counts as female. Selecting a gender shows or hides the hip field and its label to match.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityBodyFatBinding;

import java.util.Locale;

/**
 * Body fat calculator from the tools screen, by the US-Navy formula on lengths in cm; the hip is
 * asked of women only.
 */
public class BodyFatActivity extends CustomAppCompatActivity {
    private ActivityBodyFatBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBodyFatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.genderSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.genders)));
        binding.genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.hip.setVisibility(isFemale() ? View.VISIBLE : View.GONE);
                binding.hipTv.setVisibility(isFemale() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.result.setVisibility(View.GONE);
        binding.calculate.setOnClickListener(v -> {
            // Unit 0 of toCm, so every length is taken as cm.
            double height = BmiActivity.toCm(binding.height.getText().toString(), 0);
            double neck = BmiActivity.toCm(binding.neck.getText().toString(), 0);
            double waist = BmiActivity.toCm(binding.waist.getText().toString(), 0);
            // Men get a hip of 1 only so that the check below passes; the male formula never reads
            // it.
            double hip = isFemale() ? BmiActivity.toCm(binding.hip.getText().toString(), 0) : 1;
            // waist must exceed neck so that waist - neck is positive and its log10 is defined.
            // For women, waist + hip - neck is then positive too.
            if (height <= 0 || neck <= 0 || waist <= neck || hip <= 0) {
                Toast.makeText(this, R.string.enter_valid_values, Toast.LENGTH_SHORT).show();
                return;
            }
            // For example, a man of 180 cm with neck 38 and waist 85: log10(47) = 1.672 and
            // log10(180) = 2.255. The denominator is 1.0324 - 0.3190 + 0.3486 = 1.0620, and 495 /
            // 1.0620 - 450 = 16.1 %.
            double fat = isFemale()
                    ? 495 / (1.29579 - 0.35004 * Math.log10(waist + hip - neck) + 0.22100 * Math.log10(height)) - 450
                    : 495 / (1.0324 - 0.19077 * Math.log10(waist - neck) + 0.15456 * Math.log10(height)) - 450;
            binding.bodyFatTv.setText(String.format(Locale.US, "%.1f %%", fat));
            binding.result.setVisibility(View.VISIBLE);
        });
    }

    private boolean isFemale() {
        return binding.genderSpinner.getSelectedItemPosition() == 1;
    }
}
