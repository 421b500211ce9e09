/*
 * Gives typed, final references to the six child views of the element_zoom_record layout, whose
 * root is a LinearLayout. The inflate overloads create the tree and hand it to bind. bind finds
 * each child by id and builds the instance only when all six exist; a missing one ends with a
 * NullPointerException naming its id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ElementZoomRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ImageView icon;

  /**
   * Bound by looking up R.id.layout, so the layout must contain a LinearLayout with that id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout watch;

  private ElementZoomRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull ImageView icon, @NonNull LinearLayout layout,
      @NonNull TextView time, @NonNull TextView title, @NonNull LinearLayout watch) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.icon = icon;
    this.layout = layout;
    this.time = time;
    this.title = title;
    this.watch = watch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementZoomRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementZoomRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root layout params from it and leaves the
    // add to the check below.
    View root = inflater.inflate(R.layout.element_zoom_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementZoomRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = (LinearLayout) rootView.findViewById(id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // If time is missing, data_layout, icon and layout were already found, and id is R.id.time
      // at the break.
      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watch;
      LinearLayout watch = (LinearLayout) rootView.findViewById(id);
      if (watch == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new ElementZoomRecordBinding((LinearLayout) rootView, dataLayout, icon, layout, time,
          title, watch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
