/*
 * Lets the user choose wake and sleep times and an interval, then schedules repeating daily alarms
 * that open AlarmReceiverActivity. Times are stored in app preferences as minutes since midnight,
 * so 07:00 is 420. Picking a time only stores it; the alarms are rebuilt from the stored times
 * when the set button is pressed. setReminders and cancelReminders share the stored alarm count,
 * which is how cancel finds every PendingIntent made earlier.
 */
package com.tornevo.core.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityAlarmSetBinding;
import com.tornevo.core.utils.AppUtil;

import java.util.Calendar;
import java.util.Locale;

/**
 * Water reminder from the tools screen: between the wake and sleep times, a daily alarm every N
 * hours opens AlarmReceiverActivity; cancel removes them all.
 */
public class AlarmSetActivity extends CustomAppCompatActivity {
    /**
     * Preference keys for the two times, in minutes of the day, and for how many alarms the last
     * setReminders scheduled.
     */
    private static final String WAKE = "reminder_wake", SLEEP = "reminder_sleep", COUNT = "reminder_count";
    private ActivityAlarmSetBinding binding;
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAlarmSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferences = AppUtil.getAppPreferences(this);
        // The defaults 7 * 60 and 22 * 60 show 07:00 and 22:00 until the user picks a time.
        showTime(binding.wakeTime, preferences.getInt(WAKE, 7 * 60));
        showTime(binding.sleepTime, preferences.getInt(SLEEP, 22 * 60));
        binding.setWake.setOnClickListener(v -> pickTime(WAKE, binding.wakeTime, 7 * 60));
        binding.wakePicker.setOnClickListener(v -> pickTime(WAKE, binding.wakeTime, 7 * 60));
        binding.setSleep.setOnClickListener(v -> pickTime(SLEEP, binding.sleepTime, 22 * 60));
        binding.sleepPicker.setOnClickListener(v -> pickTime(SLEEP, binding.sleepTime, 22 * 60));
        binding.setReminder.setOnClickListener(v -> {
            String hours = binding.hourPicker.getText().toString().trim();
            // Only digits pass, so "", "-2" and "1.5" all give 0 and are rejected below.
            int every = hours.matches("\\d+") ? Integer.parseInt(hours) : 0;
            if (every <= 0) {
                Toast.makeText(this, R.string.enter_valid_values, Toast.LENGTH_SHORT).show();
                return;
            }
            // Reads the stored times rather than the text shown; both change together in pickTime,
            // so they agree.
            setReminders(this, preferences.getInt(WAKE, 7 * 60), preferences.getInt(SLEEP, 22 * 60), every);
            Toast.makeText(this, R.string.reminder_set, Toast.LENGTH_SHORT).show();
        });
        binding.cancelReminder.setOnClickListener(v -> {
            cancelReminders(this);
            Toast.makeText(this, R.string.reminder_cancelled, Toast.LENGTH_SHORT).show();
        });
    }

    private void pickTime(String key, TextView view, int preset) {
        // The dialog opens in 24-hour mode at the stored time, or at the preset when nothing is
        // stored yet. The chosen time is saved and shown at once; for example, 21:45 is kept as
        // 1305.
        int minutes = preferences.getInt(key, preset);
        new TimePickerDialog(this, (picker, hour, minute) -> {
            preferences.edit().putInt(key, hour * 60 + minute).apply();
            showTime(view, hour * 60 + minute);
        }, minutes / 60, minutes % 60, true).show();
    }

    private static void showTime(TextView view, int minutes) {
        // For example, 450 minutes is shown as "07:30". Locale.US keeps the digits ASCII whatever
        // the device language.
        view.setText(String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60));
    }

    /** One daily alarm at wake, wake + N h, ... up to sleep (minutes of the day); replaces those set before. */
    public static void setReminders(Context context, int wake, int sleep, int everyHours) {
        // Old alarms go first, so a shorter new schedule leaves none of the previous alarms
        // behind.
        cancelReminders(context);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int count = 0;
        // When sleep is not after wake, the limit moves into the next day. Wake 1320, sleep 360
        // and every 4 h give 1320, 1560 and 1800, which the hour modulo turns into 22:00, 02:00
        // and 06:00. Wake 420, sleep 1320 and every 3 h give six alarms from 07:00 to 22:00, the
        // sleep time included. count ends as the number scheduled and also serves as each alarm's
        // request code.
        for (int at = wake; at <= (sleep > wake ? sleep : sleep + 24 * 60); at += everyHours * 60, count++) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, at / 60 % 24);
            calendar.set(Calendar.MINUTE, at % 60);
            calendar.set(Calendar.SECOND, 0);
            // A time that has already passed today starts tomorrow, because a repeating alarm
            // whose first time is in the past fires right away.
            if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, reminder(context, count));
        }
        // Saved so that cancelReminders can rebuild request codes 0 to count - 1.
        AppUtil.getAppPreferences(context).edit().putInt(COUNT, count).apply();
    }

    public static void cancelReminders(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        SharedPreferences preferences = AppUtil.getAppPreferences(context);
        // Rebuilds each PendingIntent with the same request code and intent, which is what
        // AlarmManager.cancel matches on.
        for (int i = 0; i < preferences.getInt(COUNT, 0); i++) {
            alarmManager.cancel(reminder(context, i));
        }
        preferences.edit().putInt(COUNT, 0).apply();
    }

    private static PendingIntent reminder(Context context, int requestCode) {
        // NEW_TASK is set because the alarm starts the activity from outside the app's tasks. The
        // request code keeps each reminder's PendingIntent distinct even though their intents are
        // equal. FLAG_IMMUTABLE is the mutability flag that newer Android versions require.
        Intent intent = new Intent(context, AlarmReceiverActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
