/*
 * Lists categories as rows that the user can toggle on or off, several at a time. The current
 * selection lives in the hosting PreferenceCategoryActivity. A click reads the selection through
 * getSelectedCategories, then changes it with setSelectedCategories to add or
 * removeSelectedCategory to remove. The row background is switched on the spot to match. At bind
 * time the background comes from preSelectedIDs, the list handed in at construction, not from the
 * activity's live selection.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.databinding.ItemPreferenceCategoryBinding;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.utils.AppUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class MultiSelectionPreferenceCategoryAdapter extends RecyclerView.Adapter<MultiSelectionPreferenceCategoryAdapter.ViewHolder> {
    private List<AppCategoryDataModel> modelList;
    private PreferenceCategoryActivity activity;
    /**
     * Category ids, as integers, that are shown as selected when a row is bound. Toggles made
     * through clicks are not written back to this list.
     */
    private List<Integer> preSelectedIDs;

    public MultiSelectionPreferenceCategoryAdapter(List<AppCategoryDataModel> modelList, PreferenceCategoryActivity activity, List<Integer> preSelectedIDs) {
        this.modelList = modelList;
        this.activity = activity;
        this.preSelectedIDs = preSelectedIDs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The binding is inflated without a parent, so its root gets no layout params from the
        // RecyclerView.
        return new ViewHolder(ItemPreferenceCategoryBinding.inflate(inflater));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppCategoryDataModel model = modelList.get(position);
        // The category id must parse as an integer, or binding throws NumberFormatException.
        if (preSelectedIDs.contains(Integer.parseInt(model.getId())))
            holder.binding.categoryMain.setBackground(activity.getResources().getDrawable(R.drawable.preference_category_selected));
        else
            holder.binding.categoryMain.setBackground(activity.getResources().getDrawable(R.drawable.preference_category_unselected));
        holder.binding.categoryName.setText(model.getName().trim());
        // A null or empty description gets an explicit empty string. Otherwise a recycled holder
        // would keep the previous row's text.
        if (!AppUtil.isNullOrEmpty(model.getDescription()))
            holder.binding.categoryDescription.setText(model.getDescription().trim());
        else
            holder.binding.categoryDescription.setText("");
        // Glide ties the image request to the activity's lifecycle. DiskCacheStrategy.ALL caches
        // both the fetched source and the decoded result on disk.
        Glide.with(activity)
                .load(model.getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.categoryImage);

        // Each tap toggles the category. If the activity's selection already holds the id, the id
        // is removed and the row shows the unselected background. Otherwise the id is added and
        // the row shows the selected background. For example, tapping id 7 twice adds it and then
        // removes it.
        holder.binding.categoryMain.setOnClickListener((view) -> {
            if (activity.getSelectedCategories().contains(Integer.parseInt(model.getId()))) {
                holder.binding.categoryMain.setBackground(activity.getResources().getDrawable(R.drawable.preference_category_unselected));
                activity.removeSelectedCategory(Integer.parseInt(model.getId()));
            } else {
                holder.binding.categoryMain.setBackground(activity.getResources().getDrawable(R.drawable.preference_category_selected));
                activity.setSelectedCategories(Integer.parseInt(model.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Holds the generated view binding so bind calls can reach the row's views without repeated
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPreferenceCategoryBinding binding;

        public ViewHolder(ItemPreferenceCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
