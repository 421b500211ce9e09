/*
 * Shows one button per live stream in a list, labelled with that stream's quality. When a button
 * is tapped, the adapter passes the stream to the listener together with the context model it was
 * built with. Each constructor stores only one of the two context models and leaves the other
 * null. The click handler picks the matching listener overload by checking which model is
 * non-null.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.LiveMyCourseModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.TimeTableModel;

import java.util.List;

public class LiveStreamQualityAdapter extends RecyclerView.Adapter<LiveStreamQualityAdapter.ViewHolder> {
    private List<LiveStreamModel> liveStreamModelList;
    private LiveStreamQualityButtonListener listener;
    /**
     * Set only by the first constructor. When it is non-null, clicks go to the LiveMyCourseModel
     * overload of the listener.
     */
    private LiveMyCourseModel liveMyCourseModel;
    /**
     * Set only by the second constructor, and used only when liveMyCourseModel is null.
     */
    private TimeTableModel timeTableModel;

    public LiveStreamQualityAdapter(List<LiveStreamModel> liveStreamModelList, LiveMyCourseModel liveMyCourseModel, LiveStreamQualityButtonListener listener) {
        this.liveStreamModelList = liveStreamModelList;
        this.listener = listener;
        this.liveMyCourseModel = liveMyCourseModel;
    }

    public LiveStreamQualityAdapter(List<LiveStreamModel> liveStreamModelList, TimeTableModel timeTableModel, LiveStreamQualityButtonListener listener) {
        this.liveStreamModelList = liveStreamModelList;
        this.listener = listener;
        this.timeTableModel = timeTableModel;
    }

    @Override
    public LiveStreamQualityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated against the parent so it gets the parent's layout params. It is
        // not attached here because RecyclerView attaches the view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_quality_button, parent, false));
    }

    @Override
    public void onBindViewHolder(LiveStreamQualityAdapter.ViewHolder holder, int position) {
        holder.qualityButton.setText(liveStreamModelList.get(position).getQuality());
        holder.qualityButton.setOnClickListener(view -> {
            // liveMyCourseModel is checked first. If a null context model was passed to either
            // constructor, both checks fail and the tap does nothing.
            if (liveMyCourseModel != null) {
                listener.liveStreamQualityOnClick(liveStreamModelList.get(position), liveMyCourseModel);
            } else if (timeTableModel != null) {
                listener.liveStreamQualityOnClick(liveStreamModelList.get(position), timeTableModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return liveStreamModelList.size();
    }

    /**
     * Has one overload per context model, so an implementer gets whichever context the adapter was
     * built with.
     */
    public interface LiveStreamQualityButtonListener {

        void liveStreamQualityOnClick(LiveStreamModel liveStreamModel, LiveMyCourseModel liveMyCourseModel);

        void liveStreamQualityOnClick(LiveStreamModel liveStreamModel, TimeTableModel timeTableModel);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Button qualityButton;

        public ViewHolder(View itemView) {
            super(itemView);
            qualityButton = itemView.findViewById(R.id.qualityButton);
        }
    }
}
