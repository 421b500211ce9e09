/*
 * Binds the combo fragment layout, whose root is a CoordinatorLayout, to four typed fields: a
 * RecyclerView, its SwipeRefreshLayout, a LinearLayout and a TextView. inflate builds the view
 * tree and hands it to bind. bind checks the ids in a fixed order and either returns a binding
 * with every field set or throws a NullPointerException naming the first id it could not find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentComboBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView comboList;

  @NonNull
  public final SwipeRefreshLayout comboSwipeRefresh;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView tapToRetry;

  private FragmentComboBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView comboList, @NonNull SwipeRefreshLayout comboSwipeRefresh,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView tapToRetry) {
    this.rootView = rootView;
    this.comboList = comboList;
    this.comboSwipeRefresh = comboSwipeRefresh;
    this.noNetworkLayout = noNetworkLayout;
    this.tapToRetry = tapToRetry;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComboBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation, never by the inflater. Passing
    // attachToParent as true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComboBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order (combo_list, combo_swipe_refresh, no_network_layout, tap_to_retry) decides
    // which id is reported when several are missing. With the last two both absent, only
    // no_network_layout appears in the message.
    missingId: {
      id = R.id.combo_list;
      RecyclerView comboList = rootView.findViewById(id);
      if (comboList == null) {
        break missingId;
      }

      id = R.id.combo_swipe_refresh;
      SwipeRefreshLayout comboSwipeRefresh = rootView.findViewById(id);
      if (comboSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = rootView.findViewById(id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.tap_to_retry;
      TextView tapToRetry = rootView.findViewById(id);
      if (tapToRetry == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all four children are found. Any other
      // root type throws a ClassCastException here.
      return new FragmentComboBinding((CoordinatorLayout) rootView, comboList, comboSwipeRefresh,
          noNetworkLayout, tapToRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
