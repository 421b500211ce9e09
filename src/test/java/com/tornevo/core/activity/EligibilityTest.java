/*
 * Tests the eligibility calculator. next types a birth date, presses the first step's button and
 * reports whether the second step became visible. yearsAgo builds dd/MM/yyyy dates relative to
 * today, so expected ages hold whenever the test runs. The first test goes from the drawer through
 * date, qualification and state to the result list, where prepare now opens a course or a test
 * series by item type, and buying reaches the payment sheet. The second test checks refused dates
 * and that age counts only full years.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertNull;
import org.robolectric.shadows.ShadowDialog;
import android.app.Dialog;
import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class EligibilityTest {

    @Rule
    public TestBackend backend = new TestBackend();

    static String yearsAgo(int years, int days) {
        // Shifts today by -years and then by days. yearsAgo(24, -1) is a birthday that passed
        // yesterday, so the age is 24. yearsAgo(20, 1) is a birthday tomorrow, so the age is 19.
        // yearsAgo(0, 2) lies two days ahead.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -years);
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(c.getTime());
    }

    static boolean next(EligibilityCalculatorActivity activity, String dob) {
        ((EditText) activity.findViewById(R.id.dob)).setText(dob);
        activity.findViewById(R.id.fiNext).performClick();
        // A refused date leaves the second step hidden, so this returns false.
        return activity.findViewById(R.id.secondLayout).getVisibility() == View.VISIBLE;
    }

    @Test
    public void drawerCalculatorFindsItemsAndPrepareNowOpensTheCourse() throws Exception {
        TestBackend.signIn();
        // Type 1 items open a course and type 2 items a test series, as the two prepare-now taps
        // check. Only the course carries a url.
        backend.answer("get/eligible_items", "{\"status\":200,\"data\":["
                + "{\"id\":\"21\",\"title\":\"SSC CGL course\",\"type\":1,\"url\":\"http://x/c\"},"
                + "{\"id\":\"4\",\"title\":\"SSC mock tests\",\"type\":2}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.eligibility_calculator_layout).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        EligibilityCalculatorActivity activity = Robolectric.buildActivity(EligibilityCalculatorActivity.class, intent).setup().get();

        assertTrue(next(activity, yearsAgo(24, -1)));
        ViewGroup grid = activity.findViewById(R.id.gridLayout);
        // The qualification button is found by its label, not its position.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if ("Graduate".contentEquals(((Button) grid.getChildAt(i)).getText())) grid.getChildAt(i).performClick();
        }
        ((EditText) activity.findViewById(R.id.autoComplete)).setText("Bihar");
        activity.findViewById(R.id.tNext).performClick();
        assertEquals("Age 24, Graduate, Bihar", ((TextView) activity.findViewById(R.id.finalResult)).getText().toString());
        activity.findViewById(R.id.calculate).performClick();
        // Calculate posts and then starts the result activity, so waiting for that start covers
        // the round trip. The body is JSON with the age as a number.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("{\"age\":24,\"qualification\":\"Graduate\",\"state\":\"Bihar\"}", backend.last("/get/eligible_items").body);

        EligibilityCalculatorResultActivity result = Robolectric.buildActivity(EligibilityCalculatorResultActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = result.findViewById(R.id.eligibilityListRecycler);
        View row = CourseDetailTest.row(list, 0);
        assertEquals("SSC CGL course", CourseDetailTest.text(row, R.id.listViewTitle));
        row.findViewById(R.id.prepareNow).performClick();
        Intent course = shadowOf(result).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), course.getComponent().getClassName());
        // The course is opened by id. course_by_id is answered before building the slider because
        // the slider fetches on setup.
        assertEquals("21", course.getStringExtra("id"));
        backend.answer("get/course_by_id", "{\"data\":[" + String.format(CourseDetailTest.COURSE, "0") + "]}");
        SliderCourseActivity slider = Robolectric.buildActivity(SliderCourseActivity.class, course).setup().get();
        waitFor(() -> slider.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout) != null);
        assertEquals("id=21", backend.last("/get/course_by_id").query);
        View detail = slider.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout).getView();
        assertEquals("SSC Pro", CourseDetailTest.text(detail, R.id.name));
        // Buying here reaches the gateway too (unpaid: the order is made, nothing is bought).
        backend.answer("post/createorderv2", "{\"status\":200}");
        // Buy opens a sheet. Choosing the payment row creates an order and shows a new dialog, and
        // no purchase is posted since nothing is paid.
        detail.findViewById(R.id.buy_course).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.razorpay_layout).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("userid=7&itemid=21&itemtype=1", backend.last("/post/createorderv2").body);
        assertNull(backend.last("/post/purchaseapiv5"));
        // The second row is the type 2 item.
        CourseDetailTest.row(list, 1).findViewById(R.id.prepareNow).performClick();
        assertEquals(SliderTestSeriesActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ageCountsFullYearsAndRefusesNoDateOrAFutureOne() {
        EligibilityCalculatorActivity activity = Robolectric.buildActivity(EligibilityCalculatorActivity.class).setup().get();
        // An empty date, an impossible day and a future date all keep step one showing.
        assertEquals(false, next(activity, ""));
        assertEquals(false, next(activity, "31/02/2000"));
        assertEquals(false, next(activity, yearsAgo(0, 2)));
        assertTrue(next(activity, yearsAgo(20, 1)));
        // A fresh activity is used because the first one has already moved past step one.
        EligibilityCalculatorActivity dayBefore = Robolectric.buildActivity(EligibilityCalculatorActivity.class).setup().get();
        next(dayBefore, yearsAgo(20, 1));
        ViewGroup grid = dayBefore.findViewById(R.id.gridLayout);
        // The first qualification button is the one the summary names 10th.
        grid.getChildAt(0).performClick();
        ((EditText) dayBefore.findViewById(R.id.autoComplete)).setText("Nowhere");
        dayBefore.findViewById(R.id.tNext).performClick();
        // An unknown state keeps the fourth step hidden, and a known one then proceeds.
        assertEquals(View.GONE, dayBefore.findViewById(R.id.fourthLayout).getVisibility());
        ((EditText) dayBefore.findViewById(R.id.autoComplete)).setText("Goa");
        dayBefore.findViewById(R.id.tNext).performClick();
        assertEquals("Age 19, 10th, Goa", ((TextView) dayBefore.findViewById(R.id.finalResult)).getText().toString());
    }
}
