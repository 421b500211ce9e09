/*
 * Builds the home screen: onCreateView inflates the layout, binds widgets through initComponent,
 * then asks four view models to load courses, instructors, special classes and live classes,
 * passing this fragment as the listener that receives each result through its set/get callbacks.
 * Categories arrive through setCategories, which stores them and then starts the course fetch;
 * setCourses pairs the stored categories with a course list and is also called once directly with
 * the view model's current courses. The slider list and the YouTube key list are read as JSON from
 * shared preferences, and onViewCreated starts selectApi, which tries random stored keys against a
 * channel-videos request until one succeeds or none remain. The greeting is refreshed from
 * LoginManager on create, on resume and through the static settingsInterface callback.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.FitAppCourseAdapter;
import com.tornevo.core.adapter.FitAppFeaturedVideosAdapter;
import com.tornevo.core.adapter.HomeHorizonalRecyclerAdapter;
import com.tornevo.core.adapter.InstructorAdapter;
import com.tornevo.core.adapter.SliderAdapterExample;
import com.tornevo.core.adapter.SpecialClassAdapter;
import com.tornevo.core.constant.Constants;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.HomeListener;
import com.tornevo.core.listener.NavigationLiveClassListener;
import com.tornevo.core.listener.OnCategoryItemClickListener;
import com.tornevo.core.listener.SpecialClassListener;
import com.tornevo.core.listener.TeacherListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.LiveMyCourseModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.model.YoutubeApiResponseItem;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.retrofit.RetrofitYoutube;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.core.viewmodel.SpecialClassViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements six listener interfaces so each view model call can report back to this one instance;
 * every callback writes to views bound in initComponent, so results can only be handled after
 * onCreateView has run.
 */
public class FitAppHomeFragment extends CustomFragment implements HomeListener, CourseListListener, SpecialClassListener, OnCategoryItemClickListener, TeacherListener, NavigationLiveClassListener {
    public static final String TAG = HomeFragment.class.getSimpleName();
    private CourseViewModel courseViewModel;
    private List<CourseCategoryItem> categories;
    /**
     * Set in onAttach and cleared in onDetach; onCreate and onCreateView read it, so both depend
     * on the fragment being attached.
     */
    private Context context;
    private View root;
    private FitAppCourseAdapter courseAdapter;
    private HomeHorizonalRecyclerAdapter mAdapter;
    private RecyclerView coursesRecycler;
    private RecyclerView gridrecycle;
    private TextView liveBatch;
    private TextView featuredVideos;
    private RecyclerView specialClassRecycler;
    private TextView featuredClasses;
    private RecyclerView featuredVideoRecycler;
    private FitAppFeaturedVideosAdapter featuredVideosAdapter;
    /**
     * Created once in onCreate and handed to every SpecialClassAdapter built later, so all of them
     * share this one Dialog.
     */
    private Dialog dialog;
    private RecyclerView instructorRecycler;
    private TextView goalOriented;
    private TextView plans;
    private TextView instructor;
    private DashboardViewModel dashboardViewModel;
    private InstructorAdapter instructorAdapter;
    private SpecialClassAdapter specialClassAdapter;
    /**
     * Gson target type for the cached slider JSON; onCreateView sets it before calling setSlider,
     * which depends on that order.
     */
    private Type type;
    private LoginManager loginManager;
    private TextView tv;
    private RelativeLayout languageHolder;
    private SettingViewModel settingViewModel;
    private SharedPreferences sharedpreferences;
    /**
     * onDestroy removes this from handler whenever it is non-null.
     */
    private Runnable runnable = null;
    private Handler handler = new Handler();
    private SliderView sliderView;
    private List<SliderModel> sliderlist;
    private List<YoutubeApiResponseItem> youtubeApis;
    private NavigationLiveClassViewModel liveClassesViewModel;
    private SpecialClassViewModel specialClassViewModel;

