/*
 * Wraps an inflated test-screen layout so callers reach each required child view through a typed
 * final field instead of repeated lookups. The inflate methods load R.layout.activity_test and
 * pass the root to bind. bind looks up every child id in a fixed order, stops at the first one
 * that is absent, and otherwise hands all of them to the private constructor. Because the
 * constructor is private and only bind calls it, every field of a returned object refers to a view
 * that was found. A missing id ends in a NullPointerException that names that resource.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import io.github.kexanie.library.MathView;

/**
 * Implementing ViewBinding requires getRoot, which here returns the RelativeLayout that the whole
 * tree hangs from.
 */
@SuppressWarnings("ALL")
public final class ActivityTestBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy. bind casts the view it receives to RelativeLayout, so a root of
   * any other class fails with ClassCastException before this is ever set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button centerSubmitSection;

  @NonNull
  public final Button centerSubmitTest;

  @NonNull
  public final TextView clearResponse;

  /**
   * Found by R.id.layout and distinct from rootView. ActivityTestSeriesBinding uses the same id
   * constant but expects a FrameLayout there, so the two layouts must each hold their own matching
   * class under that id.
   */
  @NonNull
  public final RelativeLayout layout;

  /**
   * Typed only as View, so any view class in the layout satisfies this lookup without a cast
   * failure; the same holds for testNavView1, view1 and view3.
   */
  @NonNull
  public final View lowerDivider;

  @NonNull
  public final TextView markAndNext;

  @NonNull
  public final TextView markedForReview;

  @NonNull
  public final FrameLayout navigationLayout;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final Button saveAndNext;

  @NonNull
  public final RelativeLayout testActivityLayout;

  @NonNull
  public final RelativeLayout testActivityNav;

  @NonNull
  public final FrameLayout testFragmentContainer;

  @NonNull
  public final ImageView testImage1;

  @NonNull
  public final ImageView testImage2;

  @NonNull
  public final ImageView testImage3;

  @NonNull
  public final TextView testNavGridView;

  @NonNull
  public final ImageView testNavImage;

  @NonNull
  public final TextView testNavListView;

  @NonNull
  public final RecyclerView testNavRecyclerView;

  @NonNull
  public final LinearLayout testNavTabs;

  @NonNull
  public final View testNavView1;

  @NonNull
  public final TextView testNegativeMarks;

  @NonNull
  public final RelativeLayout testNoConnectionLayout;

  @NonNull
  public final Button testNoInternetRetry;

  @NonNull
  public final RecyclerView testOptionList;

  @NonNull
  public final ImageView testPauseImage;

  @NonNull
  public final TextView testPositiveMarks;

  /**
   * CircularProgressBar comes from an external library. The layout entry under test_progress must
   * be this class or a subclass, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final CircularProgressBar testProgress;

  @NonNull
  public final RelativeLayout testProgressLayout;

  /**
   * MathView is a class from io.github.kexanie.library, not a platform widget, so the layout must
   * declare that exact class or a subclass under test_question.
   */
  @NonNull
  public final MathView testQuestion;

  @NonNull
  public final TextView testQuestionNo;

  @NonNull
  public final TextView testQuestionTimer;

  @NonNull
  public final ImageView testReport;

  @NonNull
  public final LinearLayout testShade;

  @NonNull
  public final Button testSubmitBtn;

  @NonNull
  public final Button testSubmitSection;

  /**
   * Material TabLayout, distinct from the LinearLayout testNavTabs; the two ids must not be
   * swapped in the layout or bind's casts fail.
   */
  @NonNull
  public final TabLayout testTabs;

  @NonNull
  public final TextView testTimer;

  @NonNull
  public final TextView testTitle;

  @NonNull
  public final ImageView translate;

  @NonNull
  public final View view1;

  @NonNull
  public final RelativeLayout view2;

  @NonNull
  public final View view3;

  /**
   * Only bind calls this, after checking that each view is non-null. The argument order must match
   * bind's call exactly: many parameters share a type, such as the ten TextViews and seven
   * Buttons, so a swapped pair would still compile but leave fields pointing at the wrong views.
   */
  private ActivityTestBinding(@NonNull RelativeLayout rootView,
      @NonNull Button centerSubmitSection, @NonNull Button centerSubmitTest,
      @NonNull TextView clearResponse, @NonNull RelativeLayout layout, @NonNull View lowerDivider,
      @NonNull TextView markAndNext, @NonNull TextView markedForReview,
      @NonNull FrameLayout navigationLayout, @NonNull ImageView next, @NonNull ImageView previous,
      @NonNull Button saveAndNext, @NonNull RelativeLayout testActivityLayout,
      @NonNull RelativeLayout testActivityNav, @NonNull FrameLayout testFragmentContainer,
      @NonNull ImageView testImage1, @NonNull ImageView testImage2, @NonNull ImageView testImage3,
      @NonNull TextView testNavGridView, @NonNull ImageView testNavImage,
      @NonNull TextView testNavListView, @NonNull RecyclerView testNavRecyclerView,
      @NonNull LinearLayout testNavTabs, @NonNull View testNavView1,
      @NonNull TextView testNegativeMarks, @NonNull RelativeLayout testNoConnectionLayout,
      @NonNull Button testNoInternetRetry, @NonNull RecyclerView testOptionList,
      @NonNull ImageView testPauseImage, @NonNull TextView testPositiveMarks,
      @NonNull CircularProgressBar testProgress, @NonNull RelativeLayout testProgressLayout,
      @NonNull MathView testQuestion, @NonNull TextView testQuestionNo,
      @NonNull TextView testQuestionTimer, @NonNull ImageView testReport,
      @NonNull LinearLayout testShade, @NonNull Button testSubmitBtn,
      @NonNull Button testSubmitSection, @NonNull TabLayout testTabs, @NonNull TextView testTimer,
      @NonNull TextView testTitle, @NonNull ImageView translate, @NonNull View view1,
      @NonNull RelativeLayout view2, @NonNull View view3) {
    this.rootView = rootView;
    this.centerSubmitSection = centerSubmitSection;
    this.centerSubmitTest = centerSubmitTest;
    this.clearResponse = clearResponse;
    this.layout = layout;
    this.lowerDivider = lowerDivider;
    this.markAndNext = markAndNext;
    this.markedForReview = markedForReview;
    this.navigationLayout = navigationLayout;
    this.next = next;
    this.previous = previous;
    this.saveAndNext = saveAndNext;
    this.testActivityLayout = testActivityLayout;
    this.testActivityNav = testActivityNav;
    this.testFragmentContainer = testFragmentContainer;
    this.testImage1 = testImage1;
    this.testImage2 = testImage2;
    this.testImage3 = testImage3;
    this.testNavGridView = testNavGridView;
    this.testNavImage = testNavImage;
    this.testNavListView = testNavListView;
    this.testNavRecyclerView = testNavRecyclerView;
    this.testNavTabs = testNavTabs;
    this.testNavView1 = testNavView1;
    this.testNegativeMarks = testNegativeMarks;
    this.testNoConnectionLayout = testNoConnectionLayout;
    this.testNoInternetRetry = testNoInternetRetry;
    this.testOptionList = testOptionList;
    this.testPauseImage = testPauseImage;
    this.testPositiveMarks = testPositiveMarks;
    this.testProgress = testProgress;
    this.testProgressLayout = testProgressLayout;
    this.testQuestion = testQuestion;
    this.testQuestionNo = testQuestionNo;
    this.testQuestionTimer = testQuestionTimer;
    this.testReport = testReport;
    this.testShade = testShade;
    this.testSubmitBtn = testSubmitBtn;
    this.testSubmitSection = testSubmitSection;
    this.testTabs = testTabs;
    this.testTimer = testTimer;
    this.testTitle = testTitle;
    this.translate = translate;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the very view bind received, cast to RelativeLayout, so getRoot().getParent() is
   * whatever container it was attached to, if any.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML layout parameters of the root element are not resolved
   * against any container and the root is left detached.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false and attaching is done by hand afterwards. When
   * attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root. false makes inflate
    // return the layout's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      // Attachment happens before bind runs, so if bind then throws, root remains added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first writes its resource id into id, so after a break, id still names the view
   * that was missing. findViewById searches the whole subtree, so a required child may sit at any
   * depth, and rootView itself matches if it carries the id. Each assignment from findViewById
   * also casts to the field's class.
   */
  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The block is left either through the return at its end or through a break. The code after
    // the block is therefore reached only when a lookup returned null.
    missingId: {
      // Example: if center_submit_section is present but center_submit_test is absent, id holds
      // R.id.center_submit_test when the break fires, and the exception names that id.
      id = R.id.center_submit_section;
      Button centerSubmitSection = rootView.findViewById(id);
      if (centerSubmitSection == null) {
        break missingId;
      }

      id = R.id.center_submit_test;
      Button centerSubmitTest = rootView.findViewById(id);
      if (centerSubmitTest == null) {
        break missingId;
      }

      // Ids mix styles, such as clearResponse beside center_submit_test. Each constant must match
      // the layout's id spelling exactly, since R.id names are case-sensitive.
      id = R.id.clearResponse;
      TextView clearResponse = rootView.findViewById(id);
      if (clearResponse == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lower_divider;
      View lowerDivider = rootView.findViewById(id);
      if (lowerDivider == null) {
        break missingId;
      }

      id = R.id.markAndNext;
      TextView markAndNext = rootView.findViewById(id);
      if (markAndNext == null) {
        break missingId;
      }

      // Each lookup runs only if all earlier ones succeeded. When several views are missing, only
      // the first in this order is reported.
      id = R.id.marked_for_review;
      TextView markedForReview = rootView.findViewById(id);
      if (markedForReview == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      FrameLayout navigationLayout = rootView.findViewById(id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = rootView.findViewById(id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.saveAndNext;
      Button saveAndNext = rootView.findViewById(id);
      if (saveAndNext == null) {
        break missingId;
      }

      id = R.id.test_activity_layout;
      RelativeLayout testActivityLayout = rootView.findViewById(id);
      if (testActivityLayout == null) {
        break missingId;
      }

      id = R.id.test_activity_nav;
      RelativeLayout testActivityNav = rootView.findViewById(id);
      if (testActivityNav == null) {
        break missingId;
      }

      // Looked up like any other child. Only its presence is checked here, not any fragment it may
      // later host.
      id = R.id.test_fragment_container;
      FrameLayout testFragmentContainer = rootView.findViewById(id);
      if (testFragmentContainer == null) {
        break missingId;
      }

      id = R.id.test_image1;
      ImageView testImage1 = rootView.findViewById(id);
      if (testImage1 == null) {
        break missingId;
      }

      id = R.id.test_image2;
      ImageView testImage2 = rootView.findViewById(id);
      if (testImage2 == null) {
        break missingId;
      }

      id = R.id.test_image3;
      ImageView testImage3 = rootView.findViewById(id);
      if (testImage3 == null) {
        break missingId;
      }

      // Expected as a TextView despite its name. A grid or list widget declared under this id
      // would throw ClassCastException here instead of reaching the missing-view exception.
      id = R.id.test_nav_grid_view;
      TextView testNavGridView = rootView.findViewById(id);
      if (testNavGridView == null) {
        break missingId;
      }

      id = R.id.test_nav_image;
      ImageView testNavImage = rootView.findViewById(id);
      if (testNavImage == null) {
        break missingId;
      }

      id = R.id.test_nav_list_view;
      TextView testNavListView = rootView.findViewById(id);
      if (testNavListView == null) {
        break missingId;
      }

      // This id name mixes snake case with camel case (recyclerView), unlike its neighbours, and
      // must be spelled the same way in the layout.
      id = R.id.test_nav_recyclerView;
      RecyclerView testNavRecyclerView = rootView.findViewById(id);
      if (testNavRecyclerView == null) {
        break missingId;
      }

      id = R.id.test_nav_tabs;
      LinearLayout testNavTabs = rootView.findViewById(id);
      if (testNavTabs == null) {
        break missingId;
      }

      id = R.id.test_nav_view1;
      View testNavView1 = rootView.findViewById(id);
      if (testNavView1 == null) {
        break missingId;
      }

      id = R.id.test_negative_marks;
      TextView testNegativeMarks = rootView.findViewById(id);
      if (testNegativeMarks == null) {
        break missingId;
      }

      id = R.id.test_no_connection_layout;
      RelativeLayout testNoConnectionLayout = rootView.findViewById(id);
      if (testNoConnectionLayout == null) {
        break missingId;
      }

      id = R.id.testNoInternetRetry;
      Button testNoInternetRetry = rootView.findViewById(id);
      if (testNoInternetRetry == null) {
        break missingId;
      }

      id = R.id.test_option_list;
      RecyclerView testOptionList = rootView.findViewById(id);
      if (testOptionList == null) {
        break missingId;
      }

      id = R.id.test_pause_image;
      ImageView testPauseImage = rootView.findViewById(id);
      if (testPauseImage == null) {
        break missingId;
      }

      id = R.id.test_positive_marks;
      TextView testPositiveMarks = rootView.findViewById(id);
      if (testPositiveMarks == null) {
        break missingId;
      }

      id = R.id.test_progress;
      CircularProgressBar testProgress = rootView.findViewById(id);
      if (testProgress == null) {
        break missingId;
      }

      id = R.id.test_progress_layout;
      RelativeLayout testProgressLayout = rootView.findViewById(id);
      if (testProgressLayout == null) {
        break missingId;
      }

      // A view of another class under test_question raises ClassCastException at this assignment,
      // before the null check runs.
      id = R.id.test_question;
      MathView testQuestion = rootView.findViewById(id);
      if (testQuestion == null) {
        break missingId;
      }

      id = R.id.test_question_no;
      TextView testQuestionNo = rootView.findViewById(id);
      if (testQuestionNo == null) {
        break missingId;
      }

      id = R.id.test_question_timer;
      TextView testQuestionTimer = rootView.findViewById(id);
      if (testQuestionTimer == null) {
        break missingId;
      }

      id = R.id.test_report;
      ImageView testReport = rootView.findViewById(id);
      if (testReport == null) {
        break missingId;
      }

      id = R.id.test_shade;
      LinearLayout testShade = rootView.findViewById(id);
      if (testShade == null) {
        break missingId;
      }

      id = R.id.test_submit_btn;
      Button testSubmitBtn = rootView.findViewById(id);
      if (testSubmitBtn == null) {
        break missingId;
      }

      id = R.id.test_submit_section;
      Button testSubmitSection = rootView.findViewById(id);
      if (testSubmitSection == null) {
        break missingId;
      }

      // A null result means no view with this id exists in the subtree. A TabLayout present
      // elsewhere under another id does not satisfy it.
      id = R.id.test_tabs;
      TabLayout testTabs = rootView.findViewById(id);
      if (testTabs == null) {
        break missingId;
      }

      id = R.id.test_timer;
      TextView testTimer = rootView.findViewById(id);
      if (testTimer == null) {
        break missingId;
      }

      id = R.id.test_title;
      TextView testTitle = rootView.findViewById(id);
      if (testTitle == null) {
        break missingId;
      }

      id = R.id.translate;
      ImageView translate = rootView.findViewById(id);
      if (translate == null) {
        break missingId;
      }

      // view1, view2 and view3 are all required even though view1 and view3 are plain Views. view2
      // must be a RelativeLayout.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      RelativeLayout view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all 45 child lookups returned non-null. The cast assumes the layout's
      // root is a RelativeLayout, so calling bind on a view of another class throws
      // ClassCastException here, after every child was found.
      return new ActivityTestBinding((RelativeLayout) rootView, centerSubmitSection,
          centerSubmitTest, clearResponse, layout, lowerDivider, markAndNext, markedForReview,
          navigationLayout, next, previous, saveAndNext, testActivityLayout, testActivityNav,
          testFragmentContainer, testImage1, testImage2, testImage3, testNavGridView, testNavImage,
          testNavListView, testNavRecyclerView, testNavTabs, testNavView1, testNegativeMarks,
          testNoConnectionLayout, testNoInternetRetry, testOptionList, testPauseImage,
          testPositiveMarks, testProgress, testProgressLayout, testQuestion, testQuestionNo,
          testQuestionTimer, testReport, testShade, testSubmitBtn, testSubmitSection, testTabs,
          testTimer, testTitle, translate, view1, view2, view3);
    }
    // getResourceName turns the int id into a package:type/entry string. It throws
    // Resources.NotFoundException if the id is unknown to these resources, which would replace the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException on a layout mismatch. Only the message, built from
    // the resource name above, tells which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
