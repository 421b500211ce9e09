/*
 * Wraps the test_series_tab layout, holding typed references to four tab labels, their four dot
 * images and four tab rows so callers never look them up by id. Either inflate overload creates
 * the view tree and hands it to bind. bind finds every child, checks that each one exists, and
 * only then builds the holder; the root must be a LinearLayout. All references are final and set
 * once in the constructor, so a binding stays tied to the tree it was created from.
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

public final class TestSeriesTabBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testSeriesTab1;

  @NonNull
  public final ImageView testSeriesTab1Dot;

  @NonNull
  public final TextView testSeriesTab2;

  @NonNull
  public final ImageView testSeriesTab2Dot;

  @NonNull
  public final TextView testSeriesTab3;

  @NonNull
  public final ImageView testSeriesTab3Dot;

  @NonNull
  public final TextView testSeriesTab4;

  @NonNull
  public final ImageView testSeriesTab4Dot;

  @NonNull
  public final LinearLayout testSeriesTabLayout1;

  @NonNull
  public final LinearLayout testSeriesTabLayout2;

  @NonNull
  public final LinearLayout testSeriesTabLayout3;

  @NonNull
  public final LinearLayout testSeriesTabLayout4;

  /**
   * Private so that instances come only from bind, which ensures every argument was found in the
   * tree.
   */
  private TestSeriesTabBinding(@NonNull LinearLayout rootView, @NonNull TextView testSeriesTab1,
      @NonNull ImageView testSeriesTab1Dot, @NonNull TextView testSeriesTab2,
      @NonNull ImageView testSeriesTab2Dot, @NonNull TextView testSeriesTab3,
      @NonNull ImageView testSeriesTab3Dot, @NonNull TextView testSeriesTab4,
      @NonNull ImageView testSeriesTab4Dot, @NonNull LinearLayout testSeriesTabLayout1,
      @NonNull LinearLayout testSeriesTabLayout2, @NonNull LinearLayout testSeriesTabLayout3,
      @NonNull LinearLayout testSeriesTabLayout4) {
    this.rootView = rootView;
    this.testSeriesTab1 = testSeriesTab1;
    this.testSeriesTab1Dot = testSeriesTab1Dot;
    this.testSeriesTab2 = testSeriesTab2;
    this.testSeriesTab2Dot = testSeriesTab2Dot;
    this.testSeriesTab3 = testSeriesTab3;
    this.testSeriesTab3Dot = testSeriesTab3Dot;
    this.testSeriesTab4 = testSeriesTab4;
    this.testSeriesTab4Dot = testSeriesTab4Dot;
    this.testSeriesTabLayout1 = testSeriesTabLayout1;
    this.testSeriesTabLayout2 = testSeriesTabLayout2;
    this.testSeriesTabLayout3 = testSeriesTabLayout3;
    this.testSeriesTabLayout4 = testSeriesTabLayout4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSeriesTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSeriesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout parameters
    // for the root from it, while the adding is left to the step below; a null parent gives a root
    // without such parameters.
    View root = inflater.inflate(R.layout.test_series_tab, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSeriesTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, and findViewById searches the root and all its descendants, so
    // only the first absent id is reported. For example, if the tab-2 dot were missing, id would
    // hold R.id.test_series_tab_2_dot when the block ends, and the later views would never be
    // checked.
    missingId: {
      id = R.id.test_series_tab_1;
      TextView testSeriesTab1 = rootView.findViewById(id);
      if (testSeriesTab1 == null) {
        break missingId;
      }

      id = R.id.test_series_tab_1_dot;
      ImageView testSeriesTab1Dot = rootView.findViewById(id);
      if (testSeriesTab1Dot == null) {
        break missingId;
      }

      id = R.id.test_series_tab_2;
      TextView testSeriesTab2 = rootView.findViewById(id);
      if (testSeriesTab2 == null) {
        break missingId;
      }

      id = R.id.test_series_tab_2_dot;
      ImageView testSeriesTab2Dot = rootView.findViewById(id);
      if (testSeriesTab2Dot == null) {
        break missingId;
      }

      id = R.id.test_series_tab_3;
      TextView testSeriesTab3 = rootView.findViewById(id);
      if (testSeriesTab3 == null) {
        break missingId;
      }

      id = R.id.test_series_tab_3_dot;
      ImageView testSeriesTab3Dot = rootView.findViewById(id);
      if (testSeriesTab3Dot == null) {
        break missingId;
      }

      id = R.id.test_series_tab_4;
      TextView testSeriesTab4 = rootView.findViewById(id);
      if (testSeriesTab4 == null) {
        break missingId;
      }

      id = R.id.test_series_tab_4_dot;
      ImageView testSeriesTab4Dot = rootView.findViewById(id);
      if (testSeriesTab4Dot == null) {
        break missingId;
      }

      id = R.id.test_series_tab_layout_1;
      LinearLayout testSeriesTabLayout1 = rootView.findViewById(id);
      if (testSeriesTabLayout1 == null) {
        break missingId;
      }

      id = R.id.test_series_tab_layout_2;
      LinearLayout testSeriesTabLayout2 = rootView.findViewById(id);
      if (testSeriesTabLayout2 == null) {
        break missingId;
      }

      id = R.id.test_series_tab_layout_3;
      LinearLayout testSeriesTabLayout3 = rootView.findViewById(id);
      if (testSeriesTabLayout3 == null) {
        break missingId;
      }

      id = R.id.test_series_tab_layout_4;
      LinearLayout testSeriesTabLayout4 = rootView.findViewById(id);
      if (testSeriesTabLayout4 == null) {
        break missingId;
      }

      // The root cast runs only after every child was found, so a root of another type gives a
      // ClassCastException rather than the missing-view error.
      return new TestSeriesTabBinding((LinearLayout) rootView, testSeriesTab1, testSeriesTab1Dot,
          testSeriesTab2, testSeriesTab2Dot, testSeriesTab3, testSeriesTab3Dot, testSeriesTab4,
          testSeriesTab4Dot, testSeriesTabLayout1, testSeriesTabLayout2, testSeriesTabLayout3,
          testSeriesTabLayout4);
    }
    // getResourceName gives the full name, in the form package:id/entry, so the message names the
    // exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
