/*
 * Gives typed access to the home layout's views: four recycler views, an image slider, a relative
 * layout and six text views, under a LinearLayout root. inflate builds the tree and hands it to
 * bind. bind checks each required id before constructing the holder, so a holder never carries a
 * null view.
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
import com.smarteist.autoimageslider.SliderView;

public final class FragmentFitappHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView coursesRecycler;

  @NonNull
  public final TextView featuredVideo;

  @NonNull
  public final RecyclerView featuredVideoRecycler;

  @NonNull
  public final RecyclerView instructorRecycler;

  @NonNull
  public final TextView instructors;

  @NonNull
  public final RelativeLayout languageHolder;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final TextView specialClasses;

  @NonNull
  public final RecyclerView specialClassesRecycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView usernamemain;

  @NonNull
  public final TextView usernamemain1;

  /**
   * Private, and reached only from bind once all twelve views are found.
   */
  private FragmentFitappHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView coursesRecycler, @NonNull TextView featuredVideo,
      @NonNull RecyclerView featuredVideoRecycler, @NonNull RecyclerView instructorRecycler,
      @NonNull TextView instructors, @NonNull RelativeLayout languageHolder,
      @NonNull SliderView slider, @NonNull TextView specialClasses,
      @NonNull RecyclerView specialClassesRecycler, @NonNull TextView title,
      @NonNull TextView usernamemain, @NonNull TextView usernamemain1) {
    this.rootView = rootView;
    this.coursesRecycler = coursesRecycler;
    this.featuredVideo = featuredVideo;
    this.featuredVideoRecycler = featuredVideoRecycler;
    this.instructorRecycler = instructorRecycler;
    this.instructors = instructors;
    this.languageHolder = languageHolder;
    this.slider = slider;
    this.specialClasses = specialClasses;
    this.specialClassesRecycler = specialClassesRecycler;
    this.title = title;
    this.usernamemain = usernamemain;
    this.usernamemain1 = usernamemain1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFitappHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFitappHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Passing false keeps the parent only as the
    // source of layout params, and the add happens just below.
    View root = inflater.inflate(R.layout.fragment_fitapp_home, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFitappHomeBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so that after an early break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.courses_recycler;
      // Checks run in this fixed order and stop at the first null. If both slider and title were
      // missing, only slider would be reported.
      RecyclerView coursesRecycler = rootView.findViewById(R.id.courses_recycler);
      if (coursesRecycler == null) {
        break missingId;
      }

      id = R.id.featured_video;
      TextView featuredVideo = rootView.findViewById(R.id.featured_video);
      if (featuredVideo == null) {
        break missingId;
      }

      id = R.id.featured_video_recycler;
      RecyclerView featuredVideoRecycler = rootView.findViewById(R.id.featured_video_recycler);
      if (featuredVideoRecycler == null) {
        break missingId;
      }

      id = R.id.instructor_recycler;
      RecyclerView instructorRecycler = rootView.findViewById(R.id.instructor_recycler);
      if (instructorRecycler == null) {
        break missingId;
      }

      id = R.id.instructors;
      TextView instructors = rootView.findViewById(R.id.instructors);
      if (instructors == null) {
        break missingId;
      }

      id = R.id.language_holder;
      RelativeLayout languageHolder = rootView.findViewById(R.id.language_holder);
      if (languageHolder == null) {
        break missingId;
      }

      id = R.id.slider;
      // The assignment casts the found view to SliderView, so a view with this id of another class
      // throws ClassCastException.
      SliderView slider = rootView.findViewById(R.id.slider);
      if (slider == null) {
        break missingId;
      }

      id = R.id.special_classes;
      TextView specialClasses = rootView.findViewById(R.id.special_classes);
      if (specialClasses == null) {
        break missingId;
      }

      id = R.id.special_classes_recycler;
      RecyclerView specialClassesRecycler = rootView.findViewById(R.id.special_classes_recycler);
      if (specialClassesRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.usernamemain;
      TextView usernamemain = rootView.findViewById(R.id.usernamemain);
      if (usernamemain == null) {
        break missingId;
      }

      id = R.id.usernamemain1;
      TextView usernamemain1 = rootView.findViewById(R.id.usernamemain1);
      if (usernamemain1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentFitappHomeBinding((LinearLayout) rootView, coursesRecycler, featuredVideo,
          featuredVideoRecycler, instructorRecycler, instructors, languageHolder, slider,
          specialClasses, specialClassesRecycler, title, usernamemain, usernamemain1);
    }
    // Turns the saved id into a package:id/entry name, such as one ending in id/title when the
    // title view is absent. The exception message appends that name to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
