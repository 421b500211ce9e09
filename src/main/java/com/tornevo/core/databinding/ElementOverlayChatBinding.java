/*
 * Binds element_overlay_chat, a RelativeLayout root with a comment, name, time, a circular user
 * image and an inner ConstraintLayout. It uses the same child ids as ElementLiveChatBinding but a
 * different root type. inflate produces the tree and hands it to bind. bind returns a filled
 * binding or throws NullPointerException naming the first id not found.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ElementOverlayChatBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, and that type is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ConstraintLayout liveChatLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final CircularImageView userImage;

  /**
   * Only bind constructs instances, after confirming that all five children exist.
   */
  private ElementOverlayChatBinding(@NonNull RelativeLayout rootView, @NonNull TextView comment,
      @NonNull ConstraintLayout liveChatLayout, @NonNull TextView name, @NonNull TextView time,
      @NonNull CircularImageView userImage) {
    this.rootView = rootView;
    this.comment = comment;
    this.liveChatLayout = liveChatLayout;
    this.name = name;
    this.time = time;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOverlayChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementOverlayChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView, not by the inflater. A non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.element_overlay_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOverlayChatBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the view that was
    // missing.
    missingId: {
      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.live_chat_layout;
      ConstraintLayout liveChatLayout = rootView.findViewById(id);
      if (liveChatLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Example: if the comment, layout, name and time lookups all pass but this one fails, the
      // message names id/user_image.
      id = R.id.user_image;
      CircularImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ElementOverlayChatBinding((RelativeLayout) rootView, comment, liveChatLayout, name,
          time, userImage);
    }
    // Turns the failing numeric id into its package:type/entry name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
