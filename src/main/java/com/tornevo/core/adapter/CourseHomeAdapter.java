/*
 * Shows course categories in the element_exam_categories layout as cards with a circle-cropped
 * logo and the exam-category name. Tapping a card reports that name to the CourseCategoryListener
 * supplied at construction. Rows are inflated with the parent's context, while Glide requests use
 * the context passed to the constructor.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.CourseCategoryItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CourseHomeAdapter extends RecyclerView.Adapter<CourseHomeAdapter.ViewHolder> {

    private Context context;
    private List<CourseCategoryItem> mList;
    private CourseHomeAdapter.CourseCategoryListener categoryListener;

    public interface CourseCategoryListener {
        public void onItemClicked(String catName);
    }

    public CourseHomeAdapter(Context context, List<CourseCategoryItem> list, CourseCategoryListener categoryListener) {
        this.context = context;
        // The caller's list is kept as given, and getItemCount follows its current size.
        mList = list;
        this.categoryListener = categoryListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
       // Unlike the other category adapters, it sets no LayoutParams here, so the row keeps the
       // sizes that inflating against the parent gives it.
       View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_exam_categories
               , viewGroup, false);
       return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        final CourseCategoryItem model = mList.get(i);

        // The logo is cropped to a circle, with R.drawable.app_logo used as both the placeholder
        // and the error image. DiskCacheStrategy.ALL caches both the source data and the
        // transformed image on disk.
        Glide
            .with(this.context)
            .load(model.getLogo())
            .apply(RequestOptions
                    .circleCropTransform()
                    .placeholder(R.drawable.app_logo)
                    .error(R.drawable.app_logo)
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.logo);

        holder.name.setText(model.getExamCategory());

        // Holds on to the model bound here, so each tap reports the exam category of the row as it
        // was bound.
        holder.cardView.setOnClickListener(v -> categoryListener.onItemClicked(
                model.getExamCategory()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private CardView cardView;
        private TextView name;
        private ImageView logo;

        /**
         * Expects a layout containing topicrowcard, textviewtopic and logo; findViewById returns
         * null for any id the layout lacks.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.topicrowcard);
            name = itemView.findViewById(R.id.textviewtopic);
            logo = itemView.findViewById(R.id.logo);
        }
    }
}
