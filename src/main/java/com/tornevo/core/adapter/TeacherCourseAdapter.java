/*
 * Shows a teacher's courses as cards in a RecyclerView, one card per TeacherPaidCourseModel in the
 * list given to the constructor. onBindViewHolder fills the card text, loads images with Glide and
 * picks the button label from the paid flag and price. The click handlers call back into
 * TeacherDetailsActivity to open the course, show the payment dialog or switch to the course
 * detail fragment; on the detail path the chosen course is first recorded on
 * TeacherCourseListListener. The list is held by reference, so callers change it and then call
 * updateList.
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

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.listener.TeacherCourseListListener;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import timber.log.Timber;

public class TeacherCourseAdapter extends RecyclerView.Adapter<TeacherCourseAdapter.SingleItemRowHolder>  {

    public static final String TAG = "TeacherCourseAdapter";
    private List<TeacherPaidCourseModel> courseModelArrayList;
    private Context context;
    private TeacherDetailsActivity activity;
    private TeacherCourseListListener courseListListener;
    private boolean isAllCourse;
    private LoginManager loginManager;

    private static final int ALL_COURSE = 0;
    private static final int NOT_ALL_COURSE = 1;
    private String category;
    public String subCat="";
    private boolean isMyCourse;


    /**
     * Keeps the caller's list without copying it, so later edits to that list show up after
     * updateList; category starts as an empty string.
     */
    public TeacherCourseAdapter(Context context,
                                TeacherCourseListListener courseListListener,
                                List<TeacherPaidCourseModel> courseModelArrayList,
                                boolean isMyCourse,
                                boolean isAllCourse, TeacherDetailsActivity activity) {
        this.courseModelArrayList = courseModelArrayList;
        this.context = context;
        this.courseListListener = courseListListener;
        this.isMyCourse = isMyCourse;
        this.category = "";
        this.isAllCourse = isAllCourse;
        this.loginManager = new LoginManager(context);
        this.activity = activity;
    }

    /**
     * Both view types inflate element_course into the same holder class, so the type from
     * getItemViewType only decides which recycled holders RecyclerView may reuse for a row.
     */
    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        if (i == ALL_COURSE) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_course, viewGroup, false);
            return new SingleItemRowHolder(view);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_course, viewGroup, false);
            return new SingleItemRowHolder(view);
        }
    }

    /**
     * Every row gets the same type, fixed by isAllCourse at construction: ALL_COURSE when true,
     * NOT_ALL_COURSE otherwise.
     */
    @Override
    public int getItemViewType(int position) {
        if (isAllCourse) {
            return ALL_COURSE;
        } else {
            return NOT_ALL_COURSE;
        }
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int position) {

        final TeacherPaidCourseModel singleItem = courseModelArrayList.get(position);
        holder.name.setText(singleItem.getCourseName());
        holder.feature1.setText(singleItem.getCourseFeature1());
        holder.feature2.setText(singleItem.getCourseFeature2());
        holder.feature3.setText(singleItem.getCourseFeature3());
        holder.feature4.setText(singleItem.getCourseFeature4());
        holder.feature5.setText(singleItem.getCourseFeature5());
        // Glide.with(activity) ties these loads to the activity's lifecycle. The thumbnail and
        // exam logo are cached on disk in both source and decoded form, and the live badge is
        // decoded as an animated GIF on every bind.
        Glide.with(activity).load(singleItem.getCourseThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.thumbnail);
        Glide.with(activity).asGif().load(R.drawable.live_gif).into(holder.liveCourse);
        Glide.with(activity).load(singleItem.getExamLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.examLogo);

        // The card shows the view-course label and hides the details link when getIsPaid() is 1 or
        // the price string is exactly "0" (a price of "0.0" does not match). Every other case,
        // including a null price, shows the buy label and the details link.
        if (1 == singleItem.getIsPaid() || "0".equals(singleItem.getPrice())) {
            holder.courseButton.setText(activity.getResources().getString(R.string.view_course));
            holder.viewDetails.setVisibility(View.GONE);
        } else {
            holder.courseButton.setText(activity.getResources().getString(R.string.buy_course));
            holder.viewDetails.setVisibility(View.VISIBLE);
        }

        holder.courseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action depends on getIsPaid() alone. A value of 1 opens the course through
                // nextActivity with its id and test series id. Any other value parses the id as an
                // int, so a non-numeric id throws NumberFormatException, and then opens the bottom
                // payment dialog.
                if ("1".equals(String.valueOf(singleItem.getIsPaid()))) {
                    activity.nextActivity(singleItem.getId(), singleItem.getTestSeriesId());
                } else {
                    activity.showBottomPaymentDialog(Integer.parseInt(singleItem.getId()), 1, singleItem.getCourseName(), singleItem, activity);
                }
            }
        });

        holder.viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the model with Timber at error level, then stores it as the selected course
                // on the listener before the activity moves to the detail fragment.
                Timber.e(singleItem.toString());
                courseListListener.setSelectedPaidCourse(singleItem);
                activity.moveToCourseDetailFragment();
            }
        });

        holder.shareCourse.setOnClickListener(view -> {
            // Shares only when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it asks for
            // that permission with request code 9 and shares nothing on this tap. The course name
            // is read by the position captured at bind time, not from singleItem.
            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                String message;
                String courseName = courseModelArrayList.get(position).getCourseName();
                message = context.getResources().getString(R.string.course_get) + " \"" + courseName + "\" " + context.getResources().getString(R.string.course_get_from) + "\n" +
                        context.getResources().getString(R.string.download_app);
                AppUtil.share(context, message);

            } else {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        9);
            }
        });

        holder.courseCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the card opens paid courses directly, as the course button does. All
                // other courses go to the detail fragment rather than the payment dialog.
                if ("1".equals(String.valueOf(singleItem.getIsPaid()))) {
                    activity.nextActivity(singleItem.getId(), singleItem.getTestSeriesId());
                } else {
                    Timber.e(singleItem.toString());
                    courseListListener.setSelectedPaidCourse(singleItem);
                    activity.moveToCourseDetailFragment();
                }
            }
        });
    }

    /**
     * Rebinds every row from the current contents of the shared list. Call it after adding,
     * removing or editing entries, because the adapter holds no copy.
     */
    public void updateList()
    {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return courseModelArrayList.size();
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private CardView courseCardView;
        private ImageView thumbnail;
        private TextView name, feature1, feature2, feature3, feature4, feature5, viewDetails;
        private TextView courseButton;
        private ImageView examLogo,liveCourse;
        private LinearLayout shareCourse;

        public SingleItemRowHolder(View view) {
            super(view);
            this.courseCardView = view.findViewById(R.id.course_cardview);
            this.thumbnail = view.findViewById(R.id.thumbnail);
            this.liveCourse = view.findViewById(R.id.live_course);
            this.name = view.findViewById(R.id.name);
            this.viewDetails = view.findViewById(R.id.view_details);
            this.feature1 = view.findViewById(R.id.feature_1);
            this.feature2 = view.findViewById(R.id.feature_2);
            this.feature3 = view.findViewById(R.id.feature_3);
            this.feature4 = view.findViewById(R.id.feature_4);
            this.feature5 = view.findViewById(R.id.feature_5);
            this.feature5 = view.findViewById(R.id.feature_5);
            this.examLogo = view.findViewById(R.id.exam_logo);
            this.courseButton = view.findViewById(R.id.course_button);
            this.shareCourse = view.findViewById(R.id.share_layout);
            // The share row is hidden whenever a holder is created, and onBindViewHolder never
            // makes it visible.
            this.shareCourse.setVisibility(View.GONE);
        }
    }

}
