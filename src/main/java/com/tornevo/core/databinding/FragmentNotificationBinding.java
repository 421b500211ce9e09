/*
 * Gives typed access to the fragment_notification layout: a RelativeLayout root plus an ImageView,
 * two TextViews, a LinearLayout and a RecyclerView. inflate constructs the view tree and hands its
 * root to bind. bind looks up the five children in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that names it. Otherwise it passes all five children
 * and the cast root to the private constructor.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final LinearLayout noItemLayout;

  @NonNull
  public final RecyclerView notificationRecycler;

  @NonNull
  public final TextView quizHeading;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private FragmentNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView noCorseImage, @NonNull TextView noItem,
      @NonNull LinearLayout noItemLayout, @NonNull RecyclerView notificationRecycler,
      @NonNull TextView quizHeading) {
    this.rootView = rootView;
    this.noCorseImage = noCorseImage;
    this.noItem = noItem;
    this.noItemLayout = noItemLayout;
    this.notificationRecycler = notificationRecycler;
    this.quizHeading = quizHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters to the root without attaching it; attaching happens below
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Setting id ahead of the lookup keeps it in step with the break, so the thrown message
      // names no_corse_image if this is the view that was absent.
      id = R.id.no_corse_image;
      ImageView noCorseImage = rootView.findViewById(R.id.no_corse_image);
      if (noCorseImage == null) {
        break missingId;
      }

      id = R.id.no_item;
      TextView noItem = rootView.findViewById(R.id.no_item);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.no_item_layout;
      LinearLayout noItemLayout = rootView.findViewById(R.id.no_item_layout);
      if (noItemLayout == null) {
        break missingId;
      }

      id = R.id.notification_recycler;
      RecyclerView notificationRecycler = rootView.findViewById(R.id.notification_recycler);
      if (notificationRecycler == null) {
        break missingId;
      }

      // quiz_heading is checked last, so it is reported only when the four earlier views were all
      // found.
      id = R.id.quiz_heading;
      TextView quizHeading = rootView.findViewById(R.id.quiz_heading);
      if (quizHeading == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all five lookups succeed; a root of another
      // class then throws ClassCastException.
      return new FragmentNotificationBinding((RelativeLayout) rootView, noCorseImage, noItem,
          noItemLayout, notificationRecycler, quizHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
