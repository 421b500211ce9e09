/*
 * Lists a user's purchases as three row kinds (course, study material and test series), chosen per
 * item from its itemtypeid string. getItemViewType maps "1" to course, "2" to study material and
 * any other value to test series. onCreateViewHolder inflates a course layout for the first kind
 * and a shared layout for the other two, and onBindViewHolder dispatches to the matching bind
 * method. Each bind method reads only the first element of the relevant purchased list. The list
 * must be supplied through setMyPurchases before the adapter is queried, and the context is
 * captured from the first parent seen.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseTestRedirectActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.databinding.CoursePurchaseListItemBinding;
import com.tornevo.core.databinding.OtherPurchaseListItemBinding;
import com.tornevo.core.listener.MyPurchaseListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.PurchasedStudyMaterialModel;
import com.tornevo.core.model.PurchasedTestSeriesModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class MyPurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<MyPurchaseModel> myPurchases;
    /**
     * These codes are what getItemViewType returns and what onCreateViewHolder and
     * onBindViewHolder compare against, so they must stay distinct from one another.
     */
    private final int COURSE_TYPE;
    private final int STUDY_MATERIAL_TYPE;
    private final int TEST_SERIES_TYPE;
    private MyPurchaseListener myPurchaseListener;

    public MyPurchaseAdapter(MyPurchaseListener myPurchaseListener) {
        COURSE_TYPE = 0;
        STUDY_MATERIAL_TYPE = 1;
        TEST_SERIES_TYPE = 2;
        this.myPurchaseListener = myPurchaseListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The context is taken once from the first parent and reused by the bind methods for
        // string resources and for starting activities. A holder is always created before it is
        // bound, so the context is set by the time any bind runs.
        if (context == null) {
            context = parent.getContext();
        }

        if (viewType == COURSE_TYPE) {
            CoursePurchaseListItemBinding coursePurchaseListItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.course_purchase_list_item, parent, false);
            return new CourseViewHolder(coursePurchaseListItemBinding);
        } else if (viewType == STUDY_MATERIAL_TYPE) {
            OtherPurchaseListItemBinding otherPurchaseListItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.other_purchase_list_item, parent, false);
            return new StudyViewHolder(otherPurchaseListItemBinding);
        } else {
            OtherPurchaseListItemBinding otherPurchaseListItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.other_purchase_list_item, parent, false);
            return new TestViewHolder(otherPurchaseListItemBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast in each branch matches the holder class that onCreateViewHolder built for the
        // same view type.
        if (getItemViewType(position) == COURSE_TYPE) {
            bindCourseItem((CourseViewHolder) holder, myPurchases.get(position));
        } else if (getItemViewType(position) == STUDY_MATERIAL_TYPE) {
            bindStudyItem((StudyViewHolder) holder, myPurchases.get(position));
        } else {
            bindTestItem((TestViewHolder) holder, myPurchases.get(position));
        }
    }

    private void bindCourseItem(CourseViewHolder holder, MyPurchaseModel model) {
        // A null or empty course list skips all binding for the row. Otherwise element 0 alone
        // supplies the banner, the bound data and the click target.
        if (model.getCourse() != null && model.getCourse().size() > 0) {
            Glide.with(holder.binding.getRoot())
                    .load(((PurchasedCourseModel) model.getCourse().get(0)).getCourseThumbnail())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.ivCourseBanner);
            // setCourse hands the model to the layout's data-binding variable, which fills the
            // text fields. The banner image is loaded separately with Glide.
            holder.binding.setCourse((PurchasedCourseModel) model.getCourse().get(0));
            holder.binding.btnViewCourse.setOnClickListener(v -> {
                // The listener receives a CourseModel built from the purchased course before
                // MyCourseActivity starts. The intent carries the extras courseid and testid, plus
                // isPurchased set to the string "1".
                CourseModel courseModel = new CourseModel((PurchasedCourseModel) model.getCourse().get(0));
                myPurchaseListener.setSelectedCourse(courseModel);
                Intent intent = new Intent(context, MyCourseActivity.class);
                intent.putExtra("courseid", ((PurchasedCourseModel) model.getCourse().get(0)).getId());
                intent.putExtra("testid", ((PurchasedCourseModel) model.getCourse().get(0)).getTestid());
                intent.putExtra("isPurchased", "1");
                context.startActivity(intent);
            });
        }
    }

    private void bindStudyItem(StudyViewHolder holder, MyPurchaseModel myPurchaseModel) {
        // getStudymaterial is dereferenced directly, so study-material items need a non-null list.
        // An empty list leaves the row unbound.
        if (myPurchaseModel.getStudymaterial().size() > 0) {
            holder.binding.tvItemName.setText(((PurchasedStudyMaterialModel) myPurchaseModel.getStudymaterial().get(0)).getTitle());
            // Study-material rows reuse the shared layout: the description is hidden with
            // INVISIBLE so its space remains, and the button is relabelled to view the PDF.
            holder.binding.tvItemDesc.setVisibility(View.INVISIBLE);
            holder.binding.btnViewCourse.setText(context.getResources().getString(R.string.view_pdf));
            holder.binding.btnViewCourse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("url", ((PurchasedStudyMaterialModel) myPurchaseModel.getStudymaterial().get(0)).getPdfLink());
                    intent.putExtra("title", ((PurchasedStudyMaterialModel) myPurchaseModel.getStudymaterial().get(0)).getTitle());
                    intent.putExtra("save_flag", ((PurchasedStudyMaterialModel) myPurchaseModel.getStudymaterial().get(0)).getSaveFlag());
                    context.startActivity(intent);
                }
            });
        }
    }

    private void bindTestItem(TestViewHolder holder, MyPurchaseModel myPurchaseModel) {
        // Test-series rows require a non-empty list. They set the description text, its visibility
        // and the button visibility explicitly, rather than relying on the layout defaults.
        if (myPurchaseModel.getTestseries() != null && myPurchaseModel.getTestseries().size() > 0) {
            Glide.with(holder.binding.getRoot())
                    .load(((PurchasedTestSeriesModel) myPurchaseModel.getTestseries().get(0)).getLogo())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.ivItemLogo);
            holder.binding.tvItemName.setText(((PurchasedTestSeriesModel) myPurchaseModel.getTestseries().get(0)).getTitle());
            holder.binding.tvItemDesc.setText(((PurchasedTestSeriesModel) myPurchaseModel.getTestseries().get(0)).getFeature1());
            holder.binding.tvItemDesc.setVisibility(View.VISIBLE);
            holder.binding.btnViewCourse.setText(context.getResources().getString(R.string.go_to_tests));
            holder.binding.btnViewCourse.setVisibility(View.VISIBLE);
            holder.binding.btnViewCourse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extras reuse the keys courseid and testid from the course branch, but
                    // here courseid carries the series' exam value and testid carries the series
                    // id.
                    Intent intent = new Intent(context, MyPurchaseTestRedirectActivity.class);
                    intent.putExtra("courseid", ((PurchasedTestSeriesModel) myPurchaseModel.getTestseries().get(0)).getExam());
                    intent.putExtra("testid", ((PurchasedTestSeriesModel) myPurchaseModel.getTestseries().get(0)).getId());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return myPurchases.size();
    }

    @Override
    public int getItemViewType(int position) {
        // itemtypeid is compared with equals on the model's value, so it must not be null. For
        // example, "3" or "" both map to the test-series type.
        if (myPurchases.get(position).getItemtypeid().equals("1")) {
            return COURSE_TYPE;
        } else if (myPurchases.get(position).getItemtypeid().equals("2")) {
            return STUDY_MATERIAL_TYPE;
        } else {
            return TEST_SERIES_TYPE;
        }
    }

    /**
     * Only the list reference is replaced and no notify method is called, so the caller must
     * notify the adapter after setting a new list.
     */
    public void setMyPurchases(List<MyPurchaseModel> myPurchases) {
        this.myPurchases = myPurchases;
    }

    /**
     * Holds the course row's binding so bindCourseItem can reach its views and its data-binding
     * variable.
     */
    public class CourseViewHolder extends RecyclerView.ViewHolder {
        CoursePurchaseListItemBinding binding;

        public CourseViewHolder(@NonNull CoursePurchaseListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The study and test holders wrap the same binding type but are separate classes, so the casts
     * in onBindViewHolder keep the two kinds apart.
     */
    public class StudyViewHolder extends RecyclerView.ViewHolder {
        OtherPurchaseListItemBinding binding;

        public StudyViewHolder(@NonNull OtherPurchaseListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class TestViewHolder extends RecyclerView.ViewHolder {
        OtherPurchaseListItemBinding binding;

        public TestViewHolder(@NonNull OtherPurchaseListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
