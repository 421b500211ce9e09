/*
 * Exposes the fragment_new_download_pdf views as final fields: a SwitchCompat, a LinearLayout with
 * id no_item_layout, a RecyclerView, and the root LinearLayout under the name layout. Either
 * inflate overload builds the tree and delegates to bind. bind resolves networkSwitch,
 * no_item_layout and recyclerView in that order and constructs the binding only when none is
 * absent, so every field of a returned instance is non-null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentNewDownloadPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final SwitchCompat networkSwitch;

  @NonNull
  public final LinearLayout noItemLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNewDownloadPdfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull SwitchCompat networkSwitch,
      @NonNull LinearLayout noItemLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layout = layout;
    this.networkSwitch = networkSwitch;
    this.noItemLayout = noItemLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDownloadPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDownloadPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so parent only
    // contributes layout parameters here; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_download_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDownloadPdfBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Casting first means a root of another class fails with ClassCastException before any child
      // is looked up.
      LinearLayout layout = (LinearLayout) rootView;

      // R.id constants form one namespace for the module, so any other layout declaring
      // networkSwitch uses this same constant; the search is still confined to this root's tree.
      id = R.id.networkSwitch;
      SwitchCompat networkSwitch = rootView.findViewById(R.id.networkSwitch);
      if (networkSwitch == null) {
        break missingId;
      }

      id = R.id.no_item_layout;
      LinearLayout noItemLayout = rootView.findViewById(R.id.no_item_layout);
      if (noItemLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentNewDownloadPdfBinding((LinearLayout) rootView, layout, networkSwitch,
          noItemLayout, recyclerView);
    }
    // Only a break reaches here, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
