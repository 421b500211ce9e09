/*
 * Lists the subjective papers of a test series by title, with the series logo when a series model
 * is given. The attempt button hands the paper's model to moveToTestSubjective; the adapter starts
 * no screen itself. The five-argument constructor builds the same adapter as the four-argument
 * one.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tornevo.core.databinding.ElementTestSubjectiveBinding;
import com.tornevo.core.listener.TestTitleFragmentListener;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;

import java.util.List;

/**
 * Rows of a test series' subjective papers; attempt opens the paper's subjective test.
 */
public class TestSubjectiveAdapter extends RecyclerView.Adapter<TestSubjectiveAdapter.ViewHolder> {

    private final Activity activity;
    private final TestTitleFragmentListener testTitleFragmentListener;
    /**
     * Kept by reference and must be non-null; an empty list gives no rows.
     */
    private final List<TestSubjectiveModel> testSubjectiveModelList;
    /**
     * May be null; it supplies only the row logo.
     */
    private final TestSeriesModel testSeriesModel;

    public TestSubjectiveAdapter(Activity activity, TestTitleFragmentListener testTitleFragmentListener, List<TestSubjectiveModel> testSubjectiveModelList, TestSeriesModel testSeriesModel) {
        this.activity = activity;
        this.testTitleFragmentListener = testTitleFragmentListener;
        this.testSubjectiveModelList = testSubjectiveModelList;
        this.testSeriesModel = testSeriesModel;
    }

    /** From a purchased course, where every paper is the user's. */
    public TestSubjectiveAdapter(Activity activity, TestTitleFragmentListener testTitleFragmentListener, List<TestSubjectiveModel> testSubjectiveModelList, TestSeriesModel testSeriesModel, String isPurchased) {
        this(activity, testTitleFragmentListener, testSubjectiveModelList, testSeriesModel);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ElementTestSubjectiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TestSubjectiveModel model = testSubjectiveModelList.get(position);
        holder.binding.name.setText(model.getTitle());
        // With no series model, no logo is loaded for the row.
        if (testSeriesModel != null) {
            Glide.with(activity).load(testSeriesModel.getLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.image);
        }
        // The whole TestSubjectiveModel is passed, not just its id, so the listener gets every
        // field of the paper.
        holder.binding.attempt.setOnClickListener(v -> testTitleFragmentListener.moveToTestSubjective(model));
    }

    @Override
    public int getItemCount() {
        return testSubjectiveModelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ElementTestSubjectiveBinding binding;

        ViewHolder(ElementTestSubjectiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
