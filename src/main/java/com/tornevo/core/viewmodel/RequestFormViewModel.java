/*
 * Sends a revision request form with the auth headers and reports what happens. A status of 200
 * goes to the listener with the server's message. Any other status is shown as a short toast
 * through the application context, and a network failure is only logged.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.listener.RequestFormListener;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Posts a revision class request; an accepted one (status 200) goes back to the form, any other
 * answer's message is shown.
 */
public class RequestFormViewModel extends AndroidViewModel {

    public RequestFormViewModel(@NonNull Application application) {
        super(application);
    }

    public void postRequest(RequestFormListener listener, RequestFormPostModel requestFormPostModel) {
        RetrofitClient.getInstance().getApi().postRequestForm(AppUtil.getHeadersWithAuth(), requestFormPostModel)
                .enqueue(new Callback<GenericModel>() {
                    @Override
                    public void onResponse(Call<GenericModel> call, Response<GenericModel> response) {
                        // A missing body, which Retrofit gives for HTTP error replies, ends here
                        // with no toast and no listener call, so the form hears nothing.
                        if (response.body() == null) {
                            return;
                        }
                        if (Integer.valueOf(200).equals(response.body().getStatus())) {
                            listener.postedSuccessfully(response.body().getMessage());
                        } else {
                            // The application context is used because this view model holds no
                            // activity reference.
                            Toast.makeText(getApplication(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericModel> call, Throwable t) {
                        // The listener is not called on failure.
                        Timber.e(t);
                    }
                });
    }
}
