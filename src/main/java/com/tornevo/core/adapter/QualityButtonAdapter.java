/*
 * Shows one button per quality option, and on a tap hands the chosen option to the listener
 * together with whichever model the adapter was built with. Each constructor sets only one of the
 * two model fields. The click handler checks the record model first, so it wins when set, and the
 * tap is dropped when both are null.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveMyCourseModel;
import com.tornevo.core.model.QualityModel;

import java.util.List;

import timber.log.Timber;

public class QualityButtonAdapter extends RecyclerView.Adapter<QualityButtonAdapter.ViewHolder> {
    private List<QualityModel> qualityModels;
    private QualityButtonListener listener;
    private AllRecordModel model;
    /**
     * Set only by the second constructor; stays null when the record-model constructor is used.
     */
    private LiveMyCourseModel model1;
    public QualityButtonAdapter(List<QualityModel> qualityModels, AllRecordModel model, QualityButtonListener listener){
        this.qualityModels = qualityModels;
        this.listener = listener;
        this.model = model;
    }
    public QualityButtonAdapter(List<QualityModel> qualityModels, LiveMyCourseModel model1, QualityButtonListener listener){
        this.qualityModels = qualityModels;
        this.listener = listener;
        this.model1 = model1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_quality_button,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        Timber.e(qualityModels.get(i).getQuality());
        viewHolder.qualityButton.setText(qualityModels.get(i).getQuality());
        // The lambda captures i, the position at bind time, and uses it to read the tapped option.
        viewHolder.qualityButton.setOnClickListener(v->{
            if(model != null)
                listener.qualityButtonOnClick(qualityModels.get(i),model);
            else if(model1 != null)
                listener.qualityButtonOnClick(qualityModels.get(i),model1);
        });
    }

    @Override
    public int getItemCount() {
        return qualityModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private Button qualityButton;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            qualityButton = itemView.findViewById(R.id.qualityButton);
        }
    }

    /**
     * Two overloads, so the caller gets back the same model type it supplied; the adapter chooses
     * the overload by which model field is non-null.
     */
    public interface QualityButtonListener{
        void qualityButtonOnClick(QualityModel qualityModel, AllRecordModel model);
        void qualityButtonOnClick(QualityModel qualityModel, LiveMyCourseModel model);
    }

}
