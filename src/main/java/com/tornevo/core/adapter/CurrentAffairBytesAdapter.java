/*
 * Pages through current-affair image cards, loading each card's image URL with Glide and full disk
 * caching. The adapter reads the list it was given directly. A caller appends models to that list
 * and then calls updateList to refresh the page count. When the last page is instantiated, the
 * adapter asks the listener to load more, which pulls in further items as the user swipes toward
 * the end.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.tornevo.core.R;
import com.tornevo.core.listener.CurrentAffairBytesListener;
import com.tornevo.core.model.CurrentAffairBytesModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class CurrentAffairBytesAdapter extends PagerAdapter {


    private Activity activity;
    private CurrentAffairBytesListener currentAffairBytesListener;
    private List<CurrentAffairBytesModel> currentAffairBytesModels;
    private LayoutInflater mLayoutInflater;
    private boolean endReached;

    /**
     * These hold only the most recently instantiated page, because each instantiateItem call
     * overwrites them.
     */
    private CardView cardview;
    private ImageView image;
    private View itemView;

    public static final String TAG = "BytesAdapter";

    public CurrentAffairBytesAdapter(Activity activity, CurrentAffairBytesListener currentAffairBytesListener, List<CurrentAffairBytesModel> currentAffairBytesModels, boolean endReached) {
        this.activity = activity;
        this.currentAffairBytesListener = currentAffairBytesListener;
        this.currentAffairBytesModels = currentAffairBytesModels;
        this.mLayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.endReached = endReached;
    }

    public void updateList(){
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return currentAffairBytesModels.size();
    }

    @Override
    public boolean isViewFromObject(View view, @NonNull Object object) {
        // instantiateItem returns the inflated view itself as the page key, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the root of element_current_affair_bytes to be a CardView; any other
        // root type throws ClassCastException.
        container.removeView((CardView) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        itemView = mLayoutInflater.inflate(R.layout.element_current_affair_bytes, container, false);
        cardview = (CardView) itemView.findViewById(R.id.cardview);
        image = (ImageView) itemView.findViewById(R.id.image);

        Glide.with(activity).load(currentAffairBytesModels.get(position).getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(image);

        container.addView(itemView);

        int lastItemPosition = currentAffairBytesModels.size();

        // Example: with 10 models, instantiating position 9 calls loadMore(10, 9). ViewPager
        // builds neighbouring pages ahead of time, so this can fire before the user actually
        // reaches the last card.
        if (lastItemPosition - position == 1){
            currentAffairBytesListener.loadMore(currentAffairBytesModels.size(),position);
        }

        return itemView;
    }
}
