/*
 * Sets up the list and fetches the instructors with the auth headers. A reply with data fills the
 * list through a TeacherAdapter, which is given this activity. openTeacherDetailsActivity then
 * opens a teacher's details by id.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.adapter.TeacherAdapter;
import com.tornevo.core.databinding.ActivityTeachersBinding;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/** Teachers list screen, opened from the home screen's teachers tile. */
public class TeachersActivity extends CustomAppCompatActivity {
    private ActivityTeachersBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeachersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The layout manager is set before the reply, so the list can take the adapter as soon as
        // it arrives.
        binding.teacherRecycler.setLayoutManager(new LinearLayoutManager(this));
        RetrofitClient.getInstance().getApi().getInstructorList(AppUtil.getHeadersWithAuth())
                .enqueue(new Callback<InstructorResponseModel>() {
                    @Override
                    public void onResponse(Call<InstructorResponseModel> call, Response<InstructorResponseModel> response) {
                        // A reply without data, like a failure, leaves the list empty.
                        if (response.body() != null && response.body().getData() != null) {
                            binding.teacherRecycler.setAdapter(new TeacherAdapter(TeachersActivity.this, response.body().getData(), false));
                        }
                    }

                    @Override
                    public void onFailure(Call<InstructorResponseModel> call, Throwable t) {
                        Timber.e(t);
                    }
                });
    }

    /** Opens the teacher's details with the teacher's courses. */
    public void openTeacherDetailsActivity(String id) {
        // The id is passed as "id", the key TeacherDetailsActivity reads.
        startActivity(new Intent(this, TeacherDetailsActivity.class).putExtra("id", id));
    }
}
