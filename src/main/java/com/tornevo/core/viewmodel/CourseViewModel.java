/*
 * Wraps the course endpoints of RetrofitClient's API. Most calls send LoginManager's token and
 * user id, while the demo calls send the auth headers. Replies go either into LiveData fields that
 * screens observe or straight to a listener, and some lists are also kept in fields that getters
 * return. Demo requests, OTP checks and payments for courses, Google Drive courses and teachers'
 * courses go through shared private helpers, which differ only by item type "1" or "6". The
 * selected courses are static, so every instance sees the same selection.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.listener.CategorizedCourseListener;
import com.tornevo.core.listener.CourseDetailListener;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.GoogleDriveCourseDetailListener;
import com.tornevo.core.listener.GoogleDriveCourseListListener;
import com.tornevo.core.listener.HomeListener;
import com.tornevo.core.listener.TeacherCourseDetailListener;
import com.tornevo.core.listener.TeacherCourseListListener;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.model.ModelAllCourseResponse;
import com.tornevo.core.model.ModelPurchasedCourseResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Courses and their categories. The course categories are also cached under
 * "ALL_CATEGORIES_LIST" in the app's preferences, where the course screens read them. The
 * selected course is kept app-wide, so screens with view models of another scope (the course
 * detail) can read it.
 */
public class CourseViewModel extends AndroidViewModel {

    private final MutableLiveData<List<CourseCategoryItem>> categories = new MutableLiveData<>();
    private final MutableLiveData<List<CourseCategoryItem>> googleDriveCategories = new MutableLiveData<>();
    /**
     * One LiveData serves every getCategory() call, so an observer of one category also receives
     * later replies for other categories.
     */
    private final MutableLiveData<CourseSubCategoryResponse> subCategories = new MutableLiveData<>();
    /**
     * Filled by getAllGDCourses() and returned by getGDSubCategorizedList().
     */
    private final MutableLiveData<List<GoogleDriveCourseModel>> gdSubCategorizedList = new MutableLiveData<>();
    private final MutableLiveData<CourseSubCategoryResponse> gdSubCategories = new MutableLiveData<>();
    /**
     * Null until the first reply, and set back to null after a failed fetch.
     */
    private final MutableLiveData<GoogleDriveCourseListResponse> allGDCourses = new MutableLiveData<>();
    /**
     * Static fields are shared by every instance and stay null until set.
     */
    private static CourseModel selectedCourse;
    private static GoogleDriveCourseModel selectedGDCourse;
    private static TeacherPaidCourseModel selectedTeacherCourse;
    /**
     * These lists are replaced on each reply; the getters return the same list that was handed to
     * the listener.
     */
    private List<TeacherPaidCourseModel> allTeacherPaidCourses = new ArrayList<>();
    private List<GoogleDriveCourseModel> allTeacherGDCourses = new ArrayList<>();
    private List<CourseModel> allCourses = new ArrayList<>();
    private List<CourseModel> myCourses = new ArrayList<>();

    public CourseViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchCategories() {
        fetchCategories(null);
    }

