/*
 * Binds the courses_tab layout, a LinearLayout root holding two tab entries, each made of a
 * LinearLayout, a TextView and an ImageView with a dot id. inflate creates the view tree and hands
 * it to bind, which resolves all six views in a fixed order. Any missing view ends bind with a
 * NullPointerException that names its id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class CoursesTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields for the first and the second tab follow the same pattern, so code touching one tab
   * usually needs the matching change for the other.
   */
  @NonNull
  public final TextView courseTab1;

  @NonNull
  public final ImageView courseTab1Dot;

  @NonNull
  public final TextView courseTab2;

  @NonNull
  public final ImageView courseTab2Dot;

  @NonNull
  public final LinearLayout courseTabLayout1;

  @NonNull
  public final LinearLayout courseTabLayout2;

  private CoursesTabBinding(@NonNull LinearLayout rootView, @NonNull TextView courseTab1,
      @NonNull ImageView courseTab1Dot, @NonNull TextView courseTab2,
      @NonNull ImageView courseTab2Dot, @NonNull LinearLayout courseTabLayout1,
      @NonNull LinearLayout courseTabLayout2) {
    this.rootView = rootView;
    this.courseTab1 = courseTab1;
    this.courseTab1Dot = courseTab1Dot;
    this.courseTab2 = courseTab2;
    this.courseTab2Dot = courseTab2Dot;
    this.courseTabLayout1 = courseTabLayout1;
    this.courseTabLayout2 = courseTabLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching gives the root layout params while keeping the layout
    // root as the return value; a true attachToParent then adds it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.courses_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursesTabBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view: if course_tab_2 is absent, neither dot nor layout
    // ids after it are checked and the message names course_tab_2.
    int id;
    missingId: {
      id = R.id.course_tab_1;
      TextView courseTab1 = rootView.findViewById(id);
      if (courseTab1 == null) {
        break missingId;
      }

      id = R.id.course_tab_1_dot;
      ImageView courseTab1Dot = rootView.findViewById(id);
      if (courseTab1Dot == null) {
        break missingId;
      }

      id = R.id.course_tab_2;
      TextView courseTab2 = rootView.findViewById(id);
      if (courseTab2 == null) {
        break missingId;
      }

      id = R.id.course_tab_2_dot;
      ImageView courseTab2Dot = rootView.findViewById(id);
      if (courseTab2Dot == null) {
        break missingId;
      }

      id = R.id.course_tab_layout_1;
      LinearLayout courseTabLayout1 = rootView.findViewById(id);
      if (courseTabLayout1 == null) {
        break missingId;
      }

      id = R.id.course_tab_layout_2;
      LinearLayout courseTabLayout2 = rootView.findViewById(id);
      if (courseTabLayout2 == null) {
        break missingId;
      }

      // Reached only with all six views found; the root must be a LinearLayout for the cast to
      // succeed.
      return new CoursesTabBinding((LinearLayout) rootView, courseTab1, courseTab1Dot, courseTab2,
          courseTab2Dot, courseTabLayout1, courseTabLayout2);
    }
    // Converts the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
