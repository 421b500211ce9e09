/*
 * Binds element_live_chat, a LinearLayout root with a comment, name, time, a circular user image
 * and an inner ConstraintLayout. inflate produces the view tree and hands it to bind. bind
 * resolves every child by id and either returns a populated binding or throws NullPointerException
 * naming the first missing id. References are final and fixed at construction.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ElementLiveChatBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot can return the concrete class instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Only bind calls this, after every argument has been checked for null.
   */
  private ElementLiveChatBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate from attaching; addView below does it instead, and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.element_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementLiveChatBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported. If name and time are both missing, the break
    // happens at name, so the message names id/name.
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

      id = R.id.user_image;
      CircularImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown after the lookups.
      return new ElementLiveChatBinding((LinearLayout) rootView, comment, liveChatLayout, name,
          time, userImage);
    }
    // id still holds the failed lookup here, and getResourceName converts it to a readable
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
