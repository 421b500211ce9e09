/*
 * Gives typed, non-null access to a view tree inflated from dialog_comment_layout: a CardView root
 * plus one EditText and one ImageButton found inside it. Both inflate overloads end in bind, which
 * looks up each child by id and builds the instance only when both lookups succeed, so a held
 * instance never has a null field.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class DialogCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText dialogCommentBox;

  @NonNull
  public final ImageButton dialogSend;

  private DialogCommentLayoutBinding(@NonNull CardView rootView,
      @NonNull EditText dialogCommentBox, @NonNull ImageButton dialogSend) {
    this.rootView = rootView;
    this.dialogCommentBox = dialogCommentBox;
    this.dialogSend = dialogSend;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.dialog_comment_box;
      EditText dialogCommentBox = rootView.findViewById(id);
      if (dialogCommentBox == null) {
        break missingId;
      }

      id = R.id.dialog_send;
      ImageButton dialogSend = rootView.findViewById(id);
      if (dialogSend == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root that is not a CardView throws
      // ClassCastException here.
      return new DialogCommentLayoutBinding((CardView) rootView, dialogCommentBox, dialogSend);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
