/*
 * Binds activity_streaming, a LinearLayout screen combining an ExoPlayer video view, two
 * MaterialSpinner pickers, download, quiz and details buttons, course details with a circular
 * image, and a chat area with a RecyclerView, comment box and send button. Both inflate overloads
 * funnel into bind, which searches the root's tree once per child in a fixed order and stores
 * every result in a public final field. The first lookup that returns null stops the search and
 * turns its id into an exception, so a successful bind means every field is non-null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityStreamingBinding implements ViewBinding {

/**
 * The private root and the public parentlayout field refer to the same LinearLayout instance.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button attemptQuiz;

@NonNull
public final LinearLayout bottomLayout;

@NonNull
public final ScrollView buttonsChat;

@NonNull
public final TextView chat;

@NonNull
public final RelativeLayout chatLayout;

@NonNull
public final RecyclerView chatList;

@NonNull
public final EditText commentBox;

@NonNull
public final CircleImageView courseImage;

@NonNull
public final TextView courseTitle;

@NonNull
public final Button downloadButton;

@NonNull
public final Button downloadButton2;

@NonNull
public final LinearLayout downloadLayout;

@NonNull
public final LinearLayout linearLayout;

@NonNull
public final TextView name;

@NonNull
public final LinearLayout parentlayout;

@NonNull
public final MaterialSpinner qualitySelection;

@NonNull
public final Button send;

@NonNull
public final RelativeLayout specialClassContainer;

@NonNull
public final MaterialSpinner spinner;

@NonNull
public final SimpleExoPlayerView videoView;

/**
 * Declared as plain View, so the lookup accepts whatever widget type the layout uses for this id;
 * view1 below is the same.
 */
@NonNull
public final View view;

@NonNull
public final View view1;

@NonNull
public final Button viewDetails;

/**
 * Stores the references only; bind is the sole caller and has already checked that none of them is
 * null.
 */
