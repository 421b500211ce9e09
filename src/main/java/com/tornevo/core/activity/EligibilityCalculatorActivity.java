/*
 * Walks the user through a four-step eligibility form and sends the collected age, qualification
 * and state to the server. Each step's input is checked before showStep reveals the next panel.
 * The age and qualification fields carry values between steps, and the state is read again from
 * the text field for both the summary and the request. calculate shows a wait dialog, then opens
 * the result screen with the response data serialized to JSON, or with no items when the body is
 * empty.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityEligibilityCalculatorBinding;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Eligibility calculator screen, opened from the drawer: four steps (date of birth, qualification,
 * state, summary); calculate asks the server for the eligible items and shows them in
 * EligibilityCalculatorResultActivity.
 */
public class EligibilityCalculatorActivity extends CustomAppCompatActivity {
    private ActivityEligibilityCalculatorBinding binding;
    private int age;
    /**
     * The chosen label from R.array.qualifications, null until a button in step 2 is tapped.
     */
    private String qualification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEligibilityCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showStep(1);
        binding.fiNext.setOnClickListener(v -> {
            // A result of -1 means an unparsable or future date, and the user stays on step 1.
            age = age(binding.dob.getText().toString(), Calendar.getInstance());
            if (age < 0) {
                binding.dob.setError(getString(R.string.enter_date_of_birth));
                return;
            }
            showStep(2);
        });
        // One button is made per configured qualification, and tapping it records the choice and
        // advances in one go.
        for (String choice : getResources().getStringArray(R.array.qualifications)) {
            Button button = new Button(this);
            button.setText(choice);
            button.setOnClickListener(v -> {
                qualification = choice;
                showStep(3);
            });
            binding.gridLayout.addView(button);
        }
        String[] states = getResources().getStringArray(R.array.states);
        binding.autoComplete.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, states));
        binding.tNext.setOnClickListener(v -> {
            // After trimming, the typed text must match an entry of R.array.states exactly,
            // including case, so partial typing is rejected.
            if (!Arrays.asList(states).contains(binding.autoComplete.getText().toString().trim())) {
                binding.autoComplete.setError(getString(R.string.choose_state));
                return;
            }
            binding.finalResult.setText(getString(R.string.eligibility_summary, age, qualification, binding.autoComplete.getText().toString().trim()));
            showStep(4);
        });
        binding.calculate.setOnClickListener(v -> calculate());
    }

    private void showStep(int step) {
        binding.firstLayout.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        binding.secondLayout.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        binding.thirdLayout.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        binding.fourthLayout.setVisibility(step == 4 ? View.VISIBLE : View.GONE);
        // Each step adds 25 percent, so step 3 shows 75% and step 4 shows 100%.
        binding.layoutProgress.setProgress(step * 25);
        binding.layoutPercentage.setText(step * 25 + "%");
        binding.desc.setText(step == 1 ? R.string.enter_date_of_birth : step == 2 ? R.string.choose_qualification : step == 3 ? R.string.choose_state : R.string.eligibility_calculator);
    }

    private void calculate() {
        showPleaseWaitDialog();
        EligibilityCalculatorModel model = new EligibilityCalculatorModel(age, qualification, binding.autoComplete.getText().toString().trim());
        // On Android, Retrofit delivers enqueue callbacks on the main thread, so the dialog and
        // activity calls below run on the UI thread.
        RetrofitClient.getInstance().getApi().fetchEligibilityCourses(AppUtil.getHeadersWithAuth(), model)
                .enqueue(new Callback<SearchResponseModel>() {
                    @Override
                    public void onResponse(Call<SearchResponseModel> call, Response<SearchResponseModel> response) {
                        dismissPleaseWaitDialog();
                        Intent intent = new Intent(EligibilityCalculatorActivity.this, EligibilityCalculatorResultActivity.class);
                        // A null body or null data still opens the result screen, which then shows
                        // its empty state because no items extra is set.
                        if (response.body() != null && response.body().getData() != null) {
                            intent.putExtra("items", new Gson().toJson(response.body().getData()));
                        }
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(Call<SearchResponseModel> call, Throwable t) {
                        dismissPleaseWaitDialog();
                        Timber.e(t);
                        // Any transport failure is reported as no connection, and the user stays
                        // on step 4 to retry.
                        Toast.makeText(EligibilityCalculatorActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** Full years from a dd/MM/yyyy date of birth to today; -1 when it is not such a date or lies ahead. */
    public static int age(String dob, Calendar today) {
        // Strict parsing rejects dates such as 31/02/2000, which a lenient format would roll over
        // into March.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        format.setLenient(false);
        Calendar born = Calendar.getInstance();
        try {
            born.setTime(format.parse(dob.trim()));
        } catch (ParseException e) {
            return -1;
        }
        int years = today.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        // Month and day are packed as month*100+day to compare positions within the year. Born
        // 15/08/2000 with today 10/08/2024 gives 710 < 715 (months count from 0), so 24 drops to
        // 23.
        if (today.get(Calendar.MONTH) * 100 + today.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.MONTH) * 100 + born.get(Calendar.DAY_OF_MONTH)) {
            years--;
        }
        // A birth date after today gives a negative count and is reported as -1, the same as bad
        // input.
        return years < 0 ? -1 : years;
    }
}
