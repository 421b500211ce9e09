/*
 * Holds typed references to the views of the fragment_live_upcoming_course layout, whose root is a
 * NestedScrollView. A holder comes either from an inflate method or from bind on a view inflated
 * elsewhere, and every inflate path ends in bind. bind looks up eight child views by ID and builds
 * the holder only if each one is found; otherwise it throws and no holder exists. All fields are
 * final and set once in the private constructor, so a holder always points into one view tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentLiveUpcomingCourseBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it with its concrete NestedScrollView type
   * rather than as a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView liveHeading;

  @NonNull
  public final RecyclerView liveRecycler;

  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final LinearLayout noItemLayout;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView upcomingHeading;

  @NonNull
  public final RecyclerView upcomingRecycler;

  private FragmentLiveUpcomingCourseBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView liveHeading, @NonNull RecyclerView liveRecycler,
      @NonNull ImageView noCorseImage, @NonNull TextView noItem, @NonNull LinearLayout noItemLayout,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView upcomingHeading,
      @NonNull RecyclerView upcomingRecycler) {
    this.rootView = rootView;
    this.liveHeading = liveHeading;
    this.liveRecycler = liveRecycler;
    this.noCorseImage = noCorseImage;
    this.noItem = noItem;
    this.noItemLayout = noItemLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.upcomingHeading = upcomingHeading;
    this.upcomingRecycler = upcomingRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveUpcomingCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveUpcomingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching is then done by
    // hand, so bind always receives the layout root. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_live_upcoming_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveUpcomingCourseBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup leaves this labelled block on its first null, which skips the constructor.
    // Lookups run in field order, so if both live_heading and upcomingRecycler are absent, the
    // error names live_heading.
    missingId: {
      id = R.id.live_heading;
      TextView liveHeading = rootView.findViewById(id);
      if (liveHeading == null) {
        break missingId;
      }

      id = R.id.liveRecycler;
      RecyclerView liveRecycler = rootView.findViewById(id);
      if (liveRecycler == null) {
        break missingId;
      }

      id = R.id.no_corse_image;
      ImageView noCorseImage = rootView.findViewById(id);
      if (noCorseImage == null) {
        break missingId;
      }

      id = R.id.no_item;
      TextView noItem = rootView.findViewById(id);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.no_item_layout;
      LinearLayout noItemLayout = rootView.findViewById(id);
      if (noItemLayout == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = rootView.findViewById(id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.upcoming_heading;
      TextView upcomingHeading = rootView.findViewById(id);
      if (upcomingHeading == null) {
        break missingId;
      }

      id = R.id.upcomingRecycler;
      RecyclerView upcomingRecycler = rootView.findViewById(id);
      if (upcomingRecycler == null) {
        break missingId;
      }

      // The cast expects the root to be a NestedScrollView and throws ClassCastException for any
      // other type.
      return new FragmentLiveUpcomingCourseBinding((NestedScrollView) rootView, liveHeading,
          liveRecycler, noCorseImage, noItem, noItemLayout, noNetworkLayout, upcomingHeading,
          upcomingRecycler);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
