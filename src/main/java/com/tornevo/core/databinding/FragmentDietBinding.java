/*
 * Binds the fragment_diet layout to a ConstraintLayout root with two TextViews, a RecyclerView and
 * a SwipeRefreshLayout. The field names and id constants are the same as in FragmentDailyBinding;
 * only the inflated layout differs. bind throws a NullPointerException naming the first of the
 * four ids it cannot find.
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

public final class FragmentDietBinding implements ViewBinding {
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

  private FragmentDietBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dailyNoData,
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
  public static FragmentDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource separates this method from the daily binding's inflate, so both
    // layouts need the same four ids for bind to succeed.
    View root = inflater.inflate(R.layout.fragment_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDietBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run dailyNoData, dailyNoInternet, daily_rcv, dailyRefresh. If several are
      // missing, only the first in this order is reported.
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

      return new FragmentDietBinding((ConstraintLayout) rootView, dailyNoData, dailyNoInternet,
          dailyRcv, dailyRefresh);
    }
    // The exception is thrown while the view tree is still intact. If attachToParent was true, the
    // root has already been added to the parent at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
