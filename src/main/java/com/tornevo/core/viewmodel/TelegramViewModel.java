/*
 * Fetches the Telegram links of a course with the auth headers and gives the listener either the
 * list or a no-data layout. The listener never receives a loading signal from this call.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.listener.TelegramListener;
import com.tornevo.core.model.TelegramResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/** Fetches a course's Telegram links (get/telegram); an empty or missing list shows no data. */
public class TelegramViewModel extends AndroidViewModel {

    public TelegramViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetch(TelegramListener listener, String courseId) {
        RetrofitClient.getInstance().getApi().getTelegram(AppUtil.getHeadersWithAuth(), courseId)
                .enqueue(new Callback<TelegramResponse>() {
                    @Override
                    public void onResponse(Call<TelegramResponse> call, Response<TelegramResponse> response) {
                        // An empty list also counts as no data here, so setTelegramList only ever
                        // receives at least one entry.
                        if (response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
                            listener.setTelegramList(response.body().getData());
                        } else {
                            listener.setNoDataLayout();
                        }
                    }

                    @Override
                    public void onFailure(Call<TelegramResponse> call, Throwable t) {
                        Timber.e(t);
                        // A network failure shows the same layout as an empty reply; only the log
                        // tells them apart.
                        listener.setNoDataLayout();
                    }
                });
    }
}
