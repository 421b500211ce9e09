/*
 * Holds direct references to the seven child views of the download_item layout, so callers look
 * each one up only once. Both inflate overloads inflate the layout and hand its root to bind. bind
 * finds each child by id and throws a NullPointerException naming the first one that is absent;
 * otherwise it passes every view to the private constructor. getRoot returns the ConstraintLayout
 * root that bind received.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Instances come only from bind, so every public field refers to a view that was found under the
 * root.
 */
public final class DownloadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView downloadSpeedTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final TextView remainingTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView titleTextView;

  private DownloadItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull TextView downloadSpeedTextView, @NonNull ProgressBar progressBar,
      @NonNull TextView progressTextView, @NonNull TextView remainingTextView,
      @NonNull TextView statusTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.downloadSpeedTextView = downloadSpeedTextView;
    this.progressBar = progressBar;
    this.progressTextView = progressTextView;
    this.remainingTextView = remainingTextView;
    this.statusTextView = statusTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root of download_item have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching, so the parent still supplies layout params but the
    // returned view is the layout's own root, which is what bind needs. A true attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves this block with id still set to the failing view's id, so only the
    // first missing view in lookup order is reported. For example, if progressBar is absent, id is
    // R.id.progressBar and the four text views after it are never searched.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.downloadSpeedTextView;
      TextView downloadSpeedTextView = rootView.findViewById(id);
      if (downloadSpeedTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_TextView;
      TextView progressTextView = rootView.findViewById(id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.remaining_TextView;
      TextView remainingTextView = rootView.findViewById(id);
      if (remainingTextView == null) {
        break missingId;
      }

      id = R.id.status_TextView;
      TextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DownloadItemBinding((ConstraintLayout) rootView, actionButton, downloadSpeedTextView,
          progressBar, progressTextView, remainingTextView, statusTextView, titleTextView);
    }
    // getResourceName gives the id's full name in package:type/entry form, and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
