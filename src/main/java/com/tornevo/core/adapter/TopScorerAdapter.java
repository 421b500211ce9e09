/*
 * Shows a ranked list of top scorers in a RecyclerView, one row per item with its rank, name and
 * marks.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.TopScorerItem;

import java.util.List;

public class TopScorerAdapter extends RecyclerView.Adapter<TopScorerAdapter.TopScorerViewHolder> {
    List<TopScorerItem> items;
    Context mContext;

    public TopScorerAdapter(Context mContext, List<TopScorerItem> items) {
        this.mContext = mContext;
        this.items = items;
    }

    @NonNull
    @Override
    public TopScorerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopScorerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.top_scorer_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopScorerViewHolder holder, int position) {
        TopScorerItem item = items.get(position);
        // The rank is turned into a String first, because setText with a bare int would be read as
        // a string resource id.
        holder.sno.setText(String.valueOf(item.getRank()));
        holder.name.setText(item.getName());
        holder.score.setText(item.getMarks());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of failing on size().
        if (items == null) return 0;
        return items.size();
    }

    public class TopScorerViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView score;
        TextView sno;

        public TopScorerViewHolder(@NonNull View itemView) {
            super(itemView);
            sno = (TextView) itemView.findViewById(R.id.s_no);
            name = (TextView) itemView.findViewById(R.id.name);
            score = (TextView) itemView.findViewById(R.id.score);
        }
    }
}
