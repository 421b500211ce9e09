/*
 * Gives typed access to twenty-one views of the element_google_drive_course layout, whose root is
 * a CardView instead of a LinearLayout. Inflate creates the tree and hands it to bind. Bind
 * searches for twenty ids in a fixed order, reuses the root itself as courseCardview, and throws a
 * NullPointerException naming the first id whose lookup returns null. Only when every lookup
 * succeeds is the holder built. Its public final fields let callers set the course, teacher and
 * share views without their own lookups.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ElementGoogleDriveCourseBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that type; getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button courseButton;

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
  public final ImageButton share;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final CardView teacherCard;

  @NonNull
  public final CircleImageView teacherImage;

  @NonNull
  public final LinearLayout teacherLayout;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView verified;

  @NonNull
  public final Button viewDetails;

  /**
   * Private, so the only way to get an instance is through bind, which checks each view first.
   */
  private ElementGoogleDriveCourseBinding(@NonNull CardView rootView, @NonNull Button courseButton,
      @NonNull CardView courseCardview, @NonNull ImageView examLogo, @NonNull TextView feature1,
      @NonNull TextView feature2, @NonNull TextView feature3, @NonNull TextView feature4,
      @NonNull TextView feature5, @NonNull ImageView liveCourse, @NonNull TextView name,
      @NonNull ImageButton share, @NonNull LinearLayout shareLayout, @NonNull TextView shareTv,
      @NonNull TextView teacher, @NonNull CardView teacherCard,
      @NonNull CircleImageView teacherImage, @NonNull LinearLayout teacherLayout,
      @NonNull TextView teacherName, @NonNull ImageView thumbnail, @NonNull ImageView verified,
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
    this.teacher = teacher;
    this.teacherCard = teacherCard;
    this.teacherImage = teacherImage;
    this.teacherLayout = teacherLayout;
    this.teacherName = teacherName;
    this.thumbnail = thumbnail;
    this.verified = verified;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementGoogleDriveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container's layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementGoogleDriveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so bind receives the inflated CardView root and not
    // the parent. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.element_google_drive_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementGoogleDriveCourseBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // The twenty lookups run in the order below. If several views are missing, only the first, for
    // example course_button ahead of exam_logo, is reported.
    missingId: {
      id = R.id.course_button;
      Button courseButton = rootView.findViewById(id);
      if (courseButton == null) {
        break missingId;
      }

      // courseCardview is the root itself, cast rather than searched for, so it can never be the
      // missing view. A root that is not a CardView throws ClassCastException here.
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

      id = R.id.teacher;
      TextView teacher = rootView.findViewById(id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.teacher_card;
      // teacherCard is a CardView found by id below the root, unlike courseCardview, which is the
      // root object.
      CardView teacherCard = rootView.findViewById(id);
      if (teacherCard == null) {
        break missingId;
      }

      id = R.id.teacher_image;
      // The found view is assigned as a CircleImageView from the de.hdodenhof circleimageview
      // library. A teacher_image view of another type throws ClassCastException here instead of
      // the missing-view error.
      CircleImageView teacherImage = rootView.findViewById(id);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.teacher_layout;
      LinearLayout teacherLayout = rootView.findViewById(id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.verified;
      ImageView verified = rootView.findViewById(id);
      if (verified == null) {
        break missingId;
      }

      id = R.id.view_details;
      Button viewDetails = rootView.findViewById(id);
      if (viewDetails == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and courseCardview
      // refer to the same object.
      return new ElementGoogleDriveCourseBinding((CardView) rootView, courseButton, courseCardview,
          examLogo, feature1, feature2, feature3, feature4, feature5, liveCourse, name, share,
          shareLayout, shareTv, teacher, teacherCard, teacherImage, teacherLayout, teacherName,
          thumbnail, verified, viewDetails);
    }
    // id holds the last value assigned before the break. The message therefore names the lookup
    // that failed, as a package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
