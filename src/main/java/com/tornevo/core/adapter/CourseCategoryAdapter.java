/*
 * Shows course categories as rows in the alltopicrow layout, each with a circle-cropped logo and
 * the exam-category name. A tap passes that name to the CourseCategoryListener supplied at
 * construction. The context is used both to inflate rows and to start Glide requests, so it has to
 * outlive the list it serves.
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

public class CourseCategoryAdapter extends RecyclerView.Adapter<CourseCategoryAdapter.CourseCategoryHolder> {

    private Context context;
    /**
     * Kept by reference, with no copy; changes to the caller's list appear on the next bind or
     * count.
     */
    private List<CourseCategoryItem> mList;
    private CourseCategoryAdapter.CourseCategoryListener categoryListener;

    public interface CourseCategoryListener {
        public void onItemClicked(String catName);
    }

    public CourseCategoryAdapter(Context ctx, List<CourseCategoryItem> mList, CourseCategoryListener categoryListener) {
        this.context = ctx;
        this.mList = mList;
        this.categoryListener = categoryListener;
    }

    @Override
    public CourseCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.alltopicrow, parent, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the full width and wraps
        // its content in height.
        v.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new CourseCategoryHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseCategoryHolder holder, int position) {
        CourseCategoryItem model = mList.get(position);

        // The logo is cropped to a circle, with R.drawable.app_logo shown while it loads and if it
        // fails. DiskCacheStrategy.ALL keeps both the source data and the transformed image on
        // disk.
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

        // Captures this row's model at bind time, so the tap reports the exam category that was
        // bound, not one looked up later.
        holder.cardView.setOnClickListener(v -> categoryListener.onItemClicked(
                model.getExamCategory()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Static holder that caches the card, name and logo views from the alltopicrow layout.
     */
    static class CourseCategoryHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView name;
        ImageView logo;

        CourseCategoryHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.topicrowcard);
            name = itemView.findViewById(R.id.textviewtopic);
            logo = itemView.findViewById(R.id.logo);
        }
    }
}
