/*
 * Shows course categories as cards with a round logo and the category name. A tap passes the
 * category's exam-category string to the CategorizedCourseListener given to the constructor. Glide
 * loads each logo from CourseCategoryItem.getLogo into the row's ImageView, cropped to a circle.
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

public class CategorizedCourseAdapter extends RecyclerView.Adapter<CategorizedCourseAdapter.CourseCategoryHolder> {

    /**
     * Kept by reference from the constructor; getItemCount and onBindViewHolder read it directly.
     */
    private List<CourseCategoryItem> mList;
    private Context context;
    private CategorizedCourseListener categoryListener;

    public interface CategorizedCourseListener {
        public void onItemClicked(String catName);
    }

    public CategorizedCourseAdapter(Context ctx, List<CourseCategoryItem> list, CategorizedCourseListener listener) {
        context = ctx;
        mList = list;
        this.categoryListener = listener;
    }

    @NonNull
    @Override
    public CourseCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.alltopicrow, parent, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving rows the full width and a height
        // that wraps their content.
        v.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new CourseCategoryHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseCategoryHolder holder, int position) {
        final CourseCategoryItem model = mList.get(position);

        // R.drawable.app_logo is shown while the logo loads and also when the load fails.
        // DiskCacheStrategy.ALL keeps both the downloaded data and the transformed image on disk
        // for later binds.
        Glide
            .with(context)
            .load(model.getLogo())
            .apply(RequestOptions
                    .circleCropTransform()
                    .placeholder(R.drawable.app_logo)
                    .error(R.drawable.app_logo)
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.logo);

        holder.name.setText(model.getExamCategory());

        // Holds on to the model bound here, so the tap reports this row's category even if the
        // list later changes at that index.
        holder.cardView.setOnClickListener(v -> categoryListener.onItemClicked(
                model.getExamCategory()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Static, so it holds no reference to the adapter; it only caches the three views found in the
     * alltopicrow layout.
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
