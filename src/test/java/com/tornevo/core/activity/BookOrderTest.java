/*
 * Follows the purchase of a course that carries a book. The flow runs from the free course list
 * through the detail page to the delivery form, the field check, the pincode check, the payment
 * sheet and the order submission. Every backend call is answered before the screen opens. The test
 * then reads back the requests the screens sent and checks their queries and bodies.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.billing.PaymentGatewayStandIn;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.BookOrderDetailFragment;
import com.tornevo.core.model.SignupModel;
import com.tornevo.core.utils.LoginManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A course that comes with a book: the delivery form, the pincode, the payment and the order. */
@RunWith(RobolectricTestRunner.class)
public class BookOrderTest {

    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Runs after each test, pass or fail, and puts the static paid flag back to false so no later
     * test inherits it.
     */
    @After
    public void unpaid() {
        PaymentGatewayStandIn.setPaid(false);
    }

    /**
     * Types the text into the EditText with the given id inside the form view.
     */
    private static void fill(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void aFilledFormWithAServedPincodeIsPaidAndOrdered() throws Exception {
        // The session is built here with an email and a phone number, not through
        // TestBackend.signIn. The order body checked at the end carries both of these, along with
        // user_id 7.
        new LoginManager(RuntimeEnvironment.getApplication()).createLoginSession(new Gson().fromJson(
                "{\"id\":\"7\",\"name\":\"asha\",\"email\":\"asha@example.com\",\"token\":\"t-7\",\"phone\":\"9876543210\"}", SignupModel.class));
        // Adds bookId 3 to the course JSON by inserting it after the opening brace; COURSE has
        // only one brace, so only the course object gets it. With the book id, Buy is expected to
        // open the delivery form instead of the payment sheet it opens in CourseDetailTest.
        backend.answer("get/freecourselist", "{\"data\":[" + String.format(CourseDetailTest.COURSE, "0").replace("{", "{\"bookId\":\"3\",") + "]}")
                .answer("get/verify_pincode", "{\"status\":200}")
                .answer("post/createorderv2", "{\"status\":200}")
                .answer("post/purchaseapiv5", "{\"status\":200}")
                .answer("post/submit_order", "{\"status\":200,\"message\":\"Book on its way\"}");
        CourseActivity activity = CourseActivityTest.open(CourseActivityTest.course("is_paid_free_course", true));
        RecyclerView list = CourseActivityTest.list(CourseActivityTest.shown(activity));
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        CourseDetailTest.row(list, 0).findViewById(R.id.card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CourseActivityTest.shown(activity).getView().findViewById(R.id.buy_course).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CourseActivityTest.shown(activity) instanceof BookOrderDetailFragment);
        View form = CourseActivityTest.shown(activity).getView();

        // The address is left empty on purpose. Checkout must refuse with a toast and send no
        // pincode request.
        fill(form, R.id.userCity, "Pune");
        fill(form, R.id.userPost, "Kothrud");
        fill(form, R.id.userPinCode, "411038");
        form.findViewById(R.id.checkOutBtn).performClick();
        assertEquals("Fill all fields", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/get/verify_pincode"));

        fill(form, R.id.userAddress, "12 Hill Road");
        // Set before checkout so that, once the payment option is chosen, the flow goes on to
        // record the purchase and submit the order.
        PaymentGatewayStandIn.setPaid(true);
        form.findViewById(R.id.checkOutBtn).performClick();
        // The wait ends when the payment sheet is showing, and the pincode check has been sent by
        // then.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("pincode=411038", backend.last("/get/verify_pincode").query);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.razorpay_layout).performClick();
        waitFor(() -> backend.last("/post/submit_order") != null);
        // The purchase body ends with the item type and the course price, 499 from COURSE.
        assertTrue(backend.last("/post/purchaseapiv5").body.endsWith("&itemtype=1&amount=499"));
        // Fields are form-encoded, so the email's @ becomes %40 and spaces become %20. purchase_id
        // and product_id both hold the course id 21. landmark and care_of are empty because the
        // form left them blank, and a state is sent even though the test never typed one.
        assertEquals("purchase_id=21&user_id=7&product_id=21&email=asha%40example.com&phone=9876543210&city=Pune&landmark=&state=Andhra%20Pradesh"
                + "&address=12%20Hill%20Road&pincode=411038&quantity=1&care_of=&post_office=Kothrud", backend.last("/post/submit_order").body);
    }
}
