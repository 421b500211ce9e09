/*
 * Sends one lead to the server as a fire-and-forget request. The request carries the auth headers,
 * the logged-in user id, the item id and type, and the free-text remarks; nothing is returned to
 * the caller.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.communication.PaymentResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Records a lead: the user's interest in an item (what was viewed or attempted).
 */
public class LeadsViewModel extends AndroidViewModel {

    public LeadsViewModel(@NonNull Application application) {
        super(application);
    }

    public void insertLead(int itemId, int itemType, String remarks) {
        RetrofitClient.getInstance().getApi()
                .insertLeads(AppUtil.getHeadersWithAuth(), LoginManager.getInstance().getuserid(), itemId, itemType, remarks)
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        // Any HTTP reply lands here, an error status included, and is only logged;
                        // the body is never read.
                        Timber.d("Lead %d recorded: %s", itemId, remarks);
                    }

                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable t) {
                        // Network and conversion failures are logged only; there is no retry and
                        // no report to the caller.
                        Timber.e(t);
                    }
                });
    }
}
