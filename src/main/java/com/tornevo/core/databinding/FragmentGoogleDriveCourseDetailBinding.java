/*
 * Binds the course detail layout to twenty-three typed child views under a ScrollView root. The
 * views include text, images, a circular teacher image from the hdodenhof CircleImageView library,
 * a play button and several clickable rows. Either inflate method builds the tree and passes the
 * root to bind. bind resolves each ID in turn, then calls the private constructor, or throws a
 * NullPointerException naming the first ID it did not find. After construction the object holds
 * fixed references and nothing else.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentGoogleDriveCourseDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to ScrollView, so a layout with another top-level
   * class fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout buyCourse;

  @NonNull
  public final TextView description;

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
  public final TextView name;

  @NonNull
  public final TextView pdf;

  @NonNull
  public final LinearLayout pdfLayout;

  @NonNull
  public final ImageButton playVideo;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout requestDemo;

  /**
   * From the external CircleImageView library; the teacher_image view must be of this class for
   * bind's cast to succeed.
   */
  @NonNull
  public final CircleImageView teacherImage;

  @NonNull
  public final LinearLayout teacherLayout;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView test;

  @NonNull
  public final LinearLayout testLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView verified;

  @NonNull
  public final TextView video;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final RelativeLayout ytView;

  /**
   * Private; bind is the only caller, and it passes views it has already checked against null in
   * the field order declared above.
   */
  private FragmentGoogleDriveCourseDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buyCourse, @NonNull TextView description, @NonNull TextView feature1,
      @NonNull TextView feature2, @NonNull TextView feature3, @NonNull TextView feature4,
      @NonNull TextView feature5, @NonNull TextView name, @NonNull TextView pdf,
      @NonNull LinearLayout pdfLayout, @NonNull ImageButton playVideo, @NonNull TextView price,
      @NonNull LinearLayout requestDemo, @NonNull CircleImageView teacherImage,
      @NonNull LinearLayout teacherLayout, @NonNull TextView teacherName, @NonNull TextView test,
      @NonNull LinearLayout testLayout, @NonNull ImageView thumbnail, @NonNull ImageView verified,
      @NonNull TextView video, @NonNull LinearLayout videoLayout, @NonNull RelativeLayout ytView) {
    this.rootView = rootView;
    this.buyCourse = buyCourse;
    this.description = description;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.name = name;
    this.pdf = pdf;
    this.pdfLayout = pdfLayout;
    this.playVideo = playVideo;
    this.price = price;
    this.requestDemo = requestDemo;
    this.teacherImage = teacherImage;
    this.teacherLayout = teacherLayout;
    this.teacherName = teacherName;
    this.test = test;
    this.testLayout = testLayout;
    this.thumbnail = thumbnail;
    this.verified = verified;
    this.video = video;
    this.videoLayout = videoLayout;
    this.ytView = ytView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root; the children held in the fields lie somewhere beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentGoogleDriveCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root's XML layout attributes then have
    // no container to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleDriveCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root rather than parent.
    // bind relies on that because it casts the root to ScrollView.
    View root = inflater.inflate(R.layout.fragment_google_drive_course_detail, parent, false);
    // The root is added to parent only on request. Requesting it with a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleDriveCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the return. id is assigned before each lookup, so it
    // always holds the ID whose lookup returned null.
    missingId: {
      id = R.id.buy_course;
      LinearLayout buyCourse = rootView.findViewById(id);
      if (buyCourse == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // The underscored resource name feature_1 maps to the field feature1. The other four feature
      // views follow the same pattern.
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

      // findViewById searches the whole subtree under rootView, not just its direct children.
      // Views nested inside the ScrollView's single child are still found.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pdf;
      TextView pdf = rootView.findViewById(id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.pdf_layout;
      LinearLayout pdfLayout = rootView.findViewById(id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.playVideo;
      ImageButton playVideo = rootView.findViewById(id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.request_demo;
      LinearLayout requestDemo = rootView.findViewById(id);
      if (requestDemo == null) {
        break missingId;
      }

      id = R.id.teacher_image;
      // The generic lookup is cast to CircleImageView. A different view class with this ID throws
      // ClassCastException rather than breaking to the error path.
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

      id = R.id.test;
      TextView test = rootView.findViewById(id);
      if (test == null) {
        break missingId;
      }

      id = R.id.test_layout;
      LinearLayout testLayout = rootView.findViewById(id);
      if (testLayout == null) {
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

      id = R.id.video;
      TextView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.yt_view;
      RelativeLayout ytView = rootView.findViewById(id);
      if (ytView == null) {
        break missingId;
      }

      // Runs only after all twenty-three lookups succeed, so every constructor argument is
      // non-null.
      return new FragmentGoogleDriveCourseDetailBinding((ScrollView) rootView, buyCourse, description,
          feature1, feature2, feature3, feature4, feature5, name, pdf, pdfLayout, playVideo, price,
          requestDemo, teacherImage, teacherLayout, teacherName, test, testLayout, thumbnail,
          verified, video, videoLayout, ytView);
    }
    // Converts the numeric ID left in id back into its resource name. For example, if every view
    // up to price is found but request_demo is not, the name has the form package:id/request_demo.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID is reported; views after it in the lookup order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
