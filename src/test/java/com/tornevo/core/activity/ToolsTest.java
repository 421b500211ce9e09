/*
 * Tests the tools tab and the three calculators it opens. openTool takes the main screen to the
 * tools tab, clicks one row and returns the intent that click starts. enter fills fields by id,
 * presses calculate, and reads a result only if the result panel became visible. Each test uses
 * these helpers to check unit conversion, refusal of empty, zero or unparsable input, and how the
 * water reminder schedules its alarms.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.ToolsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Rule
    public TestBackend backend = new TestBackend();

    /** The tools tab of the main screen, and the screen its row opens. */
    static Intent openTool(int row) {
        TestBackend.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_tools);
        // Switching tabs commits the fragment through the main looper, so it is drained before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof ToolsFragment);
        RecyclerView list = main.findViewById(R.id.tools_recycler);
        // Without a measure and layout pass the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        // The title is only checked for row 0.
        if (row == 0) assertEquals("BMI calculator", ((TextView) item.findViewById(R.id.title)).getText().toString());
        item.findViewById(R.id.main_layout).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * idsAndValues alternates a view id with its value: an Integer index for a Spinner, otherwise
     * a String for an EditText. It returns null when calculate leaves the result panel hidden.
     */
    static String enter(android.app.Activity activity, int result, Object... idsAndValues) {
        for (int i = 0; i < idsAndValues.length; i += 2) {
            View view = activity.findViewById((Integer) idsAndValues[i]);
            if (view instanceof Spinner) ((Spinner) view).setSelection((Integer) idsAndValues[i + 1]);
            else ((EditText) view).setText((String) idsAndValues[i + 1]);
        }
        activity.findViewById(R.id.calculate).performClick();
        return activity.findViewById(R.id.result).getVisibility() == View.VISIBLE
                ? ((TextView) activity.findViewById(result)).getText().toString() : null;
    }

    @Test
    public void toolsTabOpensBmiBodyFatAndWaterReminder() {
        Intent bmi = openTool(0);
        assertEquals(BmiActivity.class.getName(), bmi.getComponent().getClassName());
        BmiActivity activity = Robolectric.buildActivity(BmiActivity.class, bmi).setup().get();
        // 70 kg / (1.75 m)² = 22.857, shown as 22.9.
        assertEquals("22.9", enter(activity, R.id.bmi_tv, R.id.height, "175", R.id.weight, "70"));
        assertEquals(BodyFatActivity.class.getName(), openTool(1).getComponent().getClassName());
        assertEquals(AlarmSetActivity.class.getName(), openTool(2).getComponent().getClassName());
    }

    @Test
    public void bmiAndBodyFatConvertUnitsAndRefuseEmptyOrZero() {
        BmiActivity bmi = Robolectric.buildActivity(BmiActivity.class).setup().get();
        // 5.75 ft and 154.32 lb are 175.26 cm and 70 kg.
        assertEquals("22.8", enter(bmi, R.id.bmi_tv, R.id.height, "5.75", R.id.height_spinner, 2, R.id.weight, "154.32", R.id.weight_spinner, 1));
        // Height spinner index 1 with 1.75 and weight index 0 with 70 give the same 22.9 as the
        // default 175 and 70, so these indexes are metres and kilograms.
        assertEquals("22.9", enter(bmi, R.id.bmi_tv, R.id.height, "1.75", R.id.height_spinner, 1, R.id.weight, "70", R.id.weight_spinner, 0));
        BmiActivity empty = Robolectric.buildActivity(BmiActivity.class).setup().get();
        // A fresh activity has never shown its result panel, so null here means the input was
        // refused.
        assertEquals(null, enter(empty, R.id.bmi_tv, R.id.height, "175", R.id.weight, "0"));
        assertEquals(null, enter(empty, R.id.bmi_tv, R.id.height, "", R.id.weight, "70"));
        assertEquals(null, enter(empty, R.id.bmi_tv, R.id.height, ".", R.id.weight, "70"));
        // Only the last refusal is checked for its toast.
        assertEquals(empty.getString(R.string.enter_valid_values), ShadowToast.getTextOfLatestToast());

        BodyFatActivity fat = Robolectric.buildActivity(BodyFatActivity.class).setup().get();
        // The hip field is hidden for the default gender and is not needed for the first result.
        assertEquals(View.GONE, fat.findViewById(R.id.hip).getVisibility());
        assertEquals("17.2 %", enter(fat, R.id.body_fat_tv, R.id.height, "178", R.id.neck, "38", R.id.waist, "86"));
        ((Spinner) fat.findViewById(R.id.gender_spinner)).setSelection(1);
        // The spinner's selection callback runs through the main looper, so it is drained before
        // the hip visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fat.findViewById(R.id.hip).getVisibility());
        assertEquals("29.9 %", enter(fat, R.id.body_fat_tv, R.id.height, "165", R.id.neck, "33", R.id.waist, "76", R.id.hip, "100"));
        BodyFatActivity noHip = Robolectric.buildActivity(BodyFatActivity.class).setup().get();
        ((Spinner) noHip.findViewById(R.id.gender_spinner)).setSelection(1);
        // With the hip field shown, leaving it empty blocks the result.
        assertEquals(null, enter(noHip, R.id.body_fat_tv, R.id.height, "165", R.id.neck, "33", R.id.waist, "76", R.id.hip, ""));
        // Only hip is changed; the other fields keep their values from the previous call, so the
        // unparsable "." alone causes the refusal.
        assertEquals(null, enter(noHip, R.id.body_fat_tv, R.id.hip, "."));
    }

    @Test
    public void reminderEveryNHoursFromWakeToSleepAndCancel() {
        AlarmSetActivity activity = Robolectric.buildActivity(AlarmSetActivity.class).setup().get();
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // 07:00 is the default wake time that the 3-hour schedule below starts from.
        assertEquals("07:00", ((TextView) activity.findViewById(R.id.wake_time)).getText().toString());
        ((EditText) activity.findViewById(R.id.hour_picker)).setText("0");
        activity.findViewById(R.id.set_reminder).performClick();
        // An interval of 0 hours schedules nothing.
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());

        // 07:00 to 22:00 every 3 hours: 7, 10, 13, 16, 19 and 22 o'clock, each day.
        ((EditText) activity.findViewById(R.id.hour_picker)).setText("3");
        activity.findViewById(R.id.set_reminder).performClick();
        assertEquals(6, shadowOf(alarms).getScheduledAlarms().size());
        // Each alarm repeats once a day, so six alarms cover every day.
        assertEquals(AlarmManager.INTERVAL_DAY, shadowOf(alarms).getScheduledAlarms().get(0).interval);
        assertEquals(AlarmReceiverActivity.class.getName(), shadowOf(shadowOf(alarms).getScheduledAlarms().get(0).operation)
                .getSavedIntent().getComponent().getClassName());

        AlarmReceiverActivity fired = Robolectric.buildActivity(AlarmReceiverActivity.class).setup().get();
        fired.findViewById(R.id.cancel).performClick();
        // Cancelling from the alarm screen clears every scheduled alarm, not only the one that
        // fired, and then closes the screen.
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
        assertTrue(fired.isFinishing());
    }
}
