/*
 * Reads the starter's extras and, on a first creation only, hosts a TestSeriesSliderFragment whose
 * only argument is the id under "testid". After a recreation the fragment manager brings back the
 * fragment it already had, so none is added a second time.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivitySliderTestSeriesBinding;
import com.tornevo.core.fragment.TestSeriesSliderFragment;

/** Test series screen opened from a slider, a notification, a pop-up or the eligibility result. */
public class SliderTestSeriesActivity extends TestSeriesHostActivity {
    private ActivitySliderTestSeriesBinding binding;
    private String type;
    private String id;
    private boolean isNotification;
    private String previous;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySliderTestSeriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        type = getExtraAsString("type");
        id = getExtraAsString("id");
        isNotification = getIntent().getBooleanExtra("is_notification", false);
        previous = getIntent().getStringExtra("previous");

        // savedInstanceState is non-null after a recreation, when the restored fragment is already
        // in the container.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            // When no "id" extra was put, the fragment receives a null "testid".
            arguments.putString("testid", id);
            TestSeriesSliderFragment fragment = new TestSeriesSliderFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.setting_fragment_container, fragment).commit();
        }
    }

    // "type" comes as a String from the sliders and notifications but as a number from the
    // eligibility result, so these extras are read as whatever was put and turned into a String.
    private String getExtraAsString(String key) {
        Object value = getExtraValue(key);
        // A number put as an extra, for example 12, comes back as "12"; a missing key gives null.
        return value == null ? null : String.valueOf(value);
    }

    private Object getExtraValue(String key) {
        Bundle extras = getIntent().getExtras();
        return extras == null ? null : extras.get(key);
    }
}
