/*
 * Wraps FireBaseDatabaseManager for the doubts screens: listing doubts, exams and comments as
 * LiveData, posting and answering doubts, deleting doubts and uploading images to storage. Init
 * must run first, because it stores the manager and the isMyDoubts flag that most methods read
 * directly. Only deleteDoubt and isImageUploaded create the manager on demand through
 * manager(context). The isMyDoubts flag decides whether listings cover all doubts or only the
 * current user's.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornevo.core.firebase.FireBaseDatabaseManager;
import com.tornevo.core.listener.CommentListener;
import com.tornevo.core.listener.DoubtAnswerSubmitListener;
import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Doubts over FireBaseDatabaseManager: all or the user's own doubts, exams, posting and answering,
 * images uploaded to storage (the link kept on a doubt or answer is the image's storage path).
 */
public class DoubtsViewModel extends ViewModel {
    /** The picker's request code, as DoubtFragment.PICK_IMAGE_REQUEST. */
    public static final int PICK_IMAGE_REQUEST = 22;
    /**
     * Null until Init or manager(context) runs; the methods that use it directly throw
     * NullPointerException before then.
     */
    private FireBaseDatabaseManager manager;
    private boolean isMyDoubts;

    public void Init(boolean isMyDoubts, Context context) {
        this.isMyDoubts = isMyDoubts;
        manager = FireBaseDatabaseManager.getInstance(context);
    }

    /**
     * Creates the manager on first use, for callers that may come before Init.
     */
    private FireBaseDatabaseManager manager(Context context) {
        if (manager == null) manager = FireBaseDatabaseManager.getInstance(context);
        return manager;
    }

    public void pushUserDetails() {
        manager.pushUserDetails(LoginManager.getInstance().getuserid());
    }

    /** Opens the image picker; its result comes back to the activity, which hands it to the fragment on top. */
    public void SelectImage(Activity activity) {
        AppUtil.getAppPreferences(activity).edit().putBoolean("IS_IMAGE", true).apply();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, "Select Image"), PICK_IMAGE_REQUEST);
    }

    public MutableLiveData<List<DoubtsModel>> getAllDoubts(String filter, String courseId) {
        // With isMyDoubts set, the list is limited to the logged-in user's id; the filter and
        // course id apply in both cases.
        if (isMyDoubts) {
            return manager.getAllMyDoubts(LoginManager.getInstance().getuserid(), filter, courseId);
        }
        return manager.GetAllDoubts(filter, courseId);
    }

    public MutableLiveData<List<String>> getAllExams() {
        return manager.getAllExams();
    }

    public void postDoubt(DoubtsModel doubtsModel, DoubtAnswerSubmitListener listener) {
        manager.pushDoubts(doubtsModel, listener, null);
    }

    /** The answer is saved as a comment of the doubt and kept in the doubt's own list too. */
    public void SubmitAnswer(DoubtCommentModel commentModel, DoubtsModel doubtsModel, DoubtAnswerSubmitListener listener,
            CommentListener callback) {
        // Fills in the doubt id, the current user's name and an approval flag of 0 before saving,
        // overwriting any values the caller set.
        commentModel.setDoubtId(doubtsModel.getDoubtId());
        commentModel.setUserName(LoginManager.getInstance().getname());
        commentModel.setApprovalFlag(0);
        manager.SaveComment(commentModel, listener, callback);
        // The comment list is copied so the doubt's old list is not changed in place, and a null
        // list counts as empty; a doubt with 2 comments is pushed with 3.
        List<DoubtCommentModel> comments = doubtsModel.getAllComments() == null
                ? new ArrayList<>() : new ArrayList<>(doubtsModel.getAllComments());
        comments.add(commentModel);
        doubtsModel.setAllComments(comments);
        // The comment save and this push both get the same listener and callback.
        manager.pushToAllDoubts(doubtsModel, listener, callback);
    }

    public void deleteDoubt(Context context, String id, DoubtAnswerSubmitListener listener, CommentListener callback) {
        manager(context).deleteDoubt(context, id, listener, callback);
    }

    public MutableLiveData<List<DoubtCommentModel>> getAllComments(String doubtId) {
        return manager.GetAllComments(doubtId);
    }

    /** Uploads the picked image; the LiveData gets its storage path, or "" when it could not be read or stored. */
    public MutableLiveData<String> isImageUploaded(Context context, Uri uri) {
        MutableLiveData<String> link = new MutableLiveData<>();
        // The name joins the user id and the current milliseconds, for example
        // doubts/<userid>_<millis>.jpg, so two uploads by one user differ unless they start in the
        // same millisecond.
        String path = "doubts/" + LoginManager.getInstance().getuserid() + "_" + System.currentTimeMillis() + ".jpg";
        try {
            // Opening the stream can throw if the uri cannot be read; that case falls to the catch
            // below.
            manager(context).getStorageReference().child(path)
                    .putStream(context.getContentResolver().openInputStream(uri))
                    .addOnCompleteListener(task -> link.setValue(task.isSuccessful() ? path : ""));
        } catch (Exception e) {
            Timber.e(e);
            // In the error case the value is set before the method returns, so an observer sees ""
            // at once.
            link.setValue("");
        }
        // On the normal path the LiveData is returned while the upload is still running; its value
        // arrives when the upload completes.
        return link;
    }
}
