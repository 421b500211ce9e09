/*
 * Fetches the user's course combos with the stored token and user id, keeps the latest list and a
 * flag for whether it held anything, and passes the list to the listener. Screens sharing this
 * view model can read getCombo and isComboPresent after the callback, but both keep their old
 * values until a response arrives. A failed request sets the flag to false yet leaves the
 * previously fetched list in place.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.listener.ComboListener;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Course combos (get/getcombo). Whether the fetch found any is kept with the screen that fetched
 * them, so its course tabs can ask before any combo page exists.
 */
public class ComboViewModel extends AndroidViewModel {

    private boolean comboPresent;
    private List<ComboModel> combos = new ArrayList<>();
    private ComboModel selectedCombo;

    public ComboViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchCombos(ComboListener comboListener) {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().getCombos(loginManager.gettoken(), loginManager.getuserid(), 0, loginManager.getuserid())
                .enqueue(new Callback<ComboResponseModel>() {
                    @Override
                    public void onResponse(Call<ComboResponseModel> call, Response<ComboResponseModel> response) {
                        // Starting from an empty list means a missing body or null data still
                        // gives the listener a non-null list and clears the flag.
                        combos = new ArrayList<>();
                        if (response.body() != null && response.body().getData() != null) {
                            combos = response.body().getData();
                        }
                        // The flag is derived from the list just stored, so after a response it
                        // always matches getCombo.
                        comboPresent = !combos.isEmpty();
                        comboListener.setCombos(combos);
                    }

                    @Override
                    public void onFailure(Call<ComboResponseModel> call, Throwable t) {
                        Timber.e(t);
                        comboPresent = false;
                        comboListener.setLayoutForNoConnection();
                    }
                });
    }

    public List<ComboModel> getCombo() {
        return combos;
    }

    public boolean isComboPresent() {
        return comboPresent;
    }

    public void setSelectedCombo(ComboModel comboModel) {
        selectedCombo = comboModel;
    }
}
