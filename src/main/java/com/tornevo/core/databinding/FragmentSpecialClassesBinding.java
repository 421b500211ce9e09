/*
 * Binds the fragment_special_classes layout to a NestedScrollView root and six child views exposed
 * as typed final fields. Both inflate overloads end in bind, which resolves each child by id and
 * then either builds the instance or throws, naming the first absent view. Fields are set once in
 * the constructor and never change.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * A live instance always has every field pointing at a view found under the root, because the only
 * constructor call sits at the end of bind after all lookups succeed.
 */
public final class FragmentSpecialClassesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final LinearLayout noItemLayout;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final RecyclerView specialClassRecycler;

  private FragmentSpecialClassesBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView heading, @NonNull ImageView noCorseImage, @NonNull TextView noItem,
      @NonNull LinearLayout noItemLayout, @NonNull LinearLayout noNetworkLayout,
      @NonNull RecyclerView specialClassRecycler) {
    this.rootView = rootView;
    this.heading = heading;
    this.noCorseImage = noCorseImage;
    this.noItem = noItem;
    this.noItemLayout = noItemLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.specialClassRecycler = specialClassRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view object that bind received, cast to NestedScrollView; a caller uses it
    // as the fragment's content view.
    return rootView;
  }

  @NonNull
  public static FragmentSpecialClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no container to take layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent only gives the root layout parameters suited
    // to that container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_special_classes, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialClassesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still holding the id whose lookup just failed.
    missingId: {
      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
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

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = rootView.findViewById(id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.specialClassRecycler;
      RecyclerView specialClassRecycler = rootView.findViewById(id);
      if (specialClassRecycler == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type throws
      // ClassCastException even after every child was found.
      return new FragmentSpecialClassesBinding((NestedScrollView) rootView, heading, noCorseImage,
          noItem, noItemLayout, noNetworkLayout, specialClassRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
