/*
 * Wraps the activity_all_subject layout with typed references to a list, a swipe-to-refresh
 * container, empty-data and no-internet text views, a no-network container and a title. Inflating
 * builds the tree and hands its root to bind. bind looks up the six children by id in order and
 * builds the binding only when all are present. Otherwise it throws with the readable name of the
 * first missing id.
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

public final class ActivityAllSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView eBookRcv;

  @NonNull
  public final TextView ebookNoData;

  @NonNull
  public final TextView ebookNoInternet;

  @NonNull
  public final SwipeRefreshLayout ebookRefresh;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView title;

  private ActivityAllSubjectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView eBookRcv,
      @NonNull TextView ebookNoData, @NonNull TextView ebookNoInternet,
      @NonNull SwipeRefreshLayout ebookRefresh, @NonNull LinearLayout noNetworkLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.eBookRcv = eBookRcv;
    this.ebookNoData = ebookNoData;
    this.ebookNoInternet = ebookNoInternet;
    this.ebookRefresh = ebookRefresh;
    this.noNetworkLayout = noNetworkLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is set, the root is attached by
    // addView after inflation instead.
    View root = inflater.inflate(R.layout.activity_all_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if only title is missing, the five earlier lookups succeed and id ends as
    // R.id.title, so the exception names title.
    missingId: {
      id = R.id.eBook_rcv;
      // The generic findViewById result is cast at assignment, so a view with this id that is not
      // a RecyclerView throws ClassCastException rather than breaking out of the block.
      RecyclerView eBookRcv = rootView.findViewById(id);
      if (eBookRcv == null) {
        break missingId;
      }

      id = R.id.ebookNoData;
      TextView ebookNoData = rootView.findViewById(id);
      if (ebookNoData == null) {
        break missingId;
      }

      id = R.id.ebookNoInternet;
      TextView ebookNoInternet = rootView.findViewById(id);
      if (ebookNoInternet == null) {
        break missingId;
      }

      id = R.id.ebookRefresh;
      SwipeRefreshLayout ebookRefresh = rootView.findViewById(id);
      if (ebookRefresh == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = rootView.findViewById(id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityAllSubjectBinding((LinearLayout) rootView, eBookRcv, ebookNoData,
          ebookNoInternet, ebookRefresh, noNetworkLayout, title);
    }
    // getResourceName converts the stored numeric id into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
