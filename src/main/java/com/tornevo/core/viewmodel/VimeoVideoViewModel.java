/*
 * Turns a class's Vimeo link into stream links. Each public overload pulls the link from its model
 * and passes it, with a consumer, to links. links builds a one-off Retrofit client whose base path
 * ends in the video id, enqueues getVideoLinks, and hands the response's request object to the
 * consumer. When there is no usable response, a toast is shown instead.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.R;
import com.tornevo.core.listener.VimeoFreeLiveListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.LiveMyCourseModel;
import com.tornevo.core.model.Request;
import com.tornevo.core.model.VimeoVideoRequestResponse;
import com.tornevo.core.retrofit.Api;
import com.tornevo.core.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import java.util.function.Consumer;

import timber.log.Timber;

/**
 * Resolves a Vimeo video link to its stream links through the video's player config
 * (Api.getVideoLinks on the player's base for that video). The player host is the setting
 * {@code tornevo.vimeo.url}, by default the backend's base URL on this machine.
 */
public class VimeoVideoViewModel extends AndroidViewModel {

    /**
     * Read on every call to links, so a change to this property takes effect on the next fetch.
     */
    public static final String PLAYER_URL_PROPERTY = "tornevo.vimeo.url";

    public VimeoVideoViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchVideoLinks(VimeoFreeLiveListener listener, FreeClassModel model) {
        // Wraps the listener as a consumer so the listener also gets back the model the links
        // belong to.
        links(model.getFile_link(), request -> listener.setVideoLinks(model, request));
    }

    /** A course recorded class's Vimeo link, resolved for its host. */
    public void fetchVideoLinks(AllRecordModel model, Consumer<Request> onLinks) {
        links(model.getFileLink(), onLinks);
    }

    /** A course live class's Vimeo link, resolved for its host. */
    public void fetchVideoLinks(LiveMyCourseModel model, Consumer<Request> onLinks) {
        links(model.getFile_link(), onLinks);
    }

    private void links(String fileLink, Consumer<Request> onLinks) {
        String videoId = Uri.parse(fileLink).getLastPathSegment();
        // The base is looked up in order: the player property, then RetrofitClient's base URL
        // property, then the localhost default. Callbacks are posted to the main looper so the
        // consumer and the toasts run on the UI thread.
        Api api = new Retrofit.Builder()
                .baseUrl(System.getProperty(PLAYER_URL_PROPERTY, System.getProperty(RetrofitClient.BASE_URL_PROPERTY, "http://localhost:8080/")) + "video/" + videoId + "/")
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Api.class);
        api.getVideoLinks().enqueue(new Callback<VimeoVideoRequestResponse>() {
            @Override
            public void onResponse(Call<VimeoVideoRequestResponse> call, Response<VimeoVideoRequestResponse> response) {
                // Retrofit gives a null body for non-2xx responses, so HTTP errors land in the
                // toast branch, as do bodies without a request.
                if (response.body() != null && response.body().getRequest() != null) {
                    onLinks.accept(response.body().getRequest());
                } else {
                    Toast.makeText(getApplication(), R.string.no_response_from_server_try_again_later, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VimeoVideoRequestResponse> call, Throwable t) {
                // Reached on network errors and on failures to convert the response body.
                Timber.e(t);
                Toast.makeText(getApplication(), R.string.server_response_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
