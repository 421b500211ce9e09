/*
 * Shows a list of instructors as cards with a photo and a name, and passes a tap on any card to
 * the hosting main activity along with that instructor's id, type, param and name. The adapter
 * keeps the list it is given and reads it by position on each bind. The verified badge is shown or
 * hidden for every card at once, from the flag set at construction.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.InstructorDataItem;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UpTeacherAdapter extends RecyclerView.Adapter<UpTeacherAdapter.InstructorViewHolder> {

    Context mContext;
    List<InstructorDataItem> items;
    boolean showVerified;

    /**
     * The context must be a MainActivity, because the click handler casts it to one; any other
     * context makes the first tap throw ClassCastException.
     */
    public UpTeacherAdapter(Context mContext, List<InstructorDataItem> items, boolean showVerified) {
        this.mContext = mContext;
        this.items = items;
        this.showVerified = showVerified;
    }

    @NonNull
    @Override
    public InstructorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        View view = mLayoutInflater.inflate(R.layout.teacher_card, parent, false);
        return new InstructorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InstructorViewHolder holder, int position) {
        InstructorDataItem item = items.get(position);

        Glide.with(mContext).load(item.getPicture()).into(holder.image);

        holder.name.setText(item.getName());
        // The feature line is hidden on every bind, so the id written into it is not on screen.
        holder.feature.setVisibility(View.GONE);
        holder.feature.setText(item.getId());
        holder.mainLayout.setOnClickListener(view -> {
            ((MainActivity) (mContext)).openTeacherDetailsActivity(item.getId(), item.getType(), item.getParam(), item.getName());
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class InstructorViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainLayout;
        CircleImageView image;
        TextView name;
        TextView feature;
        ImageView verified;


        public InstructorViewHolder(@NonNull View itemView) {
            super(itemView);

            mainLayout = itemView.findViewById(R.id.main_layout);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            feature = itemView.findViewById(R.id.features);
            verified = itemView.findViewById(R.id.verified);

            // Selecting the text views lets them scroll their text when the layout sets marquee
            // ellipsizing.
            name.setSelected(true);
            feature.setSelected(true);

            // The holder is an inner class and reads the adapter's flag, so the badge is decided
            // once per holder rather than on each bind.
            if(showVerified)
                verified.setVisibility(View.VISIBLE);
            else
                verified.setVisibility(View.GONE);
        }

    }

}
