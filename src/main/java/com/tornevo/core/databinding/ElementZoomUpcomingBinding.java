/*
 * Gives typed, final references to the views of the element_zoom_upcoming layout, whose root is a
 * LinearLayout that also fills the layout field. Both inflate overloads build the tree and pass it
 * to bind, which finds three children by id and throws a NullPointerException naming the first
 * missing one.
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

public final class ElementZoomUpcomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView; bind takes it from the root rather than by id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upcomingText;

  private ElementZoomUpcomingBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout layout, @NonNull TextView title, @NonNull TextView upcomingText) {
    this.rootView = rootView;
    this.icon = icon;
    this.layout = layout;
    this.title = title;
    this.upcomingText = upcomingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementZoomUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementZoomUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields the layout root, with layout params
    // from that parent.
    View root = inflater.inflate(R.layout.element_zoom_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementZoomUpcomingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // No lookup and no id change here. A root that is not a LinearLayout fails this cast with
      // ClassCastException before title is checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // If only upcoming_text is missing, icon and title were found, and id is R.id.upcoming_text
      // at the break.
      id = R.id.upcoming_text;
      TextView upcomingText = (TextView) rootView.findViewById(id);
      if (upcomingText == null) {
        break missingId;
      }

      return new ElementZoomUpcomingBinding((LinearLayout) rootView, icon, layout, title,
          upcomingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
