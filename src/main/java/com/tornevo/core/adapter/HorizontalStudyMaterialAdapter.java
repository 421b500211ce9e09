/*
 * Lists study material categories as horizontal cards that show only the category name, and opens
 * the category screen for the tapped card. Each bind wires the card and its button to onClick.
 * onClick sends the category string as the only extra to PDFDynamicCategoryActivity, started from
 * the stored MainActivity.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.databinding.HorizontalHomeStudyMaterialItemBinding;
import com.tornevo.core.model.PDFNotesDynamicDataModel;

import java.util.List;

public class HorizontalStudyMaterialAdapter extends RecyclerView.Adapter<HorizontalStudyMaterialAdapter.ViewHolder>{

    /**
     * The caller's list, stored by reference and read by position, so its order is the display
     * order.
     */
    private List<PDFNotesDynamicDataModel> models;
    private MainActivity activity;

    public HorizontalStudyMaterialAdapter(List<PDFNotesDynamicDataModel> models, MainActivity activity){
        this.models = models;
        this.activity = activity;
    }

    @NonNull
    @Override
    public HorizontalStudyMaterialAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(HorizontalHomeStudyMaterialItemBinding.inflate(inflater,
                parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalStudyMaterialAdapter.ViewHolder holder, int position) {
        PDFNotesDynamicDataModel model = models.get(position);

        holder.binding.title.setText(model.getCategory());
        // The selected state lets a marquee-ellipsized title scroll.
        holder.binding.title.setSelected(true);

        // Both views share one handler. The lambda captures this row's model, and rebinding a
        // recycled holder replaces both listeners.
        holder.binding.main.setOnClickListener(v -> onClick(model));
        holder.binding.viewButton.setOnClickListener(v -> onClick(model));
    }

    private void onClick(PDFNotesDynamicDataModel model) {
        Intent intent = new Intent(activity, PDFDynamicCategoryActivity.class);
        // No id is sent, only the displayed category name, so the target screen receives exactly
        // the text shown on the card.
        intent.putExtra("category", model.getCategory());
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        HorizontalHomeStudyMaterialItemBinding binding;
        public ViewHolder(HorizontalHomeStudyMaterialItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
