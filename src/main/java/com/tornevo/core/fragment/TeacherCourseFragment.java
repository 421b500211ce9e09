/*
 * Shows one teacher's paid courses in a pull-to-refresh list, for the teacher id given to the
 * constructor. The fragment passes itself as the TeacherCourseListListener to a CourseViewModel
 * scoped to this fragment when it asks for that teacher's courses. setPaidCourses and
 * setLayoutForNoConnection are the listener methods that change the screen. A fetch starts when
 * the view is built, again on every resume and on each swipe, and the list the view model already
 * holds is shown at once. A picked course is handed to the view model as the selected one.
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
import com.tornevo.core.adapter.TeacherCourseAdapter;
import com.tornevo.core.listener.TeacherCourseListListener;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

public class TeacherCourseFragment extends Fragment implements TeacherCourseListListener {
    public static final String TAG = "TeacherCourseFragment";

    private CourseViewModel courseViewModel;
    private SwipeRefreshLayout courseSwipeRefresh;
    private RecyclerView courseList;

    private LinearLayout mainLayout;
    private LinearLayout teacherLayout;
    private LinearLayout noItemLayout, noNetworkLayout;
    /**
     * Same object as this, typed as the listener; the swipe callback and onResume pass it to the
     * view model.
     */
    private TeacherCourseListListener listListener;
    /**
     * Same object as this, set in onCreateView and given to the adapter as the fragment that owns
     * its rows.
     */
    private TeacherCourseFragment fragment;
    private TeacherCourseAdapter courseAdapter;

    /**
     * Teacher whose courses are fetched; comes from the constructor or, after re-creation, from
     * the arguments.
     */
    private String id;

    public TeacherCourseFragment() {
    }

    /**
     * The id is kept in the arguments too, so a fragment rebuilt by the system through the empty
     * constructor reads it back.
     */
    public TeacherCourseFragment(String id) {
        this.id = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The stored argument wins, and a missing key keeps the field's current value as the
            // default.
            id = getArguments().getString("id", id);
        }

        final View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);

        fragment = this;
        listListener = this;
        courseSwipeRefresh = view.findViewById(R.id.swipe_layout);
        mainLayout = view.findViewById(R.id.main_layout);
        // The shared layout has a main section and a teacher section, and this tab shows only the
        // teacher one.
        mainLayout.setVisibility(View.GONE);
        teacherLayout = view.findViewById(R.id.teacher_layout);
        teacherLayout.setVisibility(View.VISIBLE);
        noItemLayout = view.findViewById(R.id.no_course_layout);
        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        // First fetch for this teacher; onResume starts another one when the fragment resumes.
        courseViewModel.fetchAllCoursesByTeacherId(listListener, id);
        courseList = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);

       // Fills the screen from the list the view model holds now, without waiting for the fetch;
       // an empty list brings up the no-course layout.
       setPaidCourses(courseViewModel.getAllTeacherPaidCourse());

        courseSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                courseViewModel.fetchAllCoursesByTeacherId(listListener, id);
            }
        });
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        courseViewModel.fetchAllCoursesByTeacherId(listListener, id);
    }

    @Override
    public void setPaidCourses(List<TeacherPaidCourseModel> paidCourseList) {
        // A list that arrives after the tab has left, as on a rotation, has nothing to fill.
        if (!isAdded()) {
            return;
        }
        // Every answer ends the swipe spinner, whether or not a swipe started the fetch.
        courseSwipeRefresh.setRefreshing(false);

        // The empty case leaves noNetworkLayout as it was; only the non-empty case hides it.
        if (paidCourseList.isEmpty()) {
            courseList.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.VISIBLE);
        } else {
            courseList.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.GONE);
            // A new adapter and layout manager are built for each answer instead of updating the
            // old ones; the host activity must be a TeacherDetailsActivity, or the cast throws.
            courseAdapter = new TeacherCourseAdapter(getActivity(),fragment, paidCourseList, false,true,(TeacherDetailsActivity) getActivity());
            courseList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            courseList.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        // Hides the list and shows the no-network layout; the no-course layout keeps whatever
        // visibility it had.
        courseSwipeRefresh.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedPaidCourse(TeacherPaidCourseModel paidCourseModel){
        // Only records the pick in the view model; nothing on this screen changes.
        courseViewModel.setSelectedTeacherCourse(paidCourseModel);

    }
}
