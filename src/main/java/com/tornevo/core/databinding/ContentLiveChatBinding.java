/*
 * Gives typed access to the content_live_chat layout under a RelativeLayout root: a LinearLayout
 * bottom area, a RecyclerView list, an EditText, two TextViews, a send Button and two plain Views.
 * bind looks up eight IDs in a fixed order and builds the binding only if all are found.
 * chatLayout is not looked up; it is the root itself, so chatLayout and getRoot() return the same
 * object.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ContentLiveChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Set from the cast root in bind, never from an ID lookup, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout chatLayout;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final EditText commentBox;

  @NonNull
  public final TextView liveChatText;

  @NonNull
  public final TextView overlayText;

  @NonNull
  public final Button send;

  /**
   * Typed as plain View, so the lookup for this ID, and for simple_margin_view_2, accepts any
   * widget class.
   */
  @NonNull
  public final View simpleMarginView1;

  @NonNull
  public final View simpleMarginView2;

  private ContentLiveChatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout chatLayout,
      @NonNull RecyclerView chatList, @NonNull EditText commentBox, @NonNull TextView liveChatText,
      @NonNull TextView overlayText, @NonNull Button send, @NonNull View simpleMarginView1,
      @NonNull View simpleMarginView2) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.chatLayout = chatLayout;
    this.chatList = chatList;
    this.commentBox = commentBox;
    this.liveChatText = liveChatText;
    this.overlayText = overlayText;
    this.send = send;
    this.simpleMarginView1 = simpleMarginView1;
    this.simpleMarginView2 = simpleMarginView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching is decided only by attachToParent below, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.content_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLiveChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // No ID lookup here, so this step cannot break. If the root is not a RelativeLayout, the
      // cast throws ClassCastException, after bottom_layout was already found.
      RelativeLayout chatLayout = (RelativeLayout) rootView;

      id = R.id.chat_list;
      RecyclerView chatList = rootView.findViewById(id);
      if (chatList == null) {
        break missingId;
      }

      // Each typed lookup also checks the class. If comment_box exists but is not an EditText,
      // assigning the result throws ClassCastException instead of reaching the missing-ID message.
      id = R.id.comment_box;
      EditText commentBox = rootView.findViewById(id);
      if (commentBox == null) {
        break missingId;
      }

      id = R.id.live_chat_text;
      TextView liveChatText = rootView.findViewById(id);
      if (liveChatText == null) {
        break missingId;
      }

      id = R.id.overlay_text;
      TextView overlayText = rootView.findViewById(id);
      if (overlayText == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.simple_margin_view_1;
      View simpleMarginView1 = rootView.findViewById(id);
      if (simpleMarginView1 == null) {
        break missingId;
      }

      id = R.id.simple_margin_view_2;
      View simpleMarginView2 = rootView.findViewById(id);
      if (simpleMarginView2 == null) {
        break missingId;
      }

      return new ContentLiveChatBinding((RelativeLayout) rootView, bottomLayout, chatLayout,
          chatList, commentBox, liveChatText, overlayText, send, simpleMarginView1,
          simpleMarginView2);
    }
    // Reached only by a break. For example, if both margin views are absent, id equals
    // R.id.simple_margin_view_1 and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
