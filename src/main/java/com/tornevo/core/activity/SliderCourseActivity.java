package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivitySliderBinding;

/** Course screen opened from a slider, a notification, a pop-up or the eligibility result. */
public class SliderCourseActivity extends CustomAppCompatActivity {
    private ActivitySliderBinding binding;
    private String type;
    private String id;
    private String url;
    private boolean isNotification;
    private String previous;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySliderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        type = getExtraAsString("type");
        id = getExtraAsString("id");
        url = getIntent().getStringExtra("url");
        isNotification = getIntent().getBooleanExtra("is_notification", false);
        previous = getIntent().getStringExtra("previous");
    }

    // "type" comes as a String from the sliders and notifications but as a number from the
    // eligibility result, so these extras are read as whatever was put and turned into a String.
    private String getExtraAsString(String key) {
        Object value = getExtraValue(key);
        return value == null ? null : String.valueOf(value);
    }

    private Object getExtraValue(String key) {
        Bundle extras = getIntent().getExtras();
        return extras == null ? null : extras.get(key);
    }
}