private ActivityStreamingBinding(@NonNull LinearLayout rootView, @NonNull Button attemptQuiz,
        @NonNull LinearLayout bottomLayout, @NonNull ScrollView buttonsChat,
        @NonNull TextView chat, @NonNull RelativeLayout chatLayout,
        @NonNull RecyclerView chatList, @NonNull EditText commentBox,
        @NonNull CircleImageView courseImage, @NonNull TextView courseTitle,
        @NonNull Button downloadButton, @NonNull Button downloadButton2,
        @NonNull LinearLayout downloadLayout, @NonNull LinearLayout linearLayout,
        @NonNull TextView name, @NonNull LinearLayout parentlayout,
        @NonNull MaterialSpinner qualitySelection, @NonNull Button send,
        @NonNull RelativeLayout specialClassContainer, @NonNull MaterialSpinner spinner,
        @NonNull SimpleExoPlayerView videoView, @NonNull View view, @NonNull View view1,
        @NonNull Button viewDetails) {
    this.rootView = rootView;
    this.attemptQuiz = attemptQuiz;
    this.bottomLayout = bottomLayout;
    this.buttonsChat = buttonsChat;
    this.chat = chat;
    this.chatLayout = chatLayout;
    this.chatList = chatList;
    this.commentBox = commentBox;
    this.courseImage = courseImage;
    this.courseTitle = courseTitle;
    this.downloadButton = downloadButton;
    this.downloadButton2 = downloadButton2;
    this.downloadLayout = downloadLayout;
    this.linearLayout = linearLayout;
    this.name = name;
    this.parentlayout = parentlayout;
    this.qualitySelection = qualitySelection;
    this.send = send;
    this.specialClassContainer = specialClassContainer;
    this.spinner = spinner;
    this.videoView = videoView;
    this.view = view;
    this.view1 = view1;
    this.viewDetails = viewDetails;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityStreamingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: inflating with false and calling addView afterwards keeps root
    // pointing at the inflated LinearLayout rather than the parent, which bind relies on;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_streaming, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityStreamingBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
        // Lookups run in this fixed order, so if several views are absent only the earliest one
        // here is named in the exception, and the later ones are never searched.
        id = R.id.attempt_quiz;
        // findViewById is generic, so assigning its result to Button inserts a cast; a view with
        // this id of another type throws ClassCastException instead of breaking out.
        Button attemptQuiz = rootView.findViewById(id);
        if (attemptQuiz == null) {
            break missingId;
        }

        id = R.id.bottom_layout;
        LinearLayout bottomLayout = rootView.findViewById(id);
        if (bottomLayout == null) {
            break missingId;
        }

        id = R.id.buttons_chat;
        ScrollView buttonsChat = rootView.findViewById(id);
        if (buttonsChat == null) {
            break missingId;
        }

        id = R.id.chat;
        TextView chat = rootView.findViewById(id);
        if (chat == null) {
            break missingId;
        }

        id = R.id.chat_layout;
        RelativeLayout chatLayout = rootView.findViewById(id);
        if (chatLayout == null) {
            break missingId;
        }

        id = R.id.chat_list;
        RecyclerView chatList = rootView.findViewById(id);
        if (chatList == null) {
            break missingId;
        }

        id = R.id.comment_box;
        EditText commentBox = rootView.findViewById(id);
        if (commentBox == null) {
            break missingId;
        }

        id = R.id.courseImage;
        // CircleImageView comes from a third-party library; the layout must declare that class or
        // a subclass for this assignment's cast to succeed.
        CircleImageView courseImage = rootView.findViewById(id);
        if (courseImage == null) {
            break missingId;
        }

        id = R.id.courseTitle;
        TextView courseTitle = rootView.findViewById(id);
        if (courseTitle == null) {
            break missingId;
        }

        id = R.id.download_button;
        Button downloadButton = rootView.findViewById(id);
        if (downloadButton == null) {
            break missingId;
        }

        id = R.id.download_button2;
        Button downloadButton2 = rootView.findViewById(id);
        if (downloadButton2 == null) {
            break missingId;
        }

        id = R.id.downloadLayout;
        LinearLayout downloadLayout = rootView.findViewById(id);
        if (downloadLayout == null) {
            break missingId;
        }

        id = R.id.linearLayout;
        LinearLayout linearLayout = rootView.findViewById(id);
        if (linearLayout == null) {
            break missingId;
        }

        id = R.id.name;
        TextView name = rootView.findViewById(id);
        if (name == null) {
            break missingId;
        }

        // parentlayout is the root itself, so it needs no search and has no null check; its cast,
        // like the one in the constructor call, fails with ClassCastException if the root is not a
        // LinearLayout.
        LinearLayout parentlayout = (LinearLayout) rootView;

        id = R.id.quality_selection;
        MaterialSpinner qualitySelection = rootView.findViewById(id);
        if (qualitySelection == null) {
            break missingId;
        }

        id = R.id.send;
        Button send = rootView.findViewById(id);
        if (send == null) {
            break missingId;
        }

        id = R.id.specialClassContainer;
        RelativeLayout specialClassContainer = rootView.findViewById(id);
        if (specialClassContainer == null) {
            break missingId;
        }

        id = R.id.spinner;
        MaterialSpinner spinner = rootView.findViewById(id);
        if (spinner == null) {
            break missingId;
        }

        id = R.id.video_view;
        // The player view is only located here; the binding creates no player and attaches none to
        // it.
        SimpleExoPlayerView videoView = rootView.findViewById(id);
        if (videoView == null) {
            break missingId;
        }

        id = R.id.view;
        View view = rootView.findViewById(id);
        if (view == null) {
            break missingId;
        }

        id = R.id.view1;
        View view1 = rootView.findViewById(id);
        if (view1 == null) {
            break missingId;
        }

        id = R.id.view_details;
        Button viewDetails = rootView.findViewById(id);
        if (viewDetails == null) {
            break missingId;
        }

        // Argument order must match the constructor's parameters exactly, since neighbours such as
        // downloadButton and downloadButton2 share a type and a swap would still compile.
        return new ActivityStreamingBinding((LinearLayout) rootView, attemptQuiz, bottomLayout,
                buttonsChat, chat, chatLayout, chatList, commentBox, courseImage, courseTitle,
                downloadButton, downloadButton2, downloadLayout, linearLayout, name, parentlayout,
                qualitySelection, send, specialClassContainer, spinner, videoView, view, view1,
                viewDetails);
    }
    // Reached only through a break; getResourceName maps the remembered id to its full resource
    // name, such as one ending in id/send if the send button is absent, and the failure is
    // reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
