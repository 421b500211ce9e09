/*
 * Lists book categories as cards that show the category name, and reports a tapped card's category
 * string to the BookListener passed to the constructor. The list and the listener are both
 * supplied once at construction, and the adapter keeps them by reference.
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
import com.tornevo.core.model.CategorizedBookDataModel;

import java.util.List;

public class CategorizedBookAdapter extends RecyclerView.Adapter<CategorizedBookAdapter.ViewHolder> {

    private List<CategorizedBookDataModel> modelList;
    private BookListener listener;

    public CategorizedBookAdapter(List<CategorizedBookDataModel> modelList, BookListener listener) {
        this.modelList = modelList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_book_item, parent, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each card fills the width and wraps its
        // content in height.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.name.setText(modelList.get(position).getCategory());

        // The lambda holds on to the position from bind time and reads modelList at that index
        // when tapped. If the list changes without a rebind, the tap reports whatever category now
        // sits at that index.
        holder.cardView.setOnClickListener(v -> listener.onCategoryClick(modelList.get(position).getCategory()));
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Looks up the card, name and logo views once per inflated row, so binding only has to set
     * text and a listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView name;
        ImageView logo;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.categorized_book_card);
            name = itemView.findViewById(R.id.categorized_book_title);
            logo = itemView.findViewById(R.id.categorized_book_logo);
        }
    }
}
