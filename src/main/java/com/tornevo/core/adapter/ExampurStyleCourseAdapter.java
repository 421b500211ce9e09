/*
 * Binds course records to cards in a RecyclerView and wires each card's buttons to the host
 * activity. onBindViewHolder fills text and images. It then sets the course button's label,
 * background and visibility from three things: the paid flag, whether the id is in demoCourseIds,
 * and a price of "-3". Each click handler first hands the course to the CourseListListener and
 * then routes to one of four places: a payment sheet, nextActivity, a book-order fragment or the
 * detail fragment. The category constructor narrows the list once during construction, so counting
 * and binding use only that filtered copy.
 */
package com.tornevo.core.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.fragment.BookOrderDetailFragment;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ExampurStyleCourseAdapter extends RecyclerView.Adapter<ExampurStyleCourseAdapter.SingleItemRowHolder> {

    public static final String TAG = "CourseAdapter";
    /**
     * View type codes that getItemViewType returns and onCreateViewHolder checks to pick the
     * layout.
     */
    private static final int ALL_COURSE = 0;
    private static final int NOT_ALL_COURSE = 1;
    /**
     * Rows are read from this list by position. filerCourseList replaces it with a new list, after
     * which changes to the caller's list do not reach this adapter.
     */
    private List<CourseModel> courseModelArrayList;
    /**
     * Matched against course.getId() with contains; the constructors replace this empty list with
     * the list they are given.
     */
    private List<String> demoCourseIds = new ArrayList<>();
    private ExampurStyleCourseActivity activity;
    private CourseListListener courseListListener;
    private boolean isMyCourse;
    /**
     * Compared case-insensitively with each course's exam category by filerCourseList; the two
     * non-filtering constructors set it to "".
     */
    private String category;
    private boolean isAllCourse;
    private DynamicLinkListener dynamicLinkListener;

    /**
     * Keeps the given list unfiltered and stores the share listener, so share() can act for
     * adapters built this way.
     */
    public ExampurStyleCourseAdapter(ExampurStyleCourseActivity activity, CourseListListener courseListListener, DynamicLinkListener dynamicLinkListener, List<CourseModel> courseModelArrayList, boolean isMyCourse, boolean isAllCourse, List<String> demoCourseIds) {
        this.courseModelArrayList = courseModelArrayList;
        this.activity = activity;
        this.courseListListener = courseListListener;
        this.isMyCourse = isMyCourse;
        this.category = "";
        this.isAllCourse = isAllCourse;
        this.dynamicLinkListener = dynamicLinkListener;
        this.demoCourseIds = demoCourseIds;
    }

    /**
     * Forces isAllCourse to false, so every row uses element_course_exampur. Filtering runs
     * immediately, so the list must already hold its courses when the adapter is built.
     */
    public ExampurStyleCourseAdapter(ExampurStyleCourseActivity activity, CourseListListener courseListListener, List<CourseModel> courseModelArrayList, boolean isMyCourse, String category, DynamicLinkListener dynamicLinkListener, List<String> demoCourseIds) {
        this.courseModelArrayList = courseModelArrayList;
        this.activity = activity;
        this.courseListListener = courseListListener;
        this.isMyCourse = isMyCourse;
        this.category = category;
        this.isAllCourse = false;
        this.dynamicLinkListener = dynamicLinkListener;
        this.demoCourseIds = demoCourseIds;
        filerCourseList();
    }

    /**
     * Same as the first constructor but leaves dynamicLinkListener null, so share() does nothing
     * for adapters built this way.
     */
    public ExampurStyleCourseAdapter(ExampurStyleCourseActivity activity, CourseListListener courseListListener, List<CourseModel> courseModelArrayList, boolean isMyCourse, boolean isAllCourse, List<String> demoCourseIds) {
        this.courseModelArrayList = courseModelArrayList;
        this.activity = activity;
        this.courseListListener = courseListListener;
        this.isMyCourse = isMyCourse;
        this.category = "";
        this.isAllCourse = isAllCourse;
        this.demoCourseIds = demoCourseIds;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = null;
        // Both layouts feed the same SingleItemRowHolder, so both must contain the view ids the
        // holder looks up; its constructor calls methods on emiButton and shareCourse directly.
        if (i == ALL_COURSE) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_all_course_exampur, viewGroup, false);
            return new SingleItemRowHolder(v);
        }
        v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_course_exampur, viewGroup, false);
        return new SingleItemRowHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // The type is fixed per adapter, not per position: every row gets the same layout.
        if (isAllCourse) {
            return ALL_COURSE;
        }
        return NOT_ALL_COURSE;
    }

    @Override
    public void onBindViewHolder(@NonNull SingleItemRowHolder holder, int position) {

        CourseModel courseModel = courseModelArrayList.get(position);
        Timber.e(courseModel.toString());
        holder.name.setText(courseModel.getCourseName());
        holder.feature1.setText(courseModel.getCourseFeature1());
        holder.feature2.setText(courseModel.getCourseFeature2());
        holder.feature3.setText(courseModel.getCourseFeature3());
        holder.feature4.setText(courseModel.getCourseFeature4());
        holder.feature5.setText(courseModel.getCourseFeature5());
        // Thumbnail and exam logo are network images cached with DiskCacheStrategy.ALL; the live
        // and new-batch badges are bundled drawables decoded as animated GIFs.
        Glide
                .with(activity)
                .load(courseModel.getCourseThumbnail())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.thumbnail);
        Glide
                .with(activity)
                .asGif()
                .load(R.drawable.live_gif)
                .into(holder.liveCourse);
        Glide
                .with(activity)
                .load(courseModel.getSmall_course_logo())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.examLogo);


        Glide
                .with(activity)
                .asGif()
                .load(R.drawable.newbatch)
                .into(holder.liveTag);


        // The new-batch tag is changed only in all-course mode with a non-empty gifdisplay: "0"
        // hides it and any other value, e.g. "1", shows it. In every other case the tag keeps the
        // visibility it already had.
        if (isAllCourse && courseModel.getGifdisplay() != null && !courseModel.getGifdisplay().isEmpty()) {
            if ("0".equals(courseModel.getGifdisplay())) {
                holder.liveTag.setVisibility(GONE);
            } else {
                holder.liveTag.setVisibility(VISIBLE);
            }
        }


        holder.courseButton.setVisibility(VISIBLE);
        // getIsPaid is dereferenced here, so it must be non-null. Paid "1" with a demo id gets the
        // buy label plus View Details. Paid "1" without a demo id gets the view label with View
        // Details hidden. Any other value gets the buy label. The EMI button ends up hidden in
        // every branch.
        if (courseModel.getIsPaid().equals("1")) {
            if (demoCourseIds.contains(courseModel.getId())) {
                // A price of "-3" hides the button; it is made visible before this branch, so a
                // recycled row does not keep it hidden for a later course.
                if (courseModel.getPrice().equals("-3")) {
                    holder.courseButton.setVisibility(GONE);
                }
                holder.courseButton.setBackgroundResource(R.drawable.buy_now);
                holder.courseButton.setText(activity.getResources().getString(R.string.buy_course));
                holder.viewDetails.setVisibility(View.VISIBLE);


            } else {
                // Outside all-course mode the background is not set, so it stays as the layout or
                // the previous bind left it.
                if (isAllCourse) {
                    holder.courseButton.setBackgroundResource(R.drawable.buy_now);
                }
                holder.courseButton.setText(activity.getResources().getString(R.string.view_course));
                holder.viewDetails.setVisibility(GONE);

            }
            holder.emiButton.setVisibility(GONE);

        } else {
            holder.emiButton.setVisibility(GONE);
            // getPrice is dereferenced with equals, so a null price fails here.
            if (courseModel.getPrice().equals("-3")) {
                holder.courseButton.setVisibility(GONE);
            }
            holder.courseButton.setBackgroundResource(R.drawable.buy_now);
            holder.courseButton.setText(activity.getResources().getString(R.string.buy_course));
            holder.viewDetails.setVisibility(View.VISIBLE);


        }

        holder.viewDetails.setText(activity.getResources().getString(R.string.view_details));


        // Starts EmiActivity with the course id under "itemId"; the branches above always hide
        // this button.
        holder.emiButton.setOnClickListener(view -> {
            Intent intent = new Intent(activity, EmiActivity.class);
            intent.putExtra("itemId", courseModel.getId());
            activity.startActivity(intent);

        });

        // The course is stored on the listener before any branch runs. Routes: paid "1" with a
        // demo id opens the payment sheet with item type 1. Paid "1" otherwise calls nextActivity
        // with the id, test series id and paid flag. Any other paid value goes by bookId.
        holder.courseButton.setOnClickListener(view -> {
            courseListListener.setSelectedCourse(courseModel);

            if ("1".equals(courseModel.getIsPaid())) {
                if (demoCourseIds.contains(courseModel.getId())) {

                    activity.showBottomPaymentDialog(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel.getPrice(), activity);
                } else {
                    activity.nextActivity(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                }
            } else {
                // A null, empty or non-positive bookId opens the payment sheet; e.g. "0" goes to
                // payment and "12" goes to the book-order fragment. Ids are read with
                // Integer.parseInt, so non-numeric values throw NumberFormatException.
                if (courseModel.getBookId() == null || courseModel.getBookId().isEmpty() || Integer.parseInt(courseModel.getBookId()) <= 0) {

                    activity.showBottomPaymentDialog(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel.getPrice(), activity);
                } else {
                    // Carries the same id, item type 1, name and price as the payment sheet call,
                    // plus the host activity's simple class name.
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                    bundle.putInt("itemType", 1);
                    bundle.putString("courseName", courseModel.getCourseName());
                    bundle.putString("amount", courseModel.getPrice());
                    bundle.putString("activity", ExampurStyleCourseActivity.class.getSimpleName());
                    BookOrderDetailFragment myFragment = new BookOrderDetailFragment();
                    myFragment.setArguments(bundle);
                    activity.moveToNextFragment(myFragment);
                }
            }

        });


        // Opens the detail fragment for any course, with no paid or demo check; the listener holds
        // the course it should show.
        holder.viewDetails.setOnClickListener(view -> {
            Timber.e(courseModel.toString());
            courseListListener.setSelectedCourse(courseModel);
            activity.moveToCourseDetailFragment();


        });


        // The share layout is hidden on every bind, yet still gets a listener that reads the
        // course at the position captured during this bind.
        holder.shareCourse.setVisibility(View.GONE);
        holder.shareCourse.setOnClickListener(view -> share(position));

        // Follows courseButton's routes for paid "1" courses, but any other paid value always
        // opens the payment sheet, whatever its bookId.
        holder.courseCardView.setOnClickListener(view -> {
            courseListListener.setSelectedCourse(courseModel);

        if ("1".equals(courseModel.getIsPaid())) {
                    if (demoCourseIds.contains(courseModel.getId())) {

                     activity.showBottomPaymentDialog(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel.getPrice(), activity);
                    } else {
                        activity.nextActivity(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                    }
                } else {

                    activity.showBottomPaymentDialog(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel.getPrice(), activity);

                }


        });

        // The live badge shows only when the count parses to more than 0; a null count hides it
        // and a non-numeric one throws NumberFormatException.
        if(courseModel.getLiveClassCount()!=null && Integer.parseInt(courseModel.getLiveClassCount())>0) {
            holder.liveCourse.setVisibility(VISIBLE);
        }else{
            holder.liveCourse.setVisibility(GONE);
        }


    }


    /**
     * Rebinds every row. It redraws from this adapter's own list, which filerCourseList may have
     * replaced.
     */
    public void updateList() {
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return courseModelArrayList.size();
    }

    /**
     * Keeps courses whose exam category equals category ignoring case; e.g. category "ssc" keeps
     * courses tagged "SSC". It does not notify the RecyclerView, so a call after the adapter is
     * attached also needs updateList.
     */
    public void filerCourseList() {
        List<CourseModel> courseModelList = new ArrayList<>();
        for (CourseModel course : courseModelArrayList) {
            if (course.getExamCategory().equalsIgnoreCase(category)) {
                courseModelList.add(course);
            }
        }

        this.courseModelArrayList = courseModelList;
    }


    /**
     * Passes only the course name to shareWithoutLink and does nothing when no listener was given.
     */
    private void share(int position) {
        if (dynamicLinkListener != null) {
            dynamicLinkListener.shareWithoutLink(courseModelArrayList.get(position).getCourseName());
        }
    }

    /**
     * Looks up row views once per inflated layout; the same ids serve both card layouts.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        private TextView name, viewDetails;
        private TextView feature1, feature2, feature3, feature4, feature5;
        private ImageView thumbnail;
        private ImageView liveCourse;
        private ImageView examLogo;
        private TextView emiButton;
        private TextView courseButton;
        private LinearLayout shareCourse;
        private CardView courseCardView;
        /**
         * The new-batch GIF badge; only all-course mode changes its visibility during binding.
         */
        ImageView liveTag;

        public SingleItemRowHolder(View view) {
            super(view);


            courseCardView = view.findViewById(R.id.course_cardview);
            this.thumbnail = view.findViewById(R.id.thumbnail);
            this.liveCourse = view.findViewById(R.id.live_course);
            this.name = view.findViewById(R.id.name);
            this.viewDetails = view.findViewById(R.id.view_details);
            this.emiButton = view.findViewById(R.id.emi_button);
            // Hidden when the row is created and hidden again on every bind.
            emiButton.setVisibility(GONE);
            feature1 = view.findViewById(R.id.feature_1);
            feature2 = view.findViewById(R.id.feature_2);
            feature3 = view.findViewById(R.id.feature_3);
            feature4 = view.findViewById(R.id.feature_4);
            feature5 = view.findViewById(R.id.feature_5);

            feature5 = view.findViewById(R.id.feature_5);
            examLogo = view.findViewById(R.id.exam_logo);

            this.courseButton = view.findViewById(R.id.course_button);
            this.shareCourse = view.findViewById(R.id.share_layout);
            liveTag = view.findViewById(R.id.livetag);


            shareCourse.setVisibility(GONE);


        }
    }
}
