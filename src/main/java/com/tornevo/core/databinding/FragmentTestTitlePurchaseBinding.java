/*
 * Binds the fragment_test_title_purchase layout to six typed view fields plus its RelativeLayout
 * root. The inflate overloads inflate the layout and pass its root to bind. bind looks up each id
 * in order, and it builds the binding only when all six are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentTestTitlePurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These ids overlap with the test title layout, but the fields are set only from whatever tree
   * was passed to this class's bind.
   */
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

  private FragmentTestTitlePurchaseBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentTestTitlePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestTitlePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is the layout's own root view even when parent is
    // given. Attaching is done by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test_title_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestTitlePurchaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so a break leaves it on the first id not found. If
    // test_pdf_list is missing, it is reported even when test_title_list is missing too.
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

      // Runs only after all six checks pass; the cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new FragmentTestTitlePurchaseBinding((RelativeLayout) rootView, noNetworkLayout,
          testPdfList, testSubjectiveList, testTitleList, testTitleSwipeRefresh, textStudyMaterial);
    }
    // Only a break reaches this point. The numeric id becomes its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
