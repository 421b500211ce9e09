/*
 * Exposes the views of the item_live_classes_row layout through typed fields: a LinearLayout root
 * holding a GifImageView, a Button, two TextViews and an ImageView. inflate creates the tree and
 * hands its root to bind. bind resolves the children by id, reuses the root as
 * videoLayoutLinearLayout, and throws NullPointerException naming the first child that is absent.
 * Once an instance exists, all six public fields are non-null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemLiveClassesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a GifImageView in the layout; a plain ImageView with this id throws ClassCastException
   * when bind assigns it.
   */
  @NonNull
  public final GifImageView livetag;

  @NonNull
  public final Button videoLayoutButtonWatch;

  @NonNull
  public final TextView videoLayoutExamName;

  /**
   * This is the root view itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout videoLayoutLinearLayout;

  @NonNull
  public final ImageView videoLayoutThumbnail;

  @NonNull
  public final TextView videoLayoutTitle;

  private ItemLiveClassesRowBinding(@NonNull LinearLayout rootView, @NonNull GifImageView livetag,
      @NonNull Button videoLayoutButtonWatch, @NonNull TextView videoLayoutExamName,
      @NonNull LinearLayout videoLayoutLinearLayout, @NonNull ImageView videoLayoutThumbnail,
      @NonNull TextView videoLayoutTitle) {
    this.rootView = rootView;
    this.livetag = livetag;
    this.videoLayoutButtonWatch = videoLayoutButtonWatch;
    this.videoLayoutExamName = videoLayoutExamName;
    this.videoLayoutLinearLayout = videoLayoutLinearLayout;
    this.videoLayoutThumbnail = videoLayoutThumbnail;
    this.videoLayoutTitle = videoLayoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveClassesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveClassesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // With a null parent the root gets no parent layout params; attachToRoot true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_live_classes_row, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveClassesRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.livetag;
      // The lookups run in field order: livetag, button, exam name, then thumbnail and title. That
      // order decides which id is named when several are absent.
      GifImageView livetag = rootView.findViewById(id);
      if (livetag == null) {
        break missingId;
      }

      id = R.id.video_layout_button_watch;
      Button videoLayoutButtonWatch = rootView.findViewById(id);
      if (videoLayoutButtonWatch == null) {
        break missingId;
      }

      id = R.id.video_layout_exam_name;
      TextView videoLayoutExamName = rootView.findViewById(id);
      if (videoLayoutExamName == null) {
        break missingId;
      }

      // The root is cast partway through, so a non-LinearLayout root throws ClassCastException
      // only after the first three children are found, and before thumbnail and title are checked.
      LinearLayout videoLayoutLinearLayout = (LinearLayout) rootView;

      id = R.id.video_layout_thumbnail;
      ImageView videoLayoutThumbnail = rootView.findViewById(id);
      if (videoLayoutThumbnail == null) {
        break missingId;
      }

      id = R.id.video_layout_title;
      // findViewById returns the first match in the subtree. If video_layout_title appears twice
      // under the root, only one of them is bound.
      TextView videoLayoutTitle = rootView.findViewById(id);
      if (videoLayoutTitle == null) {
        break missingId;
      }

      return new ItemLiveClassesRowBinding((LinearLayout) rootView, livetag, videoLayoutButtonWatch,
          videoLayoutExamName, videoLayoutLinearLayout, videoLayoutThumbnail, videoLayoutTitle);
    }
    // Example: if only video_layout_thumbnail is absent, the first three checks pass, the root
    // cast succeeds, and the break leaves id as R.id.video_layout_thumbnail for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
