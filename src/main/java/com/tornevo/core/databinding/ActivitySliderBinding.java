/*
 * Binds the slider layout, whose root is a ScrollView, by finding twenty-nine child views and
 * exposing each as a typed, non-null field. The inflate overloads only produce a view tree and
 * hand it to bind. bind checks the ids one after another and builds the binding only when every
 * one resolves. It throws on the first missing id, so callers either get a complete binding or an
 * exception.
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
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public final class ActivitySliderBinding implements ViewBinding {
  /**
   * This holds the view passed to bind. Unlike the other bindings here, the root must be a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView buyBtnText;

  @NonNull
  public final LinearLayout buyCourse;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discountRange;

  /**
   * feature1 to feature5 are five separate fields, found under ids feature_1 to feature_5. Adding
   * another one needs a new id, field, constructor parameter, lookup and constructor argument, all
   * kept in the same order.
   */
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
  public final FrameLayout fragmentLayout;

  @NonNull
  public final FrameLayout imageOutline;

  @NonNull
  public final LinearLayout mainLayout;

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
   * This field has the type of the ExoPlayer UI view class. The view under player_view must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView priceIc;

  @NonNull
  public final LinearLayout requestDemo;

  @NonNull
  public final TextView rupee;

  @NonNull
  public final TextView rupeeMrp;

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
  public final RelativeLayout webViewlayout;

  /**
   * The constructor is private and takes the twenty-nine views in the same order bind passes them.
   * Since bind has rejected every null, each field of an instance is set.
   */
  private ActivitySliderBinding(@NonNull ScrollView rootView, @NonNull TextView buyBtnText,
      @NonNull LinearLayout buyCourse, @NonNull TextView description,
      @NonNull TextView discountRange, @NonNull TextView feature1, @NonNull TextView feature2,
      @NonNull TextView feature3, @NonNull TextView feature4, @NonNull TextView feature5,
      @NonNull FrameLayout fragmentLayout, @NonNull FrameLayout imageOutline,
      @NonNull LinearLayout mainLayout, @NonNull TextView mrp, @NonNull TextView name,
      @NonNull TextView pdf, @NonNull LinearLayout pdfLayout, @NonNull ImageButton playVideo,
      @NonNull SimpleExoPlayerView playerView, @NonNull TextView price,
      @NonNull ImageView priceIc, @NonNull LinearLayout requestDemo, @NonNull TextView rupee,
      @NonNull TextView rupeeMrp, @NonNull TextView test, @NonNull LinearLayout testLayout,
      @NonNull ImageView thumbnail, @NonNull TextView video, @NonNull LinearLayout videoLayout,
      @NonNull RelativeLayout webViewlayout) {
    this.rootView = rootView;
    this.buyBtnText = buyBtnText;
    this.buyCourse = buyCourse;
    this.description = description;
    this.discountRange = discountRange;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.fragmentLayout = fragmentLayout;
    this.imageOutline = imageOutline;
    this.mainLayout = mainLayout;
    this.mrp = mrp;
    this.name = name;
    this.pdf = pdf;
    this.pdfLayout = pdfLayout;
    this.playVideo = playVideo;
    this.playerView = playerView;
    this.price = price;
    this.priceIc = priceIc;
    this.requestDemo = requestDemo;
    this.rupee = rupee;
    this.rupeeMrp = rupeeMrp;
    this.test = test;
    this.testLayout = testLayout;
    this.thumbnail = thumbnail;
    this.video = video;
    this.videoLayout = videoLayout;
    this.webViewlayout = webViewlayout;
  }

  /**
   * The return type is narrowed to ScrollView, so callers can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes layout params, and addView is
    // called by hand. Passing attachToParent true with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.activity_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and every descendant, so the ids can sit at any depth. If an id
   * is repeated inside the tree, only the first match found is bound.
   */
  @NonNull
  public static ActivitySliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup exits this block with id naming the view that was not found, and all
    // later lookups are skipped. For example, if buyBtnText is found but buy_course is not, only
    // two of the twenty-nine ids are checked, and id ends as R.id.buy_course.
    missingId: {
      id = R.id.buyBtnText;
      TextView buyBtnText = rootView.findViewById(id);
      if (buyBtnText == null) {
        break missingId;
      }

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

      id = R.id.discount_range;
      TextView discountRange = rootView.findViewById(id);
      if (discountRange == null) {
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

      id = R.id.fragmentLayout;
      FrameLayout fragmentLayout = rootView.findViewById(id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.image_outline;
      FrameLayout imageOutline = rootView.findViewById(id);
      if (imageOutline == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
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

      id = R.id.request_demo;
      LinearLayout requestDemo = rootView.findViewById(id);
      if (requestDemo == null) {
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

      id = R.id.web_viewlayout;
      RelativeLayout webViewlayout = rootView.findViewById(id);
      if (webViewlayout == null) {
        break missingId;
      }

      // The ScrollView cast happens only after every lookup succeeds. A root of another type that
      // contains all the ids therefore throws ClassCastException here rather than the missing-view
      // exception.
      return new ActivitySliderBinding((ScrollView) rootView, buyBtnText, buyCourse, description,
          discountRange, feature1, feature2, feature3, feature4, feature5, fragmentLayout,
          imageOutline, mainLayout, mrp, name, pdf, pdfLayout, playVideo, playerView, price,
          priceIc, requestDemo, rupee, rupeeMrp, test, testLayout, thumbnail, video, videoLayout,
          webViewlayout);
    }
    // The id kept from the break is turned into its package:type/entry resource name so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees that no partly bound instance is handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
