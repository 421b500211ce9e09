/*
 * Shows course rows with a name, an optional lesson count and a thumbnail. A tap hands the course
 * to the screen that owns the list. The target is chosen by the runtime type of the Context passed
 * in: CourseActivity, QRScannerActivity, SearchActivity or MainActivity. The checks run in that
 * order and the first match wins. Any other Context type makes the tap do nothing, apart from the
 * log line.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.Tools;

import java.util.ArrayList;

import timber.log.Timber;

public class MyCourseItemRecyclerAdapter extends RecyclerView.Adapter<MyCourseItemRecyclerAdapter.ItemViewHolder> {
    /**
     * Public static tag string. It is not read anywhere in the code shown here.
     */
    public static String TAG = "MyCourseItemRecyclerApapter";
    /**
     * Typed as Context, but the click handler casts it to one of four activity classes. It also
     * supplies resources for the lesson label.
     */
    private Context activity;
    private ArrayList<CourseModel> arrayList;

    /**
     * Package-private constructor, so only classes in this package can create the adapter.
     */
    MyCourseItemRecyclerAdapter(Context actv, ArrayList<CourseModel> arlst) {
        this.activity = actv;
        this.arrayList = arlst;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_row_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        viewHolder.itemLabel.setText(arrayList.get(position).getCourseName());
        // The lesson count label is only filled when the value is non-null and non-empty;
        // otherwise it is cleared.
        viewHolder.totalvideo.setText("");
        if(arrayList.get(position).getTotal_lesson()!=null) {
            if (!arrayList.get(position).getTotal_lesson().isEmpty()) {
                // The label is the lesson count, a space, and the R.string.lessons text. For
                // example, a total of "12" becomes "12" followed by a space and that string.
                viewHolder.totalvideo.setText(arrayList.get(position).getTotal_lesson() + " " + this.activity.getResources().getString(R.string.lessons));
            }
        }
        // Loads the course thumbnail URL into the row image through the shared Tools helper.
        Tools.displayImageOriginal(activity, viewHolder.imageView, arrayList.get(position).getCourseThumbnail());
        viewHolder.cardView.setOnClickListener(v -> {
            Timber.e("onClick: Clicked");
                // The item is looked up by the position captured when the row was bound, then
                // passed in whatever form the target activity's method expects.
                if (activity instanceof CourseActivity) {
                    ((CourseActivity) activity).nextActivity(arrayList.get(position), arrayList.get(position).getId(), arrayList.get(position).getTest_series_id(),arrayList.get(position).getIsPaid());
                } else if (activity instanceof QRScannerActivity) {
                    ((QRScannerActivity) activity).nextActivity(arrayList.get(position).getId(), arrayList.get(position).getTest_series_id());
                } else if (activity instanceof SearchActivity) {
                    // Only "1" (paid) and "0" (free) are acted on. A paid course goes to
                    // paidCourseActivity. A free course is first stored as the selected course and
                    // then shown in the detail fragment, in that order. Any other value does
                    // nothing. Calling equals on the constant keeps a null isPaid from throwing.
                    if ("1".equals(arrayList.get(position).getIsPaid()))
                        ((SearchActivity) MyCourseItemRecyclerAdapter.this.activity).paidCourseActivity(arrayList.get(position).getId(),arrayList.get(position).getTest_series_id(),arrayList.get(position).getIsPaid());
                    else if ("0".equals(arrayList.get(position).getIsPaid())) {
                        ((SearchActivity) MyCourseItemRecyclerAdapter.this.activity).setSelectedCourse(arrayList.get(position));
                        ((SearchActivity) MyCourseItemRecyclerAdapter.this.activity).moveToCourseDetailFragment();
                    }
                } else if (activity instanceof MainActivity) {
                    ((MainActivity) activity).nextActivity(arrayList.get(position), arrayList.get(position).getId(),arrayList.get(position).getTest_series_id(),arrayList.get(position).getIsPaid());
                }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up the four row views once per holder so bind calls can reuse them.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView itemLabel;
        private CardView cardView;
        private ImageView imageView;
        private TextView totalvideo;

        ItemViewHolder(View itemView) {
            super(itemView);
            itemLabel =  itemView.findViewById(R.id.item_label);
            cardView =  itemView.findViewById(R.id.cardviewrow);
            imageView =  itemView.findViewById(R.id.exam_icon);
            totalvideo =  itemView.findViewById(R.id.item_label_video);
        }
    }
}
