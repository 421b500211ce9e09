/*
 * Binds the toolbar_layout layout, whose root is a Toolbar that doubles as the maintoolbar field,
 * alongside one required header image. With a single child to check, bind tests it directly and
 * throws at once if it is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same object as rootView; the binding exposes the root a second time under this name.
   */
  @NonNull
  public final Toolbar maintoolbar;

  @NonNull
  public final ImageView tvHeaderTitle;

  private ToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull Toolbar maintoolbar,
      @NonNull ImageView tvHeaderTitle) {
    this.rootView = rootView;
    this.maintoolbar = maintoolbar;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a Toolbar fails with ClassCastException before
    // the header image is looked up.
    Toolbar maintoolbar = (Toolbar) rootView;

    int id = R.id.tv_header_title;
    ImageView tvHeaderTitle = rootView.findViewById(id);
    if (tvHeaderTitle == null) {
      // The message carries the resource name of tv_header_title, in the form package:id/entry.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarLayoutBinding((Toolbar) rootView, maintoolbar, tvHeaderTitle);
  }
}
