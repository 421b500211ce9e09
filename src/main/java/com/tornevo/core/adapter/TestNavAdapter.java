/*
 * Builds the section-by-section question navigator of a test. Each row of the outer list is one
 * TestSectionModel with a collapsible nested RecyclerView of its questions. The viewType passed in
 * sets the mode for every row: 0 gives a six-column TestGridAdapter grid plus a progress bar and
 * per-state counts, and any other value gives a TestListAdapter list. Each bind copies the
 * section's questions into fresh TestNavModel entries, so later state changes reach the nested
 * list only when the section row is bound again.
 */
package com.tornevo.core.adapter;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TestNavAdapter extends RecyclerView.Adapter<TestNavAdapter.SectionViewHolder> {

    private List<TestSectionModel> modelList;
    private TestActivity activity;
    private int viewType;//0 for Grid, otherwise List
    /**
     * Progress values are indexed like modelList and read only in grid mode. There it needs an
     * entry for each section position, or get throws IndexOutOfBoundsException.
     */
    private List<Integer> progressList;


    public TestNavAdapter(List<TestSectionModel> modelList,TestActivity activity, int viewType, List<Integer> progressList) {
        this.modelList = modelList;
        this.activity = activity;
        this.viewType = viewType;
        this.progressList = progressList;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_test_nav_options, viewGroup, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SectionViewHolder holder, final int position) {
        holder.name.setText(modelList.get(position).getSectionTitle());

        holder.name.setCompoundDrawablesWithIntrinsicBounds(0,0 , R.drawable.ic_arrow_drop_down,0);

        // The nested list starts hidden with a down arrow on every bind. A section the user
        // expanded therefore collapses again whenever its row is rebound, for example after
        // notifyDataSetChanged.
        if(viewType == 0){
            GridLayoutManager layoutManager = new GridLayoutManager(activity,6);
            holder.recyclerView.setLayoutManager(layoutManager);
            holder.recyclerView.setHasFixedSize(true);
            holder.recyclerView.setVisibility(View.GONE);
            holder.progressBar.setProgress(progressList.get(position));
            holder.name.setCompoundDrawablesWithIntrinsicBounds(0,0 , R.drawable.ic_arrow_drop_down,0);

            // Counts the section's questions by state: 3 adds to review, 2 to attempted, and every
            // other value, including 1, to not attempted. The three totals therefore always add up
            // to the section's question count.
            int review = 0;
            int attempted = 0;
            int notAttempted = 0;

            for(int j = 0 ; j < modelList.get(position).getTestQuestionModelArrayList().size() ; j++){
                TestQuestionModel model = (TestQuestionModel) modelList.get(position).getTestQuestionModelArrayList().get(j);
                if(model.getState() == 3){
                    review++;
                }
                else if(model.getState() == 2){
                    attempted++;
                }
                else
                    notAttempted++;
            }

            // Pads to two digits in the device locale: 7 shows as "07", 0 as "00", and 123 stays
            // "123".
            holder.review.setText(String.format(Locale.getDefault(),"%02d", review));
            holder.attempt.setText(String.format(Locale.getDefault(), "%02d", attempted));
            holder.notAttempt.setText(String.format(Locale.getDefault(), "%02d", notAttempted));

            List<TestNavModel> tempList = new ArrayList<>();
            // Copies the section id and each TestQuestionModel's question id, question text and
            // state. The casts throw ClassCastException if the section's list holds any other
            // type.
            for(int i = 0; i < modelList.get(position).getTestQuestionModelArrayList().size() ; i++){
                tempList.add(new TestNavModel(modelList.get(position).getSectionId(),((TestQuestionModel) modelList.get(position).getTestQuestionModelArrayList().get(i)).getQuestionId(), ((TestQuestionModel) modelList.get(position).getTestQuestionModelArrayList().get(i)).getQuestion(), ((TestQuestionModel) modelList.get(position).getTestQuestionModelArrayList().get(i)).getState()));
            }
            TestGridAdapter adapter = new TestGridAdapter(tempList,activity);
            holder.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }
        else{
            // List mode reads neither progressList nor the state counts; it only builds the
            // TestListAdapter for the section.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            holder.recyclerView.setLayoutManager(layoutManager);
            holder.recyclerView.setVisibility(View.GONE);
            holder.name.setCompoundDrawablesWithIntrinsicBounds(0,0 , R.drawable.ic_arrow_drop_down,0);
            List<TestNavModel> tempList = new ArrayList<>();
            for(int i = 0; i < modelList.get(position).getTestQuestionModelArrayList().size() ; i++){
                tempList.add(new TestNavModel(modelList.get(position).getSectionId(),((TestQuestionModel) modelList.get(position).getTestQuestionModelArrayList().get(i)).getQuestionId(), ((TestQuestionModel) modelList.get(position).getTestQuestionModelArrayList().get(i)).getQuestion(), ((TestQuestionModel) modelList.get(position).getTestQuestionModelArrayList().get(i)).getState()));
            }
            TestListAdapter adapter = new TestListAdapter(tempList,activity);
            holder.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // Each tap flips the nested list between GONE and VISIBLE and swaps the arrow to match: up
        // when open, down when closed.
        holder.sectionLayout.setOnClickListener(view -> {
            if (holder.recyclerView.getVisibility() == View.GONE)
            {
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up,0);
            }
            else
            {
                holder.recyclerView.setVisibility(View.GONE);
                holder.name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down,0);
            }
        });

        AppCompatResources.getDrawable(activity, R.drawable.dot);
        // The star is set as the start drawable of the review count. The relative setter exists
        // only from API 17, which is why the version is checked, and in right-to-left layouts the
        // star appears on the right.
        Drawable img = AppCompatResources.getDrawable(activity, R.drawable.ic_star);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            holder.review.setCompoundDrawablesRelativeWithIntrinsicBounds(img, null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    class SectionViewHolder extends RecyclerView.ViewHolder{

        TextView name;
        LinearLayout sectionLayout;
        RecyclerView recyclerView;
        ProgressBar progressBar;
        TextView review,attempt,notAttempt;

        SectionViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.test_nav_section_name);
            sectionLayout = itemView.findViewById(R.id.test_nav_section_layout);
            recyclerView = itemView.findViewById(R.id.test_nav_grid_recyclerView);
            progressBar = itemView.findViewById(R.id.test_nav_progress);
            review = itemView.findViewById(R.id.test_nav_mark_review);
            attempt = itemView.findViewById(R.id.test_nav_attempt);
            notAttempt = itemView.findViewById(R.id.test_nav_not_attempt);
        }
    }

}
