/*
 * Wraps the activity_youtube_channel layout in a holder of typed view references. inflate builds
 * the tree, and bind looks up five required views by id: a ProgressBar, an ImageView, a
 * LinearLayout, a RecyclerView and a TextView. The private constructor then stores them with the
 * RelativeLayout root in final fields. Calls flow from the one-argument inflate through the
 * three-argument inflate into bind. The result is either a complete object or a
 * NullPointerException naming the first id that was not found.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityYoutubeChannelBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it by casting the passed view to RelativeLayout, so a root of
   * another type throws ClassCastException after the lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadData;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView youtubeVideoDisplay;

  @NonNull
  public final TextView youtubeVideos;

  /**
   * Private, so each instance comes from bind with all five views already checked as non-null.
   */
  private ActivityYoutubeChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadData, @NonNull ImageView noDataImage,
      @NonNull LinearLayout noDataLayout, @NonNull RecyclerView youtubeVideoDisplay,
      @NonNull TextView youtubeVideos) {
    this.rootView = rootView;
    this.loadData = loadData;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.youtubeVideoDisplay = youtubeVideoDisplay;
    this.youtubeVideos = youtubeVideos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand when asked, so bind always receives the layout
    // root rather than the parent. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_youtube_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeChannelBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Each id is recorded just before its lookup, so the error below names the view whose lookup
      // failed. Only the first failure in this order is reported.
      id = R.id.load_data;
      ProgressBar loadData = rootView.findViewById(R.id.load_data);
      if (loadData == null) {
        break missingId;
      }

      id = R.id.no_data_image;
      ImageView noDataImage = rootView.findViewById(R.id.no_data_image);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = rootView.findViewById(R.id.no_data_layout);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.youtube_video_display;
      RecyclerView youtubeVideoDisplay = rootView.findViewById(R.id.youtube_video_display);
      if (youtubeVideoDisplay == null) {
        break missingId;
      }

      id = R.id.youtubeVideos;
      TextView youtubeVideos = rootView.findViewById(R.id.youtubeVideos);
      if (youtubeVideos == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ActivityYoutubeChannelBinding((RelativeLayout) rootView, loadData, noDataImage,
          noDataLayout, youtubeVideoDisplay, youtubeVideos);
    }
    // getResourceName converts the int id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
