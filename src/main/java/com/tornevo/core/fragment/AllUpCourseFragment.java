/*
 * Lists the courses of one teacher, or of one parameter value, in a swipe-to-refresh RecyclerView.
 * The constructor values, read back from the arguments in onCreateView, choose which
 * CourseViewModel lookup runs, both at start and on each pull to refresh. Results return through
 * setCourses for plain courses or setPaidCourses for teacher paid courses, each building its own
 * adapter, while setLayoutForNoConnection covers a fetch that cannot reach the network.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.adapter.CourseAdapter;
import com.tornevo.core.adapter.UpTeacherCourseAdapter;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.TeacherCourseListListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

public class AllUpCourseFragment extends Fragment implements CourseListListener, TeacherCourseListListener {
    public static final String TAG = "AllCourseFragment";

    private CourseViewModel courseViewModel;
    private RecyclerView courseList;
    private LinearLayout noNetworkLayout, noItemLayout;
    private CourseAdapter courseAdapter;
    private SwipeRefreshLayout courseSwipeRefresh;
    /**
     * Same object as this; handed to the adapters as their listener.
     */
    private AllUpCourseFragment allCourseFragment;
    private UpTeacherCourseAdapter teacherCourseAdapter;
    private TextView titleTv;
    /**
     * Lookup inputs set by the constructor and overwritten in onCreateView from the arguments when
     * those are present.
     */
    private String id, param, name;

    public AllUpCourseFragment() {
    }

    /**
     * The lookup is chosen from these values; with no id, nothing is fetched. They are kept in the
     * arguments too, so a fragment recreated by the system reads them back.
     */
    public AllUpCourseFragment(String id, String param, String name) {
        this.id = id;
        this.param = param;
        this.name = name;
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("param", param);
        args.putString("name", name);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The current field value is the default, so a missing key keeps what the constructor set.
        if (getArguments() != null) {
            id = getArguments().getString("id", id);
            param = getArguments().getString("param", param);
            name = getArguments().getString("name", name);
        }
        View view = inflater.inflate(R.layout.fragment_all_up_course, container, false);
        allCourseFragment = this;

        courseList = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        courseList = view.findViewById(R.id.course_list);
        courseSwipeRefresh = view.findViewById(R.id.course_swipe_refresh);

        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);

        titleTv = view.findViewById(R.id.header);
        // With a name the header is formatted as "Courses By <name>:" and made visible; without
        // one it keeps the visibility the layout gives it.
        if (name != null) {
            titleTv.setText(String.format("Courses By %s:", name));
            titleTv.setVisibility(View.VISIBLE);
        }

        // A null param selects the teacher-id lookup; a non-empty param selects the param lookup,
        // which sends param rather than id. A null id, or an id with an empty param, fetches
        // nothing: id "5" with param "" leaves the list as inflated.
        if (id != null && param == null) {
            courseViewModel.fetchAllCoursesByTeacherId(this, id);
        } else if (id != null && param != null && !param.isEmpty()) {
            courseViewModel.fetchAllCoursesByParam(this, param);
        }

        // Pull to refresh repeats the same choice, so the screen always refetches the lookup it
        // started with.
        courseSwipeRefresh.setOnRefreshListener(() -> {
            if (id != null && param == null) {
                courseViewModel.fetchAllCoursesByTeacherId(this, id);
            } else if (id != null && param != null && !param.isEmpty()) {
                courseViewModel.fetchAllCoursesByParam(this, param);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Always shows the list, even when courseModels is empty, and rebuilds the CourseAdapter with
     * this fragment as listener.
     */
    @Override
    public void setCourses(List<CourseModel> courseModels) {
        courseList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        courseSwipeRefresh.setRefreshing(false);
        courseAdapter = new CourseAdapter(getActivity(), allCourseFragment, courseModels, false, true, null);
        courseList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        courseList.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLayoutForNoConnection() {
        courseSwipeRefresh.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDialog() {
        // Only a MainActivity host has a wait dialog to dismiss; other hosts ignore this callback.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).dismissPleaseWaitDialog();
        }
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        courseViewModel.setSelectedCourse(courseModel);
    }

    /**
     * An empty result hides the header as well and shows the no-item layout; a non-empty one shows
     * the list. paidCourseModels must not be null, since isEmpty is called on it.
     */
    @Override
    public void setPaidCourses(List<TeacherPaidCourseModel> paidCourseModels) {
        courseSwipeRefresh.setRefreshing(false);
        if (paidCourseModels.isEmpty()) {
            titleTv.setVisibility(View.GONE);
            courseList.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.VISIBLE);
        } else {
            courseList.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            // The host activity is cast to UpTeacherDetailsActivity, so this path works only
            // inside that activity; any other host throws ClassCastException.
            teacherCourseAdapter = new UpTeacherCourseAdapter(getActivity(), allCourseFragment, paidCourseModels, false, true, (UpTeacherDetailsActivity) getActivity());
            courseList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            courseList.setAdapter(teacherCourseAdapter);
            teacherCourseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSelectedPaidCourse(TeacherPaidCourseModel teacherPaidCourseModel) {
        // Stores the chosen paid course in CourseViewModel; no navigation starts from here.
        courseViewModel.setSelectedTeacherCourse(teacherPaidCourseModel);
    }
}
