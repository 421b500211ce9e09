/*
 * Lists eligibility results as titled rows with alternating white and grey backgrounds, and each
 * row has a button that opens a detail screen for it. The click handler picks the screen from the
 * model's type and passes the type, the id and a "previous" marker of "Eligibility" as intent
 * extras.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.model.EligibilityListModel;

import java.util.List;

public class EligibilityResultAdapter extends RecyclerView.Adapter<EligibilityResultAdapter.ViewHolder> {
    Context context;
    List<EligibilityListModel> eligibilityListModels;

    /**
     * The context both inflates rows and starts activities; starting an activity from a context
     * that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, which both intents below add.
     */
    public EligibilityResultAdapter(Context context, List<EligibilityListModel> eligibilityListModels) {
        this.context = context;
        this.eligibilityListModels = eligibilityListModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.new_eligibility_response_list_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(eligibilityListModels.get(position).getTitle());
        // The lambda captures the position passed at bind time and reads the model from the list
        // only when tapped.
        holder.prepareNow.setOnClickListener(v -> {
            // Type 1 opens the course screen and also passes the row's url; every other type value
            // opens the test series screen without a url.
            if(eligibilityListModels.get(position).getType()==1){
                Intent intent = new Intent(context, SliderCourseActivity.class);
                intent.putExtra("type",eligibilityListModels.get(position).getType());
                intent.putExtra("id",eligibilityListModels.get(position).getId());
                intent.putExtra("url",eligibilityListModels.get(position).getUrl());
                intent.putExtra("previous","Eligibility");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }else {
                Intent intent = new Intent(context, SliderTestSeriesActivity.class);
                intent.putExtra("type",eligibilityListModels.get(position).getType());
                intent.putExtra("id",eligibilityListModels.get(position).getId());
                intent.putExtra("previous", "Eligibility");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

        });

        // Background alternates by position parity: position 0 is white, 1 grey, 2 white again.
        if(position%2==0){
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else{
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the constructor's list, so rows added to that list
        // appear only after the caller notifies the adapter.
        return eligibilityListModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        RelativeLayout layout;
        Button prepareNow;
        public ViewHolder(View view){
            super(view);
            title = (TextView) view.findViewById(R.id.listViewTitle);
            layout = view.findViewById(R.id.layout);
            prepareNow = view.findViewById(R.id.prepareNow);
        }

    }
}
