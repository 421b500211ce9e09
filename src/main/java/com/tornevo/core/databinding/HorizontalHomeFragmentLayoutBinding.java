/*
 * Gives typed access to a LinearLayout screen made of six sections: featured video, live course,
 * recorded course, slider, study material and test series. Each section contributes a LinearLayout
 * container, a RecyclerView and a TextView. inflate builds the tree and passes it to bind, which
 * looks up all eighteen children by id before constructing the holder. A binding therefore either
 * has every reference or is never created. The fields are final and set once in the private
 * constructor, and getRoot returns the top LinearLayout.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class HorizontalHomeFragmentLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each section's three fields follow the same pattern: container layout, list, then text view,
   * all found inside the same root.
   */
  @NonNull
  public final LinearLayout featuredVideoLayout;

  @NonNull
  public final RecyclerView featuredVideoRecycler;

  @NonNull
  public final TextView featuredVideoView;

  @NonNull
  public final LinearLayout liveCourseLayout;

  @NonNull
  public final RecyclerView liveCourseRecycler;

  @NonNull
  public final TextView liveCourseView;

  @NonNull
  public final LinearLayout recordedCourseLayout;

  @NonNull
  public final RecyclerView recordedCourseRecycler;

  @NonNull
  public final TextView recordedCourseView;

  @NonNull
  public final LinearLayout sliderLayout;

  @NonNull
  public final RecyclerView sliderRecycler;

  @NonNull
  public final TextView sliderView;

  @NonNull
  public final LinearLayout studyMaterialLayout;

  @NonNull
  public final RecyclerView studyMaterialRecycler;

  @NonNull
  public final TextView studyMaterialView;

  @NonNull
  public final LinearLayout testSeriesLayout;

  @NonNull
  public final RecyclerView testSeriesRecycler;

  @NonNull
  public final TextView testSeriesView;

  /**
   * Arguments arrive in the same section order that bind uses. Because many share a type, swapping
   * two of the same type would still compile and would bind the wrong view.
   */
  private HorizontalHomeFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout featuredVideoLayout, @NonNull RecyclerView featuredVideoRecycler,
      @NonNull TextView featuredVideoView, @NonNull LinearLayout liveCourseLayout,
      @NonNull RecyclerView liveCourseRecycler, @NonNull TextView liveCourseView,
      @NonNull LinearLayout recordedCourseLayout, @NonNull RecyclerView recordedCourseRecycler,
      @NonNull TextView recordedCourseView, @NonNull LinearLayout sliderLayout,
      @NonNull RecyclerView sliderRecycler, @NonNull TextView sliderView,
      @NonNull LinearLayout studyMaterialLayout, @NonNull RecyclerView studyMaterialRecycler,
      @NonNull TextView studyMaterialView, @NonNull LinearLayout testSeriesLayout,
      @NonNull RecyclerView testSeriesRecycler, @NonNull TextView testSeriesView) {
    this.rootView = rootView;
    this.featuredVideoLayout = featuredVideoLayout;
    this.featuredVideoRecycler = featuredVideoRecycler;
    this.featuredVideoView = featuredVideoView;
    this.liveCourseLayout = liveCourseLayout;
    this.liveCourseRecycler = liveCourseRecycler;
    this.liveCourseView = liveCourseView;
    this.recordedCourseLayout = recordedCourseLayout;
    this.recordedCourseRecycler = recordedCourseRecycler;
    this.recordedCourseView = recordedCourseView;
    this.sliderLayout = sliderLayout;
    this.sliderRecycler = sliderRecycler;
    this.sliderView = sliderView;
    this.studyMaterialLayout = studyMaterialLayout;
    this.studyMaterialRecycler = studyMaterialRecycler;
    this.studyMaterialView = studyMaterialView;
    this.testSeriesLayout = testSeriesLayout;
    this.testSeriesRecycler = testSeriesRecycler;
    this.testSeriesView = testSeriesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no container to resolve against, and the
    // tree stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs detached. When attachToParent is true, the root is added to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.horizontal_home_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalHomeFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Each lookup stores its id before searching, so on any break id still holds the resource that
    // failed. Example: if the nine featured, live and recorded views and slider_layout are present
    // but slider_recycler is not, the eleventh lookup breaks with id equal to
    // R.id.slider_recycler.
    missingId: {
      // Only the first missing view in this sequence is reported. After that one is restored, a
      // second run may name another.
      id = R.id.featured_video_layout;
      LinearLayout featuredVideoLayout = rootView.findViewById(id);
      if (featuredVideoLayout == null) {
        break missingId;
      }

      id = R.id.featured_video_recycler;
      RecyclerView featuredVideoRecycler = rootView.findViewById(id);
      if (featuredVideoRecycler == null) {
        break missingId;
      }

      id = R.id.featured_video_view;
      TextView featuredVideoView = rootView.findViewById(id);
      if (featuredVideoView == null) {
        break missingId;
      }

      id = R.id.live_course_layout;
      LinearLayout liveCourseLayout = rootView.findViewById(id);
      if (liveCourseLayout == null) {
        break missingId;
      }

      id = R.id.live_course_recycler;
      RecyclerView liveCourseRecycler = rootView.findViewById(id);
      if (liveCourseRecycler == null) {
        break missingId;
      }

      id = R.id.live_course_view;
      TextView liveCourseView = rootView.findViewById(id);
      if (liveCourseView == null) {
        break missingId;
      }

      id = R.id.recorded_course_layout;
      LinearLayout recordedCourseLayout = rootView.findViewById(id);
      if (recordedCourseLayout == null) {
        break missingId;
      }

      id = R.id.recorded_course_recycler;
      RecyclerView recordedCourseRecycler = rootView.findViewById(id);
      if (recordedCourseRecycler == null) {
        break missingId;
      }

      id = R.id.recorded_course_view;
      TextView recordedCourseView = rootView.findViewById(id);
      if (recordedCourseView == null) {
        break missingId;
      }

      id = R.id.slider_layout;
      LinearLayout sliderLayout = rootView.findViewById(id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.slider_recycler;
      RecyclerView sliderRecycler = rootView.findViewById(id);
      if (sliderRecycler == null) {
        break missingId;
      }

      id = R.id.slider_view;
      TextView sliderView = rootView.findViewById(id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.study_material_layout;
      LinearLayout studyMaterialLayout = rootView.findViewById(id);
      if (studyMaterialLayout == null) {
        break missingId;
      }

      id = R.id.study_material_recycler;
      RecyclerView studyMaterialRecycler = rootView.findViewById(id);
      if (studyMaterialRecycler == null) {
        break missingId;
      }

      id = R.id.study_material_view;
      TextView studyMaterialView = rootView.findViewById(id);
      if (studyMaterialView == null) {
        break missingId;
      }

      id = R.id.test_series_layout;
      LinearLayout testSeriesLayout = rootView.findViewById(id);
      if (testSeriesLayout == null) {
        break missingId;
      }

      id = R.id.test_series_recycler;
      RecyclerView testSeriesRecycler = rootView.findViewById(id);
      if (testSeriesRecycler == null) {
        break missingId;
      }

      id = R.id.test_series_view;
      TextView testSeriesView = rootView.findViewById(id);
      if (testSeriesView == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast to LinearLayout comes last, so a
      // root of another type passes every id check and then throws ClassCastException.
      return new HorizontalHomeFragmentLayoutBinding((LinearLayout) rootView, featuredVideoLayout,
          featuredVideoRecycler, featuredVideoView, liveCourseLayout, liveCourseRecycler,
          liveCourseView, recordedCourseLayout, recordedCourseRecycler, recordedCourseView,
          sliderLayout, sliderRecycler, sliderView, studyMaterialLayout, studyMaterialRecycler,
          studyMaterialView, testSeriesLayout, testSeriesRecycler, testSeriesView);
    }
    // getResourceName turns the numeric id back into its resource name, so the message identifies
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
