/*
 * Robolectric tests for the purchases screen, reached both from the drawer and from the "more"
 * list. The backend returns three purchase groups, each with a different itemtypeid and its items
 * under its own key, and the screen shows them as one flat list in that order. Each row's view
 * button must start a different screen with the extras taken from its item. The second test checks
 * only that the other entry point opens the same screen and that the screen requests the
 * purchases.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyPurchasesTest {

    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Clicks a row's view button and returns the intent it started. The intent is read from the
     * application's shadow, which records starts made from any context in the app.
     */
    private static Intent clicked(View row) {
        row.findViewById(R.id.btn_view_course).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void drawerPurchasesListsEachKindAndOpensIt() throws Exception {
        TestBackend.signIn();
        // Type 1 holds its items under "course", type 2 under "studymaterial", and type 3 under
        // "testseries"; rows 0, 1 and 2 below follow this order.
        backend.answer("get/get_all_purchases", "{\"data\":["
                + "{\"itemtypeid\":\"1\",\"course\":[{\"id\":\"21\",\"testid\":\"4\",\"courseName\":\"SSC Pro\"}]},"
                + "{\"itemtypeid\":\"2\",\"studymaterial\":[{\"title\":\"GK notes\",\"pdf_link\":\"http://localhost/gk.pdf\",\"save_flag\":\"1\"}]},"
                + "{\"itemtypeid\":\"3\",\"testseries\":[{\"id\":\"9\",\"title\":\"SSC Mocks\",\"feature1\":\"20 tests\",\"exam\":\"SSC\"}]}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.my_purchases_layout).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        MyPurchaseActivity purchases = Robolectric.buildActivity(MyPurchaseActivity.class, intent).setup().get();
        RecyclerView list = purchases.findViewById(R.id.rv_purchases);
        waitFor(() -> list.getAdapter() != null);
        // Purchases are requested by the signed-in user's id, which is 7.
        assertEquals("userid=7", backend.last("/get/get_all_purchases").query);

        Intent course = clicked(CourseDetailTest.row(list, 0));
        assertEquals(MyCourseActivity.class.getName(), course.getComponent().getClassName());
        // A course row passes both its own id and its testid to MyCourseActivity.
        assertEquals("21", course.getStringExtra("courseid"));
        assertEquals("4", course.getStringExtra("testid"));
        Intent pdf = clicked(CourseDetailTest.row(list, 1));
        // A study-material row opens the PDF viewer on its pdf_link.
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://localhost/gk.pdf", pdf.getStringExtra("url"));
        View series = CourseDetailTest.row(list, 2);
        assertEquals("SSC Mocks", CourseDetailTest.text(series, R.id.tv_item_name));
        // The view button is also shown on a test-series row, and it opens the redirect screen
        // with the series id as testid.
        assertEquals(View.VISIBLE, series.findViewById(R.id.btn_view_course).getVisibility());
        Intent tests = clicked(series);
        assertEquals(MyPurchaseTestRedirectActivity.class.getName(), tests.getComponent().getClassName());
        assertEquals("9", tests.getStringExtra("testid"));
    }

    @Test
    public void moreListPurchasesOpensMyPurchases() throws Exception {
        TestBackend.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // purchases_layout is searched inside more_layout, so the click lands on the "more" list's
        // entry.
        main.findViewById(R.id.more_layout).findViewById(R.id.purchases_layout).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyPurchaseActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(MyPurchaseActivity.class, intent).setup();
        // No answer is registered here; the test only needs opening the screen to send the
        // purchases request.
        waitFor(() -> backend.last("/get/get_all_purchases") != null);
    }
}