    private Resources resources;
    /**
     * Key currently being tried by selectApi; it is copied to Constants.YOUTUBE_API_KEY only after
     * a successful response.
     */
    private String YOUTUBE_API_KEY_ = "";
    /**
     * Channel passed to every getChannelVideos request made by selectApi.
     */
    private String FETCH_CHANNEL_ID = "YOUR_CHANNEL_ID";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        youtubeApis = new ArrayList<>();
        // The Dialog needs context, which is already set because onAttach runs before onCreate.
        dialog = new Dialog(context);
        sharedpreferences = AppUtil.getAppPreferences(getActivity());
        // View models are scoped to this fragment, so they outlive configuration changes but not
        // the fragment's removal.
        courseViewModel = ViewModelProviders.of(FitAppHomeFragment.this).get(CourseViewModel.class);
        dashboardViewModel = ViewModelProviders.of(FitAppHomeFragment.this).get(DashboardViewModel.class);
        specialClassViewModel = ViewModelProviders.of(FitAppHomeFragment.this).get(SpecialClassViewModel.class);
        liveClassesViewModel = ViewModelProviders.of(FitAppHomeFragment.this).get(NavigationLiveClassViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_fitapp_home, container, false);
        // Must run before the fetches below, because their callbacks write to the views it binds.
        initComponent(root);

        // Shows whatever courses the view model already holds; setCourses returns early if no
        // categories are stored or cached yet.
        setCourses(courseViewModel.getAllCourse());
        setInstructors(dashboardViewModel.getAllInstructors());
        dashboardViewModel.getInstructors(this);
        specialClassViewModel.getHorizontalSpecialClassVideos("1000", this);
        liveClassesViewModel.fetchNavigationLiveClasses(this, 0);
        // Categories come back through setCategories, which then starts fetchAllCourses.
        courseViewModel.fetchMultipleCategories(FitAppHomeFragment.this);
        courseViewModel.fetchCategories(FitAppHomeFragment.this);

        resources = context.getResources();
        settingViewModel = ViewModelProviders.of(this).get(SettingViewModel.class);

        // Must be set before setSlider below, which parses the cached slider JSON with it.
        type = new TypeToken<List<SliderModel>>() {
        }.getType();

        loginManager = new LoginManager(context);

        tv = root.findViewById(R.id.usernamemain);
        sliderView = root.findViewById(R.id.slider);

        // The first letter is upper-cased and the rest lower-cased, e.g. "fITNESS" becomes
        // "Fitness"; the isEmpty check keeps substring(0, 1) from throwing on an empty name.
        if (loginManager.getname() != null && !loginManager.getname().isEmpty() && loginManager.getname().length() > 0) {
            tv.setText(String.format("%s%s", loginManager.getname().substring(0, 1).toUpperCase(), loginManager.getname().substring(1).toLowerCase()));
        } else {
            tv.setText(resources.getString(R.string.hello_blank));
        }

        setSlider();
        InitSettingsInterface();
        languageHolder = root.findViewById(R.id.language_holder);
        // Toggles only between "en" and "hi"; any other stored language is left unchanged, yet the
        // activity is still restarted.
        languageHolder.setOnClickListener(v -> {
            if("en".equals(settingViewModel.getLanguage())) {
                settingViewModel.setLanguage("hi");
            } else if("hi".equals(settingViewModel.getLanguage())) {
                settingViewModel.setLanguage("en");
            }
            // Finishing and relaunching the host activity with its own intent recreates it after
            // the language change.
            Intent intent = ((Activity) context).getIntent();
            getActivity().finish();
            getActivity().startActivity(intent);
        });

