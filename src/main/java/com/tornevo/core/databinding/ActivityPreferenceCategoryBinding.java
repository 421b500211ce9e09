/*
 * Gives typed access to the views of the activity_preference_category layout, so callers don't
 * need their own lookups or casts. Either inflate method builds the layout and passes its root to
 * bind. bind finds each required view by id, wraps the toolbar view in a nested
 * ToolbarLayoutBinding, and returns a binding only if all of them are present. If any is missing
 * it throws. Fields are final, so a binding never changes after bind creates it.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityPreferenceCategoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so the layout's
   * top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView preferenceCategoryClose;

  @NonNull
  public final TextView preferenceCategoryHeading;

  @NonNull
  public final RelativeLayout preferenceCategoryMainLayout;

  @NonNull
  public final LinearLayout preferenceCategoryNoDataLayout;

  @NonNull
  public final RecyclerView preferenceCategoryRecycler;

  @NonNull
  public final Button preferenceCategorySave;

  @NonNull
  public final EditText preferenceCategorySearchBox;

  @NonNull
  public final ImageView preferenceCategorySearchIcon;

  @NonNull
  public final RelativeLayout preferenceCategorySearchLayout;

  /**
   * Nested binding rather than a plain view: bind finds the view under R.id.toolbar and hands it
   * to ToolbarLayoutBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Private, so the only way to get an instance is bind, which passes every argument only after
   * checking it is non-null.
   */
  private ActivityPreferenceCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView preferenceCategoryClose, @NonNull TextView preferenceCategoryHeading,
      @NonNull RelativeLayout preferenceCategoryMainLayout,
      @NonNull LinearLayout preferenceCategoryNoDataLayout,
      @NonNull RecyclerView preferenceCategoryRecycler, @NonNull Button preferenceCategorySave,
      @NonNull EditText preferenceCategorySearchBox,
      @NonNull ImageView preferenceCategorySearchIcon,
      @NonNull RelativeLayout preferenceCategorySearchLayout,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.preferenceCategoryClose = preferenceCategoryClose;
    this.preferenceCategoryHeading = preferenceCategoryHeading;
    this.preferenceCategoryMainLayout = preferenceCategoryMainLayout;
    this.preferenceCategoryNoDataLayout = preferenceCategoryNoDataLayout;
    this.preferenceCategoryRecycler = preferenceCategoryRecycler;
    this.preferenceCategorySave = preferenceCategorySave;
    this.preferenceCategorySearchBox = preferenceCategorySearchBox;
    this.preferenceCategorySearchIcon = preferenceCategorySearchIcon;
    this.preferenceCategorySearchLayout = preferenceCategorySearchLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root: no parent and nothing attached, so the caller decides where the
    // root view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attachToRoot
    // is false so that attaching happens below, under this method's control. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_preference_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferenceCategoryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Views are checked in a fixed order and the first missing one ends the search. For example,
    // if both the heading and the save button are absent, the break happens at the heading, so
    // only its id is reported.
    missingId: {
      id = R.id.preferenceCategoryClose;
      ImageView preferenceCategoryClose = rootView.findViewById(id);
      if (preferenceCategoryClose == null) {
        break missingId;
      }

      id = R.id.preferenceCategoryHeading;
      TextView preferenceCategoryHeading = rootView.findViewById(id);
      if (preferenceCategoryHeading == null) {
        break missingId;
      }

      id = R.id.preferenceCategoryMainLayout;
      RelativeLayout preferenceCategoryMainLayout = rootView.findViewById(id);
      if (preferenceCategoryMainLayout == null) {
        break missingId;
      }

      id = R.id.preferenceCategoryNoDataLayout;
      LinearLayout preferenceCategoryNoDataLayout = rootView.findViewById(id);
      if (preferenceCategoryNoDataLayout == null) {
        break missingId;
      }

      id = R.id.preferenceCategoryRecycler;
      RecyclerView preferenceCategoryRecycler = rootView.findViewById(id);
      if (preferenceCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.preferenceCategorySave;
      Button preferenceCategorySave = rootView.findViewById(id);
      if (preferenceCategorySave == null) {
        break missingId;
      }

      id = R.id.preferenceCategorySearchBox;
      EditText preferenceCategorySearchBox = rootView.findViewById(id);
      if (preferenceCategorySearchBox == null) {
        break missingId;
      }

      id = R.id.preferenceCategorySearchIcon;
      ImageView preferenceCategorySearchIcon = rootView.findViewById(id);
      if (preferenceCategorySearchIcon == null) {
        break missingId;
      }

      id = R.id.preferenceCategorySearchLayout;
      RelativeLayout preferenceCategorySearchLayout = rootView.findViewById(id);
      if (preferenceCategorySearchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because only the nested binding needs the toolbar's concrete
      // type.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException, not with the missing-view error below.
      return new ActivityPreferenceCategoryBinding((LinearLayout) rootView,
          preferenceCategoryClose, preferenceCategoryHeading, preferenceCategoryMainLayout,
          preferenceCategoryNoDataLayout, preferenceCategoryRecycler, preferenceCategorySave,
          preferenceCategorySearchBox, preferenceCategorySearchIcon, preferenceCategorySearchLayout,
          binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the exception message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
