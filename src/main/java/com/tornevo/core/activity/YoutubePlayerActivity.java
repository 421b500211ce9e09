/*
 * Reads the video extras, plays the resolved YouTube id, and fills in the title, chat visibility
 * and share action. Recommended videos then load asynchronously, and their section is shown only
 * when the response has data. The id used for playback also goes into the share link, so both
 * follow the same choice of videoId over url.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.NavigationLiveClassAdapter;
import com.tornevo.core.communication.FeatureVideoResponse;
import com.tornevo.core.databinding.ActivityYoutubePlayerBinding;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * YouTube video player screen, opened from the sliders, the video lists and the pop-ups: the video
 * (extra videoId, else url; either a bare id or a link) in the player with its title, share, the
 * chat when chat_status is "1", and recommended videos (get/featuredvideov2).
 */
public class YoutubePlayerActivity extends CustomAppCompatActivity {
    private ActivityYoutubePlayerBinding binding;
    private String url;
    private String videoId;
    private String title;
    private boolean isNotification;
    private boolean isSlider;
    private boolean isCurrentAffair;
    private String chatStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYoutubePlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        url = getIntent().getStringExtra("url");
        videoId = getIntent().getStringExtra("videoId");
        title = getIntent().getStringExtra("title");
        isNotification = getIntent().getBooleanExtra("is_notification", false);
        isSlider = getIntent().getBooleanExtra("is_slider", false);
        isCurrentAffair = getIntent().getBooleanExtra("is_current_affair", false);
        chatStatus = getIntent().getStringExtra("chat_status");
        // A non-empty videoId wins; otherwise url is handed to youtubeId, so a null videoId with a
        // url set yields the id taken from the url.
        videoId = youtubeId(AppUtil.isNullOrEmpty(videoId) ? url : videoId);
        // The player view id and the resolved id go to the inherited playYoutube.
        playYoutube(R.id.youtube_player_view, videoId);

        binding.name.setText(title);
        // Only exactly "1" shows the chat; null or any other value hides it.
        binding.chatLayout.setVisibility("1".equals(chatStatus) ? View.VISIBLE : View.GONE);
        // The share text is the title, a newline and a short link built from the resolved id; a
        // null title appears as the text "null" through string concatenation.
        binding.shareLayout.setOnClickListener(v -> AppUtil.share(this, title + "\nhttps://youtu.be/" + videoId));
        binding.recommededRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Sent with the auth headers and an empty parameter map.
        RetrofitClient.getInstance().getApi().getRecommendedVideo(AppUtil.getHeadersWithAuth(), new HashMap<>())
                .enqueue(new Callback<FeatureVideoResponse>() {
                    @Override
                    public void onResponse(Call<FeatureVideoResponse> call, Response<FeatureVideoResponse> response) {
                        // A null body, null data or an empty list all count as none and hide the
                        // section.
                        boolean none = response.body() == null || response.body().getData() == null || response.body().getData().isEmpty();
                        binding.recommended.setVisibility(none ? View.GONE : View.VISIBLE);
                        if (!none) {
                            binding.recommededRecycler.setAdapter(new NavigationLiveClassAdapter(response.body().getData(), YoutubePlayerActivity.this, false));
                        }
                    }

                    @Override
                    public void onFailure(Call<FeatureVideoResponse> call, Throwable t) {
                        // On failure the section is also hidden, so it becomes visible only after
                        // a non-empty response.
                        Timber.e(t);
                        binding.recommended.setVisibility(View.GONE);
                    }
                });
    }
}
