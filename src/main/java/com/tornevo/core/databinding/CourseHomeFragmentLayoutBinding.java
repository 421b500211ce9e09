/*
 * Wraps the views of the course_home_fragment_layout layout: two RecyclerViews, each with a
 * TextView heading, plus a LinearLayout and a tap_to_retry TextView that the ids tie to a
 * no-network state. Both inflate overloads run into bind, which resolves all six views by id under
 * a RelativeLayout root. bind returns either a binding with every field non-null or a
 * NullPointerException naming the first view it could not find, so callers never have to
 * null-check the fields.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class CourseHomeFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView examCategoryRecycler;

  @NonNull
  public final TextView examCategoryText;

  @NonNull
  public final RecyclerView featuredVideosRecycler;

  @NonNull
  public final TextView featuredVideosText;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView tapToRetry;

  private CourseHomeFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView examCategoryRecycler, @NonNull TextView examCategoryText,
      @NonNull RecyclerView featuredVideosRecycler, @NonNull TextView featuredVideosText,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView tapToRetry) {
    this.rootView = rootView;
    this.examCategoryRecycler = examCategoryRecycler;
    this.examCategoryText = examCategoryText;
    this.featuredVideosRecycler = featuredVideosRecycler;
    this.featuredVideosText = featuredVideosText;
    this.noNetworkLayout = noNetworkLayout;
    this.tapToRetry = tapToRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which bind
    // requires; with attachToParent true the root is added to parent afterwards, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.course_home_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHomeFragmentLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each break leaves it at the view that failed, which
    // is what the error message reports.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; if examCategoryRecycler and
      // examCategoryText are found but featuredVideosRecycler is not, the later three ids are
      // never checked.
      id = R.id.examCategoryRecycler;
      RecyclerView examCategoryRecycler = rootView.findViewById(id);
      if (examCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.examCategoryText;
      TextView examCategoryText = rootView.findViewById(id);
      if (examCategoryText == null) {
        break missingId;
      }

      id = R.id.featuredVideosRecycler;
      RecyclerView featuredVideosRecycler = rootView.findViewById(id);
      if (featuredVideosRecycler == null) {
        break missingId;
      }

      id = R.id.featuredVideosText;
      TextView featuredVideosText = rootView.findViewById(id);
      if (featuredVideosText == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = rootView.findViewById(id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.tap_to_retry;
      TextView tapToRetry = rootView.findViewById(id);
      if (tapToRetry == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new CourseHomeFragmentLayoutBinding((RelativeLayout) rootView, examCategoryRecycler,
          examCategoryText, featuredVideosRecycler, featuredVideosText, noNetworkLayout,
          tapToRetry);
    }
    // The resource name of the failed id, for example the no_network_layout id, is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
