/*
 * Lists current-affairs articles in a RecyclerView, showing each title and a computed view count.
 * Tapping a row forwards the item to the registered OnViewPdfClickListener. The share row builds
 * share text from the item's title and PDF link once write-storage permission is granted, and
 * otherwise asks the activity for that permission. The share handler reads occurance and activity,
 * and only the four-argument constructor sets them.
 */
package com.tornevo.core.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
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
import com.tornevo.core.model.CaModel;
import com.tornevo.core.utils.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class CurrentAffairAdapter extends RecyclerView.Adapter<CurrentAffairAdapter.ViewHold> {
    private OnViewPdfClickListener onViewPdfClickListener;
    private List<CaModel> list;
    private Context context;
    private String occurance;
    private Activity activity;

    public CurrentAffairAdapter(Context context, List<CaModel> list) {
        this.context = context;
        this.list = list;
    }

    public CurrentAffairAdapter(Context context, List<CaModel> list,String occurance,Activity activity) {
        this.context = context;
        this.list = list;
        this.occurance = occurance;
        this.activity = activity;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.element_current_affairs, parent, false);
        // Replaces the inflated layout params so each row fills the list width and wraps its
        // content height.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        CaModel caModel = list.get(position);
        Timber.e(caModel.toString());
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
        TextView buttonName,viewCount;

        ViewHold(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.ca_item_name);
            layout = itemView.findViewById(R.id.ca_study_item_layout);
            btnViewPdf = itemView.findViewById(R.id.btn_view_pdf);
            viewCount = itemView.findViewById(R.id.view_count);
            shareLayout = itemView.findViewById(R.id.share_layout);

            // The row stays disabled for 2500 ms after a tap, so quick repeat taps cannot reach
            // the listener twice. The position check skips holders whose item is being removed or
            // not yet laid out.
            layout.setOnClickListener(v -> {
                layout.setEnabled(false);
                new Handler().postDelayed(() -> layout.setEnabled(true),2500);

                if (onViewPdfClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onViewPdfClickListener.onViewClick(list.get(getAdapterPosition()));
                }
            });

            shareLayout.setOnClickListener(v -> {

                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    // Any occurrence other than "Daily", compared ignoring case, gets the monthly
                    // label.
                    String text = occurance.equalsIgnoreCase("Daily") ? context.getResources().getString(R.string.daily_article_l) : context.getResources().getString(R.string.monthly_article_l);

                    String shareText = text + " \"" + list.get(getAdapterPosition()).getTitle() + "\" \n"
                            + list.get(getAdapterPosition()).getPdfLink() + "\n" + context.getResources().getString(R.string.download_app);
                    Timber.e("Link - %s",list.get(getAdapterPosition()).getPdfLink());
                    Timber.e("text - %s",shareText);
                    AppUtil.share(context, shareText);
                } else {
                    // Request code 9 is delivered to the activity's permission result callback.
                    // Nothing here retries the share after a grant, so the user has to tap again.
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            9);
                }
            });
        }
    }

    public interface OnViewPdfClickListener {
        void onViewClick(CaModel caModel);
    }

    public void setOnViewPdfClickListener(OnViewPdfClickListener onViewPdfClickListener) {
        this.onViewPdfClickListener = onViewPdfClickListener;
    }

    // Shown view count grows with the days passed since a fixed start date
    public void setViews(ViewHold holder, int position, CaModel caModel){
        // The count is the dateDiff result times a multiplier chosen by row parity, plus the item
        // id. If parsing the fixed date fails, compareOn keeps the current time.
        Date compareOn = Calendar.getInstance().getTime();
        try {
            compareOn = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long value = AppUtil.dateDiff(compareOn, Calendar.getInstance().getTime());
        int itemPosition = position;
        long views = 0;
        // Example: a dateDiff result of 10 gives 22450 at an even position and 22760 at an odd
        // one. With id "7", the even row shows 22457.
        if (itemPosition % 2 == 0){
            views = value * (2245);
        }else {
            views = value * (2276);
        }
        // Long.parseLong throws NumberFormatException if the id is not a plain integer string.
        long total = views + Long.parseLong(caModel.getId());
        System.out.println(views);
        // The cap test uses views without the id. Even rows therefore reach view_cap from a
        // difference of 45 (45 × 2245 = 101025), and odd rows from 44 (44 × 2276 = 100144).
        if (views >= 100000){
            holder.viewCount.setText(R.string.view_cap);
        }else {
            holder.viewCount.setText(String.valueOf(total));
        }
    }
}