        return root;
    }

    @Override
    public void setSlider() {
        // With nothing cached getString returns null and Gson returns null for it, so sliderlist
        // can be null and the check below must cover that case.
        sliderlist = new Gson().fromJson(sharedpreferences.getString("SLIDER_LIST", null), type);

        if (!AppUtil.isNullOrEmpty(sliderlist)) {

            SliderAdapterExample adapter = new SliderAdapterExample(getActivity(), sliderlist);

            sliderView.setSliderAdapter(adapter);
            sliderView.setIndicatorAnimation(IndicatorAnimations.WORM); //set indicator animation
            sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
            sliderView.setIndicatorSelectedColor(Color.WHITE);
            sliderView.setIndicatorUnselectedColor(Color.GRAY);
            sliderView.setScrollTimeInSec(10); //set scroll delay in seconds
            // Auto-cycling starts only when there are slides; with none the slider is left
            // unconfigured.
            sliderView.startAutoCycle();

        }

    }

    @Override
    public void setInstructors(List<InstructorDataItem> list) {

        // Null or empty hides both the list and its heading, so the section disappears instead of
        // showing an empty list.
        if (list == null || list.isEmpty()) {
            instructorRecycler.setVisibility(View.GONE);
            instructor.setVisibility(View.GONE);
            return;
        }
        instructorRecycler.setVisibility(View.VISIBLE);
        instructor.setVisibility(View.VISIBLE);
        instructorRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        instructorRecycler.setHasFixedSize(true);
        instructorRecycler.setItemViewCacheSize(20);
        // A fresh adapter is built on every call rather than updating the previous one.
        instructorAdapter = new InstructorAdapter(getContext(), list, this, false);
        instructorRecycler.setAdapter(instructorAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Type type = new TypeToken<List<YoutubeApiResponseItem>>() {
        }.getType();

        youtubeApis = new ArrayList<>();
        // The empty list set just above is replaced at once; when no key list is cached Gson
        // yields null, which the next check turns back into an empty list so selectApi sees a list
        // rather than null.
        youtubeApis = new Gson().fromJson(sharedpreferences.getString("YOUTUBE_API_LIST", null), type);

        if (youtubeApis == null) {
            youtubeApis = new ArrayList<>();
        }

        Timber.e("API List");
        // Logs only the indexes, not the keys themselves.
        for (int i = 0; i < youtubeApis.size(); i++)
            Timber.e("API %s", i);

        // Starts the search for a working key once the list is loaded; with no keys selectApi
        // returns immediately.
        selectApi();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any stored instructor selection each time the home screen returns to the
        // foreground.
        sharedpreferences.edit().putString("SELECTED_INSTRUCTOR", "").apply();
        // Re-read here so a name changed on another screen shows when the user comes back.
        if (loginManager.getname() != null && !loginManager.getname().isEmpty() && loginManager.getname().length() > 0) {
            tv.setText(String.format("%s%s", loginManager.getname().substring(0, 1).toUpperCase(), loginManager.getname().substring(1).toLowerCase()));
        } else {
            tv.setText(resources.getString(R.string.hello_blank));
        }
    }

    @Override
    public void onDestroy() {
        if (this.runnable != null) {
            this.handler.removeCallbacks(this.runnable);
        }
        super.onDestroy();
    }

    @Override
    public void setCourses(List<CourseModel> list) {
        // Uses categories from setCategories if present, otherwise the cached JSON; a missing
        // cache makes Gson return null and the method exits without touching the view.
        if (categories == null) categories = new Gson().fromJson(sharedpreferences.getString("ALL_CATEGORIES_LIST", ""), new TypeToken<List<CourseCategoryItem>>() {
        }.getType());
        if (categories == null) return;
        Timber.e("Set Courses: %s", list.size());
        Timber.e("Set Categories: %s", categories.size());
        if (categories.isEmpty()) {
            coursesRecycler.setVisibility(View.GONE);
        } else {
            // Categories and the full course list go together to one vertically laid out adapter.
            mAdapter = new HomeHorizonalRecyclerAdapter(getContext(), categories, list, this, null, this);
            coursesRecycler.setVisibility(View.VISIBLE);
            coursesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            coursesRecycler.setHasFixedSize(true);
            coursesRecycler.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setLiveVideos(List<NavigationLiveClassDataModel> liveClassModels) {
        if (AppUtil.isNullOrEmpty(liveClassModels)) {
            featuredVideos.setVisibility(View.GONE);
            featuredVideoRecycler.setVisibility(View.GONE);
        } else {
            featuredVideos.setVisibility(View.VISIBLE);
            featuredVideoRecycler.setVisibility(View.VISIBLE);
            featuredVideoRecycler.setHasFixedSize(true);
            // Horizontal strip, unlike the vertical course and instructor lists.
            featuredVideoRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            featuredVideosAdapter = new FitAppFeaturedVideosAdapter(liveClassModels, getActivity(), true);
            featuredVideoRecycler.setAdapter(featuredVideosAdapter);
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        // Only the grid is hidden here; the other sections keep whatever they last showed.
        gridrecycle.setVisibility(View.GONE);
    }

    @Override
    public void setSelectedCourse(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
    }

    @Override
    public void hideDialog() {
        ((MainActivity) getActivity()).dismissPleaseWaitDialog();
    }

    @Override
    public void getSpecialClasses(UpcomingLiveModel dataModel) {
        // A null model or one with no live and no upcoming entries hides the section through
        // noData.
        if (dataModel == null || checkData(dataModel)) {
            noData();
        } else {
            specialClassRecycler.setVisibility(View.VISIBLE);
            featuredClasses.setVisibility(View.VISIBLE);
            specialClassRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // Makes the strip snap one card per swipe.
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(specialClassRecycler);
            // Upcoming entries are listed before live ones, since combineData adds them in that
            // order.
            specialClassAdapter = new SpecialClassAdapter(getContext(), combineData(dataModel.getLive(), dataModel.getUpcoming()), dialog, true);
            specialClassRecycler.setAdapter(specialClassAdapter);
        }
    }

    @Override
    public void getSpecialRecordedClasses(LiveUpcomingRecordedModel dataModel) {
        if (dataModel == null || checkData(dataModel)) {
            noData();
        } else {
            specialClassRecycler.setVisibility(View.VISIBLE);
            featuredClasses.setVisibility(View.VISIBLE);
            specialClassRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(specialClassRecycler);
            // Order in the strip is upcoming, then live, then recorded.
            specialClassAdapter = new SpecialClassAdapter(getContext(), combineData(dataModel.getLive(), dataModel.getUpcoming(), dataModel.getRecorded()), dialog, true);
            specialClassRecycler.setAdapter(specialClassAdapter);
        }
    }

    @Override
    public void loadingData(boolean b) {
        // Only true hides the section; false leaves visibility for the data callbacks to set.
        if (b) {
            specialClassRecycler.setVisibility(View.GONE);
            featuredClasses.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCategories(List<CourseCategoryItem> categories) {
        // With no categories the wait dialog is dismissed and no course fetch starts, so
        // setCourses keeps depending on whatever categories it already has or can read from cache.
        if (categories == null || categories.isEmpty()) {
            ((MainActivity) getActivity()).dismissPleaseWaitDialog();
            return;
        }
        // Stored before fetchAllCourses so setCourses uses these categories instead of reading the
        // cache, which it only does while categories is null.
        this.categories = categories;
        courseViewModel.fetchAllCourses(FitAppHomeFragment.this);
    }

    /**
     * Both click callbacks open the full course list in the host activity, one by link string and
     * the other by category item; the host must be a MainActivity for the cast to succeed.
     */
    @Override
    public void onClick(View view, String link, int position) {
        ((MainActivity) getActivity()).showAllCourses(link);
    }

    @Override
    public void onClick(View v, CourseCategoryItem item, int position) {
        ((MainActivity) getActivity()).showAllCourses(item);
    }

    private void initComponent(View root) {
        specialClassRecycler = root.findViewById(R.id.special_classes_recycler);
        featuredVideos = root.findViewById(R.id.featured_video);
        featuredVideoRecycler = root.findViewById(R.id.featured_video_recycler);
        coursesRecycler = root.findViewById(R.id.courses_recycler);

        gridrecycle = root.findViewById(R.id.recyclegrid);
        instructorRecycler = root.findViewById(R.id.instructor_recycler);
        // Snapping for the grid is attached once here, when the views are bound.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(gridrecycle);
        plans = root.findViewById(R.id.plans);
        instructor = root.findViewById(R.id.instructors);
        featuredClasses = root.findViewById(R.id.special_classes);
    }

    /**
     * True only when live, upcoming and recorded are all empty; all three lists must be non-null
     * for the size calls to work.
     */
    private boolean checkData(LiveUpcomingRecordedModel list) {
        return (list.getLive().size() == 0 || list.getLive().isEmpty()) && (list.getUpcoming().size() == 0 || list.getUpcoming().isEmpty()) && (list.getRecorded().size() == 0 || list.getRecorded().isEmpty());
    }

    private boolean checkData(UpcomingLiveModel list) {
        return (list.getLive().size() == 0 || list.getLive().isEmpty()) && (list.getUpcoming().size() == 0 || list.getUpcoming().isEmpty());
    }

    /**
     * Copies into a new list so the model's own lists are not modified; upcoming entries come
     * first.
     */
    private List<LiveMyCourseModel> combineData(List<LiveMyCourseModel> live, List<LiveMyCourseModel> upcoming) {
        List<LiveMyCourseModel> liveLists = new ArrayList<>();
        liveLists.addAll(upcoming);
        liveLists.addAll(live);
        return liveLists;
    }

    private List<LiveMyCourseModel> combineData(List<LiveMyCourseModel> live, List<LiveMyCourseModel> upcoming, List<LiveMyCourseModel> recorded) {
        List<LiveMyCourseModel> liveLists = new ArrayList<>();
        liveLists.addAll(upcoming);
        liveLists.addAll(live);
        liveLists.addAll(recorded);
        return liveLists;
    }

    // Picks a random API key and retries with another one while the current key is rejected
    void selectApi() {
        // An empty list ends the retry chain, since each rejected key is removed before the next
        // attempt.
        if (youtubeApis == null || youtubeApis.isEmpty()) {
            return;
        }
        Random rand = new Random();
        // Picks a uniform index, e.g. with three keys nextInt(3) returns 0, 1 or 2.
        int currApi = rand.nextInt(youtubeApis.size());

        if (youtubeApis != null && youtubeApis.size() > 0) {
            YOUTUBE_API_KEY_ = youtubeApis.get(currApi).getAPIKEY();
            Timber.e("currApi:" + currApi);
        }


        // Requests up to 20 of the channel's newest videos, ordered by date, with the chosen key;
        // only the response status is used here, not the body.
        RetrofitYoutube.getInstance().getApi().getChannelVideos("snippet,id", YOUTUBE_API_KEY_, FETCH_CHANNEL_ID, "date", 20).enqueue(new Callback<YoutubeDataApiModel>() {
            @Override
            public void onResponse(Call<YoutubeDataApiModel> call, Response<YoutubeDataApiModel> response) {
                Log.d("URL", response.raw().request().url().encodedPath());
                if (response.isSuccessful()) {
                    // Publishes the key app-wide only once a request with it has succeeded.
                    Constants.YOUTUBE_API_KEY = YOUTUBE_API_KEY_;
                } else if (response.code() >= 400) {
                    Timber.e("onResponse: " + response.code() + ". Trying again");
                    dashboardViewModel.postYoutubeQuota(YOUTUBE_API_KEY_, "0");
                    youtubeApis.remove(currApi);
                    selectApi();
                }
            }

            @Override
            public void onFailure(Call<YoutubeDataApiModel> call, Throwable t) {

            }
        });
    }

    /**
     * Hides the special-class strip and its heading; both special-class callbacks use it for null
     * or empty results.
     */
    public void noData() {
        specialClassRecycler.setVisibility(View.GONE);
        featuredClasses.setVisibility(View.GONE);
    }

    /**
     * Lets other code refresh the greeting through a single callback method.
     */
    interface SettingsInterface {
        void onNameChanged();
    }

    /**
     * Static, so it holds the lambda from the most recently created view, which captures that
     * instance's tv, loginManager and resources.
     */
    static SettingsInterface settingsInterface;

    /**
     * Called from onCreateView after tv, loginManager and resources are set, which the lambda
     * reads each time it is invoked.
     */
    void InitSettingsInterface() {
        settingsInterface = () -> {
            if (loginManager.getname() != null && !loginManager.getname().isEmpty() && loginManager.getname().length() > 0) {
                tv.setText(String.format("%s%s", loginManager.getname().substring(0, 1).toUpperCase(), loginManager.getname().substring(1).toLowerCase()));
            } else {
                tv.setText(resources.getString(R.string.hello_blank));
            }
        };
    }
}
