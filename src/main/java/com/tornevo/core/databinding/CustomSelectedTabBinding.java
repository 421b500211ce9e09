/*
 * Binds the custom_selected_tab layout, a LinearLayout root with an ImageView (tab_dot) and a
 * TextView (tab_name). inflate feeds the view tree to bind, which resolves both ids or throws,
 * naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class CustomSelectedTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabDot;

  @NonNull
  public final TextView tabName;

  private CustomSelectedTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabDot,
      @NonNull TextView tabName) {
    this.rootView = rootView;
    this.tabDot = tabDot;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSelectedTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSelectedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned for bind; when attachToParent is true it
    // is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.custom_selected_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSelectedTabBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so the error names tab_name if tab_dot was found and tab_name
    // was not.
    int id;
    missingId: {
      id = R.id.tab_dot;
      ImageView tabDot = rootView.findViewById(id);
      if (tabDot == null) {
        break missingId;
      }

      id = R.id.tab_name;
      TextView tabName = rootView.findViewById(id);
      if (tabName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type fails the cast.
      return new CustomSelectedTabBinding((LinearLayout) rootView, tabDot, tabName);
    }
    // Turns the missing view's numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
