/*
 * Wraps the activity_video_download layout in a holder of typed view references, including the two
 * player views. inflate builds the tree and bind fills eighteen final fields: seventeen through id
 * lookups and one taken from the root itself. The one-argument inflate goes through the
 * three-argument inflate into bind, and a caller with an existing tree may call bind directly.
 * bind either returns a complete object or throws a NullPointerException naming the first id it
 * could not find. Nothing is mutable after construction.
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
import com.tornevo.core.youtube.YTubePlayerView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public final class ActivityVideoDownloadBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind obtains it by casting the passed view to
   * LinearLayout, so any other root type throws ClassCastException.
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
  public final Button downloadButton;

  @NonNull
  public final Button downloadButton2;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView name;

  /**
   * Refers to the same object as rootView. bind fills it from the cast root, not from a lookup, so
   * it has no null check of its own.
   */
  @NonNull
  public final LinearLayout parentlayout;

  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final Button send;

  /**
   * view and view1 are typed only as View, so any widget found under those ids is accepted, with
   * no narrower type check.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final YTubePlayerView youtubePlayerView;

  /**
   * Private, so only bind creates instances. The argument order must match the call in bind, since
   * every parameter after rootView has a distinct but easily swapped type.
   */
  private ActivityVideoDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull Button attemptQuiz, @NonNull LinearLayout bottomLayout,
      @NonNull ScrollView buttonsChat, @NonNull TextView chat, @NonNull RelativeLayout chatLayout,
      @NonNull RecyclerView chatList, @NonNull EditText commentBox, @NonNull Button downloadButton,
      @NonNull Button downloadButton2, @NonNull LinearLayout downloadLayout,
      @NonNull LinearLayout linearLayout, @NonNull TextView name, @NonNull LinearLayout parentlayout,
      @NonNull SimpleExoPlayerView playerView, @NonNull Button send, @NonNull View view,
      @NonNull View view1, @NonNull YTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.attemptQuiz = attemptQuiz;
    this.bottomLayout = bottomLayout;
    this.buttonsChat = buttonsChat;
    this.chat = chat;
    this.chatLayout = chatLayout;
    this.chatList = chatList;
    this.commentBox = commentBox;
    this.downloadButton = downloadButton;
    this.downloadButton2 = downloadButton2;
    this.downloadLayout = downloadLayout;
    this.linearLayout = linearLayout;
    this.name = name;
    this.parentlayout = parentlayout;
    this.playerView = playerView;
    this.send = send;
    this.view = view;
    this.view1 = view1;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind always gets the
    // layout root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_video_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDownloadBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup, so a null result leaves it naming the view that was not
      // found. Lookups run top to bottom, so the first missing id in this order is the one
      // reported.
      id = R.id.attempt_quiz;
      Button attemptQuiz = rootView.findViewById(R.id.attempt_quiz);
      if (attemptQuiz == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buttons_chat;
      ScrollView buttonsChat = rootView.findViewById(R.id.buttons_chat);
      if (buttonsChat == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = rootView.findViewById(R.id.chat);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      RelativeLayout chatLayout = rootView.findViewById(R.id.chat_layout);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.chat_list;
      RecyclerView chatList = rootView.findViewById(R.id.chat_list);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.comment_box;
      EditText commentBox = rootView.findViewById(R.id.comment_box);
      if (commentBox == null) {
        break missingId;
      }

      id = R.id.download_button;
      Button downloadButton = rootView.findViewById(R.id.download_button);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.download_button2;
      Button downloadButton2 = rootView.findViewById(R.id.download_button2);
      if (downloadButton2 == null) {
        break missingId;
      }

      id = R.id.downloadLayout;
      LinearLayout downloadLayout = rootView.findViewById(R.id.downloadLayout);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // No lookup and no id change happen here: the root is reused as parentlayout. If the root is
      // not a LinearLayout, this cast throws ClassCastException before the remaining lookups run,
      // and id still holds R.id.name.
      LinearLayout parentlayout = (LinearLayout) rootView;

      id = R.id.playerView;
      // findViewById casts its result to the declared local type. A view with this id that is not
      // a SimpleExoPlayerView therefore throws ClassCastException here, not the missing-view
      // error.
      SimpleExoPlayerView playerView = rootView.findViewById(R.id.playerView);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = rootView.findViewById(R.id.send);
      if (send == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      // The same typed cast applies here. A view under this id must be a YTubePlayerView, or the
      // assignment throws ClassCastException.
      YTubePlayerView youtubePlayerView = rootView.findViewById(R.id.youtube_player_view);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once more through parentlayout, so both
      // fields hold one object.
      return new ActivityVideoDownloadBinding((LinearLayout) rootView, attemptQuiz, bottomLayout,
          buttonsChat, chat, chatLayout, chatList, commentBox, downloadButton, downloadButton2,
          downloadLayout, linearLayout, name, parentlayout, playerView, send, view, view1,
          youtubePlayerView);
    }
    // Reached only through a break. getResourceName gives the package:type/name form of the id
    // that was last set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
