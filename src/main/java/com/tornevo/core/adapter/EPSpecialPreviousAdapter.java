/*
 * Feeds a RecyclerView from a list of ExamSpecialModel, drawing null entries as spinner rows and
 * other entries as banner cards with a watch button. A scroll listener set up in the constructor
 * calls OnLoadMoreListener once the last row comes into view. It then makes no more calls until
 * setLoaded is invoked, so after each page the caller adds the data, notifies the adapter and
 * calls setLoaded. A tap on a card's watch button hands that row's model to the
 * OnWatchClickListener.
 */
package com.tornevo.core.adapter;

import android.util.Log;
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
import com.tornevo.core.utils.EPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class EPSpecialPreviousAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnWatchClickListener onWatchClickListener;

    private List<ExamSpecialModel> epSpecials;

    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Gate for load-more: set true as soon as a request fires and cleared only by setLoaded, so
     * the many scroll events during one fetch produce a single request.
     */
    private boolean loading;
    /**
     * Recomputed from the layout manager on every scroll event and read only by the load-more
     * check.
     */
    private int lastVisibleItem, totalItemCount;
    private final int VIEW_TYPE_ITEM = 1,VIEW_TYPE_LOADING = 0;
    /**
     * Extra rows of look-ahead before the end of the list; 0 means load-more waits until the final
     * row is visible.
     */
    private int visibleThreshold = (0);

    public EPSpecialPreviousAdapter(final RecyclerView recyclerView) {
        // The scroll hook is installed only if the RecyclerView already has a LinearLayoutManager
        // (or a subclass) when the adapter is built; otherwise load-more never fires.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // With a threshold of 0, load-more fires once the last item is visible;
                    // for 10 items that means last visible position 9, and 10 <= 9 + 1 + 0 holds.
                    if (!loading && totalItemCount <= (lastVisibleItem + 1 + visibleThreshold)) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        // Set even when no listener is registered, so a listener added later will
                        // not fire until setLoaded is called.
                        loading = true;
                    }
                }
            });
        }
    }

    /**
     * Keeps the caller's list object itself and does not notify the RecyclerView, so the caller
     * must follow any change to that list with a notify call.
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
     * Re-arms the scroll trigger; call it after a requested page has been added, or every later
     * scroll to the bottom is ignored.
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
        // A null entry marks a placeholder row shown as a spinner; this is only reached for a
        // non-empty list, since getItemCount reports 0 for a null list.
        return this.epSpecials.get(position)==null?VIEW_TYPE_LOADING:VIEW_TYPE_ITEM;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener=onLoadMoreListener;
    }

    public void setOnWatchClickListener(OnWatchClickListener onWatchClickListener) {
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
            binding.btnWatchNow.setOnClickListener(v -> {
                Log.e("EP ADAPTER","INSIDE BUTTON");
                if (onWatchClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) onWatchClickListener.onWatchClick(epSpecials.get(getAdapterPosition()));
            });
            // Resolves the model from the holder's current adapter position at click time, and
            // skips the callback while the holder has no position, such as during removal.
            liveBinding.btnWatchNow.setOnClickListener(v ->{
                if(onWatchClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) onWatchClickListener.onWatchClick(epSpecials.get(getAdapterPosition()));
            });
        }
    }

    private void showLoadingView(LoadingViewHolder holder, int position) {
        holder.progressBar.setIndeterminate(true);
    }

    private void populateItemRows(ViewHolder holder, int position) {

        ExamSpecialModel epSpecial = epSpecials.get(position);
        // Only rows whose live status is "2" after trimming get a banner and data; other rows have
        // their banner and data cleared. A null status throws here.
        if(epSpecial.getLiveStatus().trim().equals("2"))
        {
            Glide.with(holder.liveBinding.getRoot()).load(EPUtils.getThumb(epSpecial.getLink())).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.liveBinding.ivSpecialBanner);
            holder.liveBinding.setData(epSpecial);
        }
        else
        {
            // Clearing the Glide target keeps a recycled holder from showing a banner left over
            // from the row it was last bound to.
            Glide.with(holder.liveBinding.getRoot()).clear(holder.liveBinding.ivSpecialBanner);
            holder.liveBinding.setData(null);
        }
    }

    public interface OnWatchClickListener {
        void onWatchClick(ExamSpecialModel epSpecial);
    }
}
