package com.tornevo.core.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.listener.VimeoFreeLiveListener;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.VimeoVideoRequestResponse;
import com.tornevo.core.retrofit.Api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

/**
 * Resolves a Vimeo video link to its stream links through the video's player config
 * (Api.getVideoLinks on the player's base for that video). The player host is the setting
 * {@code tornevo.vimeo.url}.
 */
public class VimeoVideoViewModel extends AndroidViewModel {

    public static final String PLAYER_URL_PROPERTY = "tornevo.vimeo.url";

    public VimeoVideoViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchVideoLinks(VimeoFreeLiveListener listener, FreeClassModel model) {
        String videoId = Uri.parse(model.getFile_link()).getLastPathSegment();
        Api api = new Retrofit.Builder()
                .baseUrl(System.getProperty(PLAYER_URL_PROPERTY, "https://player.vimeo.com/") + "video/" + videoId + "/")
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Api.class);
        api.getVideoLinks().enqueue(new Callback<VimeoVideoRequestResponse>() {
            @Override
            public void onResponse(Call<VimeoVideoRequestResponse> call, Response<VimeoVideoRequestResponse> response) {
                if (response.body() != null && response.body().getRequest() != null) {
                    listener.setVideoLinks(model, response.body().getRequest());
                }
            }

            @Override
            public void onFailure(Call<VimeoVideoRequestResponse> call, Throwable t) {
                Timber.e(t);
            }
        });
    }
}
