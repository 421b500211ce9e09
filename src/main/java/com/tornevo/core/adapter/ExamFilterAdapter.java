/*
 * Shows a row of exam filter labels with one highlighted as selected, and reports each tap to an
 * ExamFilterListener with the tapped label. UpdateData replaces the labels and moves the highlight
 * back to the first entry. A tap moves the highlight through SelectCurrentItem, which asks the
 * RecyclerView to rebind both the old and the new selected rows.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.listener.ExamFilterListener;

import java.util.ArrayList;
import java.util.List;

public class ExamFilterAdapter extends RecyclerView.Adapter<ExamFilterAdapter.ExamFilterHolder> {
    private Context mContext;
    private List<String> examFilters;
    private ExamFilterListener examFilterListener;
    /**
     * Index of the highlighted label; starts at 0 and is reset to 0 by each UpdateData.
     */
    int currentSelectedItem = 0;

    public ExamFilterAdapter(Context mContext, ExamFilterListener examFilterListener) {
        this.mContext = mContext;
        this.examFilterListener = examFilterListener;
    }

    @NonNull
    @Override
    public ExamFilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.filter_text, parent, false);
        return new ExamFilterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExamFilterHolder holder, int position) {
        holder.examFilter.setText(examFilters.get(position));
        // The selected row gets a dark blue tint with white text, and the others lose the tint and
        // use dark blue text. Both branches set every property, so recycled views carry no old
        // styling. Before Lollipop only the text color changes.
        if (position == (currentSelectedItem)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                holder.bg.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.dark_blue));
            holder.examFilter.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                holder.bg.setBackgroundTintList(null);
            holder.examFilter.setTextColor(ContextCompat.getColor(mContext, R.color.dark_blue));
        }
    }

    @Override
    public int getItemCount() {
        if (examFilters != null) {
            return examFilters.size();
        } else return 0;
    }

    public void UpdateData(List<String> list) {
        // Copies the list, so later edits to the caller's list do not affect the adapter.
        this.examFilters = new ArrayList<>(list);
        notifyDataSetChanged();
        SelectCurrentItem(0);
    }

    void SelectCurrentItem(int position) {
        // notifyItemChanged only schedules a rebind, so the update to currentSelectedItem below
        // still takes effect before either row is rebound.
        notifyItemChanged(currentSelectedItem);
        notifyItemChanged(position);
        currentSelectedItem = position;
    }

    class ExamFilterHolder extends RecyclerView.ViewHolder {
        public TextView examFilter;
        public RelativeLayout bg;

        public ExamFilterHolder(@NonNull View itemView) {
            super(itemView);
            examFilter = itemView.findViewById(R.id.filter_text);
            bg = itemView.findViewById(R.id.background);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps while the holder has no adapter position, for example during a
                    // pending layout update.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    SelectCurrentItem(getAdapterPosition());
                    if (examFilterListener != null)
                        examFilterListener.onExamFilterClicked(examFilters.get(getAdapterPosition()));
                }
            });
        }
    }
}
