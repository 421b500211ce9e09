/*
 * Passes the "examid" and "examName" extras as fragment arguments to YoutubeClassFragment2 in
 * R.id.fragment_container.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityYoutubeClass2Binding;
import com.tornevo.core.fragment.YoutubeClassFragment2;

/**
 * Second YouTube classes screen, opened from the home screen's tile 20: hosts YoutubeClassFragment2
 * with the exam of its extras (examid, examName).
 */
public class YoutubeClassActivity2 extends CustomAppCompatActivity {
    private ActivityYoutubeClass2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYoutubeClass2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra is stored in the bundle as null.
        Bundle bundle = new Bundle();
        bundle.putString("examid", getIntent().getStringExtra("examid"));
        bundle.putString("examName", getIntent().getStringExtra("examName"));
        YoutubeClassFragment2 fragment = new YoutubeClassFragment2();
        fragment.setArguments(bundle);
        // This replace runs on every onCreate, so after recreation the restored fragment is
        // replaced by a new one with the same arguments.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
