/*
 * Lists store products in a RecyclerView and loads each image with Glide. Tapping the card or the
 * buy button opens StoreActivity with the product as the "data" extra. A share area forwards the
 * product title to an optional DynamicLinkListener. The share area is hidden when the adapter's
 * context is a StudyMaterialActivity, TeachersActivity or HomeStoreActivity.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.model.ProductDataItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.ViewHolder> {

    private Context context;
    private List<ProductDataItem> products;
    private DynamicLinkListener dynamicLinkListener;

    /**
     * Without a DynamicLinkListener, tapping share does nothing.
     */
    public StoreAdapter(List<ProductDataItem> products, Context context) {
        this.products = products;
        this.context = context;
        this.dynamicLinkListener = null;
    }

    public StoreAdapter(List<ProductDataItem> products, Context context, DynamicLinkListener dynamicLinkListener) {
        this.products = products;
        this.context = context;
        this.dynamicLinkListener = dynamicLinkListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.element_store_product, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.text.setText(products.get(i).getTitle());
        // DiskCacheStrategy.ALL keeps both the downloaded source and the transformed result on
        // disk, so rebinding a recycled row can reuse the cached image.
        Glide.with(context)
                .load(products.get(i).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.image);
        // The buy button and the card do the same thing; each handler captures the bind-time
        // position i and reads the product from the list only when tapped.
        viewHolder.buy.setOnClickListener(v -> {
            Intent intent = new Intent(context, StoreActivity.class);
            // Putting the item into an Intent extra requires ProductDataItem to be Serializable or
            // Parcelable.
            intent.putExtra("data", products.get(i));
            context.startActivity(intent);
        });
        viewHolder.cardLayout.setOnClickListener(v -> {
            Intent intent = new Intent(context, StoreActivity.class);
            intent.putExtra("data", products.get(i));
            context.startActivity(intent);
        });
        viewHolder.shareLayout.setOnClickListener(view -> {
            share(i);
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView text;
        private Button buy;
        private CardView cardLayout;
        private LinearLayout shareLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.cardLayout = itemView.findViewById(R.id.cardLayout);
            this.image = itemView.findViewById(R.id.image);
            this.text = itemView.findViewById(R.id.title);
            this.buy = itemView.findViewById(R.id.buyButton);
            this.shareLayout = itemView.findViewById(R.id.share_layout);

            // Share visibility is decided once per holder from the adapter's context, not per
            // product; in any other context the share area keeps the visibility set in the layout.
            if (context instanceof StudyMaterialActivity) {
                shareLayout.setVisibility(View.GONE);
            } else if (context instanceof TeachersActivity) {
                shareLayout.setVisibility(View.GONE);
            } else if (context instanceof HomeStoreActivity) {
                shareLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the title is shared, through shareWithoutLink; with no listener the tap is ignored.
     */
    private void share(int i) {
        if (dynamicLinkListener != null) {
            dynamicLinkListener.shareWithoutLink(products.get(i).getTitle());
        }
    }
}
