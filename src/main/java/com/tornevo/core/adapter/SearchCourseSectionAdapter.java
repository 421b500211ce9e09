/*
 * Shows search results as labelled sections. Each row has an optional title and a nested
 * one-column list backed by SearchCourseItemAdapter for that section's courses. The same activity
 * is passed down, so taps in the nested list are routed to that activity.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ElementSearchCourseSectionBinding;
import com.tornevo.core.model.MyCourseModel;
import com.tornevo.core.utils.AppUtil;

import java.util.List;

import timber.log.Timber;

public class SearchCourseSectionAdapter  extends RecyclerView.Adapter<SearchCourseSectionAdapter.SingleItemRowHolder>{

    private List<MyCourseModel> sectionModelArrayList;
    private Activity activity;

    public SearchCourseSectionAdapter(Activity activity , List<MyCourseModel> sectionModelArrayList) {
        this.activity = activity;
        this.sectionModelArrayList = sectionModelArrayList;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        return new SingleItemRowHolder(ElementSearchCourseSectionBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int i) {
        final MyCourseModel sectionModel = sectionModelArrayList.get(i);

        Timber.e("onBindViewHolder: " + sectionModel.toString());

        // A null or empty label hides the title view, so sections without a label show only their
        // courses.
        if(!AppUtil.isNullOrEmpty(sectionModel.getSectionLabel())) {
            holder.binding.title.setVisibility(View.VISIBLE);
            holder.binding.title.setText(sectionModel.getSectionLabel());
        }else
            holder.binding.title.setVisibility(View.GONE);

        // A new layout manager and a new item adapter are created on every bind; a span count of 1
        // makes the grid a single vertical column.
        holder.binding.searchItemList.setLayoutManager(new GridLayoutManager(activity, 1));


        SearchCourseItemAdapter itemListDataAdapter = new SearchCourseItemAdapter(activity , sectionModel.getItemArrayList());
        holder.binding.searchItemList.setNestedScrollingEnabled(true);
        holder.binding.searchItemList.setAdapter(itemListDataAdapter);
        itemListDataAdapter.notifyDataSetChanged();


    }

    @Override
    public int getItemCount() {
        return sectionModelArrayList.size();
    }

    public static class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private ElementSearchCourseSectionBinding binding;
        public SingleItemRowHolder(@NonNull ElementSearchCourseSectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
