/*
 * Wraps the tree inflated from R.layout.fragment_recorded_special_classes, holding its
 * LinearLayout root and nine child views as final fields. inflate builds the tree and passes it to
 * bind. bind finds each child by id in a fixed order and constructs the instance only after all
 * nine are found; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentRecordedSpecialClassesBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView liveAndUpcomingTitle;

  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final LinearLayout noItemLayout;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView recordedTitle;

  /**
   * specialClassRecordRecycler and specialClassRecycler are two separate RecyclerView instances,
   * found by ids of the same names. bind looks up specialClassRecordRecycler first.
   */
  @NonNull
  public final RecyclerView specialClassRecordRecycler;

  @NonNull
  public final RecyclerView specialClassRecycler;

  /**
   * Reached only from bind, once every argument has been found non-null.
   */
  private FragmentRecordedSpecialClassesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView heading, @NonNull TextView liveAndUpcomingTitle,
      @NonNull ImageView noCorseImage, @NonNull TextView noItem,
      @NonNull LinearLayout noItemLayout, @NonNull LinearLayout noNetworkLayout,
      @NonNull TextView recordedTitle, @NonNull RecyclerView specialClassRecordRecycler,
      @NonNull RecyclerView specialClassRecycler) {
    this.rootView = rootView;
    this.heading = heading;
    this.liveAndUpcomingTitle = liveAndUpcomingTitle;
    this.noCorseImage = noCorseImage;
    this.noItem = noItem;
    this.noItemLayout = noItemLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.recordedTitle = recordedTitle;
    this.specialClassRecordRecycler = specialClassRecordRecycler;
    this.specialClassRecycler = specialClassRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordedSpecialClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordedSpecialClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent shape the root's layout params without
    // adding the root to it yet.
    View root = inflater.inflate(R.layout.fragment_recorded_special_classes, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a tree that has no_item but lacks no_item_layout passes the first four lookups,
   * breaks at no_item_layout, and the exception names that id even if later ids are also absent.
   */
  @NonNull
  public static FragmentRecordedSpecialClassesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.liveAndUpcomingTitle;
      TextView liveAndUpcomingTitle = rootView.findViewById(id);
      if (liveAndUpcomingTitle == null) {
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

      id = R.id.recordedTitle;
      TextView recordedTitle = rootView.findViewById(id);
      if (recordedTitle == null) {
        break missingId;
      }

      id = R.id.specialClassRecordRecycler;
      RecyclerView specialClassRecordRecycler = rootView.findViewById(id);
      if (specialClassRecordRecycler == null) {
        break missingId;
      }

      id = R.id.specialClassRecycler;
      RecyclerView specialClassRecycler = rootView.findViewById(id);
      if (specialClassRecycler == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point. The LinearLayout cast is the only remaining
      // way for binding to fail.
      return new FragmentRecordedSpecialClassesBinding((LinearLayout) rootView, heading,
          liveAndUpcomingTitle, noCorseImage, noItem, noItemLayout, noNetworkLayout, recordedTitle,
          specialClassRecordRecycler, specialClassRecycler);
    }
    // Converts the int id of the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
