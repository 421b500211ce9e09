/*
 * Shows Google Drive courses as cards in a RecyclerView for one of two hosts: a
 * GoogleDriveCourseActivity, whose list is first narrowed to one sub category, or a
 * TeacherDetailsActivity, which sets isTeacher. Each bind fills the card from its model, loads the
 * teacher image, thumbnail, exam logo and an animated live badge with Glide, and wires the taps. A
 * tap opens the course, starts the payment sheet, or passes the course to the listener and moves
 * the host to its detail screen. isTeacher decides which host gets the call, and only the host
 * given to the constructor is set.
 */
package com.tornevo.core.adapter;

import android.Manifest;
import android.app.Activity;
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
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.listener.GoogleDriveCourseListListener;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class GoogleDriveCourseAdapter extends RecyclerView.Adapter<GoogleDriveCourseAdapter.SingleItemRowHolder> {

    public static final String TAG = "CourseAdapter";
    /**
     * Sub category read by filerCourseList; an empty value means no filtering. Changing it later
     * has no effect until filerCourseList runs again.
     */
    public String subCat = "";
    /**
     * The list being shown. It starts as the caller's list, but filerCourseList swaps in a new
     * list, and after that this adapter no longer sees changes to the caller's list.
     */
    private List<GoogleDriveCourseModel> courseModelArrayList;
    /**
     * Set only by the teacher constructor and null otherwise.
     */
    private TeacherDetailsActivity teacherDetailsActivity;
    /**
     * The host activity, used for Glide, resources and the share permission check. The share path
     * casts it to Activity.
     */
    private Context context;
    /**
     * Set only by the activity constructor. The click handlers use it when isTeacher is false.
     */
    private GoogleDriveCourseActivity activity;
    private String category;
    private GoogleDriveCourseListListener courseListListener;
    private LoginManager loginManager;
    private boolean isMyCourse = false;
    /**
     * True only after the teacher constructor; it picks which host receives the click calls.
     */
    private boolean isTeacher = false;
    private boolean isAllCourse = false;

    /**
     * View type codes returned by getItemViewType. Both codes inflate the same card layout.
     */
    private static final int ALL_COURSE = 0;
    private static final int NOT_ALL_COURSE = 1;

    /**
     * subCat is stored before the filtering call at the end, because filerCourseList reads it.
     */
    public GoogleDriveCourseAdapter(GoogleDriveCourseActivity activity, GoogleDriveCourseListListener courseListListener, List<GoogleDriveCourseModel> courseModelArrayList, boolean isMyCourse, String category, boolean isAllCourse, String subCat) {
        this.courseModelArrayList = courseModelArrayList;
        this.activity = activity;
        this.courseListListener = courseListListener;
        this.isMyCourse = isMyCourse;
        this.category = category;
        this.isAllCourse = false;
        this.subCat = subCat;

        this.context = activity;

        filerCourseList();
    }

    /**
     * subCat stays empty and no filtering runs, so every course passed in is shown.
     */
    public GoogleDriveCourseAdapter(TeacherDetailsActivity teacherDetailsActivity, GoogleDriveCourseListListener courseListListener, List<GoogleDriveCourseModel> courseModelArrayList, boolean isMyCourse, boolean isAllCourse) {
        this.courseModelArrayList = courseModelArrayList;
        this.teacherDetailsActivity = teacherDetailsActivity;

        context = teacherDetailsActivity;

        this.courseListListener = courseListListener;
        this.isMyCourse = isMyCourse;
        this.isAllCourse = isAllCourse;
        this.isTeacher = true;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case ALL_COURSE:
                View v;
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_google_drive_course, viewGroup, false);
                return new SingleItemRowHolder(v);

            default:
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_google_drive_course, viewGroup, false);
                return new SingleItemRowHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The flag gives every row the same type, so the type never changes by position.
        if (isAllCourse){
            return ALL_COURSE;
        }else{
            return NOT_ALL_COURSE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SingleItemRowHolder holder, int position) {

        // The position indexes the list after any filtering. It must be the same field that
        // getItemCount uses, or the lookup could go out of range.
        final GoogleDriveCourseModel singleItem = courseModelArrayList.get(position);

        holder.name.setText(singleItem.getTitle());

        // The teacher name appears twice: as a "by" caption on the card and inside the teacher
        // card.
        holder.teacher.setText(String.format("by %s", singleItem.getTeacherName()));

        holder.teacherName.setText(singleItem.getTeacherName());

        Glide.with(context)
                .load(singleItem.getTeacherImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.teacherImage);


        Glide.with(context).load(singleItem.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.thumbnail);

        // The live badge is a bundled drawable loaded as an animated GIF on every bind.
        Glide.with(context)
                .asGif()
                .load(R.drawable.live_gif)
                .into(holder.liveCourse);


        Glide.with(context)
                .load(singleItem.getExamLogo())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.examLogo);

        // String.valueOf lets the isPaid test work whether the model returns a number or text. A
        // course counts as owned when isPaid is "1" or its price is "0"; the view details link is
        // then hidden. For example, isPaid 0 with price "0" gets the purchased label and no
        // details link.
        if ("1".equals(String.valueOf(singleItem.getIsPaid())) || "0".equals(singleItem.getPrice())) {
            holder.courseButton.setText(context.getResources().getText(R.string.purchased));
            holder.viewDetails.setVisibility(View.GONE);
        } else {
            holder.courseButton.setText(context.getResources().getString(R.string.buy_course));
            holder.viewDetails.setVisibility(View.VISIBLE);
        }

        // A course whose isPaid is "1" opens through the activity host's nextActivity with "0" as
        // the second argument. Otherwise the host's payment sheet opens with the course id parsed
        // as an int, so an id that is not a number throws NumberFormatException.
        holder.courseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(String.valueOf(singleItem.getIsPaid()))) {
                    if (!isTeacher)
                        activity.nextActivity(singleItem.getId(), "0");
                }else {
                    if (!isTeacher) {
                        activity.showBottomPaymentDialog(Integer.parseInt(singleItem.getId()),6, singleItem.getTitle(),singleItem, activity);
                    } else {
                        teacherDetailsActivity.showBottomPaymentDialog(Integer.parseInt(singleItem.getId()), 6, singleItem.getTitle(),singleItem, activity);
                    }
                }
            }
        });

        // The course is stored in the listener before the screen changes, so the detail screen can
        // read the selection.
        holder.viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Timber.e(singleItem.toString());
                courseListListener.setSelectedGoogleDriveCourse(singleItem);
                if (!isTeacher)
                    activity.moveToCourseDetailFragment();
                else
                    teacherDetailsActivity.moveToGDCourseDetailFragment();
            }
        });

        // Sharing needs WRITE_EXTERNAL_STORAGE. Without it, the tap only requests the permission
        // with request code 9. With it, the message is built from localized strings around the
        // quoted course title.
        holder.shareCourse.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                String courseName = courseModelArrayList.get(position).getTitle();
                String message = context.getResources().getString(R.string.course_get) + " \"" + courseName + "\" " + context.getResources().getString(R.string.course_get_from) + "\n" + context.getResources().getString(R.string.download_app);
                AppUtil.share(context, message);
            } else {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
            }
        });

        // Tapping the card opens a course with isPaid "1" in whichever host is set. Any other
        // course goes to the detail screen, the same way view details does.
        holder.courseCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(String.valueOf(singleItem.getIsPaid()))) {
                    if (!isTeacher)
                        activity.nextActivity(singleItem.getId(), "0");
                    else
                        teacherDetailsActivity.nextActivity(singleItem.getId(), "0");
                }
                else {
                    Timber.e(singleItem.toString());
                    courseListListener.setSelectedGoogleDriveCourse(singleItem);
                    if (!isTeacher)
                        activity.moveToCourseDetailFragment();
                    else
                        teacherDetailsActivity.moveToGDCourseDetailFragment();
                }
            }
        });

    }

    /**
     * Redraws every row. New data shows only if it was put in the list this adapter currently
     * holds.
     */
    public void updateList() {
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return courseModelArrayList.size();
    }

    // Keeps only the courses of the selected sub-category.
    public void filerCourseList() {
        // An empty subCat leaves the list as given. equalsIgnoreCase needs subCat to be non-null.
        if (subCat.equalsIgnoreCase("")) return;
        ArrayList<GoogleDriveCourseModel> tempCList = new ArrayList<>();
        // Each course's sub category must be non-null here. Matching ignores case, so subCat
        // "Maths" keeps courses tagged "MATHS" or "maths".
        for (final GoogleDriveCourseModel cModel : courseModelArrayList) {

            if (cModel.getSubExamCategory().equalsIgnoreCase(subCat)) {
                if (!subCat.isEmpty() && cModel.getSubExamCategory().equalsIgnoreCase(subCat))
                    tempCList.add(cModel);
                else if (subCat.isEmpty())
                    tempCList.add(cModel);
            }
        }
        // The new list is swapped in without notifying. Called from the constructor, this happens
        // before any row is bound.
        courseModelArrayList = tempCList;
    }

    /**
     * Finds every view once per inflated card, so later binds reuse the references.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        private CardView courseCardView;
        private TextView name;
        private TextView teacher;
        private CircleImageView teacherImage;
        private TextView viewDetails;
        private TextView teacherName;
        private TextView feature1;
        private TextView feature2;
        private TextView feature3;
        private TextView feature4;
        private TextView feature5;
        private ImageView thumbnail;
        private ImageView liveCourse;
        private ImageView examLogo;
        private TextView courseButton;
        private CardView teacherCard;
        private LinearLayout shareCourse;

        public SingleItemRowHolder(View view) {
            super(view);
            this.courseCardView = (CardView) view.findViewById(R.id.course_cardview);
            this.teacherCard = (CardView) view.findViewById(R.id.teacher_card);
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            this.liveCourse = (ImageView) view.findViewById(R.id.live_course);
            this.name = (TextView) view.findViewById(R.id.name);
            this.teacher = (TextView) view.findViewById(R.id.teacher);
            this.teacherName = (TextView) view.findViewById(R.id.teacher_name);
            this.teacherImage = (CircleImageView) view.findViewById(R.id.teacher_image);
            this.viewDetails = (TextView) view.findViewById(R.id.view_details);
            this.feature1 = (TextView) view.findViewById(R.id.feature_1);
            this.feature2 = (TextView) view.findViewById(R.id.feature_2);
            this.feature3 = (TextView) view.findViewById(R.id.feature_3);
            this.feature4 = (TextView) view.findViewById(R.id.feature_4);
            this.feature5 = (TextView) view.findViewById(R.id.feature_5);
            this.feature5 = (TextView) view.findViewById(R.id.feature_5);
            this.examLogo = (ImageView) view.findViewById(R.id.exam_logo);
            this.courseButton = (TextView) view.findViewById(R.id.course_button);
            this.shareCourse = (LinearLayout) view.findViewById(R.id.share_layout);
            // The share row starts hidden, so its click listener does nothing unless something
            // makes the row visible.
            this.shareCourse.setVisibility(View.GONE);
        }

    }

}
