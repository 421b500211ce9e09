/*
 * Binds element_new_download_video, mirroring ElementNewDownloadPdfBinding field for field over a
 * different layout resource. inflate creates the LinearLayout tree and hands it to bind. bind
 * finds eleven children by id in declaration order, takes layout from the root, and throws
 * NullPointerException naming the first id absent. A successful call yields a binding whose public
 * final fields stay fixed to that one view tree.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ElementNewDownloadVideoBinding implements ViewBinding {
  /**
   * Backs getRoot; the public layout field points at the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout downloadInfoLayout;

  @NonNull
  public final TextView downloadSpeed;

  @NonNull
  public final ImageView icon;

  /**
   * bind fills this from the root itself rather than from a lookup, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * Arguments arrive in field order. bind passes the root for both rootView and layout.
   */
  private ElementNewDownloadVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionButton, @NonNull TextView actionText,
      @NonNull LinearLayout downloadInfoLayout, @NonNull TextView downloadSpeed,
      @NonNull ImageView icon, @NonNull LinearLayout layout, @NonNull TextView progress,
      @NonNull ProgressBar progressBar, @NonNull TextView remainingTime, @NonNull TextView remove,
      @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionText = actionText;
    this.downloadInfoLayout = downloadInfoLayout;
    this.downloadSpeed = downloadSpeed;
    this.icon = icon;
    this.layout = layout;
    this.progress = progress;
    this.progressBar = progressBar;
    this.remainingTime = remainingTime;
    this.remove = remove;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNewDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent; the caller is responsible for placing getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementNewDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout parameters. If attachToParent is true,
    // parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.element_new_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNewDownloadVideoBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id ahead of each findViewById means the failing id survives the break and reaches
    // the error message.
    missingId: {
      id = R.id.action_button;
      LinearLayout actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.download_info_layout;
      LinearLayout downloadInfoLayout = rootView.findViewById(id);
      if (downloadInfoLayout == null) {
        break missingId;
      }

      id = R.id.download_speed;
      TextView downloadSpeed = rootView.findViewById(id);
      if (downloadSpeed == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // A cast, not a lookup. A non-LinearLayout root triggers ClassCastException here, before the
      // progress lookup runs.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.progress;
      TextView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Example: with every view present except remaining_time and remove, the break fires here,
      // so the exception cites id/remaining_time.
      id = R.id.remaining_time;
      TextView remainingTime = rootView.findViewById(id);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only if all eleven lookups found a view. layout and the casted root are the same
      // object.
      return new ElementNewDownloadVideoBinding((LinearLayout) rootView, actionButton, actionText,
          downloadInfoLayout, downloadSpeed, icon, layout, progress, progressBar, remainingTime,
          remove, status, title);
    }
    // Converts the failing id into its package:type/entry resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