    /** Fetches the course categories, keeps them as ALL_CATEGORIES_LIST and hands them to the home listener if any. */
    public void fetchCategories(HomeListener homeListener) {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().getCourseCategories(loginManager.gettoken(), loginManager.getuserid())
                .enqueue(new Callback<CourseCategoriesModel>() {
                    @Override
                    public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                        // The preference is written only when data is present, so a reply without
                        // data leaves the earlier cache in place.
                        if (response.body() != null && response.body().getData() != null) {
                            AppUtil.getAppPreferences(getApplication()).edit()
                                    .putString("ALL_CATEGORIES_LIST", new Gson().toJson(response.body().getData())).apply();
                            categories.setValue(response.body().getData());
                        }
                        // The listener receives the data, or null when there is no body; a failed
                        // call only logs and never reaches it.
                        if (homeListener != null) {
                            homeListener.setCategories(response.body() != null ? response.body().getData() : null);
                        }
                    }

                    @Override
                    public void onFailure(Call<CourseCategoriesModel> call, Throwable t) {
                        Timber.e(t);
                    }
                });
    }

    /** The course categories of the latest fetchCategories. */
    public LiveData<List<CourseCategoryItem>> getCategories() {
        return categories;
    }

    /** Fetches the categories of courses that are in several categories, for the home listener. */
    public void fetchMultipleCategories(HomeListener homeListener) {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().getCourseMultipleCategories(loginManager.gettoken(), loginManager.getuserid())
                .enqueue(new Callback<CourseCategoriesModel>() {
                    @Override
                    public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                        // The listener must not be null. A failed call only logs, so the listener
                        // is not called.
                        homeListener.setCategories(response.body() != null ? response.body().getData() : null);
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
                            // Any reply with a body is posted, even one whose data is null.
                            googleDriveCategories.setValue(response.body().getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<CourseCategoriesModel> call, Throwable t) {
                        Timber.e(t);
                    }
                });
    }

    /** The Google Drive course categories of the latest fetchGoogleDriveCategories. */
    public LiveData<List<CourseCategoryItem>> getGoogleDriveCategories() {
        return googleDriveCategories;
    }

    public void fetchAllCourses(CourseListListener courseListListener) {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().getAllCourse(loginManager.gettoken(), loginManager.getuserid())
                .enqueue(new Callback<ModelAllCourseResponse>() {
                    @Override
                    public void onResponse(Call<ModelAllCourseResponse> call, Response<ModelAllCourseResponse> response) {
                        // A new list on each reply keeps earlier lists handed out unchanged; no
                        // data gives an empty list. The dialog is hidden on success and on
                        // failure.
                        allCourses = new ArrayList<>();
                        if (response.body() != null && response.body().getData() != null) {
                            allCourses.addAll(response.body().getData());
                        }
                        courseListListener.setCourses(allCourses);
                        courseListListener.hideDialog();
                    }

                    @Override
                    public void onFailure(Call<ModelAllCourseResponse> call, Throwable t) {
                        Timber.e(t);
                        courseListListener.setLayoutForNoConnection();
                        courseListListener.hideDialog();
                    }
                });
    }

    public void fetchAllCoursesByClass(int classNumber, CourseListListener courseListListener) {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().getAllCoursesByClass(loginManager.gettoken(), loginManager.getuserid(), classNumber)
                .enqueue(new Callback<CourseResponseModel>() {
                    @Override
                    public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                        // The listener receives null when there is no body. This result is not
                        // kept in allCourses, so getAllCourse() and the category filters do not
                        // see it.
                        courseListListener.setCourses(response.body() != null ? response.body().getData() : null);
                        courseListListener.hideDialog();
                    }

                    @Override
                    public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                        Timber.e(t);
                        courseListListener.setLayoutForNoConnection();
                        courseListListener.hideDialog();
                    }
                });
    }

    public List<CourseModel> getAllCourse() {
        return allCourses;
    }

    public List<CourseModel> getCategoryCourses(String category) {
        List<CourseModel> courses = new ArrayList<>();
        // Works on the list from the last fetchAllCourses(); the exam category is compared
        // ignoring case.
        for (CourseModel course : allCourses) {
            if (course.getExamCategory() != null && course.getExamCategory().equalsIgnoreCase(category)) {
                courses.add(course);
            }
        }
        return courses;
    }

    /** The courses whose category ids name the item's id, or whose exam category is the item's. */
    public List<CourseModel> getFitAppCategoryCourses(CourseCategoryItem categoryItem) {
        List<CourseModel> courses = new ArrayList<>();
        for (CourseModel course : allCourses) {
            // The categories field is split on commas with optional spaces around them: "3, 7,12"
            // gives "3", "7" and "12", so an item id of "7" matches. A course matching on either
            // test is added once.
            if ((course.getCategories() != null && Arrays.asList(course.getCategories().split("\\s*,\\s*")).contains(categoryItem.getId()))
                    || (course.getExamCategory() != null && course.getExamCategory().equalsIgnoreCase(categoryItem.getExamCategory()))) {
                courses.add(course);
            }
        }
        return courses;
    }

    /** Whether the stored course categories hold a "My Courses" entry. */
    public boolean isMyCoursePresent() {
        List<CourseCategoryItem> stored = new Gson().fromJson(AppUtil.getAppPreferences(getApplication()).getString("ALL_CATEGORIES_LIST", ""),
                new TypeToken<List<CourseCategoryItem>>() {}.getType());
        // If nothing could be read from the preference, the answer is false.
        if (stored != null) {
            for (CourseCategoryItem item : stored) {
                if ("My Courses".equalsIgnoreCase(item.getExamCategory())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The user's courses are the purchased courses (get/mycourse) marked paid ("1"). */
    public void fetchMyCourses(CourseListListener courseListListener) {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().getMyPurchasedCourses(loginManager.gettoken(), loginManager.getuserid(), loginManager.getuserid())
                .enqueue(new Callback<ModelPurchasedCourseResponse>() {
                    @Override
                    public void onResponse(Call<ModelPurchasedCourseResponse> call, Response<ModelPurchasedCourseResponse> response) {
                        // Only courses whose isPaid is exactly "1" are kept; a missing body gives
                        // an empty list.
                        myCourses = paidOnly(response.body() != null ? response.body().getData() : null);
                        courseListListener.setCourses(myCourses);
                        courseListListener.hideDialog();
                    }

                    @Override
                    public void onFailure(Call<ModelPurchasedCourseResponse> call, Throwable t) {
                        Timber.e(t);
                        courseListListener.setLayoutForNoConnection();
                        courseListListener.hideDialog();
                    }
                });
    }

    public void fetchMyCoursesByClass(int classNumber, CourseListListener courseListListener) {
        LoginManager loginManager = LoginManager.getInstance();
        // Uses the same by-class endpoint as fetchAllCoursesByClass(), narrowed to paid courses.
        // myCourses is not updated.
        RetrofitClient.getInstance().getApi().getAllCoursesByClass(loginManager.gettoken(), loginManager.getuserid(), classNumber)
                .enqueue(new Callback<CourseResponseModel>() {
                    @Override
                    public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                        courseListListener.setCourses(paidOnly(response.body() != null ? response.body().getData() : null));
                        courseListListener.hideDialog();
                    }

                    @Override
                    public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                        Timber.e(t);
                        courseListListener.setLayoutForNoConnection();
                        courseListListener.hideDialog();
                    }
                });
    }

    /**
     * A null list gives an empty list. The wildcard type accepts lists of CourseModel subclasses,
     * and "1".equals() handles a null isPaid.
     */
    private List<CourseModel> paidOnly(List<? extends CourseModel> courses) {
        List<CourseModel> paid = new ArrayList<>();
        if (courses != null) {
            for (CourseModel course : courses) {
                if ("1".equals(course.getIsPaid())) {
                    paid.add(course);
                }
            }
        }
        return paid;
    }

    public List<CourseModel> getMyCourse() {
        return myCourses;
    }

    public void fetchFreeCourseList(CourseListListener courseListListener) {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().freeCourseList(loginManager.gettoken(), loginManager.getuserid())
                .enqueue(new Callback<CourseResponseModel>() {
                    @Override
                    public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                        // The free courses go only to the listener and are not kept in a field.
                        List<CourseModel> courses = new ArrayList<>();
                        if (response.body() != null && response.body().getData() != null) {
                            courses.addAll(response.body().getData());
                        }
                        courseListListener.setCourses(courses);
                        courseListListener.hideDialog();
                    }

                    @Override
                    public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                        Timber.e(t);
                        courseListListener.setLayoutForNoConnection();
                        courseListListener.hideDialog();
                    }
                });
    }

    /** Stores the categories of the categorized courses under "ALL_CATEGORIZED_COURSE_LIST", then has the listener show them. */
    public void fetchCategorizedCourseList(CategorizedCourseListener categorizedCourseListener) {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().getCourseCategoriesByID(loginManager.gettoken(), loginManager.getuserid())
                .enqueue(new Callback<CourseCategoriesModel>() {
                    @Override
                    public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            AppUtil.getAppPreferences(getApplication()).edit()
                                    .putString("ALL_CATEGORIZED_COURSE_LIST", new Gson().toJson(response.body().getData())).apply();
                        }
                        // Runs on success and on failure alike, so after a failure the preference
                        // still holds whatever was stored before.
                        categorizedCourseListener.setupAdapter();
                    }

                    @Override
                    public void onFailure(Call<CourseCategoriesModel> call, Throwable t) {
                        Timber.e(t);
                        categorizedCourseListener.setupAdapter();
                    }
                });
    }

    /** The sub-categories of an exam category, fetched anew on each call into the same LiveData. */
    public LiveData<CourseSubCategoryResponse> getCategory(String category) {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().getSubCategories(loginManager.gettoken(), loginManager.getuserid(), category)
                .enqueue(new Callback<CourseSubCategoryResponse>() {
                    @Override
                    public void onResponse(Call<CourseSubCategoryResponse> call, Response<CourseSubCategoryResponse> response) {
                        // Only replies that carry types update the LiveData; a failure or an empty
                        // reply leaves the previous value. The LiveData is returned before any
                        // reply arrives.
                        if (response.body() != null && response.body().getTypes() != null) {
                            subCategories.setValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<CourseSubCategoryResponse> call, Throwable t) {
                        Timber.e(t);
                    }
                });
        return subCategories;
    }

    /**
     * The Google Drive courses, fetched once or again on a refresh; a failed fetch posts null. The
     * fetched courses also go to the lists of getGDSubCategorizedList.
     */
    public LiveData<GoogleDriveCourseListResponse> getAllGDCourses(boolean refresh) {
        // A new fetch runs on refresh or while no value is held. Since a failure sets the value
        // back to null, the next call tries again.
        if (refresh || allGDCourses.getValue() == null) {
            LoginManager loginManager = LoginManager.getInstance();
            RetrofitClient.getInstance().getApi().getGoogleDriveCourses(loginManager.gettoken(), loginManager.getuserid())
                    .enqueue(new Callback<GoogleDriveCourseListResponse>() {
                        @Override
                        public void onResponse(Call<GoogleDriveCourseListResponse> call, Response<GoogleDriveCourseListResponse> response) {
                            // A missing body is posted as null too, so observers see it.
                            allGDCourses.setValue(response.body());
                            if (response.body() != null && response.body().getData() != null) {
                                gdSubCategorizedList.setValue(response.body().getData());
                            }
                        }

                        @Override
                        public void onFailure(Call<GoogleDriveCourseListResponse> call, Throwable t) {
                            Timber.e(t);
                            allGDCourses.setValue(null);
                        }
                    });
        }
        return allGDCourses;
    }

    /** The sub-categories of a Google Drive course category (all of them for a null category). */
    public LiveData<CourseSubCategoryResponse> getGDCategory(String category) {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().getGDSubCategories(loginManager.gettoken(), loginManager.getuserid(), category)
                .enqueue(new Callback<CourseSubCategoryResponse>() {
                    @Override
                    public void onResponse(Call<CourseSubCategoryResponse> call, Response<CourseSubCategoryResponse> response) {
                        if (response.body() != null && response.body().getTypes() != null) {
                            gdSubCategories.setValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<CourseSubCategoryResponse> call, Throwable t) {
                        Timber.e(t);
                    }
                });
        return gdSubCategories;
    }

    /**
     * The Google Drive courses for a category's pages, from the Google Drive course list (fetched
     * if not yet there); the pages narrow them to their sub-category.
     */
    public LiveData<List<GoogleDriveCourseModel>> getGDSubCategorizedList(String category) {
        Timber.i("Google Drive courses for %s", category);
        // Fetches only if no course list is held. The category is not sent, so the whole list
        // comes back.
        getAllGDCourses(false);
        return gdSubCategorizedList;
    }

    public void setSelectedGDCourse(GoogleDriveCourseModel courseModel) {
        selectedGDCourse = courseModel;
    }

    /** Hands the selected Google Drive course to its detail screen at once. */
    public void getSelectedGDCourse(GoogleDriveCourseDetailListener listener) {
        // The listener receives the selection at once, or null if none was set.
        listener.setView(selectedGDCourse);
    }

    public void setSelectedCourse(CourseModel courseModel) {
        selectedCourse = courseModel;
    }

    public CourseModel getSelectedCourseModel() {
        return selectedCourse;
    }

    /** Hands the selected course to the detail screen at once. */
    public void getSelectedCourse(CourseDetailListener courseDetailListener) {
        courseDetailListener.setView(selectedCourse);
    }

    /** Asks for a demo of the course (item type 1) on the phone number; an accepted request goes on to the OTP. */
    public void requestDemo(CourseDetailListener courseDetailListener, String courseId, String phone) {
        // The OTP dialog opens only when the status is 200; other replies and failures do nothing
        // beyond logging a failure.
        postDemoRequest(courseId, "1", phone, courseDetailListener::openOTPDialog);
    }

    /** Checks the demo's OTP; the answer's message is shown, and an accepted OTP closes its dialog. */
    public void requestDemoVerification(CourseDetailListener courseDetailListener, String courseId, String otp, Activity activity) {
        verifyDemo(courseId, "1", otp, courseDetailListener::hideOTPDialog);
    }

    public void requestDemoVerification(CourseDetailListener courseDetailListener, String courseId, String otp) {
        verifyDemo(courseId, "1", otp, courseDetailListener::hideOTPDialog);
    }

    /** Pays for the course (item type 1): Razorpay (0) once its order is made, or Paytm (1). */
    public void callPaymentApi(CourseDetailListener courseDetailListener, CourseModel courseModel, int gateway) {
        // The course id is parsed to an int for the order, and item type 1 marks a course.
        callPaymentApi(courseModel.getId(), 1, gateway, courseDetailListener::startPayment, courseDetailListener::startPayTMTransaction);
    }

    private void callPaymentApi(String itemId, int itemType, int gateway, Runnable razorPay, Runnable payTm) {
        // Gateway 0 creates a Razorpay order and runs razorPay through createOrder(); any other
        // value runs payTm at once.
        if (gateway == 0) {
            PaymentViewModel.createOrder(getApplication(), Integer.parseInt(itemId), itemType, razorPay);
        } else {
            payTm.run();
        }
    }

    /** Asks for a demo of the Google Drive course (item type 6) on the phone number; an accepted request goes on to the OTP. */
    public void requestDemo(GoogleDriveCourseDetailListener listener, String courseId, String phone) {
        postDemoRequest(courseId, "6", phone, listener::openOTPDialog);
    }

    /** Checks the Google Drive course demo's OTP; the answer's message is shown, and an accepted OTP closes its dialog. */
    public void requestDemoVerification(GoogleDriveCourseDetailListener listener, String courseId, String otp) {
        verifyDemo(courseId, "6", otp, listener::hideOTPDialog);
    }

    /** Pays for the Google Drive course (item type 6): Razorpay (0) once its order is made, or Paytm (1). */
    public void callPaymentApi(GoogleDriveCourseDetailListener listener, GoogleDriveCourseModel courseModel, int gateway) {
        callPaymentApi(courseModel.getId(), 6, gateway, listener::startPayment, listener::startPayTMTransaction);
    }

    /** The courses of a teacher; a failed fetch shows the no-connection layout. */
    public void fetchAllCoursesByTeacherId(TeacherCourseListListener listener, String teacherId) {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().getCourseByTeacherId(loginManager.gettoken(), loginManager.getuserid(), teacherId)
                .enqueue(teacherCoursesCallback(listener));
    }

    /** The courses listed under an endpoint value (a featured teacher's param). */
    public void fetchAllCoursesByParam(TeacherCourseListListener listener, String param) {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().getAllParamCourses(loginManager.gettoken(), loginManager.getuserid(), param)
                .enqueue(teacherCoursesCallback(listener));
    }

    private Callback<TeacherPaidCourseResponseModel> teacherCoursesCallback(TeacherCourseListListener listener) {
        // Shared by the teacher-id and param fetches, so both replace the same
        // allTeacherPaidCourses.
        return new Callback<TeacherPaidCourseResponseModel>() {
            @Override
            public void onResponse(Call<TeacherPaidCourseResponseModel> call, Response<TeacherPaidCourseResponseModel> response) {
                allTeacherPaidCourses = new ArrayList<>();
                if (response.body() != null && response.body().getData() != null) {
                    allTeacherPaidCourses.addAll(response.body().getData());
                }
                listener.setPaidCourses(allTeacherPaidCourses);
            }

            @Override
            public void onFailure(Call<TeacherPaidCourseResponseModel> call, Throwable t) {
                Timber.e(t);
                listener.setLayoutForNoConnection();
            }
        };
    }

    public List<TeacherPaidCourseModel> getAllTeacherPaidCourse() {
        return allTeacherPaidCourses;
    }

    /** The Google Drive courses of a teacher; a failed fetch shows the no-connection layout. */
    public void fetchAllGDCoursesbyTeacherId(GoogleDriveCourseListListener listener, String teacherId) {
        LoginManager loginManager = LoginManager.getInstance();
        RetrofitClient.getInstance().getApi().getGoogleDriveCoursesByTeacherId(loginManager.gettoken(), loginManager.getuserid(), teacherId)
                .enqueue(new Callback<GoogleDriveCourseListResponse>() {
                    @Override
                    public void onResponse(Call<GoogleDriveCourseListResponse> call, Response<GoogleDriveCourseListResponse> response) {
                        // A new list each reply; a missing body gives an empty list.
                        allTeacherGDCourses = new ArrayList<>();
                        if (response.body() != null && response.body().getData() != null) {
                            allTeacherGDCourses.addAll(response.body().getData());
                        }
                        listener.setGoogleDriveCourses(allTeacherGDCourses);
                    }

                    @Override
                    public void onFailure(Call<GoogleDriveCourseListResponse> call, Throwable t) {
                        Timber.e(t);
                        listener.setLayoutForNoConnection();
                    }
                });
    }

    public List<GoogleDriveCourseModel> getAllTeacherGDCourse() {
        return allTeacherGDCourses;
    }

    public void setSelectedTeacherCourse(TeacherPaidCourseModel courseModel) {
        selectedTeacherCourse = courseModel;
    }

    /** Hands the selected teacher's course to its detail screen at once. */
    public void getSelectedTeacherCourse(TeacherCourseDetailListener listener) {
        listener.setView(selectedTeacherCourse);
    }

    /** Asks for a demo of the teacher's course (item type 1) on the phone number; an accepted request goes on to the OTP. */
    public void requestDemo(TeacherCourseDetailListener listener, String courseId, String phone) {
        postDemoRequest(courseId, "1", phone, listener::openOTPDialog);
    }

    /** Checks the teacher's course demo OTP; the answer's message is shown, and an accepted OTP closes its dialog. */
    public void requestDemoVerification(TeacherCourseDetailListener listener, String courseId, String otp) {
        verifyDemo(courseId, "1", otp, listener::hideOTPDialog);
    }

    /** Asks for a demo of the item on the phone number; an accepted request runs onAccepted (the OTP step). */
    private void postDemoRequest(String courseId, String itemType, String phone, Runnable onAccepted) {
        RetrofitClient.getInstance().getApi().requestDemo(AppUtil.getHeadersWithAuth(), LoginManager.getInstance().getuserid(), courseId, itemType, phone)
                .enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        // Only a status equal to 200 runs the OTP step. Any other status, a
                        // missing status or a missing body does nothing.
                        if (response.body() != null && Integer.valueOf(200).equals(response.body().getStatus())) {
                            onAccepted.run();
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                        Timber.e(t);
                    }
                });
    }

    /** Checks a demo's OTP; the answer's message is shown, and an accepted OTP runs onAccepted (closing its dialog). */
    private void verifyDemo(String courseId, String itemType, String otp, Runnable onAccepted) {
        RetrofitClient.getInstance().getApi().requestDemoVerification(AppUtil.getHeadersWithAuth(), LoginManager.getInstance().getuserid(), courseId, itemType, otp)
                .enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        if (response.body() != null) {
                            // The server's message is shown for every reply with a body, accepted
                            // or not, using the application context.
                            Toast.makeText(getApplication(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            if (Integer.valueOf(200).equals(response.body().getStatus())) {
                                onAccepted.run();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                        Timber.e(t);
                    }
                });
    }

    /** Pays for the teacher's course (item type 1): Razorpay (0) once its order is made, or Paytm (1). */
    public void callPaymentApi(TeacherCourseDetailListener listener, TeacherPaidCourseModel courseModel, int gateway) {
        callPaymentApi(courseModel.getId(), 1, gateway, listener::startPayment, listener::startPayTMTransaction);
    }
}
