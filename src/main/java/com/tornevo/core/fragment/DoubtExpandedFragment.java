/*
 * Shows one doubt with its image and answers and lets the user post an answer, optionally with an
 * image. The doubt arrives through the constructor and is kept as JSON in the arguments, which
 * onCreateView parses back. onViewCreated finds the views, makes sure a DoubtsViewModel exists and
 * calls SetUI, which fills in the header, wires up the buttons and starts observing the comments.
 * Submitting either sends the text straight through the view model or, when an image was picked
 * through onUriUpdate, first observes the upload and then sends the text with the returned link.
 * The fragment passes itself to SubmitAnswer as the CommentListener, whose refreshData clears the
 * form.
 */
package com.tornevo.core.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.AllCommentsAdapter;
import com.tornevo.core.communication.GlideApp;
import com.tornevo.core.firebase.FireBaseDatabaseManager;
import com.tornevo.core.listener.CommentListener;
import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.DoubtsViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class DoubtExpandedFragment extends Fragment implements CommentListener {

    public static final String TAG = "DoubtExpandedFragment";

    private TextView username, time, doubtText, answer_count;
    private ImageView quest_Image, uploadImage;
    private EditText myAnswer;
    private RecyclerView answerRecycler;
    private AllCommentsAdapter adapter;
    private DoubtsModel doubtsModel;
    private Button submitAnswer, uploadImageButton;

    /**
     * Set only by onUriUpdate once the picked image decodes. A non-null value means the next
     * submit uploads an image first.
     */
    private Uri imageUri;
    DoubtsViewModel viewModel;
    private SharedPreferences sharedPreferences;

    public DoubtExpandedFragment() {

    }

    /**
     * When no view model is passed (as when the system recreates the fragment), the fragment
     * obtains one scoped to itself; the doubt is kept in the arguments too.
     */
    @SuppressLint("ValidFragment")
    public DoubtExpandedFragment(DoubtsModel doubtsModel, DoubtsViewModel viewModel) {
        this.doubtsModel = doubtsModel;
        this.viewModel = viewModel;
        Bundle args = new Bundle();
        args.putString("doubtsModel", new Gson().toJson(doubtsModel));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Parsing the JSON here gives a recreated fragment its doubt. In the normal path it
            // replaces the constructor's object with a copy parsed from the same JSON.
            doubtsModel = new Gson().fromJson(getArguments().getString("doubtsModel"), DoubtsModel.class);
        }
        return inflater.inflate(R.layout.fragment_doubt_expanded, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sharedPreferences = AppUtil.getAppPreferences(getContext());

        username = view.findViewById(R.id.username);
        time = view.findViewById(R.id.time);
        doubtText = view.findViewById(R.id.doubt_text);
        quest_Image = view.findViewById(R.id.doubt_image);
        answer_count = view.findViewById(R.id.total_answers);
        answerRecycler = view.findViewById(R.id.answer_recycler);
        myAnswer = view.findViewById(R.id.your_answer);
        submitAnswer = view.findViewById(R.id.submit);
        uploadImage = view.findViewById(R.id.uploaded_expanded_image);
        uploadImageButton = view.findViewById(R.id.upload_image);

        imageUri = null;
        if (viewModel == null) {
            this.viewModel = ViewModelProviders.of(this).get(DoubtsViewModel.class);
            // Which doubts list it serves does not matter here: a thread reads no list.
            viewModel.Init(false, getContext());
        }
        SetUI();
    }

    void SetUI() {
        username.setText(doubtsModel.getUserName());
        time.setText(String.format("%s ago", getTime(doubtsModel.getTimestamp())));
        doubtText.setText(doubtsModel.getDoubt());

        // The image link is used as a child path of the Firebase storage reference, which GlideApp
        // loads into the doubt's image view.
        if (doubtsModel.getImageLink() != null && !doubtsModel.getImageLink().isEmpty()) {
            StorageReference storageReference =
                    FireBaseDatabaseManager.getInstance(getContext()).getStorageReference().child(doubtsModel.getImageLink());
            Timber.e("Link: %s", doubtsModel.getImageLink());
            GlideApp.with(getContext()).load(storageReference).into(quest_Image);
        }

        submitAnswer.setOnClickListener(view -> {
            // Concatenating with "" turns the Editable into a String.
            String comment = "" + myAnswer.getText();
            Submit(comment);
        });

        uploadImageButton.setOnClickListener(view -> {
            viewModel.SelectImage(getActivity());
        });

        answerRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AllCommentsAdapter(getContext(), this);
        answerRecycler.setAdapter(adapter);
        answerRecycler.setNestedScrollingEnabled(false);

        ObserveAllComments();
    }

    void ObserveAllComments() {
        // Observed with the fragment as the lifecycle owner, so updates stop once the fragment is
        // destroyed. A null or empty list leaves the adapter's contents unchanged.
        viewModel.getAllComments(doubtsModel.getDoubtId()).observe(this, new Observer<List<DoubtCommentModel>>() {
            @Override
            public void onChanged(@Nullable List<DoubtCommentModel> models) {
                if (models != null && models.size() > 0) {
                    adapter.UpdateContent(models);
                    // Scrolls toward the end of the list after each update.
                    answerRecycler.smoothScrollToPosition(adapter.getItemCount() + 1);
                }
            }
        });
    }

    String getTime(long timestamp) {
        // The timestamp is taken as milliseconds, and the gap from it to now is shown followed by
        // " ago".
        return AppUtil.getDateDiff(new Date(timestamp), new Date(System.currentTimeMillis()));
    }

    void ObserveImageUpload() {
        viewModel.isImageUploaded(getContext(), imageUri).observe(DoubtExpandedFragment.this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String string) {
                // A new, non-empty link is stored under PREV_IMAGE and submitted with the answer
                // text as it stands when the upload finishes. A link equal to the stored one is
                // skipped without a toast, so the same upload is not posted twice. A null result
                // shows the upload-failed toast.
                if (string != null && !string.isEmpty() && !string.equals(sharedPreferences.getString("PREV_IMAGE", ""))) {
                    imageUri = null;
                    DoubtCommentModel model = new DoubtCommentModel();
                    model.setComment("" + myAnswer.getText().toString());
                    model.setImageLink(string);
                    sharedPreferences.edit().putString("PREV_IMAGE", string).apply();
                    viewModel.SubmitAnswer(model, doubtsModel, null, DoubtExpandedFragment.this);
                }
                else {
                    if (string == null || !string.equals(sharedPreferences.getString("PREV_IMAGE", "")))
                        Toast.makeText(getContext(), getActivity().getResources().getString(R.string.failed_to_upload_image), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onReplyClick(DoubtCommentModel doubtCommentModel) {
        myAnswer.requestFocus();
        // Fills the box with an @ mention of the user being replied to, replacing any text already
        // typed.
        myAnswer.setText("@" + doubtCommentModel.getUserName());
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(myAnswer, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void refreshData() {
        ObserveAllComments();
        myAnswer.setText("");


        // Clears the preview and the pending image so the next answer starts without one.
        uploadImage.setImageDrawable(null);
        uploadImage.setBackground(null);
        imageUri = null;
    }

    void Submit(String comment) {

        // Empty text does nothing, even when an image has been picked.
        if (comment != null && !comment.isEmpty()) {
            if (comment.equals("")) {
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.empty_answer), Toast.LENGTH_SHORT).show();
                return;
            } else
                AppUtil.hideKeyboard(getActivity());

            // ObserveImageUpload reads imageUri at the moment it is called, so clearing the field
            // afterwards does not affect the upload it started.
            if (imageUri != null)
                ObserveImageUpload();
            else {
                DoubtCommentModel model = new DoubtCommentModel();
                model.setComment(comment);
                viewModel.SubmitAnswer(model, doubtsModel, null, this);
            }
            imageUri = null;
        }
    }

    public void onUriUpdate(Uri uri, Activity context) {
        try {
            // imageUri is set only after the bitmap decodes, so a failed read keeps any earlier
            // choice and preview.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            imageUri = uri;
            Glide.with(getContext()).load(bitmap).diskCacheStrategy(DiskCacheStrategy.ALL).into(uploadImage);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
