/*
 * Gives typed access to the four views of the fragment_monthly layout: a list, its swipe-refresh
 * wrapper and two message TextViews, all under a ConstraintLayout root. The inflate methods
 * inflate the layout and pass its root to bind, which finds each view by ID. A holder is returned
 * only when all four are found; a missing one ends binding with an exception naming it.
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

public final class FragmentMonthlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView monthlyNoData;

  @NonNull
  public final TextView monthlyNoInternet;

  @NonNull
  public final RecyclerView monthlyRcv;

  @NonNull
  public final SwipeRefreshLayout monthlyRefresh;

  private FragmentMonthlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView monthlyNoData, @NonNull TextView monthlyNoInternet,
      @NonNull RecyclerView monthlyRcv, @NonNull SwipeRefreshLayout monthlyRefresh) {
    this.rootView = rootView;
    this.monthlyNoData = monthlyNoData;
    this.monthlyNoInternet = monthlyNoInternet;
    this.monthlyRcv = monthlyRcv;
    this.monthlyRefresh = monthlyRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attach flag makes inflate return the layout root instead of the parent. Attaching
    // afterwards with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthlyBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out, and id then still holds that view's ID. Lookups go
    // monthlyNoData, monthlyNoInternet, monthly_rcv, monthlyRefresh, so earlier ones win when
    // several are absent.
    missingId: {
      id = R.id.monthlyNoData;
      TextView monthlyNoData = rootView.findViewById(id);
      if (monthlyNoData == null) {
        break missingId;
      }

      id = R.id.monthlyNoInternet;
      TextView monthlyNoInternet = rootView.findViewById(id);
      if (monthlyNoInternet == null) {
        break missingId;
      }

      id = R.id.monthly_rcv;
      RecyclerView monthlyRcv = rootView.findViewById(id);
      if (monthlyRcv == null) {
        break missingId;
      }

      id = R.id.monthlyRefresh;
      SwipeRefreshLayout monthlyRefresh = rootView.findViewById(id);
      if (monthlyRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMonthlyBinding((ConstraintLayout) rootView, monthlyNoData,
          monthlyNoInternet, monthlyRcv, monthlyRefresh);
    }
    // Converts the numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
