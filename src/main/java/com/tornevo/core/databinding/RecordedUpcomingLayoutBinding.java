/*
 * Binds the recorded_upcoming_layout layout to typed fields: a LinearLayout root holding two
 * status labels, a swipe-to-refresh container, a title and two RecyclerViews. inflate inflates the
 * layout without attaching it, adds the root to the parent only when asked, and calls bind. bind
 * resolves the six children by ID and throws on the first one it cannot find. The fields are set
 * once in the private constructor and never reassigned.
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

public final class RecordedUpcomingLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView ebookNoData;

  public final TextView ebookNoInternet;

  /**
   * A SwipeRefreshLayout from androidx, looked up by the ebookRefresh ID. The view with that ID
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
  public final SwipeRefreshLayout ebookRefresh;

  /**
   * Two separate RecyclerViews, recordedRecycler and upcomingRecycler, are bound from their own
   * IDs; each needs its own adapter and layout manager set by the caller.
   */
  public final RecyclerView recordedRecycler;

  public final TextView title;

  public final RecyclerView upcomingRecycler;

  private RecordedUpcomingLayoutBinding(LinearLayout rootView, TextView ebookNoData,
      TextView ebookNoInternet, SwipeRefreshLayout ebookRefresh, RecyclerView recordedRecycler,
      TextView title, RecyclerView upcomingRecycler) {
    this.rootView = rootView;
    this.ebookNoData = ebookNoData;
    this.ebookNoInternet = ebookNoInternet;
    this.ebookRefresh = ebookRefresh;
    this.recordedRecycler = recordedRecycler;
    this.title = title;
    this.upcomingRecycler = upcomingRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordedUpcomingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordedUpcomingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params. A true
    // attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.recorded_upcoming_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordedUpcomingLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Control reaches the return inside this block only if all six lookups succeed; a break leaves
    // id at the first missing ID.
    missingId: {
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

      id = R.id.recordedRecycler;
      RecyclerView recordedRecycler = rootView.findViewById(id);
      if (recordedRecycler == null) {
        break missingId;
      }

      // findViewById returns the first view with this ID that it meets in rootView's tree, so the
      // layout must give this ID to the intended TextView.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upcomingRecycler;
      RecyclerView upcomingRecycler = rootView.findViewById(id);
      if (upcomingRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new RecordedUpcomingLayoutBinding((LinearLayout) rootView, ebookNoData, ebookNoInternet,
          ebookRefresh, recordedRecycler, title, upcomingRecycler);
    }
    // For example, if the first three lookups succeed but recordedRecycler is absent, that ID's
    // full resource name is reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
