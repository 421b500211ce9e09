/*
 * Drives one test attempt against the app's Retrofit API: starting it, loading the paper's
 * questions, saving paused progress, ending it, reporting a question, and fetching rank and top
 * scorers. Every call except rank and top scorers reads the selected title's id, so
 * setSelectedTestTitle must come first. Each call sends the token and user id from LoginManager.
 * Results come back as LiveData or listener calls, and the last good questions reply is kept in a
 * field that later fetches and getQuestions share.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.Appx;
import com.tornevo.core.listener.TopScorerListener;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.StartTestAttemptRequestModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StartTestAttemptResponseModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionResponseModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.repository.TestRepository;

import javax.inject.Inject;

/**
 * The view model of a test being taken; its repository is injected by the TestComponent.
 */
public class TestViewModel extends AndroidViewModel {

    /**
     * Package-private so TestViewModel_MembersInjector, in the same package, can assign it.
     */
    @Inject
    TestRepository repository;

    private TestTitleModel selectedTestTitle;

    /**
     * Starts as an empty reply so getQuestions never returns null; only a reply that carries data
     * replaces it, so a later empty or failed fetch keeps the last good one.
     */
    private TestQuestionResponseModel questions = new TestQuestionResponseModel();

    /**
     * Injection happens at once through the Application's TestComponent, so the Application must
     * be an Appx or the cast throws ClassCastException.
     */
    public TestViewModel(@NonNull Application application) {
        super(application);
        ((Appx) application).getTestComponent().Inject(this);
    }

    /** The test being taken, as the test screen got it from the series screen. */
    public void setSelectedTestTitle(TestTitleModel testTitleModel) {
        selectedTestTitle = testTitleModel;
    }

    public TestTitleModel getSelectedTestTitle() {
        return selectedTestTitle;
    }

    /** Starts the attempt on the server and loads the paper's sections with their questions. */
    public LiveData<ArrayList<TestSectionModel>> startTest(String testSeriesId) {
        LoginManager loginManager = LoginManager.getInstance();
        // The start request is fire and forget: its answer is only logged. The questions are
        // requested at the same time, not after it, so the two replies may come back in either
        // order.
        RetrofitClient.getInstance().getApi().startTestAttempt(loginManager.gettoken(), loginManager.getuserid(),
                new StartTestAttemptRequestModel(selectedTestTitle.getId(), loginManager.getuserid())).enqueue(new Callback<StartTestAttemptResponseModel>() {
            @Override
            public void onResponse(Call<StartTestAttemptResponseModel> call, Response<StartTestAttemptResponseModel> response) {
                Timber.i("Attempt started: %s", response.code());
            }

            @Override
            public void onFailure(Call<StartTestAttemptResponseModel> call, Throwable t) {
                Timber.e(t);
            }
        });
        MediatorLiveData<ArrayList<TestSectionModel>> sections = new MediatorLiveData<>();
        // The mediator relays each questions reply's section list and keeps observing that source;
        // a reply without data leaves sections without a new value, so observers wait rather than
        // get null.
        sections.addSource(getTestQuestions(testSeriesId), reply -> {
            if (reply.getData() != null) {
                sections.setValue(reply.getData());
            }
        });
        return sections;
    }

    /**
     * Asks for the paper's questions reply, with its solutions in both languages; the value is set
     * once it is answered: the reply, or the questions held so far when the call fails.
     */
    public LiveData<TestQuestionResponseModel> getTestQuestions(String testSeriesId) {
        MutableLiveData<TestQuestionResponseModel> reply = new MutableLiveData<>();
        LoginManager loginManager = LoginManager.getInstance();
        // Both ids go through Integer.parseInt before anything is sent, so a non-numeric test or
        // series id throws NumberFormatException here.
        RetrofitClient.getInstance().getApi().getTestQuestions(loginManager.gettoken(), loginManager.getuserid(),
                Integer.parseInt(selectedTestTitle.getId()), Integer.parseInt(testSeriesId)).enqueue(new Callback<TestQuestionResponseModel>() {
            @Override
            public void onResponse(Call<TestQuestionResponseModel> call, Response<TestQuestionResponseModel> response) {
                // Only a body with data replaces the held questions; an error status or an empty
                // body republishes the previous ones. For example, if a first fetch succeeds and a
                // second fails, the second hands back the first paper again.
                if (response.body() != null && response.body().getData() != null) {
                    questions = response.body();
                }
                reply.setValue(questions);
            }

            @Override
            public void onFailure(Call<TestQuestionResponseModel> call, Throwable t) {
                Timber.e(t);
                reply.setValue(questions);
            }
        });
        return reply;
    }

