/*
 * Shows a course's doubts (questions), with an exam filter, and lets the user post a new doubt or
 * answer an existing one, each with an optional image. Posting and answering first stage their
 * models as Gson JSON in app SharedPreferences ("DOUBT_MODEL", "COMMENT_MODEL", "IS_DOUBT"). When
 * no picked image URI is held in imageUri, the view model is called directly. Otherwise the
 * fragment waits on the view model's upload LiveData and passes the download link to one of the
 * two ImageUploadListeners built in initListeners, which re-read the staged JSON, attach the link
 * and submit. Picked images come back through onUriUpdate, keyed by doubt id, or by "-1" for a new
 * doubt.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.DoubtsAdapter;
import com.tornevo.core.adapter.ExamFilterAdapter;
import com.tornevo.core.databinding.FragmentDoubtBinding;
import com.tornevo.core.firebase.FireBaseDatabaseManager;
import com.tornevo.core.listener.DoubtAnswerSubmitListener;
import com.tornevo.core.listener.DoubtListener;
import com.tornevo.core.listener.ExamFilterListener;
import com.tornevo.core.listener.ImageUploadListener;
import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.model.TeacherModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.DoubtsViewModel;
import com.tornevo.core.viewmodel.MyCourseViewModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Serves as both DoubtListener types, so the adapter receives this instance twice, once for each
 * callback role.
 */
public class DoubtFragment extends CustomFragment implements DoubtListener, DoubtAnswerSubmitListener, ExamFilterListener, DoubtsAdapter.DoubtListener {
    private FragmentDoubtBinding binding;
    DoubtsAdapter doubtsAdapter;
    DoubtsViewModel viewModel;
    private MyCourseViewModel myCourseViewModel;
    public static final int PICK_IMAGE_REQUEST = 22;
    private DoubtFragment doubtFragment;
    /**
     * Starts empty and changes only in onExamFilterClicked; it is passed with courseId to every
     * getAllDoubts query.
     */
    private String currentFilter = "";
    /**
     * The key is the doubt id for an answer image, or "-1" for the image of a new doubt. Whether a
     * key is present decides whether posting or answering waits for an upload. It is cleared after
     * every upload result and on refresh.
     */
    private HashMap<String, Uri> imageUri = new HashMap<>();
    private boolean isMyDoubts = false;
    /**
     * When non-null, the next picked image belongs to this existing doubt's row at
     * currentDoubtIndex; when null, it belongs to the doubt being composed.
     */
    private DoubtsModel currentDoubt;
    private int currentDoubtIndex ;
    private SharedPreferences sharedPreferences;
    private ImageUploadListener doubtImageUploadListener, commentImageUploadListener;
    private DoubtCommentModel commentModel;
    /**
     * Stays "-1" unless the two-argument constructor supplies a course.
     */
    private String courseId = "-1";

    public static final String TAG = "DoubtFragment";
    private List<TeacherModel> teacherModelList = new ArrayList<>();

    public DoubtFragment(boolean isMyDoubts) {
        Timber.e("isMyDoubts :" + isMyDoubts);
        this.isMyDoubts = isMyDoubts;
    }

    public DoubtFragment(boolean isMyDoubts, String courseId) {
        Timber.e("isMyDoubts :" + isMyDoubts + " , courseId :" + courseId);
        this.isMyDoubts = isMyDoubts;
        this.courseId = courseId;
    }

