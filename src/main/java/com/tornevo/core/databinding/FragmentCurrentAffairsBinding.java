/*
 * Wraps the view tree of the fragment_current_affairs layout: a ConstraintLayout root holding a
 * tab strip, a ViewPager, a CoordinatorLayout and a TextView. Both inflate overloads end in bind,
 * which finds each child by id once and stores it in a final field. If any of the four children
 * cannot be found, no binding is built and a NullPointerException naming the missing resource is
 * thrown instead.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCurrentAffairsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout caTabs;

  @NonNull
  public final ViewPager caTabsViewPager;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView textCurrentAffairs;

  private FragmentCurrentAffairsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout caTabs, @NonNull ViewPager caTabsViewPager,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView textCurrentAffairs) {
    this.rootView = rootView;
    this.caTabs = caTabs;
    this.caTabsViewPager = caTabsViewPager;
    this.coordinator = coordinator;
    this.textCurrentAffairs = textCurrentAffairs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentAffairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attach is forced to false, so the inflater can take layout
    // params from the parent without adding the view. Attaching is then done by hand below, so a
    // caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_current_affairs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentAffairsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. The checks run in the order written, so only the first missing view is reported.
    missingId: {
      id = R.id.ca_tabs;
      TabLayout caTabs = (TabLayout) rootView.findViewById(id);
      if (caTabs == null) {
        break missingId;
      }

      id = R.id.ca_tabs_viewPager;
      ViewPager caTabsViewPager = (ViewPager) rootView.findViewById(id);
      if (caTabsViewPager == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.textCurrentAffairs;
      TextView textCurrentAffairs = (TextView) rootView.findViewById(id);
      if (textCurrentAffairs == null) {
        break missingId;
      }

      return new FragmentCurrentAffairsBinding((ConstraintLayout) rootView, caTabs,
          caTabsViewPager, coordinator, textCurrentAffairs);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
