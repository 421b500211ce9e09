/*
 * Wraps the top scorer list item layout, a LinearLayout root holding three TextViews, and gives
 * callers typed references to them. Either inflate overload builds the view tree and passes its
 * root to bind, which looks up each child by id and either returns a binding or throws naming the
 * first missing view.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class TopScorerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sNo;

  @NonNull
  public final TextView score;

  private TopScorerListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView sNo, @NonNull TextView score) {
    this.rootView = rootView;
    this.name = name;
    this.sNo = sNo;
    this.score = score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopScorerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopScorerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can shape the root's layout params, but the inflater never
    // attaches; attaching is done by hand below only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.top_scorer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopScorerListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.s_no;
      TextView sNo = rootView.findViewById(id);
      if (sNo == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; if it is not, this throws
      // ClassCastException rather than the missing-view error.
      return new TopScorerListItemBinding((LinearLayout) rootView, name, sNo, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
