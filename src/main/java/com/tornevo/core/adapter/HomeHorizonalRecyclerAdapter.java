/*
 * Builds the home screen as a vertical list of category rows, each with a title, a see-all link
 * and its own horizontal strip of courses. For each bound row it filters the full course list down
 * to that category. If anything matches, it attaches a new CourseAdapter to the row's inner
 * RecyclerView, with one card snapped into place at a time. Rows with no matching course are
 * hidden. The course, dynamic link and category listeners are passed in once and handed on to each
 * inner adapter or see-all tap.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.listener.OnCategoryItemClickListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class HomeHorizonalRecyclerAdapter extends RecyclerView.Adapter<HomeHorizonalRecyclerAdapter.HomeViewHolder> {

    Context mContext;
    List<CourseCategoryItem> items;
    List<CourseModel> courseModelArrayList;
    CourseListListener courseListListener;
    DynamicLinkListener dynamicLinkListener;
    /**
     * Reassigned on every bind, so it holds only the adapter of the row bound most recently.
     */
    CourseAdapter mAdapter;
    FitAppCourseAdapter mAdapter2;
    OnCategoryItemClickListener onItemClickListener;

    /**
     * The context must be an Activity, because onBindViewHolder casts it when it builds the inner
     * adapter.
     */
    public HomeHorizonalRecyclerAdapter(Context mContext, List<CourseCategoryItem> items, List<CourseModel> courseModelArrayList, CourseListListener courseListListener, DynamicLinkListener dynamicLinkListener, OnCategoryItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.items = items;
        this.courseModelArrayList = courseModelArrayList;
        this.courseListListener = courseListListener;
        this.dynamicLinkListener = dynamicLinkListener;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_horizontal_home_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeViewHolder holder, int position) {
        CourseCategoryItem model = items.get(position);
        holder.textView.setText(model.getExamCategory());

        // The filter runs again on every bind and scans the whole course list each time.
        List<CourseModel> filteredCourseModelArrayList = filerCourseList(model);
        // Returning early skips the listener and adapter setup. The row is hidden, so the old ones
        // on a recycled holder cannot be tapped.
        if (filteredCourseModelArrayList == null || filteredCourseModelArrayList.isEmpty()) {
            holder.mainView.setVisibility(View.GONE);
            return;
        }

        // Needed because a recycled holder may have been hidden by an earlier bind.
        holder.mainView.setVisibility(View.VISIBLE);

        // See all reports the row's category name and position to the category listener.
        holder.seeAll.setOnClickListener(v -> {
            onItemClickListener.onClick(v, model.getExamCategory(), position);
        });


        // Each bind sets a new horizontal layout manager and a new CourseAdapter built from the
        // filtered list. The two true flags are passed through to CourseAdapter unchanged.
        holder.courses.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.courses.setHasFixedSize(true);
        mAdapter = new CourseAdapter((Activity) mContext, courseListListener, filteredCourseModelArrayList, dynamicLinkListener, true, true);

        holder.courses.setAdapter(mAdapter);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {
        TextView textView, seeAll;
        RecyclerView courses;

        LinearLayout mainView;

        public HomeViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.title);
            seeAll = itemView.findViewById(R.id.see_all);

            courses = itemView.findViewById(R.id.courses);
            mainView = itemView.findViewById(R.id.main_layout);

            // Attached once in the holder constructor, since holders are reused across binds.
            // RecyclerView throws IllegalStateException if a second snap helper is attached.
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(courses);
        }
    }

    /**
     * If any of the four fields is null or empty, only the exam category names are compared
     * (ignoring case). Otherwise a course also matches when its categories contain the item's id.
     * For example, categories "3,7" contain id "7", and "17" does not.
     */
    public List<CourseModel> filerCourseList(CourseCategoryItem categoryItem){
        List<CourseModel> tempCList = new ArrayList<>();
        for (final CourseModel cModel : courseModelArrayList) {
            // Writes the course and the category to the error log for every course checked.
            Timber.e(cModel.toString());
            Timber.e(categoryItem.toString());
            if (AppUtil.isNullOrEmpty(cModel.getCategories()) || AppUtil.isNullOrEmpty(cModel.getExamCategory()) || AppUtil.isNullOrEmpty(categoryItem.getExamCategory()) || AppUtil.isNullOrEmpty(categoryItem.getId())) {
                // This fallback calls equalsIgnoreCase on the course's exam category only when that
                // value is not null.
                if (cModel.getExamCategory() != null && cModel.getExamCategory().equalsIgnoreCase(categoryItem.getExamCategory()))
                    tempCList.add(cModel);
            } else {
                // The split drops spaces around commas, so "3 , 7" gives "3" and "7". The id must
                // match exactly, while the name comparison ignores case.
                if (Arrays.asList(cModel.getCategories().split("\\s*,\\s*")).contains(categoryItem.getId()) || cModel.getExamCategory().equalsIgnoreCase(categoryItem.getExamCategory()))
                    tempCList.add(cModel);
            }

        }
        return tempCList;
    }
}
