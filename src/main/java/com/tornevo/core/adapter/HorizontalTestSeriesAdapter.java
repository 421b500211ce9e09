/*
 * Shows test series as horizontal cards with a logo and title. On a tap, it records the selection
 * through a listener and then opens the test series screen. The listener holds the shared state:
 * onClick calls setMyTest, stores the chosen model, and only then starts TestSeriesActivity with
 * screenName set to HorizontalHomeFragment.TAG.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.databinding.HorizontalHomeTestSeriesItemBinding;
import com.tornevo.core.fragment.HorizontalHomeFragment;
import com.tornevo.core.listener.TestSeriesFragmentListener;
import com.tornevo.core.model.TestSeriesModel;
import com.bumptech.glide.Glide;

import java.util.List;

public class HorizontalTestSeriesAdapter extends RecyclerView.Adapter<HorizontalTestSeriesAdapter.ViewHolder>{

    private List<TestSeriesModel> models;
    private MainActivity activity;
    /**
     * Receives the selection before the activity launches. It must be non-null, because onClick
     * calls it with no check.
     */
    private TestSeriesFragmentListener listener;

    public HorizontalTestSeriesAdapter(List<TestSeriesModel> models, MainActivity activity, TestSeriesFragmentListener listener){
        this.models = models;
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    public HorizontalTestSeriesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(HorizontalHomeTestSeriesItemBinding.inflate(inflater,
                parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalTestSeriesAdapter.ViewHolder holder, int position) {
        TestSeriesModel model = models.get(position);

        // The logo loads with the activity as Glide's lifecycle owner, and no placeholder or error
        // image is set.
        Glide.with(activity).load(model.getLogo()).into(holder.binding.thumbnail);
        holder.binding.title.setText(model.getTitle());
        holder.binding.title.setSelected(true);

        holder.binding.main.setOnClickListener(v -> onClick(model));
        holder.binding.viewButton.setOnClickListener(v -> onClick(model));
    }

    private void onClick(TestSeriesModel model) {
        // Both listener calls run before startActivity, so the selection is already stored when
        // the new screen starts. The model itself is never put into the Intent.
        listener.setMyTest();
        listener.setSelectedTestSeries(model);

        Intent intent = new Intent(activity, TestSeriesActivity.class);
        // The only extra is the home fragment's TAG, sent as screenName.
        intent.putExtra("screenName", HorizontalHomeFragment.TAG);
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        HorizontalHomeTestSeriesItemBinding binding;
        public ViewHolder(HorizontalHomeTestSeriesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
