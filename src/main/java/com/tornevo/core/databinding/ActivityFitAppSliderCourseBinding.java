/*
 * View binding for the activity_fit_app_slider_course layout, whose ScrollView root holds a course
 * page: header, player, price and discount texts, feature lines with point images, an instructor
 * list and the buy, demo and view-course buttons. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, then call bind. bind looks up 32 descendants by id, one
 * after another, and stops at the first that is missing, naming it in a NullPointerException. Only
 * when every lookup succeeds does it call the private constructor, so each public field of a
 * returned binding refers to a view found in this layout.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public final class ActivityFitAppSliderCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot; the 32 public fields are all views found under this root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout buyCourse;

  @NonNull
  public final TextView buyNowTv;

  @NonNull
  public final ImageView courseLogo;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final TextView discountRange;

  @NonNull
  public final TextView duration;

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
  public final TextView features;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final TextView instructor;

  /**
   * The binding only holds the list; no adapter or layout manager is set here, so the caller must
   * supply both before items appear.
   */
  @NonNull
  public final RecyclerView instructorRecycler;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView name;

  /**
   * R.id.player_view is one id for the whole package, so ActivityExoBinding searches for this same
   * id in its own layout.
   */
  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final ImageView point1;

  @NonNull
  public final ImageView point2;

  @NonNull
  public final ImageView point3;

  @NonNull
  public final ImageView point4;

  @NonNull
  public final ImageView point5;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout requestDemo;

  @NonNull
  public final TextView rupeeMrp;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final LinearLayout viewCourse;

  @NonNull
  public final TextView viewCourseTv;

  /**
   * Private: bind is the only caller, and it calls this only after every lookup has returned a
   * view.
   */
  private ActivityFitAppSliderCourseBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buyCourse, @NonNull TextView buyNowTv, @NonNull ImageView courseLogo,
      @NonNull TextView description, @NonNull LinearLayout details,
      @NonNull TextView discountRange, @NonNull TextView duration, @NonNull TextView feature1,
      @NonNull TextView feature2, @NonNull TextView feature3, @NonNull TextView feature4,
      @NonNull TextView feature5, @NonNull TextView features, @NonNull RelativeLayout headerView,
      @NonNull TextView instructor, @NonNull RecyclerView instructorRecycler,
      @NonNull FrameLayout layout, @NonNull LinearLayout mainLayout, @NonNull TextView mrp,
      @NonNull TextView name, @NonNull SimpleExoPlayerView playerView, @NonNull ImageView point1,
      @NonNull ImageView point2, @NonNull ImageView point3, @NonNull ImageView point4,
      @NonNull ImageView point5, @NonNull TextView price, @NonNull LinearLayout requestDemo,
      @NonNull TextView rupeeMrp, @NonNull ImageView thumbnail, @NonNull LinearLayout viewCourse,
      @NonNull TextView viewCourseTv) {
    this.rootView = rootView;
    this.buyCourse = buyCourse;
    this.buyNowTv = buyNowTv;
    this.courseLogo = courseLogo;
    this.description = description;
    this.details = details;
    this.discountRange = discountRange;
    this.duration = duration;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.features = features;
    this.headerView = headerView;
    this.instructor = instructor;
    this.instructorRecycler = instructorRecycler;
    this.layout = layout;
    this.mainLayout = mainLayout;
    this.mrp = mrp;
    this.name = name;
    this.playerView = playerView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.price = price;
    this.requestDemo = requestDemo;
    this.rupeeMrp = rupeeMrp;
    this.thumbnail = thumbnail;
    this.viewCourse = viewCourse;
    this.viewCourseTv = viewCourseTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitAppSliderCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitAppSliderCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ScrollView itself, which bind casts.
    View root = inflater.inflate(R.layout.activity_fit_app_slider_course, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitAppSliderCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so on a break id names exactly the view that was
    // not found and no later lookup runs.
    missingId: {
      id = R.id.buy_course;
      // findViewById searches the whole subtree under the root; a view with this id but of another
      // type throws ClassCastException when assigned here.
      LinearLayout buyCourse = rootView.findViewById(id);
      if (buyCourse == null) {
        break missingId;
      }

      id = R.id.buy_now_tv;
      TextView buyNowTv = rootView.findViewById(id);
      if (buyNowTv == null) {
        break missingId;
      }

      id = R.id.course_logo;
      ImageView courseLogo = rootView.findViewById(id);
      if (courseLogo == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.details;
      LinearLayout details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.discount_range;
      TextView discountRange = rootView.findViewById(id);
      if (discountRange == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      // The five feature texts and, below, the five point images each have their own id and check;
      // if only feature_3 is missing, the error names feature_3 and the lookups after it are
      // skipped.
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

      id = R.id.features;
      TextView features = rootView.findViewById(id);
      if (features == null) {
        break missingId;
      }

      id = R.id.header_view;
      RelativeLayout headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.instructor;
      TextView instructor = rootView.findViewById(id);
      if (instructor == null) {
        break missingId;
      }

      id = R.id.instructor_recycler;
      RecyclerView instructorRecycler = rootView.findViewById(id);
      if (instructorRecycler == null) {
        break missingId;
      }

      // The id here is named layout; it is an ordinary view id, looked up like every other.
      id = R.id.layout;
      FrameLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.main_layout;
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

      id = R.id.player_view;
      SimpleExoPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // The point images are looked up after the player view, so a missing player_view is reported
      // before any missing point.
      id = R.id.point_1;
      ImageView point1 = rootView.findViewById(id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point_2;
      ImageView point2 = rootView.findViewById(id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point_3;
      ImageView point3 = rootView.findViewById(id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point_4;
      ImageView point4 = rootView.findViewById(id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.point_5;
      ImageView point5 = rootView.findViewById(id);
      if (point5 == null) {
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

      id = R.id.rupee_mrp;
      TextView rupeeMrp = rootView.findViewById(id);
      if (rupeeMrp == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.view_course;
      LinearLayout viewCourse = rootView.findViewById(id);
      if (viewCourse == null) {
        break missingId;
      }

      // Last of the 32 lookups; reaching the return below means every one succeeded.
      id = R.id.view_course_tv;
      TextView viewCourseTv = rootView.findViewById(id);
      if (viewCourseTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ScrollView, even when every
      // child was found.
      return new ActivityFitAppSliderCourseBinding((ScrollView) rootView, buyCourse, buyNowTv,
          courseLogo, description, details, discountRange, duration, feature1, feature2, feature3,
          feature4, feature5, features, headerView, instructor, instructorRecycler, layout,
          mainLayout, mrp, name, playerView, point1, point2, point3, point4, point5, price,
          requestDemo, rupeeMrp, thumbnail, viewCourse, viewCourseTv);
    }
    // For a missing view_course_tv the message ends with the full resource name of that id,
    // package and type included.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
