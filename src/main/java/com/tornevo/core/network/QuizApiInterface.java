/*
 * Declares the quiz endpoints as Retrofit methods: each returns an unexecuted Call that the caller
 * runs, and its reply is read into the named model. Paths have no leading slash, so Retrofit
 * resolves them against the base URL's path. Every method takes a header map, so auth headers,
 * such as the map AppUtil.getHeadersWithAuth builds, go with each request. Titles and questions
 * are paged by a start offset.
 */
package com.tornevo.core.network;

import com.tornevo.core.communication.QuizQuestionsResponse;
import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.QuizTitlesResponseModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The quiz endpoints that the quiz repository calls.
 */
public interface QuizApiInterface {

    /**
     * One page of quiz titles from the start offset. A null exam leaves the exam query out, which
     * asks for the latest quizzes of every exam.
     */
    @GET("get/quiztitles")
    Call<QuizTitlesResponseModel> getQuizTitles(@Query("start") int start,
                                                @Query("userid") String userId,
                                                @Query("exam") String exam,
                                                @HeaderMap Map<String, String> headers);

    /**
     * Pages through one quiz's questions. The quiz id is an int here but a String in
     * postQuizResponses, and both reach the server as the same text.
     */
    @GET("get/quizquestions")
    Call<QuizQuestionsResponse> getQuizQuestions(@Query("quiz_title_id") int quizId,
                                                 @Query("start") int start,
                                                 @HeaderMap Map<String, String> headers);

    /**
     * Submits a finished quiz; response holds the user's chosen options as JSON, and the reply
     * carries every question with the option the user picked.
     */
    @FormUrlEncoded
    @POST("post/quizresponse")
    Call<QuizSolutionResponseModel> postQuizResponses(@Field("userid") String userId,
                                                      @Field("quiz_title_id") String quizId,
                                                      @Field("response") String response,
                                                      @HeaderMap Map<String, String> headers);

    /**
     * Takes no paging or user query; only the header map goes with the request.
     */
    @GET("get/quizexams")
    Call<QuizExamsResponse> getQuizExams(@HeaderMap Map<String, String> headers);
}
