/*
 * Shows sub-category names as cards in a RecyclerView and reports the tapped card's name to a
 * BookListener. The listener gets only the name string, not the model or its position.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.listener.BookListener;
import com.tornevo.core.model.SubCategoryDataModel;

import java.util.List;

public class SubCategoryBookAdapter extends RecyclerView.Adapter<SubCategoryBookAdapter.ViewHolder> {

    private List<SubCategoryDataModel> modelList;
    private BookListener listener;

    public SubCategoryBookAdapter(List<SubCategoryDataModel> modelList, BookListener listener) {
        this.modelList = modelList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_book_item, parent, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each card spans the list's width and is
        // as tall as its content, replacing the params set by inflate.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1,-2));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(modelList.get(position).getSubCategory());
        // The listener is called without a null check, so the adapter must be built with a
        // non-null BookListener.
        holder.cardView.setOnClickListener(v -> {
            listener.onSubCategoryClick(modelList.get(position).getSubCategory());
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        CardView cardView;
        ImageView logo;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.categorized_book_card);
            name = itemView.findViewById(R.id.categorized_book_title);
            logo = itemView.findViewById(R.id.categorized_book_logo);
        }
    }
}
