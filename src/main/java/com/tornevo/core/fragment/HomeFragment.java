/*
 * Builds the home screen: a greeting with the logged-in user's name, a banner slider that cycles
 * on its own and is read from shared preferences, and a two-column grid of feature tiles whose
 * click IDs open different activities. onCreateView copies a catalogue of tiles into items,
 * overwrites the first nine slots with a fixed selection and trims the list to eight, then wires
 * the grid adapter, the slider and the name-refresh callback. The greeting is rewritten from
 * LoginManager in onCreateView, again in onResume, and whenever the static settingsInterface is
 * invoked. The view-building code reads the context field set in onAttach, so it only works while
 * the fragment is attached.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NewQuizTestSeriesActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableActivity;
import com.tornevo.core.activity.YoutubeClassActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.adapter.HomeGridAdapter;
import com.tornevo.core.adapter.SliderAdapterExample;
import com.tornevo.core.listener.HomeListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.YoutubeApiResponseItem;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.SpacingItemDecoration;
import com.tornevo.core.utils.Tools;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class HomeFragment extends Fragment implements HomeListener {
    public static final String TAG = "HomeFragment";
    private SettingViewModel settingViewModel;
    private CourseViewModel courseViewModel;
    private DashboardViewModel dashboardViewModel;
    View root;
    private RecyclerView gridrecycle;
    private RecyclerView featured_recycle;
    /**
     * The list actually handed to the grid adapter: filled from totalTiles, partly overwritten,
     * then cut to eight entries in onCreateView.
     */
    private ArrayList<GridModel> items;
    /**
     * Catalogue of every tile definition; it only serves as the source that items is first filled
     * from.
     */
    private ArrayList<GridModel> totalTiles;
    private List<SliderModel> sliderlist;
    /**
     * Created in the constructor, so it posts to the looper of the thread that built the fragment;
     * onDestroy clears any pending runnable from it.
     */
    private Handler handler;
    private Runnable runnable = null;
    TextView tv;
    private SharedPreferences sharedpreferences;
    /**
     * Static, so it always points at the lambda from the most recently created view; calling
     * onNameChanged refreshes that fragment's greeting from LoginManager.
     */
    public static SettingsInterface settingsInterface;
    /**
     * Set in onAttach and cleared in onDetach; onCreateView and the click handlers read it, so
     * they assume the fragment is attached.
     */
    private Context context;
    private Resources resources;
    SliderView sliderView;
    private List<YoutubeApiResponseItem> youtubeApis;
    private FrameLayout featuredVideoContainer;
    LoginManager loginManager;
    private RelativeLayout languageHolder;
    /**
     * Gson type token for List<SliderModel>, built in onCreateView before setSlider needs it.
     */
    Type type;

    public HomeFragment() { handler = new Handler(); }

    /**
     * Needs a host activity (requireNonNull throws otherwise) to open the app preferences, then
     * scopes the three view models to this fragment and starts the course and Google Drive
     * category fetches.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedpreferences = AppUtil.getAppPreferences(Objects.requireNonNull(getActivity()));
        youtubeApis = new ArrayList<>();
        courseViewModel = ViewModelProviders.of(HomeFragment.this).get(CourseViewModel.class);
        dashboardViewModel = ViewModelProviders.of(HomeFragment.this).get(DashboardViewModel.class);
        settingViewModel = ViewModelProviders.of(HomeFragment.this).get(SettingViewModel.class);
        courseViewModel.fetchCategories();
        courseViewModel.fetchGoogleDriveCategories();
    }

    /**
     * Keeps the context so onCreateView can fetch resources and build the LoginManager; onDetach
     * clears it again.
     */
    @Override
    public void onAttach(@NonNull Context context) { super.onAttach(context); this.context = context; }

    @Override
    public void onDetach() { this.context = null; super.onDetach(); }

    /**
     * Order matters here: the tiles must be added before the items.set calls, and the slider type
     * must exist before setSlider runs.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_home, container, false);
        // Depends on context from onAttach; a detached fragment would throw here.
        resources = context.getResources();
        // The anonymous TypeToken subclass keeps the generic List<SliderModel> type, which Gson
        // needs to build a typed list rather than raw maps.
        type = new TypeToken<List<SliderModel>>() {}.getType();
        loginManager = new LoginManager(context);
        tv = root.findViewById(R.id.usernamemain);
        sliderView = root.findViewById(R.id.slider);
        featuredVideoContainer = root.findViewById(R.id.featured_video_container);
        languageHolder = root.findViewById(R.id.language_holder);
        // The null and empty checks guard the substring calls below, which need at least one
        // character; an empty or null name falls back to the blank greeting.
        if (loginManager.getname() != null && !loginManager.getname().isEmpty() && loginManager.getname().length() > 0) {
            String name = loginManager.getname();
            // Capitalizes only the first letter and lowercases the rest, so "aNNA" becomes "Anna".
            name = name.substring(0, 1).toUpperCase().concat(name.substring(1).toLowerCase());
            String hello = resources.getString(R.string.hello_);
            tv.setText(String.format("%s, %s!", hello, Html.fromHtml(name)));
        } else
            tv.setText(resources.getString(R.string.hello_blank));
        // The language toggle and the featured video area are both hidden on this screen.
        languageHolder.setVisibility(View.GONE);
        items = new ArrayList<>();
        totalTiles = new ArrayList<>();
        // Fills items with all 34 catalogue tiles; without this the items.set calls below would
        // throw IndexOutOfBoundsException on an empty list.
        addAllTiles();
        featuredVideoContainer.setVisibility(View.GONE);

        // The next nine calls overwrite slots 0 to 8 with the chosen tiles. The final order is
        // Paid Courses, Free Classes, Test Series, Current Affairs, Daily Quiz, Job Alerts,
        // Previous Year and Study Material, because the indexes are set out of order.
        items.set(0, new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        items.set(1, new GridModel("Free Classes", R.drawable.ic_free_classes, R.drawable.youtube_clases, 0, 2));
        items.set(2, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        items.set(4, new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        items.set(7, new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        items.set(3, new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        items.set(5, new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        items.set(6, new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        // Slot 8 is written here, but removeRemainingItems keeps only indexes 0 to 7, so this tile
        // does not reach the grid.
        items.set(8, new GridModel("", R.drawable.ic_books, R.drawable.current_affair, 0, 19));

        // Cuts the 34-entry list down to eight, dropping everything from index 8 on, including the
        // tile just set there.
        removeRemainingItems();

        // The adapter receives items only after trimming, so it sees exactly the eight tiles.
        initComponent(root);
        setSlider();
        InitSettingsInterface();

        // Switches between "en" and "hi"; any other stored value is left as is. The activity is
        // then finished and restarted with its own intent so the whole screen is rebuilt in the
        // new language.
        languageHolder.setOnClickListener(v -> {
            if ("en".equals(settingViewModel.getLanguage()))
                settingViewModel.setLanguage("hi");
            else if ("hi".equals(settingViewModel.getLanguage()))
                settingViewModel.setLanguage("en");
            // Casts the attached context to Activity to reuse the intent that started it.
            Intent intent = Objects.requireNonNull(((Activity) context)).getIntent();
            Objects.requireNonNull(getActivity()).finish();
            getActivity().startActivity(intent);
        });

        return root;
    }

    /**
     * Removes index 8 again and again until eight entries are left; a list of eight or fewer is
     * not touched.
     */
    private void removeRemainingItems() {
        while (items.size() > 8)
            items.remove(8);
    }

    /**
     * Appends tiles in a fixed order; the last constructor argument is the ID that the grid click
     * switch in initComponent acts on. Some IDs appear twice, 16 and 33 among them.
     */
    private void addAllTiles() {
        totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16));
        totalTiles.add(new GridModel("", R.drawable.ic_featured_classes, R.drawable.youtube_clases, 0, 3));
        totalTiles.add(new GridModel("Free Classes", R.drawable.ic_free_classes, R.drawable.youtube_clases, 0, 2));
        totalTiles.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        totalTiles.add(new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        totalTiles.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        totalTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        totalTiles.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        totalTiles.add(new GridModel("", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        totalTiles.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        totalTiles.add(new GridModel("", R.drawable.ic_discussion, R.drawable.youtube_clases, 0, 14));
        totalTiles.add(new GridModel("", R.drawable.ic_blog, R.drawable.current_affair, 0, 10));
        totalTiles.add(new GridModel("", R.drawable.ic_e_books, R.drawable.current_affair, 0, 17));
        totalTiles.add(new GridModel("", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));
        totalTiles.add(new GridModel("", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));
        totalTiles.add(new GridModel("", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));
        totalTiles.add(new GridModel("Timetable", R.drawable.ic_timetable, R.drawable.previous_year, 0, 9));
        totalTiles.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));
        totalTiles.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.previous_year, 0, 21));
        totalTiles.add(new GridModel("", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));
        totalTiles.add(new GridModel("", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));
        totalTiles.add(new GridModel("", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));
        totalTiles.add(new GridModel("", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));
        totalTiles.add(new GridModel("", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));
        totalTiles.add(new GridModel("", R.drawable.ic_timetable, R.drawable.previous_year, 0, 28));
        totalTiles.add(new GridModel("", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));
        totalTiles.add(new GridModel("", R.drawable.ic_quiz, R.drawable.daily_quiz, 0, 8));
        totalTiles.add(new GridModel("", R.drawable.ic_audio_home, R.drawable.ic_audio_home, 0, 33));
        totalTiles.add(new GridModel("", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 33));
        totalTiles.add(new GridModel("", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 35));
        totalTiles.add(new GridModel("", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 36));
        totalTiles.add(new GridModel("", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));
        // Copies the whole catalogue into items so the later index-based overwrites have slots to
        // replace.
        items.addAll(totalTiles);
    }

    /**
     * Sets up the tile grid and the click routing. The featured video list is only looked up here.
     */
    private void initComponent(View root) {
        gridrecycle = root.findViewById(R.id.recyclegrid);
        // Two columns; the 2 passed to the spacing decoration below matches this span count.
        gridrecycle.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // A spacing of 0 dp converted to pixels, so the tiles sit edge to edge.
        gridrecycle.addItemDecoration(new SpacingItemDecoration(2, Tools.dpToPx(context, 0), true
        ));
        gridrecycle.setHasFixedSize(true);
        // The adapter gets a reference to items, not a copy, so it shows the list as trimmed
        // above.
        HomeGridAdapter adapter = new HomeGridAdapter(getContext(), items);
        gridrecycle.setAdapter(adapter);
        // The listener passes the tile's ID and its adapter position; routing uses the ID, and
        // only case 29 also looks at the position.
        adapter.setOnItemClickListener((v, title, pos, ID) -> {
            Intent intent;
            // Each ID opens one screen, in some cases with extras that pick a mode of a shared
            // activity. An ID with no case does nothing.
            switch(ID) {
                // IDs 1 and 36 open the same course screen, told apart by the liveBatch flag
                // (false here, true under 36).
                case 1:
                    intent = new Intent(getContext(), ExampurStyleCourseActivity.class);
                    intent.putExtra("liveBatch", false);
                    startActivity(intent);
                    break;
                case 2:
                    startActivity(new Intent(getContext(), YoutubeClassActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(getContext(), NavigationLiveClassActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(getContext(), TestSeriesActivity.class));
                    break;
                // IDs 5 and 12 both open plain study material with no extras.
                case 5:
                case 12:
                    startActivity(new Intent(getContext(), StudyMaterialActivity.class));
                    break;
                case 6:
                    startActivity(new Intent(getContext(), CurrentAffairsActivity.class));
                    break;
                case 7:
                    startActivity(new Intent(getContext(), DailyQuizActivity.class));
                    break;
                case 8:
                    startActivity(new Intent(getContext(), NewQuizTestSeriesActivity.class));
                    break;
                case 9:
                case 31:
                    startActivity(new Intent(getContext(), TimeTableActivity.class));
                    break;
                case 10:
                    startActivity(new Intent(getContext(), BlogActivity.class));
                    break;
                case 11:
                    startActivity(new Intent(getContext(), PreviousYearsPaperActivity.class));
                    break;
                case 13:
                    startActivity(new Intent(getContext(), JobAlertActivity.class));
                    break;
                case 14:
                    startActivity(new Intent(getContext(), DoubtActivity.class));
                    break;
                case 15:
                    startActivity(new Intent(getContext(), NoteActivity.class));
                    break;
                case 16:
                    startActivity(new Intent(getContext(), CategorizedCourseActivity.class));
                    break;
                case 17:
                    // Study material opened in e-book mode; IDs 19 and 37 open the same activity
                    // with different book flags.
                    intent = new Intent(getContext(), StudyMaterialActivity.class);
                    intent.putExtra("isEBook", true);
                    startActivity(intent);
                    break;
                case 18:
                    startActivity(new Intent(getContext(), QRScannerActivity.class));
                    break;
                // Books-only mode: isBook and onlyBook true, categorizedBook false. Case 37 flips
                // the last two.
                case 19:
                    intent = new Intent(getContext(), StudyMaterialActivity.class);
                    intent.putExtra("isBook", true);
                    intent.putExtra("categorizedBook", false);
                    intent.putExtra("onlyBook", true);
                    startActivity(intent);
                    break;
                case 20:
                    startActivity(new Intent(getContext(), YoutubeClassActivity2.class));
                    break;
                case 21:
                    startActivity(new Intent(getContext(), SyllabusActivity.class));
                    break;
                case 22:
                    startActivity(new Intent(getContext(), MockTestPDFActivity.class));
                    break;
                case 23:
                    // Opens the Telegram view intent only if the package named in resources is
                    // installed; the break inside the if skips the toast, which shows only when it
                    // is missing.
                    if (AppUtil.isPackageInstalled(resources.getString(R.string.telegram_package), Objects.requireNonNull(getActivity()).getPackageManager())) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                        intent.setPackage(resources.getString(R.string.telegram_package));
                        startActivity(intent);
                        break;
                    }
                    Toast.makeText(getContext(), resources.getString(R.string.telegram_not_installed), Toast.LENGTH_SHORT).show();
                    break;
                case 24:
                    startActivity(new Intent(getContext(), HomeStoreActivity.class));
                    break;
                case 25:
                    startActivity(new Intent(getContext(), GoogleDriveCourseActivity.class));
                    break;
                case 26:
                    startActivity(new Intent(getContext(), TeachersActivity.class));
                    break;
                case 27:
                    intent = new Intent(getContext(), TestSeriesActivity.class);
                    intent.putExtra("CTET", true);
                    startActivity(intent);
                    break;
                case 28:
                    startActivity(new Intent(getContext(), TableActivity.class));
                    break;
                // Maps the tapped position to a class number: position 0 gives 6 and position 4
                // gives 10.
                case 29:
                    switch(pos) {
                        case 0:
                            intent = new Intent(getContext(), CourseActivity.class);
                            intent.putExtra("class", 6);
                            break;
                        case 1:
                            intent = new Intent(getContext(), CourseActivity.class);
                            intent.putExtra("class", 7);
                            break;
                        case 2:
                            intent = new Intent(getContext(), CourseActivity.class);
                            intent.putExtra("class", 8);
                            break;
                        case 3:
                            intent = new Intent(getContext(), CourseActivity.class);
                            intent.putExtra("class", 9);
                            break;
                        case 4:
                            intent = new Intent(getContext(), CourseActivity.class);
                            intent.putExtra("class", 10);
                            break;
                        default:
                            intent = null;
                            break;
                    }
                    startActivity(intent);
                    break;
                case 30:
                    startActivity(new Intent(getContext(), ZoomRecordActivity.class));
                    break;
                case 32:
                    intent = new Intent(getContext(), CourseActivity.class);
                    intent.putExtra("is_paid_free_course", true);
                    startActivity(intent);
                    break;
                case 33:
                    startActivity(new Intent(getContext(), AudioActivity.class));
                    break;
                case 34:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("")));
                    break;
                case 35:
                    startActivity(new Intent(getContext(), PDFNotesDynamicActivity.class));
                    break;
                case 36:
                    intent = new Intent(getContext(), ExampurStyleCourseActivity.class);
                    intent.putExtra("liveBatch", true);
                    startActivity(intent);
                    break;
                // Categorized books: categorizedBook true and onlyBook false, the reverse of case
                // 19.
                case 37:
                    intent = new Intent(getContext(), StudyMaterialActivity.class);
                    intent.putExtra("isBook", true);
                    intent.putExtra("categorizedBook", true);
                    intent.putExtra("onlyBook", false);
                    startActivity(intent);
                    break;
            }
        });
        featured_recycle = root.findViewById(R.id.featuredvideorecyle);
    }

    /**
     * Reads the slider list as JSON under "SLIDER_LIST". If the key is missing, Gson gets null and
     * returns null, and the slider is left unconfigured.
     */
    @Override
    public void setSlider() {
        // Relies on the type field set earlier in onCreateView; if type were null, Gson could not
        // build the typed list.
        sliderlist = new Gson().fromJson(sharedpreferences.getString("SLIDER_LIST", null), type);
        // When the list exists, attaches the adapter, sets the indicator colors and animation, and
        // starts cycling every 10 seconds.
        if(sliderlist != null){
            SliderAdapterExample adapter = new SliderAdapterExample(getActivity(), sliderlist);
            sliderView.setSliderAdapter(adapter);
            sliderView.setIndicatorAnimation(IndicatorAnimations.WORM); //set indicator animation
            sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            sliderView.setAutoCycleDirection(2);
            sliderView.setIndicatorSelectedColor(Color.WHITE);
            sliderView.setIndicatorUnselectedColor(Color.GRAY);
            sliderView.setScrollTimeInSec(10); //set scroll delay in seconds
            sliderView.startAutoCycle();
        }
    }

    /**
     * Casts the host to MainActivity, so it throws ClassCastException under any other activity,
     * and NullPointerException once detached.
     */
    @Override
    public void hideDialog() {
        Objects.requireNonNull(((MainActivity) getActivity())).dismissPleaseWaitDialog();
    }

    /**
     * Keeps the greeting logic in the static callback so code without a reference to this fragment
     * can refresh the name. Its format, "hello First !", differs from the comma form used in
     * onCreateView.
     */
    void InitSettingsInterface() {
        settingsInterface = () -> {
            if (loginManager.getname() != null && !loginManager.getname().isEmpty() && loginManager.getname().length() > 0) {
                tv.setText(String.format("%s %s%s !", resources.getString(R.string.hello_), loginManager.getname().substring(0, 1).toUpperCase(), loginManager.getname().substring(1).toLowerCase()));
            } else
                tv.setText(resources.getString(R.string.hello_blank));
        };
    }

    /**
     * Loads the stored YouTube API entries under "YOUTUBE_API_LIST". When the key is absent, Gson
     * returns null and the list falls back to empty, so size() is safe.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Type type = new TypeToken<List<YoutubeApiResponseItem>>() {}.getType();
        youtubeApis = new ArrayList<>();
        // The empty list from the line above is replaced at once; only the null check after this
        // keeps youtubeApis non-null.
        youtubeApis = new Gson().fromJson(sharedpreferences.getString("YOUTUBE_API_LIST", null), type);
        if(youtubeApis == null)
            youtubeApis = new ArrayList<>();
        Timber.e("API List");
        Timber.e("%d keys", youtubeApis.size());
    }

    /**
     * Runs after onCreateView on each return to the screen, so its "hello First !" text replaces
     * the comma greeting set there and picks up name changes made elsewhere.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (loginManager.getname() != null && !loginManager.getname().isEmpty() && loginManager.getname().length() > 0) {
            tv.setText(String.format("%s %s%s !", resources.getString(R.string.hello_), loginManager.getname().substring(0, 1).toUpperCase(), loginManager.getname().substring(1).toLowerCase()));
        } else
            tv.setText(resources.getString(R.string.hello_blank));
    }

    /**
     * Removes any queued runnable before teardown so it cannot run against a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        if(runnable != null)
            handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Category results passed through HomeListener are ignored here.
     */
    @Override
    public void setCategories(List<CourseCategoryItem> categories) { }

    /**
     * Callback with one method; InitSettingsInterface supplies the body, which rewrites the
     * greeting text.
     */
    interface SettingsInterface {
        void onNameChanged();
    }
}
