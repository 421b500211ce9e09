/*
 * Holds typed references to six views of the fragment_timetable layout and to its RelativeLayout
 * root. inflate inflates that layout and passes the root to bind, which can also be called on an
 * existing view. bind searches the ids in a fixed order and builds the binding only if all of them
 * resolve. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentTimetableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from R.id.eBook_rcv; like every field below, it is non-null because bind never constructs
   * an instance with a missing view.
   */
  @NonNull
  public final RecyclerView eBookRcv;

  @NonNull
  public final TextView ebookNoInternet;

  @NonNull
  public final SwipeRefreshLayout ebookRefresh;

  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView youtubeclasstv;

  private FragmentTimetableBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView eBookRcv, @NonNull TextView ebookNoInternet,
      @NonNull SwipeRefreshLayout ebookRefresh, @NonNull ImageView noCorseImage,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView youtubeclasstv) {
    this.rootView = rootView;
    this.eBookRcv = eBookRcv;
    this.ebookNoInternet = ebookNoInternet;
    this.ebookRefresh = ebookRefresh;
    this.noCorseImage = noCorseImage;
    this.noNetworkLayout = noNetworkLayout;
    this.youtubeclasstv = youtubeclasstv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with attachToRoot false, so the returned view is the layout root that
    // bind expects. The parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_timetable, parent, false);
    // Attaching happens here rather than in inflate; a true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimetableBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id in id. ebookRefresh is
    // checked only after eBook_rcv and ebookNoInternet are found.
    missingId: {
      id = R.id.eBook_rcv;
      RecyclerView eBookRcv = rootView.findViewById(id);
      if (eBookRcv == null) {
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

      id = R.id.no_corse_image;
      ImageView noCorseImage = rootView.findViewById(id);
      if (noCorseImage == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = rootView.findViewById(id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.youtubeclasstv;
      TextView youtubeclasstv = rootView.findViewById(id);
      if (youtubeclasstv == null) {
        break missingId;
      }

      // Reached when all six lookups succeed; the root must really be a RelativeLayout for this
      // cast to pass.
      return new FragmentTimetableBinding((RelativeLayout) rootView, eBookRcv, ebookNoInternet,
          ebookRefresh, noCorseImage, noNetworkLayout, youtubeclasstv);
    }
    // The resource name, rather than the raw integer id, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