    /** The questions reply of the test, with its solutions; empty before it comes. */
    public TestQuestionResponseModel getQuestions() {
        return questions;
    }

    /** Sends the answered paper; the value is set once the server has it. */
    public LiveData<TestPaperModel> endTest(TestPaperModel paper) {
        // Gets a value only for a successful HTTP status, and that value is the same paper object
        // that was sent, not a copy from the server; on an error status or a failure it never gets
        // a value.
        MutableLiveData<TestPaperModel> ended = new MutableLiveData<>();
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().endTestAttempt(loginManager.gettoken(), loginManager.getuserid(),
                new UpdateTestAttemptRequestModel(selectedTestTitle.getId(), loginManager.getuserid(), paper)).enqueue(new Callback<TestAttemptServerResponseModel>() {
            @Override
            public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                if (response.isSuccessful()) {
                    ended.setValue(paper);
                }
            }

            @Override
            public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                Timber.e(t);
            }
        });
        return ended;
    }

    /** Keeps a paused paper on the server as answered so far. */
    public void updateTest(TestPaperModel paper) {
        LoginManager loginManager = LoginManager.getInstance();
        // Same request type as endTest but a different call; the answer is only logged, so callers
        // learn nothing about success.
        RetrofitClient.getInstance().getApi().updateTestAttempt(loginManager.gettoken(), loginManager.getuserid(),
                new UpdateTestAttemptRequestModel(selectedTestTitle.getId(), loginManager.getuserid(), paper)).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                Timber.i("Attempt updated: %s", response.code());
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                Timber.e(t);
            }
        });
    }

    /**
     * Sends the question id and reason with the selected test's id and the user id; the answer is
     * only logged.
     */
    public void reportQuestion(String questionId, String reason) {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().reportQuestion(loginManager.gettoken(), loginManager.getuserid(),
                new ReportQuestionRequestModel(selectedTestTitle.getId(), questionId, loginManager.getuserid(), reason)).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                Timber.i("Question reported: %s", response.code());
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                Timber.e(t);
            }
        });
    }

    /** The rank of the marks scored in the test among all attempts. */
    public LiveData<RankResponse> getTestRank(TestTitleModel testTitleModel, double marks, String testSeriesId) {
        // Uses the given title's id, not the selected one. rank gets the body whenever there is
        // one, and no value on a failure or an error reply without a body.
        MutableLiveData<RankResponse> rank = new MutableLiveData<>();
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().getTestRank(loginManager.gettoken(), Integer.parseInt(testTitleModel.getId()),
                loginManager.getuserid(), marks, testSeriesId).enqueue(new Callback<RankResponse>() {
            @Override
            public void onResponse(Call<RankResponse> call, Response<RankResponse> response) {
                if (response.body() != null) {
                    rank.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<RankResponse> call, Throwable t) {
                Timber.e(t);
            }
        });
        return rank;
    }

    /**
     * The listener hears exactly once: setList with the data, or setEmptyList for a missing body
     * or data and for a failed call. testId must parse as an integer or parseInt throws before the
     * call.
     */
    public void fetchTopScorers(String testId, TopScorerListener listener) {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().getTopScorers(loginManager.gettoken(), loginManager.getuserid(), Integer.parseInt(testId))
                .enqueue(new Callback<TopScorersResponseModel>() {
                    @Override
                    public void onResponse(Call<TopScorersResponseModel> call, Response<TopScorersResponseModel> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            listener.setList(response.body().getData());
                        } else {
                            listener.setEmptyList();
                        }
                    }

                    @Override
                    public void onFailure(Call<TopScorersResponseModel> call, Throwable t) {
                        Timber.e(t);
                        listener.setEmptyList();
                    }
                });
    }
}
