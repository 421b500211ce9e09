/*
 * Shows a course home screen with a vertical list of featured courses and a three-column grid of
 * exam categories. On view creation it binds views and view models, asks CourseViewModel to fetch
 * courses and categories, renders whatever course list the view model holds at that moment, and
 * builds the grid from a category list cached as JSON in app preferences. Category clicks go to
 * the parent course fragment passed to the constructor. Share and dynamic-link requests need
 * storage permission first, so their arguments wait in fields until the permission result arrives.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.CourseHomeAdapter;
import com.tornevo.core.adapter.ExampurStyleCourseAdapter;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DemoRequestResponseDataModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CourseHomeFragment extends Fragment implements CourseListListener, CourseHomeAdapter.CourseCategoryListener, DynamicLinkListener {

    public static final String TAG = "CourseHomeFragment";
    private SharedPreferences sharedPreferences;
    private RecyclerView featuredVideoRecycler;
    private RecyclerView examCategoryRecycler;
    private TextView featured;
    private TextView examCategory;
    private ExampurStyleCourseAdapter courseAdapter;
    private Context context;
    private CourseViewModel courseViewModel;
    private CourseHomeAdapter courseHomeAdapter;
    private DynamicLinksViewModel dynamicLinksViewModel;
    /**
     * id, name and linkType hold a pending link request, and title holds a pending plain share,
     * while the permission prompt is open; onRequestPermissionsResult reads them back to decide
     * which action to finish.
     */
    private String id;
    private String name;
    private String linkType;
    private String title;
    private boolean isLiveBatch;
    private List<DemoRequestResponseDataModel> demoCourses;
    private Type type;
    private List<String> demoCourseIds = new ArrayList<>();
    private LinearLayout noNetworkLayout;
    private List<CourseCategoryItem> categories = new ArrayList<>();
    private List<CourseCategoryItem> namesList = new ArrayList<>();
    /**
     * Self reference handed to the featured course adapter as both of its listener arguments; it
     * must be set before setCourses runs.
     */
    private CourseHomeFragment courseHomeFragment;
    /**
     * Parent that receives category clicks; it stays null when the no-argument constructor is
     * used.
     */
    private ExampurStyleCourseFragment courseFragment;

    public CourseHomeFragment() { }

    public CourseHomeFragment(ExampurStyleCourseFragment courseFragment) {
        this.courseFragment = courseFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for building preferences and adapters; it is cleared in onDetach.
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_home_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Init must run first because it sets courseViewModel and sharedPreferences, which the
        // later calls use.
        Init(view);
        // Requires an arguments bundle; a missing "liveBatch" key reads as false.
        isLiveBatch = getArguments().getBoolean("liveBatch");
        // Assigned before setCourses, otherwise the adapter would receive null listeners.
        courseHomeFragment = this;
        dynamicLinksViewModel = ViewModelProviders.of(this).get(DynamicLinksViewModel.class);
        demoCourseIds = new ArrayList<>();
        demoCourses = new ArrayList<>();
        courseViewModel.fetchAllCourses(this);
        courseViewModel.fetchCategories();
        // Renders the view model's current course list straight away rather than waiting for the
        // fetch to finish.
        setCourses(courseViewModel.getAllCourse());
        setExamCategories();
    }

    private void setExamCategories() {
        // Gson needs the full generic list type, which a plain class literal cannot carry because
        // of type erasure.
        Type categoryType = new TypeToken<List<CourseCategoryItem>>(){}.getType();
        // Cleared so that a repeated call does not add the same categories twice.
        categories.clear();
        namesList = new ArrayList<>();
        namesList = new Gson().fromJson(sharedPreferences.getString("ALL_CATEGORIES_LIST", ""), categoryType);
        // When parsing gives no list, an empty one is used so the loop below still runs.
        if (namesList == null)
            namesList = new ArrayList<>();
        for (CourseCategoryItem category: namesList) {
            // Drops the "For All" and "My Courses" entries in any letter case; for example, stored
            // entries "SSC", "for all" and "My Courses" leave only "SSC" in the grid.
            if((!category.getExamCategory().equalsIgnoreCase("For All")) && (!category.getExamCategory().equalsIgnoreCase("My Courses"))) {
                categories.add(category);
            }
        }
        // Live batch screens pass the list through filterCategory before giving it to the adapter.
        if (isLiveBatch)
            courseHomeAdapter = new CourseHomeAdapter(context, filterCategory(categories), this);
        else
            courseHomeAdapter = new CourseHomeAdapter(context, categories, this);
        // Categories are laid out three per row.
        examCategoryRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        examCategoryRecycler.setHasFixedSize(true);
        examCategoryRecycler.setAdapter(courseHomeAdapter);
    }

    private List<CourseCategoryItem> filterCategory(List<CourseCategoryItem> list)
    {
        List<CourseCategoryItem> items = new  ArrayList<>();
        for (CourseCategoryItem item: list) {
            if(item.getExamCategory().toUpperCase().contains("".toUpperCase())) {
                items.add(item);
            }
        }
        return items;
    }

    private void Init(View v)
    {
        featuredVideoRecycler = v.findViewById(R.id.featuredVideosRecycler);
        examCategoryRecycler = v.findViewById(R.id.examCategoryRecycler);
        featured = v.findViewById(R.id.featuredVideosText);
        examCategory = v.findViewById(R.id.examCategoryText);

        featuredVideoRecycler.setNestedScrollingEnabled(false);
        examCategoryRecycler.setNestedScrollingEnabled(false);

        noNetworkLayout = v.findViewById(R.id.no_network_layout);

        // Scoped to this fragment, so this view model is not shared with the host activity.
        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        sharedPreferences = AppUtil.getAppPreferences(context);
    }
    /**
     * Keeps only courses whose featured flag is exactly "1"; for example, flags "1", "0" and null
     * keep one course, and writing the literal first means a null flag cannot throw.
     */
    private List<CourseModel> filterNewCourses(List<CourseModel> courseList)
    {
        List<CourseModel> newCourses = new ArrayList<>();
        for (CourseModel c: courseList) {
            if("1".equals(c.getIsFeatured()))
            {
                newCourses.add(c);
            }
        }
        return newCourses;
    }
    /**
     * Applies the same "1" test as filterNewCourses but only reports whether no course passed it.
     */
    private boolean isNewCourseEmpty(List<CourseModel> courseList)
    {
        List<CourseModel> newCourses = new ArrayList<>();
        for (CourseModel c: courseList) {
            if("1".equals(c.getIsFeatured()))
            {
                newCourses.add(c);
            }
        }
        return newCourses.isEmpty();
    }

    @Override
    public void setSelectedCourse(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
    }

    @Override
    public void setCourses(List<CourseModel> courses) {
        // With at least one featured course, the header and list are shown and the no-network
        // layout is hidden.
        if(!isNewCourseEmpty(courses))
        {
            featured.setVisibility(View.VISIBLE);
            featuredVideoRecycler.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            // Casts the host to ExampurStyleCourseActivity, so this fragment must be hosted by
            // that activity or the cast throws.
            courseAdapter = new ExampurStyleCourseAdapter((ExampurStyleCourseActivity) getActivity(), courseHomeFragment, courseHomeFragment, filterNewCourses(courses), false, true, demoCourseIds);
            featuredVideoRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            featuredVideoRecycler.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        }
        else
        {
            // With no featured courses, only the header and list are hidden; the no-network layout
            // keeps its current state.
            featured.setVisibility(View.GONE);
            featuredVideoRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        // Hides both lists; setCourses later shows the featured list again but leaves the category
        // grid hidden.
        featuredVideoRecycler.setVisibility(View.GONE);
        examCategoryRecycler.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClicked(String exam_category_id) {
        // Clicks are ignored when no parent fragment was supplied.
        if (courseFragment != null)
            courseFragment.switchToCategory(exam_category_id);
    }

    @Override
    public void hideDialog() {
        // The dialog is only dismissed when the host is MainActivity.
        if(getActivity() instanceof MainActivity)
            ((MainActivity)getActivity()).dismissPleaseWaitDialog();
    }

    @Override
    public void generateDynamicLink(String id, String name, String linkType) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            this.id = id;
            this.name = name;
            this.linkType = linkType;
            // Clearing title makes the permission result take the link path, not the plain share
            // path.
            this.title = null;
            // Request code 9 is the same code that onRequestPermissionsResult checks.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        } else {
            dynamicLinksViewModel.generateDynamicLink(id, name, linkType);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 9) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A pending title, or any missing link field, selects the plain share; the view
                // model is asked for a link only when all three link fields are set and no title
                // is pending.
                if (title != null || this.id == null || this.name == null || this.linkType == null) {
                    // Message is course_get, the title in double quotes, course_get_from, a
                    // newline, then download_app.
                    String shareMessage = getActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " +
                            getActivity().getResources().getString(R.string.course_get_from) + "\n" + getActivity().getResources().getString(R.string.download_app);
                    AppUtil.share(getActivity(), shareMessage);
                }
                else {
                    dynamicLinksViewModel.generateDynamicLink(this.id, this.name, this.linkType);
                }

            } else {
                // A denied permission, or an empty result array from a cancelled prompt, shows a
                // toast and drops the pending request.
                Toast.makeText(getContext(), getActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }
        // Runs for every request code, so results that are not code 9 still reach the base class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(String title) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Only title is stored here, so link fields left over from an earlier request stay
            // set, but a non-null title still selects the plain share.
            this.title = title;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    9);
        } else {
            String shareMessage = getActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " +
                    getActivity().getResources().getString(R.string.course_get_from) + "\n" + getActivity().getResources().getString(R.string.download_app);
            AppUtil.share(getActivity(), shareMessage);
        }
    }
}
