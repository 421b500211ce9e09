/*
 * Shows instructors with a picture and a name, and on a tap opens that instructor's details in the
 * host activity the adapter was built with. The click handler reads the currently selected
 * instructor as JSON from app preferences and skips the move when the tapped one has the same id.
 * Otherwise it checks whether the context is MainActivity, CourseActivity or
 * FitAppSliderCourseActivity, then calls setSelectedInstructor and then
 * moveToInstructorDetailsFragment. In any other context, a tap does nothing.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.utils.AppUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class InstructorAdapter extends RecyclerView.Adapter<InstructorAdapter.InstructorViewHolder> {

    /**
     * Used to inflate rows, load pictures and read preferences. Its concrete type also decides
     * which host is notified on a tap.
     */
    Context mContext;
    List<InstructorDataItem> items;
    /**
     * Read in the holder constructor, not in onBindViewHolder, so each holder's verified badge is
     * fixed when the holder is created.
     */
    boolean showVerified;
    /**
     * Set only by the four-argument constructor; the three-argument one leaves it null.
     */
    CourseListListener courseListListener;

    public InstructorAdapter(Context mContext, List<InstructorDataItem> items, CourseListListener courseListListener, boolean showVerified) {
        this.mContext = mContext;
        this.items = items;
        this.showVerified = showVerified;
        this.courseListListener = courseListListener;
    }

    /**
     * Takes an ArrayList and no listener; otherwise it stores the same fields as the first
     * constructor.
     */
    public InstructorAdapter(Context mContext, ArrayList<InstructorDataItem> items, boolean showVerified) {
        this.mContext = mContext;
        this.items = items;
        this.showVerified = showVerified;
    }

    public class InstructorViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mainLayout;
        CircleImageView image;
        TextView name, feature;
        ImageView verified;

        public InstructorViewHolder(View view) {
            super(view);
            this.mainLayout = view.findViewById(R.id.main_layout);
            this.image = view.findViewById(R.id.image);
            this.name = view.findViewById(R.id.name);
            this.feature = view.findViewById(R.id.features);
            this.verified = view.findViewById(R.id.verified);

            // The selected state lets marquee-ellipsized text scroll. It is set once per holder
            // because it stays set across rebinds.
            name.setSelected(true);
            feature.setSelected(true);

            if(showVerified){
                verified.setVisibility(View.VISIBLE);
            }else {
                verified.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public InstructorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_instructor, parent,
                false);
        return new InstructorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InstructorViewHolder holder, int position) {
        final InstructorDataItem item = items.get(position);

        // The app logo is shown as a placeholder until the picture loads; no separate error image
        // is set.
        Glide.with(mContext).load(item.getPicture())
                .placeholder(R.drawable.app_logo)
                .into(holder.image);

        // The name is set from the item's name on every bind.
        holder.name.setText(item.getName());
        // The features line is hidden on every bind and never gets text.
        holder.feature.setVisibility(View.GONE);

        holder.mainLayout.setOnClickListener(view -> {
            // When nothing is stored under the key, the empty default skips the id check and the
            // move goes ahead.
            String selectedDataString = AppUtil.getAppPreferences(mContext).getString("SELECTED_INSTRUCTOR", "");
            if(!selectedDataString.equals("")){
                InstructorDataItem dataItem = new Gson().fromJson(selectedDataString, new TypeToken<InstructorDataItem>() {
                }.getType());
                Timber.e("Selected: %s , current %s", item.getId(), selectedDataString);
                // Already showing this instructor
                if(dataItem.getId().equals(item.getId())) return;
            }

            // Each host gets the selection before the move, in the same order. For example,
            // tapping id 7 while preferences hold id 7 returns early, and tapping id 8 sets item 8
            // and moves to its details.
            if(mContext instanceof MainActivity) {
                ((MainActivity) mContext).setSelectedInstructor(item);
                ((MainActivity) mContext).moveToInstructorDetailsFragment(item.getId());
            } else if(mContext instanceof CourseActivity){
                ((CourseActivity) mContext).setSelectedInstructor(item);
                ((CourseActivity) mContext).moveToInstructorDetailsFragment(item.getId());
            }else if(mContext instanceof FitAppSliderCourseActivity){
                ((FitAppSliderCourseActivity) mContext).setSelectedInstructor(item);
                ((FitAppSliderCourseActivity) mContext).moveToInstructorDetailsFragment(item.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor. That list must be non-null, or this call
        // throws.
        return items.size();
    }

}
