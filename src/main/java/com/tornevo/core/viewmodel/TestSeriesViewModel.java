/*
 * Fetches the four test series lists, a series' tests and attempt data, and keeps both
 * per-instance lists and app-wide static selections. Each list fetch goes through listCallback,
 * which refills the list in place and updates a presence flag for the live and purchased lists. It
 * then hands that same list to the screen. Picking a test runs through getTestAttemptsCount or
 * reattemptTest. The paper is saved to and read from shared preferences as JSON, so a test's paper
 * survives a restart while the static selections do not.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.listener.TestSeriesFragmentListener;
import com.tornevo.core.listener.TestTitleFragmentListener;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.NewQuizDataItem;
import com.tornevo.core.model.NewQuizResponseModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Test series lists, a series' tests, and the test the user picks. The lists belong to the screen
 * that fetched them; whether live and purchased series exist, the selected series, test, paper and
 * mode are kept app-wide, since the screens that read them (the tabs, the series detail, the test)
 * have view models of their own. A started paper is kept in the app's preferences under
 * "TEST_PAPER_" and the test's id.
 */
public class TestSeriesViewModel extends AndroidViewModel {

    /**
     * These are static so every instance of this view model, in any screen, sees the same value;
     * nothing shown here resets them.
     */
    private static boolean liveTestSeriesPresent;
    private static boolean myTestSeriesPresent;
    private static boolean myTestSeries;
    private static boolean hideSolution;
    /**
     * getSelectedTestSeries(listener) does nothing while this is null.
     */
    private static TestSeriesModel selectedTestSeries;
    private static NewQuizDataItem selectedQuizTestSeries;
    private static TestTitleModel selectedTestTitle;
    private static TestSubjectiveModel selectedTestSubjective;
    /**
     * This defaults to 0, which is none of the modes listed at setTestMode, until a screen sets
     * it.
     */
    private static int testMode;

    /**
     * These per-instance lists are filled in place by listCallback, and the getters return these
     * very objects, so a reference a screen holds sees later refills.
     */
    private List<TestSeriesModel> allTestSeries = new ArrayList<>();
    private List<TestSeriesModel> freeTestSeries = new ArrayList<>();
    private List<TestSeriesModel> liveTestSeries = new ArrayList<>();
    private List<TestSeriesModel> myTestSeriesList = new ArrayList<>();

    public TestSeriesViewModel(@NonNull Application application) {
        super(application);
    }

