/*
 * Wraps the activity_all_concept layout so callers reach its list, swipe-to-refresh container and
 * title text, plus two included sub-layouts, through typed fields instead of repeated lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each required
 * child by id and wraps the no-internet and toolbar includes in their own binding objects. If any
 * child is absent, it throws an exception naming that id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityAllConceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allConceptRcv;

  @NonNull
  public final SwipeRefreshLayout allConceptRefresh;

  /**
   * Holds the binding of the included no-internet layout rather than the raw view, so its children
   * are reached as fields of noInternet.
   */
  @NonNull
  public final NoNetworkLayoutBinding noInternet;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityAllConceptBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allConceptRcv, @NonNull SwipeRefreshLayout allConceptRefresh,
      @NonNull NoNetworkLayoutBinding noInternet, @NonNull TextView titleTv,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.allConceptRcv = allConceptRcv;
    this.allConceptRefresh = allConceptRefresh;
    this.noInternet = noInternet;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllConceptBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through addView below;
    // a supplied parent still provides the layout params for the root.
    View root = inflater.inflate(R.layout.activity_all_concept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllConceptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup first stores its id in id, so a break carries the id of the view that failed;
    // for example, if allConcept_rcv is found but allConceptRefresh is not, id holds
    // R.id.allConceptRefresh when the block is left.
    missingId: {
      id = R.id.allConcept_rcv;
      RecyclerView allConceptRcv = rootView.findViewById(id);
      if (allConceptRcv == null) {
        break missingId;
      }

      id = R.id.allConceptRefresh;
      SwipeRefreshLayout allConceptRefresh = rootView.findViewById(id);
      if (allConceptRefresh == null) {
        break missingId;
      }

      id = R.id.no_internet;
      View noInternet = rootView.findViewById(id);
      if (noInternet == null) {
        break missingId;
      }
      // The include is wrapped only after its null check, so NoNetworkLayoutBinding.bind always
      // receives a non-null view here.
      NoNetworkLayoutBinding binding_noInternet = NoNetworkLayoutBinding.bind(noInternet);

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAllConceptBinding((LinearLayout) rootView, allConceptRcv,
          allConceptRefresh, binding_noInternet, titleTv, binding_toolbar);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
