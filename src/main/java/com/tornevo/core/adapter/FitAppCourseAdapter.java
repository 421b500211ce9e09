/*
 * Shows course cards in a RecyclerView and sends taps on to the hosting screen. The constructors
 * set the display mode. The horizontal flag narrows each card to a share of the screen width. The
 * all-course flag picks the view type and whether the instructor line shows. The category
 * constructor narrows the list once through filerCourseList. onBindViewHolder fills each row from
 * a CourseModel and wires two taps: the button either opens the course or starts payment, and the
 * card either opens MyCourseActivity or the detail fragment. Both branch on getIsPaid being "1"
 * and reach the host by checking whether the stored activity is a MainActivity or a
 * CourseActivity.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FitAppCourseAdapter extends RecyclerView.Adapter<FitAppCourseAdapter.SingleItemRowHolder> {

    public static final String TAG = "CourseAdapter";

    /**
     * Backing list. The category constructor swaps it for a filtered copy, so after that the
     * caller's own list is no longer the one shown; the other constructors keep the caller's
     * reference.
     */
    private List<CourseModel> courseModelArrayList;
    private Context context;
    private CourseListListener courseListListener;
    /**
     * Read by every new row holder while it is built, so it has to be fixed before the first rows
     * are created.
     */
    private boolean isHorizontal;
    private CourseCategoryItem category;
    /**
     * isAllCourse chooses the view type and whether the instructor label stays visible.
     */
    private boolean isAllCourse, isCategory;
    /**
     * Target for tap dispatch. When it is neither a MainActivity nor a CourseActivity (it stays
     * null in the two shorter constructors), the host-specific steps are skipped.
     */
    private Activity activity;

    private static final int ALL_COURSE = 0;
    private static final int NOT_ALL_COURSE = 1;
    /**
     * Screen width in pixels, written by each horizontal row holder as it is built.
     */
    private int screenWidth;

    /**
     * Minimal form: no listener and no activity, and every flag false, so rows are not horizontal
     * and hide the instructor.
     */
    public FitAppCourseAdapter(Context context, List<CourseModel> courseModelArrayList) {
        this.context = context;
        this.courseModelArrayList = courseModelArrayList;
    }

    public FitAppCourseAdapter(Context context, CourseListListener courseListListener, List<CourseModel> courseModelArrayList,
                               boolean isHorizontal, boolean isAllCourse, Activity activity) {
        this.courseModelArrayList = courseModelArrayList;
        this.context = context;
        this.courseListListener = courseListListener;
        this.isHorizontal = isHorizontal;
        this.category = null;
        this.isAllCourse = isAllCourse;
        this.activity = activity;
    }

    public FitAppCourseAdapter(Context context, CourseListListener courseListListener, List<CourseModel> courseModelArrayList,
                               boolean isHorizontal, boolean isAllCourse, Activity activity, boolean isCategory) {
        this.courseModelArrayList = courseModelArrayList;
        this.context = context;
        this.courseListListener = courseListListener;
        this.isHorizontal = isHorizontal;
        this.category = null;
        this.isAllCourse = isAllCourse;
        this.activity = activity;
        this.isCategory = isCategory;
    }

    public FitAppCourseAdapter(Context context, CourseListListener courseListListener, List<CourseModel> courseModelArrayList, boolean isHorizontal) {
        this.courseModelArrayList = courseModelArrayList;
        this.context = context;
        this.courseListListener = courseListListener;
        this.isHorizontal = isHorizontal;
        this.category = null;
    }

    /**
     * Category form: isAllCourse is forced false and the list is filtered at once, so category
     * must be non-null.
     */
    public FitAppCourseAdapter(Context context, CourseListListener courseListListener, List<CourseModel> courseModelArrayList,
                               boolean isHorizontal, CourseCategoryItem category, boolean isCategory, Activity activity) {
        this.courseModelArrayList = courseModelArrayList;
        this.context = context;
        this.courseListListener = courseListListener;
        this.isHorizontal = isHorizontal;
        this.category = category;
        this.isAllCourse = false;
        this.activity = activity;
        this.isCategory = false;
        filerCourseList(category);
    }

    /**
     * Every position gets the same type, because it depends only on the adapter-wide flag.
     */
    @Override
    public int getItemViewType(int position) {
        if(isAllCourse){
            return ALL_COURSE;
        }else {
            return NOT_ALL_COURSE;
        }
    }

    /**
     * Both view types inflate the same element_plans layout, so rows differ only by what the
     * holder constructor adjusts.
     */
    @Override
    public FitAppCourseAdapter.SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == ALL_COURSE) {
            View v1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_plans, viewGroup, false);
            return new SingleItemRowHolder(v1);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_plans, viewGroup, false);
            return new SingleItemRowHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(FitAppCourseAdapter.SingleItemRowHolder holder, int i) {

        CourseModel courseModel = this.courseModelArrayList.get(i);
        holder.name.setText(courseModel.getCourseName());

        // getIsPaid goes through String.valueOf here. A paid course hides both price and currency
        // label, and any other course shows both, which also resets a recycled row.
        if("1".equals(String.valueOf(courseModel.getIsPaid()))){
            holder.price.setVisibility(View.GONE);
            holder.rs.setVisibility(View.GONE);
        }else{
            holder.rs.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);
        }
        holder.price.setText(courseModel.getPrice());

        holder.instructor.setText(courseModel.getTeacherName());

        // DiskCacheStrategy.ALL keeps both the fetched and the resized thumbnail on disk, so a row
        // scrolled back into view can load from cache.
        Glide.with(context)
                .load(courseModel.getCourseThumbnail())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.thumbnail);

        holder.buyNow.setVisibility(View.VISIBLE);
        // Paid courses and free ones (price "0") get the view-course label. For example, an unpaid
        // course priced "499" gets buy now.
        if ("1".equals(courseModel.getIsPaid()) || "0".equals(courseModel.getPrice())) {
            holder.buyNow.setText(context.getResources().getString(R.string.view_course));
        } else {
            // A price of "-3" hides the button; it is made visible above, so a recycled row does
            // not stay hidden for a later course. getPrice must be non-null here.
            if(courseModel.getPrice().equals("-3")){
                holder.buyNow.setVisibility(View.GONE);
            }
            holder.buyNow.setText(context.getResources().getString(R.string.buy_now));
        }

        // The lambda captures this row's courseModel. Rebinding a recycled holder replaces the
        // listener, so taps always act on the course now shown.
        holder.buyNow.setOnClickListener(v -> {
            Timber.e(courseModel.toString());
            // Paid: the host's nextActivity gets the course id, the test series id and the paid
            // flag as a string.
            if ("1".equals(courseModel.getIsPaid())) {
                if(this.activity instanceof MainActivity) {
                    ((MainActivity) this.activity).nextActivity(courseModel.getId() , courseModel.getTest_series_id() , String.valueOf(courseModel.getIsPaid()));
                }else if(this.activity instanceof CourseActivity) {
                    ((CourseActivity) this.activity).nextActivity(courseModel.getId() , courseModel.getTest_series_id() , String.valueOf(courseModel.getIsPaid()));
                }
            }else{
                // Unpaid: opens the payment sheet. getId must parse as an int or parseInt throws,
                // and context must be an Activity for the cast.
                if(this.activity instanceof MainActivity) {
                    ((MainActivity) this.activity).showBottomPaymentDialog(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel.getPrice(), (Activity) context);
                }else if(this.activity instanceof CourseActivity) {
                    ((CourseActivity) this.activity).showBottomPaymentDialog(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel.getPrice(), (Activity) context);
                }
            }
        });

        holder.content.setOnClickListener(v -> {
            Timber.e(courseModel.toString());
            // Here equals is called on getIsPaid itself, so the value must be non-null.
            if (courseModel.getIsPaid().equals("1")) {
                Intent intent = new Intent(context, MyCourseActivity.class);
                intent.putExtra("courseid" , courseModel.getId());
                intent.putExtra("testid",courseModel.getTest_series_id());
                context.startActivity(intent);
            } else {
                // The chosen course goes to the listener first, then the host switches to the
                // detail fragment.
                this.courseListListener.setSelectedCourse(courseModel);
                if(this.activity instanceof MainActivity) {
                    ((MainActivity)this.activity).moveToCourseDetailFragment();
                }else if(this.activity instanceof CourseActivity) {
                    ((CourseActivity) this.activity).moveToCourseDetailFragment();
                }
            }
        });
    }

    /**
     * Redraws every row from the current list. It does not re-run the category filter.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.courseModelArrayList.size();
    }

    /**
     * Keeps a course when its category ids contain the chosen category's id, or when its exam
     * category matches ignoring case. A course with no category ids is tested on exam category
     * alone. For example, a course whose ids hold the chosen id passes even when the exam
     * categories differ. getCategories and getExamCategory must be non-null.
     */
    public void filerCourseList(CourseCategoryItem category) {
        List<CourseModel> filteredList = new ArrayList<>();
        for (CourseModel course : this.courseModelArrayList) {
            if(!course.getCategories().isEmpty()){
                if (course.getCategories().contains(category.getId()) || course.getExamCategory().equalsIgnoreCase(category.getExamCategory())) {
                    filteredList.add(course);
                }
            }else{
                if (course.getExamCategory().equalsIgnoreCase(category.getExamCategory())) {
                    filteredList.add(course);
                }
            }
        }
        // The field now points at the new list, so a second call filters the courses already
        // filtered.
        this.courseModelArrayList = filteredList;
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        private LinearLayout content;
        private ImageView thumbnail;
        private TextView name;
        private TextView instructor;
        private TextView price;
        private TextView rs;
        private Button buyNow;

        public SingleItemRowHolder(View view) {
            super(view);
            this.rs = view.findViewById(R.id.rs);
            this.content = view.findViewById(R.id.main_layout);
            this.buyNow = view.findViewById(R.id.buy_now);
            this.thumbnail = view.findViewById(R.id.image);
            this.instructor = view.findViewById(R.id.instructor);
            this.name = view.findViewById(R.id.name);
            this.price = view.findViewById(R.id.price);
            this.name.setSelected(true);
            // In horizontal mode each card is sized from the screen width. context must be a
            // MainActivity here or the cast throws.
            if (isHorizontal) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((MainActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                screenWidth = displayMetrics.widthPixels;
                double width = (double) screenWidth;
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) this.content.getLayoutParams();
                lp.height = lp.height;
                // Card width is the screen width divided by 1.45 and truncated. For example, 1080
                // px gives 744 px.
                lp.width = (int) (width / 1.45);
                this.content.setLayoutParams(lp);
            }
            // The instructor shows only in all-course mode.
            if(!isAllCourse){
                this.instructor.setVisibility(View.GONE);
            }
        }
    }
}
