/*
 * Lists the audio classes. On start and on each pull-to-refresh it requests them from the API with
 * the auth headers. It then shows the result through a new AudioAdapter or, on a network failure,
 * shows the no-internet layout.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.adapter.AudioAdapter;
import com.tornevo.core.databinding.ActivityAudioBinding;
import com.tornevo.core.listener.AudioListener;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/** Audio lessons screen, opened from the home screen's audio tile: the audio classes (get/audio_class). */
public class AudioActivity extends CustomAppCompatActivity implements AudioListener {
    private ActivityAudioBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAudioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.audioList.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh reruns the same request and replaces the whole adapter on success.
        binding.audioRefresh.setOnRefreshListener(this::fetchAudioClasses);
        fetchAudioClasses();
    }

    private void fetchAudioClasses() {
        // The spinner is started here as well, so the first load shows it without a pull.
        binding.audioRefresh.setRefreshing(true);
        RetrofitClient.getInstance().getApi().getAudioClasses(AppUtil.getHeadersWithAuth(), 0)
                .enqueue(new Callback<AudioResponseModel>() {
                    @Override
                    public void onResponse(Call<AudioResponseModel> call, Response<AudioResponseModel> response) {
                        // Any HTTP response, even an error one, stops the spinner and hides the
                        // no-internet layout. A null body or null data keeps whatever list was
                        // shown before.
                        binding.audioRefresh.setRefreshing(false);
                        binding.noInternet.noNetworkLayout.setVisibility(View.GONE);
                        if (response.body() != null && response.body().getData() != null) {
                            binding.audioList.setAdapter(new AudioAdapter(AudioActivity.this, response.body().getData()));
                        }
                    }

                    @Override
                    public void onFailure(Call<AudioResponseModel> call, Throwable t) {
                        // Only a transport failure shows the no-internet layout, and the list
                        // keeps its previous items.
                        Timber.e(t);
                        binding.audioRefresh.setRefreshing(false);
                        binding.noInternet.noNetworkLayout.setVisibility(View.VISIBLE);
                    }
                });
    }
}
