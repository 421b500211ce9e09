/*
 * Binds the unpaid live video screen's layout, exposing a LinearLayout child and a title TextView
 * under a LinearLayout root. The inflate overloads build the tree and pass it to bind, which
 * checks both required views in order and throws naming the first one missing. Because every field
 * is final, a caller holding the binding always sees the views of the tree it was created from.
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

/**
 * Both child fields are non-null on every instance, because the constructor is reached only after
 * bind has checked them.
 */
public final class ActivityLiveUnPaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewLiveVideoPaidVideoTitle;

  /**
   * Private, so a binding can be obtained only through inflate or bind.
   */
  private ActivityLiveUnPaidBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout,
      @NonNull TextView textViewLiveVideoPaidVideoTitle) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.textViewLiveVideoPaidVideoTitle = textViewLiveVideoPaidVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveUnPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveUnPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step so the returned root is
    // always this layout's own top view.
    View root = inflater.inflate(R.layout.activity_live_un_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveUnPaidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, linearLayout first, so if both are missing the error names
    // linearLayout.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only when linearLayout exists; if this title view is absent, id holds
      // R.id.text_view_live_video_paid_video_title at the break.
      id = R.id.text_view_live_video_paid_video_title;
      TextView textViewLiveVideoPaidVideoTitle = rootView.findViewById(id);
      if (textViewLiveVideoPaidVideoTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityLiveUnPaidBinding((LinearLayout) rootView, linearLayout,
          textViewLiveVideoPaidVideoTitle);
    }
    // Converts the stored ID into its resource name so the exception message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
