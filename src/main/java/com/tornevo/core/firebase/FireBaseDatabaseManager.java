/*
 * Wraps Firebase Realtime Database access for doubts, doubt comments, live-class chat messages,
 * exam names, user details and live-viewer flags, and exposes results as LiveData or completion
 * callbacks. One lazily created instance holds child references that are built once in the
 * constructor, so every method reads or writes a fixed top-level node. Read methods create a
 * MutableLiveData, attach a Firebase listener that fills it asynchronously, and return it at once,
 * so callers must observe it rather than read its value right away. The two comment readers share
 * the commentListener and ref fields, and live-class comments are also mirrored into app
 * preferences under COMMENT_LIST.
 */
package com.tornevo.core.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.listener.CommentListener;
import com.tornevo.core.listener.DoubtAnswerSubmitListener;
import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.model.LiveUserModel;
import com.tornevo.core.model.UserDetailModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class FireBaseDatabaseManager {
    /**
     * Set by the first getInstance call, so the Context given then is the one used to open
     * preferences for the rest of the process.
     */
    private static FireBaseDatabaseManager Instance;
    private final String TAG;
    private final String ALL_DOUBTS, USER_DOUBTS, USER_DETAILS, ALL_COMMENTS, YOUTUBEDATA, EXAMS, LIVE_VIEW_DATA;
    private FirebaseDatabase firebaseDatabase, youtubeDatabase;
    FirebaseStorage storage;
    StorageReference storageReference;
    /**
     * Shared by getClassAllComments and getAllComments; only one comment listener is tracked at a
     * time, and starting either reader detaches the previous one.
     */
    private ValueEventListener commentListener;
    /**
     * Node the current commentListener was attached under, assigned right after each listener is
     * created so removeCommentListener has a target.
     */
    private DatabaseReference ref;
    private SharedPreferences sharedpreferences;
    /**
     * A single Editor taken in the constructor and reused by every preference write, each of which
     * ends with a synchronous commit.
     */
    private SharedPreferences.Editor editor;
    private DatabaseReference databaseReferenceAllDoubts, databaseReferenceUserDoubts, databaseReferenceUserDetails,
            databaseReferenceAllComments, databaseReferenceExams, databaseReferenceYoutubeChat,
            databaseReferenceLiveViewData;

    private FireBaseDatabaseManager(Context context) {
        TAG = FireBaseDatabaseManager.class.getSimpleName();
        ALL_DOUBTS = "allDoubts";
        USER_DOUBTS = "userDoubts";
        USER_DETAILS = "userDetails";
        ALL_COMMENTS = "allComments";
        YOUTUBEDATA = "youtubedata";
        EXAMS = "exams";
        LIVE_VIEW_DATA = "LiveViewData";
        // Both handles are requested with the same URL string, so the youtube chat node and the
        // other nodes are in the same database.
        firebaseDatabase = FirebaseDatabase.getInstance("https://sample-project-db.example/");
        youtubeDatabase = FirebaseDatabase.getInstance("https://sample-project-db.example/");
        storage = FirebaseStorage.getInstance();
        storageReference = storage.getReference();
        sharedpreferences = AppUtil.getAppPreferences(context);
        editor = sharedpreferences.edit();

        // Child references are created once here and reused, so node names are fixed for the
        // lifetime of the instance.
        databaseReferenceAllDoubts = firebaseDatabase.getReference().child(ALL_DOUBTS);
        databaseReferenceUserDoubts = firebaseDatabase.getReference().child(USER_DOUBTS);
        databaseReferenceUserDetails = firebaseDatabase.getReference().child(USER_DETAILS);
        databaseReferenceAllComments = firebaseDatabase.getReference().child(ALL_COMMENTS);
        databaseReferenceExams = firebaseDatabase.getReference().child(EXAMS);
        databaseReferenceYoutubeChat = youtubeDatabase.getReference().child(YOUTUBEDATA);
        databaseReferenceLiveViewData = firebaseDatabase.getReference().child(LIVE_VIEW_DATA);
    }

    /**
     * Later calls return the existing instance and ignore their context argument.
     */
    public static FireBaseDatabaseManager getInstance(Context context) {
        if (Instance == null) {
            Instance = new FireBaseDatabaseManager(context);
        }
        return Instance;
    }

    public StorageReference getStorageReference() {
        return storageReference;
    }

    /**
     * Reserves a push key under allDoubts for the userDoubts copy, then writes the doubt through
     * pushToAllDoubts, which chooses its own key from the model's doubtId or a separate push.
     * Because pushToAllDoubts sets doubtId before returning, the userDoubts copy under type "5"
     * carries that id, keyed by the reserved key.
     */
    public void pushDoubts(DoubtsModel doubtsModel, DoubtAnswerSubmitListener listener, CommentListener callback) {
        String key = databaseReferenceAllDoubts.push().getKey();
        pushToAllDoubts(doubtsModel, listener, callback);
        pushToUserDoubts(doubtsModel, key, "5");
    }

    /**
     * Reuses an existing doubtId so saving an edited model overwrites the same allDoubts child;
     * with a null id a new push id is generated on the client from the userDetails reference, and
     * only that key string is used. Listeners are notified only on success; a failed write is
     * silent.
     */
    public void pushToAllDoubts(DoubtsModel doubtsModel, DoubtAnswerSubmitListener listener, CommentListener callback) {
        String doubtKey;
        if (doubtsModel.getDoubtId() != null) {
            doubtKey = doubtsModel.getDoubtId();
        } else {
            doubtKey = databaseReferenceUserDetails.push().getKey();
        }
        // Written back into the model so both the stored record and the caller's object carry the
        // key.
        doubtsModel.setDoubtId(doubtKey);
        databaseReferenceAllDoubts.child(doubtKey).setValue(doubtsModel).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                if (listener != null) {
                    listener.refreshData();
                }
                if (callback != null) {
                    callback.refreshData();
                }
            }
        });
    }

    /**
     * Removes only the allDoubts child; any copy under userDoubts is left in place. The toast and
     * both refresh callbacks run only when the removal succeeds.
     */
    public void deleteDoubt(Context context, String doubtKey, DoubtAnswerSubmitListener listener,
            CommentListener callback) {
        databaseReferenceAllDoubts.child(doubtKey).removeValue().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Toast.makeText(context, "Doubt deleted Successfully", Toast.LENGTH_SHORT).show();
                if (listener != null) {
                    listener.refreshData();
                }
                if (callback != null) {
                    callback.refreshData();
                }
            }
        });
    }

    /**
     * Appends the comment under allComments with a new push key; the outcome is only logged.
     */
    public void SaveComment(DoubtCommentModel commentModel, DoubtAnswerSubmitListener listener,
            CommentListener callback) {

        databaseReferenceAllComments.push().setValue(commentModel).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Timber.e("Comment Saved");
            } else {
                // Assumes a failed task carries an exception whose message can be logged.
                Timber.e("Error Saving Comment: %s", task.getException().getMessage());

            }
        });
    }

    /**
     * Returns at once; the LiveData is filled by getAllComments after a single read, and any
     * live-class comment listener is detached first.
     */
    public MutableLiveData<List<DoubtCommentModel>> GetAllComments(String doubtkey) {
        MutableLiveData<List<DoubtCommentModel>> comments = new MutableLiveData<>();
        getAllComments(comments, doubtkey);
        return comments;
    }


    /**
     * Each message gets its own push key under youtubedata/liveData, and push keys sort by
     * creation time, so the node keeps messages in send order. The completion result is not acted
     * on.
     */
    public void pushToAllLiveData(LiveUserModel model, String liveData) {
        Timber.e("pushToAllLiveData : " + model.toString());

        databaseReferenceYoutubeChat.child(liveData).push().setValue(model)
                .addOnCompleteListener(task -> task.isSuccessful());
    }

    /**
     * Attaches a persistent listener, so the returned LiveData and the COMMENT_LIST cache are
     * refreshed on every change until removeCommentListener runs or another comment read replaces
     * it. With virtualClassFlag "2" only messages whose userId matches are queried; any other
     * value queries messages whose userFlag is "0". Both queries keep the last 30 matches.
     */
    public MutableLiveData<List<LiveUserModel>> getClassAllComments(String liveData, String virtualClassFlag,
            String userId) {
        Timber.e("getClassAllComments : " + liveData);
        MutableLiveData<List<LiveUserModel>> liveclasscomment = new MutableLiveData<>();
        if (commentListener != null) {
            removeCommentListener();
        }

        commentListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A fresh list per event, so each update replaces the previous contents rather
                // than adding to them.
                List<LiveUserModel> comment = new ArrayList<>();
                int i = 0;
                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    i++;
                    Timber.e("getAllComments " + i + " : " + dataSnapshot1.toString());
                    LiveUserModel model = dataSnapshot1.getValue(LiveUserModel.class);
                    Timber.e("getAllComments " + i + " : " + model.toString());
                    // Applies the userFlag "0" rule on the client as well, so in the userId branch
                    // a matching message whose userFlag is "1" or null is dropped.
                    if (model.getUserFlag() != null && model.getUserFlag().equalsIgnoreCase("0"))
                        comment.add(model);
                }
                Timber.e("getClassAllComments : " + i);
                liveclasscomment.setValue(comment);

                // Overwrites the cached JSON with the filtered list, which getComments and
                // getCommentsSize read later.
                editor.putString("COMMENT_LIST", new Gson().toJson(comment));
                editor.commit();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };

        // Records the chat node itself, not the filtered query, as the place to detach from.
        ref = databaseReferenceYoutubeChat.child(liveData);
        if ("2".equals(virtualClassFlag)) {
            databaseReferenceYoutubeChat.child(liveData).limitToLast(30).orderByChild("userId").equalTo(userId)
                    .addValueEventListener(commentListener);
        } else {
            databaseReferenceYoutubeChat.child(liveData).limitToLast(30).orderByChild("userFlag").equalTo("0")
                    .addValueEventListener(commentListener);
        }

        return liveclasscomment;
    }

    /**
     * Works only on the preference cache and never touches the database: it reads COMMENT_LIST,
     * appends the model, stores the result and returns it. For example, with two cached comments
     * it returns and saves a list of three; with no stored value it starts from an empty list, so
     * the result holds just the model.
     */
    public ArrayList<LiveUserModel> getComments(LiveUserModel model) {
        Type type = new TypeToken<ArrayList<LiveUserModel>>() {
        }.getType();
        ArrayList<LiveUserModel> comments =
                new Gson().fromJson(sharedpreferences.getString("COMMENT_LIST", null), type);
        if (comments == null) {
            comments = new ArrayList<>();
        }
        comments.add(model);

        editor.putString("COMMENT_LIST", new Gson().toJson(comments));
        editor.commit();
        return comments;
    }

    /**
     * Counts the cached COMMENT_LIST entries and returns 0 when nothing has been stored.
     */
    public int getCommentsSize() {
        Type type = new TypeToken<ArrayList<LiveUserModel>>() {
        }.getType();
        ArrayList<LiveUserModel> comments =
                new Gson().fromJson(sharedpreferences.getString("COMMENT_LIST", null), type);
        if (comments == null) {
            comments = new ArrayList<>();
        }
        return comments.size();
    }

    /**
     * Queries comments whose doubtId equals doubtKey, keeping the last 50, with a one-shot read,
     * so the LiveData is set once per call. The result list is created outside the listener and is
     * filled by that single event.
     */
    void getAllComments(MutableLiveData<List<DoubtCommentModel>> comments, String doubtKey) {
        List<DoubtCommentModel> commentList = new ArrayList<>();
        if (commentListener != null) {
            removeCommentListener();
        }

        commentListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                int i = 0;
                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    i++;
                    Timber.e(dataSnapshot1.toString());
                    // A child that cannot be mapped, or that maps to null and makes toString
                    // throw, is skipped, so one bad record does not stop the rest from loading.
                    try {
                        DoubtCommentModel model = dataSnapshot1.getValue(DoubtCommentModel.class);
                        Timber.e("getAllComments " + i + " : " + model.toString());
                        // Only comments with approvalFlag 0 are returned.
                        if (model.getApprovalFlag() == 0) {
                            commentList.add(model);
                        }
                    } catch (Exception e) {
                        continue;
                    }

                }
                Timber.e("getAllComments : " + i);
                comments.setValue(commentList);

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Observers receive null rather than an empty list when the read is cancelled; the
                // doubt and exam readers below do the same.
                comments.setValue(null);
            }
        };

        ref = databaseReferenceAllComments;
        databaseReferenceAllComments.orderByChild("doubtId").equalTo(doubtKey).limitToLast(50)
                .addListenerForSingleValueEvent(commentListener);
    }

    /**
     * Relies on ref having been set whenever commentListener is non-null, which both readers
     * ensure by assigning ref right after creating the listener.
     */
    public void removeCommentListener() {
        if (commentListener != null) {
            ref.removeEventListener(commentListener);
            commentListener = null;
        }
    }

    /**
     * Overwrites any value already at userDoubts/type/doubtKey; the completion result is not acted
     * on.
     */
    public void pushToUserDoubts(DoubtsModel model, String doubtKey, String type) {

        databaseReferenceUserDoubts.child(type).child(doubtKey).setValue(model)
                .addOnCompleteListener(task -> task.isSuccessful());
    }

    /**
     * Builds the record from the logged-in user's fields and replaces whatever is stored under
     * userDetails/key.
     */
    public void pushUserDetails(String key) {
        UserDetailModel userDetailModel = new UserDetailModel();
        userDetailModel.setEmail(LoginManager.getInstance().getEmailid());
        userDetailModel.setUserId(LoginManager.getInstance().getuserid());
        userDetailModel.setPhone(LoginManager.getInstance().getnumber());
        userDetailModel.setUsername(LoginManager.getInstance().getusername());
        userDetailModel.setName(LoginManager.getInstance().getname());

        databaseReferenceUserDetails.child(key).setValue(userDetailModel).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Timber.e("Created new Entry Successfully");
            }
        });
    }

    /**
     * Null, empty, or "all" in any letter case, such as "ALL", loads every doubt; any other value,
     * such as "Maths", queries by examName.
     */
    public MutableLiveData<List<DoubtsModel>> GetAllDoubts(String filter, String type) {
        MutableLiveData<List<DoubtsModel>> doubts = new MutableLiveData<>();
        if (filter != null && !filter.isEmpty() && !filter.toLowerCase().equals("all")) {
            getFilteredDoubts(doubts, filter, type);
        } else {
            getAllDoubts(doubts, type);
        }
        return doubts;
    }

    /**
     * Uses the same filter rule as GetAllDoubts, but both paths first narrow to the given userId.
     */
    public MutableLiveData<List<DoubtsModel>> getAllMyDoubts(String userId, String filter, String type) {
        MutableLiveData<List<DoubtsModel>> doubts = new MutableLiveData<>();
        if (filter != null && !filter.isEmpty() && !filter.toLowerCase().equals("all")) {
            getUserDoubts(doubts, userId, filter, type);
        } else {
            getUserDoubts(doubts, userId, type);
        }
        return doubts;
    }

    /**
     * Reads the whole allDoubts node once, fills doubtId from each child key, keeps approvalFlag 0
     * entries and reverses them. Children arrive in key order and push keys sort by time, so the
     * result lists the newest pushed doubts first.
     */
    private void getAllDoubts(MutableLiveData<List<DoubtsModel>> doubts, String type) {
        databaseReferenceAllDoubts.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<DoubtsModel> doubtlist = new ArrayList<>();
                int i = 0;
                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    i++;
                    DoubtsModel model = dataSnapshot1.getValue(DoubtsModel.class);
                    model.setDoubtId(dataSnapshot1.getKey());
                    Timber.e(model.allString());
                    if (model.getApprovalFlag() == 0)
                        doubtlist.add(model);
                }
                Timber.e("getAllDoubts : " + i);
                Collections.reverse(doubtlist);
                doubts.setValue(doubtlist);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                doubts.setValue(null);
            }
        });
    }

    /**
     * The exam filter runs on the server through an examName query; the rest matches getAllDoubts.
     */
    private void getFilteredDoubts(MutableLiveData<List<DoubtsModel>> doubts, String filter, String type) {
        databaseReferenceAllDoubts.orderByChild("examName").equalTo(filter)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        List<DoubtsModel> doubtlist = new ArrayList<>();
                        int i = 0;
                        for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                            i++;
                            DoubtsModel model = dataSnapshot1.getValue(DoubtsModel.class);
                            model.setDoubtId(dataSnapshot1.getKey());
                            Timber.e(model.allString());
                            if (model.getApprovalFlag() == 0)
                                doubtlist.add(model);
                        }
                        Timber.e("getAllDoubts : " + i);
                        Collections.reverse(doubtlist);
                        doubts.setValue(doubtlist);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        doubts.setValue(null);
                    }
                });
    }

    /**
     * Unlike the two readers above, doubtId keeps the value stored in the record and is not
     * replaced by the snapshot key.
     */
    private void getUserDoubts(MutableLiveData<List<DoubtsModel>> doubts, String userId, String type) {
        databaseReferenceAllDoubts.orderByChild("userId").equalTo(userId)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        List<DoubtsModel> doubtlist = new ArrayList<>();
                        for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                            DoubtsModel model = dataSnapshot1.getValue(DoubtsModel.class);
                            Timber.e(model.allString());
                            if (model.getApprovalFlag() == 0)
                                doubtlist.add(model);
                        }
                        Collections.reverse(doubtlist);
                        doubts.setValue(doubtlist);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        doubts.setValue(null);
                    }
                });
    }

    /**
     * A query can order by only one child, so the server narrows by userId and the exam filter is
     * applied here on the client. The filter is non-null on this path because getAllMyDoubts calls
     * it only with a non-empty filter.
     */
    private void getUserDoubts(MutableLiveData<List<DoubtsModel>> doubts, String userId, String filter, String type) {
        databaseReferenceAllDoubts.orderByChild("userId").equalTo(userId)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        List<DoubtsModel> doubtlist = new ArrayList<>();
                        for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                            DoubtsModel model = dataSnapshot1.getValue(DoubtsModel.class);
                            Timber.e(model.allString());
                            if (filter.equals(model.getExamName()) && model.getApprovalFlag() == 0)
                                doubtlist.add(model);
                        }
                        Collections.reverse(doubtlist);
                        doubts.setValue(doubtlist);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        doubts.setValue(null);
                    }
                });
    }

    /**
     * Looks up at most one userDetails record matching the logged-in userId and only logs it;
     * nothing is returned or stored.
     */
    public void getUserDetails() {

        databaseReferenceUserDetails.orderByChild("userId").equalTo(LoginManager.getInstance().getuserid()).limitToFirst(1)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                            Timber.e(dataSnapshot1.getKey() + " = " + dataSnapshot1.getValue().toString() + ", Ref = "
                                    + dataSnapshot1.getRef().toString());
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
    }

    /**
     * Each exams child is read as a String in key order, and the LiveData is set once.
     */
    public MutableLiveData<List<String>> getAllExams() {
        MutableLiveData<List<String>> exams = new MutableLiveData<>();
        databaseReferenceExams.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<String> examList = new ArrayList<>();
                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    examList.add(dataSnapshot1.getValue(String.class));
                }
                exams.setValue(examList);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                exams.setValue(null);
            }
        });
        return exams;
    }

    /**
     * Marks the user under LiveViewData/paidCourseId/userId with true; removeLiveUser deletes the
     * same path, so the children under a course id are the users currently marked.
     */
    public void setLiveUser(String paidCourseId, String userId) {
        Timber.e("setLiveUser : Video ID " + paidCourseId + " User ID " + userId);

        databaseReferenceLiveViewData.child(paidCourseId).child(userId).setValue(true)
                .addOnCompleteListener(task -> task.isSuccessful());
    }

    /**
     * Deletes the flag written by setLiveUser; removing a path that is already absent leaves the
     * data unchanged.
     */
    public void removeLiveUser(String paidCourseId, String userId) {
        Timber.e("removeLiveUser : Video ID " + paidCourseId + " User ID " + userId);

        databaseReferenceLiveViewData.child(paidCourseId).child(userId).removeValue()
                .addOnCompleteListener(task -> task.isSuccessful());
    }
}
