/*
 * Gives typed access to the single player view of the activity_sample_ytube layout. The inflate
 * overloads build the layout and pass its root to bind. bind returns a binding if the player view
 * is found by id, and throws otherwise.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.tornevo.core.youtube.YTubePlayerView;

public final class ActivitySampleYtubeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YTubePlayerView youtubePlayerView;

  private ActivitySampleYtubeBinding(@NonNull LinearLayout rootView,
      @NonNull YTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySampleYtubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampleYtubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes layout params; attaching happens only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_sample_ytube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySampleYtubeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.youtube_player_view;
      YTubePlayerView youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new ActivitySampleYtubeBinding((LinearLayout) rootView, youtubePlayerView);
    }
    // Only reached when the player view was not found; its resource name becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
