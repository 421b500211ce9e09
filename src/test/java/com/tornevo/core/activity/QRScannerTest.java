/*
 * Robolectric test of the QR scanner screen, fed decoded codes directly instead of camera frames.
 * A plain link is refused with a toast and the screen stays open with nothing started, while
 * "21,4" opens MyCourseActivity with course id 21 and test id 4.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.tornevo.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QRScannerTest {

    /** Stands in for the camera: hands the scanner screen a decoded code. */
    static void scan(QRScannerActivity activity, String text) {
        // Only the text and the QR format are set: the Result has no raw bytes or points, and the
        // BarcodeResult has no source image.
        activity.barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
    }

    @Test
    public void aScannedCourseCodeOpensItsContentAndOtherCodesAreRefused() {
        QRScannerActivity activity = Robolectric.buildActivity(QRScannerActivity.class).setup().get();
        scan(activity, "http://example.com/");
        assertEquals(activity.getString(R.string.not_a_course_code), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // A course code is two comma-separated ids, the course first and then the test series.
        scan(activity, "21,4");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("21", intent.getStringExtra("courseid"));
        assertEquals("4", intent.getStringExtra("testid"));
    }
}
