/*
 * Renders paid course cards from a list of course models and sends taps either to the course
 * content or to a course detail screen. Each bind loads the thumbnail, the exam logo and an
 * animated live badge through Glide, hides the teacher row, and labels the main button from the
 * item's paid flag and price. When the paid flag is "1", taps on the button and on the card open
 * the course through the hosting activity's nextActivity. Otherwise they first store the item in
 * the listener and then ask the activity to switch to the detail fragment. Sharing needs storage
 * permission before it builds the share text.
 */
package com.tornevo.core.adapter;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.listener.TeacherCourseListListener;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import timber.log.Timber;

public class UpTeacherCourseAdapter extends RecyclerView.Adapter<UpTeacherCourseAdapter.SingleItemRowHolder> {

    public static final String TAG = "TeacherCourseAdapter";
    private static final int ALL_COURSE = 0;
    private static final int NOT_ALL_COURSE = 1;
    private List<TeacherPaidCourseModel> courseModelArrayList;

    private UpTeacherDetailsActivity activity;
    private String category;
    private Context context;
    private TeacherCourseListListener courseListListener;
    private boolean isMyCourse;
    private boolean isAllCourse;
    public String subCat = "";
    private LoginManager loginManager;

    /**
     * The list is stored by reference, so the caller owns it and calls updateList after changing
     * it.
     */
    public UpTeacherCourseAdapter(Context context, TeacherCourseListListener courseListListener, List<TeacherPaidCourseModel> courseModelArrayList,
                                  boolean isMyCourse, boolean isAllCourse, UpTeacherDetailsActivity activity) {
        this.courseModelArrayList = courseModelArrayList;
        this.context = context;
        this.courseListListener = courseListListener;
        this.isMyCourse = isMyCourse;
        this.category = "";
        this.isAllCourse = isAllCourse;
        this.loginManager = new LoginManager(context);
        this.activity = activity;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Both view types inflate the same card layout, so the type picked in getItemViewType does
        // not change how the row looks here.
        if (viewType == ALL_COURSE) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_course, viewGroup, false);
            return new SingleItemRowHolder(v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_course, viewGroup, false);
            return new SingleItemRowHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type, because the result depends only on the adapter-wide
        // isAllCourse flag and never on the position.
        return this.isAllCourse ? ALL_COURSE : NOT_ALL_COURSE;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        final TeacherPaidCourseModel singleItem = courseModelArrayList.get(i);
        holder.name.setText(singleItem.getCourseName());
        // DiskCacheStrategy.ALL keeps both the downloaded image and its resized version on disk,
        // so scrolling back reloads from cache.
        Glide.with(context).load(singleItem.getCourseThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.thumbnail);
        holder.teacherLayout.setVisibility(View.GONE);

        Glide.with(context).asGif().load(R.drawable.live_gif).into(holder.liveCourse);

        Glide.with(context).load(singleItem.getExamLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.examLogo);

        // The button reads "view" when the paid flag is "1" or the price is exactly "0", and "buy"
        // otherwise. For example, paid flag 0 with price "0" shows "view", yet a tap still goes to
        // the detail fragment, because the click handlers test only the paid flag.
        if ("1".equals(String.valueOf(singleItem.getIsPaid())) || "0".equals(singleItem.getPrice())) {
            holder.courseButton.setText(context.getResources().getString(R.string.view_course));
        } else {
            holder.courseButton.setText(context.getResources().getString(R.string.buy_course));
        }

        holder.courseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(String.valueOf(singleItem.getIsPaid()))) {
                    activity.nextActivity(singleItem.getId(), singleItem.getTestSeriesId(), String.valueOf(singleItem.getIsPaid()));
                } else {
                    // moveToCourseDetailFragment takes no course, so the listener is the only
                    // place this adapter hands over the chosen item, and it must be set before the
                    // move.
                    courseListListener.setSelectedPaidCourse(singleItem);
                    activity.moveToCourseDetailFragment();
                }
            }
        });

        // The details link is hidden in the holder constructor, so this handler runs only if
        // something shows the link again.
        holder.viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.e(singleItem.toString());
                courseListListener.setSelectedPaidCourse(singleItem);
                activity.moveToCourseDetailFragment();
            }
        });

        holder.shareCourse.setOnClickListener(v -> {
            // Without storage permission, a tap only requests it with request code 9. The result
            // goes to the activity's permission callback, and the user has to tap again to share.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // The title is read from the list by the bound position at click time, not from
                // singleItem.
                String courseTitle = courseModelArrayList.get(i).getCourseName();
                String shareText = context.getResources().getString(R.string.course_get) + " \"" + courseTitle + "\" " + context.getResources().getString(R.string.course_get_from) + "\n" + context.getResources().getString(R.string.download_app);
                AppUtil.share(context, shareText);
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
            }
        });

        holder.courseCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(String.valueOf(singleItem.getIsPaid()))) {
                    activity.nextActivity(singleItem.getId(), singleItem.getTestSeriesId(), String.valueOf(singleItem.getIsPaid()));
                } else {
                    Timber.e(singleItem.toString());
                    courseListListener.setSelectedPaidCourse(singleItem);
                    activity.moveToCourseDetailFragment();
                }
            }
        });

    }

    /**
     * Rebinds every row after the caller has changed the shared list; it reports no item-level
     * changes.
     */
    public void updateList() {
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return courseModelArrayList.size();
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        private CardView courseCardView;
        private ImageView thumbnail;
        private ImageView liveCourse;
        private TextView name;
        private TextView viewDetails;
        private LinearLayout teacherLayout;
        private TextView feature1;
        private TextView feature2;
        private TextView feature3;
        private TextView feature4;
        private TextView feature5;

        private ImageView examLogo;
        private TextView courseButton;
        private LinearLayout shareCourse;

        public SingleItemRowHolder(View view) {
            super(view);

            // Each lookup expects the id to exist in element_course; a missing one leaves the
            // field null and fails when it is first used.
            this.courseCardView = view.findViewById(R.id.course_cardview);
            this.thumbnail = view.findViewById(R.id.thumbnail);
            this.liveCourse = view.findViewById(R.id.live_course);
            this.name = view.findViewById(R.id.name);
            this.viewDetails = view.findViewById(R.id.view_details);
            this.teacherLayout = view.findViewById(R.id.teacherLayout);
            this.feature1 = view.findViewById(R.id.feature_1);
            this.feature2 = view.findViewById(R.id.feature_2);
            this.feature3 = view.findViewById(R.id.feature_3);
            this.feature4 = view.findViewById(R.id.feature_4);
            this.feature5 = view.findViewById(R.id.feature_5);
            this.feature5 = view.findViewById(R.id.feature_5);
            this.examLogo = view.findViewById(R.id.exam_logo);
            this.courseButton = view.findViewById(R.id.course_button);
            this.shareCourse = view.findViewById(R.id.share_layout);

            // These two views are hidden once per holder and nothing in this adapter shows them
            // again.
            viewDetails.setVisibility(View.GONE);
            shareCourse.setVisibility(View.GONE);

            // The cast requires the thumbnail's parent to be a LinearLayout. The height is scaled
            // by 1.3 and truncated, so 100 px becomes 130 and 155 becomes 201 (from 201.5).
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2) come out unchanged, because (int) -1.3 is -1
            // and (int) -2.6 is -2. The width is left as it was.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) thumbnail.getLayoutParams();
            layoutParams.height = (int) ((layoutParams.height) * 1.3);
            layoutParams.width = (layoutParams.width);
            thumbnail.setLayoutParams(layoutParams);
        }
    }

}
