/*
 * Binds the timetable layout: a RecyclerView, a SwipeRefreshLayout and two included layouts, the
 * no-network view and the toolbar, each wrapped in its own nested binding. inflate loads
 * R.layout.activity_time_table and passes the root to bind. bind checks ids in the order
 * no_network, timetable_list, timetable_swipe_refresh, toolbar, and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

@SuppressWarnings("ALL")
public final class ActivityTimeTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View. Its children are reached through its own fields, and the
   * included view through noNetwork.getRoot().
   */
  @NonNull
  public final NoNetworkLayoutBinding noNetwork;

  @NonNull
  public final RecyclerView timetableList;

  @NonNull
  public final SwipeRefreshLayout timetableSwipeRefresh;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityTimeTableBinding(@NonNull LinearLayout rootView,
      @NonNull NoNetworkLayoutBinding noNetwork, @NonNull RecyclerView timetableList,
      @NonNull SwipeRefreshLayout timetableSwipeRefresh, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.noNetwork = noNetwork;
    this.timetableList = timetableList;
    this.timetableSwipeRefresh = timetableSwipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added before bind runs and
   * stays attached if bind throws.
   */
  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeTableBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // no_network is found and bound before anything else, so any exception from
      // NoNetworkLayoutBinding.bind leaves this method before the list or refresh views are looked
      // up.
      id = R.id.no_network;
      View noNetwork = rootView.findViewById(id);
      if (noNetwork == null) {
        break missingId;
      }
      NoNetworkLayoutBinding binding_noNetwork = NoNetworkLayoutBinding.bind(noNetwork);

      id = R.id.timetable_list;
      RecyclerView timetableList = rootView.findViewById(id);
      if (timetableList == null) {
        break missingId;
      }

      // Only presence and class are checked here. Whether timetableList sits inside this refresh
      // layout is decided by the XML, not by this code.
      id = R.id.timetable_swipe_refresh;
      SwipeRefreshLayout timetableSwipeRefresh = rootView.findViewById(id);
      if (timetableSwipeRefresh == null) {
        break missingId;
      }

      // Uses the same R.id.toolbar constant as ActivityTestSubjectiveBinding, so both layouts must
      // give their included toolbar this id.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The cast to LinearLayout throws ClassCastException if bind received a root of another
      // class.
      return new ActivityTimeTableBinding((LinearLayout) rootView, binding_noNetwork, timetableList,
          timetableSwipeRefresh, binding_toolbar);
    }
    // Reached only after a break, with id set to the constant of the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
