/*
 * Feeds a RecyclerView of special video rows from a list of ExamSpecialModel, drawing null entries
 * as spinner rows and the others as video cards with a YouTube thumbnail. Like
 * EPSpecialPreviousAdapter, it asks OnLoadMoreListener for more data while scrolling and makes no
 * further requests until setLoaded, but its check fires earlier. Tapping the card or its play
 * button passes the row's model to a listener of type
 * EPSpecialPreviousAdapter.OnWatchClickListener.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.databinding.SpecialLiveListItemBinding;
import com.tornevo.core.listener.OnLoadMoreListener;
import com.tornevo.core.model.ExamSpecialModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class ExamSpecialVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private EPSpecialPreviousAdapter.OnWatchClickListener onWatchClickListener;

    private List<ExamSpecialModel> epSpecials;

    private OnLoadMoreListener onLoadMoreListener;
    private boolean loading;
    private int lastVisibleItem, totalItemCount;
    private final int VIEW_TYPE_ITEM = 1,VIEW_TYPE_LOADING = 0;
    /**
     * Look-ahead for load-more; the check below has no +1, so 2 makes the request fire once the
     * second-to-last row is visible.
     */
    private int visibleThreshold = (2);

    private static final String TAG = "ExamSpecialVideoAdpt";

    public ExamSpecialVideoAdapter(final RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Example: with 10 rows, last visible position 8 gives 10 <= 8 + 2, so
                    // load-more fires; at position 7, 10 <= 9 fails and it does not.
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        // Set even without a listener, and only setLoaded clears it, so each page
                        // triggers one request.
                        loading = true;
                    }
                }
            });
        }
    }

    /**
     * Stores the caller's list without copying it or notifying the RecyclerView; the caller must
     * notify after changing it.
     */
    public void setEpSpecials(List<ExamSpecialModel> epSpecials) {
        this.epSpecials = epSpecials;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            SpecialLiveListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.special_live_list_item, parent, false);
            return new ViewHolder(binding);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            populateItemRows((ViewHolder) holder, position);
        } else if (holder instanceof LoadingViewHolder) {
            showLoadingView((LoadingViewHolder) holder, position);
        }
    }

    /**
     * Must be called after each page arrives, or scrolling never triggers another load.
     */
    public void setLoaded() {
        loading = false;
    }

    @Override
    public int getItemCount() {
        return epSpecials == null ? 0 : epSpecials.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are placeholders and become spinner rows through LoadingViewHolder.
        return this.epSpecials.get(position)==null?VIEW_TYPE_LOADING:VIEW_TYPE_ITEM;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener=onLoadMoreListener;
    }

    public void setOnWatchClickListener(EPSpecialPreviousAdapter.OnWatchClickListener onWatchClickListener) {
        this.onWatchClickListener = onWatchClickListener;
    }

    class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        SpecialLiveListItemBinding liveBinding;

        ViewHolder(SpecialLiveListItemBinding binding) {
            super(binding.getRoot());
            this.liveBinding = binding;
            // The whole card and the play button report the same watch click; each resolves the
            // model at click time and skips holders that have no position.
            binding.mcv1.setOnClickListener(v ->{
                if(onWatchClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) onWatchClickListener.onWatchClick(epSpecials.get(getAdapterPosition()));
            });
            binding.playButton.setOnClickListener(v -> {
                if(onWatchClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) onWatchClickListener.onWatchClick(epSpecials.get(getAdapterPosition()));
            });
        }
    }

    private void showLoadingView(LoadingViewHolder holder, int position) {
        holder.progressBar.setIndeterminate(true);
    }

    private void populateItemRows(ViewHolder holder, int position) {

        ExamSpecialModel epSpecial = epSpecials.get(position);

            // The row's link is placed as the video id in the thumbnail URL path. Every row is
            // bound this way, with no live-status check like the one in EPSpecialPreviousAdapter.
            Glide.with(holder.liveBinding.getRoot()).load("http://img.youtube.com/vi/"+epSpecial.getLink()+"/hqdefault.jpg").diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.liveBinding.ivSpecialBanner);
            holder.liveBinding.setData(epSpecial);

    }

    public interface OnWatchClickListener {
        void onWatchClick(ExamSpecialModel epSpecial);
    }
}