    /**
     * Leaves the defaults: isMyDoubts false and courseId "-1".
     */
    public DoubtFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDoubtBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Anonymous listeners in initListeners use this reference to pass the fragment to the view
        // model, because inside them "this" is the listener.
        doubtFragment = this;
        sharedPreferences = AppUtil.getAppPreferences(getContext());
        viewModel = ViewModelProviders.of(this).get(DoubtsViewModel.class);
        // Init gets the mode and context before any list, exam or user call is made below.
        viewModel.Init(isMyDoubts, getContext());
        viewModel.pushUserDetails();
        if (isMyDoubts) {
            TextView label = view.findViewById(R.id.doubts_heading);
            label.setText(getResources().getString(R.string.my_doubts));
            // Stores this instance in a static field of PurchasedCourseFragment2 chosen by mode,
            // making it reachable through that class.
            PurchasedCourseFragment2.myDoubtsFragment = this;
        } else {
            PurchasedCourseFragment2.allDoubtsFragment = this;
        }
        binding.uploadImage.setOnClickListener(view1 -> {
            // Records which fragment and mode started the pick before SelectImage leaves this
            // screen.
            sharedPreferences.edit().putString("CURRENT_FRAGMENT", TAG).apply();
            sharedPreferences.edit().putBoolean("IS_MY_DOUBT", isMyDoubts).apply();
            // Clearing currentDoubt makes onUriUpdate file the picked image under "-1" as the new
            // doubt's image.
            currentDoubt = null;
            viewModel.SelectImage(getActivity());
        });
        binding.postDoubt.setOnClickListener(view2 -> onPostDoubtClick());
        // The exam spinner starts with an empty list; observerGetExams inserts exam names into it
        // later.
        setUpSpinner();
        ExamFilterAdapter adapter = new ExamFilterAdapter(getContext(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.examFilterRecycler.setLayoutManager(layoutManager);
        binding.examFilterRecycler.setAdapter(adapter);

        binding.doubtRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        doubtsAdapter = new DoubtsAdapter(getContext(), new ArrayList<>(), this, FireBaseDatabaseManager.getInstance(getContext()).getStorageReference(), this);
        binding.doubtRecycler.setAdapter(doubtsAdapter);
        // The upload listeners are created here, before any upload observer set up by posting or
        // answering can call them.
        initListeners();
        observeDoubtList();
        observerGetExams();

        // setTeacherList only replaces the spinner's adapter, so the teacher controls stay hidden.
        binding.teacherLabel.setVisibility(View.GONE);
        binding.teacherSpinner.setVisibility(View.GONE);
    }

    void setUpSpinner() {
        List<String> list = new ArrayList<>();
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.examSpinner.setAdapter(dataAdapter);
    }

    void onPostDoubtClick() {
        // Only exactly empty text is rejected, so text made only of spaces is still posted.
        if(binding.askQuestion.getText().toString().equals("")) {
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.empty_doubt), Toast.LENGTH_SHORT).show();
            return;
        }
        AppUtil.hideKeyboard(getActivity());
        DoubtsModel doubtsModel = new DoubtsModel();
        // A new doubt starts with approval flag 0 and blank teacher fields. If it has no doubt id,
        // observeImageUpload looks its image up under "-1".
        doubtsModel.setApprovalFlag(0);
        doubtsModel.setDoubt(binding.askQuestion.getText().toString());
        doubtsModel.setUserId(LoginManager.getInstance().getuserid());
        doubtsModel.setUserName(LoginManager.getInstance().getname());
        doubtsModel.setTimestamp(System.currentTimeMillis());
        doubtsModel.setAllComments(new ArrayList<>());
        doubtsModel.setCourseId(courseId);
        doubtsModel.setTeacherName("");
        doubtsModel.setTeacherId("");
        // The spinner is visible only after observerGetExams received at least one exam; otherwise
        // the exam name is "".
        if(binding.examSpinner.getVisibility() == View.VISIBLE) {
            doubtsModel.setExamName(binding.examSpinner.getSelectedItem().toString());
        } else {
            doubtsModel.setExamName("");
        }
        // The JSON and IS_DOUBT=true are written before any upload so the upload observer and
        // doubtImageUploadListener can rebuild the doubt from preferences. IS_DOUBT=true also
        // makes the next list update scroll to the top.
        sharedPreferences.edit().putString("DOUBT_MODEL", new Gson().toJson(doubtsModel)).apply();
        sharedPreferences.edit().putBoolean("IS_DOUBT", true).apply();
        // With a new-doubt image pending, posting is deferred to doubtImageUploadListener after
        // the upload.
        if (imageUri.containsKey("-1")) {
            observeImageUpload(doubtsModel);
            return;
        }
        viewModel.postDoubt(doubtsModel, this);
    }

    void observeDoubtList() {
        binding.loadingBar.setVisibility(View.VISIBLE);
        // Each call registers a fresh Observer, tied to the fragment's lifecycle, on the LiveData
        // returned for the current filter and course.
        viewModel.getAllDoubts(currentFilter, courseId).observe(this, new Observer<List<DoubtsModel>>() {
            @Override
            public void onChanged(List<DoubtsModel> doubtsModels) {
                binding.loadingBar.setVisibility(View.GONE);
                // A null or empty result shows the no-data view instead of the list.
                if (doubtsModels == null || doubtsModels.size() <= 0) {
                    binding.doubtRecycler.setVisibility(View.GONE);
                    binding.noData.setVisibility(View.VISIBLE);
                } else {
                    binding.doubtRecycler.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                    doubtsAdapter.UpdateContent(doubtsModels);
                    // IS_DOUBT is true after posting a doubt and false after submitting an answer,
                    // so only a new doubt scrolls the list back to the first row.
                    if (sharedPreferences.getBoolean("IS_DOUBT", false))
                        binding.doubtRecycler.smoothScrollToPosition(0);
                }
            }
        });
    }

    void observeImageUpload(DoubtsModel doubtsModel) {
        observeImageUpload(doubtsModel, null, doubtImageUploadListener);
    }

    void observeImageUpload(DoubtsModel doubtsModel, DoubtCommentModel commentModel, ImageUploadListener listener) {
        // Example: answering doubt "abc" uploads imageUri.get("abc"), while a new doubt with a
        // null or empty id uploads imageUri.get("-1").
        String index = doubtsModel.getDoubtId() != null && !doubtsModel.getDoubtId().isEmpty() ? doubtsModel.getDoubtId() : "-1";
        viewModel.isImageUploaded(getContext(), imageUri.get(index)).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A link equal to PREV_IMAGE is ignored, so the same link delivered again to this
                // observer is not submitted a second time.
                if (s != null && s.length() > 0 && !s.equals(sharedPreferences.getString("PREV_IMAGE", ""))) {
                    // The models are rebuilt from the staged preferences JSON rather than taken
                    // from the parameters. IS_DOUBT picks the listener: true posts a doubt, false
                    // submits an answer.
                    boolean isDoubt = sharedPreferences.getBoolean("IS_DOUBT", false);
                    sharedPreferences.edit().putString("PREV_IMAGE", s).apply();

                    Type type = new TypeToken<DoubtCommentModel>() {
                    }.getType();
                    DoubtCommentModel commentModel = new Gson().fromJson(sharedPreferences.getString("COMMENT_MODEL", ""), type);
                    Type doubt = new TypeToken<DoubtsModel>() {
                    }.getType();
                    DoubtsModel doubtsModel = new Gson().fromJson(sharedPreferences.getString("DOUBT_MODEL", ""), doubt);
                    if (!isDoubt)
                        commentImageUploadListener.onImageUpload(s, doubtsModel, commentModel);
                    else
                        doubtImageUploadListener.onImageUpload(s, doubtsModel, null);
                }
                else {
                    // A null result shows the failure toast. An empty result
                    // shows the failure toast unless it matches PREV_IMAGE.
                    if (s == null || !s.equals(sharedPreferences.getString("PREV_IMAGE", ""))) {
                        Toast.makeText(getContext(), getActivity().getResources().getString(R.string.failed_to_upload_image), Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs for both success and failure, so after a failed upload the image has to be
                // picked again.
                imageUri.clear();
            }
        });
    }

    void observerGetExams() {
        viewModel.getAllExams().observe(getViewLifecycleOwner(), new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                if (strings != null && strings.size() > 0) {
                    for (int i = 0; i < strings.size(); i++) {
                        ((ArrayAdapter<String>) binding.examSpinner.getAdapter()).insert(strings.get(i), i);
                    }
                    binding.examLabel.setVisibility(View.VISIBLE);
                    binding.examSpinner.setVisibility(View.VISIBLE);
                    binding.filterByExam.setVisibility(View.VISIBLE);
                    List<String> list = new ArrayList<>();
                    // The filter row gets "All" in front, e.g. ["A","B"] becomes ["All","A","B"],
                    // and a tapped entry reaches onExamFilterClicked as that string.
                    list.add("All");
                    list.addAll(strings);
                    ((ExamFilterAdapter) binding.examFilterRecycler.getAdapter()).UpdateData(list);
                } else {
                    binding.examLabel.setVisibility(View.GONE);
                    binding.examSpinner.setVisibility(View.GONE);
                    binding.filterByExam.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void submitAnswer(String answer, DoubtsModel doubtsModel) {
        // A null or empty answer is dropped without a message.
        if (answer == null || answer.isEmpty()) return;
        // IS_DOUBT=false routes the upload result to commentImageUploadListener, which reads this
        // staged comment JSON.
        commentModel = new DoubtCommentModel();
        sharedPreferences.edit().putString("DOUBT_MODEL", new Gson().toJson(doubtsModel)).apply();
        commentModel.setComment(answer);
        sharedPreferences.edit().putString("COMMENT_MODEL", new Gson().toJson(commentModel)).apply();
        sharedPreferences.edit().putBoolean("IS_DOUBT", false).apply();
        // An image picked for this doubt's row defers the submit until the upload finishes.
        if (imageUri.containsKey(doubtsModel.getDoubtId())) {
            observeImageUpload(doubtsModel, commentModel, commentImageUploadListener);
            return;
        } else {
            viewModel.SubmitAnswer(commentModel, doubtsModel, this, null);
        }
    }

    @Override
    public void seeAllAnswer(DoubtsModel doubt) {
        (getActivity()).getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, new DoubtExpandedFragment(doubt, viewModel), DoubtExpandedFragment.TAG)
                .addToBackStack(DoubtExpandedFragment.TAG).commit();
    }

    @Override
    public void onImageAttach(DoubtsModel doubt, int position) {
        // The position is kept so that onUriUpdate can find the row's view holder and show the
        // preview there.
        currentDoubt = doubt;
        currentDoubtIndex = position;
        sharedPreferences.edit().putString("CURRENT_FRAGMENT", TAG).apply();
        sharedPreferences.edit().putBoolean("IS_MY_DOUBT", isMyDoubts).apply();
        viewModel.SelectImage(getActivity());
    }

    @Override
    public void refreshData() {
        // Reloads the list, then clears the composer and the staged doubt and images.
        // COMMENT_MODEL is left as it is.
        observeDoubtList();
        binding.askQuestion.setText("");
        binding.uploadedImage.setBackground(null);
        binding.uploadedImage.setImageDrawable(null);
        binding.uploadedImage.setVisibility(View.GONE);
        commentModel = null;
        currentDoubt = null;
        sharedPreferences.edit().putString("DOUBT_MODEL", "").apply();
        imageUri.clear();
    }

    @Override
    public void onExamFilterClicked(String exam) {
        // Tapping the already active filter does not reload.
        if (exam.equals(currentFilter)) return;
        currentFilter = exam;
        observeDoubtList();
    }

    /**
     * Receives the URI picked by the user. The decoded bitmap is only a preview; the URI is what
     * gets uploaded later.
     */
    public void onUriUpdate(Uri uri, Activity activity) {
        try {
            // Setting image on image view using Bitmap
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
            // A current doubt means an answer image keyed by its id; otherwise it is the new
            // doubt's image under "-1", shown in uploadedImage.
            if (currentDoubt != null && currentDoubtIndex>= 0) {
                // This returns null when the row is scrolled off screen, and the preview is then
                // skipped.
                DoubtsAdapter.DoubtsViewHolder viewHolder = (DoubtsAdapter.DoubtsViewHolder) binding.doubtRecycler.findViewHolderForAdapterPosition(currentDoubtIndex);
                // The preview is skipped when the row has no view holder, but the URI is still
                // stored.
                if (viewHolder != null)
                    Glide.with(getContext()).load(bitmap).into(viewHolder.attach_image);
                imageUri.put(currentDoubt.getDoubtId(), uri);
            } else {
                imageUri.put("-1", uri);
                binding.uploadedImage.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(bitmap).into(binding.uploadedImage);
            }
        } catch (IOException e) {
            // Log the exception
            e.printStackTrace();
        }
    }

    void initListeners() {
        // Ignores its model argument, reads DOUBT_MODEL from preferences, sets the image link,
        // stores it again and then posts it.
        doubtImageUploadListener = new ImageUploadListener() {
            @Override
            public void onImageUpload(String downloadLink, DoubtsModel model, DoubtCommentModel comment) {
                Type doubt = new TypeToken<DoubtsModel>() {
                }.getType();
                DoubtsModel doubtsModel = new Gson().fromJson(sharedPreferences.getString("DOUBT_MODEL", ""), doubt);
                doubtsModel.setImageLink(downloadLink);
                sharedPreferences.edit().putString("DOUBT_MODEL", new Gson().toJson(doubtsModel)).apply();
                imageUri.clear();
                viewModel.postDoubt(doubtsModel, doubtFragment);
            }
        };

        // Reads the staged comment, sets its image link and submits it against the doubt passed
        // in, which is the one rebuilt from DOUBT_MODEL.
        commentImageUploadListener = new ImageUploadListener() {
            @Override
            public void onImageUpload(String downloadLink, DoubtsModel model, DoubtCommentModel comment) {
                Type type = new TypeToken<DoubtCommentModel>() {
                }.getType();
                DoubtCommentModel commentModel = new Gson().fromJson(sharedPreferences.getString("COMMENT_MODEL", ""), type);
                commentModel.setImageLink(downloadLink);
                sharedPreferences.edit().putString("COMMENT_MODEL", new Gson().toJson(commentModel)).apply();
                imageUri.clear();
                viewModel.SubmitAnswer(commentModel, model, doubtFragment, null);
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // "IS_IMAGE" is not written in this class. While it is true, returning to this fragment
        // keeps the typed text, the preview and the picked URI instead of resetting them.
        if (!sharedPreferences.getBoolean("IS_IMAGE", false))
            refreshData();
    }

    @Override
    public void deleteDoubt(String id) {
        // The view model handles the deletion and calls back to this fragment.
        viewModel.deleteDoubt(getContext(), id, doubtFragment, null);
    }

    @Override
    public void setTeacherList(List<TeacherModel> teacherModelList) {
        // The list is stored even when null or empty, but the spinner adapter is replaced only for
        // a non-empty list.
        this.teacherModelList = teacherModelList;
        if(!AppUtil.isNullOrEmpty(teacherModelList)){
            Timber.e(teacherModelList.toString());
            ArrayAdapter<TeacherModel> dataAdapter = new ArrayAdapter<TeacherModel>(getContext(), android.R.layout.simple_spinner_item, teacherModelList);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.teacherSpinner.setAdapter(dataAdapter);
        }
    }
}
