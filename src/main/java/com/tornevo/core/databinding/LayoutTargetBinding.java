/*
 * Wraps the layout_target layout: a FrameLayout root with three groups (bottom, middle, top), each
 * a container plus next, skip and text TextViews. bind looks up twelve children by id. targetFrame
 * is not looked up but is the root itself, so it equals getRoot(). Both inflate overloads finish
 * in bind. Any missing child ends construction with a NullPointerException naming the first absent
 * id in lookup order: bottom group first, then middle, then top.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class LayoutTargetBinding implements ViewBinding {
  /**
   * Same object as targetFrame, since bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * bottomLayout is a LinearLayout, while middleLayout and topLayout are FrameLayouts. Changing a
   * container's type in the layout means changing the matching field, constructor parameter and
   * lookup, or the assignment from findViewById fails.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView bottomTargetNext;

  @NonNull
  public final TextView bottomTargetSkip;

  @NonNull
  public final TextView bottomTargetText;

  @NonNull
  public final FrameLayout middleLayout;

  @NonNull
  public final TextView middleTargetNext;

  @NonNull
  public final TextView middleTargetSkip;

  @NonNull
  public final TextView middleTargetText;

  /**
   * Backed by no id lookup: bind fills it with the root view cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout targetFrame;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView topTargetNext;

  @NonNull
  public final TextView topTargetSkip;

  @NonNull
  public final TextView topTargetText;

  private LayoutTargetBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull TextView bottomTargetNext, @NonNull TextView bottomTargetSkip,
      @NonNull TextView bottomTargetText, @NonNull FrameLayout middleLayout,
      @NonNull TextView middleTargetNext, @NonNull TextView middleTargetSkip,
      @NonNull TextView middleTargetText, @NonNull FrameLayout targetFrame,
      @NonNull FrameLayout topLayout, @NonNull TextView topTargetNext,
      @NonNull TextView topTargetSkip, @NonNull TextView topTargetText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomTargetNext = bottomTargetNext;
    this.bottomTargetSkip = bottomTargetSkip;
    this.bottomTargetText = bottomTargetText;
    this.middleLayout = middleLayout;
    this.middleTargetNext = middleTargetNext;
    this.middleTargetSkip = middleTargetSkip;
    this.middleTargetText = middleTargetText;
    this.targetFrame = targetFrame;
    this.topLayout = topLayout;
    this.topTargetNext = topTargetNext;
    this.topTargetSkip = topTargetSkip;
    this.topTargetText = topTargetText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching is done below on
    // request, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTargetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out of this block with id still holding that lookup's id. Because
    // lookups run bottom, middle, then top, a layout missing both bottom_target_skip and
    // top_layout reports only bottom_target_skip.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_target_next;
      TextView bottomTargetNext = rootView.findViewById(id);
      if (bottomTargetNext == null) {
        break missingId;
      }

      id = R.id.bottom_target_skip;
      TextView bottomTargetSkip = rootView.findViewById(id);
      if (bottomTargetSkip == null) {
        break missingId;
      }

      id = R.id.bottom_target_text;
      TextView bottomTargetText = rootView.findViewById(id);
      if (bottomTargetText == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      FrameLayout middleLayout = rootView.findViewById(id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.middle_target_next;
      TextView middleTargetNext = rootView.findViewById(id);
      if (middleTargetNext == null) {
        break missingId;
      }

      id = R.id.middle_target_skip;
      TextView middleTargetSkip = rootView.findViewById(id);
      if (middleTargetSkip == null) {
        break missingId;
      }

      id = R.id.middle_target_text;
      TextView middleTargetText = rootView.findViewById(id);
      if (middleTargetText == null) {
        break missingId;
      }

      // A root cast placed between the middle and top lookups. id still holds
      // R.id.middle_target_text here, but this line can only fail with ClassCastException, never
      // with a missing-view error.
      FrameLayout targetFrame = (FrameLayout) rootView;

      id = R.id.top_layout;
      FrameLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_target_next;
      TextView topTargetNext = rootView.findViewById(id);
      if (topTargetNext == null) {
        break missingId;
      }

      id = R.id.top_target_skip;
      TextView topTargetSkip = rootView.findViewById(id);
      if (topTargetSkip == null) {
        break missingId;
      }

      id = R.id.top_target_text;
      TextView topTargetText = rootView.findViewById(id);
      if (topTargetText == null) {
        break missingId;
      }

      // All twelve lookups passed. The root is passed twice, once as rootView and once as
      // targetFrame.
      return new LayoutTargetBinding((FrameLayout) rootView, bottomLayout, bottomTargetNext,
          bottomTargetSkip, bottomTargetText, middleLayout, middleTargetNext, middleTargetSkip,
          middleTargetText, targetFrame, topLayout, topTargetNext, topTargetSkip, topTargetText);
    }
    // The resource name of the id whose lookup returned null becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
