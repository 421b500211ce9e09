package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static com.tornevo.core.activity.CourseDetailTest.row;
import static com.tornevo.core.activity.CourseDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.StoreFragment;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SignupModel;
import com.tornevo.core.utils.LoginManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store hosts that the home tiles ONLY_BOOKS, PEN_DRIVE_COURSES and CATEGORIZED_BOOKS start. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    static final String PRODUCTS = "{\"data\":[{\"id\":\"9\",\"title\":\"SSC guide\",\"image\":\"http://localhost/g.png\"}]}";

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() {
        new LoginManager(RuntimeEnvironment.getApplication()).createLoginSession(new Gson().fromJson(
                "{\"id\":\"7\",\"name\":\"asha\",\"email\":\"asha@example.com\",\"token\":\"t-7\"}", SignupModel.class));
    }

    static RecyclerView list(android.app.Activity activity, int id) throws Exception {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void storeListsProductsAndAProductOpensItsScreen() throws Exception {
        backend.answer("get/productlist", PRODUCTS);
        HomeStoreActivity activity = Robolectric.buildActivity(HomeStoreActivity.class).setup().get();
        RecyclerView list = list(activity, R.id.storeRecycler);
        row(list, 0).findViewById(R.id.cardLayout).performClick();
        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("SSC guide", ((ProductDataItem) product.getSerializableExtra("data")).getTitle());
    }

    @Test
    public void categorizedBooksLeadThroughASubCategoryToItsBooks() throws Exception {
        backend.answer("get/getallproductcategory", "{\"status\":200,\"data\":[{\"category\":\"SSC\"}]}")
                .answer("get/getallproductsubcatbycat", "{\"status\":200,\"data\":[{\"subCategory\":\"Maths\"}]}")
                .answer("get/getallproductbycatandsubcat", PRODUCTS);
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), StudyMaterialActivity.class)
                .putExtra("isBook", true).putExtra("categorizedBook", true).putExtra("onlyBook", false);
        StudyMaterialActivity activity = Robolectric.buildActivity(StudyMaterialActivity.class, tile).setup().get();
        list(activity, R.id.categorized_book_recycler).getChildAt(0).findViewById(R.id.categorized_book_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list(activity, R.id.sub_categorized_book_recycler).getChildAt(0).findViewById(R.id.categorized_book_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof StoreFragment);
        assertEquals("SSC guide", text(row(list(activity, R.id.storeRecycler), 0), R.id.title));
        assertEquals("category=SSC&subcategory=Maths", backend.last("/get/getallproductbycatandsubcat").query);
    }
}
