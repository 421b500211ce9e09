/*
 * Shows the reminder screen, which has two buttons that both close it.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityAlarmReceiverBinding;

/** Shown when a water reminder fires: close it, or cancel the reminders. */
public class AlarmReceiverActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAlarmReceiverBinding binding = ActivityAlarmReceiverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Closing leaves the daily alarms set, so the reminder fires again at its next time.
        binding.close.setOnClickListener(v -> finish());
        binding.cancel.setOnClickListener(v -> {
            // Cancels every stored reminder alarm before closing.
            AlarmSetActivity.cancelReminders(this);
            finish();
        });
    }
}
