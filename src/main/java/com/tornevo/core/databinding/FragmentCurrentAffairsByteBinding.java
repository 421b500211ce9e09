/*
 * Binds the fragment_current_affairs_byte layout: a FrameLayout root with two LinearLayouts and a
 * ByteVerticalViewPager. Inflating and binding follow the same path as the other bindings here.
 * bind checks go_to_top, swipe_up and vertical_view_pager in that order and throws on the first
 * one that is missing.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ByteVerticalViewPager;

public final class FragmentCurrentAffairsByteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout goToTop;

  @NonNull
  public final LinearLayout swipeUp;

  @NonNull
  public final ByteVerticalViewPager verticalViewPager;

  private FragmentCurrentAffairsByteBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout goToTop, @NonNull LinearLayout swipeUp,
      @NonNull ByteVerticalViewPager verticalViewPager) {
    this.rootView = rootView;
    this.goToTop = goToTop;
    this.swipeUp = swipeUp;
    this.verticalViewPager = verticalViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentAffairsByteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentAffairsByteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_current_affairs_byte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentAffairsByteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.go_to_top;
      LinearLayout goToTop = (LinearLayout) rootView.findViewById(id);
      if (goToTop == null) {
        break missingId;
      }

      id = R.id.swipe_up;
      LinearLayout swipeUp = (LinearLayout) rootView.findViewById(id);
      if (swipeUp == null) {
        break missingId;
      }

      id = R.id.vertical_view_pager;
      // The found view must be a ByteVerticalViewPager or one of its subclasses. A plain ViewPager
      // carrying this id would throw ClassCastException here rather than reach the missing-id
      // path.
      ByteVerticalViewPager verticalViewPager = (ByteVerticalViewPager) rootView.findViewById(id);
      if (verticalViewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children are found, so a root of
      // another type fails here with ClassCastException.
      return new FragmentCurrentAffairsByteBinding((FrameLayout) rootView, goToTop, swipeUp,
          verticalViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
