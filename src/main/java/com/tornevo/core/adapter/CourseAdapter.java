/*
 * Binds a list of CourseModel items to course cards and routes their taps. Each card's three
 * tappable views share one listener. It first records the selection through CourseListListener,
 * then chooses a destination from the paid flag and the host type. Paid courses open their content
 * through MainActivity.nextActivity, or through MyCourseActivity on other hosts. Other courses
 * open the detail screen through MainActivity, or by replacing R.id.layout. The list is kept by
 * reference, not copied, and subclasses fill it through the protected field.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.databinding.ElementCourseBinding;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.model.CourseModel;

import java.util.List;

/**
 * Course cards (element_course): name, features and thumbnail; a tap on the card, its Course or its
 * View details button selects the course and opens its content when owned, else its detail in the
 * host's R.id.layout; the share button hands its name to the share listener.
 */
public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {

    protected final Activity activity;
    protected final CourseListListener courseListListener;
    protected final DynamicLinkListener dynamicLinkListener;
    /**
     * Not final and protected, so a subclass can pass an empty list to the constructor and then
     * add to it, as CourseAdapter2 does.
     */
    protected List<CourseModel> courseModelArrayList;

    public CourseAdapter(Activity activity, CourseListListener courseListListener, List<CourseModel> courseModelArrayList, DynamicLinkListener dynamicLinkListener) {
        this.activity = activity;
        this.courseListListener = courseListListener;
        this.courseModelArrayList = courseModelArrayList;
        this.dynamicLinkListener = dynamicLinkListener;
    }

    /** The my-course and all-course flags do not change the cards. */
    public CourseAdapter(Activity activity, CourseListListener courseListListener, List<CourseModel> courseModelArrayList, boolean isMyCourse, boolean isAllCourse, DynamicLinkListener dynamicLinkListener) {
        this(activity, courseListListener, courseModelArrayList, dynamicLinkListener);
    }

    /** The horizontal and all-course flags of the home rows do not change the cards either. */
    public CourseAdapter(Activity activity, CourseListListener courseListListener, List<CourseModel> courseModelArrayList, DynamicLinkListener dynamicLinkListener, boolean isHorizontal, boolean isAllCourse) {
        this(activity, courseListListener, courseModelArrayList, dynamicLinkListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(ElementCourseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseModel courseModel = courseModelArrayList.get(position);
        holder.binding.name.setText(courseModel.getCourseName());
        holder.binding.feature1.setText(courseModel.getCourseFeature1());
        holder.binding.feature2.setText(courseModel.getCourseFeature2());
        holder.binding.feature3.setText(courseModel.getCourseFeature3());
        holder.binding.feature4.setText(courseModel.getCourseFeature4());
        holder.binding.feature5.setText(courseModel.getCourseFeature5());
        Glide.with(activity)
                .load(courseModel.getCourseThumbnail())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.thumbnail);
        // Every branch stores the selection before navigating. A course counts as paid only when
        // getIsPaid is exactly "1": "1" opens content, while "0", null or "yes" lead to the detail
        // screen.
        View.OnClickListener open = v -> {
            courseListListener.setSelectedCourse(courseModel);
            if ("1".equals(courseModel.getIsPaid()) && activity instanceof MainActivity) {
                ((MainActivity) activity).nextActivity(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
            } else if ("1".equals(courseModel.getIsPaid())) {
                MyCourseActivity.open(activity, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
            } else if (activity instanceof MainActivity) {
                ((MainActivity) activity).moveToCourseDetailFragment();
            } else {
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                        .replace(R.id.layout, new CourseDetailFragment())
                        .addToBackStack(null)
                        .commit();
            }
        };
        holder.binding.courseCardview.setOnClickListener(open);
        holder.binding.courseButton.setOnClickListener(open);
        holder.binding.viewDetails.setOnClickListener(open);
        // Share appears only when a DynamicLinkListener was given to the constructor.
        holder.binding.shareLayout.setVisibility(dynamicLinkListener != null ? View.VISIBLE : View.GONE);
        // Only the course name is handed over; no id or link is built here.
        holder.binding.shareLayout.setOnClickListener(v -> dynamicLinkListener.shareWithoutLink(courseModel.getCourseName()));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list gives no cards.
        return courseModelArrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ElementCourseBinding binding;

        ViewHolder(ElementCourseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
