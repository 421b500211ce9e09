/*
 * Holds the nine views of the element_download_video_info layout: the root, seven children found
 * by id, and the root again as layout. Inflate builds the tree and delegates to bind. Bind walks
 * the ids in a fixed order and returns the holder only when all seven lookups succeed. Otherwise
 * it throws with the resource name of the first id that failed. Callers then read the public
 * fields directly; nothing here changes them after construction.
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

public final class ElementDownloadVideoInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout infoButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView remove;

  /**
   * Reached only from bind, so every argument has been checked as non-null first.
   */
  private ElementDownloadVideoInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull ImageView icon, @NonNull LinearLayout infoButton, @NonNull TextView infoText,
      @NonNull LinearLayout layout, @NonNull TextView name, @NonNull ImageView playIcon,
      @NonNull TextView remove) {
    this.rootView = rootView;
    this.delete = delete;
    this.icon = icon;
    this.infoButton = infoButton;
    this.infoText = infoText;
    this.layout = layout;
    this.name = name;
    this.playIcon = playIcon;
    this.remove = remove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementDownloadVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementDownloadVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root instead of the parent. It still lets the parent
    // shape the root's layout params. A requested attach is done by addView afterwards.
    View root = inflater.inflate(R.layout.element_download_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementDownloadVideoInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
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

      id = R.id.info_text;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      // Aliases the root, so a ClassCastException arises here if the layout's root is not a
      // LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      return new ElementDownloadVideoInfoBinding((LinearLayout) rootView, delete, icon, infoButton,
          infoText, layout, name, playIcon, remove);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    // Example: if only play_icon is missing, the first five checks pass and the message ends with
    // that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
