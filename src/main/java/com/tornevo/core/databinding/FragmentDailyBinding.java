/*
 * Binds the fragment_daily layout, a ConstraintLayout root with two TextViews, a RecyclerView and
 * a SwipeRefreshLayout. Callers use inflate to build the tree, or bind to wrap a view that already
 * exists; both routes check the same four ids. If any one of them is absent, a
 * NullPointerException naming it is thrown.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dailyNoData;

  @NonNull
  public final TextView dailyNoInternet;

  @NonNull
  public final RecyclerView dailyRcv;

  @NonNull
  public final SwipeRefreshLayout dailyRefresh;

  private FragmentDailyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dailyNoData,
      @NonNull TextView dailyNoInternet, @NonNull RecyclerView dailyRcv,
      @NonNull SwipeRefreshLayout dailyRefresh) {
    this.rootView = rootView;
    this.dailyNoData = dailyNoData;
    this.dailyNoInternet = dailyNoInternet;
    this.dailyRcv = dailyRcv;
    this.dailyRefresh = dailyRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily, parent, false);
    // The view is added to the parent only when asked. Otherwise the caller, such as a fragment
    // returning the view, stays responsible for placing it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is assigned before each search, so after a break it still identifies the
    // view that was not found.
    missingId: {
      id = R.id.dailyNoData;
      TextView dailyNoData = (TextView) rootView.findViewById(id);
      if (dailyNoData == null) {
        break missingId;
      }

      id = R.id.dailyNoInternet;
      TextView dailyNoInternet = (TextView) rootView.findViewById(id);
      if (dailyNoInternet == null) {
        break missingId;
      }

      id = R.id.daily_rcv;
      RecyclerView dailyRcv = (RecyclerView) rootView.findViewById(id);
      if (dailyRcv == null) {
        break missingId;
      }

      id = R.id.dailyRefresh;
      SwipeRefreshLayout dailyRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (dailyRefresh == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout is the only check on the root's type. Any other root
      // type throws ClassCastException instead of the missing-view error.
      return new FragmentDailyBinding((ConstraintLayout) rootView, dailyNoData, dailyNoInternet,
          dailyRcv, dailyRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
