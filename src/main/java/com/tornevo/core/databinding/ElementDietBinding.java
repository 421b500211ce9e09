/*
 * Binds the views of the element_diet layout, whose root is a LinearLayout, to typed public
 * fields. inflate builds the tree and calls bind. bind fills each field by a findViewById lookup
 * except caStudyItemLayout, which is the root itself. The first null lookup ends in a
 * NullPointerException naming its id, and the private constructor runs only when none is null.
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

public final class ElementDietBinding implements ViewBinding {
  /**
   * Same object as caStudyItemLayout, since bind casts the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnViewPdf;

  @NonNull
  public final ImageView caItemImage;

  @NonNull
  public final TextView caItemName;

  @NonNull
  public final LinearLayout caStudyItemLayout;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView studyItemViewBtn;

  @NonNull
  public final LinearLayout viewAndViewCount;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final LinearLayout viewCountLayout;

  /**
   * Private; bind is the only caller and has already ensured no argument is null.
   */
  private ElementDietBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnViewPdf,
      @NonNull ImageView caItemImage, @NonNull TextView caItemName,
      @NonNull LinearLayout caStudyItemLayout, @NonNull ImageView ivEye,
      @NonNull ImageButton share, @NonNull LinearLayout shareLayout, @NonNull TextView shareTv,
      @NonNull TextView studyItemViewBtn, @NonNull LinearLayout viewAndViewCount,
      @NonNull TextView viewCount, @NonNull LinearLayout viewCountLayout) {
    this.rootView = rootView;
    this.btnViewPdf = btnViewPdf;
    this.caItemImage = caItemImage;
    this.caItemName = caItemName;
    this.caStudyItemLayout = caStudyItemLayout;
    this.ivEye = ivEye;
    this.share = share;
    this.shareLayout = shareLayout;
    this.shareTv = shareTv;
    this.studyItemViewBtn = studyItemViewBtn;
    this.viewAndViewCount = viewAndViewCount;
    this.viewCount = viewCount;
    this.viewCountLayout = viewCountLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflated without parent, so the caller must attach getRoot() and supply layout params.
   */
  @NonNull
  public static ElementDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while leaving attachToRoot false yields parent-typed LayoutParams. The explicit
   * addView then runs only when attachToParent is true, and it needs parent to be non-null.
   */
  @NonNull
  public static ElementDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; both the cast for caStudyItemLayout and the final constructor
   * argument depend on it.
   */
  @NonNull
  public static ElementDietBinding bind(@NonNull View rootView) {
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

      // Taken from the root, not searched by id. Because this cast sits between lookups, a root of
      // another type fails with ClassCastException only after btn_view_pdf, ca_item_image and
      // ca_item_name are found.
      LinearLayout caStudyItemLayout = (LinearLayout) rootView;

      id = R.id.iv_eye;
      ImageView ivEye = rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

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

      // The lookup uses study_item_view_Btn exactly as spelled, so the layout must declare that id
      // in that form.
      id = R.id.study_item_view_Btn;
      TextView studyItemViewBtn = rootView.findViewById(id);
      if (studyItemViewBtn == null) {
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

      id = R.id.view_count_layout;
      LinearLayout viewCountLayout = rootView.findViewById(id);
      if (viewCountLayout == null) {
        break missingId;
      }

      // Passing the root twice means getRoot() and caStudyItemLayout return one object.
      return new ElementDietBinding((LinearLayout) rootView, btnViewPdf, caItemImage, caItemName,
          caStudyItemLayout, ivEye, share, shareLayout, shareTv, studyItemViewBtn, viewAndViewCount,
          viewCount, viewCountLayout);
    }
    // id names the first lookup that returned null. If btn_view_pdf is absent, that is the id
    // reported, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
