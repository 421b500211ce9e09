/*
 * Gives typed access to a CardView item with a thumbnail image, a title and a button, created by
 * inflate or by bind over an existing tree. bind takes the root as liveMain, then checks the three
 * children in a fixed order. It either builds the holder or throws naming the first missing id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class HorizontalHomeLiveCourseItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView liveMain;

  @NonNull
  public final ImageView liveThumbnail;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final Button liveViewButton;

  private HorizontalHomeLiveCourseItemBinding(@NonNull CardView rootView,
      @NonNull CardView liveMain, @NonNull ImageView liveThumbnail, @NonNull TextView liveTitle,
      @NonNull Button liveViewButton) {
    this.rootView = rootView;
    this.liveMain = liveMain;
    this.liveThumbnail = liveThumbnail;
    this.liveTitle = liveTitle;
    this.liveViewButton = liveViewButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalHomeLiveCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalHomeLiveCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off during inflation and done by hand below, so the parent only supplies
    // layout parameters. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.horizontal_home_live_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalHomeLiveCourseItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // No lookup is needed because the root is the card, so liveMain and getRoot refer to one
      // object. A root that is not a CardView fails at this cast before any id is checked.
      CardView liveMain = (CardView) rootView;

      id = R.id.live_thumbnail;
      ImageView liveThumbnail = rootView.findViewById(id);
      if (liveThumbnail == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView liveTitle = rootView.findViewById(id);
      if (liveTitle == null) {
        break missingId;
      }

      // Checked last: if only live_viewButton is absent, the first two lookups pass and the
      // message names that id.
      id = R.id.live_viewButton;
      Button liveViewButton = rootView.findViewById(id);
      if (liveViewButton == null) {
        break missingId;
      }

      return new HorizontalHomeLiveCourseItemBinding((CardView) rootView, liveMain, liveThumbnail,
          liveTitle, liveViewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
