/*
 * Wraps QuizApiInterface calls for quiz titles, exams, questions and answer submission, turning
 * each asynchronous Retrofit request into a LiveData. Every public method creates a new
 * MutableLiveData, hands it to a package-private worker that enqueues the call, and returns it at
 * once while it is still empty. The callback later sets either the parsed body or null. A
 * non-success HTTP reply also yields null, because Retrofit's body() is null in that case, so
 * observers cannot tell a failed network call from an error status.
 */
package com.tornevo.core.repository;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.communication.QuizQuestionsResponse;
import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.network.QuizApiInterface;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizRepository {
    private QuizApiInterface quizApiInterface;

    public QuizRepository(QuizApiInterface quizApiInterface) {
        this.quizApiInterface = quizApiInterface;
    }

    /**
     * Delegates with a null server key; the overload below passes a caller-supplied key through.
     */
    public MutableLiveData<QuizTitlesResponseModel> getQuizTitles(int courseId) {
        MutableLiveData<QuizTitlesResponseModel> quizzes = new MutableLiveData<>();
        GetQuizTitles(quizzes, courseId, null);
        return quizzes;
    }

    public MutableLiveData<QuizTitlesResponseModel> getQuizTitles(int courseId, String serverKey) {
        MutableLiveData<QuizTitlesResponseModel> quizzes = new MutableLiveData<>();
        GetQuizTitles(quizzes, courseId, serverKey);
        return quizzes;
    }

    public MutableLiveData<QuizExamsResponse> getQuizExams() {
        MutableLiveData<QuizExamsResponse> exams = new MutableLiveData<>();
        getQuizExams(exams);
        return exams;
    }

    public MutableLiveData<QuizQuestionsResponse> getQuizQuestions(int quizId, int userId) {
        MutableLiveData<QuizQuestionsResponse> questions = new MutableLiveData<>();
        GetQuizQuestions(questions, quizId, userId);
        return questions;
    }

    public MutableLiveData<QuizSolutionResponseModel> postQuizAttemptResponse(String answerId, int questionId, String submitResponse) {
        MutableLiveData<QuizSolutionResponseModel> quizAttempt = new MutableLiveData<>();
        PostQuizResponse(quizAttempt, answerId, questionId, submitResponse);
        return quizAttempt;
    }

    /**
     * Adds the logged-in user's id from LoginManager and the auth headers from AppUtil, so a user
     * must be signed in before this is called. The callbacks use setValue, which relies on
     * Retrofit delivering them on the main thread, as it does by default on Android.
     */
    void GetQuizTitles(MutableLiveData<QuizTitlesResponseModel> quizTitles, int courseId, String serverKey) {
        quizApiInterface.getQuizTitles(courseId, LoginManager.getInstance().getuserid(), serverKey, AppUtil.getHeadersWithAuth()).enqueue(new Callback<QuizTitlesResponseModel>() {
            @Override
            public void onResponse(Call<QuizTitlesResponseModel> call, Response<QuizTitlesResponseModel> response) {
                quizTitles.setValue(response.body());

            }

            @Override
            public void onFailure(Call<QuizTitlesResponseModel> call, Throwable t) {
                // Only this worker logs the failure; the other workers just emit null.
                t.printStackTrace();
                quizTitles.setValue(null);
            }
        });
    }

    /**
     * Arguments pass by position. getQuizQuestions sends quizId and then userId, so quizId fills
     * the userId parameter here and reaches the API as its first argument.
     */
    void GetQuizQuestions(MutableLiveData<QuizQuestionsResponse> quizQuestions, int userId, int quizId) {
        quizApiInterface.getQuizQuestions(userId, quizId, AppUtil.getHeadersWithAuth()).enqueue(new Callback<QuizQuestionsResponse>() {
            @Override
            public void onResponse(Call<QuizQuestionsResponse> call, Response<QuizQuestionsResponse> response) {
                quizQuestions.setValue(response.body());
            }

            @Override
            public void onFailure(Call<QuizQuestionsResponse> call, Throwable t) {
                quizQuestions.setValue(null);
            }
        });
    }

    void PostQuizResponse(MutableLiveData<QuizSolutionResponseModel> quizAttemptResponse, String answerId, int questionId, String submitResponse) {
        // questionId is sent as a string, so 42 becomes "42"; answerId and submitResponse go
        // through unchanged.
        quizApiInterface.postQuizResponses(answerId,String.valueOf(questionId),submitResponse, AppUtil.getHeadersWithAuth()).enqueue(new Callback<QuizSolutionResponseModel>() {
            @Override
            public void onResponse(Call<QuizSolutionResponseModel> call, Response<QuizSolutionResponseModel> response) {
                quizAttemptResponse.setValue(response.body());
            }

            @Override
            public void onFailure(Call<QuizSolutionResponseModel> call, Throwable t) {
                quizAttemptResponse.setValue(null);
            }
        });
    }

    void getQuizExams(MutableLiveData<QuizExamsResponse> exams) {
        quizApiInterface.getQuizExams(AppUtil.getHeadersWithAuth()).enqueue(new Callback<QuizExamsResponse>() {
            @Override
            public void onResponse(Call<QuizExamsResponse> call, Response<QuizExamsResponse> response) {
                exams.setValue(response.body());
            }

            @Override
            public void onFailure(Call<QuizExamsResponse> call, Throwable t) {
                exams.setValue(null);
            }
        });
    }
}
