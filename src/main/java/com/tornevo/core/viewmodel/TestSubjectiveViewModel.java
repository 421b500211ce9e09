/*
 * Keeps the selected subjective test and the user's fetched result in static fields that every
 * instance shares. It fetches that result, and uploads an answer file, for the selected test
 * through the app's Retrofit API. The selection must be set before either call, because both read
 * its id. Every answer to a fetch replaces the shared result, so getTestSubjectiveResult returns
 * whatever the latest finished fetch left, which is null after a failure.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.listener.TestSubjectiveListener;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The subjective test being taken, and the user's result of it, kept where the screen's tabs
 * (each with its own scope) read them.
 */
public class TestSubjectiveViewModel extends AndroidViewModel {
    /**
     * Static, so a tab's own instance of this view model reads the test that another instance
     * selected; it stays until replaced, not tied to any one scope.
     */
    private static TestSubjectiveModel selectedTestSubjective;
    /**
     * Also static, written only by fetchTestSubjectiveResult's callbacks, so it stays null until
     * the first fetch finishes.
     */
    private static TestSubjectiveResultModel testSubjectiveResult;

    public TestSubjectiveViewModel(@NonNull Application application) {
        super(application);
    }

    public void setSelectedTestSubjective(TestSubjectiveModel testSubjectiveModel) {
        selectedTestSubjective = testSubjectiveModel;
    }

    public TestSubjectiveModel getSelectedTestSubjective() {
        return selectedTestSubjective;
    }

    public TestSubjectiveResultModel getTestSubjectiveResult() {
        return testSubjectiveResult;
    }

    /** The user's submission and result of the selected test; null while there is none. */
    public LiveData<TestSubjectiveResultModel> fetchTestSubjectiveResult() {
        // A new LiveData per call; it gets exactly one value, when the call ends either way.
        MutableLiveData<TestSubjectiveResultModel> result = new MutableLiveData<>();
        RetrofitClient.getInstance().getApi().getSubjectiveTestAttempt(AppUtil.getHeadersWithAuth(), LoginManager.getInstance().getuserid(),
                selectedTestSubjective.getId()).enqueue(new Callback<TestSubjectiveResponseResultModel>() {
            @Override
            public void onResponse(Call<TestSubjectiveResponseResultModel> call, Response<TestSubjectiveResponseResultModel> response) {
                // A reply without a body, as Retrofit gives for an error status, stores and
                // publishes null, the same as a failed call.
                testSubjectiveResult = response.body() == null ? null : response.body().getData();
                result.setValue(testSubjectiveResult);
            }

            @Override
            public void onFailure(Call<TestSubjectiveResponseResultModel> call, Throwable t) {
                Timber.e(t);
                testSubjectiveResult = null;
                result.setValue(null);
            }
        });
        return result;
    }

    /**
     * Sends the base64 file and the remarks with the user id and the selected test's id. The
     * listener hears true only for a successful HTTP status, and false for an error status or a
     * failed call.
     */
    public void uploadTestSubjective(TestSubjectiveListener listener, String fileBase64, String remarks) {
        RetrofitClient.getInstance().getApi().postSubjectiveTest(AppUtil.getHeadersWithAuth(),
                new TestSubjectivePostRequestModel(LoginManager.getInstance().getuserid(), selectedTestSubjective.getId(), fileBase64, remarks))
                .enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        listener.subjectiveTestUploaded(response.isSuccessful());
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                        Timber.e(t);
                        listener.subjectiveTestUploaded(false);
                    }
                });
    }
}
