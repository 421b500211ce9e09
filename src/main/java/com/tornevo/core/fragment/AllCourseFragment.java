/*
 * Lists courses in a swipe-to-refresh RecyclerView, either every course or only those for a class
 * number taken from the arguments. onCreateView picks the mode and starts a fetch through
 * CourseViewModel, which answers through the CourseListListener callbacks setCourses or
 * setLayoutForNoConnection; these switch between the list, the no-course layout and the no-network
 * layout. Sharing goes through DynamicLinkListener: when storage permission is missing, the
 * request is parked in the title, id, name and linkType fields and finished in
 * onRequestPermissionsResult under request code 9.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.CourseAdapter;
import com.tornevo.core.adapter.ExampurStyleCourseAdapter;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DemoRequestResponseDataModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AllCourseFragment extends Fragment implements CourseListListener, DynamicLinkListener {
    public static final String TAG = "AllCourseFragment";

    private CourseViewModel courseViewModel;
    private CourseAdapter courseAdapter;
    private ExampurStyleCourseAdapter courseAdapter2;
    private DynamicLinksViewModel dynamicLinksViewModel;

    private RecyclerView courseList;
    private LinearLayout noNetworkLayout;
    private LinearLayout noCourseLayout;
    private SwipeRefreshLayout courseSwipeRefresh;
    private SharedPreferences sharedPreferences;
    /**
     * Same object as this; set in onCreateView before any fetch starts, and passed as the listener
     * by the refresh lambdas and the Exampur-style adapter.
     */
    private AllCourseFragment allCourseFragment;
    private ProgressDialog progressDialog;
    /**
     * Pending share request while permission is asked; a null title marks a dynamic-link request,
     * a non-null one a plain text share.
     */
    private String title, id, name, linkType;
    /**
     * -1 means no class filter: all courses are shown and the cached list from the view model is
     * reused.
     */
    private int classNumber = -1;
    private boolean isLiveBatch = false;
    private Type type;
    private List<DemoRequestResponseDataModel> demoCourses;
    /**
     * Handed to the Exampur-style adapter; it starts empty and nothing in this class adds to it.
     */
    private List<String> demoCourseIds = new ArrayList<>();

    public AllCourseFragment() {
    }

    /**
     * The class number also goes into the arguments, so a fragment the system recreates with the
     * empty constructor still reads it in onCreateView.
     */
    public AllCourseFragment(int classNumber) {
        this.classNumber = classNumber;
        Bundle args = new Bundle();
        args.putInt("classNumber", classNumber);
        setArguments(args);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_course, container, false);
        allCourseFragment = this;
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        noCourseLayout = view.findViewById(R.id.no_course_layout);
        courseList = view.findViewById(R.id.course_list);
        courseSwipeRefresh = view.findViewById(R.id.course_swipe_refresh);

        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        dynamicLinksViewModel = ViewModelProviders.of(this).get(DynamicLinksViewModel.class);
        sharedPreferences = AppUtil.getAppPreferences(getContext());

        // getArguments() is null for a fragment built without arguments; the catch absorbs the
        // resulting exception and isLiveBatch stays false.
        try {
            isLiveBatch = getArguments().getBoolean("filter", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getArguments() != null) {
            classNumber = getArguments().getInt("classNumber", classNumber);
        }

        demoCourses = new ArrayList<>();

        // With a class number, a blocking dialog is shown and only the server result fills the
        // list; without one, the cached list from getAllCourse is drawn at once and
        // fetchAllCourses then replaces it.
        if (classNumber != -1) {
            Timber.e("AllCourseFragment: Class Number. %s", classNumber);
            showDialog();
            courseViewModel.fetchAllCoursesByClass(classNumber, this);
            courseSwipeRefresh.setOnRefreshListener(() -> courseViewModel.fetchAllCoursesByClass(classNumber, allCourseFragment));
        } else {
            setCourses(courseViewModel.getAllCourse());
            courseViewModel.fetchAllCourses(this);
            courseSwipeRefresh.setOnRefreshListener(() -> courseViewModel.fetchAllCourses(allCourseFragment));
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the unfiltered mode has a cached list to redraw; the class mode keeps whatever its
        // last fetch delivered.
        if (classNumber == -1) {
            setCourses(courseViewModel.getAllCourse());
        }
    }

    /**
     * Called with fetch results; it stops the refresh spinner and closes the loading dialog on
     * both paths. A null or empty list shows the no-course layout instead of the list.
     */
    @Override
    public void setCourses(List<CourseModel> courseModels) {
        courseSwipeRefresh.setRefreshing(false);
        if (courseModels == null || courseModels.isEmpty()) {
            courseList.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            noCourseLayout.setVisibility(View.VISIBLE);
            dismissDialog();
            return;
        }

        courseList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        noCourseLayout.setVisibility(View.GONE);
        // A new layout manager and adapter are built on every call, so each refresh replaces the
        // whole list rather than updating it.
        courseList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // An ExampurStyleCourseActivity host gets its own adapter, given the activity, this
        // fragment as listener and the demo course ids; any other host gets the plain
        // CourseAdapter.
        if (getActivity() instanceof ExampurStyleCourseActivity) {
            courseAdapter2 = new ExampurStyleCourseAdapter((ExampurStyleCourseActivity) getActivity(), allCourseFragment, this, courseModels, false, true, demoCourseIds);
            courseList.setAdapter(courseAdapter2);
        } else {
            courseList.setAdapter(courseAdapter = new CourseAdapter(getActivity(), this, courseModels, this));
        }
        dismissDialog();
    }

    /**
     * Keeps the courses whose upper-cased exam category contains the marker string when
     * isLiveBatch is true, and the ones that do not otherwise; a new list is returned and the
     * input list is left as it is.
     */
    private List<CourseModel> filterCourseList(List<CourseModel> courseModels, boolean isLiveBatch) {
        List<CourseModel> modelList = new ArrayList<>();
        if (isLiveBatch) {
            for (CourseModel courseModel : courseModels) {
                if (courseModel.getExamCategory().toUpperCase().contains("".toUpperCase())) {
                    modelList.add(courseModel);
                }
            }
        } else {
            for (CourseModel courseModel : courseModels) {
                if (!courseModel.getExamCategory().toUpperCase().contains("".toUpperCase())) {
                    modelList.add(courseModel);
                }
            }
        }
        return modelList;
    }

    /**
     * Used when the fetch cannot reach the network; it also ends the spinner and the dialog so the
     * screen is not left blocked.
     */
    @Override
    public void setLayoutForNoConnection() {
        courseSwipeRefresh.setRefreshing(false);
        dismissDialog();
        courseList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        courseViewModel.setSelectedCourse(courseModel);
    }

    @Override
    public void generateDynamicLink(String id, String name, String linkType) {
        // With storage permission the link is generated straight away; otherwise the arguments are
        // parked and title is cleared, marking the pending request as a dynamic link.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dynamicLinksViewModel.generateDynamicLink(id, name, linkType);
        } else {
            this.id = id;
            this.name = name;
            this.linkType = linkType;
            this.title = null;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 9 is shared by generateDynamicLink and shareWithoutLink, and the parked fields
        // decide which one resumes. A denied or cancelled request, where grantResults is empty,
        // shows a toast and goes no further.
        if (requestCode == 9) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A non-null title, set by shareWithoutLink, selects the text share even if id,
                // name and linkType remain from an earlier link request.
                if (title == null && id != null && name != null && linkType != null) {
                    dynamicLinksViewModel.generateDynamicLink(id, name, linkType);
                } else {
                    String body = getActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " + getActivity().getResources().getString(R.string.course_get_from) + "\n  "
                            + "Download the Example Learning app now: https://play.google.com/store/apps/details?id=com.example.learning";
                    AppUtil.share(getActivity(), body);
                }
            } else {
                Toast.makeText(getContext(), getActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(String title) {
        // Same permission gate as generateDynamicLink; here only the title is kept, and its being
        // non-null routes the permission result to the plain text share.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            String body = getActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " + getActivity().getResources().getString(R.string.course_get_from) + "\n  "
                    + "Download the Example Learning app now: https://play.google.com/store/apps/details?id=com.example.learning";
            AppUtil.share(getActivity(), body);
        } else {
            this.title = title;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void hideDialog() {
        // Only a MainActivity host has a wait dialog to dismiss; this fragment's own progress
        // dialog is closed by dismissDialog instead.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).dismissPleaseWaitDialog();
        }
    }

    public void showDialog() {
        // Not cancelable, so the dialog stays until setCourses or setLayoutForNoConnection closes it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissDialog() {
        // The null check covers the all-courses mode, where showDialog is never called.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
