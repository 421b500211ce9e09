/*
 * Lists diet records in a RecyclerView with alternating row colors, a title and a computed view
 * count. Tapping either the row or its view-PDF button passes the record to the registered
 * OnViewPdfClickListener; the row simply triggers the button's click. The share row is hidden when
 * each holder is built. Its handler checks read-storage permission before sharing the title and
 * PDF link, and runs only if something shows that row again.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.utils.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class DietAdapter extends RecyclerView.Adapter<DietAdapter.ViewHold> {
    private OnViewPdfClickListener onViewPdfClickListener;
    private List<AllRecordModel> list;
    private Context context;
    private Activity activity;

    public DietAdapter(Context context, List<AllRecordModel> list,Activity activity) {
        this.context = context;
        this.list = list;
        this.activity = activity;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.element_diet, parent, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        AllRecordModel caModel = list.get(position);
        // A color is set on every bind because recycled holders keep the background from their
        // previous position.
        switch (position % 2) {
            case 0:
                holder.layout.setBackgroundColor(context.getResources().getColor(R.color.white));
                break;
            case 1:
                holder.layout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                break;
        }
        holder.name.setText(caModel.getTitle());
        setViews(holder,position,caModel);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHold extends RecyclerView.ViewHolder {
        TextView name;
        LinearLayout layout, btnViewPdf, shareLayout;
        TextView viewCount;

        ViewHold(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.ca_item_name);
            layout = itemView.findViewById(R.id.ca_study_item_layout);
            btnViewPdf = itemView.findViewById(R.id.btn_view_pdf);
            viewCount = itemView.findViewById(R.id.view_count);
            shareLayout = itemView.findViewById(R.id.share_layout);
            shareLayout.setVisibility(View.GONE);

            btnViewPdf.setOnClickListener(v -> {
                // The position check skips holders whose item is being removed or not yet laid
                // out. Nothing happens while no listener is registered.
                if (onViewPdfClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onViewPdfClickListener.onViewClick(list.get(getAdapterPosition()));
                }
            });

            layout.setOnClickListener(v -> {
                // callOnClick runs the button's listener directly, so row taps and button taps
                // share one path to the listener.
                btnViewPdf.callOnClick();
            });

            shareLayout.setOnClickListener(v -> {
                if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    String shareText = context.getResources().getString(R.string.diet) + " \"" + list.get(getAdapterPosition()).getTitle() + "\" \n"
                            + list.get(getAdapterPosition()).getPdfLink() + "\n" + context.getResources().getString(R.string.download_app);
                    Timber.e("Link - %s",list.get(getAdapterPosition()).getPdfLink());
                    Timber.e("text - %s",shareText);
                    AppUtil.share(context, shareText);
                } else {
                    // Request code 9 is delivered to the activity's permission result callback.
                    // Nothing here retries the share after a grant.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 9);
                }
            });
        }
    }

    public interface OnViewPdfClickListener {
        void onViewClick(AllRecordModel caModel);
    }

    public void setOnViewPdfClickListener(OnViewPdfClickListener onViewPdfClickListener) {
        this.onViewPdfClickListener = onViewPdfClickListener;
    }

    // Shown view count grows with the days passed since a fixed start date
    public void setViews(ViewHold holder, int position, AllRecordModel caModel){
        // If parsing the fixed date fails, compareOn keeps the current time. The count is the
        // dateDiff result times a multiplier chosen by row parity, plus the record id.
        Date compareOn = Calendar.getInstance().getTime();
        try {
            compareOn = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long value = AppUtil.dateDiff(compareOn, Calendar.getInstance().getTime());
        int itemPosition = position;
        long views = 0;
        // Example: a dateDiff result of 3 gives 6735 at an even position and 6828 at an odd one. A
        // record with id "12" on an even row shows 6747.
        if (itemPosition % 2 == 0){
            views = value * (2245);
        }else {
            views = value * (2276);
        }
        // Long.parseLong throws NumberFormatException if the record id is not a plain integer
        // string.
        long total = views + Long.parseLong(caModel.getId());
        System.out.println(views);
        // The cap compares views without the id. Even rows therefore show view_cap from a
        // difference of 45 (101025), and odd rows from 44 (100144).
        if (views >= 100000){
            holder.viewCount.setText(R.string.view_cap);
        }else {
            holder.viewCount.setText(String.valueOf(total));
        }
    }
}
