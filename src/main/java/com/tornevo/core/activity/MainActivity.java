/*
 * Builds the bottom navigation menu in code and routes its selections to home tab fragments in
 * R.id.content without back stack entries, while drawer screens, notifications, exam specials and
 * course details go in on top with a back stack entry. Toolbar and drawer actions open other
 * activities, and onResume refreshes the user's name, email, chosen category and notification
 * badge each time the screen returns. Fragments call the public methods to open all courses,
 * special classes, teachers and course content; whether FitAppHomeFragment fills R.id.content
 * decides how a course opens.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityMainBinding;
import com.tornevo.core.databinding.IncludeDrawerContentBinding;
import com.tornevo.core.databinding.MainToolbarLayoutBinding;
import com.tornevo.core.db.NotificationStore;
import com.tornevo.core.databinding.MoreListLayoutBinding;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.fragment.ExamNotesCategoryFragment;
import com.tornevo.core.fragment.ExamSpecialFragment;
import com.tornevo.core.fragment.FeedFragment;
import com.tornevo.core.fragment.FitAppHomeFragment;
import com.tornevo.core.fragment.FitAppPurchasedCourseFragment;
import com.tornevo.core.fragment.FragmentLiveClassesList;
import com.tornevo.core.fragment.LiveClassFragment;
import com.tornevo.core.fragment.HomeFragment;
import com.tornevo.core.fragment.HorizontalCoursesHomeFragment;
import com.tornevo.core.fragment.HorizontalHomeFragment;
import com.tornevo.core.fragment.NotificationFragment;
import com.tornevo.core.fragment.ToolsFragment;
import com.tornevo.core.fragment.NewDownloadFragment;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.CourseViewModel;

import timber.log.Timber;

/**
 * The main screen: the home tabs in R.id.content (tiles, course rows by category, explore) chosen
 * in the bottom navigation, a toolbar, and the drawer with the user and the ways to the other
 * screens.
 */
public class MainActivity extends CustomAppCompatActivity {

