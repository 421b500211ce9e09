/*
 * Shows app categories as a single-choice list whose selected index lives in
 * PreferenceCategoryActivity. Each bind draws the row's background from that index and fills in
 * the name, description and image. A category ID passed at construction becomes a selection once,
 * on the first bind of the row whose ID matches, and preSelectedIndex records whether that has
 * happened. A click draws the tapped row as selected at once, asks the previously selected row to
 * rebind and stores the new index in the activity.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.databinding.ItemPreferenceCategoryBinding;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.utils.AppUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class SingleSelectionPreferenceCategoryAdapter extends RecyclerView.Adapter<SingleSelectionPreferenceCategoryAdapter.ViewHolder> {
    /**
     * Owns the selection: the code reads getSelectedCategory, with -1 drawn as no choice, and
     * passes each new position to setSelectedCategory together with the list.
     */
    private PreferenceCategoryActivity activity;
    private List<AppCategoryDataModel> modelList;
    // -1: no preselection applied yet, -2: preselection already cleared
    private int preSelectedIndex = -1;
    /**
     * A null value or "-1" turns preselection off; any other value is compared with each row's ID.
     */
    private String preSelectedID;

    public SingleSelectionPreferenceCategoryAdapter(List<AppCategoryDataModel> modelList, PreferenceCategoryActivity activity, String preSelectedID) {
        this.modelList = modelList;
        this.activity = activity;
        this.preSelectedID = preSelectedID;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemPreferenceCategoryBinding binding = ItemPreferenceCategoryBinding.inflate(inflater);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppCategoryDataModel appCategoryDataModel = modelList.get(position);

        // This is the row that took the preselection on an earlier bind. It is drawn from the
        // activity's current choice, and the index moves to -2 so the preselection is never applied again.
        if (preSelectedIndex == position) {
            preSelectedIndex = -2;
            holder.binding.categoryMain.setBackground(activity.getResources().getDrawable(activity.getSelectedCategory() == position ? R.drawable.preference_category_selected : R.drawable.preference_category_unselected));
        } else {
            if (activity.getSelectedCategory() == -1) {
                holder.binding.categoryMain.setBackground(activity.getResources().getDrawable(R.drawable.preference_category_unselected));
            } else if (activity.getSelectedCategory() == position) {
                holder.binding.categoryMain.setBackground(activity.getResources().getDrawable(R.drawable.preference_category_selected));
            } else {
                holder.binding.categoryMain.setBackground(activity.getResources().getDrawable(R.drawable.preference_category_unselected));
            }
        }

        // Runs only while preSelectedIndex is still -1, so only the first matching row to be bound
        // is preselected. For example, ID "7" on row 3 sets the index to 3 and the activity's
        // choice to 3, and the next bind of row 3 moves the index to -2.
        if (preSelectedID != null) {
            if (!preSelectedID.equals("-1") && appCategoryDataModel.getId().equals(preSelectedID) && preSelectedIndex == -1) {
                preSelectedIndex = position;
                activity.setSelectedCategory(position, modelList);
                holder.binding.categoryMain.setBackground(activity.getResources().getDrawable(R.drawable.preference_category_selected));
            }
        }

        holder.binding.categoryName.setText(appCategoryDataModel.getName().trim());

        // Cleared explicitly when there is no description, because a recycled row would otherwise
        // keep the text of the category it showed before.
        if (!AppUtil.isNullOrEmpty(appCategoryDataModel.getDescription())) {
            holder.binding.categoryDescription.setText(appCategoryDataModel.getDescription().trim());
        } else {
            holder.binding.categoryDescription.setText("");
        }

        // The load is tied to the activity's lifecycle, and DiskCacheStrategy.ALL caches both the
        // source image and the resized result on disk.
        Glide.with(activity)
                .load(appCategoryDataModel.getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.categoryImage);

        holder.binding.categoryMain.setOnClickListener(view -> {
            if (preSelectedIndex == -1) {
                notifyItemChanged(preSelectedIndex);
            }
            holder.binding.categoryMain.setBackground(activity.getResources().getDrawable(R.drawable.preference_category_selected));
            // Clicking the row that is already selected only redraws it. Otherwise the old row's
            // rebind is requested before the activity switches its choice, but that rebind runs at
            // the next layout pass, after the switch, so the old row then draws as unselected.
            if (activity.getSelectedCategory() != position) {
                notifyItemChanged(activity.getSelectedCategory());
                activity.setSelectedCategory(position, modelList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPreferenceCategoryBinding binding;

        public ViewHolder(ItemPreferenceCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
