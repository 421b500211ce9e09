/*
 * Declares the user-side endpoints as Retrofit methods returning unexecuted Calls. Only
 * getAllYoutubeApi sends a header map; the slider, notes, exam and job calls go without auth
 * headers and carry only their query values.
 */
package com.tornevo.core.network;

import com.tornevo.core.communication.SliderResponse;
import com.tornevo.core.model.DistinctExamsResponse;
import com.tornevo.core.model.ExamNotesResponse;
import com.tornevo.core.model.JobNotificationResponse;
import com.tornevo.core.model.YoutubeApiModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

/**
 * The user-side endpoints that the start screens and the user repository call.
 */
public interface UserApiInterface {

    /**
     * start is a String here but an int in the notes and job calls; Retrofit writes both as query
     * text.
     */
    @GET("get/slider")
    Call<SliderResponse> getSliderData(@Query("start") String start,
                                       @Query("userid") int userId);

    @GET("youtube/get_random_apikeys")
    Call<YoutubeApiModel> getAllYoutubeApi(@HeaderMap Map<String, String> headers,
                                           @Query("start") String start);

    @GET("get/examnotes")
    Call<ExamNotesResponse> getExamNotes(@Query("start") int start, @Query("exam") String exam);

    @GET("get/distinctexams")
    Call<DistinctExamsResponse> getDistinctExams();

    @GET("get/jobnotification")
    Call<JobNotificationResponse> getJobNotification(@Query("start") int start, @Query("category") int category);
}