    private ActivityMainBinding binding;
    private LoginManager loginManager;
    private MainToolbarLayoutBinding toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Kept in a field because onResume writes its category text and notification badge.
        toolbar = MainToolbarLayoutBinding.bind(findViewById(R.id.maintoolbar));
        // Bound once here; its navigation menu is filled below in code rather than from a menu
        // resource.
        IncludeDrawerContentBinding drawerContent = IncludeDrawerContentBinding.bind(findViewById(R.id.container));
        // Items appear in the order added, and their ids are what the listener below compares.
        drawerContent.navigation.getMenu().add(Menu.NONE, R.id.navigation_home, Menu.NONE, R.string.home).setIcon(R.drawable.app_logo);
        drawerContent.navigation.getMenu().add(Menu.NONE, R.id.navigation_courses, Menu.NONE, R.string.all_courses).setIcon(R.drawable.ic_paid_courses);
        drawerContent.navigation.getMenu().add(Menu.NONE, R.id.navigation_explore, Menu.NONE, R.string.explore).setIcon(R.drawable.ic_books);
        drawerContent.navigation.getMenu().add(Menu.NONE, R.id.navigation_tools, Menu.NONE, R.string.tools).setIcon(R.drawable.ic_tools_page_ico4);
        drawerContent.navigation.getMenu().add(Menu.NONE, R.id.navigation_feed, Menu.NONE, R.string.feed).setIcon(R.drawable.ic_blog);
        // Any id not matched, home included, falls back to showHome.
        drawerContent.navigation.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.navigation_courses) {
                show(new HorizontalCoursesHomeFragment(), HorizontalCoursesHomeFragment.TAG);
            } else if (item.getItemId() == R.id.navigation_explore) {
                show(new HorizontalHomeFragment(), HorizontalHomeFragment.TAG);
            } else if (item.getItemId() == R.id.navigation_tools) {
                show(new ToolsFragment(), ToolsFragment.TAG);
            } else if (item.getItemId() == R.id.navigation_feed) {
                show(new FeedFragment(), FeedFragment.TAG);
            } else {
                showHome();
            }
            // Returning true marks the tapped item as selected.
            return true;
        });
        toolbar.tvHeaderTitle.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        toolbar.searchHolder.setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));
        toolbar.searchImage.setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));
        toolbar.appCategoryLayout.setOnClickListener(v -> startActivity(new Intent(this, PreferenceCategoryActivity.class)));
        // The notification list goes on the back stack, so Back returns to the tab it covered.
        toolbar.notificationHolder.setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, new NotificationFragment(), NotificationFragment.TAG).addToBackStack(null).commit());
        loginManager = new LoginManager(this);
        // Home is added only on a fresh start; after a recreation the restored tab stays.
        if (savedInstanceState == null) {
            showHome();
        }
        // Wired on every create, because a recreation brings new views without listeners.
        initDrawer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each resume, so changes made on other screens show when the user comes
        // back.
        binding.usernametv.setText(loginManager.getname());
        binding.useremailtv.setText(loginManager.getEmailid());
        // An empty text when no category name is stored.
        toolbar.appCategoryText.setText(AppUtil.getAppPreferences(this).getString(PreferenceCategoryActivity.KEY_CATEGORY_NAME, ""));
        // The badge shows the stored notification count, so 3 stored gives "3", and 0 hides the
        // badge.
        int count = new NotificationStore(this).getAll().size();
        toolbar.notificationCount.setText(String.valueOf(count));
        toolbar.notificationCount.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    private void showHome() {
        show(new HomeFragment(), HomeFragment.TAG);
    }

    /** Shows one of the home tabs (tiles, course rows, explore) in R.id.content. */
    private void show(Fragment fragment, String tag) {
        // No back stack entry, so switching tabs never piles up Back steps.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment, tag)
                .commit();
    }

    /** A home row's "see all": the course catalogue on that category's tab. */
    public void showAllCourses(String category) {
        // The category goes to the catalogue as a plain string extra.
        startActivity(new Intent(this, ExampurStyleCourseActivity.class).putExtra("category", category));
    }

    /** A category tile of the fit-app home: the course catalogue on that category's tab. */
    public void showAllCourses(CourseCategoryItem category) {
        // The fit-app tile's category item is reduced to its exam category string.
        showAllCourses(category.getExamCategory());
    }

    /** Shows the exam-special classes (live and previous) in place of home. */
    public void moveToSpecialClass() {
        // On the back stack, so Back brings home back.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, new ExamSpecialFragment())
                .addToBackStack(null)
                .commit();
    }

    private void initDrawer() {
        // Home closes the drawer first, then puts the home tab back without a back stack entry.
        binding.homeLayout.setOnClickListener(v -> {
            closeDrawer();
            showHome();
        });
        binding.myPurchasesLayout.setOnClickListener(v -> open(new Intent(this, MyPurchaseActivity.class)));
        binding.myBooksLayout.setOnClickListener(v -> open(new Intent(this, StudyMaterialActivity.class)));
        binding.accountLayout.setOnClickListener(v -> open(new Intent(this, SettingActivity.class).putExtra("profile", true)));
        binding.settingsLayout.setOnClickListener(v -> open(new Intent(this, SettingActivity.class)));
        binding.timeTableLayout.setOnClickListener(v -> open(new Intent(this, TimeTableActivity.class)));
        findViewById(R.id.live_classes_layout).setOnClickListener(v -> showOnTop(new LiveClassFragment()));
        findViewById(R.id.live_classes_by_exam_layout).setOnClickListener(v -> showOnTop(new FragmentLiveClassesList()));
        findViewById(R.id.fit_app_layout).setOnClickListener(v -> showOnTop(new FitAppHomeFragment()));
        findViewById(R.id.exam_notes_layout).setOnClickListener(v -> showOnTop(new ExamNotesCategoryFragment()));
        binding.eligibilityCalculatorLayout.setOnClickListener(v -> open(new Intent(this, EligibilityCalculatorActivity.class)));
        binding.helpLayout.setOnClickListener(v -> open(new Intent(this, MyHelpActivity.class)));
        binding.myDoubtsLayout.setOnClickListener(v -> open(new Intent(this, DoubtActivity.class).putExtra("isMyDoubt", true)));
        binding.myDownloadsLayout.setOnClickListener(v -> showOnTop(new NewDownloadFragment()));
        // The more list's downloads and purchases entries lead where the drawer's own entries do.
        MoreListLayoutBinding.bind(findViewById(R.id.more_layout)).downloadsLayout.setOnClickListener(v -> showOnTop(new NewDownloadFragment()));
        MoreListLayoutBinding.bind(findViewById(R.id.more_layout)).purchasesLayout.setOnClickListener(v -> open(new Intent(this, MyPurchaseActivity.class)));
        binding.shareLayout.setOnClickListener(v -> {
            closeDrawer();
            // The shared text is the download_app string, a newline and the store listing address
            // built from this package's name.
            AppUtil.share(this, getString(R.string.download_app) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
        });
        // The market scheme asks a store app to open this package's page.
        binding.rateLayout.setOnClickListener(v -> open(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()))));
        binding.logoutLayout.setOnClickListener(v -> {
            // Logs out before starting sign-in; NEW_TASK with CLEAR_TASK empties the task so
            // sign-in is its only activity and Back cannot return here, and finish ends this
            // instance at once.
            loginManager.logout();
            Intent intent = new Intent(this, SignInActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }

    /** Shows a screen of the drawer in place of home. */
    private void showOnTop(Fragment fragment) {
        // The drawer closes first, and the back stack entry lets Back restore the content this
        // replaced.
        closeDrawer();
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).addToBackStack(null).commit();
    }

    private void open(Intent intent) {
        closeDrawer();
        startActivity(intent);
    }

    private void closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /** Opens a purchased course's content (the fit-app home's in its videos and diet screen). */
    public void nextActivity(String courseId, String testId, String isPaid) {
        // With the fit-app home shown, the content fragment gets courseid and isPurchased
        // arguments; testId is not passed on.
        if (fitApp()) {
            Bundle args = new Bundle();
            args.putString("courseid", courseId);
            args.putString("isPurchased", isPaid);
            Fragment content = new FitAppPurchasedCourseFragment();
            content.setArguments(args);
            showOnTop(content);
        } else {
            // Any other home hands all three values to MyCourseActivity.open.
            MyCourseActivity.open(this, courseId, testId, isPaid);
        }
    }

    /** Whether the fit-app home is shown: its courses open in its style. */
    private boolean fitApp() {
        // Checks the fragment currently in R.id.content; an empty container gives false.
        return getSupportFragmentManager().findFragmentById(R.id.content) instanceof FitAppHomeFragment;
    }

    /** A paid ("1") course opens its content; any other is selected and shown in detail. */
    public void nextActivity(CourseModel courseModel, String courseId, String testId, String isPaid) {
        // Only exactly "1" counts as paid; null, "0" or "true" all lead to the detail screen.
        if ("1".equals(isPaid)) {
            nextActivity(courseId, testId, isPaid);
        } else {
            // Stored in the activity-scoped CourseViewModel, from which the detail screen reads
            // the selection.
            ViewModelProviders.of(this).get(CourseViewModel.class).setSelectedCourse(courseModel);
            moveToCourseDetailFragment();
        }
    }

    /**
     * Shows the course selected in CourseViewModel in detail, in place of the current screen (the
     * fit-app home's in the fit-app course screen).
     */
    public void moveToCourseDetailFragment() {
        if (fitApp()) {
            // The fit-app case leaves this screen for FitAppSliderCourseActivity, and the return
            // skips the fragment replace below.
            startActivity(new Intent(this, FitAppSliderCourseActivity.class));
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, new CourseDetailFragment())
                .addToBackStack(null)
                .commit();
    }

    /** Opens a featured teacher's courses (by param when the teacher has one; the type is not read). */
    public void openTeacherDetailsActivity(String id, String type, String param, String name) {
        // param and name are passed as given, null included.
        Intent intent = new Intent(this, UpTeacherDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("param", param);
        intent.putExtra("name", name);
        startActivity(intent);
    }
}
