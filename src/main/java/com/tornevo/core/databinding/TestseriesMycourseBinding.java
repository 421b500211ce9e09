/*
 * Binds the testseries_mycourse layout, whose root is a RelativeLayout, exposing its no-network
 * panel, three recycler lists, a swipe-refresh container and a study-material label as typed
 * fields. inflate builds the tree and calls bind. bind checks each required child in turn and
 * fails with the name of the first one that is absent, before any binding is created.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class TestseriesMycourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final RecyclerView testPdfList;

  @NonNull
  public final RecyclerView testSubjectiveList;

  @NonNull
  public final RecyclerView testTitleList;

  @NonNull
  public final SwipeRefreshLayout testTitleSwipeRefresh;

  @NonNull
  public final TextView textStudyMaterial;

  /**
   * Reachable only through bind, which passes references already checked to be non-null.
   */
  private TestseriesMycourseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noNetworkLayout, @NonNull RecyclerView testPdfList,
      @NonNull RecyclerView testSubjectiveList, @NonNull RecyclerView testTitleList,
      @NonNull SwipeRefreshLayout testTitleSwipeRefresh, @NonNull TextView textStudyMaterial) {
    this.rootView = rootView;
    this.noNetworkLayout = noNetworkLayout;
    this.testPdfList = testPdfList;
    this.testSubjectiveList = testSubjectiveList;
    this.testTitleList = testTitleList;
    this.testTitleSwipeRefresh = testTitleSwipeRefresh;
    this.textStudyMaterial = textStudyMaterial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestseriesMycourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestseriesMycourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation rather than by the inflater; when a parent is given, it
    // still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.testseries_mycourse, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestseriesMycourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks follow the field order; if both test_pdf_list and test_title_list were absent, only
    // test_pdf_list is named, because the block exits at the first null.
    missingId: {
      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = rootView.findViewById(id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.test_pdf_list;
      RecyclerView testPdfList = rootView.findViewById(id);
      if (testPdfList == null) {
        break missingId;
      }

      id = R.id.test_subjective_list;
      RecyclerView testSubjectiveList = rootView.findViewById(id);
      if (testSubjectiveList == null) {
        break missingId;
      }

      id = R.id.test_title_list;
      RecyclerView testTitleList = rootView.findViewById(id);
      if (testTitleList == null) {
        break missingId;
      }

      id = R.id.test_title_swipe_refresh;
      SwipeRefreshLayout testTitleSwipeRefresh = rootView.findViewById(id);
      if (testTitleSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.textStudyMaterial;
      TextView textStudyMaterial = rootView.findViewById(id);
      if (textStudyMaterial == null) {
        break missingId;
      }

      // The cast to RelativeLayout is made only here, after all lookups, so a root of another type
      // raises ClassCastException instead of the missing-view error.
      return new TestseriesMycourseBinding((RelativeLayout) rootView, noNetworkLayout, testPdfList,
          testSubjectiveList, testTitleList, testTitleSwipeRefresh, textStudyMaterial);
    }
    // id still holds the value of the lookup that failed, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
