/*
 * Shows a vertical list of courses for one category, and is the course-list and share listener for
 * the adapters it builds. onCreateView reads the category, and a category item stored as JSON,
 * from the arguments. It then wires the views and view models, starts a full course fetch with
 * this fragment as the listener, and fills the list at once from the view model's courses for that
 * category. Swipe-to-refresh and onResume fill the list again. Link generation and plain sharing
 * both need write-storage permission. When it is missing, the pending request is kept in fields,
 * and onRequestPermissionsResult replays it under request code 9.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.CourseAdapter;
import com.tornevo.core.adapter.CourseAdapter2;
import com.tornevo.core.adapter.ExampurStyleCourseAdapter;
import com.tornevo.core.adapter.FitAppCourseAdapter;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DemoRequestResponseDataModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CategoryCourseFragment extends Fragment implements CourseListListener, DynamicLinkListener {

    public static final String TAG = "CategoryCourseFragment";
    private String category;
    private DynamicLinksViewModel dynamicLinksViewModel;
    private CourseViewModel courseViewModel;
    private CourseCategoryItem categoryItem;
    private CourseAdapter courseAdapter;
    private FitAppCourseAdapter courseAdapter3;
    private SwipeRefreshLayout courseSwipeRefresh;
    private LinearLayout noNetworkLayout;
    private RecyclerView courseList;
    private DynamicLinkListener dynamicLinkListener;
    /**
     * Passed to ExampurStyleCourseAdapter in setCourses; onCreateView replaces it with a fresh
     * empty list.
     */
    private List<String> demoCourseIds = new ArrayList<>();
    private List<DemoRequestResponseDataModel> demoCourses;
    /**
     * Set to this in onCreateView and handed to fetchAllCourses and to both adapters as the
     * fragment argument.
     */
    private CategoryCourseFragment categoryCourseFragment;
    private SharedPreferences sharedPreferences;
    private ExampurStyleCourseAdapter courseAdapter2;


    /**
     * No-argument constructor for re-creation by the framework; state then comes back from the
     * arguments that the other constructors saved.
     */
    public CategoryCourseFragment() {
    }

    /**
     * The item is kept in the field and also as JSON in the arguments, so onCreateView can rebuild
     * it after the fragment is re-created.
     */
    public CategoryCourseFragment(CourseCategoryItem item) {
        categoryItem = item;
        Bundle args = new Bundle();
        args.putString("categoryItem", new Gson().toJson(item));
        setArguments(args);
    }

    public CategoryCourseFragment(String category) {
        this.category = category;
        Bundle args = new Bundle();
        args.putString("category", category);
        setArguments(args);
    }

    private TextView titleTv;
    /**
     * id, name, linkType and title hold a share request while the permission dialog is open;
     * onRequestPermissionsResult reads them back.
     */
    private String title, id, name, linkType;
    private Type type;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Values from the arguments take precedence; for "category", the getString default keeps
        // the constructor value when the key is absent.
        if (getArguments() != null) {
            category = getArguments().getString("category", category);
            categoryItem = new Gson().fromJson(getArguments().getString("categoryItem"), CourseCategoryItem.class);
        }
        View view = inflater.inflate(R.layout.fragment_all_course, container, false);

        categoryCourseFragment = this;

        courseList = view.findViewById(R.id.course_list);

        titleTv = view.findViewById(R.id.title);

        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        courseList = view.findViewById(R.id.course_list);
        courseSwipeRefresh = view.findViewById(R.id.course_swipe_refresh);
        // Both view models are scoped to this fragment, not to the host activity.
        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        dynamicLinksViewModel = ViewModelProviders.of(this).get(DynamicLinksViewModel.class);

        sharedPreferences = AppUtil.getAppPreferences(getActivity());

        demoCourseIds = new ArrayList<>();
        demoCourses = new ArrayList<>();

        // Passes this fragment as the listener for the fetch result.
        courseViewModel.fetchAllCourses(categoryCourseFragment);

        dynamicLinkListener = this;

        // Fills the list right away from whatever the view model already holds for the category,
        // without waiting for the fetch.
        setCourses(courseViewModel.getCategoryCourses(category));


        // A pull re-reads the view model's courses for the category; it does not call
        // fetchAllCourses again.
        courseSwipeRefresh.setOnRefreshListener(() -> setCourses(courseViewModel.getCategoryCourses(category)));

        return view;
    }

    private void loadFitAppCourses() {
        setCourses(courseViewModel.getFitAppCategoryCourses(categoryItem));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume hands the adapter all courses again; the adapter keeps only those of this
        // fragment's category.
        setCourses(courseViewModel.getAllCourse());
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setCourses(List<CourseModel> courses) {

        // Switches to the list state whatever the list holds: list shown, no-network layout
        // hidden, refresh spinner stopped.
        courseList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        courseSwipeRefresh.setRefreshing(false);
        try {
            // Each call builds a new layout manager and adapter rather than updating the previous
            // adapter.
            courseList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // The cast throws when the host activity is another type, which sends control to the
            // catch block; any other exception in this block ends there too.
            courseAdapter2 = new ExampurStyleCourseAdapter((ExampurStyleCourseActivity) getActivity(), categoryCourseFragment, courses, false, category, this, demoCourseIds);
            courseList.setAdapter(courseAdapter2);
            courseAdapter2.notifyDataSetChanged();
        } catch (Exception e) {
            // Falls back to CourseAdapter2 when hosted outside ExampurStyleCourseActivity
            CourseAdapter2 courseAdapter2 = new CourseAdapter2((CategorizedCourseActivity) getActivity(), categoryCourseFragment, this, courses, false, category, false);
            courseList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            courseList.setAdapter(courseAdapter2);
            courseAdapter2.notifyDataSetChanged();
            e.printStackTrace();
        }
    }


    @Override
    public void generateDynamicLink(String id, String name, String linkType) {
        // Link generation needs write-storage permission first; without it, the arguments are
        // parked and the action resumes from the permission result.
        int fileWritePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (fileWritePermission != PackageManager.PERMISSION_GRANTED) {
            int PERMISSION_ALL = 9;
            String[] PERMISSIONS = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            this.id = id;
            this.name = name;
            this.linkType = linkType;
            // A null title marks the pending action as link generation for
            // onRequestPermissionsResult.
            this.title = null;
            // Request code 9 must match the check in onRequestPermissionsResult.
            requestPermissions(PERMISSIONS, PERMISSION_ALL);
        } else {
            dynamicLinksViewModel.generateDynamicLink(id, name, linkType);
        }
    }

    @Override
    public void shareWithoutLink(String courseName) {
        int fileWritePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (fileWritePermission != PackageManager.PERMISSION_GRANTED) {
            int PERMISSION_ALL = 9;
            String[] PERMISSIONS = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            // A non-null title makes onRequestPermissionsResult take the share path instead of
            // link generation, until generateDynamicLink clears it.
            this.title = courseName;
            requestPermissions(PERMISSIONS, PERMISSION_ALL);
        } else {
            String potentialCustomer = getActivity().getResources().getString(R.string.course_get);
            String course = " \"" + courseName + "\" ";
            String fromMylearn = getActivity().getResources().getString(R.string.course_get_from);
            String downloadApp = getActivity().getResources().getString(R.string.download_app);
            // Message is course_get, then the course name in quotes padded by spaces, then
            // course_get_from, a newline and download_app; for "Algebra" the middle part is
            // "Algebra" .
            String share = potentialCustomer + course + fromMylearn + "\n" + downloadApp;
            AppUtil.share(getActivity(), share);
        }
    }

    @Override
    public void hideDialog() {
        // Only a MainActivity host has the please-wait dialog to dismiss; other hosts are left as
        // they are.
        if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).dismissPleaseWaitDialog();
    }


    @Override
    public void setLayoutForNoConnection() {
        // Counterpart of setCourses: stops the spinner, hides the list and shows the no-network
        // layout.
        courseSwipeRefresh.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        courseViewModel.setSelectedCourse(courseModel);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 9, used by both share paths, is handled here; every code still reaches super
        // below.
        if (requestCode == 9) {
            // A cancelled request can deliver an empty array, which counts as refused.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Link generation runs only when title is null and all three link fields are set;
                // any other combination takes the plain share branch.
                if (title == null && id != null && name != null && linkType != null) {
                    dynamicLinksViewModel.generateDynamicLink(id, name, linkType);
                } else {
                    String potentialCustomer = getActivity().getResources().getString(R.string.course_get);
                    String course = " \"" + title + "\" ";
                    String fromMylearn = getActivity().getResources().getString(R.string.course_get_from);
                    String downloadApp = getActivity().getResources().getString(R.string.download_app);
                    String share = potentialCustomer + course + fromMylearn + "\n" + downloadApp;
                    AppUtil.share(getActivity(), share);
                }
            } else {
                // On refusal only a toast is shown; the parked fields stay as they are.
                Toast.makeText(getContext(), getActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
