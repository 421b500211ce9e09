/*
 * Holds typed references to a LinearLayout item with a CircleImageView and a TextView, built by
 * inflate or by handing an existing tree to bind. The root is exposed twice, through getRoot and
 * as mainlayout, and both name the same view object.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class GridViewSubjectElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageView3;

  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final TextView textView2;

  private GridViewSubjectElementBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageView3, @NonNull LinearLayout mainlayout,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.mainlayout = mainlayout;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridViewSubjectElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridViewSubjectElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_view_subject_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridViewSubjectElementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in field order. When both children are missing, the exception names
      // imageView3, the first one checked.
      id = R.id.imageView3;
      CircleImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      // The root is taken as mainlayout with no lookup, so no id check applies. This cast runs
      // before textView2 is searched, so a root that is not a LinearLayout throws
      // ClassCastException even when textView2 is also absent.
      LinearLayout mainlayout = (LinearLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new GridViewSubjectElementBinding((LinearLayout) rootView, imageView3, mainlayout,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
