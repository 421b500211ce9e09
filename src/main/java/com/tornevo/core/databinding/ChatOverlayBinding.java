/*
 * Holds typed references into the chat_overlay layout: a close ImageView, a RecyclerView, and a
 * comment box RelativeLayout with an EditText and a send Button. bind resolves five IDs under the
 * RelativeLayout root. layout is not looked up; it is the root itself, so getRoot() and layout
 * return the same object. A binding is created only if all five lookups succeed.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ChatOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeOverlay;

  /**
   * Same object as rootView. It is assigned from the cast root in bind, not found by ID.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView overLayRecycler;

  @NonNull
  public final RelativeLayout overlayCommentBoxLayout;

  @NonNull
  public final EditText overlayEditText;

  @NonNull
  public final Button overlaySendButton;

  private ChatOverlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeOverlay,
      @NonNull RelativeLayout layout, @NonNull RecyclerView overLayRecycler,
      @NonNull RelativeLayout overlayCommentBoxLayout, @NonNull EditText overlayEditText,
      @NonNull Button overlaySendButton) {
    this.rootView = rootView;
    this.closeOverlay = closeOverlay;
    this.layout = layout;
    this.overLayRecycler = overLayRecycler;
    this.overlayCommentBoxLayout = overlayCommentBoxLayout;
    this.overlayEditText = overlayEditText;
    this.overlaySendButton = overlaySendButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so a root with attachToParent true is added exactly once, by
    // addView below. parent must then be non-null.
    View root = inflater.inflate(R.layout.chat_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_overlay;
      ImageView closeOverlay = rootView.findViewById(id);
      if (closeOverlay == null) {
        break missingId;
      }

      // This step has no ID lookup and cannot break. A root that is not a RelativeLayout throws
      // ClassCastException here, after close_overlay was already found.
      RelativeLayout layout = (RelativeLayout) rootView;

      // Each later step overwrites id before searching. If overlay_edit_text is missing, id equals
      // R.id.overlay_edit_text at the break, and overlay_send_button is never searched.
      id = R.id.overLay_recycler;
      RecyclerView overLayRecycler = rootView.findViewById(id);
      if (overLayRecycler == null) {
        break missingId;
      }

      id = R.id.overlay_comment_box_layout;
      RelativeLayout overlayCommentBoxLayout = rootView.findViewById(id);
      if (overlayCommentBoxLayout == null) {
        break missingId;
      }

      id = R.id.overlay_edit_text;
      EditText overlayEditText = rootView.findViewById(id);
      if (overlayEditText == null) {
        break missingId;
      }

      id = R.id.overlay_send_button;
      Button overlaySendButton = rootView.findViewById(id);
      if (overlaySendButton == null) {
        break missingId;
      }

      return new ChatOverlayBinding((RelativeLayout) rootView, closeOverlay, layout,
          overLayRecycler, overlayCommentBoxLayout, overlayEditText, overlaySendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
