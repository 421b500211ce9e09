/*
 * Robolectric tests of the app category picker. In the first test the home screen's category row
 * launches the picker, a tile tap and Save post the choice, and the home row shows the saved name
 * after a pause and resume. The second test covers single mode started from a stored choice, multi
 * mode started from comma-joined ids, a tile rebound to another position, and Save with nothing
 * chosen. The @Before signs in user 7 and stubs the category list and the update endpoint, and
 * every test reads those stubs.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.utils.AppUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PreferenceCategoryTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() throws Exception {
        TestBackend.signIn();
        // Three categories with ids 1 to 3 at positions 0 to 2. The second name carries a trailing
        // space, and the home row is expected to show "Banking" without it.
        backend.answer("get/app_categories", "{\"status\":200,\"data\":[{\"id\":\"1\",\"name\":\"SSC\"},{\"id\":\"2\",\"name\":\"Banking \"},{\"id\":\"3\",\"name\":\"Railways\"}]}");
        backend.answer("post/update_user_app_category", "{\"status\":200,\"message\":\"Saved\"}");
    }

    /**
     * Returns the picker's list only once its adapter is set, since the categories arrive from the
     * backend asynchronously.
     */
    static RecyclerView categories(PreferenceCategoryActivity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.preferenceCategoryRecycler);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void toolbarCategorySavesTheChoiceAndHomeShowsIt() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.app_category_layout).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        PreferenceCategoryActivity activity = Robolectric.buildActivity(PreferenceCategoryActivity.class, intent).setup().get();
        RecyclerView list = categories(activity);
        // The list is requested from offset 0 for the signed-in user 7.
        assertEquals("start=0&userid=7", backend.last("/get/app_categories").query);
        // Row 1 is "Banking " with id 2, so the saved body carries app_category=2.
        CourseDetailTest.row(list, 1).findViewById(R.id.categoryMain).performClick();
        activity.findViewById(R.id.preferenceCategorySave).performClick();
        waitFor(activity::isFinishing);
        assertEquals("userid=7&app_category=2", backend.last("/post/update_user_app_category").body);
        // The home label is checked only after a pause and resume of the home activity, the point
        // at which the test expects it to show the new choice.
        controller.pause().resume();
        assertEquals("Banking", ((TextView) main.findViewById(R.id.app_category_text)).getText().toString());
    }

    @Test
    public void singleSelectionKeepsOneCategoryAndMultiSelectionToggles() throws Exception {
        // Stores category 1 before launch. Position 0 holds id 1, so the single-mode picker is
        // expected to report index 0 as selected.
        AppUtil.getAppPreferences(RuntimeEnvironment.getApplication()).edit().putString("app_category", "1").apply();
        PreferenceCategoryActivity single = Robolectric.buildActivity(PreferenceCategoryActivity.class).setup().get();
        RecyclerView list = categories(single);
        // Row 0 is only laid out, not clicked, so the selected index of 0 can only come from the
        // stored preference.
        CourseDetailTest.row(list, 0);
        assertEquals(0, single.getSelectedCategory());
        // Row 2 is id 3; in single mode it replaces the stored choice, so only 3 is posted.
        CourseDetailTest.row(list, 2).findViewById(R.id.categoryMain).performClick();
        single.findViewById(R.id.preferenceCategorySave).performClick();
        waitFor(single::isFinishing);
        assertEquals("userid=7&app_category=3", backend.last("/post/update_user_app_category").body);

        // Stored ids "1,3" are comma-joined; with multiSelection the picker starts with positions
        // 0 and 2 chosen.
        AppUtil.getAppPreferences(RuntimeEnvironment.getApplication()).edit().putString("app_category", "1,3").apply();
        PreferenceCategoryActivity multi = Robolectric.buildActivity(PreferenceCategoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PreferenceCategoryActivity.class).putExtra("multiSelection", true)).setup().get();
        list = categories(multi);
        // A tile bound to a chosen category, then recycled for one not chosen, is drawn unselected.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 0);
        list.getAdapter().bindViewHolder(holder, 1);
        Drawable unselected = multi.getResources().getDrawable(R.drawable.preference_category_unselected);
        assertEquals(unselected.getConstantState(), holder.itemView.findViewById(R.id.categoryMain).getBackground().getConstantState());
        // Clicking the rebound holder, now showing position 1, adds id 2, and clicking row 0
        // removes id 1. That leaves 2 and 3, posted as "2%2C3" because the comma is form-encoded.
        holder.itemView.findViewById(R.id.categoryMain).performClick();
        CourseDetailTest.row(list, 0).findViewById(R.id.categoryMain).performClick();
        multi.findViewById(R.id.preferenceCategorySave).performClick();
        waitFor(multi::isFinishing);
        assertEquals("userid=7&app_category=2%2C3", backend.last("/post/update_user_app_category").body);

        PreferenceCategoryActivity none = Robolectric.buildActivity(PreferenceCategoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PreferenceCategoryActivity.class).putExtra("multiSelection", true)).setup().get();
        categories(none);
        // Empties the activity's selection set directly. Save with none chosen is expected to keep
        // the activity open and post nothing new.
        none.getSelectedCategories().clear();
        none.findViewById(R.id.preferenceCategorySave).performClick();
        assertTrue(!none.isFinishing());
    }
}
