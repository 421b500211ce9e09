/*
 * Binds the views of the element_course layout, whose root is a CardView, to typed public fields
 * so callers avoid their own id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind can also be called on a tree inflated elsewhere. It runs one findViewById per child
 * id in a fixed order and passes the results to the private constructor. A null result stops
 * construction and throws, so an instance exists only when every lookup succeeded.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ElementCourseBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot. It is the same object as courseCardview,
   * because bind casts the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button courseButton;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final CardView courseCardview;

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
  public final TextView name;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final CircleImageView teacherImage;

  @NonNull
  public final LinearLayout teacherLayout;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final Button viewCourse;

  @NonNull
  public final Button viewDetails;

  /**
   * Private, so instances come only from bind, which has already rejected null for each argument.
   * The constructor just stores the references.
   */
  private ElementCourseBinding(@NonNull CardView rootView, @NonNull Button courseButton,
      @NonNull CardView courseCardview, @NonNull ImageView examLogo, @NonNull TextView feature1,
      @NonNull TextView feature2, @NonNull TextView feature3, @NonNull TextView feature4,
      @NonNull TextView feature5, @NonNull ImageView liveCourse, @NonNull TextView name,
      @NonNull ImageView share, @NonNull LinearLayout shareLayout, @NonNull TextView shareTv,
      @NonNull CircleImageView teacherImage, @NonNull LinearLayout teacherLayout,
      @NonNull TextView teacherName, @NonNull ImageView thumbnail, @NonNull Button viewCourse,
      @NonNull Button viewDetails) {
    this.rootView = rootView;
    this.courseButton = courseButton;
    this.courseCardview = courseCardview;
    this.examLogo = examLogo;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.liveCourse = liveCourse;
    this.name = name;
    this.share = share;
    this.shareLayout = shareLayout;
    this.shareTv = shareTv;
    this.teacherImage = teacherImage;
    this.teacherLayout = teacherLayout;
    this.teacherName = teacherName;
    this.thumbnail = thumbnail;
    this.viewCourse = viewCourse;
    this.viewDetails = viewDetails;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to CardView, so callers can use card
   * methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build LayoutParams from, so the root's layout_
   * attributes are dropped. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ElementCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attachToRoot false so the root gets LayoutParams
   * matching that parent, then it is attached by hand only on request. attachToParent true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ElementCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind work the same whether or not the root was just attached.
    return bind(root);
  }

  /**
   * rootView must be the CardView root of element_course. It is cast twice, and a root of another
   * type throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static ElementCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.course_button;
      Button courseButton = rootView.findViewById(id);
      if (courseButton == null) {
        break missingId;
      }

      // This cast runs after course_button is found. A tree lacking that button is therefore
      // reported as a missing id before a wrong root type is noticed.
      CardView courseCardview = (CardView) rootView;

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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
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

      id = R.id.teacherImage;
      CircleImageView teacherImage = rootView.findViewById(id);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.teacherLayout;
      LinearLayout teacherLayout = rootView.findViewById(id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.teacherName;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.view_course;
      Button viewCourse = rootView.findViewById(id);
      if (viewCourse == null) {
        break missingId;
      }

      id = R.id.view_details;
      Button viewDetails = rootView.findViewById(id);
      if (viewDetails == null) {
        break missingId;
      }

      // Casting the root again here means this argument and courseCardview reference one object.
      return new ElementCourseBinding((CardView) rootView, courseButton, courseCardview, examLogo,
          feature1, feature2, feature3, feature4, feature5, liveCourse, name, share, shareLayout,
          shareTv, teacherImage, teacherLayout, teacherName, thumbnail, viewCourse, viewDetails);
    }
    // Reached only through a break, so id holds the first lookup that failed in the order above.
    // For example, if both exam_logo and feature_1 are absent, only exam_logo is named, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
