/*
 * Gives typed access to a CardView item with a thumbnail image, a title text and a button, built
 * by inflate or by bind on an existing view tree. bind uses the root as recordedMain, then looks
 * up the three children in a fixed order. It either constructs the holder with all of them or
 * throws naming the first id it could not find.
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

public final class HorizontalHomeRecordedCourseItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView recordedMain;

  @NonNull
  public final ImageView recordedThumbnail;

  @NonNull
  public final TextView recordedTitle;

  @NonNull
  public final Button recordedViewButton;

  private HorizontalHomeRecordedCourseItemBinding(@NonNull CardView rootView,
      @NonNull CardView recordedMain, @NonNull ImageView recordedThumbnail,
      @NonNull TextView recordedTitle, @NonNull Button recordedViewButton) {
    this.rootView = rootView;
    this.recordedMain = recordedMain;
    this.recordedThumbnail = recordedThumbnail;
    this.recordedTitle = recordedTitle;
    this.recordedViewButton = recordedViewButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalHomeRecordedCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalHomeRecordedCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, with attaching off. The root
    // is then added by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.horizontal_home_recorded_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalHomeRecordedCourseItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // recordedMain is the root itself, so it and getRoot return the same card. A root that is
      // not a CardView fails here with ClassCastException before any child lookup.
      CardView recordedMain = (CardView) rootView;

      // Lookups run thumbnail, title, then button. If thumbnail and title are both missing, id is
      // still R.id.recorded_thumbnail when the block exits, so only that name appears.
      id = R.id.recorded_thumbnail;
      ImageView recordedThumbnail = rootView.findViewById(id);
      if (recordedThumbnail == null) {
        break missingId;
      }

      id = R.id.recorded_title;
      TextView recordedTitle = rootView.findViewById(id);
      if (recordedTitle == null) {
        break missingId;
      }

      id = R.id.recorded_viewButton;
      Button recordedViewButton = rootView.findViewById(id);
      if (recordedViewButton == null) {
        break missingId;
      }

      return new HorizontalHomeRecordedCourseItemBinding((CardView) rootView, recordedMain,
          recordedThumbnail, recordedTitle, recordedViewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
