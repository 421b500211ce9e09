/*
 * Fetches a test attempt result through the shared Api from RetrofitClient and exposes it as
 * LiveData. The LiveData is set to the response body on a reply, or to null on failure.
 */
package com.tornevo.core.repository;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.network.TestApiInterface;
import com.tornevo.core.retrofit.Api;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestRepository {
    private static final String TAG = "TestRepository";

    private TestApiInterface testApiInterface;

    private Api api;

    public TestRepository(TestApiInterface testApiInterface) {
        this.testApiInterface = testApiInterface;
        api = RetrofitClient.getInstance().getApi();
    }

    /**
     * Both strings must hold decimal integers because FetchResult parses them before enqueuing.
     * For example, a RightCount of "7a" throws NumberFormatException out of this call, and no
     * LiveData is returned.
     */
    public MutableLiveData<TestAttemptServerResponseModel> getResult(String UserTestId, String RightCount) {
        MutableLiveData<TestAttemptServerResponseModel> result = new MutableLiveData<>();
        FetchResult(result, RightCount, UserTestId);
        return result;
    }

    private void FetchResult(MutableLiveData<TestAttemptServerResponseModel> result, String RightCount, String UserTestId) {

        // UserTestId goes to the API twice, once as text and once parsed to an int, together with
        // the parsed RightCount and the token from AppUtil.
        api.getTestAttempt(AppUtil.getToken(), UserTestId, Integer.parseInt(RightCount), Integer.parseInt(UserTestId))
                .enqueue(new Callback<TestAttemptServerResponseModel>() {
                    @Override
                    public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                        if (result != null) {
                            result.setValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                        result.setValue(null);
                    }
                });
    }
}
