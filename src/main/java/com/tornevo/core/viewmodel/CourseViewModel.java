package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Courses and their categories. The course categories are also cached under
 * "ALL_CATEGORIES_LIST" in the app's preferences, where the course screens read them.
 */
public class CourseViewModel extends AndroidViewModel {

    private final MutableLiveData<List<CourseCategoryItem>> categories = new MutableLiveData<>();
    private final MutableLiveData<List<CourseCategoryItem>> googleDriveCategories = new MutableLiveData<>();

    public CourseViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchCategories() {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().getCourseCategories(loginManager.gettoken(), loginManager.getuserid())
                .enqueue(new Callback<CourseCategoriesModel>() {
                    @Override
                    public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            AppUtil.getAppPreferences(getApplication()).edit()
                                    .putString("ALL_CATEGORIES_LIST", new Gson().toJson(response.body().getData())).apply();
                            categories.setValue(response.body().getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<CourseCategoriesModel> call, Throwable t) {
                        Timber.e(t);
                    }
                });
    }

    public void fetchGoogleDriveCategories() {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().getGDCourseCategories(loginManager.gettoken(), loginManager.getuserid())
                .enqueue(new Callback<CourseCategoriesModel>() {
                    @Override
                    public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                        if (response.body() != null) {
                            googleDriveCategories.setValue(response.body().getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<CourseCategoriesModel> call, Throwable t) {
                        Timber.e(t);
                    }
                });
    }
}
