/*
 * View binding for the activity_exo layout: a RelativeLayout root holding an ExoPlayer
 * SimpleExoPlayerView, a resolution TextView and a MaterialSpinner. The inflate overloads inflate
 * without attaching, add the root to the parent themselves when attachToParent is true, and pass
 * it to bind. bind resolves the three children by id in a fixed order and throws as soon as one is
 * absent. A returned binding therefore has every field set.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class ActivityExoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final TextView resolutionTextView;

  @NonNull
  public final MaterialSpinner spinner;

  private ActivityExoBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleExoPlayerView playerView, @NonNull TextView resolutionTextView,
      @NonNull MaterialSpinner spinner) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.resolutionTextView = resolutionTextView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_exo, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order player_view, resolution_textView, spinner, and the first failure
    // ends the block: if both the player and the spinner are absent, only player_view is reported.
    missingId: {
      id = R.id.player_view;
      // findViewById casts to the declared type, so a view with this id of another class throws
      // ClassCastException rather than returning null.
      SimpleExoPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.resolution_textView;
      TextView resolutionTextView = rootView.findViewById(id);
      if (resolutionTextView == null) {
        break missingId;
      }

      id = R.id.spinner;
      MaterialSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws.
      return new ActivityExoBinding((RelativeLayout) rootView, playerView, resolutionTextView,
          spinner);
    }
    // The exception names the missing view, e.g. "com.tornevo.core:id/spinner" if only the spinner is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
