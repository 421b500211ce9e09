/*
 * Binds the fragment_top_scorers layout: a RelativeLayout root with a LinearLayout under no_items
 * and a RecyclerView under top_scorers. inflate inflates the layout and passes it to bind. bind
 * checks no_items first, then top_scorers, and throws a NullPointerException naming the first one
 * missing.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentTopScorersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noItems;

  @NonNull
  public final RecyclerView topScorers;

  private FragmentTopScorersBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noItems, @NonNull RecyclerView topScorers) {
    this.rootView = rootView;
    this.noItems = noItems;
    this.topScorers = topScorers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopScorersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopScorersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root, not parent. Attaching is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_scorers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopScorersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each lookup, so a break leaves no_items or top_scorers in id, whichever
    // failed first.
    missingId: {
      id = R.id.no_items;
      LinearLayout noItems = rootView.findViewById(id);
      if (noItems == null) {
        break missingId;
      }

      id = R.id.top_scorers;
      RecyclerView topScorers = rootView.findViewById(id);
      if (topScorers == null) {
        break missingId;
      }

      // Both views were found by this point; the root must be a RelativeLayout for the cast to
      // succeed.
      return new FragmentTopScorersBinding((RelativeLayout) rootView, noItems, topScorers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
