/*
 * Lists the user's courses, either filtered by a class number or, when classNumber is -1, all of
 * them. Loading goes through CourseViewModel with this fragment as the CourseListListener, and the
 * results come back through setCourses or setLayoutForNoConnection. The browse button hands
 * control to a parent ClassCourseFragment or a supplied CourseFragment. As a DynamicLinkListener,
 * sharing first checks write-storage permission. When that permission is missing, it saves the
 * share request in fields and asks for permission with request code 9. onRequestPermissionsResult
 * then replays either link generation or a plain-text share, depending on which fields were saved.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.ExampurStyleMyCourseAdapter;
import com.tornevo.core.adapter.SearchCourseItemAdapter;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MyCourseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import timber.log.Timber;

public class MyCourseFragment extends Fragment implements CourseListListener, DynamicLinkListener {
    public static final String TAG = "MyCourseFragment";
    private RecyclerView courseList;
    private LinearLayout noCourseLayout;
    private LinearLayout noNetworkLayout;
    private DynamicLinksViewModel dynamicLinksViewModel;
    private CourseViewModel courseViewModel;
    private SearchCourseItemAdapter courseAdapter;
    private ExampurStyleMyCourseAdapter exampurAdapter;
    private SwipeRefreshLayout courseSwipeRefresh;
    private TextView browseCourse;
    /**
     * -1 is the sentinel for "no class filter"; it selects the all-courses branch in onCreateView
     * and the re-render in onResume.
     */
    private int classNumber = -1;
    private CourseFragment courseFragment;

    /**
     * Stores the class number in the arguments as well as the field, so onCreateView can read it
     * back from getArguments.
     */
    public MyCourseFragment(int classNumber) {
        this.classNumber = classNumber;
        Bundle args = new Bundle();
        args.putInt("classNumber", classNumber);
        setArguments(args);
    }

    /**
     * Keeps a direct reference that the browse click falls back to when the parent is not a
     * ClassCourseFragment; classNumber stays -1.
     */
    public MyCourseFragment(CourseFragment courseFragment) {
        this.courseFragment = courseFragment;
    }

    public MyCourseFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any view exists, so the share callbacks can use it.
        dynamicLinksViewModel = ViewModelProviders.of(this).get(DynamicLinksViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_course, container, false);
        // Self-references used by the class-filtered fetch and its refresh lambda.
        myCourseFragment = this;
        dynamicLinkListener = this;
        courseList = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        courseSwipeRefresh = view.findViewById(R.id.course_swipe_refresh);
        noCourseLayout = view.findViewById(R.id.no_course_layout);
        browseCourse = view.findViewById(R.id.browse_course);

        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        if (getArguments() != null) {
            // The stored argument wins; if the key is absent, the current field value is kept as
            // the default.
            classNumber = getArguments().getInt("classNumber", classNumber);
        }
        // A parent ClassCourseFragment takes priority over the courseFragment reference; if
        // neither applies, the click does nothing.
        browseCourse.setOnClickListener(v -> {
            if (getParentFragment() instanceof ClassCourseFragment) {
                ((ClassCourseFragment) getParentFragment()).switchToAllCourses();
            } else if (courseFragment != null) {
                courseFragment.switchToAllCourses();
            }
        });

        // In filtered mode, only the fetch callback fills the list.
        if(classNumber != -1) {
            Timber.e("MyCourseFragment: Class Number. %s", classNumber);
            courseViewModel.fetchMyCoursesByClass(classNumber, myCourseFragment);
            courseSwipeRefresh.setOnRefreshListener(() -> {
                courseViewModel.fetchMyCoursesByClass(classNumber, myCourseFragment);
            });
        } else {
            // Renders what the view model already holds right away, before the fetch finishes; the
            // fetch callback then calls setCourses again with fresh data.
            courseViewModel.fetchMyCourses(this);
            setCourses(courseViewModel.getMyCourse());
            courseSwipeRefresh.setOnRefreshListener(() -> {
                courseViewModel.fetchMyCourses(this);
            });
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.e("MyCourseFragment");
        // Only the unfiltered mode re-renders the cached list on resume; the class-filtered list
        // stays until the next fetch or refresh.
        if(classNumber == -1) {
            setCourses(courseViewModel.getMyCourse());
        }
    }

    @Override
    public void setCourses(List<CourseModel> courses) {
        noNetworkLayout.setVisibility(View.GONE);
        courseSwipeRefresh.setRefreshing(false);
        if (courses.size() > 0) {
            courseList.setVisibility(View.VISIBLE);
            noCourseLayout.setVisibility(View.GONE);
            courseAdapter = new SearchCourseItemAdapter(getActivity(), courses);
            courseList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            courseList.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        } else {
            noCourseLayout.setVisibility(View.VISIBLE);
            courseList.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        courseSwipeRefresh.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noCourseLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedCourse(CourseModel item) {
        courseViewModel.setSelectedCourse(item);
    }

    /**
     * Groups courses by exam category into MyCourseModel entries. Within a group, input order is
     * kept, but because the map is a HashMap the order of the groups is unspecified. For example,
     * categories A, B, A give group A holding the first and third courses and group B holding the
     * second.
     */
    public List<MyCourseModel> getCollectionFromList(List<CourseModel> main) {
        Map<String, ArrayList<CourseModel>> map = new HashMap<>();
        List<MyCourseModel> items = new ArrayList<>();
        for (int i = 0; i < main.size(); i++) {
            if (!map.containsKey(main.get(i).getExamCategory())) {
                map.put(main.get(i).getExamCategory(), new ArrayList<>());
            }
            Objects.requireNonNull(map.get(main.get(i).getExamCategory())).add(main.get(i));
        }
        for (Map.Entry<String, ArrayList<CourseModel>> entry : map.entrySet()) {
            items.add(new MyCourseModel(entry.getKey(), entry.getValue()));
        }
        return items;
    }

    /**
     * Pending share request, saved only when permission is missing and read back in
     * onRequestPermissionsResult.
     */
    private String name, linkType;
    private String id;
    private String title;
    private MyCourseFragment myCourseFragment;
    private DynamicLinkListener dynamicLinkListener;

    @Override
    public void generateDynamicLink(String id, String name, String linkType) {
        // Clearing title to null marks this as a link request, so the permission handler takes the
        // link branch.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dynamicLinksViewModel.generateDynamicLink(id, name, linkType);
        } else {
            this.id = id;
            this.name = name;
            this.linkType = linkType;
            this.title = null;
            // Request code 9 is the value matched in onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 9: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A null title with all three link fields set means a link was requested.
                    // Otherwise the saved title is shared as plain text, even if link fields
                    // remain from an earlier request.
                    if (title == null && id != null && name != null && linkType != null) {
                        dynamicLinksViewModel.generateDynamicLink(id, name, linkType);
                    } else {
                        // Body is course_get, the quoted title, course_get_from, a newline, then
                        // download_app, the same text shareWithoutLink builds.
                        String body = getActivity().getResources().getString(R.string.course_get) + " " + "\"" + title + "\" " + getActivity().getResources().getString(R.string.course_get_from) + "\n" + getActivity().getResources().getString(R.string.download_app);
                        AppUtil.share(getActivity(), body);
                    }
                } else {
                    // Reached when the user denies, or when the request is cancelled and the
                    // result arrays are empty.
                    Toast.makeText(getContext(), getActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Forwarded for every request code, including 9.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(String title) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            String body = getActivity().getResources().getString(R.string.course_get) + " " + "\"" + title + "\" " + getActivity().getResources().getString(R.string.course_get_from) + "\n" + getActivity().getResources().getString(R.string.download_app);
            AppUtil.share(getActivity(), body);
        } else {
            this.title = title;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void hideDialog() {
        // Dismisses the dialog only when hosted by MainActivity; under any other host the call
        // does nothing.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).dismissPleaseWaitDialog();
        }
    }
}