    /** Answers a list reply: fills the list and hands it on, or reports no connection. */
    private Callback<TestSeriesResponseModel> listCallback(List<TestSeriesModel> list, TestSeriesFragmentListener listener, Runnable after) {
        // The same list object is cleared and refilled each time and never replaced, so any
        // reference taken through the getters stays current.
        return new Callback<TestSeriesResponseModel>() {
            @Override
            public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                // The list is cleared even when the reply has no data, so an error reply with no
                // body shows an empty list instead of the old one; onFailure leaves the list
                // untouched.
                list.clear();
                if (response.body() != null && response.body().getData() != null) {
                    list.addAll(response.body().getData());
                }
                // This runs before the listener so the presence flags are already updated when the
                // screen reads them. For example, a live reply of 0 items sets
                // liveTestSeriesPresent to false before setTestSeries(list) is called.
                after.run();
                listener.setTestSeries(list);
            }

            @Override
            public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                Timber.e(t);
                // The list keeps its earlier contents on failure; only the screen's layout
                // changes.
                listener.setLayoutForNoConnection();
            }
        };
    }

    public void fetchAllTestSeries(TestSeriesFragmentListener listener) {
        LoginManager loginManager = LoginManager.getInstance();
        // The trailing 0 is the same for the paid, free and live calls, and the empty Runnable
        // means this list sets no presence flag.
        RetrofitClient.getInstance().getApi().getTestSeriesPaid(loginManager.gettoken(), loginManager.getuserid(), 0)
                .enqueue(listCallback(allTestSeries, listener, () -> { }));
    }

    public void fetchFreeTestSeries(TestSeriesFragmentListener listener) {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().getTestSeriesFree(loginManager.gettoken(), loginManager.getuserid(), 0)
                .enqueue(listCallback(freeTestSeries, listener, () -> { }));
    }

    public void fetchLiveTestSeries(TestSeriesFragmentListener listener) {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().getLiveTestSeries(loginManager.gettoken(), loginManager.getuserid(), 0)
                .enqueue(listCallback(liveTestSeries, listener, () -> liveTestSeriesPresent = !liveTestSeries.isEmpty()));
    }

    public void fetchMyTestSeries(TestSeriesFragmentListener listener) {
        LoginManager loginManager = LoginManager.getInstance();
        // The user id string is sent as it is and also parsed to an int, so a non-numeric id
        // throws NumberFormatException here before any request is made.
        RetrofitClient.getInstance().getApi().getMyTestSeries(loginManager.gettoken(), loginManager.getuserid(), Integer.parseInt(loginManager.getuserid()))
                .enqueue(listCallback(myTestSeriesList, listener, () -> myTestSeriesPresent = !myTestSeriesList.isEmpty()));
    }

    /**
     * Returns the list itself, not a copy, so changes made through it are cleared by the next
     * reply for this list.
     */
    public List<TestSeriesModel> getAllTestSeries() {
        return allTestSeries;
    }

    public List<TestSeriesModel> getFreeTestSeries() {
        return freeTestSeries;
    }

    public List<TestSeriesModel> getLiveTestSeries() {
        return liveTestSeries;
    }

    public List<TestSeriesModel> getMyTestSeries() {
        return myTestSeriesList;
    }

    /**
     * This is false until a live list reply arrives, and it is shared by all instances because the
     * flag is static.
     */
    public boolean isLiveTestSeriesPresent() {
        return liveTestSeriesPresent;
    }

    public boolean isMyTestSeriesPresent() {
        return myTestSeriesPresent;
    }

    /** Whether the selected series was picked among the user's purchased ones. */
    public void setMyTestSeries(boolean isMyTestSeries) {
        myTestSeries = isMyTestSeries;
    }

    /**
     * This is static like the selections, so a value set for one test stays for the next test
     * until it is changed.
     */
    public void setHideSolution(boolean hide) {
        hideSolution = hide;
    }

    public boolean getHideSolution() {
        return hideSolution;
    }

    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        selectedTestSeries = testSeriesModel;
    }

    /** Hands the selected series to the screen at once, before the caller's next line runs. */
    public void getSelectedTestSeries(TestTitleFragmentListener listener) {
        // Does nothing while no series is selected, so the screen has to get the series another
        // way, for example through fetchTestSeriesById.
        if (selectedTestSeries != null) {
            listener.setView(selectedTestSeries);
        }
    }

    public TestSeriesModel getSelectedTestSeries() {
        return selectedTestSeries;
    }

    /**
     * Overwritten on each pick; nothing here clears it.
     */
    public void setSelectedTestTitle(TestTitleModel testTitleModel) {
        selectedTestTitle = testTitleModel;
    }

    public TestTitleModel getSelectedTestTitle() {
        return selectedTestTitle;
    }

    public void setSelectedTestSubjective(TestSubjectiveModel testSubjectiveModel) {
        selectedTestSubjective = testSubjectiveModel;
    }

    public TestSubjectiveModel getSelectedTestSubjective() {
        return selectedTestSubjective;
    }

    /** 1 a new attempt, 2 resume the saved paper, 3 the completed paper's result. */
    public void setTestMode(int mode) {
        testMode = mode;
    }

    public int getTestMode() {
        return testMode;
    }

    /**
     * Feeds the same setView as getSelectedTestSeries, but with data from the server; a missing
     * body or missing data is shown as no connection.
     */
    public void fetchTestSeriesById(TestTitleFragmentListener listener, int id, String from) {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().getTestSeriesById(loginManager.gettoken(), loginManager.getuserid(), id)
                .enqueue(new Callback<TestSeriesByIdResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesByIdResponseModel> call, Response<TestSeriesByIdResponseModel> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            listener.setView(response.body().getData());
                        } else {
                            listener.setLayoutForNoConnection();
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesByIdResponseModel> call, Throwable t) {
                        Timber.e(t);
                        listener.setLayoutForNoConnection();
                    }
                });
    }

    /** The series' tests, PDFs and subjective papers; a series the user has none of shows none. */
    public void fetchTestTitle(TestTitleFragmentListener listener, TestSeriesModel testSeriesModel) {
        // A null series is ignored: no loading flag is raised and the listener is not called.
        if (testSeriesModel != null) {
            fetchTestTitleByTestSeriesId(listener, testSeriesModel.getId());
        }
    }

    public void fetchTestTitleByTestSeriesId(TestTitleFragmentListener listener, String testSeriesId) {
        LoginManager loginManager = LoginManager.getInstance();
        listener.loadingData(true);
        // Both the series id and the user id must be numeric strings, or Integer.parseInt throws
        // before the request is sent.
        RetrofitClient.getInstance().getApi().getTestTitle(loginManager.gettoken(), loginManager.getuserid(), 0,
                Integer.parseInt(testSeriesId), Integer.parseInt(loginManager.getuserid())).enqueue(titleCallback(listener));
    }

    /** The tests of a purchased course. */
    public void fetchTestTitleNew(TestTitleFragmentListener listener, int courseId) {
        LoginManager loginManager = LoginManager.getInstance();
        listener.loadingData(true);
        RetrofitClient.getInstance().getApi().getmultipletesttitle(loginManager.gettoken(), loginManager.getuserid(), 0,
                courseId, Integer.parseInt(loginManager.getuserid())).enqueue(titleCallback(listener));
    }

    private Callback<TestTitleResponseModel> titleCallback(TestTitleFragmentListener listener) {
        return new Callback<TestTitleResponseModel>() {
            @Override
            public void onResponse(Call<TestTitleResponseModel> call, Response<TestTitleResponseModel> response) {
                // Loading is lowered first on every reply, whether or not the body can be used.
                listener.loadingData(false);
                TestTitleResponseModel body = response.body();
                if (body != null) {
                    // Only the test list is replaced by an empty one when it is null; the PDF and
                    // subjective parts reach the listener as they came, possibly null.
                    listener.setTestTitle(body.getData() != null ? body.getData() : new ArrayList<>(), body.getPdf(), body.getSubjective());
                } else {
                    listener.setLayoutForNoConnection();
                }
            }

            @Override
            public void onFailure(Call<TestTitleResponseModel> call, Throwable t) {
                Timber.e(t);
                listener.loadingData(false);
                listener.setLayoutForNoConnection();
            }
        };
    }

    /** Status 200 leaves an attempt; any other answer means the user has used up the attempts. */
    public void getTestAttemptsCount(TestTitleFragmentListener listener, TestTitleModel testTitleModel, boolean isReattempt) {
        LoginManager loginManager = LoginManager.getInstance();
        // The test id must be numeric, and the user id is sent here as a string without parsing.
        RetrofitClient.getInstance().getApi().getTestAttemptsCount(loginManager.gettoken(), Integer.parseInt(testTitleModel.getId()), loginManager.getuserid())
                .enqueue(new Callback<AttemptTestModel>() {
                    @Override
                    public void onResponse(Call<AttemptTestModel> call, Response<AttemptTestModel> response) {
                        if (response.body() != null && Integer.valueOf(200).equals(response.body().getStatus())) {
                            listener.testAttemptCountSuccess(testTitleModel, isReattempt);
                        } else {
                            // Any non-200 status, and any reply without a body, lands here, so an
                            // HTTP error reply is reported the same as used-up attempts.
                            listener.testAttemptCountFailure(testTitleModel);
                        }
                    }

                    @Override
                    public void onFailure(Call<AttemptTestModel> call, Throwable t) {
                        Timber.e(t);
                        // Only a network failure shows the no-connection layout; neither
                        // testAttemptCountSuccess nor testAttemptCountFailure is called.
                        listener.setLayoutForNoConnection();
                    }
                });
    }

    /** Once the server allows it, the saved paper is dropped and the test starts anew. */
    public void reattemptTest(TestTitleModel testTitleModel, TestTitleFragmentListener listener) {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().reattemptTest(loginManager.gettoken(), loginManager.getuserid(),
                new ReattemptTestModel(testTitleModel.getId(), loginManager.getuserid()))
                .enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        // Checks only the HTTP code, not a status field in the body as
                        // getTestAttemptsCount does.
                        if (response.isSuccessful()) {
                            // The paper is removed before the listener runs, so
                            // isTestAttemptPresent finds no old paper when it is checked. apply()
                            // updates the in-memory preferences at once.
                            AppUtil.getAppPreferences(getApplication()).edit().remove(paperKey(testTitleModel)).apply();
                            // False is passed as the reattempt flag, so the listener gets the same
                            // call as for a plain attempt.
                            listener.testAttemptCountSuccess(testTitleModel, false);
                        } else {
                            listener.setLayoutForNoConnection();
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                        Timber.e(t);
                        listener.setLayoutForNoConnection();
                    }
                });
    }

    /**
     * There is one key per test; for example, a test with id 42 is stored under TEST_PAPER_42.
     * reattemptTest, saveTestPaper and both readers depend on this one key format to agree.
     */
    private static String paperKey(TestTitleModel testTitleModel) {
        return "TEST_PAPER_" + testTitleModel.getId();
    }

    public boolean isTestAttemptPresent(TestTitleModel testTitleModel) {
        return AppUtil.getAppPreferences(getApplication()).contains(paperKey(testTitleModel));
    }

    public void saveTestPaper(TestTitleModel testTitleModel, TestPaperModel testPaperModel) {
        // Overwrites any paper already saved for this test, storing it as a Gson JSON string.
        AppUtil.getAppPreferences(getApplication()).edit().putString(paperKey(testTitleModel), new Gson().toJson(testPaperModel)).apply();
    }

    public TestPaperModel getTestAttemptPresent(TestTitleModel testTitleModel) {
        // When no paper is saved, the stored string is null and Gson returns null, so callers get
        // null unless isTestAttemptPresent is true.
        return new Gson().fromJson(AppUtil.getAppPreferences(getApplication()).getString(paperKey(testTitleModel), null), TestPaperModel.class);
    }

    /**
     * The result of the last attempt: the server's paper is kept as this test's and opens as
     * completed; without one, the user is told that the result cannot be shown.
     */
    public void getTestAttempt(TestTitleFragmentListener listener, TestTitleModel testTitleModel) {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().getTestAttempt(loginManager.gettoken(), loginManager.getuserid(),
                Integer.parseInt(testTitleModel.getId()), Integer.parseInt(loginManager.getuserid()))
                .enqueue(new Callback<TestAttemptServerResponseModel>() {
                    @Override
                    public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            // The paper is saved before the mode and the selection are set, so the
                            // screen that opens in result mode can read it back through
                            // getTestAttemptPresent.
                            saveTestPaper(testTitleModel, response.body().getData());
                            listener.setTestMode(3);
                            listener.selectTestTitle(testTitleModel);
                        } else {
                            // The listener is not called on this path, and any paper already saved
                            // for this test is left as it was.
                            Toast.makeText(getApplication(), R.string.show_result_error, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                        Timber.e(t);
                        listener.setLayoutForNoConnection();
                    }
                });
    }

    /** The quiz test series, handed to the screen as they are (none when the reply has no list). */
    public void fetchQuizTestSeries(TestSeriesFragmentListener listener) {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().getNewQuiz(loginManager.gettoken(), loginManager.getuserid(), 0)
                .enqueue(new Callback<NewQuizResponseModel>() {
                    @Override
                    public void onResponse(Call<NewQuizResponseModel> call, Response<NewQuizResponseModel> response) {
                        // No loading flag is raised for quizzes, and a missing list becomes an
                        // empty one instead of a no-data signal.
                        listener.setQuizTestSeries(response.body() != null && response.body().getData() != null
                                ? response.body().getData() : new ArrayList<>());
                    }

                    @Override
                    public void onFailure(Call<NewQuizResponseModel> call, Throwable t) {
                        Timber.e(t);
                        listener.setLayoutForNoConnection();
                    }
                });
    }

    /**
     * Kept apart from selectedTestSeries, so choosing a quiz does not clear a chosen test series,
     * and choosing a test series does not clear a chosen quiz.
     */
    public void setSelectedQuizTestSeries(NewQuizDataItem newQuizDataItem) {
        selectedQuizTestSeries = newQuizDataItem;
    }

    public NewQuizDataItem getSelectedQuizTestSeries() {
        return selectedQuizTestSeries;
    }

    /** Hands the selected quiz test series to the screen at once, before the caller's next line runs. */
    public void getSelectedQuizTestSeries(TestTitleFragmentListener listener) {
        if (selectedQuizTestSeries != null) {
            listener.setView(selectedQuizTestSeries);
        }
    }
}
