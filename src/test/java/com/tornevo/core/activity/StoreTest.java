/*
 * Exercises the product store: the product list, a product page with its quantity-based total, the
 * checkout form's checks, the payment step and the categorized-books path. product() taps the
 * first product in HomeStoreActivity and returns the started intent, and each test builds
 * StoreActivity from it so the page gets the same extras as in the app. Payment goes through
 * PaymentGatewayStandIn, whose paid flag is static, so the @After hook sets it back to unpaid and
 * one test can't leak a paid gateway into another. last returns null for an endpoint that was
 * never called, which the tests use to prove a request was not sent.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static com.tornevo.core.activity.CourseDetailTest.row;
import static com.tornevo.core.activity.CourseDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.billing.PaymentGatewayStandIn;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.ProductCheckoutFragment;
import com.tornevo.core.fragment.StoreFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The store hosts that the home tiles ONLY_BOOKS, PEN_DRIVE_COURSES and CATEGORIZED_BOOKS start. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * One product: price 250 plus a shipping charge of 40, colours "Red, Blue", and an empty size
     * that the page hides.
     */
    static final String PRODUCTS = "{\"data\":[{\"id\":\"9\",\"title\":\"SSC guide\",\"image\":\"http://localhost/g.png\","
            + "\"price\":\"250\",\"shipping_charge\":\"40\",\"color\":\"Red, Blue\",\"size\":\"\"}]}";

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() {
        TestBackend.signIn();
    }

    @After
    public void unpaid() {
        // Resets the static payment result after every test.
        PaymentGatewayStandIn.setPaid(false);
    }

    /**
     * Also used by other tests. Waits until the list has an adapter with at least one row, so
     * callers can read row 0 right away.
     */
    static RecyclerView list(android.app.Activity activity, int id) throws Exception {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * get/productlist must be answered first, since list waits for at least one product row.
     */
    static Intent product() throws Exception {
        HomeStoreActivity activity = Robolectric.buildActivity(HomeStoreActivity.class).setup().get();
        RecyclerView list = list(activity, R.id.storeRecycler);
        // The tap starts the product page, but only its intent is kept and the caller builds the
        // page itself.
        row(list, 0).findViewById(R.id.cardLayout).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void storeListsProductsAndAProductShowsItsTotalThenItsCheckout() throws Exception {
        backend.answer("get/productlist", PRODUCTS);
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class, product()).setup().get();
        assertEquals("SSC guide", text(activity.findViewById(R.id.frame), R.id.productName));
        // An empty size string leaves the size field hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.productSize).getVisibility());
        ((Spinner) activity.findViewById(R.id.productQuantity)).setSelection(1);
        // Spinner selection 1 means quantity 2, and its listener only runs once the main looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        // The total is price times quantity plus one shipping charge: 250 × 2 + 40 = 540.
        assertEquals(activity.getString(R.string.rs) + " 540", text(activity.findViewById(R.id.frame), R.id.productTotal));
        activity.findViewById(R.id.buyBtn).performClick();
        // The fragment swap is committed asynchronously, so the looper is idled before looking the
        // fragment up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment checkout = activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertTrue(checkout instanceof ProductCheckoutFragment);
        // The checkout receives the first colour from "Red, Blue" and the chosen quantity, both as
        // strings.
        assertEquals("Red", checkout.requireArguments().getString("color"));
        assertEquals("2", checkout.requireArguments().getString("quantity"));
    }

    @Test
    public void checkoutRefusesAnIncompleteOrInvalidAddressAndVerifiesThePincode() throws Exception {
        // verify_pincode answers 200, so a valid pincode passes.
        backend.answer("get/productlist", PRODUCTS).answer("get/verify_pincode", "{\"status\":200}");
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class, product()).setup().get();
        activity.findViewById(R.id.buyBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View form = activity.findViewById(R.id.frame);
        // The state field must be visible on screen, not cut off.
        CourseDetailTest.assertOnScreen(form.findViewById(R.id.userState));
        form.findViewById(R.id.checkOutBtn).performClick();
        // Submitting the empty form flags the address as required.
        assertEquals(activity.getString(R.string.field_required), String.valueOf(((EditText) form.findViewById(R.id.userAddress)).getError()));
        // Address, post office and city get the same text, and then phone and pincode are each
        // given one digit too few.
        for (int field : new int[]{R.id.userAddress, R.id.userPost, R.id.userCity}) {
            ((EditText) form.findViewById(field)).setText("Lane 4");
        }
        ((EditText) form.findViewById(R.id.userPhone)).setText("98765");
        ((EditText) form.findViewById(R.id.userPinCode)).setText("11001");
        form.findViewById(R.id.checkOutBtn).performClick();
        // Five digits fail both the 10-digit phone check and the 6-digit pincode check, and both
        // errors are set in the same pass.
        assertEquals(activity.getString(R.string.please_enter_10_digit_number), String.valueOf(((EditText) form.findViewById(R.id.userPhone)).getError()));
        assertEquals(activity.getString(R.string.please_enter_6_digit_pincode), String.valueOf(((EditText) form.findViewById(R.id.userPinCode)).getError()));
        // Invalid input never reaches the server's pincode check.
        assertNull(backend.last("/get/verify_pincode"));

        ((EditText) form.findViewById(R.id.userPhone)).setText("9876543210");
        ((EditText) form.findViewById(R.id.userPinCode)).setText("110001");
        form.findViewById(R.id.checkOutBtn).performClick();
        // Waits for the request and for the button to be enabled again, so the verify step has
        // finished.
        waitFor(() -> backend.last("/get/verify_pincode") != null && form.findViewById(R.id.checkOutBtn).isEnabled());
        // Only the pincode goes into the query.
        assertEquals("pincode=110001", backend.last("/get/verify_pincode").query);
    }

    @Test
    public void aPaidOrderIsPostedAndClosesTheStoreAndAnUnpaidOneOrdersNothing() throws Exception {
        // The purchase needs four scripted answers: the pincode check, order creation, the
        // purchase record and the final order submit.
        backend.answer("get/productlist", PRODUCTS).answer("get/verify_pincode", "{\"status\":200}")
                .answer("post/createorderv2", "{\"status\":200}").answer("post/purchaseapiv5", "{\"status\":200}")
                .answer("post/submit_order", "{\"status\":200,\"message\":\"Order placed\"}");
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class, product()).setup().get();
        activity.findViewById(R.id.buyBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View form = activity.findViewById(R.id.frame);
        // The form is filled once with valid data and reused for both rounds.
        for (int field : new int[]{R.id.userAddress, R.id.userPost, R.id.userCity}) {
            ((EditText) form.findViewById(field)).setText("Lane 4");
        }
        ((EditText) form.findViewById(R.id.userPhone)).setText("9876543210");
        ((EditText) form.findViewById(R.id.userPinCode)).setText("110001");
        // The first round is an unpaid attempt and the second a paid one, both on the same form.
        for (boolean paid : new boolean[]{false, true}) {
            PaymentGatewayStandIn.setPaid(paid);
            // The dialog shown before the tap is kept so the wait can tell when a new one appears.
            Dialog shown = ShadowDialog.getLatestDialog();
            form.findViewById(R.id.checkOutBtn).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != shown && ShadowDialog.getLatestDialog().isShowing());
            Dialog sheet = ShadowDialog.getLatestDialog();
            // Choosing this method starts the payment, whose outcome is the paid flag set above.
            sheet.findViewById(R.id.razorpay_layout).performClick();
            if (!paid) {
                // An unpaid payment opens a message dialog instead of closing the store.
                waitFor(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing());
                assertEquals("The payment was not completed", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_msg));
                // When payment fails, neither the purchase nor the order is posted.
                assertNull(backend.last("/post/purchaseapiv5"));
                assertNull(backend.last("/post/submit_order"));
            }
        }
        // The paid round posts the order and closes the store.
        waitFor(activity::isFinishing);
        // Quantity stays 1 in this test, so the amount is 250 + 40 = 290.
        assertTrue(backend.last("/post/purchaseapiv5").body.endsWith("&itemtype=5&amount=290"));
        // The test never sets the state, so the body carries whatever the form starts with.
        // landmark and care_of are empty because they were left blank, and purchase_id and
        // product_id both carry 9.
        assertEquals("purchase_id=9&user_id=7&product_id=9&email=asha%40example.com&phone=9876543210&city=Lane%204&landmark=&state=Andhra%20Pradesh"
                + "&address=Lane%204&pincode=110001&color=Red&quantity=1&care_of=&post_office=Lane%204", backend.last("/post/submit_order").body);
    }

    @Test
    public void categorizedBooksLeadThroughASubCategoryToItsBooks() throws Exception {
        // Each level of the path has its own endpoint: categories, then the sub-categories of a
        // category, then the products of both.
        backend.answer("get/getallproductcategory", "{\"status\":200,\"data\":[{\"category\":\"SSC\"}]}")
                .answer("get/getallproductsubcatbycat", "{\"status\":200,\"data\":[{\"subCategory\":\"Maths\"}]}")
                .answer("get/getallproductbycatandsubcat", PRODUCTS);
        // These extras put StudyMaterialActivity into categorized-books mode without going through
        // the home screen.
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), StudyMaterialActivity.class)
                .putExtra("isBook", true).putExtra("categorizedBook", true).putExtra("onlyBook", false);
        StudyMaterialActivity activity = Robolectric.buildActivity(StudyMaterialActivity.class, tile).setup().get();
        // getChildAt reads the first laid-out child, and the tap loads that category's
        // sub-categories.
        list(activity, R.id.categorized_book_recycler).getChildAt(0).findViewById(R.id.categorized_book_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list(activity, R.id.sub_categorized_book_recycler).getChildAt(0).findViewById(R.id.categorized_book_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The last tap replaces the lists with a StoreFragment in the container.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof StoreFragment);
        assertEquals("SSC guide", text(row(list(activity, R.id.storeRecycler), 0), R.id.title));
        // The chosen category and sub-category both go into the product query.
        assertEquals("category=SSC&subcategory=Maths", backend.last("/get/getallproductbycatandsubcat").query);
    }
}
