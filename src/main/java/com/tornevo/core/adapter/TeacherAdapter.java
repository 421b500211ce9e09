/*
 * Shows instructors as cards with a photo and a name. Tapping a card asks the hosting
 * TeachersActivity to open the details for that instructor's id. The verified badge is shown or
 * hidden for every row alike, based on the showVerified flag given at construction.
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
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.model.InstructorDataItem;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TeacherAdapter extends RecyclerView.Adapter<TeacherAdapter.InstructorViewHolder> {

    Context mContext;
    List<InstructorDataItem> items;
    boolean showVerified;

    public TeacherAdapter(Context mContext, List<InstructorDataItem> items, boolean showVerified) {
        this.mContext = mContext;
        this.items = items;
        this.showVerified = showVerified;
    }

    @NonNull
    @Override
    public InstructorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.teacher_card, parent, false);
        return new InstructorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InstructorViewHolder holder, int position) {

        InstructorDataItem item = items.get(position);
        // Glide loads the instructor's picture into the circular image view, using the adapter's
        // context for the request.
        Glide.with(mContext).load(item.getPicture()).into(holder.image);
        holder.name.setText(item.getName());
        // The features label is always hidden, yet it still gets the instructor id as its text.
        holder.feature.setVisibility(View.GONE);
        holder.feature.setText(item.getId());
        // The context is cast to TeachersActivity only when a row is tapped, so the adapter must
        // be created with that activity as its context or the tap throws ClassCastException.
        holder.mainLayout.setOnClickListener(v -> {
            ((TeachersActivity) mContext).openTeacherDetailsActivity(item.getId());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class InstructorViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainLayout;
        CircleImageView image;
        TextView name, feature;
        ImageView verified;

        public InstructorViewHolder(@NonNull View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.main_layout);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            feature = itemView.findViewById(R.id.features);
            verified = itemView.findViewById(R.id.verified);
            // Selecting a TextView is what lets marquee ellipsizing scroll its text; without a
            // marquee setting in the layout it has no visible effect.
            name.setSelected(true);
            feature.setSelected(true);

            // The badge depends only on the adapter-wide flag, so it is set once when the holder
            // is created and never changed per item.
            if (showVerified) {
                verified.setVisibility(View.VISIBLE);
            } else {
                verified.setVisibility(View.GONE);
            }
        }
    }
}
