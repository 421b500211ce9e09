/*
 * Binds the activity_zoom_record layout: three headings and three RecyclerViews for its live,
 * record and upcoming sections, plus two included sub-layouts. The included sub-layouts are
 * exposed as nested bindings rather than raw views. bind walks the ids in a fixed order and wraps
 * each include in its own binding as soon as that include is found. The result is either a fully
 * filled immutable binding or a NullPointerException naming the first missing id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityZoomRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveHeading;

  @NonNull
  public final RecyclerView liveList;

  /**
   * This is a nested binding built from the view found under R.id.no_network, not a View, so its
   * children are reached as noNetwork.<field>.
   */
  @NonNull
  public final NoNetworkLayoutBinding noNetwork;

  @NonNull
  public final TextView recordHeading;

  @NonNull
  public final RecyclerView recordList;

  /**
   * Also a nested binding, built by ToolbarLayoutBinding.bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView upcomingHeading;

  @NonNull
  public final RecyclerView upcomingList;

  private ActivityZoomRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView liveHeading,
      @NonNull RecyclerView liveList, @NonNull NoNetworkLayoutBinding noNetwork,
      @NonNull TextView recordHeading, @NonNull RecyclerView recordList,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView upcomingHeading,
      @NonNull RecyclerView upcomingList) {
    this.rootView = rootView;
    this.liveHeading = liveHeading;
    this.liveList = liveList;
    this.noNetwork = noNetwork;
    this.recordHeading = recordHeading;
    this.recordList = recordList;
    this.toolbar = toolbar;
    this.upcomingHeading = upcomingHeading;
    this.upcomingList = upcomingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zoom_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.live_heading;
      TextView liveHeading = rootView.findViewById(id);
      if (liveHeading == null) {
        break missingId;
      }

      id = R.id.live_list;
      RecyclerView liveList = rootView.findViewById(id);
      if (liveList == null) {
        break missingId;
      }

      id = R.id.no_network;
      // The include is looked up as a plain View because only its presence is checked here; its
      // own children are resolved by the nested bind on the next step.
      View noNetwork = rootView.findViewById(id);
      if (noNetwork == null) {
        break missingId;
      }
      // The nested binding is created right away, before record_heading and the later ids are
      // looked up, so any failure inside NoNetworkLayoutBinding.bind surfaces ahead of those
      // lookups.
      NoNetworkLayoutBinding binding_noNetwork = NoNetworkLayoutBinding.bind(noNetwork);

      id = R.id.record_heading;
      TextView recordHeading = rootView.findViewById(id);
      if (recordHeading == null) {
        break missingId;
      }

      id = R.id.record_list;
      RecyclerView recordList = rootView.findViewById(id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Same ordering as no_network: the toolbar's nested bind runs before upcoming_heading and
      // upcoming_list are checked.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.upcoming_heading;
      TextView upcomingHeading = rootView.findViewById(id);
      if (upcomingHeading == null) {
        break missingId;
      }

      id = R.id.upcoming_list;
      RecyclerView upcomingList = rootView.findViewById(id);
      if (upcomingList == null) {
        break missingId;
      }

      // The two nested bindings are stored in place of the raw include views, and the root must be
      // a LinearLayout or this cast throws.
      return new ActivityZoomRecordBinding((LinearLayout) rootView, liveHeading, liveList,
          binding_noNetwork, recordHeading, recordList, binding_toolbar, upcomingHeading,
          upcomingList);
    }
    // Reached only through a break, so id is the last id assigned before that break; for example,
    // a missing record_list reports record_list even though both includes were already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
