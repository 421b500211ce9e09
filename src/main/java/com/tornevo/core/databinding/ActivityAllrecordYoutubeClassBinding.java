/*
 * Wraps the activity_allrecord_youtube_class layout with typed references to a list, a
 * swipe-to-refresh container, two message text views and a no-network container. inflate creates
 * the tree and passes the root to bind. bind checks the five children by id in a fixed order and
 * throws with the name of the first one missing. It has the same ids as ActivityAllRecordBinding
 * minus main_layout, so the layout may omit that view.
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

public final class ActivityAllrecordYoutubeClassBinding implements ViewBinding {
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

  private ActivityAllrecordYoutubeClassBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView eBookRcv, @NonNull TextView ebookNoData,
      @NonNull TextView ebookNoInternet, @NonNull SwipeRefreshLayout ebookRefresh,
      @NonNull LinearLayout noNetworkLayout) {
    this.rootView = rootView;
    this.eBookRcv = eBookRcv;
    this.ebookNoData = ebookNoData;
    this.ebookNoInternet = ebookNoInternet;
    this.ebookRefresh = ebookRefresh;
    this.noNetworkLayout = noNetworkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllrecordYoutubeClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllrecordYoutubeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens through addView, and then the same root is
    // bound.
    View root = inflater.inflate(R.layout.activity_allrecord_youtube_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllrecordYoutubeClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If eBook_rcv and no_network_layout were both missing, only eBook_rcv would be reported,
    // since the first failed lookup breaks out and no later id is assigned.
    missingId: {
      id = R.id.eBook_rcv;
      // Found anywhere under the root, because findViewById searches the whole subtree.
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

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown.
      return new ActivityAllrecordYoutubeClassBinding((LinearLayout) rootView, eBookRcv, ebookNoData,
          ebookNoInternet, ebookRefresh, noNetworkLayout);
    }
    // Builds the message from the id of the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
