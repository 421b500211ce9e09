/*
 * Walks an unbought series from its free paper to a paid purchase, using TestSeriesTest's helpers
 * on this class's backend rule. Tapping the free paper opens the PDF viewer and posts a lead. With
 * the gateway set to paid, the paytm choice posts the purchase. The request bodies the backend
 * recorded are checked exactly.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.billing.PaymentGatewayStandIn;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.AllTestSeriesFragment;
import com.tornevo.core.fragment.TestTitleFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A series not yet bought: its free paper is a lead, and buying it goes through its host. */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesPurchaseTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @After
    public void unpaid() {
        // Runs after each test, even a failing one, so the paid flag set in the test body never
        // carries over into later tests.
        PaymentGatewayStandIn.setPaid(false);
    }

    @Test
    public void aFreePaperIsALeadAndAPaidSeriesIsPurchased() throws Exception {
        backend.answer("get/test_titleV2", TestSeriesTest.TITLES).answer("post/insertleadsdata", "{\"status\":200}")
                .answer("generateChecksum.php", "{\"CHECKSUMHASH\":\"c1\"}").answer("post/purchaseapiv5", "{\"status\":200}");
        // TestSeriesTest is used here as a helper object. Its open() registers replies on whatever
        // its backend field holds, and its @Before does not run for it here, so both the field and
        // the sign-in are set by hand.
        TestSeriesTest tests = new TestSeriesTest();
        tests.backend = backend;
        tests.signIn();
        TestSeriesActivity activity = tests.open(TestSeriesTest.EMPTY, TestSeriesTest.EMPTY);
        TestTitleFragment series = TestSeriesTest.openSeries(activity, TestSeriesTest.page(activity, AllTestSeriesFragment.class), 0);
        RecyclerView papers = TestSeriesTest.loaded(series, R.id.test_pdf_list);
        CourseDetailTest.row(papers, 0).findViewById(R.id.view_pdf).performClick();
        assertEquals(PdfViewerActivity.class.getName(), PaymentTest.nextStarted().getComponent().getClassName());
        waitFor(() -> backend.last("/post/insertleadsdata") != null);
        // Row 0 of the All tab is series 4, the unpaid one. The remarks field carries the free
        // paper's URL, form-encoded.
        assertEquals("userid=7&itemid=4&itemtype=3&remarks=http%3A%2F%2Flocalhost%2Fp.pdf", backend.last("/post/insertleadsdata").body);

        PaymentGatewayStandIn.setPaid(true);
        series.getView().findViewById(R.id.buy_now).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.paytm_layout).performClick();
        waitFor(() -> backend.last("/post/purchaseapiv5") != null);
        String purchase = backend.last("/post/purchaseapiv5").body;
        // The transaction id ends in a number that changes from run to run, so the body is matched
        // by pattern. The amount 199 is the series offerPrice.
        assertTrue(purchase, purchase.matches("userid=7&itemid=4&transactionid=paytm_4_\\d+&itemtype=3&amount=199"));
        assertEquals(MyPurchaseActivity.class.getName(), PaymentTest.nextStarted().getComponent().getClassName());
    }
}
