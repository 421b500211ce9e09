/*
 * Holds references to the views of the element_all_course_exampur card layout: eighteen children
 * found by id, plus the CardView root, which is also exposed as courseCardview. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves each child in a fixed
 * order, stops at the first one that is absent and throws a NullPointerException naming its id.
 * Otherwise it builds the binding through the private constructor, so getRoot and courseCardview
 * return the same CardView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ElementAllCourseExampurBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView courseButton;

  /**
   * This is the same object as the root returned by getRoot, not a separate child; bind takes it
   * from the root with a cast instead of a lookup.
   */
  @NonNull
  public final CardView courseCardview;

  @NonNull
  public final TextView emiButton;

  @NonNull
  public final ImageView examLogo;

  @NonNull
  public final TextView feature1;

  @NonNull
  public final TextView feature2;

  @NonNull
  public final TextView feature3;

  @NonNull
  public final TextView feature4;

  @NonNull
  public final TextView feature5;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView liveCourse;

  @NonNull
  public final ImageView livetag;

  @NonNull
  public final TextView name;

  /**
   * share and shareButton are two distinct ImageButtons, found under R.id.share and
   * R.id.share_button; the layout must contain both or bind throws.
   */
  @NonNull
  public final ImageButton share;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView viewDetails;

  private ElementAllCourseExampurBinding(@NonNull CardView rootView, @NonNull TextView courseButton,
      @NonNull CardView courseCardview, @NonNull TextView emiButton, @NonNull ImageView examLogo,
      @NonNull TextView feature1, @NonNull TextView feature2, @NonNull TextView feature3,
      @NonNull TextView feature4, @NonNull TextView feature5, @NonNull ImageView image,
      @NonNull ImageView liveCourse, @NonNull ImageView livetag, @NonNull TextView name,
      @NonNull ImageButton share, @NonNull ImageButton shareButton,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareTv, @NonNull ImageView thumbnail,
      @NonNull TextView viewDetails) {
    this.rootView = rootView;
    this.courseButton = courseButton;
    this.courseCardview = courseCardview;
    this.emiButton = emiButton;
    this.examLogo = examLogo;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.image = image;
    this.liveCourse = liveCourse;
    this.livetag = livetag;
    this.name = name;
    this.share = share;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.shareTv = shareTv;
    this.thumbnail = thumbnail;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementAllCourseExampurBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the card's root have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementAllCourseExampurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card root itself rather than the parent, while the parent
    // still shapes its layout params; attaching is then done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.element_all_course_exampur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementAllCourseExampurBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // When any lookup returns null, the block exits with id holding that view's id. For example,
    // if feature_3 is absent, id is R.id.feature_3 at exit, and feature_4, feature_5 and every
    // later view are never looked up.
    missingId: {
      id = R.id.course_button;
      TextView courseButton = rootView.findViewById(id);
      if (courseButton == null) {
        break missingId;
      }

      // This view comes from the root by a cast, not a lookup, so id is left unchanged here. A
      // root that is not a CardView throws ClassCastException at this point, before emi_button is
      // searched.
      CardView courseCardview = (CardView) rootView;

      id = R.id.emi_button;
      TextView emiButton = rootView.findViewById(id);
      if (emiButton == null) {
        break missingId;
      }

      id = R.id.exam_logo;
      ImageView examLogo = rootView.findViewById(id);
      if (examLogo == null) {
        break missingId;
      }

      id = R.id.feature_1;
      TextView feature1 = rootView.findViewById(id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature_2;
      TextView feature2 = rootView.findViewById(id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature_3;
      TextView feature3 = rootView.findViewById(id);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.feature_4;
      TextView feature4 = rootView.findViewById(id);
      if (feature4 == null) {
        break missingId;
      }

      id = R.id.feature_5;
      TextView feature5 = rootView.findViewById(id);
      if (feature5 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.live_course;
      ImageView liveCourse = rootView.findViewById(id);
      if (liveCourse == null) {
        break missingId;
      }

      id = R.id.livetag;
      ImageView livetag = rootView.findViewById(id);
      if (livetag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = rootView.findViewById(id);
      if (shareButton == null) {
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

      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.view_details;
      TextView viewDetails = rootView.findViewById(id);
      if (viewDetails == null) {
        break missingId;
      }

      // The root already passed this same cast for courseCardview, so the first two arguments are
      // the same CardView.
      return new ElementAllCourseExampurBinding((CardView) rootView, courseButton, courseCardview,
          emiButton, examLogo, feature1, feature2, feature3, feature4, feature5, image, liveCourse,
          livetag, name, share, shareButton, shareLayout, shareTv, thumbnail, viewDetails);
    }
    // id holds the first id whose lookup returned null; getResourceName turns it into the
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
