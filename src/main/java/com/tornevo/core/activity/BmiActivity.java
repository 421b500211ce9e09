/*
 * Converts the entered height and weight to metres and kilograms with the two static helpers,
 * which BodyFatActivity also uses. It then shows kg / m² to one decimal place.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityBmiBinding;

import java.util.Locale;

/** BMI calculator from the tools screen: height and weight in the chosen units, BMI = kg/m². */
public class BmiActivity extends CustomAppCompatActivity {
    private ActivityBmiBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBmiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.heightSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.height_units)));
        binding.weightSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.weight_units)));
        binding.result.setVisibility(View.GONE);
        binding.calculate.setOnClickListener(v -> {
            // Spinner positions index the unit tables in toCm and toKg, so the order of
            // R.array.height_units and weight_units must match those tables. For example, 170 cm
            // and 65 kg give 65 / 2.89 = 22.49, shown as "22.5".
            double metres = toCm(binding.height.getText().toString(), binding.heightSpinner.getSelectedItemPosition()) / 100;
            double kg = toKg(binding.weight.getText().toString(), binding.weightSpinner.getSelectedItemPosition());
            // Catches blank fields, which the helpers turn into 0, as well as zero or negative
            // entries.
            if (metres <= 0 || kg <= 0) {
                Toast.makeText(this, R.string.enter_valid_values, Toast.LENGTH_SHORT).show();
                return;
            }
            binding.bmiTv.setText(String.format(Locale.US, "%.1f", kg / (metres * metres)));
            binding.result.setVisibility(View.VISIBLE);
        });
    }

    /** A length in R.array.height_units' unit at that index (cm, m, ft, in) in cm; 0 when empty or only a point. */
    public static double toCm(String value, int unit) {
        // Any text other than empty or a lone point goes to Double.parseDouble, which throws
        // NumberFormatException when the text is not a number. unit must be 0 to 3 to index the
        // table. For example, "5.5" in feet gives 167.64 cm.
        double v = value.trim().matches("\\.?") ? 0 : Double.parseDouble(value.trim());
        return v * new double[]{1, 100, 30.48, 2.54}[unit];
    }

    /** A weight in R.array.weight_units' unit at that index (kg, lb) in kg; 0 when empty or only a point. */
    public static double toKg(String value, int unit) {
        double v = value.trim().matches("\\.?") ? 0 : Double.parseDouble(value.trim());
        // Unit 1 is pounds at 0.45359237 kg each, so 150 lb gives 68.04 kg. Any other index is
        // taken as kg already.
        return unit == 1 ? v * 0.45359237 : v;
    }
}
