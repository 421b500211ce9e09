/*
 * Wraps the fragment_mock_test_pdf layout, a ConstraintLayout root holding a list, a swipe-refresh
 * container and several empty-state views. Both inflate methods hand the layout root to bind,
 * which can also be called on its own with an already inflated view. bind resolves seven child IDs
 * in a fixed order and either returns a holder with every reference set or throws for the first ID
 * it cannot find. References are final and never reassigned once the private constructor runs.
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

public final class FragmentMockTestPdfBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; the other fields are views inside this root.
   */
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

  private FragmentMockTestPdfBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMockTestPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMockTestPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, and the parent only shapes
    // its layout params. A manual addView then attaches it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_mock_test_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMockTestPdfBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it identifies the failing view when the block is left early.
    int id;
    // A break from here skips construction and falls through to the exception. Example: if
    // ebookRefresh is absent but all earlier IDs resolve, the error names ebookRefresh, and the
    // lookups after it never run.
    missingId: {
      id = R.id.eBook_rcv;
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

      id = R.id.no_corse_image;
      ImageView noCorseImage = rootView.findViewById(id);
      if (noCorseImage == null) {
        break missingId;
      }

      id = R.id.no_item;
      TextView noItem = rootView.findViewById(id);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.no_item_layout;
      LinearLayout noItemLayout = rootView.findViewById(id);
      if (noItemLayout == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException unless the root really is a ConstraintLayout.
      return new FragmentMockTestPdfBinding((ConstraintLayout) rootView, eBookRcv, ebookNoData,
          ebookNoInternet, ebookRefresh, noCorseImage, noItem, noItemLayout);
    }
    // The resource name gives the message the readable form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
