/*
 * Binds the course_sub_category_fragment layout: a ConstraintLayout root holding a RecyclerView, a
 * LinearLayout and a tap_to_retry TextView whose ids suggest a no-network state. The inflate
 * overloads and bind share one path, and bind resolves all three views by id or throws. An
 * instance therefore always has every field non-null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class CourseSubCategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tapToRetry;

  private CourseSubCategoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout noNetworkLayout, @NonNull RecyclerView recycler,
      @NonNull TextView tapToRetry) {
    this.rootView = rootView;
    this.noNetworkLayout = noNetworkLayout;
    this.recycler = recycler;
    this.tapToRetry = tapToRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSubCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSubCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind casts;
    // attaching is done after, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.course_sub_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseSubCategoryFragmentBinding bind(@NonNull View rootView) {
    // Records the id being resolved; after a break it names the missing view, such as recycler
    // when no_network_layout was found but recycler was not.
    int id;
    missingId: {
      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = rootView.findViewById(id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tap_to_retry;
      TextView tapToRetry = rootView.findViewById(id);
      if (tapToRetry == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type fails the cast.
      return new CourseSubCategoryFragmentBinding((ConstraintLayout) rootView, noNetworkLayout,
          recycler, tapToRetry);
    }
    // Builds the message from the resource name of the failed id and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
