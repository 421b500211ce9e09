/*
 * Wraps the inflated element_home_featured_video layout, whose root is a CardView, and holds typed
 * references to six child views so callers skip repeated lookups. Both inflate overloads end in
 * bind. bind looks up each child by id, then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. All fields are final and are set
 * once.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import pl.droidsonroids.gif.GifImageView;

public final class ElementHomeFeaturedVideoBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GifImageView livetag;

  @NonNull
  public final Button videoLayoutButtonWatch;

  @NonNull
  public final TextView videoLayoutExamName;

  @NonNull
  public final LinearLayout videoLayoutLinearLayout;

  @NonNull
  public final ImageView videoLayoutThumbnail;

  @NonNull
  public final TextView videoLayoutTitle;

  /**
   * Private, so each instance comes from bind, which has already rejected any null child.
   */
  private ElementHomeFeaturedVideoBinding(@NonNull CardView rootView, @NonNull GifImageView livetag,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementHomeFeaturedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementHomeFeaturedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, but passes parent so the root gets layout parameters from it, then
    // adds the view by hand. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.element_home_featured_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementHomeFeaturedVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before searching, so after a break, id holds the lookup that failed.
    // Only the first missing view, in this order, is reported. Example: if only the thumbnail is
    // missing, the four earlier lookups pass and the message ends in id/video_layout_thumbnail.
    missingId: {
      id = R.id.livetag;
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

      id = R.id.video_layout_linear_layout;
      LinearLayout videoLayoutLinearLayout = rootView.findViewById(id);
      if (videoLayoutLinearLayout == null) {
        break missingId;
      }

      id = R.id.video_layout_thumbnail;
      ImageView videoLayoutThumbnail = rootView.findViewById(id);
      if (videoLayoutThumbnail == null) {
        break missingId;
      }

      id = R.id.video_layout_title;
      TextView videoLayoutTitle = rootView.findViewById(id);
      if (videoLayoutTitle == null) {
        break missingId;
      }

      // The cast requires a CardView root. Any other root type throws ClassCastException here,
      // after all six lookups succeed.
      return new ElementHomeFeaturedVideoBinding((CardView) rootView, livetag,
          videoLayoutButtonWatch, videoLayoutExamName, videoLayoutLinearLayout,
          videoLayoutThumbnail, videoLayoutTitle);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
