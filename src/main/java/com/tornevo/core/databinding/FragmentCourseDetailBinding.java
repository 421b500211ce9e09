/*
 * Collects thirty-one views of the course-detail layout into public final fields, under a
 * ScrollView root, so callers can reach them without their own lookups. inflate builds the tree
 * and passes it to bind. bind searches each id in one fixed sequence and builds the binding
 * through the private constructor. A single absent id ends the whole bind with a
 * NullPointerException naming it, so no instance exists with only some views found.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public final class FragmentCourseDetailBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so all thirty-one child views sit inside one scrolling container.
   * getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout buyCourse;

  @NonNull
  public final LinearLayout demoVideos;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discountRange;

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
  public final FrameLayout imageOutline;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pdf;

  @NonNull
  public final LinearLayout pdfLayout;

  @NonNull
  public final ImageButton playVideo;

  /**
   * Typed as the ExoPlayer UI view class, so whatever the layout puts at player_view must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView priceIc;

  /**
   * A ConstraintLayout nested inside the ScrollView root, separate from the root itself.
   */
  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final LinearLayout requestDemo;

  @NonNull
  public final LinearLayout requestEmi;

  @NonNull
  public final TextView rupee;

  @NonNull
  public final TextView rupeeMrp;

  @NonNull
  public final LinearLayout showDemoPdf;

  @NonNull
  public final TextView test;

  @NonNull
  public final LinearLayout testLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView video;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final LinearLayout viewCourse;

  @NonNull
  public final RelativeLayout webViewlayout;

  /**
   * Fifteen parameters are TextView and nine are LinearLayout. Two of the same type swapped in
   * bind's positional call would still compile but would attach views to the wrong fields, so the
   * order here and there must stay matched.
   */
  private FragmentCourseDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buyCourse, @NonNull LinearLayout demoVideos,
      @NonNull TextView description, @NonNull TextView discountRange, @NonNull TextView feature1,
      @NonNull TextView feature2, @NonNull TextView feature3, @NonNull TextView feature4,
      @NonNull TextView feature5, @NonNull FrameLayout imageOutline, @NonNull TextView mrp,
      @NonNull TextView name, @NonNull TextView pdf, @NonNull LinearLayout pdfLayout,
      @NonNull ImageButton playVideo, @NonNull SimpleExoPlayerView playerView,
      @NonNull TextView price, @NonNull ImageView priceIc,
      @NonNull ConstraintLayout priceLayout, @NonNull LinearLayout requestDemo,
      @NonNull LinearLayout requestEmi, @NonNull TextView rupee, @NonNull TextView rupeeMrp,
      @NonNull LinearLayout showDemoPdf, @NonNull TextView test, @NonNull LinearLayout testLayout,
      @NonNull ImageView thumbnail, @NonNull TextView video, @NonNull LinearLayout videoLayout,
      @NonNull LinearLayout viewCourse, @NonNull RelativeLayout webViewlayout) {
    this.rootView = rootView;
    this.buyCourse = buyCourse;
    this.demoVideos = demoVideos;
    this.description = description;
    this.discountRange = discountRange;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.imageOutline = imageOutline;
    this.mrp = mrp;
    this.name = name;
    this.pdf = pdf;
    this.pdfLayout = pdfLayout;
    this.playVideo = playVideo;
    this.playerView = playerView;
    this.price = price;
    this.priceIc = priceIc;
    this.priceLayout = priceLayout;
    this.requestDemo = requestDemo;
    this.requestEmi = requestEmi;
    this.rupee = rupee;
    this.rupeeMrp = rupeeMrp;
    this.showDemoPdf = showDemoPdf;
    this.test = test;
    this.testLayout = testLayout;
    this.thumbnail = thumbnail;
    this.video = video;
    this.videoLayout = videoLayout;
    this.viewCourse = viewCourse;
    this.webViewlayout = webViewlayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller decides where the ScrollView goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, when given, only supplies layout params, and
    // addView below does the attaching. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so after a break it holds exactly the first id that
    // returned null. For example, if feature_3 is absent, the message names feature_3 and the
    // twenty-three lookups after it are skipped.
    missingId: {
      id = R.id.buy_course;
      LinearLayout buyCourse = rootView.findViewById(id);
      if (buyCourse == null) {
        break missingId;
      }

      id = R.id.demo_videos;
      LinearLayout demoVideos = rootView.findViewById(id);
      if (demoVideos == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discount_range;
      TextView discountRange = rootView.findViewById(id);
      if (discountRange == null) {
        break missingId;
      }

      // feature_1 to feature_5 are five separate required ids. A layout with fewer of them fails
      // bind at the first missing one.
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

      id = R.id.image_outline;
      FrameLayout imageOutline = rootView.findViewById(id);
      if (imageOutline == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = rootView.findViewById(id);
      if (mrp == null) {
        break missingId;
      }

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

      // findViewById is generic and casts to the variable's type on assignment. A view at
      // player_view of another class throws a ClassCastException here instead of the missing-id
      // NullPointerException.
      id = R.id.player_view;
      SimpleExoPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_ic;
      ImageView priceIc = rootView.findViewById(id);
      if (priceIc == null) {
        break missingId;
      }

      id = R.id.price_layout;
      ConstraintLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.request_demo;
      LinearLayout requestDemo = rootView.findViewById(id);
      if (requestDemo == null) {
        break missingId;
      }

      id = R.id.request_emi;
      LinearLayout requestEmi = rootView.findViewById(id);
      if (requestEmi == null) {
        break missingId;
      }

      id = R.id.rupee;
      TextView rupee = rootView.findViewById(id);
      if (rupee == null) {
        break missingId;
      }

      id = R.id.rupee_mrp;
      TextView rupeeMrp = rootView.findViewById(id);
      if (rupeeMrp == null) {
        break missingId;
      }

      id = R.id.showDemoPdf;
      LinearLayout showDemoPdf = rootView.findViewById(id);
      if (showDemoPdf == null) {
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

      id = R.id.view_course;
      LinearLayout viewCourse = rootView.findViewById(id);
      if (viewCourse == null) {
        break missingId;
      }

      id = R.id.web_viewlayout;
      RelativeLayout webViewlayout = rootView.findViewById(id);
      if (webViewlayout == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all thirty-one lookups succeed. Another root
      // type throws a ClassCastException at this point.
      return new FragmentCourseDetailBinding((ScrollView) rootView, buyCourse, demoVideos,
          description, discountRange, feature1, feature2, feature3, feature4, feature5,
          imageOutline, mrp, name, pdf, pdfLayout, playVideo, playerView, price, priceIc,
          priceLayout, requestDemo, requestEmi, rupee, rupeeMrp, showDemoPdf, test, testLayout,
          thumbnail, video, videoLayout, viewCourse, webViewlayout);
    }
    // The numeric id is resolved to its full resource name so the exception message identifies the
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
