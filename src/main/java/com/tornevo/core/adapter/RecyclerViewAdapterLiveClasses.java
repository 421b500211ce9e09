/*
 * Lists live classes with their YouTube thumbnails and, when a row's play button is tapped, runs a
 * chain of network calls to decide which player screen to open. checkIfCoursePurchased starts the
 * progress bar and fetches the user's purchased courses. If the class's course is among them, the
 * paid player fragment opens at once. Otherwise getAllCourseData finds the course in the full
 * catalogue, and getTimeRemaining adds a time value before the unpaid player fragment opens. The
 * steps share the bundle field: setBundle creates it, later callbacks add to it, and
 * setFragmentTransaction hands it to the new fragment and stops the progress bar.
 */
package com.tornevo.core.adapter;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.fragment.FragmentLiveClassYoutubePaid;
import com.tornevo.core.fragment.FragmentLiveClassYoutubeUnpaid;
import com.tornevo.core.fragment.FragmentLiveClassesList;
import com.tornevo.core.model.ModelAllCourseData;
import com.tornevo.core.model.ModelAllCourseResponse;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.model.ModelPurchasedCourseData;
import com.tornevo.core.model.ModelPurchasedCourseResponse;
import com.tornevo.core.model.ModelTimeRemainingLiveClassResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.Tools;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class RecyclerViewAdapterLiveClasses extends RecyclerView.Adapter <RecyclerViewAdapterLiveClasses.ViewHolder>{

    /**
     * Rows are read by adapter position, so index i in onBindViewHolder and getItemCount both
     * refer to this list.
     */
    private ArrayList<ModelLiveClassesData> modelLiveClassesDataArrayList;
    private FragmentActivity fragmentActivity;
    /**
     * Argument bundle for the player fragment, shared across the asynchronous callbacks; each tap
     * replaces it through setBundle.
     */
    private Bundle bundle;
    /**
     * Host list fragment whose progress bar is started at the first request and stopped just
     * before the player fragment is committed.
     */
    private FragmentLiveClassesList liveClassesFragment;
    private static final String TAG = "AdapterLiveClasses";
    /**
     * Supplies the token and user id sent with each of the three requests.
     */
    LoginManager loginManager;

    public RecyclerViewAdapterLiveClasses(ArrayList<ModelLiveClassesData> modelLiveClassesDataArrayList, FragmentActivity fragmentActivity, FragmentLiveClassesList liveClassesFragment) {
        this.modelLiveClassesDataArrayList = modelLiveClassesDataArrayList;
        this.fragmentActivity = fragmentActivity;
        this.liveClassesFragment = liveClassesFragment;
        loginManager=new LoginManager(fragmentActivity.getApplicationContext());
    }

    /**
     * Caches the row's views once per inflated layout, so binding does no repeated findViewById
     * lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {
        ImageView imageViewVideoThumbnail;
        TextView textViewVideoLayoutTitle,textViewVideoLayoutExamName;
        Button buttonPlayVideo;
        LinearLayout linearLayoutVideoLayout;

        ViewHolder(View view)
        {
            super(view);
            imageViewVideoThumbnail=view.findViewById(R.id.video_layout_thumbnail);
            textViewVideoLayoutTitle=view.findViewById(R.id.video_layout_title);
            textViewVideoLayoutExamName=view.findViewById(R.id.video_layout_exam_name);
            buttonPlayVideo=view.findViewById(R.id.video_layout_button_watch);
            linearLayoutVideoLayout=view.findViewById(R.id.video_layout_linear_layout);
        }
    }

    @NonNull
    @Override
    public RecyclerViewAdapterLiveClasses.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_live_classes_row,viewGroup,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewAdapterLiveClasses.ViewHolder viewHolder, int i) {
        viewHolder.textViewVideoLayoutTitle.setText(modelLiveClassesDataArrayList.get(i).getTitle());
        viewHolder.textViewVideoLayoutExamName.setText(modelLiveClassesDataArrayList.get(i).getExam());
        // Glide fetches the thumbnail URL that Tools derives from the class's file link and keeps
        // it in the disk cache, so scrolling back does not download it again.
        Glide.with(fragmentActivity)
                .load(Tools.GetYoutubeThumbnail(modelLiveClassesDataArrayList.get(i).getFile_link()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.imageViewVideoThumbnail);
        // Alternates row backgrounds by position parity: position 0 is white, 1 grey, 2 white, and
        // so on.
        if(i % 2 == 0)
            viewHolder.linearLayoutVideoLayout.setBackgroundColor(fragmentActivity.getResources().getColor(R.color.white));
        else
            viewHolder.linearLayoutVideoLayout.setBackgroundColor(fragmentActivity.getResources().getColor(R.color.background_list_grey));

        // The listener captures the bind-time position i and uses it to read the row's data when
        // the click happens.
        viewHolder.buttonPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.e(modelLiveClassesDataArrayList.get(i).toString());
                checkIfCoursePurchased(modelLiveClassesDataArrayList.get(i));
            }
        });

        //Setting the play icon to button
        Drawable playVideoBackground = AppCompatResources.getDrawable(fragmentActivity,R.drawable.ic_play_icon);
        // The relative-drawable call exists only from API 17, so on older devices the button shows
        // no play icon; the icon goes in the start slot, which is the left side in left-to-right
        // layouts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            viewHolder.buttonPlayVideo.setCompoundDrawablesRelativeWithIntrinsicBounds(playVideoBackground, null, null, null);
    }

    @Override
    public int getItemCount() {
        return modelLiveClassesDataArrayList.size();
    }

    /**
     * Step one of the chain: does nothing beyond starting the progress bar when AppUtil reports no
     * network.
     */
    private void checkIfCoursePurchased(ModelLiveClassesData modelLiveClassesData) {
        liveClassesFragment.startProgressBar();
        if (AppUtil.isNetworkAvailable(fragmentActivity.getApplicationContext())) {

            // Retrofit enqueue runs the request in the background and delivers onResponse on the
            // main thread, so the fragment transaction below can run directly.
            Call<ModelPurchasedCourseResponse> call = RetrofitClient.getInstance().getApi().getMyPurchasedCourses(
                    loginManager.gettoken(),loginManager.getuserid(), loginManager.getuserid()
            );

            call.enqueue(new Callback<ModelPurchasedCourseResponse>() {

                @Override
                public void onResponse(Call<ModelPurchasedCourseResponse> call, Response<ModelPurchasedCourseResponse> response) {
                    // The course counts as owned only when the body is present and some purchased
                    // course id equals this class's course id; a missing body also takes the
                    // catalogue path.
                    if (response.body()!=null &&
                    courseCompare(modelLiveClassesData.getCourse_id(),response.body().getData())){
                        setBundle(modelLiveClassesData);
                        setFragmentTransaction(true);
                    }
                    else{
                        getAllCourseData(modelLiveClassesData);
                    }
                }

                @Override
                public void onFailure(Call<ModelPurchasedCourseResponse> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Linear scan comparing ids by string equality; an empty list returns false. For example, "12"
     * matches only an entry whose id is exactly "12".
     */
    private boolean courseCompare(String id, ArrayList<ModelPurchasedCourseData> data){
        for (ModelPurchasedCourseData courseData: data) {
            if(courseData.getId().equals(id)){
                return true;
            }
        }
        return false;
    }

    /**
     * Step two for courses not owned: downloads the whole course catalogue so the matching course
     * can go to the unpaid screen.
     */
    private void getAllCourseData(ModelLiveClassesData modelLiveClassesData) {
        if (AppUtil.isNetworkAvailable(fragmentActivity.getApplicationContext())) {

            Call<ModelAllCourseResponse> call = RetrofitClient.getInstance().getApi().getAllCourse(
                    loginManager.gettoken(),loginManager.getuserid()
            );

            call.enqueue(new Callback<ModelAllCourseResponse>() {

                @Override
                public void onResponse(Call<ModelAllCourseResponse> call, Response<ModelAllCourseResponse> response) {
                    if (response.body()!=null){
                        // Only a matching catalogue entry continues the chain; the bundle is
                        // rebuilt and the course data added before the time request starts.
                        ModelAllCourseData data = getDataForThisCourse(modelLiveClassesData,response.body().getData());
                        if(data!=null){
                            setBundle(modelLiveClassesData);
                            bundle.putSerializable("modelAllCourseData",data);
                            getTimeRemaining(modelLiveClassesData.getId());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModelAllCourseResponse> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Returns the first catalogue entry whose id equals the class's course id, or null when none
     * matches or the list is empty.
     */
    private ModelAllCourseData getDataForThisCourse(ModelLiveClassesData modelLiveClassesData, ArrayList<ModelAllCourseData> data) {
        String course = modelLiveClassesData.getCourse_id();
        for (ModelAllCourseData courseData: data) {
            if(courseData.getId().equals(course)){

              return courseData;
            }
        }
        return null;
    }

    /**
     * Step three: the class id is sent with the user's credentials, and the response decides the
     * "time" argument for the unpaid player.
     */
    private void getTimeRemaining(String id) {
        if (AppUtil.isNetworkAvailable(fragmentActivity.getApplicationContext())) {

            Call<ModelTimeRemainingLiveClassResponse> call = RetrofitClient.getInstance().getApi().getTimeRemainingLiveClass(
                    loginManager.gettoken(), loginManager.getuserid(), "-1", loginManager.getuserid(), id
            );

            call.enqueue(new Callback<ModelTimeRemainingLiveClassResponse>() {

                @Override
                public void onResponse(Call<ModelTimeRemainingLiveClassResponse> call, Response<ModelTimeRemainingLiveClassResponse> response) {
                    Timber.e(String.valueOf(response.body()));
                    // Uses the first entry's time, which must be a decimal integer string for
                    // parseInt; an unsuccessful response, a missing body or an empty list falls
                    // back to 300.
                    if(response.isSuccessful() && response.body()!=null && response.body().getData().size()>= 1){
                        bundle.putInt("time",Integer.parseInt(response.body().getData().get(0).getTime()));
                        setFragmentTransaction(false);
                    }
                    else{
                        bundle.putInt("time",Integer.parseInt("300"));
                        setFragmentTransaction(false);
                    }
                }

                @Override
                public void onFailure(Call<ModelTimeRemainingLiveClassResponse> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Both branches differ only in the fragment class. Each replaces the content of frameContainer
     * and adds the transaction to the back stack, so Back returns to the class list.
     */
    private void setFragmentTransaction(boolean isPurchased) {

        FragmentTransaction fragmentTransaction;
        if (!isPurchased) {
            fragmentTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
            Fragment fragment4 = new FragmentLiveClassYoutubeUnpaid();
            fragment4.setArguments(bundle);
            fragmentTransaction.replace(R.id.frameContainer, fragment4);
            fragmentTransaction.addToBackStack(null);
            liveClassesFragment.stopProgressBar();
            fragmentTransaction.commit();
        } else {
            fragmentTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
            Fragment fragment3 = new FragmentLiveClassYoutubePaid();
            fragment3.setArguments(bundle);
            fragmentTransaction.replace(R.id.frameContainer, fragment3);
            fragmentTransaction.addToBackStack(null);
            liveClassesFragment.stopProgressBar();
            fragmentTransaction.commit();
        }
    }

    /**
     * Builds a fresh bundle with the link, numeric class id and the class object. It must run
     * before the later puts, which write into this field. getId must be a decimal integer string
     * or parseInt throws.
     */
    private void setBundle(ModelLiveClassesData modelLiveClassesData) {
        bundle =new Bundle();
        bundle.putString("link",modelLiveClassesData.getFile_link());
        bundle.putInt("classId",Integer.parseInt(modelLiveClassesData.getId()));
        bundle.putSerializable("modelLiveClassesData",modelLiveClassesData);
    }
}
