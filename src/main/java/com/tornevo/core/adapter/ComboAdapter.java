/*
 * Shows combo offers as cards with a title, three features, a description and a thumbnail. Tapping
 * the card, or the button that forwards to it, opens a payment dialog on the host activity when
 * that host is one of the supported types. The comboListener is stored but never read in this
 * adapter. updateList lets a caller redraw every row after changing the list it passed in.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.listener.ComboListener;
import com.tornevo.core.model.ComboModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class ComboAdapter extends RecyclerView.Adapter<ComboAdapter.SingleItemRowHolder> {
    public static final String TAG = "ComboAdapter";

    /**
     * Kept by reference, so a caller changes this same list and then calls updateList.
     */
    private List<ComboModel> ComboModelArrayList;
    private Activity activity;
    private ComboListener comboListener;

    public ComboAdapter(Activity activity, ComboListener comboListener, List<ComboModel> ComboModelArrayList) {
        this.ComboModelArrayList = ComboModelArrayList;
        this.activity = activity;
        this.comboListener = comboListener;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_combo, viewGroup, false);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        final ComboModel singleItem = ComboModelArrayList.get(i);

        holder.name.setText(singleItem.getTitle());
        holder.feature1.setText(singleItem.getFeature1());
        holder.feature2.setText(singleItem.getFeature2());
        holder.feature3.setText(singleItem.getFeature3());
        holder.description.setText(singleItem.getDescription());


        // skipMemoryCache(true) makes every bind take the thumbnail from the disk cache or the
        // network, never from the in-memory cache.
        Glide
                .with(activity)
                .load(singleItem.getImageLink())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(holder.thumbnail);

        holder.comboCardView.setOnClickListener(v -> {
            // Only CourseActivity, MainActivity and ExampurStyleCourseActivity hosts get a payment
            // dialog; in any other activity the tap does nothing.
            if (activity instanceof CourseActivity){
                ((CourseActivity) activity).showBottomPaymentDialog(Integer.parseInt(singleItem.getId()),singleItem.getPrice(), this.activity);
            }else if (activity instanceof MainActivity){
                ((MainActivity) activity).showBottomPaymentDialog(Integer.parseInt(singleItem.getId()),singleItem.getPrice(), this.activity);
            }else if (activity instanceof ExampurStyleCourseActivity){
                ((ExampurStyleCourseActivity) activity).showBottomPaymentDialog(Integer.parseInt(singleItem.getId()),singleItem.getPrice(), this.activity);
            }
        });


        // A price of "-3" hides the button; it is made visible first, so a recycled row does not
        // keep it hidden for another combo.
        holder.comboButton.setVisibility(View.VISIBLE);
        if (singleItem.getPrice().equals("-3")) {
            holder.comboButton.setVisibility(View.GONE);
        }

        // The button does no work of its own; callOnClick runs the card's listener, so both take
        // the same payment path.
        holder.comboButton.setOnClickListener(v -> {
            holder.comboCardView.callOnClick();
        });
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        private CardView comboCardView;
        private ImageView thumbnail;
        private TextView name, viewDetails, feature1, feature2, feature3, description;
        private Button comboButton;

        public SingleItemRowHolder(View view) {
            super(view);
            this.comboCardView = view.findViewById(R.id.combo_cardview);
            this.thumbnail = view.findViewById(R.id.thumbnail);
            this.name = view.findViewById(R.id.name);
            this.viewDetails = view.findViewById(R.id.view_details);
            this.feature1 = view.findViewById(R.id.feature_1);
            this.feature2 = view.findViewById(R.id.feature_2);
            this.feature3 = view.findViewById(R.id.feature_3);
            this.description = view.findViewById(R.id.description);
            this.comboButton = view.findViewById(R.id.combo_button);
        }
    }

    /**
     * Redraws every row, because notifyDataSetChanged marks all items as changed.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ComboModelArrayList.size();
    }
}
