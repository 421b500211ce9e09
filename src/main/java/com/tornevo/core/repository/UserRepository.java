/*
 * Loads exam notes, the distinct exam list and job notifications from UserApiInterface into
 * LiveData. Notes and job data get a new LiveData on each call. The exam list lives in one field
 * shared by all callers and acts as a cache: once it holds a non-empty list, later requests
 * re-emit that list instead of calling the API. Each callback sets the response body, or null on
 * failure.
 */
package com.tornevo.core.repository;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.DistinctExamsResponse;
import com.tornevo.core.model.ExamNotesResponse;
import com.tornevo.core.model.JobNotificationResponse;
import com.tornevo.core.network.UserApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserRepository {
    private UserApiInterface apiInterface;

    public UserRepository(UserApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    /**
     * Created lazily by getDistinctExams and reused afterward, so every caller observes this same
     * instance.
     */
    MutableLiveData<DistinctExamsResponse> exams;

    public MutableLiveData<ExamNotesResponse> getNotes(int testId, String serverKey) {
        MutableLiveData<ExamNotesResponse> notes = new MutableLiveData<>();
        FetchNotes(testId, notes, serverKey);
        return notes;
    }

    void FetchNotes(int testId, MutableLiveData<ExamNotesResponse> notes, String serverKey) {

        apiInterface.getExamNotes(testId, serverKey).enqueue(new Callback<ExamNotesResponse>() {
            @Override
            public void onResponse(Call<ExamNotesResponse> call, Response<ExamNotesResponse> response) {
                notes.setValue(response.body());
            }

            @Override
            public void onFailure(Call<ExamNotesResponse> call, Throwable t) {
                notes.setValue(null);
            }
        });
    }

    /**
     * An empty or failed earlier load (a null value, null data or zero items) leads to a new API
     * call. Two calls made before the first reply both reach the API, because the value is still
     * unset.
     */
    public MutableLiveData<DistinctExamsResponse> getDistinctExams() {
        if (exams == null) {
            exams = new MutableLiveData<>();
        }
        FetchExams(exams);
        return exams;
    }

    void FetchExams(MutableLiveData<DistinctExamsResponse> exams) {

        // Already loaded: re-emit the cached value instead of calling the API again
        if (exams.getValue() != null && exams.getValue().getData() !=  null && exams.getValue().getData().size() > 0) {
            exams.setValue(exams.getValue());
            return;
        }

        apiInterface.getDistinctExams().enqueue(new Callback<DistinctExamsResponse>() {
            @Override
            public void onResponse(Call<DistinctExamsResponse> call, Response<DistinctExamsResponse> response) {
                exams.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DistinctExamsResponse> call, Throwable t) {
                exams.setValue(null);
            }
        });
    }

    public MutableLiveData<JobNotificationResponse> getJobNotification(int jobId, int userId) {
        MutableLiveData<JobNotificationResponse> jobs = new MutableLiveData<>();
        FetchJobData(userId, jobId, jobs);
        return jobs;
    }

    /**
     * Takes userId before jobId, the reverse of getJobNotification's parameter order, and passes
     * them to the API in this order.
     */
    void FetchJobData(int userId, int jobId, MutableLiveData<JobNotificationResponse> jobs) {
        apiInterface.getJobNotification(userId, jobId).enqueue(new Callback<JobNotificationResponse>() {
            @Override
            public void onResponse(Call<JobNotificationResponse> call, Response<JobNotificationResponse> response) {
                jobs.setValue(response.body());
            }

            @Override
            public void onFailure(Call<JobNotificationResponse> call, Throwable t) {
                jobs.setValue(null);
            }
        });
    }

}
