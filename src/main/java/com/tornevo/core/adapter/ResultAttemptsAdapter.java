/*
 * Shows one collapsible row per section for a single attempt type: correct, wrong or unattempted.
 * Each row has a progress bar comparing the section's question count of that type with the section
 * total. A tap on the header reveals a nested QuestionsRecyclerAdapter over those questions.
 * Position p uses headers.get(p) as the key into both question maps and listTotal.get(p) as the
 * total, so the lists must stay aligned. Every holder created is remembered so that hideQuestions
 * can collapse all rows at once.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.communication.AttemptType;
import com.tornevo.core.fragment.TestAttemptListFragment;
import com.tornevo.core.listener.ResultListener;
import com.tornevo.core.model.TestQuestionModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import timber.log.Timber;

public class ResultAttemptsAdapter extends RecyclerView.Adapter<ResultAttemptsAdapter.AttemptsViewHoler> {

    /**
     * Section names in display order; each must be a key of listDataChild, because a missing key
     * leaves questions null and questions.size() throws.
     */
    private List<String> headers;
    /**
     * Per-bind scratch values, overwritten on every onBindViewHolder call before being passed to
     * the nested adapter.
     */
    private List<TestQuestionModel> questions, translatedQuestions;
    /**
     * Question lists per section for this attempt type; the secondary map holds the translated
     * versions and may be null or empty.
     */
    private LinkedHashMap<String, List<TestQuestionModel>> listDataChild, listChildSecondaryData;
    private QuestionsRecyclerAdapter recyclerAdapter;
    private Context context;
    private AttemptsViewHoler viewHoler;
    /**
     * Grows with each holder RecyclerView creates and is never pruned, so it also covers holders
     * that are currently off screen.
     */
    private final List<AttemptsViewHoler> holders = new ArrayList<>();
    private AttemptType type;
    private ResultListener listener;
    private List<Integer> listTotal;
    private TestAttemptListFragment testAttemptListFragment;

    public ResultAttemptsAdapter(Context context, TestAttemptListFragment testAttemptListFragment, List<String> headers, LinkedHashMap<String, List<TestQuestionModel>> listDataChild,
                                 LinkedHashMap<String, List<TestQuestionModel>> listDataChildSecondary,
                                 AttemptType type, ResultListener listener, List<Integer> listTotal) {

        this.context = context;
        this.headers = headers;
        this.listDataChild = listDataChild;
        this.listChildSecondaryData = listDataChildSecondary;
        this.type = type;
        this.listener = listener;
        this.listTotal = listTotal;
        this.testAttemptListFragment=testAttemptListFragment;
    }

    /**
     * Holds a section header, its progress bar and a nested question list that starts hidden and
     * uses its own vertical LinearLayoutManager.
     */
    public class AttemptsViewHoler extends RecyclerView.ViewHolder {

        private TextView sectionHeader;
        private RecyclerView questionsRecycler;
        private ProgressBar progressBar;
        private LinearLayout sectionLayout;

        public AttemptsViewHoler(View itemView) {
            super(itemView);
            sectionHeader = itemView.findViewById(R.id.lblListHeader);
            sectionLayout = itemView.findViewById(R.id.section_header);
            progressBar = itemView.findViewById(R.id.group_progress);
            questionsRecycler = itemView.findViewById(R.id.questions_recycler);
            questionsRecycler.setVisibility(View.GONE);
            questionsRecycler.setLayoutManager(new LinearLayoutManager(context));
            sectionHeader.setTypeface(null, Typeface.BOLD);
        }

        /**
         * Scrolls the nested list back to the top before hiding it, so reopening the section
         * starts at the first question.
         */
        public void hideRecycler() {
            questionsRecycler.smoothScrollToPosition(0);
            questionsRecycler.setVisibility(View.GONE);
        }

        /**
         * Fills the bar from count against total: a total of 20 with 5 correct shows a
         * quarter-full green bar. Tinting needs API 21, so older devices keep the default color.
         */
        private void setProgressBar(AttemptType attemptType, int total, int progress) {
            progressBar.setMax(total);
            progressBar.setProgress(progress);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                switch (attemptType) {
                    case correct:
                        progressBar.setProgressTintList(ContextCompat.getColorStateList(context, R.color.green_500));
                        break;
                    case wrong:
                        progressBar.setProgressTintList(ContextCompat.getColorStateList(context, R.color.red_500));
                        break;
                    case unattempted:
                        progressBar.setProgressTintList(ContextCompat.getColorStateList(context, R.color.grey_40));
                        break;
                }
            }
        }
    }

    @Override
    public AttemptsViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Every created holder is kept, so hideQuestions collapses all rows.
        viewHoler = new AttemptsViewHoler(inflater.inflate(R.layout.results_attempt_section_overview_item, parent, false));
        holders.add(viewHoler);
        return viewHoler;
    }

    @Override
    public void onBindViewHolder(AttemptsViewHoler holder, int position) {
        String header = headers.get(position);
        holder.sectionHeader.setText(header);
        questions = listDataChild.get(header);
        translatedQuestions = null;

        // The translated list is looked up only when the secondary map has entries; otherwise null
        // goes to the nested adapter.
        if (listChildSecondaryData != null && listChildSecondaryData.size() > 0)
            translatedQuestions = listChildSecondaryData.get(header);

        holder.setProgressBar(type, listTotal.get(position), questions.size());

        // A new nested adapter is made on every bind, so a recycled holder never shows the
        // previous section's questions.
        recyclerAdapter = new QuestionsRecyclerAdapter(context, testAttemptListFragment,type, listener, questions, translatedQuestions);

        holder.questionsRecycler.setAdapter(recyclerAdapter);
        holder.questionsRecycler.setVisibility(View.GONE);

        // Tapping the header toggles the nested list; views start GONE on every bind.
        holder.sectionLayout.setOnClickListener((v) -> {
            if (holder.questionsRecycler.getVisibility() == View.GONE)
                holder.questionsRecycler.setVisibility(View.VISIBLE);
            else
                holder.questionsRecycler.setVisibility(View.GONE);
        });
    }

    @Override
    public int getItemCount() {
        // Logs on every call; RecyclerView calls this often, so the output repeats.
        Timber.e("Type: %s, Size: %s", type.toString(), headers.size());
        return headers.size();
    }

    /**
     * Collapses every nested list by scrolling it to the top and hiding it.
     */
    public void hideQuestions() {
        for (AttemptsViewHoler h : holders)
            h.hideRecycler();
    }
}
