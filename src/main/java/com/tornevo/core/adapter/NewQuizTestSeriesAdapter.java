/*
 * Shows test series as list rows with a title, a logo loaded through Glide, and a subtitle
 * counting free and premium tests. The subtitle comes from four numeric strings on each
 * NewQuizDataItem, and the background alternates with row position. Tapping a row passes the item
 * to the fragment listener, then asks the series listener to move on. The list is held as the
 * caller passed it, so the caller changes it and then calls updateList to rebind every row.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.listener.TestSeriesFragmentListener;
import com.tornevo.core.listener.TestSeriesListener;
import com.tornevo.core.model.NewQuizDataItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class NewQuizTestSeriesAdapter extends RecyclerView.Adapter<NewQuizTestSeriesAdapter.SingleItemRowHolder> {
    public static final String TAG = "NewQuizTestSeriesAdapter";

    /**
     * The caller's own list, not a copy; the counts and clicks read whatever it holds at bind or
     * click time.
     */
    private List<NewQuizDataItem> newQuizDataItemList;
    private Activity activity;
    private TestSeriesFragmentListener testSeriesFragmentListener;
    private TestSeriesListener testSeriesListener;
    private DynamicLinkListener dynamicLinkListener;

    public NewQuizTestSeriesAdapter(Activity activity, List<NewQuizDataItem> itemsList, TestSeriesFragmentListener testSeriesFragmentListener, TestSeriesListener testSeriesListener, DynamicLinkListener dynamicLinkListener) {
        this.newQuizDataItemList = itemsList;
        this.activity = activity;
        this.testSeriesFragmentListener = testSeriesFragmentListener;
        this.testSeriesListener = testSeriesListener;
        this.dynamicLinkListener = dynamicLinkListener;
    }

    @Override
    public NewQuizTestSeriesAdapter.SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_test_series, viewGroup, false);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(NewQuizTestSeriesAdapter.SingleItemRowHolder holder, int i) {

        NewQuizDataItem singleItem = newQuizDataItemList.get(i);
        holder.name.setText(singleItem.getTitle());

        // The subtitle is set only when all four counts are non-null and non-empty; otherwise it
        // is cleared. Each value must parse as an int, or parseInt
        // throws.
        if(singleItem.getFreetest() != null && singleItem.getTotaltesttitle() != null && singleItem.getFreetestpdf() != null && singleItem.getPaidtestpdf() != null &&
                !(singleItem.getFreetest().isEmpty()) && !(singleItem.getTotaltesttitle().isEmpty()) && !(singleItem.getFreetestpdf().isEmpty()) && !(singleItem.getPaidtestpdf().isEmpty()))
        {
            // Free tests are freetest plus freetestpdf; the rest is paidtestpdf plus
            // totaltesttitle minus that sum. With freetest 2, freetestpdf 1, paidtestpdf 4 and
            // totaltesttitle 10, the result is 3 free and 11 premium.
            int availableTest = Integer.parseInt(singleItem.getFreetest())+Integer.parseInt(singleItem.getFreetestpdf());
            int restOfTest = Integer.parseInt(singleItem.getPaidtestpdf())+Integer.parseInt(singleItem.getTotaltesttitle())-(Integer.parseInt(singleItem.getFreetest())+Integer.parseInt(singleItem.getFreetestpdf()));

            // A zero side is left out of the text, so only the non-zero counts appear; when both
            // are zero the subtitle is blank.
            if(availableTest == 0 && restOfTest == 0){
                holder.subtitle.setText("");
            }
            else if(availableTest == 0){
                holder.subtitle.setText(String.format("%s %s", restOfTest, activity.getResources().getString(R.string.premium_tests)));
            }
            else if(restOfTest == 0){
                holder.subtitle.setText(String.format("%s %s", availableTest, activity.getResources().getString(R.string.free_test)));
            }
            else{
                holder.subtitle.setText(String.format("%s %s %s %s", availableTest, activity.getResources().getString(R.string.free_test_plus), restOfTest, activity.getResources().getString(R.string.premium_tests)));
            }
        }
        else{
            holder.subtitle.setText("");
        }

        // DiskCacheStrategy.ALL stores both the fetched image and its resized form, so a rebound
        // row can load the logo from disk.
        Glide.with(activity).load(singleItem.getLogo())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.image);

        holder.layout.setOnClickListener(v -> {
            // The test flag and the selected series are set before navigation, so the next
            // fragment sees them when it starts.
            testSeriesFragmentListener.setMyTest();
            testSeriesFragmentListener.setSelectedTestSeries(singleItem);
            testSeriesListener.moveToTestTitleFragment();
        });

        holder.shareLayout.setOnClickListener(v -> {
            // Reads the list again at the bound position when tapped, instead of using the
            // singleItem captured at bind time.
            NewQuizDataItem item = newQuizDataItemList.get(i);
            dynamicLinkListener.shareWithoutLink(item.getTitle());
        });

        //Alternate row background colours
        int color = i%2;
        // Even positions are white and odd ones grey; position 3 gives 3 % 2 = 1, so that row is
        // grey.
        if(color == 0) {
            holder.layout.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
        else{
            holder.layout.setBackgroundColor(activity.getResources().getColor(R.color.background_list_grey));
        }
    }


    /**
     * Rebinds every row, which also recomputes each subtitle and background.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return newQuizDataItemList.size();
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView subtitle;
        private ImageView image;
        private LinearLayout layout;
        private LinearLayout shareLayout;

        public SingleItemRowHolder(View view) {
            super(view);

            this.image = view.findViewById(R.id.image);
            this.name = view.findViewById(R.id.name);
            this.subtitle = view.findViewById(R.id.subtitle);
            this.layout = view.findViewById(R.id.layout);
            this.shareLayout = view.findViewById(R.id.share_layout);
            // The share area is hidden for every row when its holder is created, and nothing here
            // makes it visible again.
            this.shareLayout.setVisibility(View.GONE);
        }

    }
}
