/*
 * Builds a home screen from several sources: a greeting from the stored login name, an image
 * slider read from preferences, course rows grouped by category, instructors, and a horizontal
 * pager of special classes. Requests start in onCreate and onCreateView with this fragment as
 * listener, and the listener methods swap in new adapters as results come back. Cached lists are
 * stored in preferences as JSON and read with Gson. Sharing and link making first check storage
 * permission; without it, their arguments wait in fields and are replayed from
 * onRequestPermissionsResult under request code 9. Once the view exists, stored video API keys are
 * tried at random until one answers.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.HomeHorizonalRecyclerAdapter;
import com.tornevo.core.adapter.InstructorAdapter;
import com.tornevo.core.adapter.SliderAdapterExample;
import com.tornevo.core.adapter.SpecialClassAdapter;
import com.tornevo.core.adapter.UpTeacherAdapter;
import com.tornevo.core.constant.Constants;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.listener.HomeListener;
import com.tornevo.core.listener.OnCategoryItemClickListener;
import com.tornevo.core.listener.SpecialClassListener;
import com.tornevo.core.listener.TeacherListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.LiveMyCourseModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.model.YoutubeApiResponseItem;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.retrofit.RetrofitYoutube;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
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
import java.util.Objects;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class HorizontalCoursesHomeFragment extends Fragment implements HomeListener,
        CourseListListener, DynamicLinkListener, TeacherListener, SpecialClassListener, OnCategoryItemClickListener {

    public static final String TAG = HorizontalCoursesHomeFragment.class.getSimpleName();
    View root;
    SliderView sliderView;
    /**
     * Preference store that holds the slider, category, API-key and selected-instructor entries.
     */
    private SharedPreferences sharedpreferences;
    private List<SliderModel> sliderlist;
    private CourseViewModel courseViewModel;
    private HomeHorizonalRecyclerAdapter mAdapter;
    private RecyclerView coursesRecycler, specialClassRecycler, instructorRecycler;
    private Context context;
    private RelativeLayout languageHolder;
    /**
     * Set by setCategories; setCourses falls back to the stored category list while this is still
     * null.
     */
    private List<CourseCategoryItem> categories;
    private DynamicLinksViewModel dynamicLinksViewModel;
    /**
     * Pending share state for the permission flow: title for a plain share, or id, name and
     * linkType for a link.
     */
    private String title, id, name, linkType;
    private UpTeacherAdapter upTeacherAdapter;
    private InstructorAdapter instructorAdapter;
    private TextView instructor, specialClassHeading;
    private SpecialClassAdapter specialClassAdapter;
    private Dialog dialog;
    private DashboardViewModel dashboardViewModel;
    private SpecialClassViewModel specialClassViewModel;
    private Resources resources;
    /**
     * Static, so it is replaced each time a view is created; its callback redraws the greeting
     * from the stored name.
     */
    public static SettingsInterface settingsInterface;
    LoginManager loginManager;
    /**
     * Gson type for the slider list, built in onCreateView before setSlider reads it.
     */
    Type type;
    private SettingViewModel settingViewModel;
    private Runnable runnable = null;
    private Handler handler = new Handler();
    private boolean isAutoSliderRunning = false;
    private boolean isDragged = false;
    private boolean sliderTimer = true;
    private int currentPage = 0;

    /**
     * Key chosen by selectApi for the current attempt; it is copied to Constants.YOUTUBE_API_KEY
     * only after a request with it succeeds.
     */
    String YOUTUBE_API_KEY_="";
    String FETCH_CHANNEL_ID = "UC3lY58Jb6jycvsowicsvQew";
    /**
     * Candidate API keys loaded from preferences; selectApi removes each key that gets an error
     * response.
     */
    private List<YoutubeApiResponseItem> youtubeApis;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails at once if the fragment has no activity, since the preferences and one view model
        // below need it.
        Objects.requireNonNull(getActivity());
        sharedpreferences = AppUtil.getAppPreferences(getActivity());

        youtubeApis=new ArrayList<>();

        dynamicLinksViewModel = ViewModelProviders.of(this).get(DynamicLinksViewModel.class);
        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        dashboardViewModel = ViewModelProviders.of(this).get(DashboardViewModel.class);
        // Scoped to the activity rather than to this fragment, so other fragments of the same
        // activity can get the same instance.
        specialClassViewModel = ViewModelProviders.of(getActivity()).get(SpecialClassViewModel.class);

        // The fragment is passed as listener to each request; onCreateView also draws what the
        // view models already hold, whichever comes first.
        courseViewModel.fetchAllCourses(this);
        courseViewModel.fetchCategories(this);
        dashboardViewModel.getInstructors(this);
    }

    public HorizontalCoursesHomeFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Context is kept from attach to detach; onCreateView and initComponent read it while it
        // is set.
        this.context = context;
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    TextView tv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.fragment_home_new, container, false);

        resources = context.getResources();
        settingViewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        type = new TypeToken<List<SliderModel>>() {
        }.getType();
        loginManager = new LoginManager(context);
        initComponent(root);
        specialClassViewModel.getHorizontalSpecialClassVideos("1000", this);
        tv = root.findViewById(R.id.usernamemain);
        sliderView = root.findViewById(R.id.slider);
        // A null or empty name shows the blank greeting.
        if (loginManager.getname() == null || loginManager.getname().isEmpty() || loginManager.getname().length() <= 0) {
            tv.setText(resources.getString(R.string.hello_blank));

        } else {
            final String str = loginManager.getname();
            // Capitalises only the first letter and lowercases the rest: a stored name of tEST
            // becomes Test.
            String n = str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
            String msg = resources.getString(R.string.hello_);
            // Html.fromHtml decodes markup and entities in the name; %s then takes its plain text,
            // ending as "hello text, Test!".
            tv.setText(String.format("%s, %s!", msg, Html.fromHtml(n)));
        }
        setSlider();
        InitSettingsInterface();
        // Draws whatever the view models hold already; both setters hide their sections when the
        // list is null or empty.
        setCourses(courseViewModel.getAllCourse());
        setInstructors(dashboardViewModel.getAllInstructors());
        return root;
    }

    /**
     * Looks up views that the listener callbacks need later; the special-class recycler is looked
     * up again in each method that uses it.
     */
    private void initComponent(View root) {
        // This one dialog is handed to every SpecialClassAdapter built below.
        dialog = new Dialog(context);
        instructor = root.findViewById(R.id.instructors);
        specialClassHeading = root.findViewById(R.id.special_classes);
        coursesRecycler = root.findViewById(R.id.courses_recycler);
        instructorRecycler = root.findViewById(R.id.instructor_recycler);
    }

    @Override
    public void setLayoutForNoConnection() {
    }

    @Override
    public void setSlider() {
        // Reads the slider list stored as JSON under SLIDER_LIST; with no stored entry Gson yields
        // null and the slider gets no adapter.
        sliderlist = new Gson().fromJson(sharedpreferences.getString("SLIDER_LIST", null), type);


        if (sliderlist != null) {
            SliderAdapterExample adapter = new SliderAdapterExample(getActivity(), sliderlist);

            sliderView.setSliderAdapter(adapter);

            sliderView.setIndicatorAnimation(IndicatorAnimations.WORM);
            sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            sliderView.setAutoCycleDirection(2);
            sliderView.setIndicatorSelectedColor(Color.WHITE);
            sliderView.setIndicatorUnselectedColor(Color.GRAY);
            // Slides advance on their own every 10 seconds once startAutoCycle runs.
            sliderView.setScrollTimeInSec(10); //scroll delay in seconds
            sliderView.startAutoCycle();


        }
    }


    @Override
    public void setCategories(List<CourseCategoryItem> categories) {

        // Empty or missing categories dismiss the activity's wait dialog and keep any categories
        // held before.
        if (categories == null || categories.isEmpty()) {
            ((MainActivity) getActivity()).dismissPleaseWaitDialog();
            return;
        }
        this.categories = categories;
        // Courses may have arrived first, so the course adapter is rebuilt now that categories
        // exist; the null check skips this before the view is built.
        if (coursesRecycler != null) setCourses(courseViewModel.getAllCourse());

    }

    /**
     * Replaces the static callback with one bound to this instance's greeting view, login manager
     * and resources.
     */
    void InitSettingsInterface() {
        settingsInterface = new SettingsInterface() {
            @Override
            public void onNameChanged() {
                if (loginManager.getname() == null || loginManager.getname().isEmpty() || loginManager.getname().length() <= 0) {
                    tv.setText(resources.getString(R.string.hello_blank));

                } else {
                    // This greeting has no comma and skips Html decoding: a name of tEST is shown
                    // as the hello_ text, then "Test !".
                    tv.setText(String.format("%s %s%s !", resources.getString(R.string.hello_), loginManager.getname().substring(0, 1).toUpperCase(), loginManager.getname().substring(1).toLowerCase()));
                }
            }
        };
    }

    interface SettingsInterface {
        public void onNameChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Type t2 = new TypeToken<List<YoutubeApiResponseItem>>() {}.getType();
        youtubeApis = new ArrayList<>();
        // Gson returns null when no list is stored, so the next lines put an empty list in its
        // place.
        youtubeApis = new Gson().fromJson(sharedpreferences.getString("YOUTUBE_API_LIST", null), t2);
        if(youtubeApis==null)
            youtubeApis=new ArrayList<>();

        Timber.e("API List");
        for (int i = 0; i < youtubeApis.size(); i++) {
            Timber.e("API %s", i);
        }
        // Starts the key search once the list is ready; with an empty list selectApi does nothing.
        selectApi();
    }

    // Picks a random API key; on an error response the key is reported and another one is tried
    void selectApi(){
        if(youtubeApis!=null && !youtubeApis.isEmpty()){
            // The index is uniform over the keys still left: with 3 keys it is 0, 1 or 2.
            int currApiIndex=new Random().nextInt(youtubeApis.size());
            final YoutubeApiResponseItem currApi = youtubeApis.get(currApiIndex);
            if(youtubeApis!=null)
            {
                YOUTUBE_API_KEY_=youtubeApis.get(currApiIndex).getAPIKEY();
                Timber.e("currApi:"+String.valueOf(currApiIndex));
            }
            // Retrofit's enqueue runs the channel request in the background, and the callbacks
            // below receive its outcome.
            RetrofitYoutube.getInstance().getApi().getChannelVideos("snippet,id", YOUTUBE_API_KEY_, FETCH_CHANNEL_ID, "date", 20).enqueue(new Callback<YoutubeDataApiModel>() {
                @Override
                public void onResponse(Call<YoutubeDataApiModel> call, Response<YoutubeDataApiModel> response) {

                    Log.d("URL", response.raw().request().url().encodedPath());

                    if (response.isSuccessful()) {
                        // Only a success publishes the key to the shared constant for other code
                        // to read.
                        Constants.YOUTUBE_API_KEY=YOUTUBE_API_KEY_;
                    }
                    else if(response.code()>=400){
                        Timber.e("onResponse: "+response.code()+". Trying again");
                        // Reports the failing key with the value "0" through the dashboard view
                        // model.
                        dashboardViewModel.postYoutubeQuota(YOUTUBE_API_KEY_,"0");
                        // The failed key is dropped before the recursive retry, so retries end
                        // once every key has been tried.
                        youtubeApis.remove(currApi);
                        // Each retry is a fresh asynchronous request: with 4 keys, at most 4
                        // requests go out before the list is empty.
                        selectApi();
                    }

                }

                @Override
                public void onFailure(Call<YoutubeDataApiModel> call, Throwable t) {
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the instructor selection, so a tap on the same instructor opens them again.
        sharedpreferences.edit().putString("SELECTED_INSTRUCTOR", "").apply();

        // The greeting is rebuilt on every resume, so a name changed elsewhere shows on return.
        if (loginManager.getname() == null || loginManager.getname().isEmpty() || loginManager.getname().length() <= 0) {
            tv.setText(resources.getString(R.string.hello_blank));

        } else {
            tv.setText(String.format("%s %s%s !", resources.getString(R.string.hello_), loginManager.getname().substring(0, 1).toUpperCase(), loginManager.getname().substring(1).toLowerCase()));
        }


    }

    @Override
    public void onDestroy() {
        // Drops any pending runnable from the handler before the fragment is destroyed.
        if (runnable != null)
            handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 9 is the code used by shareWithoutLink and generateDynamicLink.
        if (requestCode == 9) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A null title marks a waiting link request from generateDynamicLink; otherwise
                // the stored title is shared as plain text.
                if (title == null && id != null && name != null && linkType != null)
                    dynamicLinksViewModel.generateDynamicLink(id, name, linkType);
                else {
                    String sAux = getActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " +
                            getActivity().getResources().getString(R.string.course_get_from) + "\n" +
                            getActivity().getResources().getString(R.string.download_app);
                    AppUtil.share(getActivity(), sAux);
                }
            } else {
                // Denial shows a toast and drops the waiting share.
                Toast.makeText(getContext(), getActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(String title) {
        // With permission the text is shared at once; without it, the title is stored and the
        // share happens in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getContext(), WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            String sAux = getActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " +
                    getActivity().getResources().getString(R.string.course_get_from) + "\n" +
                    getActivity().getResources().getString(R.string.download_app);
            AppUtil.share(getActivity(), sAux);
        } else {
            // Only the title is set here; id, name and linkType keep their earlier values, but a
            // non-null title sends the result to the plain share.
            this.title = title;
            requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void setCourses(List<CourseModel> courseList) {

        // An empty or missing list hides the whole course section.
        if (courseList == null || courseList.isEmpty()) {
            coursesRecycler.setVisibility(View.GONE);
            return;
        }

        if(categories == null){
            // Falls back to the category list stored as JSON under ALL_CATEGORIES_LIST when
            // setCategories has not run yet.
            categories = new Gson().fromJson(sharedpreferences.getString("ALL_CATEGORIES_LIST", ""),
                    new TypeToken<List<CourseCategoryItem>>() {}.getType());
        }

        // No adapter is built without categories; setCategories calls back here once they arrive.
        if(categories == null) return;

        Timber.e("Set Courses: %s", courseList.size());

        // The fragment fills three of the adapter's arguments, so taps and share requests from the
        // rows come back to its listener methods.
        mAdapter = new HomeHorizonalRecyclerAdapter(getContext(), categories, courseList, this, this, this);
        coursesRecycler.setVisibility(View.VISIBLE);
        coursesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells the RecyclerView that adapter changes don't alter its own size, so it can skip
        // resizing itself.
        coursesRecycler.setHasFixedSize(true);
        coursesRecycler.setAdapter(mAdapter);
    }

    @Override
    public void setInstructors(List<InstructorDataItem> instructors) {

        if (instructors == null || instructors.isEmpty()) {
            // With no instructors, both the list and its heading are hidden.
            instructorRecycler.setVisibility(View.GONE);
            instructor.setVisibility(View.GONE);
            return;
        }

        Timber.e("Set Instructors: %s", instructors.size());
        instructorRecycler.setVisibility(View.VISIBLE);
        instructor.setVisibility(View.VISIBLE);
        instructorRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        instructorRecycler.setHasFixedSize(true);
        // Keeps up to 20 off-screen rows bound, so scrolling back shows them without rebinding.
        instructorRecycler.setItemViewCacheSize(20);
        instructorAdapter = new InstructorAdapter(getContext(), instructors, this, false);
        instructorRecycler.setAdapter(instructorAdapter);
    }

    @Override
    public void generateDynamicLink(String id, final String title, String type){

        if (ContextCompat.checkSelfPermission(getContext(), WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            dynamicLinksViewModel.generateDynamicLink(id, title, type);
        else {
            // The link arguments are stored until permission is granted. The title field is
            // cleared, so the result makes the link rather than an earlier plain share.
            this.id = id;
            this.name = title;
            this.linkType = type;
            this.title = null;
            requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void setSelectedCourse(CourseModel course) {
        // Stores the tapped course in the course view model, where other screens sharing it can
        // read it.
        courseViewModel.setSelectedCourse(course);
    }

    @Override
    public void hideDialog() {
        ((MainActivity)getActivity()).dismissPleaseWaitDialog();
    }

    @Override
    public void getSpecialClasses(UpcomingLiveModel model) {
        // When both the live and upcoming lists are empty the section is hidden; otherwise a
        // horizontal, snapping list is built.
        if (checkData(model)) noData();
        else {
            specialClassRecycler = root.findViewById(R.id.special_classes_recycler);
            specialClassRecycler.setVisibility(View.VISIBLE);
            specialClassHeading.setVisibility(View.VISIBLE);
            specialClassRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            // PagerSnapHelper makes each fling settle with one item in place.
            snapHelper.attachToRecyclerView(specialClassRecycler);
            specialClassAdapter = new SpecialClassAdapter(getContext(),
                    combineData(model.getLive(), model.getUpcoming()), dialog, true);
            specialClassRecycler.setAdapter(specialClassAdapter);
        }
    }

    @Override
    public void getSpecialRecordedClasses(LiveUpcomingRecordedModel model) {
        // Hidden only when all three lists are empty; otherwise upcoming, live and recorded
        // classes share one pager.
        if (checkData(model)) noData();
        else {
            specialClassRecycler = root.findViewById(R.id.special_classes_recycler);
            specialClassRecycler.setVisibility(View.VISIBLE);
            specialClassHeading.setVisibility(View.VISIBLE);
            specialClassRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(specialClassRecycler);
            specialClassAdapter = new SpecialClassAdapter(getContext(),
                    combineData(model.getLive(), model.getUpcoming(), model.getRecorded())
                    , dialog, true);
            specialClassRecycler.setAdapter(specialClassAdapter);

        }
    }

    private boolean checkData(LiveUpcomingRecordedModel model) {
        // True only when the live, upcoming and recorded lists are all empty, which sends the
        // caller to noData.
        return (model.getLive().size() == 0 || model.getLive().isEmpty()) && (model.getUpcoming().size() == 0 || model.getUpcoming().isEmpty()) &&
                (model.getRecorded().size() == 0 || model.getRecorded().isEmpty());
    }

    private boolean checkData(UpcomingLiveModel model) {
        return (model.getLive().size() == 0 || model.getLive().isEmpty()) && (model.getUpcoming().size() == 0 || model.getUpcoming().isEmpty());
    }

    /**
     * The second list comes first: with live [A] and upcoming [B, C] the result is [B, C, A].
     */
    private List<LiveMyCourseModel> combineData(List<LiveMyCourseModel> list1, List<LiveMyCourseModel> list2) {
        List<LiveMyCourseModel> finallist = new ArrayList<>();
        finallist.addAll(list2);
        finallist.addAll(list1);
        return finallist;
    }

    /**
     * Upcoming, then live, then recorded: live [A], upcoming [B] and recorded [C] give [B, A, C].
     */
    private List<LiveMyCourseModel> combineData(List<LiveMyCourseModel> Livelist,
                                                List<LiveMyCourseModel> UpcomingList, List<LiveMyCourseModel> Recordedlist) {
        List<LiveMyCourseModel> finallist = new ArrayList<>();
        finallist.addAll(UpcomingList);
        finallist.addAll(Livelist);
        finallist.addAll(Recordedlist);
        return finallist;
    }

    public void noData() {
        // The recycler is looked up again, since this may run before any get method has set the
        // field.
        specialClassRecycler = root.findViewById(R.id.special_classes_recycler);
        specialClassRecycler.setVisibility(View.GONE);
        specialClassHeading.setVisibility(View.GONE);
    }

    @Override
    public void loadingData(boolean isLoading) {
        specialClassRecycler = root.findViewById(R.id.special_classes_recycler);
        // Hides the special-class section while a request runs and shows it again when loading
        // ends.
        if (isLoading) {
            specialClassRecycler.setVisibility(View.GONE);
            specialClassHeading.setVisibility(View.GONE);
        } else {
            specialClassRecycler.setVisibility(View.VISIBLE);
            specialClassHeading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A tap on a category title opens the full course list for that name in the host activity.
     */
    @Override
    public void onClick(View view, String name, int pos) {
        ((MainActivity)getActivity()).showAllCourses(name);
    }

    /**
     * Taps on a category item do nothing here.
     */
    @Override
    public void onClick(View view, CourseCategoryItem categoryItem, int pos) {

    }
}
