/*
 * Binds the views of the element_current_affairs layout, rooted in a LinearLayout, to typed public
 * fields. The inflate overloads create the tree and hand it to bind. bind looks up each child by
 * id in a fixed order, breaks out on the first null, and reports that id in a
 * NullPointerException. Only when every lookup succeeds does it call the private constructor. The
 * result is a set of non-null references that callers read directly.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ElementCurrentAffairsBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot. bind casts to it only after all children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnViewPdf;

  @NonNull
  public final ImageView caItemImage;

  @NonNull
  public final TextView caItemName;

  /**
   * Found by ca_study_item_layout. findViewById also tests the view it is called on, so this is
   * the root itself if the root carries that id.
   */
  @NonNull
  public final LinearLayout caStudyItemLayout;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView line1;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final LinearLayout viewAndViewCount;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final TextView viewCount1;

  @NonNull
  public final LinearLayout viewCountLayout;

  /**
   * Only bind calls this, with references it has already checked for null.
   */
  private ElementCurrentAffairsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnViewPdf, @NonNull ImageView caItemImage,
      @NonNull TextView caItemName, @NonNull LinearLayout caStudyItemLayout,
      @NonNull ImageView ivEye, @NonNull TextView line1, @NonNull ImageButton share,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareTv,
      @NonNull LinearLayout viewAndViewCount, @NonNull TextView viewCount,
      @NonNull TextView viewCount1, @NonNull LinearLayout viewCountLayout) {
    this.rootView = rootView;
    this.btnViewPdf = btnViewPdf;
    this.caItemImage = caItemImage;
    this.caItemName = caItemName;
    this.caStudyItemLayout = caStudyItemLayout;
    this.ivEye = ivEye;
    this.line1 = line1;
    this.share = share;
    this.shareLayout = shareLayout;
    this.shareTv = shareTv;
    this.viewAndViewCount = viewAndViewCount;
    this.viewCount = viewCount;
    this.viewCount1 = viewCount1;
    this.viewCountLayout = viewCountLayout;
  }

  /**
   * Covariant return lets callers treat the root as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Root is inflated without a parent, so its layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ElementCurrentAffairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is attached through addView rather than by the inflater, and only when attachToParent
   * is true. That path needs a non-null parent.
   */
  @NonNull
  public static ElementCurrentAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_current_affairs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView should be the element_current_affairs root. A LinearLayout root that lacks any of
   * these ids fails with the first missing one named.
   */
  @NonNull
  public static ElementCurrentAffairsBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_view_pdf;
      LinearLayout btnViewPdf = rootView.findViewById(id);
      if (btnViewPdf == null) {
        break missingId;
      }

      id = R.id.ca_item_image;
      ImageView caItemImage = rootView.findViewById(id);
      if (caItemImage == null) {
        break missingId;
      }

      id = R.id.ca_item_name;
      TextView caItemName = rootView.findViewById(id);
      if (caItemName == null) {
        break missingId;
      }

      id = R.id.ca_study_item_layout;
      LinearLayout caStudyItemLayout = rootView.findViewById(id);
      if (caStudyItemLayout == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // The assignment casts to ImageButton, so a view of another type under share throws
      // ClassCastException here.
      id = R.id.share;
      ImageButton share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.view_and_view_count;
      LinearLayout viewAndViewCount = rootView.findViewById(id);
      if (viewAndViewCount == null) {
        break missingId;
      }

      id = R.id.view_count;
      TextView viewCount = rootView.findViewById(id);
      if (viewCount == null) {
        break missingId;
      }

      // Unlike the lookup above, this uses R.id.view_count1, so each field comes from its own id
      // search.
      id = R.id.view_count1;
      TextView viewCount1 = rootView.findViewById(id);
      if (viewCount1 == null) {
        break missingId;
      }

      id = R.id.view_count_layout;
      LinearLayout viewCountLayout = rootView.findViewById(id);
      if (viewCountLayout == null) {
        break missingId;
      }

      // The root cast is the final check. A non-LinearLayout root is noticed only after every
      // child lookup has passed.
      return new ElementCurrentAffairsBinding((LinearLayout) rootView, btnViewPdf, caItemImage,
          caItemName, caStudyItemLayout, ivEye, line1, share, shareLayout, shareTv, viewAndViewCount,
          viewCount, viewCount1, viewCountLayout);
    }
    // For example, if only view_count1 is absent, every earlier lookup passes, id holds
    // view_count1, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
