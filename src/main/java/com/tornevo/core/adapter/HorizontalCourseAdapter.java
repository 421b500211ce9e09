/*
 * Shows home courses in a horizontal RecyclerView in one of two card styles, recorded or live, and
 * the constructor flag fixes that style for every row. Binding loads the thumbnail with Glide,
 * sets a scrolling title and a button label. Both the card and the button send taps to one
 * handler, which opens a course with isPaid "1" or shows MainActivity's payment sheet.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.databinding.HorizontalHomeLiveCourseItemBinding;
import com.tornevo.core.databinding.HorizontalHomeRecordedCourseItemBinding;
import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;

import java.util.List;

import timber.log.Timber;

public class HorizontalCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<CourseModel> models;
    private MainActivity activity;
    /**
     * Chooses both the holder type and the bind method. It is set only in the constructor, so
     * creation and binding always agree.
     */
    private boolean recorded;

    public HorizontalCourseAdapter(List<CourseModel> models, MainActivity activity, boolean recorded) {
        this.models = models;
        this.activity = activity;
        this.recorded = recorded;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (recorded)
            return new RecordedViewHolder(HorizontalHomeRecordedCourseItemBinding.inflate(inflater, parent, false));
        else
            return new NormalViewHolder(HorizontalHomeLiveCourseItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseModel model = models.get(position);
        Timber.e(model.toString());
        // The casts hold because every holder was created under the same recorded value.
        if (recorded) bindRecordedItem((RecordedViewHolder) holder, model);
        else bindNormalItem((NormalViewHolder) holder, model);
    }

    private void bindNormalItem(NormalViewHolder holder, CourseModel model) {
        Glide.with(holder.itemView.getContext()).load(model.getCourseThumbnail()).into(holder.binding.liveThumbnail);

        holder.binding.liveTitle.setText(model.getCourseName());
        // setSelected(true) is what starts marquee scrolling if the title view is set to marquee.
        holder.binding.liveTitle.setSelected(true);

        // The button reads view course when isPaid is "1" or the price is "0" or "-3", and buy
        // course otherwise; for example, isPaid "0" with price "499" shows buy course. The third
        // test calls equals on the price, so the price must be non-null whenever the first two
        // tests fail.
        if ("1".equals(model.getIsPaid()) || "0".equals(model.getPrice()) || model.getPrice().equals("-3")) {
            holder.binding.liveViewButton.setText(activity.getResources().getString(R.string.view_course));
        } else {
            holder.binding.liveViewButton.setText(activity.getResources().getString(R.string.buy_course));
        }

        holder.binding.liveMain.setOnClickListener(view -> {
            onClickLive(model);
        });

        holder.binding.liveViewButton.setOnClickListener(view -> {
            onClickLive(model);
        });
    }

    /**
     * Opening depends only on isPaid being "1". Any other value, whatever the price, shows the
     * payment sheet with the course id parsed as an int, so an id that is not a number throws
     * NumberFormatException.
     */
    private void onClickLive(CourseModel model) {
        if ("1".equals(model.getIsPaid())) {
            activity.nextActivity(model.getId(), model.getTest_series_id(), model.getIsPaid());
        } else {
            activity.showBottomPaymentDialog(Integer.parseInt(model.getId()), 1, model.getCourseName(), model.getPrice(), activity);
        }
    }

    /**
     * Same steps as bindNormalItem, applied to the recorded card's views.
     */
    private void bindRecordedItem(RecordedViewHolder holder, CourseModel model) {
        Glide.with(holder.itemView.getContext()).load(model.getCourseThumbnail()).into(holder.binding.recordedThumbnail);

        holder.binding.recordedTitle.setText(model.getCourseName());
        holder.binding.recordedTitle.setSelected(true);

        if ("1".equals(model.getIsPaid()) || "0".equals(model.getPrice()) || model.getPrice().equals("-3")) {
            holder.binding.recordedViewButton.setText(activity.getResources().getString(R.string.view_course));
        } else {
            holder.binding.recordedViewButton.setText(activity.getResources().getString(R.string.buy_course));
        }

        holder.binding.recordedMain.setOnClickListener(view -> {
            onClickRecorded(model);
        });

        holder.binding.recordedViewButton.setOnClickListener(view -> {
            onClickRecorded(model);
        });
    }

    /**
     * Same rule as onClickLive: only isPaid "1" opens the course.
     */
    private void onClickRecorded(CourseModel model) {
        if ("1".equals(model.getIsPaid())) {
            activity.nextActivity(model.getId(), model.getTest_series_id(), model.getIsPaid());
        } else {
            activity.showBottomPaymentDialog(Integer.parseInt(model.getId()), 1, model.getCourseName(), model.getPrice(), activity);
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Holds the view binding, so binds reach the card's views without lookups.
     */
    class RecordedViewHolder extends RecyclerView.ViewHolder {

        HorizontalHomeRecordedCourseItemBinding binding;

        public RecordedViewHolder(HorizontalHomeRecordedCourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class NormalViewHolder extends RecyclerView.ViewHolder {

        HorizontalHomeLiveCourseItemBinding binding;

        public NormalViewHolder(HorizontalHomeLiveCourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
