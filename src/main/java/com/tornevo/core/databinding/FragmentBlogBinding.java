/*
 * Gives typed access to the five views of the fragment_blog layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind; bind can also be called on a
 * tree built elsewhere. bind finds each view by id in order and throws at the first missing one,
 * so a returned binding never holds a null view.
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

public final class FragmentBlogBinding implements ViewBinding {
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

  @NonNull
  public final TextView header;

  private FragmentBlogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dailyNoData,
      @NonNull TextView dailyNoInternet, @NonNull RecyclerView dailyRcv,
      @NonNull SwipeRefreshLayout dailyRefresh, @NonNull TextView header) {
    this.rootView = rootView;
    this.dailyNoData = dailyNoData;
    this.dailyNoInternet = dailyNoInternet;
    this.dailyRcv = dailyRcv;
    this.dailyRefresh = dailyRefresh;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; placing the root in a hierarchy is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned view is the layout root that bind expects; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // Lookups run in the order of the fields; with dailyNoData and dailyRefresh both absent, the
      // first check breaks and only dailyNoData is reported.
      id = R.id.dailyNoData;
      TextView dailyNoData = rootView.findViewById(id);
      if (dailyNoData == null) {
        break missingId;
      }

      id = R.id.dailyNoInternet;
      TextView dailyNoInternet = rootView.findViewById(id);
      if (dailyNoInternet == null) {
        break missingId;
      }

      id = R.id.daily_rcv;
      RecyclerView dailyRcv = rootView.findViewById(id);
      if (dailyRcv == null) {
        break missingId;
      }

      id = R.id.dailyRefresh;
      SwipeRefreshLayout dailyRefresh = rootView.findViewById(id);
      if (dailyRefresh == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // five lookups.
      return new FragmentBlogBinding((ConstraintLayout) rootView, dailyNoData, dailyNoInternet,
          dailyRcv, dailyRefresh, header);
    }
    // The full resource name of the missing id goes into the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
