/*
 * Lists the courses of one category and sub-category, using the course list already held by a
 * CourseViewModel shared with the host activity. The category and sub-category come from the
 * fragment arguments, and the list is built only if the shared view model already has courses. It
 * also handles share and dynamic-link requests behind the same storage permission step as the
 * course home screen, keeping the request in fields until the permission result arrives.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.content.Context;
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

import com.tornevo.core.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.CourseAdapter2;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;

import java.util.ArrayList;
import java.util.List;

public class CourseSubCategoryFragment extends Fragment implements CourseListListener, DynamicLinkListener {
    private RecyclerView categoriesRV;
    private CourseViewModel courseViewModel;
    private Context context;
    /**
     * cat holds the "category" argument, which is passed to the adapter.
     */
    private List<String> categories = new ArrayList<>();
    private List<CourseCategoryItem> namesList = new ArrayList<>();
    private DynamicLinksViewModel dynamicLinksViewModel;
    private LinearLayout noNetworkLayout;
    private String cat = "";
    /**
     * id, name and linkType hold a pending link request, and title holds a pending plain share,
     * until the permission result arrives.
     */
    private String id;
    private String name;
    private String linkType;
    private String title;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_sub_category_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Link view model is scoped to this fragment, unlike the course view model below.
        dynamicLinksViewModel = ViewModelProviders.of(this).get(DynamicLinksViewModel.class);
        categoriesRV = view.findViewById(R.id.recycler);

        // Scoped to the activity so this fragment reads the course list the activity and other
        // fragments share.
        courseViewModel = ViewModelProviders.of(requireActivity()).get(CourseViewModel.class);

        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        observe();
    }

    private void observe()
    {
        // Requires an arguments bundle containing "sub_category", because the value is compared
        // with "All" later.
        String subCategory = getArguments().getString("sub_category");
        cat = getArguments().getString("category");
        List<CourseModel> allCourse = courseViewModel.getAllCourse();
        // With a null or empty shared list nothing is built, and the views keep their layout
        // defaults.
        if(allCourse != null && !allCourse.isEmpty())
            onSuccessGettingSubCategories(allCourse, subCategory);
    }

    private void onSuccessGettingSubCategories(List<CourseModel> courseModelList, String subCategory)
    {
        categoriesRV.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        // A sub-category of "All" in any letter case is passed to the adapter as an empty string
        // instead of the literal; the host must be CategorizedCourseActivity for the cast.
        CourseAdapter2 adapter = new CourseAdapter2((CategorizedCourseActivity) getActivity(), this, this, courseModelList, false, cat, false, subCategory.equalsIgnoreCase("All") ? "" : subCategory);
        categoriesRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        categoriesRV.setAdapter(adapter);
    }

    @Override
    public void setLayoutForNoConnection() {
        // Hides the list and shows the no-network layout; onSuccessGettingSubCategories reverses
        // this.
        categoriesRV.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedCourse(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
    }

    /**
     * Course updates from this callback are ignored; the list is built only from the shared view
     * model in observe.
     */
    @Override
    public void setCourses(List<CourseModel> courses) {

    }

    @Override
    public void onDetach() {
        // Context is cleared before the base class detaches the fragment.
        this.context = null;
        super.onDetach();
    }

    @Override
    public void hideDialog() {
        // Dismisses the wait dialog only when the host is MainActivity.
        if(getActivity() instanceof MainActivity)
            ((MainActivity)getActivity()).dismissPleaseWaitDialog();
    }

    @Override
    public void generateDynamicLink(String id, String name, String linkType) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            this.id = id;
            this.name = name;
            this.linkType = linkType;
            // Clearing title makes the permission result take the link path.
            this.title = null;
            // Request code 9 links this request to the check in onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        } else {
            dynamicLinksViewModel.generateDynamicLink(id, name, linkType);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 9) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Plain share is chosen if a title is pending or any link field is missing;
                // otherwise the stored link request is sent.
                if (title != null || this.id == null || this.name == null || this.linkType == null) {
                    // Message is course_get, the quoted title, course_get_from, then a newline and
                    // fixed download text rather than a string resource.
                    String shareMessage = getActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " +
                            getActivity().getResources().getString(R.string.course_get_from) + "\n  Download the Brightpath Academy app now: https://play.google.com/store/apps/details?id=com.example.brightpath";
                    AppUtil.share(getActivity(), shareMessage);
                }
                else {
                    dynamicLinksViewModel.generateDynamicLink(this.id, this.name, this.linkType);
                }

            } else {
                // Denial, or an empty result from a cancelled prompt, only shows a toast.
                Toast.makeText(getContext(), getActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(String title) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Only title is stored; link fields from an earlier request are left as they were.
            this.title = title;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    9);
        } else {
            String shareMessage = getActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " +
                    getActivity().getResources().getString(R.string.course_get_from) + "\n  Download the Brightpath Academy app now: https://play.google.com/store/apps/details?id=com.example.brightpath";
            AppUtil.share(getActivity(), shareMessage);
        }
    }
}
