/*
 * Shows the result of a finished quiz: the score over the total, plus an image and message chosen
 * by whether the score is above half the total. It also offers buttons to go home, try another
 * quiz, open test series, view solutions or share the score. Every constructor copies score,
 * total, title, quiz id, video flag and container id into the arguments, and onCreateView reads
 * them back, so a recreated fragment keeps them. Once the view exists, it asks the API for popups
 * and, if any arrive, shows one picked at random in a dialog. Tapping the dialog opens a screen
 * chosen by that popup's type flag. Rank and loading callbacks come in through QuizRankListener.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.databinding.FragmentOverViewBinding;
import com.tornevo.core.listener.QuizRankListener;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.retrofit.Api;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FragmentHelper;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.QuizViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class QuizOverviewFragment extends Fragment implements QuizRankListener {
    public static final String TAG = "QuizOverviewFragment";
    private QuizViewModel quizViewModel;
    private Activity activity;
    private ProgressDialog progressDialog;
    private FragmentOverViewBinding binding;

    /**
     * Correct answers and question count; SetUI and the share text print them as mScore/total.
     */
    int total, mScore;
    private String title;
    /**
     * Container that QuizSolutionsFragment is added to; it stays 0 when the constructor used takes
     * no container.
     */
    private int fragmentContainer;
    /**
     * True when the quiz was opened from a video, in which case Attempt_Quiz finishes the activity
     * instead of popping the back stack.
     */
    private boolean fromVideo;
    int quizId;

    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;

    private LoginManager loginManager;
    private Api api;
    private Map<String, String> headers;

    public QuizOverviewFragment() {
    }

    public QuizOverviewFragment(int mScore, int total, boolean fromVideo, String title, int quizId)
    {
        this.total = total;
        this.mScore = mScore;
        this.title = title;
        this.fromVideo = fromVideo;
        this.quizId = quizId;
        saveArguments();
    }
    public QuizOverviewFragment(int mScore, int total, boolean fromVideo, String title, int quizId, int fragmentContainer)
    {
        this.total = total;
        this.mScore = mScore;
        this.title = title;
        this.fromVideo = fromVideo;
        this.quizId = quizId;
        this.fragmentContainer = fragmentContainer;
        saveArguments();
    }

    public QuizOverviewFragment(int mScore, int total, String title, int fragmentContainer)
    {
        this.total = total;
        this.mScore = mScore;
        this.title = title;
        this.fragmentContainer = fragmentContainer;
        saveArguments();
    }

    /**
     * Title stays null, quiz id and container stay 0, and fromVideo stays false.
     */
    public QuizOverviewFragment(int mScore, int total)
    {
        this.total = total;
        this.mScore = mScore;
        saveArguments();
    }

    /** Keeps the values in the arguments, so a fragment the system recreates reads them back. */
    private void saveArguments() {
        Bundle args = new Bundle();
        args.putInt("total", total);
        args.putInt("mScore", mScore);
        args.putString("title", title);
        args.putBoolean("fromVideo", fromVideo);
        args.putInt("quizId", quizId);
        args.putInt("fragmentContainer", fragmentContainer);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each value is read with the current field as its default, so a key missing from the
        // arguments leaves the field as the constructor set it.
        if (getArguments() != null) {
            total = getArguments().getInt("total", total);
            mScore = getArguments().getInt("mScore", mScore);
            title = getArguments().getString("title", title);
            fromVideo = getArguments().getBoolean("fromVideo", fromVideo);
            quizId = getArguments().getInt("quizId", quizId);
            fragmentContainer = getArguments().getInt("fragmentContainer", fragmentContainer);
        }
        binding = FragmentOverViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // Throws NullPointerException when the fragment has no activity, before any listener is
        // set.
        Objects.requireNonNull(activity);
        sharedpreferences = AppUtil.getAppPreferences(activity);
        editor = sharedpreferences.edit();
        quizViewModel = ViewModelProviders.of(this).get(QuizViewModel.class);
        // This dialog is only shown or hidden through the loading callback.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Calculating Rank...");

        binding.backToHome.setOnClickListener(v -> Back_To_Home());
        binding.attemptAnotherQuiz.setOnClickListener(v -> Attempt_Quiz());
        binding.testSeriesButton.setOnClickListener(v -> onTestSeriesClick());

        SetUI();
        binding.viewSolutions.setVisibility(View.VISIBLE);
        binding.viewSolutions.setOnClickListener(v -> viewSolutions());
        binding.shareLayout.setOnClickListener(v -> {
            // Sharing needs WRITE_EXTERNAL_STORAGE; without it, this tap only requests the
            // permission and shares nothing.
            if(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            {
                // Example: a score of 7 of 10 on a quiz titled Algebra puts 7/10 and "Algebra" in
                // quotes between the localized greeting, score and closing strings.
                String share = activity.getResources().getString(R.string.hi) + "\n" +
                        activity.getResources().getString(R.string.quiz_share_l) +
                        " " + mScore + "/" + total + " " + activity.getResources().getString(R.string.quiz_share_score) + " \"" +
                        title + "\" " + activity.getResources().getString(R.string.quiz_share_end) + "\n" + activity.getResources().getString(R.string.download_app);
                AppUtil.share(activity,share);
            }
            else
            {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
            }
        });

        // A null listener still makes the layout clickable, so taps on blank areas are taken by it
        // and not passed to views beneath.
        binding.mainLayout.setOnClickListener(null);

        callapi();
    }

    void SetUI() {
        // Integer division sets the bar. With total 7, total/2 is 3, so a score of 3 shows the
        // red, bad result and 4 shows the green, good one; with total 0, a score of 0 counts as
        // bad.
        if (mScore <= total/2) {
            binding.overviewImage.setImageResource(R.drawable.ic_quiz_complete_icon);
            binding.score.setTextColor(ContextCompat.getColor(getContext(), R.color.red_500));
            binding.review.setText(getContext().getResources().getString(R.string.bad_score_overview));
        } else {
            binding.overviewImage.setImageResource(R.drawable.good_score);
            binding.score.setTextColor(ContextCompat.getColor(getContext(), R.color.green_400));
            binding.review.setText(getContext().getResources().getString(R.string.good_score_overview));
        }
        binding.score.setText(mScore + "/" + total);
    }

    void viewSolutions() {
        // Reads the question list stored as JSON under CURRENT_QUIZ_DATA. When the list is null or
        // empty a toast is shown, and the solutions fragment is added with that list either way.
        String s = sharedpreferences.getString("CURRENT_QUIZ_DATA", "");

        Type type = new TypeToken<List<QuizQuestionsModel>>() {
        }.getType();

        List<QuizQuestionsModel> quizData = new Gson().fromJson(s, type);
        if (quizData == null || quizData.isEmpty()) {
            Toast.makeText(getContext(), "No solutions available right now", Toast.LENGTH_SHORT).show();
        }
        FragmentHelper.AddFragment(getContext(), fragmentContainer, new QuizSolutionsFragment(quizData), "QuizSolutionsFragment");
    }

    void Back_To_Home() {
        // Inside MainActivity the home fragment replaces the content container; any other host
        // activity is finished.
        if (activity instanceof MainActivity)
        {
            FragmentHelper.ReplaceFragment(getContext(), R.id.content, new HomeFragment(), HomeFragment.TAG);
        }
        else
            activity.finish();
    }

    void onTestSeriesClick() {
        // Going home first means that, outside MainActivity, the current activity is finishing as
        // the test series screen starts.
        Back_To_Home();
        startActivity(new Intent(getContext(), TestSeriesActivity.class));
    }

    void Attempt_Quiz() {
        if(fromVideo)
            getActivity().finish();
        else
            FragmentHelper.PopBackStack(getContext());
    }

    public QuizTitleModel getQuiz() {
        // Reads the JSON stored by QuizListFragment.setCurrentQuizModel; with no stored value the
        // string is null and Gson returns null.
        String quiz = sharedpreferences.getString("CURRENT_QUIZ_MODEL", null);
        Type type = new TypeToken<QuizTitleModel>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(quiz, type);
    }

    List <PopUpModel> items;
    /**
     * The five maps hold one popup per key, filled in step under the running index count2:
     * hash_map2 holds the title, hash_map3 the image link, hash_map4 the type flag, hash_map the
     * url and hash_map1 the item id. count2 only grows, so a second response continues the keys
     * after the first.
     */
    HashMap<Integer, String> hash_map = new HashMap<Integer, String>();
    HashMap<Integer, String> hash_map1 = new HashMap<Integer, String>();
    HashMap<Integer, String> hash_map2 = new HashMap<Integer, String>();
    HashMap<Integer, String> hash_map3 = new HashMap<Integer, String>();
    HashMap<Integer, String> hash_map4 = new HashMap<Integer, String>();
    public int count2=0;
    private Dialog popUpDialog;

    private void callapi() {
        loginManager = new LoginManager(activity);

        binding.yourRank.setVisibility(View.GONE);
        binding.rank.setVisibility(View.GONE);

        api = RetrofitClient.getInstance().getApi();
        headers = new HashMap<>();
        headers.put("User-ID", loginManager.getuserid());
        headers.put("Authorization", loginManager.gettoken());
        // Without a network the popup request is skipped and only a toast is shown.
        if (AppUtil.isNetworkAvailable(activity)) {
            api.getPopUps(loginManager.gettoken(), loginManager.getuserid(), 0, loginManager.getuserid()).enqueue(new Callback<PopUpResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<PopUpResponseModel> call, @NonNull Response<PopUpResponseModel> response) {
                    // A screen the user has left shows no popup.
                    if (!isAdded()) {
                        return;
                    }
                    // A failed HTTP status shows the server error toast and leaves the maps
                    // untouched.
                    if (!response.isSuccessful()) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    PopUpResponseModel popUpResponseModel = response.body();
                    items = popUpResponseModel.getPopUpModelArrayList();

                    // Each popup in the body is copied into the maps at the next free index. The
                    // dialog opens only when the list has at least one entry.
                    for (PopUpModel ls : items) {
                        hash_map2.put(count2, ls.getTitle());
                        hash_map3.put(count2, ls.getImageLink());
                        hash_map4.put(count2, ls.getTypeFlag());
                        hash_map.put(count2, ls.getUrl());
                        hash_map1.put(count2, ls.getItemId());
                        count2 = count2 + 1;
                    }

                    if (items.size()>0) {
                        openpopup();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PopUpResponseModel> call, @NonNull Throwable t) {
                    // Network or conversion failures are logged and reported with the same server
                    // error toast.
                    Timber.e("fetchPopUps Failure : %s", t.toString());
                    Toast.makeText(activity, activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Timber.e("fetchPopUps No Network");
            Toast.makeText(activity, activity.getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    public void openpopup() {

        Random random = new Random();
        // Picks an index from 0 to size-1. With three popups it is 0, 1 or 2, used as the key into
        // all five maps.
        int int_random = random.nextInt(items.size());

        popUpDialog = new Dialog(getContext());
        popUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(popUpDialog.getWindow())
                .setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popUpDialog.setContentView(R.layout.dialog_pop_up);

        CardView layout = popUpDialog.findViewById(R.id.layout);
        TextView abc = popUpDialog.findViewById(R.id.title);
        ImageView def = popUpDialog.findViewById(R.id.image);
        ImageView close = popUpDialog.findViewById(R.id.close);

        // A popup missing either its title or its image link is built but not shown, so the
        // listeners set below never fire.
        if (hash_map2.get(int_random).isEmpty() || hash_map3.get(int_random).isEmpty()) {

        } else {
            abc.setText(hash_map2.get(int_random));
            // Glide is bound to this fragment, so the load follows its lifecycle;
            // DiskCacheStrategy.ALL caches both the source and the resized image on disk.
            Glide.with(QuizOverviewFragment.this)
                    .load(hash_map3.get(int_random))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(def);
            popUpDialog.show();
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpDialog.dismiss();
            }
        });

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpDialog.dismiss();
                // Each branch parses the type flag. 1 opens the course slider with type, id and
                // url; 2 opens the test series slider with type and id; 3 opens the video player
                // with title and url as a slider item; 4 opens the course screen with no extras.
                // Other numbers do nothing, and a non-numeric flag throws NumberFormatException
                // after the dialog is dismissed.
                if (Integer.parseInt(hash_map4.get(int_random)) == 1)
                {
                    Intent intent = new Intent(activity, SliderCourseActivity.class);
                    intent.putExtra("type", hash_map4.get(int_random));
                    intent.putExtra("id", hash_map1.get(int_random));
                    intent.putExtra("url", hash_map.get(int_random));
                    intent.putExtra("is_notification", false);
                    startActivity(intent);

                } else if (Integer.parseInt(hash_map4.get(int_random)) == 2) {
                    Intent intent = new Intent(activity, SliderTestSeriesActivity.class);
                    intent.putExtra("type", hash_map4.get(int_random));
                    intent.putExtra("id", hash_map1.get(int_random));
                    intent.putExtra("is_notification", false);
                    startActivity(intent);
                } else if (Integer.parseInt(hash_map4.get(int_random)) == 3) {
                    Intent intent = new Intent(activity, YoutubePlayerActivity.class);
                    intent.putExtra("title", hash_map2.get(int_random));
                    intent.putExtra("url", hash_map.get(int_random));
                    intent.putExtra("is_notification", false);
                    intent.putExtra("is_slider",true);
                    startActivity(intent);

                } else if (Integer.parseInt(hash_map4.get(int_random)) == 4){
                    Intent intent = new Intent(activity, CourseActivity.class);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Dismisses the popup only if it exists and is showing. onPause, onStop and onDestroy each
     * call it, so the dialog does not stay on screen once the fragment leaves the foreground.
     */
    public void hideDialog()
    {
        if(popUpDialog != null && popUpDialog.isShowing()) {
            popUpDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
    }

    @Override
    public void setRank(int rank, int total) {
        // Writes the rank as rank/total, for example 12/340.
        binding.rank.setText(String.format("%d/%d", rank, total));
    }

    @Override
    public void loading(boolean result) {
        // true shows the "Calculating Rank..." dialog; false dismisses it, but only while it is
        // showing.
        if(result)
            progressDialog.show();
        else if(progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
