/*
 * Binds the activity_my_help layout: a RelativeLayout root holding a fragment container, a
 * floating action button, a header, a recycler, an empty-state layout with its text, and an
 * included toolbar wrapped in ToolbarLayoutBinding. The inflate overloads build the tree and pass
 * it to bind. bind looks up the views in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException with its resource name.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMyHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FloatingActionButton myHelpFAB;

  @NonNull
  public final TextView myHelpHeader;

  /**
   * The empty-state layout and myHelpNoItemText are both required ids, so a layout variant that
   * drops either one makes bind throw.
   */
  @NonNull
  public final LinearLayout myHelpNoItemLayout;

  @NonNull
  public final TextView myHelpNoItemText;

  @NonNull
  public final RecyclerView myHelpRecycler;

  /**
   * The toolBar view is wrapped in a ToolbarLayoutBinding rather than stored directly, the same
   * way ActivityNavigationLiveClassBinding wraps its toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  private ActivityMyHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull FloatingActionButton myHelpFAB,
      @NonNull TextView myHelpHeader, @NonNull LinearLayout myHelpNoItemLayout,
      @NonNull TextView myHelpNoItemText, @NonNull RecyclerView myHelpRecycler,
      @NonNull ToolbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.myHelpFAB = myHelpFAB;
    this.myHelpHeader = myHelpHeader;
    this.myHelpNoItemLayout = myHelpNoItemLayout;
    this.myHelpNoItemText = myHelpNoItemText;
    this.myHelpRecycler = myHelpRecycler;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater builds matching layout
    // params while still returning the inflated layout itself.
    View root = inflater.inflate(R.layout.activity_my_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHelpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The same fragmentContainer id that ActivityNavigationLiveClassBinding requires, so both
      // layouts must declare it under exactly that name.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.myHelpFAB;
      FloatingActionButton myHelpFAB = (FloatingActionButton) rootView.findViewById(id);
      if (myHelpFAB == null) {
        break missingId;
      }

      id = R.id.myHelpHeader;
      TextView myHelpHeader = (TextView) rootView.findViewById(id);
      if (myHelpHeader == null) {
        break missingId;
      }

      id = R.id.myHelpNoItemLayout;
      LinearLayout myHelpNoItemLayout = (LinearLayout) rootView.findViewById(id);
      if (myHelpNoItemLayout == null) {
        break missingId;
      }

      id = R.id.myHelpNoItemText;
      TextView myHelpNoItemText = (TextView) rootView.findViewById(id);
      if (myHelpNoItemText == null) {
        break missingId;
      }

      id = R.id.myHelpRecycler;
      RecyclerView myHelpRecycler = (RecyclerView) rootView.findViewById(id);
      if (myHelpRecycler == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Fetched as a plain View because only ToolbarLayoutBinding.bind uses it, and its widget
      // type is not checked here.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // This is the last lookup, so every other required view has already been found when the
      // toolbar is bound.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityMyHelpBinding((RelativeLayout) rootView, fragmentContainer, myHelpFAB,
          myHelpHeader, myHelpNoItemLayout, myHelpNoItemText, myHelpRecycler, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
