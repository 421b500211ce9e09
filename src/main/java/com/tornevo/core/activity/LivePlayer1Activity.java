/*
 * Reads the class's extras, titles the screen and plays the class video through the inherited
 * playYoutube. When chat is allowed, showChat binds the live chat to the list under the video and
 * wires its send button, and the returned LiveData is kept in comments so the overlay dialog can
 * observe the same stream. onStart and onStop register and remove the user as a live viewer of the
 * course, so that count follows the screen's visibility. LivePlayer2Activity inherits all of this
 * unchanged.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.LiveChatAdapter;
import com.tornevo.core.adapter.OverlayLiveChatAdapter;
import com.tornevo.core.databinding.ActivityLivePlayer1Binding;
import com.tornevo.core.databinding.ChatOverlayBinding;
import com.tornevo.core.firebase.FireBaseDatabaseManager;
import com.tornevo.core.model.LiveUserModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * First player choice for a live class (extras url, title, image, classid, courseId, chat_status,
 * live_quiz_id): the class's title over its YouTube video (url) and, unless chat_status is empty
 * or "0", the class's live chat (the user's own messages only when it is "2"), also over the video;
 * the user counts as watching the course while the screen is shown.
 */
public class LivePlayer1Activity extends CustomAppCompatActivity {
    protected ActivityLivePlayer1Binding binding;
    protected String url;
    protected String title;
    protected String image;
    protected String classId;
    protected String courseId;
    protected String chatStatus;
    protected int liveQuizId;
    private LoginManager loginManager;
    private FireBaseDatabaseManager manager;
    /**
     * Set only when chat is shown; showChatOverlay relies on it, and the overlay's only trigger is
     * wired under the same condition.
     */
    private LiveData<List<LiveUserModel>> comments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLivePlayer1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        image = getIntent().getStringExtra("image");
        classId = getIntent().getStringExtra("classid");
        courseId = getIntent().getStringExtra("courseId");
        chatStatus = getIntent().getStringExtra("chat_status");
        // -1 when the extra is missing or not an int.
        liveQuizId = getIntent().getIntExtra("live_quiz_id", -1);
        binding.titleTv.setText(title);
        playYoutube(R.id.youtube_player_view, url);

        // Both are created here because onStart, which runs after onCreate, uses them.
        loginManager = new LoginManager(this);
        manager = FireBaseDatabaseManager.getInstance(this);
        // For example chat_status "1" with classid "42" shows the chat; "0", null or "" hides it,
        // and so does a missing classid.
        boolean chat = !AppUtil.isNullOrEmpty(chatStatus) && !"0".equals(chatStatus) && !AppUtil.isNullOrEmpty(classId);
        // The whole chat block is removed from the layout when chat is off.
        binding.chat.getRoot().setVisibility(chat ? View.VISIBLE : View.GONE);
        if (chat) {
            comments = showChat(this, classId, chatStatus, binding.chatList, binding.commentBox, binding.send);
            // The overlay trigger is wired only here, so comments is always set when
            // showChatOverlay runs.
            binding.chat.overlayText.setOnClickListener(v -> showChatOverlay());
        }
    }

    /** The chat of a class in the list (whose messages as chatStatus says); send posts the box's message to it. */
    static LiveData<List<LiveUserModel>> showChat(AppCompatActivity activity, String classId, String chatStatus, RecyclerView list, EditText box, View send) {
        // Starts empty and is fed through UpdateData on each emission of the comments.
        LiveChatAdapter adapter = new LiveChatAdapter(activity, new ArrayList<>());
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // A new LoginManager is built here because the method is static and cannot reach the
        // activity's field.
        LiveData<List<LiveUserModel>> comments = FireBaseDatabaseManager.getInstance(activity).getClassAllComments(classId, chatStatus, new LoginManager(activity).getuserid());
        // With the activity as owner, updates arrive only while it is started and the observer is
        // dropped when it is destroyed.
        comments.observe(activity, adapter::UpdateData);
        // The send button posts to classId, the same chat the list observes.
        send.setOnClickListener(v -> send(activity, classId, box));
        return comments;
    }

    /** Posts the box's message, if any, to the class's chat and clears the box. */
    private static void send(Context context, String classId, EditText box) {
        // Trimmed, so a box of only spaces sends nothing and is not cleared.
        String comment = box.getText().toString().trim();
        if (!comment.isEmpty()) {
            LoginManager loginManager = new LoginManager(context);
            // Each message carries the sender's id and name, a 12-hour time label such as "03:07
            // PM" in the device locale, and the epoch milliseconds.
            FireBaseDatabaseManager.getInstance(context).pushToAllLiveData(new LiveUserModel(loginManager.getuserid(), loginManager.getname(), comment, "0",
                    new SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(new Date()), System.currentTimeMillis()), classId);
            // Cleared only after the push call, so the text is not lost when the message is empty.
            box.setText("");
        }
    }

    /** The same chat over the video, with its own box, until closed. */
    private void showChatOverlay() {
        ChatOverlayBinding overlay = ChatOverlayBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(overlay.getRoot());
        OverlayLiveChatAdapter adapter = new OverlayLiveChatAdapter(this, new ArrayList<>());
        overlay.overLayRecycler.setLayoutManager(new LinearLayoutManager(this));
        overlay.overLayRecycler.setAdapter(adapter);
        // Held in a variable so the very same instance can be removed on dismiss; otherwise each
        // opening would leave another observer updating a closed dialog's list until the activity
        // is destroyed.
        Observer<List<LiveUserModel>> observer = adapter::UpdateData;
        comments.observe(this, observer);
        // Uses the same static send as the main box, so both post to the same class chat.
        overlay.overlaySendButton.setOnClickListener(v -> send(this, classId, overlay.overlayEditText));
        overlay.closeOverlay.setOnClickListener(v -> dialog.dismiss());
        // Runs on any dismissal, through the close button or Back alike.
        dialog.setOnDismissListener(d -> comments.removeObserver(observer));
        dialog.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop, so the user counts as watching only while the screen is visible; a
        // missing course id skips both calls.
        if (!AppUtil.isNullOrEmpty(courseId)) {
            manager.setLiveUser(courseId, loginManager.getuserid());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!AppUtil.isNullOrEmpty(courseId)) {
            manager.removeLiveUser(courseId, loginManager.getuserid());
        }
    }
}
