/*
 * Lists exams as cards with a name, a lesson count and a logo, and opens the free course screen
 * for the tapped exam. The constructor is package-private, so only code in this package can create
 * the adapter. Each tap sends the exam's id and name as extras to FreeCourseActivity.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.utils.Tools;

import java.util.ArrayList;

public class ItemRecyclerViewAdapter extends RecyclerView.Adapter<ItemRecyclerViewAdapter.ItemViewHolder> {
        /**
         * Stored by reference. Rows read it by position when bound and again when tapped.
         */
        private ArrayList<YoutubeClassExamListModel> arrayList;
        private Context context;

        ItemRecyclerViewAdapter(Context context, ArrayList<YoutubeClassExamListModel> arrayList) {
            this.context = context;
            this.arrayList = arrayList;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_row_layout,
                    parent, false);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
            holder.itemLabel.setText(arrayList.get(position).getExam_name());
            // The count is joined to a text suffix, so a total of 12 shows as "12 lessons".
            holder.totalvideo.setText(arrayList.get(position).getTotalvideos() + " lessons");

            // The logo loads through the adapter's stored context, not the parent view's context.
            Tools.displayImageOriginal(this.context, holder.imageView, arrayList.get(position).getExam_logo());

            // The listener looks the item up by the position captured at bind time. A tap
            // therefore opens whatever the list holds at that index when the tap happens.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FreeCourseActivity.class);
                    intent.putExtra("examid", arrayList.get(position).getId());
                    intent.putExtra("examName", arrayList.get(position).getExam_name());
                    context.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        /**
         * Looks up its four views once per holder, so each bind only fills in their content.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            private TextView itemLabel;
            private CardView cardView;
            private ImageView imageView;
            private TextView totalvideo;

            ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                itemLabel = itemView.findViewById(R.id.item_label);
                cardView = (CardView) itemView.findViewById(R.id.cardviewrow);
                imageView = itemView.findViewById(R.id.exam_icon);
                totalvideo = itemView.findViewById(R.id.item_label_video);

            }
        }
    }
