/*
 * Shows CaModel items as titled rows, each with a view count worked out from elapsed time, and
 * forwards taps to listeners or to sharing. onBindViewHolder sets the title and then calls
 * setViews to fill in the count. The click handlers are attached once per ViewHold. At tap time
 * they find the current item through getAdapterPosition, so they read the shared list field rather
 * than a copy made at bind time. Sharing uses occurance and activity, which only the four-argument
 * constructor sets.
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

public class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.ViewHold> {

    private Context context;
    /**
     * The caller's list is kept by reference, so the adapter shows whatever that list holds when
     * RecyclerView next binds or counts.
     */
    private List<CaModel> list;

    public interface OnViewPdfClickListener {
        public void onViewClick(CaModel position);
    }
    
    /**
     * When sharing, this is compared with "Daily" ignoring case to choose the label text; any
     * other value chooses the monthly label.
     */
    private String occurance;

    private Activity activity;

    private OnViewPdfClickListener onViewPdfClickListener;
    public BlogAdapter(Context ctx, List<CaModel> list) {
        context = ctx;
        this.list = list;
    }

    public BlogAdapter(Context ctx, List<CaModel> list, String occurance, Activity activity) {
        context = ctx;
        this.list = list;
        this.occurance = occurance;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.element_blog, parent, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row takes the full list width and
        // its own content height.
        v.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ViewHold(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        CaModel item = list.get(position);

        holder.name.setText(item.getTitle());

        setViews(holder, position, item);
    }
    

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnViewPdfClickListener(OnViewPdfClickListener onViewPdfClickListener) {
        this.onViewPdfClickListener = onViewPdfClickListener;
    }

    public void setViews(ViewHold holder, int position, CaModel item) {
        Date currentDate = Calendar.getInstance().getTime();
        try {
            // Swaps the current time for a fixed start date parsed from the literal; if parsing
            // fails, the count is measured from now instead.
            Date date1 = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
            currentDate = date1;
            
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date nowDate = Calendar.getInstance().getTime();
        // The count grows with whatever AppUtil.dateDiff returns between the fixed date and now,
        // at a per-row rate chosen by whether position is even or odd.
        long day = AppUtil.dateDiff(currentDate, nowDate);
        long viewCount = 0;
        if (position % 2 == 0) {
            viewCount = day * 2245L;
        } else {
            viewCount = day * 2276L;
        }

        // Worked example: if dateDiff returns 10 at position 4, viewCount is 22450, and with id
        // "7" the row shows 22457. The cap test uses viewCount, not rand, so 45 at position 3
        // gives 102420, which reaches 100000 and shows R.string.view_cap instead. Long.parseLong
        // throws on an id that is not numeric.
        long rand = viewCount + Long.parseLong(item.getId());
        System.out.println(viewCount);
        if (viewCount >= 1e5) {
            holder.viewCount.setText(R.string.view_cap);
        } else {
            holder.viewCount.setText(String.valueOf(rand));
        }
    }

    /**
     * Finds the row's views once and wires both click handlers here, so rebinding a recycled
     * holder never adds a second listener.
     */
    class ViewHold extends RecyclerView.ViewHolder {
        TextView name, buttonName, viewCount;
        LinearLayout btnViewPdf, shareLayout;
        LinearLayout layout;

        ViewHold(View view) {
            super(view);

            name = view.findViewById(R.id.ca_item_name);
            layout = view.findViewById(R.id.ca_study_item_layout);
            btnViewPdf = view.findViewById(R.id.btn_view_pdf);
            viewCount = view.findViewById(R.id.view_count);
            shareLayout = view.findViewById(R.id.share_layout);

            
            layout.setOnClickListener(view1 -> {
                // Disables the row for 2500 ms so that repeated quick taps reach the listener only
                // once in that window; the re-enable is posted to the Handler of the thread that
                // made it.
                layout.setEnabled(false);

                Handler handler = new Handler();
                Runnable runnable = () -> layout.setEnabled(true);
                handler.postDelayed(runnable, 2500);

                // NO_POSITION means the holder's item was removed or is not laid out yet. The
                // listener is optional, and taps do nothing while none is set.
                if (onViewPdfClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onViewPdfClickListener.onViewClick(list.get(getAdapterPosition()));
                }
            });

            shareLayout.setOnClickListener(view1 -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Without WRITE_EXTERNAL_STORAGE, the tap only asks for it through activity, with
                // request code 9, and shares nothing; the user has to tap again once it is
                // granted.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    String text = occurance.equalsIgnoreCase("Daily") ? context.getResources().getString(R.string.daily_article_l) : context.getResources().getString(R.string.monthly_article_l);
                    // The message is the label, the title in double quotes, a newline, the PDF
                    // link, another newline and the download text.
                    String newString = text + " \"" + list.get(getAdapterPosition()).getTitle() + "\" \n" + list.get(getAdapterPosition()).getPdfLink()
                            + "\n" + context.getResources().getString(R.string.download_app);
                    Timber.e("Link - %s", list.get(getAdapterPosition()).getPdfLink());
                    Timber.e("text - %s", newString);
                    AppUtil.share(context, newString);

                } else {
                    ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
                }
            });
        }
    }

}
