/*
 * Wraps the purchasetab layout, whose root is a LinearLayout holding four numbered tabs, each made
 * of a label, a dot image and a container layout, and exposes those twelve views as typed fields.
 * Both inflate overloads inflate the layout without attaching it and then pass the root to bind.
 * bind finds every child by ID and builds the binding, or throws if one is absent. A caller that
 * already holds an inflated view can call bind directly. The binding keeps no other state, and
 * each field is fixed once in the constructor.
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
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class PurchasetabBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view object that was passed to bind.
   */
  private final LinearLayout rootView;

  /**
   * The tab fields come in groups numbered 1 to 4. Tab N's label, dot and container all carry the
   * number N, so code that handles one tab by index must pick all three with the same number.
   */
  public final TextView youtubeTab1;

  public final ImageView youtubeTab1Dot;

  public final TextView youtubeTab2;

  public final ImageView youtubeTab2Dot;

  public final TextView youtubeTab3;

  public final ImageView youtubeTab3Dot;

  public final TextView youtubeTab4;

  public final ImageView youtubeTab4Dot;

  public final LinearLayout youtubeTabLayout1;

  public final LinearLayout youtubeTabLayout2;

  public final LinearLayout youtubeTabLayout3;

  public final LinearLayout youtubeTabLayout4;

  /**
   * Private, so an instance exists only after bind has found all twelve views; none of the
   * arguments is ever null.
   */
  private PurchasetabBinding(LinearLayout rootView, TextView youtubeTab1, ImageView youtubeTab1Dot,
      TextView youtubeTab2, ImageView youtubeTab2Dot, TextView youtubeTab3,
      ImageView youtubeTab3Dot, TextView youtubeTab4, ImageView youtubeTab4Dot,
      LinearLayout youtubeTabLayout1, LinearLayout youtubeTabLayout2, LinearLayout youtubeTabLayout3,
      LinearLayout youtubeTabLayout4) {
    this.rootView = rootView;
    this.youtubeTab1 = youtubeTab1;
    this.youtubeTab1Dot = youtubeTab1Dot;
    this.youtubeTab2 = youtubeTab2;
    this.youtubeTab2Dot = youtubeTab2Dot;
    this.youtubeTab3 = youtubeTab3;
    this.youtubeTab3Dot = youtubeTab3Dot;
    this.youtubeTab4 = youtubeTab4;
    this.youtubeTab4Dot = youtubeTab4Dot;
    this.youtubeTabLayout1 = youtubeTabLayout1;
    this.youtubeTabLayout2 = youtubeTabLayout2;
    this.youtubeTabLayout3 = youtubeTabLayout3;
    this.youtubeTabLayout4 = youtubeTabLayout4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasetabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so whoever adds this root to a parent later supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasetabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params here, and
    // any attaching is done by addView below, so bind receives the layout's own root in both
    // cases.
    View root = inflater.inflate(R.layout.purchasetab, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasetabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below, with id
    // still holding the ID that was not found. Reaching the return inside the block means all
    // twelve views were found.
    missingId: {
      id = R.id.youtube_tab_1;
      // findViewById searches rootView and its descendants. If a view has this ID but is not a
      // TextView, the assignment throws ClassCastException instead of yielding null.
      TextView youtubeTab1 = rootView.findViewById(id);
      if (youtubeTab1 == null) {
        break missingId;
      }

      id = R.id.youtube_tab_1_dot;
      ImageView youtubeTab1Dot = rootView.findViewById(id);
      if (youtubeTab1Dot == null) {
        break missingId;
      }

      id = R.id.youtube_tab_2;
      TextView youtubeTab2 = rootView.findViewById(id);
      if (youtubeTab2 == null) {
        break missingId;
      }

      id = R.id.youtube_tab_2_dot;
      ImageView youtubeTab2Dot = rootView.findViewById(id);
      if (youtubeTab2Dot == null) {
        break missingId;
      }

      id = R.id.youtube_tab_3;
      TextView youtubeTab3 = rootView.findViewById(id);
      if (youtubeTab3 == null) {
        break missingId;
      }

      id = R.id.youtube_tab_3_dot;
      ImageView youtubeTab3Dot = rootView.findViewById(id);
      if (youtubeTab3Dot == null) {
        break missingId;
      }

      id = R.id.youtube_tab_4;
      TextView youtubeTab4 = rootView.findViewById(id);
      if (youtubeTab4 == null) {
        break missingId;
      }

      id = R.id.youtube_tab_4_dot;
      ImageView youtubeTab4Dot = rootView.findViewById(id);
      if (youtubeTab4Dot == null) {
        break missingId;
      }

      id = R.id.youtube_tab_layout_1;
      LinearLayout youtubeTabLayout1 = rootView.findViewById(id);
      if (youtubeTabLayout1 == null) {
        break missingId;
      }

      id = R.id.youtube_tab_layout_2;
      LinearLayout youtubeTabLayout2 = rootView.findViewById(id);
      if (youtubeTabLayout2 == null) {
        break missingId;
      }

      id = R.id.youtube_tab_layout_3;
      LinearLayout youtubeTabLayout3 = rootView.findViewById(id);
      if (youtubeTabLayout3 == null) {
        break missingId;
      }

      id = R.id.youtube_tab_layout_4;
      LinearLayout youtubeTabLayout4 = rootView.findViewById(id);
      if (youtubeTabLayout4 == null) {
        break missingId;
      }

      // The cast means bind accepts only a root that is a LinearLayout. The twelve children are
      // passed in constructor order.
      return new PurchasetabBinding((LinearLayout) rootView, youtubeTab1, youtubeTab1Dot,
          youtubeTab2, youtubeTab2Dot, youtubeTab3, youtubeTab3Dot, youtubeTab4, youtubeTab4Dot,
          youtubeTabLayout1, youtubeTabLayout2, youtubeTabLayout3, youtubeTabLayout4);
    }
    // For example, if the first four lookups succeed and the fifth fails, id holds the third tab
    // label's ID, and its full resource name is what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so a layout that lacks a
    // required view fails here at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
