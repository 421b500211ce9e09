/*
 * Binds the item_horizontal_home_recycler layout, a LinearLayout root holding a RecyclerView and
 * two TextViews. inflate creates the tree and passes the root to bind. bind resolves the children
 * by id, reuses the root as mainLayout, and throws NullPointerException naming the first absent
 * child.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ItemHorizontalHomeRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView is exposed here; the code in this class sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView courses;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final TextView title;

  private ItemHorizontalHomeRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView courses, @NonNull LinearLayout mainLayout, @NonNull TextView seeAll,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.courses = courses;
    this.mainLayout = mainLayout;
    this.seeAll = seeAll;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalHomeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalHomeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent gives the root its layout params without attaching it. Attaching happens below,
    // and only when a non-null parent is given with attachToRoot true.
    View root = inflater.inflate(R.layout.item_horizontal_home_recycler, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalHomeRecyclerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.courses;
      // This lookup runs before the root cast, so a missing courses id is reported even when the
      // root is not a LinearLayout.
      RecyclerView courses = rootView.findViewById(id);
      if (courses == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException at this cast, but only after courses has
      // been found.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.see_all;
      TextView seeAll = rootView.findViewById(id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemHorizontalHomeRecyclerBinding((LinearLayout) rootView, courses, mainLayout,
          seeAll, title);
    }
    // Example: if see_all and title are both absent, id is R.id.see_all when the block breaks, so
    // only see_all appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
