/*
 * Shows a job-alerts screen with three tabs (vacancy, results, admit card), each a
 * JobNotificationFragment for category 1, 2 or 3, and fetches pop-up promotions over Retrofit in
 * the background. When the view is created, the category list is rebuilt, the pop-up request
 * starts, and the pager is then filled and bound to the tabs through the child fragment manager.
 * Each pop-up from the response is spread across five maps under one shared counter key. openpopup
 * later picks a random key, reads that key from every map to fill a dialog, and routes a tap by
 * the item's type flag. hideDialog closes that dialog on pause, stop and destroy.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.adapter.QuizPagerAdapter;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.retrofit.Api;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class JobsCategoryFragment extends Fragment {
    public static final String TAG = "JobsCategoryFragment";
    private Api api;
    private Map<String, String> headers;
    private CardView popUpCardView;
    private Activity mActivity;
    private LoginManager loginManager;
    private ViewPager pager;
    private ImageView popUpImage, popUpClose;
    private TextView popUpTitle,jobHeading;
    private Dialog popUpDialog;
    /**
     * Pop-ups from the last successful response; openpopup uses its size as the range for the
     * random key.
     */
    List<PopUpModel> items;
    private TabLayout tabLayout;
    /**
     * Next key for the five maps; it only ever increments, once per pop-up item, so keys from
     * later responses continue after earlier ones.
     */
    public int count2 = 0;
    /**
     * hash_map holds the URL, hash_map1 the item id, hash_map2 the title, hash_map3 the image link
     * and hash_map4 the type flag, all under the same counter key, so one key reads one pop-up.
     */
    HashMap<Integer, String> hash_map = new HashMap<>();
    HashMap<Integer, String> hash_map1 = new HashMap<>();
    HashMap<Integer, String> hash_map2 = new HashMap<>();
    HashMap<Integer, String> hash_map3 = new HashMap<>();
    HashMap<Integer, String> hash_map4 = new HashMap<>();
    /**
     * Child pages built by SetPager, kept so onDestroy can detach each of them.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<QuizExam> jobsCategory = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jobs_category, container, false);
        jobHeading = view.findViewById(R.id.jobs_heading);
        jobHeading.setText("Job Alerts");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs again whenever the view is recreated, so clearing first keeps the
        // list at exactly three categories instead of adding duplicate tabs.
        jobsCategory.clear();
        QuizExam j = new QuizExam();
        j.setExam(getActivity().getResources().getString(R.string.vacancy));
        // The category number is passed to JobNotificationFragment.newInstance, so tab order and
        // category ids line up as 1, 2, 3.
        j.setCategory(1);
        jobsCategory.add(j);
        QuizExam j1 = new QuizExam();
        j1.setExam(getActivity().getResources().getString(R.string.results_));
        j1.setCategory(2);
        jobsCategory.add(j1);
        QuizExam j2 = new QuizExam();
        j2.setExam(getActivity().getResources().getString(R.string.admit_card));
        j2.setCategory(3);
        jobsCategory.add(j2);
        // The pop-up request starts before the pager is built and needs an attached activity for
        // LoginManager and the network check.
        callapi();
        pager = view.findViewById(R.id.jobs_pager);
        tabLayout = view.findViewById(R.id.jobs_tabs);
        // With the tabs bound to the pager first, setting the adapter on the next step makes the
        // TabLayout pick up each page title that was passed to addFragment.
        tabLayout.setupWithViewPager(pager);
        SetPager(jobsCategory);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cached so openpopup can tell whether the fragment is still attached; onDetach clears it.
        mActivity = getActivity();
    }

    private void SetPager(List<QuizExam> courses) {
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        QuizPagerAdapter pagerAdapter = new QuizPagerAdapter(getChildFragmentManager());
        fragmentList.clear();
        for (QuizExam c : courses) {
            JobNotificationFragment fragment = JobNotificationFragment.newInstance(c.getCategory());
            Timber.e(c.getExam());
            pagerAdapter.addFragment(fragment,c.getExam());
            fragmentList.add(fragment);
        }
        // The limit equals the page count (3 here), so every page stays created and keeps its
        // loaded list when the user swipes away.
        pager.setOffscreenPageLimit(courses.size());
        pager.setAdapter(pagerAdapter);
    }

    private void callapi() {
        this.api = RetrofitClient.getInstance().getApi();
        // The token and user id come from LoginManager; getPopUps receives them directly, with the
        // user id passed twice and 0 between.
        loginManager = new LoginManager(getActivity());
        this.headers = new HashMap<>();
        headers.put("User-ID", loginManager.getuserid());
        headers.put("Authorization", loginManager.gettoken());
        // Offline, no request is made and only the no-connection toast is shown.
        if (AppUtil.isNetworkAvailable(getActivity())) {
            api.getPopUps(loginManager.gettoken(), loginManager.getuserid(),0 , loginManager.getuserid()).enqueue(new Callback<PopUpResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<PopUpResponseModel> call, @NonNull Response<PopUpResponseModel> response) {
                    // Only a successful HTTP status reaches the maps; any other status falls
                    // through to the server-error toast.
                    if (response.isSuccessful()) {
                        PopUpResponseModel body = response.body();
                        items = body.getPopUpModelArrayList();
                        // For three items the keys are 0, 1 and 2 in every map; a later successful
                        // response would continue at 3.
                        for (PopUpModel item : items) {
                            hash_map2.put(count2,item.getTitle());
                            hash_map3.put(count2,item.getImageLink());
                            hash_map4.put(count2,item.getTypeFlag());
                            hash_map.put(count2,item.getUrl());
                            hash_map1.put(count2,item.getItemId());
                            count2++;
                        }
                        Handler handler = new Handler();
                        Runnable runnable = new Runnable() {
                            public void run() {
                            }
                        };
                        handler.postDelayed(runnable, 5000);
                        // Returning here keeps the success path from also showing the server-error
                        // toast below.
                        return;
                    }
                    // The callback can arrive after the fragment is detached, when getActivity
                    // returns null and no toast can be made.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PopUpResponseModel> call, @NonNull Throwable t) {
                    Timber.e("fetchPopUps Failure : " + t.toString());
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // Stops the no-network branch from running once a request has been queued.
            return;
        }
        Timber.e("fetchPopUps No Network");
        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a dialog for one randomly chosen pop-up; it does nothing once onDetach has cleared
     * mActivity.
     */
    public void openpopup() {
        if (mActivity == null) {
            return;
        }
        // The result lies in 0 to size minus 1, for example 0 to 2 for three items, and is used as
        // the key into all five maps.
        int randomIndex = new Random().nextInt(items.size());
        popUpDialog = new Dialog(getContext());
        popUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popUpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popUpDialog.setContentView(R.layout.dialog_pop_up);
        popUpCardView = popUpDialog.findViewById(R.id.layout);
        popUpTitle = popUpDialog.findViewById(R.id.title);
        popUpImage = popUpDialog.findViewById(R.id.image);
        popUpClose = popUpDialog.findViewById(R.id.close);
        // The dialog is shown only when both the title and the image link are non-empty; otherwise
        // it is built but never displayed.
        if (!hash_map2.get(randomIndex).isEmpty() && !hash_map3.get(randomIndex).isEmpty()) {
            popUpTitle.setText(hash_map2.get(randomIndex));
            Glide.with(this).load(hash_map3.get(randomIndex)).diskCacheStrategy(DiskCacheStrategy.ALL).into(popUpImage);
            popUpDialog.show();
        }
        popUpClose.setOnClickListener(view -> popUpDialog.dismiss());
        popUpCardView.setOnClickListener(view -> {
            popUpDialog.dismiss();
            // The type flag is parsed as an int: 1 opens the course slider with type, id and URL,
            // 2 the test series with id, 3 the video player with title and URL marked as a slider,
            // and 4 CourseActivity; any other value only dismisses the dialog.
            if (Integer.parseInt(hash_map4.get(randomIndex)) == 1) {
                Intent intent = new Intent(getActivity(), SliderCourseActivity.class);
                intent.putExtra("type", hash_map4.get(randomIndex));
                intent.putExtra("id", hash_map1.get(randomIndex));
                intent.putExtra("url", hash_map.get(randomIndex));
                intent.putExtra("is_notification", false);
                startActivity(intent);
            } else if (Integer.parseInt(hash_map4.get(randomIndex)) == 2) {
                Intent intent = new Intent(getActivity(), SliderTestSeriesActivity.class);
                intent.putExtra("type", hash_map4.get(randomIndex));
                intent.putExtra("id", hash_map1.get(randomIndex));
                intent.putExtra("is_notification", false);
                startActivity(intent);
            } else if (Integer.parseInt(hash_map4.get(randomIndex)) == 3) {
                Intent intent = new Intent(getActivity(), YoutubePlayerActivity.class);
                intent.putExtra("title", hash_map2.get(randomIndex));
                intent.putExtra("url", hash_map.get(randomIndex));
                intent.putExtra("is_notification", false);
                intent.putExtra("is_slider", true);
                startActivity(intent);
            } else if (Integer.parseInt(hash_map4.get(randomIndex)) == 4) {
                startActivity(new Intent(getActivity(), CourseActivity.class));
            }
        });
    }

    /**
     * Dismisses only a dialog that exists and is showing, so calling it from several lifecycle
     * steps is harmless.
     */
    public void hideDialog() {
        Dialog dialog = this.popUpDialog;
        if (dialog != null && dialog.isShowing()) {
            popUpDialog.dismiss();
        }
    }

    public void onPause() {
        super.onPause();
        hideDialog();
    }

    public void onStop() {
        super.onStop();
        hideDialog();
    }

    public void onDetach() {
        super.onDetach();
        // With this cleared, openpopup returns early instead of building a dialog for a detached
        // fragment.
        mActivity = null;
    }

    public void onDestroy() {
        super.onDestroy();
        hideDialog();
        // Each page is detached in its own transaction, committed with state loss allowed because
        // this can run after the state has been saved.
        for(Fragment fragment: fragmentList){
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.detach(fragment);
            transaction.commitAllowingStateLoss();
        }
    }
}
