/*
 * Lists live classes with a YouTube thumbnail and a watch button, and on a tap decides where to
 * send the user through a chain of asynchronous network calls. checkIfCoursePurchased fetches the
 * purchased courses; if the class's course is among them, the shared intent is filled and
 * LivePlayer1Activity starts. Otherwise getAllCourseData looks up the course in the full
 * catalogue, and getTimeRemaining then adds a time value to the shared bundle before
 * FragmentLiveClassYoutubeUnpaid replaces frameContainer. The bundle and intent fields are shared
 * across taps and filled by setBundle and setIntent just before use. The host
 * LiveClassesFragment's progress bar is started at the tap and stopped in setFragmentTransaction.
 */
package com.tornevo.core.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.fragment.FragmentLiveClassYoutubeUnpaid;
import com.tornevo.core.fragment.LiveClassesFragment;
import com.tornevo.core.model.ModelAllCourseData;
import com.tornevo.core.model.ModelAllCourseResponse;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.model.ModelPurchasedCourseData;
import com.tornevo.core.model.ModelPurchasedCourseResponse;
import com.tornevo.core.model.ModelTimeRemainingLiveClassData;
import com.tornevo.core.model.ModelTimeRemainingLiveClassResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class LiveClassAdapter extends RecyclerView.Adapter<LiveClassAdapter.ViewHolder> {

    private static final String TAG = "LiveClassAdapter";
    private ArrayList<ModelLiveClassesData> modelLiveClassesDataArrayList;
    private LiveClassesFragment liveClassesFragment;
    private FragmentActivity fragmentActivity;
    LoginManager loginManager;
    /**
     * Created once in the constructor and reused for every launch. putExtra overwrites existing
     * keys, so each launch carries the values of the most recently processed class.
     */
    android.content.Intent intent;
    /**
     * Rebuilt by setBundle for each navigation, then extended with modelAllCourseData and time
     * before the unpaid fragment receives it.
     */
    private Bundle bundle;

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewVideoThumbnail;
        TextView textViewVideoLayoutTitle;
        TextView textViewVideoLayoutExamName;
        Button buttonPlayVideo;
        LinearLayout linearLayoutVideoLayout;

        ViewHolder(View itemView) {
            super(itemView);
            imageViewVideoThumbnail = itemView.findViewById(R.id.video_layout_thumbnail);
            textViewVideoLayoutTitle = itemView.findViewById(R.id.video_layout_title);
            textViewVideoLayoutExamName = itemView.findViewById(R.id.video_layout_exam_name);
            buttonPlayVideo = itemView.findViewById(R.id.video_layout_button_watch);
            linearLayoutVideoLayout = itemView.findViewById(R.id.video_layout_linear_layout);
        }
    }

    public LiveClassAdapter(ArrayList<ModelLiveClassesData> modelLiveClassesDataArrayList, FragmentActivity fragmentActivity, LiveClassesFragment liveClassesFragment) {
        this.modelLiveClassesDataArrayList = modelLiveClassesDataArrayList;
        this.fragmentActivity = fragmentActivity;
        this.liveClassesFragment = liveClassesFragment;

        // Without a FragmentActivity, neither loginManager nor intent is created, and both the
        // network path and the launch path use them.
        if (fragmentActivity != null) {
            loginManager = new LoginManager(fragmentActivity.getApplicationContext());
            intent = new android.content.Intent(fragmentActivity.getApplicationContext(), LivePlayer1Activity.class);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_classes_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.textViewVideoLayoutTitle.setText(modelLiveClassesDataArrayList.get(position).getTitle());
        holder.textViewVideoLayoutExamName.setText(modelLiveClassesDataArrayList.get(position).getExam());

        // Video id is taken after "v=" or, failing that, after the last slash
        String videoId = modelLiveClassesDataArrayList.get(position).getFile_link().substring(
                modelLiveClassesDataArrayList.get(position).getFile_link().lastIndexOf("=") + 1);
        // For a link ending in watch?v=abc123, the first substring is abc123. If the link has no
        // '=', lastIndexOf returns -1, the substring is the whole link and the lengths match, so
        // the text after the last slash is used instead. A link ending in '=' gives an empty id
        // and takes the same fallback.
        if (videoId.length() == modelLiveClassesDataArrayList.get(position).getFile_link().length() || videoId.isEmpty()) {
            videoId = modelLiveClassesDataArrayList.get(position).getFile_link().substring(
                    modelLiveClassesDataArrayList.get(position).getFile_link().lastIndexOf("/") + 1);
        }

        // Glide ties the request to the activity's lifecycle, and DiskCacheStrategy.ALL caches
        // both the source image and the resized result on disk.
        Glide.with(fragmentActivity)
                .load("http://img.youtube.com/vi/" + videoId + "/maxresdefault.jpg")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageViewVideoThumbnail);

        // Even positions are white and odd positions grey, which gives alternating row stripes.
        if (position % 2 == 0) {
            holder.linearLayoutVideoLayout.setBackgroundColor(fragmentActivity.getResources().getColor(R.color.white));
        } else
            holder.linearLayoutVideoLayout.setBackgroundColor(fragmentActivity.getResources().getColor(R.color.background_list_grey));

        // The listener uses the position captured at bind time (hence the SuppressLint), so a tap
        // checks whatever entry sits at that index in the list at the moment of the tap.
        holder.buttonPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Timber.e(modelLiveClassesDataArrayList.get(position).toString());
                checkIfCoursePurchased(modelLiveClassesDataArrayList.get(position));
            }
        });

        final Drawable drawable = AppCompatResources.getDrawable(fragmentActivity, R.drawable.ic_play_icon);
        // Relative compound drawables exist from API 17, so on older versions the button gets no
        // start icon.
        if (Build.VERSION.SDK_INT >= 17) {
            holder.buttonPlayVideo.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        return modelLiveClassesDataArrayList.size();
    }

    /**
     * true launches the player activity with the shared intent. false pushes the unpaid fragment
     * with the current bundle onto the back stack, so Back returns to the list. Both branches stop
     * the progress bar that checkIfCoursePurchased started.
     */
    private void setFragmentTransaction(boolean purchased) {

        if (!purchased) {

            FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
            FragmentLiveClassYoutubeUnpaid fragment = new FragmentLiveClassYoutubeUnpaid();
            fragment.setArguments(bundle);
            transaction.replace(R.id.frameContainer, fragment);
            transaction.addToBackStack(null);
            liveClassesFragment.stopProgressBar();
            transaction.commit();

        } else {
            liveClassesFragment.stopProgressBar();
            fragmentActivity.startActivity(intent);
        }
    }

    private void checkIfCoursePurchased(final ModelLiveClassesData modelLiveClassesData) {

        // The progress bar started here is stopped only in setFragmentTransaction.
        liveClassesFragment.startProgressBar();

        if (AppUtil.isNetworkAvailable(fragmentActivity.getApplicationContext())) {

            // The user id is passed in two argument positions of getMyPurchasedCourses.
            RetrofitClient.getInstance()
                    .getApi()
                    .getMyPurchasedCourses(loginManager.gettoken(), loginManager.getuserid(), loginManager.getuserid())
                    .enqueue(new Callback<ModelPurchasedCourseResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<ModelPurchasedCourseResponse> call, @NonNull Response<ModelPurchasedCourseResponse> response) {

                            // A null body and a course id missing from the purchased list both
                            // fall through to the catalogue lookup, so the unpaid path is also the
                            // fallback for an empty response.
                            if (response.body() != null &&
                                    courseCompare(modelLiveClassesData.getCourse_id(), response.body().getData())) {
                                setBundle(modelLiveClassesData);
                                setIntent(modelLiveClassesData);
                                setFragmentTransaction(true);
                            } else {
                                getAllCourseData(modelLiveClassesData);
                            }

                        }

                        @Override
                        public void onFailure(@NonNull Call<ModelPurchasedCourseResponse> call, @NonNull Throwable t) {

                        }
                    });
        }
    }

    private void setBundle(ModelLiveClassesData modelLiveClassesData) {
        bundle = new Bundle();
        bundle.putString("link", modelLiveClassesData.getFile_link());
        // The class id is stored as an int, so getId must hold a decimal integer string or
        // parseInt throws NumberFormatException.
        bundle.putInt("classId", Integer.parseInt(modelLiveClassesData.getId()));
        bundle.putSerializable("modelLiveClassesData", modelLiveClassesData);
    }

    private void setIntent(ModelLiveClassesData modelLiveClassesData) {
        intent.putExtra("link", modelLiveClassesData.getFile_link());
        // The title extra joins title and exam with " | ", giving for example "Title | Exam".
        intent.putExtra("title", modelLiveClassesData.getTitle() + " | " + modelLiveClassesData.getExam());
        intent.putExtra("url", modelLiveClassesData.getFile_link());
        // The intent carries classid as the raw string, while the bundle stores classId as an int.
        intent.putExtra("classid", modelLiveClassesData.getId());
    }

    /**
     * A linear scan that returns true at the first purchased course whose id equals the class's
     * course id. An empty list yields false, and so does a null id, since String.equals(null) is
     * false.
     */
    private boolean courseCompare(String id, ArrayList<ModelPurchasedCourseData> modelAllCourseData) {
        boolean status = false;
        for (ModelPurchasedCourseData modelPurchasedCourseData : modelAllCourseData) {
            if (modelPurchasedCourseData.getId().equals(id)) {
                status = true;
                break;
            } else {
                status = false;
            }
        }
        return status;
    }

    private void getAllCourseData(final ModelLiveClassesData modelLiveClassesData) {
        if (AppUtil.isNetworkAvailable(fragmentActivity.getApplicationContext())) {
            RetrofitClient.getInstance().getApi().getAllCourse(loginManager.gettoken(), loginManager.getuserid()).enqueue(new Callback<ModelAllCourseResponse>() {
                @Override
                public void onResponse(@NonNull Call<ModelAllCourseResponse> call, @NonNull Response<ModelAllCourseResponse> response) {

                    if (response.body() != null) {
                        // Only a course found in the catalogue goes further; if it is not found,
                        // the chain ends here.
                        ModelAllCourseData modelAllCourseData = getDataForThisCourse(modelLiveClassesData, response.body().getData());
                        if (modelAllCourseData != null) {
                            setBundle(modelLiveClassesData);
                            setIntent(modelLiveClassesData);
                            // Added after setBundle because setBundle replaces the bundle with a
                            // new instance, which would drop this entry.
                            bundle.putSerializable("modelAllCourseData", modelAllCourseData);
                            getTimeRemaining(modelLiveClassesData.getId());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ModelAllCourseResponse> call, @NonNull Throwable t) {

                }
            });
        }
    }

    private void getTimeRemaining(String id) {
        if (AppUtil.isNetworkAvailable(fragmentActivity.getApplicationContext())) {
            // The arguments are the token, the user id, the literal "-1", the user id again and
            // the class id.
            RetrofitClient.getInstance().getApi()
                    .getTimeRemainingLiveClass(
                            loginManager.gettoken(), loginManager.getuserid(),
                            "-1", loginManager.getuserid(), id)
                    .enqueue(new Callback<ModelTimeRemainingLiveClassResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<ModelTimeRemainingLiveClassResponse> call, @NonNull Response<ModelTimeRemainingLiveClassResponse> response) {

                            Timber.e(String.valueOf(response.body()));

                            // The first entry's time is parsed as an int. An unsuccessful
                            // response, a missing body or an empty data list falls back to 300.
                            // Both branches then open the unpaid fragment.
                            if (response.isSuccessful() && response.body() != null && response.body().getData().size() >= 1) {

                                bundle.putInt("time", Integer.parseInt(response.body().getData().get(0).getTime()));
                                setFragmentTransaction(false);

                            } else {
                                bundle.putInt("time", Integer.parseInt("300"));
                                setFragmentTransaction(false);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ModelTimeRemainingLiveClassResponse> call, @NonNull Throwable t) {

                        }
                    });
        }
    }

    /**
     * Returns the first catalogue entry whose id equals the class's course id, or null when none
     * matches or the list is empty.
     */
    private ModelAllCourseData getDataForThisCourse(ModelLiveClassesData modelLiveClassesData, ArrayList<ModelAllCourseData> modelAllCourseData) {

        String id = modelLiveClassesData.getCourse_id();

        for (ModelAllCourseData modelAllCourseData1 : modelAllCourseData) {
            if (modelAllCourseData1.getId().equals(id))
                return modelAllCourseData1;
        }
        return null;
    }
}
