/*
 * Wraps the views of the fragment_navigation_live_class layout as typed final fields, so callers
 * reach them without their own findViewById calls. A caller gets an instance in one of two ways:
 * either inflate overload builds the view tree and hands its root to bind, or the caller calls
 * bind directly on a tree it already holds. bind resolves every field before the private
 * constructor runs, so an instance exists only when all of them were found; otherwise bind throws.
 * The root must be a LinearLayout, and the layout field is that same root object rather than a
 * child.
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

public final class FragmentNavigationLiveClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout liveClassLayout;

  @NonNull
  public final RecyclerView liveClassList;

  @NonNull
  public final SwipeRefreshLayout liveClassSwipeRefresh;

  @NonNull
  public final RelativeLayout noLiveClassLayout;

  @NonNull
  public final ImageView noLiveCourseImage;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView title;

  /**
   * Private so that bind is the only way in; it stores the references without checking them and
   * relies on bind having already rejected nulls.
   */
  private FragmentNavigationLiveClassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull LinearLayout liveClassLayout,
      @NonNull RecyclerView liveClassList, @NonNull SwipeRefreshLayout liveClassSwipeRefresh,
      @NonNull RelativeLayout noLiveClassLayout, @NonNull ImageView noLiveCourseImage,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.liveClassLayout = liveClassLayout;
    this.liveClassList = liveClassList;
    this.liveClassSwipeRefresh = liveClassSwipeRefresh;
    this.noLiveClassLayout = noLiveClassLayout;
    this.noLiveCourseImage = noLiveCourseImage;
    this.noNetworkLayout = noNetworkLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationLiveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach gives the root layout parameters
    // generated by parent without adding it; the addView below does the attaching when asked. With
    // a null parent, the root gets no parent-derived layout parameters.
    View root = inflater.inflate(R.layout.fragment_navigation_live_class, parent, false);
    // Only this branch touches parent, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationLiveClassBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout layout = (LinearLayout) rootView;

      // id is set before each lookup so that it still holds the failing id when the break leaves
      // the block; for example, if both live_class_list and title are absent, the exception names
      // live_class_list.
      id = R.id.live_class_layout;
      // findViewById searches the root and its descendants and casts the result to the variable's
      // type, so a view with this id but another class fails here with ClassCastException.
      LinearLayout liveClassLayout = rootView.findViewById(R.id.live_class_layout);
      if (liveClassLayout == null) {
        break missingId;
      }

      id = R.id.live_class_list;
      RecyclerView liveClassList = rootView.findViewById(R.id.live_class_list);
      if (liveClassList == null) {
        break missingId;
      }

      id = R.id.live_class_swipe_refresh;
      SwipeRefreshLayout liveClassSwipeRefresh = rootView.findViewById(R.id.live_class_swipe_refresh);
      if (liveClassSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.no_live_class_layout;
      RelativeLayout noLiveClassLayout = rootView.findViewById(R.id.no_live_class_layout);
      if (noLiveClassLayout == null) {
        break missingId;
      }

      id = R.id.no_live_course_image;
      ImageView noLiveCourseImage = rootView.findViewById(R.id.no_live_course_image);
      if (noLiveCourseImage == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = rootView.findViewById(R.id.no_network_layout);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new FragmentNavigationLiveClassBinding((LinearLayout) rootView, layout, liveClassLayout,
          liveClassList, liveClassSwipeRefresh, noLiveClassLayout, noLiveCourseImage, noNetworkLayout,
          title);
    }
    // Reached only through a break; getResourceName turns the failed id into its
    // "package:type/entry" text, which becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
