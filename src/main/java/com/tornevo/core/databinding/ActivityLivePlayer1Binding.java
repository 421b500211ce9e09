/*
 * Binds the live player screen, whose layout may come in variants that include or omit chat, quiz
 * and header views. bind requires only three children plus a LinearLayout root, and stores null
 * for every other view it cannot find. Included sub-layouts for chat, the quiz and its result are
 * wrapped in their own binding types when present. Callers must null-check each @Nullable field
 * before use, because which of them are set depends on the layout variant that was inflated.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.tornevo.core.youtube.YTubePlayerView;

/**
 * Three views are guaranteed non-null, linearLayout, titleTv and youtubePlayerView, along with the
 * root and parentLayout; all other fields may be null.
 */
public final class ActivityLivePlayer1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final LinearLayout bottomLayout;

  /**
   * Wraps the included chat layout rather than a plain view, so its own children are reached
   * through this nested binding.
   */
  @Nullable
  public final ContentLiveChatBinding chat;

  @Nullable
  public final RecyclerView chatList;

  @Nullable
  public final EditText commentBox;

  @NonNull
  public final LinearLayout linearLayout;

  @Nullable
  public final TextView liveChatText;

  @Nullable
  public final ContentLiveQuizBinding liveQuiz;

  @Nullable
  public final LiveQuizResultLayoutBinding liveQuizResult;

  @Nullable
  public final Toolbar maintoolbar;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @Nullable
  public final Button send;

  @Nullable
  public final View simpleMarginView1;

  @Nullable
  public final View simpleMarginView2;

  @NonNull
  public final TextView titleTv;

  @Nullable
  public final ImageView tvHeaderTitle;

  @Nullable
  public final TextView tvHeaderTitleText;

  @NonNull
  public final YTubePlayerView youtubePlayerView;

  private ActivityLivePlayer1Binding(@NonNull LinearLayout rootView,
      @Nullable LinearLayout bottomLayout, @Nullable ContentLiveChatBinding chat,
      @Nullable RecyclerView chatList, @Nullable EditText commentBox,
      @NonNull LinearLayout linearLayout, @Nullable TextView liveChatText,
      @Nullable ContentLiveQuizBinding liveQuiz,
      @Nullable LiveQuizResultLayoutBinding liveQuizResult, @Nullable Toolbar maintoolbar,
      @NonNull LinearLayout parentLayout, @Nullable Button send,
      @Nullable View simpleMarginView1, @Nullable View simpleMarginView2,
      @NonNull TextView titleTv, @Nullable ImageView tvHeaderTitle,
      @Nullable TextView tvHeaderTitleText, @NonNull YTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.chat = chat;
    this.chatList = chatList;
    this.commentBox = commentBox;
    this.linearLayout = linearLayout;
    this.liveChatText = liveChatText;
    this.liveQuiz = liveQuiz;
    this.liveQuizResult = liveQuizResult;
    this.maintoolbar = maintoolbar;
    this.parentLayout = parentLayout;
    this.send = send;
    this.simpleMarginView1 = simpleMarginView1;
    this.simpleMarginView2 = simpleMarginView2;
    this.titleTv = titleTv;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvHeaderTitleText = tvHeaderTitleText;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlayer1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout resources with the same name can differ by configuration, which is why bind tolerates
    // most views being absent.
    View root = inflater.inflate(R.layout.activity_live_player_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlayer1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // Views absent from some layout variants are left null instead of failing.
    int id;
    // Only the three required lookups can break out of this block; the optional ones never change
    // control flow.
    missingId: {
      id = R.id.bottom_layout;
      // An absent optional view just leaves its local null, and id moves on to the next lookup.
      LinearLayout bottomLayout = rootView.findViewById(id);

      id = R.id.chat;
      View chat = rootView.findViewById(id);
      ContentLiveChatBinding chatBinding = null;
      // The nested bind runs only when the include exists, so chatBinding stays null rather than
      // binding a missing view.
      if (chat != null) {
        chatBinding = ContentLiveChatBinding.bind(chat);
      }

      id = R.id.chat_list;
      RecyclerView chatList = rootView.findViewById(id);

      id = R.id.comment_box;
      EditText commentBox = rootView.findViewById(id);

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      // First required check: if linearLayout is missing, id still holds R.id.linearLayout when
      // control leaves the block.
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.live_chat_text;
      TextView liveChatText = rootView.findViewById(id);

      id = R.id.live_quiz;
      View liveQuiz = rootView.findViewById(id);
      ContentLiveQuizBinding liveQuizBinding = null;
      if (liveQuiz != null) {
        // Same pattern as chat: a missing live_quiz include yields a null liveQuizBinding instead
        // of an error.
        liveQuizBinding = ContentLiveQuizBinding.bind(liveQuiz);
      }

      id = R.id.live_quiz_result;
      View liveQuizResult = rootView.findViewById(id);
      LiveQuizResultLayoutBinding liveQuizResultBinding = null;
      if (liveQuizResult != null) {
        liveQuizResultBinding = LiveQuizResultLayoutBinding.bind(liveQuizResult);
      }

      id = R.id.maintoolbar;
      Toolbar maintoolbar = rootView.findViewById(id);

      // Uses the root itself instead of a lookup, so this entry can never be missing; the cast
      // throws if the root is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.send;
      Button send = rootView.findViewById(id);

      id = R.id.simple_margin_view_1;
      View simpleMarginView1 = rootView.findViewById(id);

      id = R.id.simple_margin_view_2;
      View simpleMarginView2 = rootView.findViewById(id);

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      // A missing title_tv fails here even when every optional view before it was absent.
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      ImageView tvHeaderTitle = rootView.findViewById(id);

      id = R.id.tv_header_title_text;
      TextView tvHeaderTitleText = rootView.findViewById(id);

      id = R.id.youtube_player_view;
      YTubePlayerView youtubePlayerView = rootView.findViewById(id);
      // Last required check; reaching the return means all three required views were found.
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw include views, for chat, liveQuiz and
      // liveQuizResult.
      return new ActivityLivePlayer1Binding((LinearLayout) rootView, bottomLayout, chatBinding,
          chatList, commentBox, linearLayout, liveChatText, liveQuizBinding, liveQuizResultBinding,
          maintoolbar, parentLayout, send, simpleMarginView1, simpleMarginView2, titleTv,
          tvHeaderTitle, tvHeaderTitleText, youtubePlayerView);
    }
    // id holds the ID of the required view that failed, since each break follows its own
    // assignment directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
