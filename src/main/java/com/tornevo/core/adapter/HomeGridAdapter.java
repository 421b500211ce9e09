/*
 * Shows grid tiles in a RecyclerView. Each tile takes its name, image, background and side padding
 * from a GridModel, and a tap goes to an optional listener along with the name, the position and
 * the item id.
 */
package com.tornevo.core.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class HomeGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GridModel> items;
    private Context ctx;
    /**
     * Optional; taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener;
    private LinearLayout.LayoutParams params;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped view, the item name, the adapter position and the model's item id.
         */
        void onItemClick(View view, String obj, int pos, int id);
    }

    /**
     * Keeps the caller's list, so later changes to it show once the caller notifies the adapter.
     */
    public HomeGridAdapter(Context context, List<GridModel> items) {
        this.items = items;
        ctx = context;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private CardView lyt_parent;
        private TextView title;

        public OriginalViewHolder(View v) {
            super(v);
            image = (ImageView) v.findViewById(R.id.image);
            lyt_parent = (CardView) v.findViewById(R.id.lyt_parent);
            title = (TextView) v.findViewById(R.id.title);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        // Every row uses this one holder type, so the instanceof check in onBindViewHolder always
        // passes.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_home_grid, parent, false);
        return new OriginalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof OriginalViewHolder) {
            OriginalViewHolder view = (OriginalViewHolder) holder;

            view.title.setText(items.get(position).getName());
            Tools.displayImageOriginal(ctx, view.image, items.get(position).getImage());
            // The model's background value is used as a drawable resource id. The padding value is
            // applied as pixels on the left and right only.
            view.lyt_parent.setBackground(ctx.getResources().getDrawable(items.get(position).getBackgroundColor()));
            view.image.setPadding(items.get(position).getPadding(), 0, items.get(position).getPadding(), 0);

            // The listener reads the item at the position captured when the row was bound.
            view.lyt_parent.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, items.get(position).getName(), position, items.get(position).getItemID());
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

}
