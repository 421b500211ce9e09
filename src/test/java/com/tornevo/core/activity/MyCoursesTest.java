package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.MyCourseFragment;
import com.tornevo.core.model.SignupModel;
import com.tornevo.core.utils.LoginManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyCoursesTest {

    static final String MY_COURSES = "{\"data\":["
            + "{\"id\":\"21\",\"courseName\":\"SSC Pro\",\"examCategory\":\"SSC\",\"isPaid\":\"1\",\"test_series_id\":\"4\"},"
            + "{\"id\":\"22\",\"courseName\":\"Bank Lite\",\"examCategory\":\"Bank\",\"isPaid\":\"0\",\"test_series_id\":\"0\"}]}";

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() {
        new LoginManager(RuntimeEnvironment.getApplication()).createLoginSession(new Gson().fromJson(
                "{\"id\":\"7\",\"name\":\"asha\",\"email\":\"asha@example.com\",\"token\":\"t-7\"}", SignupModel.class));
    }

    static RecyclerView myCourses(MainActivity main) throws Exception {
        main.findViewById(R.id.my_purchases_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(shown instanceof MyCourseFragment);
        RecyclerView list = shown.getView().findViewById(R.id.course_list);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void drawerPurchasesListsOwnedCoursesAndOpensTheirContent() throws Exception {
        backend.answer("get/mycourse", MY_COURSES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = myCourses(main);
        assertEquals("userid=7", backend.last("/get/mycourse").query);

        View row = CourseDetailTest.row(list, 0);
        assertEquals("SSC Pro", CourseDetailTest.text(row, R.id.title));
        row.findViewById(R.id.card).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("21", intent.getStringExtra("courseid"));
        assertEquals("4", intent.getStringExtra("testid"));
        assertEquals("1", intent.getStringExtra("isPurchased"));
    }

    @Test
    public void aCourseTheServerDoesNotMarkPurchasedIsNotListedAsOwned() throws Exception {
        backend.answer("get/mycourse", MY_COURSES);
        RecyclerView list = myCourses(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
