/*
 * Turns the item_recommended_videos layout into a holder of its CardView root and five child
 * views, kept in final fields. Both inflate overloads end in bind, which finds the children by id
 * in the order shown. It throws a NullPointerException naming the first id it cannot find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ItemRecommendedVideosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout studyItemLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout watch;

  @NonNull
  public final LinearLayout youtubeliveWatchLayout;

  private ItemRecommendedVideosBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull LinearLayout studyItemLayout, @NonNull TextView title, @NonNull LinearLayout watch,
      @NonNull LinearLayout youtubeliveWatchLayout) {
    this.rootView = rootView;
    this.img = img;
    this.studyItemLayout = studyItemLayout;
    this.title = title;
    this.watch = watch;
    this.youtubeliveWatchLayout = youtubeliveWatchLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the root's layout
    // parameters, while the inflated root is what bind receives. Attaching follows only on
    // request, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recommended_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedVideosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out here and skips the return, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.study_item_layout;
      LinearLayout studyItemLayout = rootView.findViewById(id);
      if (studyItemLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watch;
      LinearLayout watch = rootView.findViewById(id);
      if (watch == null) {
        break missingId;
      }

      id = R.id.youtubelive_watch_layout;
      LinearLayout youtubeliveWatchLayout = rootView.findViewById(id);
      if (youtubeliveWatchLayout == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast requires the layout root to be a CardView.
      return new ItemRecommendedVideosBinding((CardView) rootView, img, studyItemLayout, title,
          watch, youtubeliveWatchLayout);
    }
    // getResourceName turns the numeric id into its full package:type/name form. For example, a
    // missing title view is reported by the resource name of R.id.title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
