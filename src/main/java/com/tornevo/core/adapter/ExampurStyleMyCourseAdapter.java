/*
 * Shows a list of sections, each with an optional label and its own two-column grid of course
 * items. Every bind builds a new GridLayoutManager and a new MyCourseItemRecyclerAdapter for that
 * section's items. This means a recycled section row never shows the previous section's items.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.MyCourseModel;

import java.util.List;

public class ExampurStyleMyCourseAdapter extends RecyclerView.Adapter<ExampurStyleMyCourseAdapter.SectionViewHolder> {

    private static final String TAG = "ExampurStyleMyCourseAdapter";

    /**
     * Used for the inner grid's layout manager and its item adapter.
     */
    private Context context;

    private List<MyCourseModel> sectionModelArrayList;

    public ExampurStyleMyCourseAdapter(Context context, List<MyCourseModel> sectionModelArrayList) {
        this.context = context;
        this.sectionModelArrayList = sectionModelArrayList;
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.section_custom_row_layout, viewGroup, false);
        return new SectionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder sectionViewHolder, int position) {

        MyCourseModel sectionModel = sectionModelArrayList.get(position);

        // Only a null label hides the header; an empty string still shows it, with no text. Both
        // branches set visibility so a recycled row does not keep the last section's state.
        if (sectionModel.getSectionLabel() != null) {
            sectionViewHolder.sectionLabel.setVisibility(View.VISIBLE);
            sectionViewHolder.sectionLabel.setText(sectionModel.getSectionLabel());
        } else {
            sectionViewHolder.sectionLabel.setVisibility(View.GONE);
        }

        // Nested scrolling is turned off and then back on before the adapter is set; the later
        // call wins, so the inner grid ends up with nested scrolling enabled.
        sectionViewHolder.itemRecyclerView.setHasFixedSize(true);
        sectionViewHolder.itemRecyclerView.setNestedScrollingEnabled(false);
        sectionViewHolder.itemRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        MyCourseItemRecyclerAdapter itemRecyclerAdapter = new MyCourseItemRecyclerAdapter(context, sectionModel.getItemArrayList());
        sectionViewHolder.itemRecyclerView.setNestedScrollingEnabled(true);
        sectionViewHolder.itemRecyclerView.setAdapter(itemRecyclerAdapter);
    }

    @Override
    public int getItemCount() {
        return sectionModelArrayList.size();
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {

        private TextView sectionLabel;
        private RecyclerView itemRecyclerView;
        private TextView showAllButton;

        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            this.sectionLabel = itemView.findViewById(R.id.section_label);
            this.itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
        }
    }
}
