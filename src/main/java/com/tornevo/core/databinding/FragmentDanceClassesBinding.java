/*
 * Binds the fragment_dance_classes layout under a LinearLayout root. It holds a list with swipe
 * refresh, a title, and separate layouts for live classes, no live classes and no network. bind
 * looks up seven children by id in a fixed order, and the layout field takes the root itself
 * instead of a looked-up child. Any missing child stops construction with a NullPointerException
 * that names its resource.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentDanceClassesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout liveClassLayout;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final RelativeLayout noLiveClassLayout;

  @NonNull
  public final ImageView noLiveCourseImage;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentDanceClassesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull LinearLayout liveClassLayout, @NonNull TextView mainTitle,
      @NonNull RelativeLayout noLiveClassLayout, @NonNull ImageView noLiveCourseImage,
      @NonNull LinearLayout noNetworkLayout, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.layout = layout;
    this.liveClassLayout = liveClassLayout;
    this.mainTitle = mainTitle;
    this.noLiveClassLayout = noLiveClassLayout;
    this.noLiveCourseImage = noLiveCourseImage;
    this.noNetworkLayout = noNetworkLayout;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDanceClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDanceClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout must have a LinearLayout at its root, because bind casts the inflated view to
    // that type twice.
    View root = inflater.inflate(R.layout.fragment_dance_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDanceClassesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is searched for here, so this step can never take the missing-id path. A root that
      // is not a LinearLayout throws ClassCastException before any lookup runs.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.live_class_layout;
      LinearLayout liveClassLayout = (LinearLayout) rootView.findViewById(id);
      if (liveClassLayout == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = (TextView) rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.no_live_class_layout;
      RelativeLayout noLiveClassLayout = (RelativeLayout) rootView.findViewById(id);
      if (noLiveClassLayout == null) {
        break missingId;
      }

      id = R.id.no_live_course_image;
      ImageView noLiveCourseImage = (ImageView) rootView.findViewById(id);
      if (noLiveCourseImage == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = (LinearLayout) rootView.findViewById(id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public layout field,
      // after the same LinearLayout cast used above.
      return new FragmentDanceClassesBinding((LinearLayout) rootView, layout, liveClassLayout,
          mainTitle, noLiveClassLayout, noLiveCourseImage, noNetworkLayout, recycler, swipeRefresh);
    }
    // id always holds a looked-up child id here, because the root cast above never breaks out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
