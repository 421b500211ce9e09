/*
 * Binds TestSeriesModel items to rows with a title, exam name and logo. A row tap calls three
 * listener methods in a fixed order: setMyTest, setSelectedTestSeries, then
 * moveToTestTitleFragment. The chosen series is therefore stored before the tests screen is
 * requested. Share asks the DynamicLinkListener for a link built from the series id, its title and
 * the type "testseries". Passing null for that listener hides share on every row.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tornevo.core.databinding.ElementTestSeriesBinding;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.listener.TestSeriesFragmentListener;
import com.tornevo.core.listener.TestSeriesListener;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

/**
 * Rows of test series. A row selects its series and opens its tests; share makes the series' link,
 * and is hidden where the screen shares nothing.
 */
public class TestSeriesAdapter extends RecyclerView.Adapter<TestSeriesAdapter.ViewHolder> {

    private final Activity activity;
    private final TestSeriesListener testSeriesListener;
    private final TestSeriesFragmentListener testSeriesFragmentListener;
    /**
     * May be null; null hides the share view on every row.
     */
    private final DynamicLinkListener dynamicLinkListener;
    /**
     * Kept by reference and must be non-null.
     */
    private final List<TestSeriesModel> testSeriesModelList;

    public TestSeriesAdapter(Activity activity, TestSeriesListener testSeriesListener, TestSeriesFragmentListener testSeriesFragmentListener,
                             DynamicLinkListener dynamicLinkListener, List<TestSeriesModel> testSeriesModelList) {
        this.activity = activity;
        this.testSeriesListener = testSeriesListener;
        this.testSeriesFragmentListener = testSeriesFragmentListener;
        this.dynamicLinkListener = dynamicLinkListener;
        this.testSeriesModelList = testSeriesModelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ElementTestSeriesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TestSeriesModel model = testSeriesModelList.get(position);
        holder.binding.name.setText(model.getTitle());
        holder.binding.subtitle.setText(model.getExamName());
        Glide.with(activity).load(model.getLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.image);

        holder.binding.layout.setOnClickListener(v -> {
            // Both fragment-listener calls come before moveToTestTitleFragment, so the move always
            // happens after the series is stored.
            testSeriesFragmentListener.setMyTest();
            testSeriesFragmentListener.setSelectedTestSeries(model);
            testSeriesListener.moveToTestTitleFragment();
        });

        // Visibility is set on every bind, so recycled rows follow the listener and not a previous
        // state.
        holder.binding.shareLayout.setVisibility(dynamicLinkListener == null ? View.GONE : View.VISIBLE);
        // The third argument, "testseries", is fixed; only the id and title vary from row to row.
        holder.binding.shareLayout.setOnClickListener(v -> dynamicLinkListener.generateDynamicLink(model.getId(), model.getTitle(), "testseries"));
    }

    @Override
    public int getItemCount() {
        return testSeriesModelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ElementTestSeriesBinding binding;

        ViewHolder(ElementTestSeriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
