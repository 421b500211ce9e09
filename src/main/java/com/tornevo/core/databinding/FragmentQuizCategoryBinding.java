/*
 * Binds the quiz category layout's heading text, ViewPager and TabLayout to typed fields under a
 * ConstraintLayout root. inflate builds the views and bind looks up the three ids in the order
 * heading, pager, tabs. bind returns a holder only when all three are present and otherwise throws
 * with the resource name of the first absent id. Nothing here links the tabs to the pager.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentQuizCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView quizHeading;

  @NonNull
  public final ViewPager quizPager;

  @NonNull
  public final TabLayout quizTabs;

  private FragmentQuizCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView quizHeading, @NonNull ViewPager quizPager, @NonNull TabLayout quizTabs) {
    this.rootView = rootView;
    this.quizHeading = quizHeading;
    this.quizPager = quizPager;
    this.quizTabs = quizTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so a non-null parent only shapes the root's layout params;
   * addView attaches it when asked, which needs a non-null parent.
   */
  @NonNull
  public static FragmentQuizCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiz_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.quiz_heading;
      TextView quizHeading = rootView.findViewById(id);
      if (quizHeading == null) {
        break missingId;
      }

      // If both the pager and the tabs are absent, quiz_pager is the id reported, since it is
      // checked before quiz_tabs.
      id = R.id.quiz_pager;
      ViewPager quizPager = rootView.findViewById(id);
      if (quizPager == null) {
        break missingId;
      }

      id = R.id.quiz_tabs;
      TabLayout quizTabs = rootView.findViewById(id);
      if (quizTabs == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all three lookups pass, so a
      // wrong root type shows up as ClassCastException rather than the missing-view error.
      return new FragmentQuizCategoryBinding((ConstraintLayout) rootView, quizHeading, quizPager,
          quizTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
