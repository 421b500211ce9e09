/*
 * Binds feed_fragment_layout, whose root is a RelativeLayout holding a RecyclerView, a
 * LinearLayout and a TextView. inflate creates the tree and bind resolves all three children in
 * order. The binding is returned only when none is missing, so callers reach every view through
 * fields without their own findViewById calls.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FeedFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feedNoItem;

  @NonNull
  public final LinearLayout feedNoItemLayout;

  @NonNull
  public final RecyclerView feedRecycler;

  /**
   * Private, so instances come only from bind, with every argument already checked.
   */
  private FeedFragmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView feedNoItem,
      @NonNull LinearLayout feedNoItemLayout, @NonNull RecyclerView feedRecycler) {
    this.rootView = rootView;
    this.feedNoItem = feedNoItem;
    this.feedNoItemLayout = feedNoItemLayout;
    this.feedRecycler = feedRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Inflating unattached keeps root the
    // RelativeLayout that bind casts, and addView attaches it only on request, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.feed_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // feedNoItem is searched first. If it is absent, the message names it, whatever state
      // feedNoItemLayout and feedRecycler are in.
      id = R.id.feedNoItem;
      TextView feedNoItem = rootView.findViewById(id);
      if (feedNoItem == null) {
        break missingId;
      }

      id = R.id.feedNoItemLayout;
      LinearLayout feedNoItemLayout = rootView.findViewById(id);
      if (feedNoItemLayout == null) {
        break missingId;
      }

      id = R.id.feedRecycler;
      // The search covers only rootView and its descendants, so a feedRecycler ID in another
      // layout is not picked up.
      RecyclerView feedRecycler = rootView.findViewById(id);
      if (feedRecycler == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after the three lookups pass, so a missing child is
      // reported before a wrong root type.
      return new FeedFragmentLayoutBinding((RelativeLayout) rootView, feedNoItem, feedNoItemLayout,
          feedRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
