/*
 * Wraps the activity_youtube_class layout. inflate builds the tree, and bind looks up a
 * LinearLayout, a RecyclerView and a TextView by id. The private constructor stores them with the
 * RelativeLayout root in final fields. Calls pass from the one-argument inflate through the
 * three-argument inflate into bind. The result is either a fully populated object or a
 * NullPointerException naming the first id that was absent.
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

public final class ActivityYoutubeClassBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the view given to bind, so that view must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final RecyclerView recycleExamlist;

  @NonNull
  public final TextView youtubeclasstv;

  private ActivityYoutubeClassBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noItemsLayout, @NonNull RecyclerView recycleExamlist,
      @NonNull TextView youtubeclasstv) {
    this.rootView = rootView;
    this.noItemsLayout = noItemsLayout;
    this.recycleExamlist = recycleExamlist;
    this.youtubeclasstv = youtubeclasstv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand when requested, so bind always receives the
    // layout root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_youtube_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeClassBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // id is updated before each lookup, so when a lookup returns null the id names that view.
      // Checks run in this order and stop at the first failure.
      id = R.id.no_items_layout;
      LinearLayout noItemsLayout = rootView.findViewById(R.id.no_items_layout);
      if (noItemsLayout == null) {
        break missingId;
      }

      id = R.id.recycle_examlist;
      RecyclerView recycleExamlist = rootView.findViewById(R.id.recycle_examlist);
      if (recycleExamlist == null) {
        break missingId;
      }

      id = R.id.youtubeclasstv;
      TextView youtubeclasstv = rootView.findViewById(R.id.youtubeclasstv);
      if (youtubeclasstv == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityYoutubeClassBinding((RelativeLayout) rootView, noItemsLayout,
          recycleExamlist, youtubeclasstv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
