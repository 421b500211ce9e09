/*
 * Shows a paged list of quizzes in which a null entry stands for a trailing loading row. The host
 * appends pages with AddList, and passing null there appends the loading placeholder. RemoveItem
 * drops the last entry, which is the placeholder, before the next page arrives. Each quiz row
 * shows its title, question count and an attempt figure computed from elapsed time, position and
 * quiz id. Tapping the row or its attempt label opens the quiz fragment in the given container.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.fragment.QuizFragment;
import com.tornevo.core.listener.QuizListener;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FragmentHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class QuizListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "QuizListAdapter";
    private Context context;
    private List<QuizTitleModel> quizList;
    private QuizListener quizListener;
    private int fragmentContainer;
    /**
     * Values returned by getItemViewType and tested in onCreateViewHolder; a null list entry maps
     * to the loading type.
     */
    private final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;

    public QuizListAdapter(Context context, QuizListener quizListener, List<QuizTitleModel> quizList, int fragmentContainer) {
        this.context = context;
        this.quizListener = quizListener;
        this.quizList = quizList;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.quiz_list_content, parent, false);
            return new QuizListHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
        return new LoadingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Is null for a loading row, but it is only used in the quiz branch.
        QuizTitleModel current = quizList.get(position);
        if (holder instanceof QuizListHolder) {
            QuizListHolder quizHolder = (QuizListHolder) holder;
            quizHolder.quiz_title.setText(current.getTitle());
            quizHolder.quiz_question_count.setText(current.getTotalquestion());
            setAttempts(quizHolder, position, current);
        } else if (holder instanceof LoadingViewHolder) {
            showLoadingView((LoadingViewHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return quizList != null ? quizList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return quizList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    /**
     * Removes the last entry. After removal the list size equals the removed index, so that is the
     * position notified. On an empty list the index is -1 and remove throws.
     */
    public void RemoveItem() {
        int position = quizList.size() - 1;
        quizList.remove(position);
        notifyItemRemoved(quizList.size());
    }

    /**
     * Example: with 10 entries and a page of 5, the new items take indices 10 to 14 and
     * notifyItemRangeInserted(10, 5) is called; with null, a single placeholder lands at index 10.
     */
    public void AddList(List<QuizTitleModel> items) {
        if (quizList == null)
            quizList = new ArrayList<>();

        int old_size = quizList.size();

        if (items == null) {
            quizList.add(null);
            notifyItemInserted(old_size);
        } else {
            quizList.addAll(items);
            notifyItemRangeInserted(old_size, items.size());
        }
    }

    /**
     * The base date is 1 June 2020 when parsing succeeds; if parsing fails it stays at now, so the
     * difference from now is near zero. The AppUtil.dateDiff result is multiplied by 2245 at even
     * positions and 2276 at odd ones, then the quiz id is added. Example: a diff of 10 at an even
     * position with id 7 shows 22457. The cap test uses the product alone, so a diff of 45 at an
     * even position gives 101025 and shows view_cap whatever the id.
     */
    public void setAttempts(QuizListHolder viewHolder, int position, QuizTitleModel currentQuiz) {
        Date today = Calendar.getInstance().getTime();
        try {
            Date intialTime = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
            today = intialTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date cdt = Calendar.getInstance().getTime();
        long difdays = AppUtil.dateDiff(today, cdt);
        long extraTop = ((position % 2) == 0) ? 2245 : 2276;
        extraTop = extraTop * difdays;
        long betweenDays = extraTop + Long.parseLong(currentQuiz.getId());

        if (extraTop >= 100000) {
            viewHolder.attempt_count.setText(R.string.view_cap);
        } else {
            viewHolder.attempt_count.setText(String.valueOf(betweenDays));
        }
    }

    /**
     * Binds nothing; the loading row shows its layout as inflated.
     */
    private void showLoadingView(LoadingViewHolder viewHolder, int position) {
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    public class QuizListHolder extends RecyclerView.ViewHolder {
        public ImageView quiz_Image;
        public TextView quiz_title, quiz_question_count, attempt_count, attempt;

        public QuizListHolder(View view) {
            super(view);
            quiz_Image = view.findViewById(R.id.quiz_image);
            quiz_title = view.findViewById(R.id.quiz_title);
            quiz_question_count = view.findViewById(R.id.quiz_question_count);
            attempt = view.findViewById(R.id.quiz_attempt);
            attempt_count = view.findViewById(R.id.attempt_count);
            // Reads the item through getAdapterPosition when tapped, so it follows later inserts
            // and removals rather than the position at creation.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QuizTitleModel current = quizList.get(getAdapterPosition());
                    FragmentHelper.AddFragment(context, fragmentContainer,
                            new QuizFragment(current.getTitle(), current.getId(), fragmentContainer, false), QuizFragment.TAG);
                    Timber.e("onClick: " + current + "\n" + fragmentContainer + "\n" + current.getExam() + "\n" + current.getId());

                    // Only after opening the quiz does a check-attempt value of 1 relabel the
                    // attempt text to reattempt; the value must parse as an integer.
                    if (Integer.parseInt(current.getCheckattempt()) == 1) {
                        attempt.setText(context.getResources().getString(R.string.reattempt));
                    }
                }
            });

            // Unlike a row tap, this first reports the quiz to the listener through insertLead and
            // setCurrentQuizModel, then opens it.
            attempt.setOnClickListener(v -> {
                final QuizTitleModel current = quizList.get(getAdapterPosition());
                Timber.e("QuizTitleModel : " + current.toString());
                quizListener.insertLead(current);
                quizListener.setCurrentQuizModel(current);
                FragmentHelper.AddFragment(context, fragmentContainer, new QuizFragment(current.getTitle(), current.getId(),
                        fragmentContainer, false), QuizFragment.TAG);
                if (Integer.parseInt(current.getCheckattempt()) == 1) {
                    attempt.setText(context.getResources().getString(R.string.reattempt));
                }
            });
        }
    }
}
