/*
 * Buys a course from its detail page through a payment sheet. The signed-in user's course list,
 * order creation, the Paytm checksum and the purchase call are answered before each test, and
 * PaymentGatewayStandIn.setPaid decides whether a gateway payment completes. A completed payment
 * creates an order, records a purchase with the amount actually charged and starts the purchases
 * screen, while an uncompleted one shows a failure dialog and records no purchase. A coupon that
 * the server accepts replaces the price; a rejected one keeps the listed price.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.tornevo.billing.PaymentGatewayStandIn;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.AllCourseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Buying a course from its detail: the payment sheet, coupons, the gateways and the purchase. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() throws Exception {
        TestBackend.signIn();
        // The free-course list serves one course built from the shared course template, whose id
        // is 21 and which is listed at 499, as the purchase amounts below show.
        backend.answer("get/freecourselist", "{\"data\":[" + String.format(CourseDetailTest.COURSE, "0") + "]}")
                .answer("post/createorderv2", "{\"status\":200}")
                .answer("generateChecksum.php", "{\"CHECKSUMHASH\":\"c1\"}")
                .answer("post/purchaseapiv5", "{\"status\":200,\"message\":\"done\"}");
    }

    @After
    public void unpaid() {
        // Puts the gateway flag back to false after every test, so a later test that does not set
        // it gets an uncompleted payment.
        PaymentGatewayStandIn.setPaid(false);
    }

    /** Opens the course's detail from the free and paid courses tile. */
    static View detail() throws Exception {
        // Opens the course screen in its free-and-paid mode, then waits for the single course row
        // before tapping it.
        CourseActivity activity = CourseActivityTest.open(CourseActivityTest.course("is_paid_free_course", true));
        RecyclerView list = CourseActivityTest.list(CourseActivityTest.shown(activity));
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        CourseDetailTest.row(list, 0).findViewById(R.id.card).performClick();
        // The tap opens the detail through a fragment change, which commits only after the main
        // looper is drained.
        shadowOf(Looper.getMainLooper()).idle();
        return CourseActivityTest.shown(activity).getView();
    }

    /** Presses buy on the course's detail: the payment sheet. */
    private Dialog buy() throws Exception {
        detail().findViewById(R.id.buy_course).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static String coupon(Dialog sheet, String code) throws Exception {
        // The coupon field appears after pressing apply coupon, so the code can be typed only
        // after that click.
        sheet.findViewById(R.id.apply_coupon).performClick();
        ((EditText) sheet.findViewById(R.id.coupon_text)).setText(code);
        sheet.findViewById(R.id.submit_coupon).performClick();
        TextView message = sheet.findViewById(R.id.coupon_message);
        // The coupon answer arrives off the main thread, so the message is awaited until it is
        // non-empty.
        waitFor(() -> message.getText().length() > 0);
        return message.getText().toString();
    }

    /** The next screen started, once the app has started one. */
    static Intent nextStarted() throws Exception {
        // A one-slot array holds the intent because the lambda cannot assign a local variable; the
        // application's shadow is polled because the screen may be started from an activity the
        // test holds no reference to.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void aCancelledPaymentFromTheCatalogueShowsTheFailureAndBuysNothing() throws Exception {
        backend.answer("get/coursecategories", PaidCourseCatalogueTest.CATEGORIES).answer("get/courselist", PaidCourseCatalogueTest.COURSES);
        ExampurStyleCourseActivity activity = PaidCourseCatalogueTest.open(PaidCourseCatalogueTest.paidCoursesTile());
        ((TabLayout) activity.findViewById(R.id.course_tabs)).getTabAt(2).select();
        RecyclerView all = (RecyclerView) PaidCourseCatalogueTest.page(activity, AllCourseFragment.class, R.id.course_list);
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 2);
        // Row 0 is SSC Pro, id 11, and its buy button opens the payment sheet straight from the
        // catalogue.
        CourseDetailTest.row(all, 0).findViewById(R.id.course_button).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.razorpay_layout).performClick();

        // A new showing dialog that is not the sheet is the failure message, since the gateway
        // flag is false here.
        waitFor(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("The payment was not completed", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
        // The order is still created before payment, for item 11 as type 1, while no purchase is
        // sent and no screen is started.
        assertEquals("userid=7&itemid=11&itemtype=1", backend.last("/post/createorderv2").body);
        assertNull(backend.last("/post/purchaseapiv5"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anAcceptedCouponLowersThePriceAndAPaidPaymentIsPurchased() throws Exception {
        backend.answer("get/discount_coupon", "{\"status\":200,\"data\":{\"couponMessage\":\"100 off\",\"price\":\"399\"}}");
        PaymentGatewayStandIn.setPaid(true);
        Dialog sheet = buy();
        // The server's coupon message is shown after a fixed success prefix, and the coupon's
        // price, 399, replaces the listed 499.
        assertEquals("Coupon applied successfully - 100 off", coupon(sheet, "SAVE100"));
        assertTrue(backend.last("/get/discount_coupon").query.contains("coupon_code=SAVE100&user_id=&item_type=1&item_id=21"));
        sheet.findViewById(R.id.razorpay_layout).performClick();

        Intent next = nextStarted();
        // The applied coupon code is appended to the order body after the item type.
        assertEquals("userid=7&itemid=21&itemtype=1&coupon_code=SAVE100", backend.last("/post/createorderv2").body);
        assertEquals(MyPurchaseActivity.class.getName(), next.getComponent().getClassName());
        String purchase = backend.last("/post/purchaseapiv5").body;
        // The transaction id is "razorpay_", the item id and a run of digits, and the amount is
        // the coupon price of 399.
        assertTrue(purchase, purchase.matches("userid=7&itemid=21&transactionid=razorpay_21_\\d+&itemtype=1&amount=399"));
    }

    @Test
    public void aRejectedCouponKeepsTheListedPriceThroughPaytm() throws Exception {
        backend.answer("get/discount_coupon", "{\"status\":0,\"message\":\"Coupon expired\"}");
        PaymentGatewayStandIn.setPaid(true);
        Dialog sheet = buy();
        // A rejected coupon shows the screen's own "Invalid coupon" text, not the server's
        // message.
        assertEquals("Invalid coupon", coupon(sheet, "OLD"));
        sheet.findViewById(R.id.paytm_layout).performClick();

        nextStarted();
        // Paying through Paytm first asks for a checksum, whose amount stays at the listed 499
        // because the coupon was rejected.
        assertTrue(backend.last("/generateChecksum.php").body.contains("CUST_ID=7&CHANNEL_ID=WAP&TXN_AMOUNT=499"));
        assertTrue(backend.last("/post/purchaseapiv5").body.endsWith("&itemtype=1&amount=499"));
    }
}
