/*
 * Shows one teacher's courses of type GoogleDriveCourseModel in a pull-to-refresh list, using the
 * same layout as the paid-course tab. The fragment passes itself as the
 * GoogleDriveCourseListListener to a CourseViewModel scoped to this fragment when it asks for that
 * teacher's courses. setGoogleDriveCourses, setLayoutForNoConnection and stopRefreshing are the
 * callbacks that change the screen. A fetch starts when the view is built, again on every resume
 * and on each swipe, and the list the view model already holds is shown straight away. A tapped
 * course is handed to the view model as the selected one.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.adapter.GoogleDriveCourseAdapter;
import com.tornevo.core.listener.GoogleDriveCourseListListener;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

public class TeacherGDCoursesFragment extends Fragment implements GoogleDriveCourseListListener {
    /**
     * The tag text differs from the class name, so a lookup by tag must use this value.
     */
    public static final String TAG = "AllCourseFragment";

    private CourseViewModel courseViewModel;
    private SwipeRefreshLayout courseSwipeRefresh;
    private RecyclerView courseList;

    private LinearLayout mainLayout;
    private LinearLayout teacherLayout;
    private LinearLayout noItemLayout, noNetworkLayout;

    /**
     * Same object as this, typed as the listener the view model calls back.
     */
    private GoogleDriveCourseListListener listListener;
    /**
     * Same object as this, given to the adapter as the fragment that owns its rows.
     */
    private TeacherGDCoursesFragment allCourseFragment;
    private GoogleDriveCourseAdapter courseAdapter;

    /**
     * Teacher id sent with every fetch; comes from the constructor or, after re-creation, from the
     * arguments.
     */
    private String id;

    public TeacherGDCoursesFragment() {
    }

    /**
     * The id is kept in the arguments too, so a fragment re-created through the empty constructor
     * reads it back.
     */
    public TeacherGDCoursesFragment(String id) {
        this.id = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A missing key keeps the value the constructor set.
            id = getArguments().getString("id", id);
        }

        final View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);

        allCourseFragment = this;
        listListener = this;
        courseSwipeRefresh = view.findViewById(R.id.swipe_layout);
        mainLayout = view.findViewById(R.id.main_layout);
        // In the shared layout the main section is hidden and the teacher section shown.
        mainLayout.setVisibility(View.GONE);
        teacherLayout = view.findViewById(R.id.teacher_layout);
        teacherLayout.setVisibility(View.VISIBLE);
        noItemLayout = view.findViewById(R.id.no_course_layout);
        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        // First fetch; onResume sends another one as the fragment resumes.
        courseViewModel.fetchAllGDCoursesbyTeacherId(listListener, id);
        courseList = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);

        // Fills the screen from what the view model holds now, before the fetch answers.
        setGoogleDriveCourses(courseViewModel.getAllTeacherGDCourse());

        courseSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                courseViewModel.fetchAllGDCoursesbyTeacherId(listListener, id);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        courseViewModel.fetchAllGDCoursesbyTeacherId(listListener, id);
    }


    @Override
    public void setSelectedGoogleDriveCourse(GoogleDriveCourseModel googleDriveCourseModel) {
        courseViewModel.setSelectedGDCourse(googleDriveCourseModel);
    }

    @Override
    public void setGoogleDriveCourses(List<GoogleDriveCourseModel> googleDriveCourseList) {
        // Every answer ends the swipe spinner.
        courseSwipeRefresh.setRefreshing(false);

        // An empty list hides the list and shows the no-course layout, leaving the no-network
        // layout as it was.
        if (googleDriveCourseList.isEmpty()) {
            courseList.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.VISIBLE);
        } else {
            courseList.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.GONE);
            // A new adapter is built for each answer; the cast needs the host to be a
            // TeacherDetailsActivity.
            courseAdapter = new GoogleDriveCourseAdapter((TeacherDetailsActivity) getActivity(), allCourseFragment, googleDriveCourseList, false,true);
            courseList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            courseList.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        courseSwipeRefresh.setRefreshing(false);
        // Only the list is hidden; the no-course layout keeps its state.
        courseList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopRefreshing() {
        // Covers a call that arrives before onCreateView has set the refresh layout.
        if (courseSwipeRefresh != null) {
            courseSwipeRefresh.setRefreshing(false);
        }
    }
}
