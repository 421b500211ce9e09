/*
 * Binds the fragment_prev_paper layout to four typed views: two text views, a RecyclerView and a
 * SwipeRefreshLayout, all under a ConstraintLayout root. Both inflate paths inflate the layout
 * without attaching it, add the root to the parent only when asked, and then pass it to bind. bind
 * resolves each ID in turn and throws on the first one that is missing, naming that ID.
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

public final class FragmentPrevPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView prevNoData;

  @NonNull
  public final TextView prevNoInternet;

  @NonNull
  public final RecyclerView prevRcv;

  @NonNull
  public final SwipeRefreshLayout prevRefresh;

  private FragmentPrevPaperBinding(@NonNull ConstraintLayout rootView, @NonNull TextView prevNoData,
      @NonNull TextView prevNoInternet, @NonNull RecyclerView prevRcv,
      @NonNull SwipeRefreshLayout prevRefresh) {
    this.rootView = rootView;
    this.prevNoData = prevNoData;
    this.prevNoInternet = prevNoInternet;
    this.prevRcv = prevRcv;
    this.prevRefresh = prevRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrevPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation; the root is added to it only when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentPrevPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prev_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrevPaperBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed, and skips
    // the constructor call.
    missingId: {
      id = R.id.prevNoData;
      TextView prevNoData = rootView.findViewById(id);
      if (prevNoData == null) {
        break missingId;
      }

      id = R.id.prevNoInternet;
      TextView prevNoInternet = rootView.findViewById(id);
      if (prevNoInternet == null) {
        break missingId;
      }

      // This resource ID uses the underscore name prev_rcv while the others are camel case; only
      // the R.id constant decides which view is found, not the field name prevRcv.
      id = R.id.prev_rcv;
      RecyclerView prevRcv = rootView.findViewById(id);
      if (prevRcv == null) {
        break missingId;
      }

      id = R.id.prevRefresh;
      SwipeRefreshLayout prevRefresh = rootView.findViewById(id);
      if (prevRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and fails with a
      // ClassCastException otherwise.
      return new FragmentPrevPaperBinding((ConstraintLayout) rootView, prevNoData, prevNoInternet,
          prevRcv, prevRefresh);
    }
    // For example, if prevRefresh were missing, the message would end with that resource's name,
    // and bind would throw instead of returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
