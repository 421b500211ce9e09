/*
 * Binds the fragment_current_affairs_pdf layout to typed references under a ConstraintLayout root.
 * These are a RecyclerView, a SwipeRefreshLayout, three TextViews, an ImageView and a
 * LinearLayout. bind looks up the seven children in a fixed order and builds the binding only when
 * all of them are present. The fields are final and public, so callers read them directly and the
 * set of views never changes after construction.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentCurrentAffairsPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView eBookRcv;

  @NonNull
  public final TextView ebookNoData;

  @NonNull
  public final TextView ebookNoInternet;

  @NonNull
  public final SwipeRefreshLayout ebookRefresh;

  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final LinearLayout noItemLayout;

  private FragmentCurrentAffairsPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView eBookRcv, @NonNull TextView ebookNoData,
      @NonNull TextView ebookNoInternet, @NonNull SwipeRefreshLayout ebookRefresh,
      @NonNull ImageView noCorseImage, @NonNull TextView noItem,
      @NonNull LinearLayout noItemLayout) {
    this.rootView = rootView;
    this.eBookRcv = eBookRcv;
    this.ebookNoData = ebookNoData;
    this.ebookNoInternet = ebookNoInternet;
    this.ebookRefresh = ebookRefresh;
    this.noCorseImage = noCorseImage;
    this.noItem = noItem;
    this.noItemLayout = noItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentAffairsPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentAffairsPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_current_affairs_pdf, parent, false);
    // addView runs only after a full inflate, and it happens before bind checks the children. If a
    // child is missing, the root is already attached when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentAffairsPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups go from eBook_rcv through no_item_layout. Each one overwrites id before it
      // searches, and findViewById also searches the descendants of rootView, not just its direct
      // children.
      id = R.id.eBook_rcv;
      RecyclerView eBookRcv = (RecyclerView) rootView.findViewById(id);
      if (eBookRcv == null) {
        break missingId;
      }

      id = R.id.ebookNoData;
      TextView ebookNoData = (TextView) rootView.findViewById(id);
      if (ebookNoData == null) {
        break missingId;
      }

      id = R.id.ebookNoInternet;
      TextView ebookNoInternet = (TextView) rootView.findViewById(id);
      if (ebookNoInternet == null) {
        break missingId;
      }

      id = R.id.ebookRefresh;
      SwipeRefreshLayout ebookRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (ebookRefresh == null) {
        break missingId;
      }

      id = R.id.no_corse_image;
      ImageView noCorseImage = (ImageView) rootView.findViewById(id);
      if (noCorseImage == null) {
        break missingId;
      }

      id = R.id.no_item;
      TextView noItem = (TextView) rootView.findViewById(id);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.no_item_layout;
      LinearLayout noItemLayout = (LinearLayout) rootView.findViewById(id);
      if (noItemLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The constructor takes the views in
      // the same order as the fields are declared.
      return new FragmentCurrentAffairsPdfBinding((ConstraintLayout) rootView, eBookRcv,
          ebookNoData, ebookNoInternet, ebookRefresh, noCorseImage, noItem, noItemLayout);
    }
    // Example: if eBook_rcv, ebookNoData and ebookNoInternet are found but ebookRefresh is not,
    // the break leaves id equal to R.id.ebookRefresh. The message then names that resource, and
    // the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
