/*
 * Shows course cards with a name, a thumbnail and an optional expiry line. A tap on the card or on
 * the view-details button is routed to the host activity according to its type. CourseActivity and
 * MainActivity get the whole course together with its ids and paid flag. QRScannerActivity gets
 * only the two ids. SearchActivity opens the paid screen for a paid flag of "1", or selects the
 * course and shows its detail fragment for "0". Any other paid value, or a host of another type,
 * makes the tap do nothing.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.databinding.ElementSearchCourseItemBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

import timber.log.Timber;

public class SearchCourseItemAdapter extends RecyclerView.Adapter<SearchCourseItemAdapter.SingleItemRowHolder>{

    private List<CourseModel> courseModelList;
    private Activity activity;

    public SearchCourseItemAdapter(Activity activity,List < CourseModel > courseModelList) {
        this.activity = activity;
        this.courseModelList = courseModelList;
        // courseModelList must be non-null, since its size is read here.
        Timber.e("Size :" + courseModelList.size());
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        return new SingleItemRowHolder(ElementSearchCourseItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int i) {

        Timber.e("onBindViewHolder");

        holder.binding.title.setText(courseModelList.get(i).getCourseName());
        // Selecting the title is what lets it scroll when its layout uses marquee ellipsizing.
        holder.binding.title.setSelected(true);
        String expiryDateTime = courseModelList.get(i).getExpiryDate();
        // A null or empty expiry hides the date view; GONE is set explicitly because a recycled
        // holder may still show an earlier course's date.
        if(expiryDateTime != null && !expiryDateTime.isEmpty()) {
            holder.binding.date.setVisibility(View.VISIBLE);
            holder.binding.date.setText(setExpiryDate(expiryDateTime));
        }else {
            holder.binding.date.setVisibility(View.GONE);
        }
        Tools.displayImageOriginal(activity, holder.binding.image, courseModelList.get(i).getCourseThumbnail());

        holder.binding.card.setOnClickListener(v ->{
            // Routing checks the host's type in a fixed order: CourseActivity, QRScannerActivity,
            // SearchActivity, then MainActivity.
            if(activity instanceof CourseActivity){
                ((CourseActivity) activity)
                        .nextActivity(courseModelList.get(i) , courseModelList.get(i).getId() , courseModelList.get(i).getTest_series_id(), courseModelList.get(i).getIsPaid());
            }else if(activity instanceof QRScannerActivity){
                ((QRScannerActivity) activity).nextActivity(courseModelList.get(i).getId() , courseModelList.get(i).getTest_series_id());
            }else if(activity instanceof SearchActivity){
                // Comparing with the literal first avoids a NullPointerException when the paid
                // flag is null.
                if("1".equals(courseModelList.get(i).getIsPaid())){
                    ((SearchActivity) activity).paidCourseActivity(courseModelList.get(i).getId() , courseModelList.get(i).getTest_series_id(), courseModelList.get(i).getIsPaid());
                } else if("0".equals(courseModelList.get(i).getIsPaid())){
                    ((SearchActivity) activity).setSelectedCourse(courseModelList.get(i));
                    ((SearchActivity) activity).moveToCourseDetailFragment();
                }
            }else if(activity instanceof MainActivity){
                ((MainActivity) activity)
                        .nextActivity(courseModelList.get(i) , courseModelList.get(i).getId() , courseModelList.get(i).getTest_series_id(), courseModelList.get(i).getIsPaid());
            }
        });

        // Routes exactly like the card listener above, so both controls lead to the same screen.
        holder.binding.viewDetails.setOnClickListener(v ->{
            if(activity instanceof CourseActivity){
                ((CourseActivity) activity)
                        .nextActivity(courseModelList.get(i) , courseModelList.get(i).getId() , courseModelList.get(i).getTest_series_id(), courseModelList.get(i).getIsPaid());
            }else if(activity instanceof QRScannerActivity){
                ((QRScannerActivity) activity).nextActivity(courseModelList.get(i).getId() , courseModelList.get(i).getTest_series_id());
            }else if(activity instanceof SearchActivity){
                if("1".equals(courseModelList.get(i).getIsPaid())){
                    ((SearchActivity) activity).paidCourseActivity(courseModelList.get(i).getId() , courseModelList.get(i).getTest_series_id(), courseModelList.get(i).getIsPaid());
                } else if("0".equals(courseModelList.get(i).getIsPaid())){
                    ((SearchActivity) activity).setSelectedCourse(courseModelList.get(i));
                    ((SearchActivity) activity).moveToCourseDetailFragment();
                }
            }else if(activity instanceof MainActivity){
                ((MainActivity) activity)
                        .nextActivity(courseModelList.get(i) , courseModelList.get(i).getId() , courseModelList.get(i).getTest_series_id(), courseModelList.get(i).getIsPaid());
            }
        });
    }

    /**
     * Expiries more than two years away show a fixed text instead of a date; nearer ones show the
     * date as formatted by AppUtil.
     */
    private String setExpiryDate(String expiryDate) {
        if (AppUtil.expiryIsMoreThan2Years(expiryDate))
            return "Validity till exam";
        else        return ("Expiry Date: "+AppUtil.getFormattedDate(expiryDate));
    }

    @Override
    public int getItemCount() {
        return courseModelList.size();
    }



    /**
     * Holds the view binding, so the binder reaches the row's views without findViewById.
     */
    public static class SingleItemRowHolder extends RecyclerView.ViewHolder {

        private ElementSearchCourseItemBinding binding;

        public SingleItemRowHolder(@NonNull ElementSearchCourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
