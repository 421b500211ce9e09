/*
 * Scans one QR code and opens the course it names. decodeSingle asks the scanner view for a single
 * result, which is delivered to barcodeResult. A valid code passes its ids to MyCourseActivity and
 * closes the scanner; an invalid one re-arms the decoder. onResume and onPause start and stop the
 * camera preview along with the screen.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityQRScannerBinding;

/**
 * QR code scanner screen, opened from the home screen's scanner tile. A course's code reads
 * "courseId,testSeriesId" (the test series id may be left out); a scan opens that course's content.
 */
public class QRScannerActivity extends CustomAppCompatActivity implements BarcodeCallback {
    private ActivityQRScannerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQRScannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.barCodeScannerView.decodeSingle(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.barCodeScannerView.resume();
    }

    @Override
    protected void onPause() {
        binding.barCodeScannerView.pause();
        super.onPause();
    }

    /** The camera's decoder hands each scan here. */
    @Override
    public void barcodeResult(BarcodeResult result) {
        // Example: " 42, 7 " trims and splits to "42" and " 7", giving course 42 and test 7. "42"
        // alone gives a null test id. An empty text splits to one empty piece and fails the check
        // below.
        String[] ids = result.getText() == null ? new String[0] : result.getText().trim().split(",");
        if (ids.length == 0 || !ids[0].trim().matches("\\d+")) {
            Toast.makeText(this, R.string.not_a_course_code, Toast.LENGTH_SHORT).show();
            // decodeSingle delivers only one scan, so it must be called again before the next
            // attempt.
            binding.barCodeScannerView.decodeSingle(this);
            return;
        }
        nextActivity(ids[0].trim(), ids.length > 1 ? ids[1].trim() : null);
        // The scanner closes after opening the course, so back does not return to the camera.
        finish();
    }

    /** Opens a scanned course's content. */
    public void nextActivity(String courseId, String testId) {
        MyCourseActivity.open(this, courseId, testId, null);
    }
}
