/*
 * Binds the categorized_book_fragment_layout tree, rooted in a RelativeLayout, to four typed
 * references: a RecyclerView plus an ImageView, a TextView and a LinearLayout found under their
 * IDs. inflate creates the tree and defers to bind. bind resolves the IDs in declaration order and
 * builds the binding only if all four resolve; otherwise it throws an exception naming the first
 * missing one.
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
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class CategorizedBookFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView categorizedBookRecycler;

  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final LinearLayout noItemLayout;

  private CategorizedBookFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView categorizedBookRecycler, @NonNull ImageView noCorseImage,
      @NonNull TextView noItem, @NonNull LinearLayout noItemLayout) {
    this.rootView = rootView;
    this.categorizedBookRecycler = categorizedBookRecycler;
    this.noCorseImage = noCorseImage;
    this.noItem = noItem;
    this.noItemLayout = noItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorizedBookFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned detached. Its layout_* attributes also get
    // no params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorizedBookFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. It only decides whether addView runs,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.categorized_book_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorizedBookFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id still set to that view's ID. For example, with
    // no_item absent, id equals R.id.no_item and the message reads Missing required view with ID:
    // followed by <package>:id/no_item.
    missingId: {
      id = R.id.categorized_book_recycler;
      RecyclerView categorizedBookRecycler = rootView.findViewById(id);
      if (categorizedBookRecycler == null) {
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

      return new CategorizedBookFragmentLayoutBinding((RelativeLayout) rootView,
          categorizedBookRecycler, noCorseImage, noItem, noItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
