/*
 * Binds the activity_core_youtube_player2 layout, exposing thirty-three id-bearing views of a
 * LinearLayout root. These include image and button controls, an ExoPlayer SimpleExoPlayerView, an
 * AppCompatSeekBar, a RecyclerView, an EditText and several container layouts. Either inflate
 * overload builds the tree and passes the root to bind. Bind resolves every id in turn and
 * constructs the binding only when all are present, so each public field is non-null. The first
 * absent id ends the lookups and is reported by name in a NullPointerException, and a root other
 * than a LinearLayout fails the final cast.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public final class ActivityCoreYoutubePlayer2Binding implements ViewBinding {
  /**
   * Returned by getRoot; the constructor receives it already cast, so it is the same object bind
   * was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button attemptQuiz;

  @NonNull
  public final ImageView backToNormal;

  @NonNull
  public final ImageView backToPortrait;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * A ScrollView hosts a single direct child; the binding only holds the reference and does not
   * arrange its content.
   */
  @NonNull
  public final ScrollView buttonsChat;

  @NonNull
  public final TextView chat;

  @NonNull
  public final RelativeLayout chatLayout;

  /**
   * A RecyclerView shows nothing until a caller sets its adapter and layout manager; the binding
   * only finds it.
   */
  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final EditText commentBox;

  @NonNull
  public final LinearLayout controller;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final Button downloadButton2;

  @NonNull
  public final LinearLayout downloadLayout;

  /**
   * The binding keeps no playback state, so any text in these views is set by callers.
   */
  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView elapsed;

  @NonNull
  public final ImageView exitFullscreen;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView play;

  @NonNull
  public final LinearLayout playerLayout;

  /**
   * playerView and playerView1 come from two distinct ids, playerView and player_view; the first
   * must be a SimpleExoPlayerView, the second only a FrameLayout, so swapping the ids in the
   * layout would fail a cast in bind.
   */
  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final FrameLayout playerView1;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView seekBack;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final ImageView seekFwd;

  @NonNull
  public final Button send;

  @NonNull
  public final TextView titleTv;

  /**
   * view and view1 are typed as plain View, so any widget satisfies their lookup, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final ImageView watchFullscreen;

  @NonNull
  public final LinearLayout watchOn360p;

  /**
   * Private; bind is the only caller, so all thirty-three arguments arrive after their null
   * checks.
   */
  private ActivityCoreYoutubePlayer2Binding(@NonNull LinearLayout rootView,
      @NonNull Button attemptQuiz, @NonNull ImageView backToNormal,
      @NonNull ImageView backToPortrait, @NonNull LinearLayout bottomLayout,
      @NonNull ScrollView buttonsChat, @NonNull TextView chat, @NonNull RelativeLayout chatLayout,
      @NonNull RecyclerView chatList, @NonNull EditText commentBox,
      @NonNull LinearLayout controller, @NonNull Button downloadButton,
      @NonNull Button downloadButton2, @NonNull LinearLayout downloadLayout,
      @NonNull TextView duration, @NonNull TextView elapsed, @NonNull ImageView exitFullscreen,
      @NonNull ImageView fullscreen, @NonNull LinearLayout mainLayout, @NonNull ImageView pause,
      @NonNull ImageView play, @NonNull LinearLayout playerLayout,
      @NonNull SimpleExoPlayerView playerView, @NonNull FrameLayout playerView1,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView seekBack,
      @NonNull AppCompatSeekBar seekBar, @NonNull ImageView seekFwd, @NonNull Button send,
      @NonNull TextView titleTv, @NonNull View view, @NonNull View view1,
      @NonNull ImageView watchFullscreen, @NonNull LinearLayout watchOn360p) {
    this.rootView = rootView;
    this.attemptQuiz = attemptQuiz;
    this.backToNormal = backToNormal;
    this.backToPortrait = backToPortrait;
    this.bottomLayout = bottomLayout;
    this.buttonsChat = buttonsChat;
    this.chat = chat;
    this.chatLayout = chatLayout;
    this.chatList = chatList;
    this.commentBox = commentBox;
    this.controller = controller;
    this.downloadButton = downloadButton;
    this.downloadButton2 = downloadButton2;
    this.downloadLayout = downloadLayout;
    this.duration = duration;
    this.elapsed = elapsed;
    this.exitFullscreen = exitFullscreen;
    this.fullscreen = fullscreen;
    this.mainLayout = mainLayout;
    this.pause = pause;
    this.play = play;
    this.playerLayout = playerLayout;
    this.playerView = playerView;
    this.playerView1 = playerView1;
    this.relativeLayout = relativeLayout;
    this.seekBack = seekBack;
    this.seekBar = seekBar;
    this.seekFwd = seekFwd;
    this.send = send;
    this.titleTv = titleTv;
    this.view = view;
    this.view1 = view1;
    this.watchFullscreen = watchFullscreen;
    this.watchOn360p = watchOn360p;
  }

  /**
   * Returns LinearLayout rather than View, narrowing the ViewBinding return type so callers can
   * use LinearLayout methods on the root directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoreYoutubePlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent layout params, as used with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoreYoutubePlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach: with attach true it would return parent instead of the
    // inflated root, and bind must search from the layout's own root.
    View root = inflater.inflate(R.layout.activity_core_youtube_player2, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so a bind failure leaves the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoreYoutubePlayer2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each lookup searches rootView and all its descendants in field order; with both play and
      // seek_bar absent, play is checked first, as the twentieth of thirty-three, so only play is
      // named.
      id = R.id.attempt_quiz;
      Button attemptQuiz = rootView.findViewById(id);
      if (attemptQuiz == null) {
        break missingId;
      }

      id = R.id.backToNormal;
      ImageView backToNormal = rootView.findViewById(id);
      if (backToNormal == null) {
        break missingId;
      }

      id = R.id.backToPortrait;
      ImageView backToPortrait = rootView.findViewById(id);
      if (backToPortrait == null) {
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

      id = R.id.controller;
      LinearLayout controller = rootView.findViewById(id);
      if (controller == null) {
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

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.elapsed;
      TextView elapsed = rootView.findViewById(id);
      if (elapsed == null) {
        break missingId;
      }

      id = R.id.exit_fullscreen;
      ImageView exitFullscreen = rootView.findViewById(id);
      if (exitFullscreen == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      // findViewById also checks rootView itself, and both are LinearLayouts, so if the root
      // carried the main_layout id this field would be the root.
      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = rootView.findViewById(id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.player_layout;
      LinearLayout playerLayout = rootView.findViewById(id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.playerView;
      // findViewById is generic; a view with id playerView of another type throws
      // ClassCastException at this assignment instead of reaching the null check.
      SimpleExoPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // Only a FrameLayout is required here, so any FrameLayout subclass found under this id
      // passes.
      id = R.id.player_view;
      FrameLayout playerView1 = rootView.findViewById(id);
      if (playerView1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.seek_back;
      ImageView seekBack = rootView.findViewById(id);
      if (seekBack == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_fwd;
      ImageView seekFwd = rootView.findViewById(id);
      if (seekFwd == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Any View subclass satisfies this lookup, so only absence of the id can break out here.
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

      id = R.id.watch_fullscreen;
      ImageView watchFullscreen = rootView.findViewById(id);
      if (watchFullscreen == null) {
        break missingId;
      }

      // Last of the lookups; a missing watch_on_360p is reported only when every earlier id has
      // been found.
      id = R.id.watch_on_360p;
      LinearLayout watchOn360p = rootView.findViewById(id);
      if (watchOn360p == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeed; the root must be a LinearLayout or the
      // cast throws.
      return new ActivityCoreYoutubePlayer2Binding((LinearLayout) rootView, attemptQuiz,
          backToNormal, backToPortrait, bottomLayout, buttonsChat, chat, chatLayout, chatList,
          commentBox, controller, downloadButton, downloadButton2, downloadLayout, duration, elapsed,
          exitFullscreen, fullscreen, mainLayout, pause, play, playerLayout, playerView, playerView1,
          relativeLayout, seekBack, seekBar, seekFwd, send, titleTv, view, view1, watchFullscreen,
          watchOn360p);
    }
    // id is the one assigned just before the failed lookup, so the message names exactly the first
    // absent view, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
