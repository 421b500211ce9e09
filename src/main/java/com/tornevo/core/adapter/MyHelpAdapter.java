/*
 * Shows a user's help requests as cards, one per UserHelpDataModel, through view binding.
 * onCreateViewHolder inflates MyHelpItemBinding and wraps it in a ViewHolder. onBindViewHolder
 * writes the labelled name, issue, query and response, plus a reformatted posting time. It shows
 * the attached photo with Glide only when a photo value exists.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.MyHelpItemBinding;
import com.tornevo.core.model.UserHelpDataModel;
import com.tornevo.core.utils.AppUtil;
import com.bumptech.glide.Glide;

import java.util.List;

public class MyHelpAdapter extends RecyclerView.Adapter<MyHelpAdapter.ViewHolder> {

    private List<UserHelpDataModel> dataModels;
    private MyHelpItemBinding binding;

    public MyHelpAdapter(List<UserHelpDataModel> dataModels) {
        this.dataModels = dataModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = MyHelpItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserHelpDataModel model = dataModels.get(position);

        holder.itemBinding.userHelpName.setText(String.format("Name : %s", model.getUserName()));
        // The stored timestamp is parsed with the pattern yyyy-MM-dd HH:mm:ss and re-rendered
        // through AppUtil.getISTTime as a two-digit day, short month name and 12-hour time with an
        // AM/PM marker.
        holder.itemBinding.userHelpPostedOn.setText(AppUtil.getISTTime("yyyy-MM-dd HH:mm:ss", "dd MMM hh:mm aa", model.getDateTime()));
        holder.itemBinding.userHelpIssue.setText(String.format("Issue : %s", model.getIssue()));
        holder.itemBinding.userHelpReason.setText(String.format("Query : %s", model.getReasonSelect()));
        // A null or empty response prints as "Response : " with nothing after it, instead of the
        // word null that String.format would produce.
        holder.itemBinding.userHelpResponse.setText(String.format("Response : %s", AppUtil.isNullOrEmpty(model.getResponse()) ? "" : model.getResponse()));

       // Visibility is set in both branches because holders are recycled; without the GONE branch,
       // a row with no photo could keep the previous row's image.
       if (AppUtil.isNullOrEmpty(model.getPhoto())) {
           holder.itemBinding.userHelpPhoto.setVisibility(View.GONE);
       }else {
           holder.itemBinding.userHelpPhoto.setVisibility(View.VISIBLE);

            Glide.with(holder.itemBinding.getRoot())
                    .load(model.getPhoto())
                    .into(holder.itemBinding.userHelpPhoto);
       }
    }

    @Override
    public int getItemCount() {
        return dataModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private MyHelpItemBinding itemBinding;
        public ViewHolder(MyHelpItemBinding binding_) {
            super(binding_.getRoot());
            this.itemBinding = binding_;
        }
    }
}
