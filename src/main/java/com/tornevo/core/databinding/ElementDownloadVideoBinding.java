/*
 * Binds the element_download_video layout's delete, icon, info_button and name views, plus the
 * root as layout, into one holder with final fields. Inflate creates the layout without attaching
 * inside the inflater, then passes it to bind. Bind resolves each id in turn and stops at the
 * first failed lookup, reporting that id by resource name in a NullPointerException.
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

public final class ElementDownloadVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout infoButton;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView name;

  private ElementDownloadVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull ImageView icon, @NonNull LinearLayout infoButton, @NonNull LinearLayout layout,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.delete = delete;
    this.icon = icon;
    this.infoButton = infoButton;
    this.layout = layout;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it happens below, and a null parent
    // with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.element_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementDownloadVideoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a failure leaves id holding exactly the id that
      // was not found.
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info_button;
      LinearLayout infoButton = rootView.findViewById(id);
      if (infoButton == null) {
        break missingId;
      }

      // Cast from the root, not found by id, so this view can never trigger the missing-view
      // error.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ElementDownloadVideoBinding((LinearLayout) rootView, delete, icon, infoButton,
          layout, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
