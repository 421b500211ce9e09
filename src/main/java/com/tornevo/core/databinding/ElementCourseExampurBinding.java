/*
 * Binds the views of the element_course_exampur layout, whose root is a LinearLayout, to typed
 * public fields. The inflate overloads create the tree and hand it to bind. bind finds each child
 * by id in a fixed order and passes them to the private constructor only when all are present. The
 * first absent id aborts with an exception naming it. Here the card is a child found through
 * course_cardview. The course, EMI and details controls are held as TextViews and share as an
 * ImageButton.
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

public final class ElementCourseExampurBinding implements ViewBinding {
  /**
   * Outer LinearLayout, returned by getRoot. courseCardview cannot be this object, since a
   * CardView is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseButton;

  /**
   * Found by the course_cardview id beneath the root, unlike a binding that reuses its root as the
   * card.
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
  public final ImageView liveCourse;

  @NonNull
  public final ImageView livetag;

  @NonNull
  public final TextView name;

  /**
   * Assigning the findViewById result to ImageButton casts it. A layout declaring this id on a
   * plain ImageView fails in bind with ClassCastException.
   */
  @NonNull
  public final ImageButton share;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView viewDetails;

  /**
   * Reachable only from bind, after every argument has been checked non-null.
   */
  private ElementCourseExampurBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseButton, @NonNull CardView courseCardview, @NonNull TextView emiButton,
      @NonNull ImageView examLogo, @NonNull TextView feature1, @NonNull TextView feature2,
      @NonNull TextView feature3, @NonNull TextView feature4, @NonNull TextView feature5,
      @NonNull ImageView liveCourse, @NonNull ImageView livetag, @NonNull TextView name,
      @NonNull ImageButton share, @NonNull LinearLayout shareLayout, @NonNull TextView shareTv,
      @NonNull ImageView thumbnail, @NonNull TextView viewDetails) {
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
    this.liveCourse = liveCourse;
    this.livetag = livetag;
    this.name = name;
    this.share = share;
    this.shareLayout = shareLayout;
    this.shareTv = shareTv;
    this.thumbnail = thumbnail;
    this.viewDetails = viewDetails;
  }

  /**
   * Returns the root as a LinearLayout, so callers can change orientation or children without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent LayoutParams. The caller attaches getRoot() later.
   */
  @NonNull
  public static ElementCourseExampurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false in the inflater call so parent LayoutParams are still applied.
   * Attachment happens by hand afterwards, and it requires a non-null parent when attachToParent
   * is true.
   */
  @NonNull
  public static ElementCourseExampurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_course_exampur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, as the final cast demands. That cast runs only after all
   * lookups pass, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static ElementCourseExampurBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.course_button;
      TextView courseButton = rootView.findViewById(id);
      if (courseButton == null) {
        break missingId;
      }

      // Searches the subtree instead of reusing the root, so the layout must carry a CardView with
      // this id.
      id = R.id.course_cardview;
      CardView courseCardview = rootView.findViewById(id);
      if (courseCardview == null) {
        break missingId;
      }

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

      id = R.id.live_course;
      ImageView liveCourse = rootView.findViewById(id);
      if (liveCourse == null) {
        break missingId;
      }

      // livetag and live_course are separate ids, and both must exist for the binding to be built.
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

      // Last step: every local here is non-null, because each failed lookup has already broken out
      // of the block.
      return new ElementCourseExampurBinding((LinearLayout) rootView, courseButton, courseCardview,
          emiButton, examLogo, feature1, feature2, feature3, feature4, feature5, liveCourse,
          livetag, name, share, shareLayout, shareTv, thumbnail, viewDetails);
    }
    // id still holds the lookup that failed. getResourceName turns it into a readable name, and it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
