/*
 * Shows free courses fetched through CourseViewModel, with pull-to-refresh, an empty-list panel
 * and a no-network panel, and handles share requests. The fragment passes itself to
 * fetchFreeCourseList, and results arrive through setCourses or setLayoutForNoConnection. Both
 * generateDynamicLink and shareWithoutLink first check the write-storage permission. When it is
 * missing, they save their arguments in fields and request it with code 9.
 * onRequestPermissionsResult reads those fields to finish whichever request was left waiting.
 * hideDialog dismisses a wait dialog only when the host is MainActivity.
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.SearchCourseItemAdapter;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;

import java.util.List;

public class CourseFreePaidFragment extends Fragment implements CourseListListener, DynamicLinkListener {
    public static final String TAG = "MyCourseFragment";
    private RecyclerView courseList;
    private SearchCourseItemAdapter courseAdapter;
    private CourseFragment courseFragment;
    private CourseViewModel courseViewModel;
    private DynamicLinkListener dynamicLinkListener;
    private DynamicLinksViewModel dynamicLinksViewModel;
    private CourseFreePaidFragment myCourseFragment;
    private LinearLayout noNetworkLayout, noCourseLayout;
    private SwipeRefreshLayout courseSwipeRefresh;
    private TextView browseCourse, titleTv;
    /**
     * Hold a link request across the permission prompt so the result handler can repeat it.
     */
    private String id, name, linkType;
    private int classNumber = -1;
    /**
     * Holds the title for a plain-text share while the permission prompt is open. Null marks a
     * waiting link request instead.
     */
    private String title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so it exists before the view and before any share callback.
        dynamicLinksViewModel = ViewModelProviders.of(this).get(DynamicLinksViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_free_paid, container, false);
        myCourseFragment = this;
        dynamicLinkListener = this;
        courseList = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        courseSwipeRefresh = view.findViewById(R.id.course_swipe_refresh);
        noCourseLayout = view.findViewById(R.id.no_course_layout);
        browseCourse = view.findViewById(R.id.browse_course);
        titleTv = view.findViewById(R.id.title);

        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);

        // A fetch starts each time the view is created. Pull-to-refresh repeats it with the same
        // fragment as the receiver.
        courseViewModel.fetchFreeCourseList(myCourseFragment);

        courseSwipeRefresh.setOnRefreshListener(() -> courseViewModel.fetchFreeCourseList(myCourseFragment));

        titleTv.setText(getActivity().getResources().getString(R.string.free_courses));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    // here list is of type CourseModel
    @Override
    public void setCourses(List<CourseModel> courseList) {
        // The parameter shadows the RecyclerView field, hence this.courseList. The no-network
        // panel and spinner are cleared first; then the list or the empty panel is chosen by size,
        // with a new adapter built each time.
        noNetworkLayout.setVisibility(View.GONE);
        courseSwipeRefresh.setRefreshing(false);

        if (courseList.size() > 0) {
            this.courseList.setVisibility(View.VISIBLE);
            noCourseLayout.setVisibility(View.GONE);
            courseAdapter = new SearchCourseItemAdapter(getActivity(), courseList);
            this.courseList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            this.courseList.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        } else {
            // An empty result shows the no-course panel instead of the list.
            noCourseLayout.setVisibility(View.VISIBLE);
            this.courseList.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        courseSwipeRefresh.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        // Both other panels are hidden so that only the no-network panel shows.
        noCourseLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        courseViewModel.setSelectedCourse(courseModel);
    }

    @Override
    public void generateDynamicLink(String id, String itemName, String type) {
        // 0 is the value of PackageManager.PERMISSION_GRANTED, so this is the same check used in
        // shareWithoutLink.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
            dynamicLinksViewModel.generateDynamicLink(id, itemName, type);
        } else {
            this.id = id;
            this.name = itemName;
            this.linkType = type;
            // Clearing title makes the result handler take the link branch for this request.
            this.title = null;
            // Code 9 is shared with shareWithoutLink; the handler tells the two apart by title.
            this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 9: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A link is made only when title is null and all three link fields are set.
                    // Any other case shares text. Example: shareWithoutLink("Algebra") without
                    // permission stores "Algebra", and a grant then shares a message with
                    // "Algebra" in quotes.
                    if (title == null && id != null && name != null && linkType != null) {
                        dynamicLinksViewModel.generateDynamicLink(id, name, linkType);
                    } else {
                        String courseMessage = getActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " + getActivity().getResources().getString(R.string.course_get_from) + "\n" + getActivity().getResources().getString(R.string.download_app);
                        AppUtil.share(getActivity(), courseMessage);
                    }
                } else {
                    // Reached on denial and also when grantResults is empty, which happens if the
                    // prompt is cancelled.
                    Toast.makeText(getContext(), getActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Runs for every request code, including codes this fragment does not handle.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(String title) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // The message is the course_get text, the title in quotes, the course_get_from text, a
            // newline, then the download_app text.
            String courseMessage = getActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " + getActivity().getResources().getString(R.string.course_get_from) + "\n" + getActivity().getResources().getString(R.string.download_app);
            AppUtil.share(getActivity(), courseMessage);
        } else {
            // Only set on this path and cleared by a later link request, so grants with code 9 take
            // the text-share branch until then.
            this.title = title;
            this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void hideDialog() {
        // Does nothing when the host is another activity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).dismissPleaseWaitDialog();
        }
    }

}
