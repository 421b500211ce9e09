/*
 * Lists the tool entries in a RecyclerView. Each row shows an icon and a title, with either a
 * switch or an arrow. Rows are bound from the ToolsItem list, but what a tap opens depends only on
 * the row's position, not on the item.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.AlarmSetActivity;
import com.tornevo.core.activity.BmiActivity;
import com.tornevo.core.activity.BodyFatActivity;
import com.tornevo.core.listener.ToolsListener;
import com.tornevo.core.model.ToolsItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ToolsAdapter extends RecyclerView.Adapter<ToolsAdapter.ToolsViewHolder> {
    Context mContext;
    List<ToolsItem> items;
    ToolsListener toolsListener;


    public ToolsAdapter(Context mContext, List<ToolsItem> items, ToolsListener toolsListener) {
        this.mContext = mContext;
        this.items = items;
        this.toolsListener = toolsListener;
    }

    @NonNull
    @Override
    public ToolsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ToolsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tools, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ToolsViewHolder holder, int position) {
        ToolsItem item = items.get(position);
        // Toggle items show the switch in place of the arrow. Both visibilities are set on each
        // bind because holders are reused.
        if (item.isToggle()) {
            holder.toggle.setVisibility(View.VISIBLE);
            holder.enter.setVisibility(View.GONE);
        } else {
            holder.toggle.setVisibility(View.GONE);
            holder.enter.setVisibility(View.VISIBLE);
        }
        holder.image.setImageResource(item.getImageId());
        holder.title.setText(item.getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ToolsViewHolder extends RecyclerView.ViewHolder {
        Switch toggle;
        ImageView enter;
        CircleImageView image;
        RelativeLayout mainLayout;
        TextView title;

        public ToolsViewHolder(@NonNull View itemView) {
            super(itemView);
            image = (CircleImageView) itemView.findViewById(R.id.image);
            title = (TextView) itemView.findViewById(R.id.title);
            enter = (ImageView) itemView.findViewById(R.id.enter);
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.main_layout);
            toggle = (Switch) itemView.findViewById(R.id.switch_button);
            // The switch starts hidden, and onBindViewHolder shows it again for toggle items.
            toggle.setVisibility(View.GONE);
            // Taps on the switch do nothing beyond the widget's own toggling.
            toggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // The screen opened depends only on the row's position: 0 opens the BMI screen, 1 the
            // body fat screen and 2 the alarm screen. Any other position opens nothing, including
            // RecyclerView.NO_POSITION (-1) while the list is being updated. Reordering the list
            // therefore changes what each row opens.
            mainLayout.setOnClickListener(v -> {
                switch (getAdapterPosition()) {
                    case 0:
                        mContext.startActivity(new Intent(mContext, BmiActivity.class));
                        break;
                    case 1:
                        mContext.startActivity(new Intent(mContext, BodyFatActivity.class));
                        break;
                    case 2:
                        mContext.startActivity(new Intent(mContext, AlarmSetActivity.class));
                        break;
                }
            });
        }
    }
}
