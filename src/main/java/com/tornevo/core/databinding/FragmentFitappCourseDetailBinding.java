/*
 * Holds direct references to every view with an id in the course detail layout, whose root is a
 * ScrollView. The inflate overloads create the view tree and pass it to bind. bind looks up each
 * required view in turn and either builds the holder or throws, naming the first view it could not
 * find. The fields are filled once in the private constructor and never change, so a caller can
 * read them at any time after bind returns.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class FragmentFitappCourseDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout buyCourse;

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

  @NonNull
  public final RecyclerView instructorRecycler;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView name;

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

  /**
   * Only bind calls this, and only after all 28 lookups have returned non-null views, which the
   * NonNull marks on the fields rely on.
   */
  private FragmentFitappCourseDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buyCourse, @NonNull ImageView courseLogo,
      @NonNull TextView description, @NonNull LinearLayout details,
      @NonNull TextView discountRange, @NonNull TextView duration, @NonNull TextView feature1,
      @NonNull TextView feature2, @NonNull TextView feature3, @NonNull TextView feature4,
      @NonNull TextView feature5, @NonNull TextView features, @NonNull RelativeLayout headerView,
      @NonNull TextView instructor, @NonNull RecyclerView instructorRecycler, @NonNull TextView mrp,
      @NonNull TextView name, @NonNull SimpleExoPlayerView playerView, @NonNull ImageView point1,
      @NonNull ImageView point2, @NonNull ImageView point3, @NonNull ImageView point4,
      @NonNull ImageView point5, @NonNull TextView price, @NonNull LinearLayout requestDemo,
      @NonNull TextView rupeeMrp, @NonNull ImageView thumbnail, @NonNull LinearLayout viewCourse) {
    this.rootView = rootView;
    this.buyCourse = buyCourse;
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
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFitappCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFitappCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when attachToParent is true. The parent is
    // used only to build layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_fitapp_course_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, since parent is not
    // checked.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFitappCourseDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the id of the
    // view that was not found.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the error path.
    // Completing every lookup returns from inside the block.
    missingId: {
      id = R.id.buy_course;
      // Lookups run in the order the fields are declared and stop at the first null, so only one
      // missing view is reported even if several are absent.
      LinearLayout buyCourse = rootView.findViewById(R.id.buy_course);
      if (buyCourse == null) {
        break missingId;
      }

      id = R.id.course_logo;
      // findViewById searches the whole tree under rootView, so a view nested at any depth is
      // found.
      ImageView courseLogo = rootView.findViewById(R.id.course_logo);
      if (courseLogo == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.details;
      LinearLayout details = rootView.findViewById(R.id.details);
      if (details == null) {
        break missingId;
      }

      id = R.id.discount_range;
      TextView discountRange = rootView.findViewById(R.id.discount_range);
      if (discountRange == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(R.id.duration);
      if (duration == null) {
        break missingId;
      }

      id = R.id.feature_1;
      TextView feature1 = rootView.findViewById(R.id.feature_1);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature_2;
      TextView feature2 = rootView.findViewById(R.id.feature_2);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature_3;
      TextView feature3 = rootView.findViewById(R.id.feature_3);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.feature_4;
      TextView feature4 = rootView.findViewById(R.id.feature_4);
      if (feature4 == null) {
        break missingId;
      }

      id = R.id.feature_5;
      TextView feature5 = rootView.findViewById(R.id.feature_5);
      if (feature5 == null) {
        break missingId;
      }

      id = R.id.features;
      TextView features = rootView.findViewById(R.id.features);
      if (features == null) {
        break missingId;
      }

      id = R.id.header_view;
      RelativeLayout headerView = rootView.findViewById(R.id.header_view);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.instructor;
      TextView instructor = rootView.findViewById(R.id.instructor);
      if (instructor == null) {
        break missingId;
      }

      id = R.id.instructor_recycler;
      RecyclerView instructorRecycler = rootView.findViewById(R.id.instructor_recycler);
      if (instructorRecycler == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = rootView.findViewById(R.id.mrp);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The result is assigned as SimpleExoPlayerView, so a view with this id of another class
      // fails the cast at assignment with ClassCastException.
      SimpleExoPlayerView playerView = rootView.findViewById(R.id.player_view);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.point_1;
      ImageView point1 = rootView.findViewById(R.id.point_1);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point_2;
      ImageView point2 = rootView.findViewById(R.id.point_2);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point_3;
      ImageView point3 = rootView.findViewById(R.id.point_3);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point_4;
      ImageView point4 = rootView.findViewById(R.id.point_4);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.point_5;
      ImageView point5 = rootView.findViewById(R.id.point_5);
      if (point5 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.request_demo;
      LinearLayout requestDemo = rootView.findViewById(R.id.request_demo);
      if (requestDemo == null) {
        break missingId;
      }

      id = R.id.rupee_mrp;
      TextView rupeeMrp = rootView.findViewById(R.id.rupee_mrp);
      if (rupeeMrp == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(R.id.thumbnail);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.view_course;
      LinearLayout viewCourse = rootView.findViewById(R.id.view_course);
      if (viewCourse == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; any other root type throws ClassCastException
      // here even when every id was found.
      return new FragmentFitappCourseDetailBinding((ScrollView) rootView, buyCourse, courseLogo,
          description, details, discountRange, duration, feature1, feature2, feature3, feature4,
          feature5, features, headerView, instructor, instructorRecycler, mrp, name, playerView,
          point1, point2, point3, point4, point5, price, requestDemo, rupeeMrp, thumbnail,
          viewCourse);
    }
    // Resolves the numeric id back to its resource name, in the form package:id/entry. For
    // example, if details is absent, id still holds R.id.details and the name ends in id/details.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name, for example the prefix followed by the
    // package and id/details.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
