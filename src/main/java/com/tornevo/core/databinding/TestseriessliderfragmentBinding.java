/*
 * Binds the testseriessliderfragment layout, a RelativeLayout root that holds two sets of course
 * details. One set is prefixed drawer and one is unprefixed; each has a buy-now row, a name, an
 * offer price and three feature lines, and the drawer set also has an image. The layout also holds
 * three lists, a swipe-refresh container and a no-network panel. inflate creates the tree, and
 * bind resolves all twenty-four children in a fixed order, stopping at the first one absent and
 * reporting it by resource name. Fields are final and public, so a holder of the binding reaches
 * each view directly rather than by id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class TestseriessliderfragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it typed as RelativeLayout, and it is the same object
   * bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout buyNow;

  @NonNull
  public final LinearLayout drawer;

  /**
   * A different view from buyNow, looked up by its own id, so anything set on one does not reach
   * the other.
   */
  @NonNull
  public final LinearLayout drawerBuyNow;

  @NonNull
  public final TextView drawerFeature1;

  @NonNull
  public final TextView drawerFeature2;

  @NonNull
  public final TextView drawerFeature3;

  @NonNull
  public final ImageView drawerImage;

  @NonNull
  public final TextView drawerName;

  @NonNull
  public final TextView drawerOfferPrice;

  @NonNull
  public final TextView feature1;

  @NonNull
  public final TextView feature2;

  @NonNull
  public final TextView feature3;

  @NonNull
  public final LinearLayout lowerLayout;

  /**
   * Bound to lower_layout_offer_price, which is distinct from offerPrice and drawerOfferPrice; the
   * layout holds three separate price labels.
   */
  @NonNull
  public final TextView lowerLayoutOfferPrice;

  @NonNull
  public final LinearLayout mockTestLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView offerPrice;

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
   * Takes twenty-five parameters: the root plus one per child, in bind's lookup order. bind is the
   * only caller, so every argument has already passed its null check.
   */
  private TestseriessliderfragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout buyNow, @NonNull LinearLayout drawer,
      @NonNull LinearLayout drawerBuyNow, @NonNull TextView drawerFeature1,
      @NonNull TextView drawerFeature2, @NonNull TextView drawerFeature3,
      @NonNull ImageView drawerImage, @NonNull TextView drawerName,
      @NonNull TextView drawerOfferPrice, @NonNull TextView feature1, @NonNull TextView feature2,
      @NonNull TextView feature3, @NonNull LinearLayout lowerLayout,
      @NonNull TextView lowerLayoutOfferPrice, @NonNull LinearLayout mockTestLayout,
      @NonNull TextView name, @NonNull LinearLayout noNetworkLayout, @NonNull TextView offerPrice,
      @NonNull RecyclerView testPdfList, @NonNull RecyclerView testSubjectiveList,
      @NonNull RecyclerView testTitleList, @NonNull SwipeRefreshLayout testTitleSwipeRefresh,
      @NonNull TextView textStudyMaterial) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buyNow = buyNow;
    this.drawer = drawer;
    this.drawerBuyNow = drawerBuyNow;
    this.drawerFeature1 = drawerFeature1;
    this.drawerFeature2 = drawerFeature2;
    this.drawerFeature3 = drawerFeature3;
    this.drawerImage = drawerImage;
    this.drawerName = drawerName;
    this.drawerOfferPrice = drawerOfferPrice;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.lowerLayout = lowerLayout;
    this.lowerLayoutOfferPrice = lowerLayoutOfferPrice;
    this.mockTestLayout = mockTestLayout;
    this.name = name;
    this.noNetworkLayout = noNetworkLayout;
    this.offerPrice = offerPrice;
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
  public static TestseriessliderfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent layout parameters
    // until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestseriessliderfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root for that parent,
    // while the attaching is done below.
    View root = inflater.inflate(R.layout.testseriessliderfragment, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestseriessliderfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The twenty-four lookups run in alphabetical order of id, and a broken layout is reported one
    // view at a time. If both feature_2 and name were removed, feature_2 is reported first, and
    // name is reported only once feature_2 is restored.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buy_now;
      LinearLayout buyNow = rootView.findViewById(id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.drawer;
      LinearLayout drawer = rootView.findViewById(id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.drawer_buy_now;
      LinearLayout drawerBuyNow = rootView.findViewById(id);
      if (drawerBuyNow == null) {
        break missingId;
      }

      id = R.id.drawer_feature_1;
      TextView drawerFeature1 = rootView.findViewById(id);
      if (drawerFeature1 == null) {
        break missingId;
      }

      id = R.id.drawer_feature_2;
      TextView drawerFeature2 = rootView.findViewById(id);
      if (drawerFeature2 == null) {
        break missingId;
      }

      id = R.id.drawer_feature_3;
      TextView drawerFeature3 = rootView.findViewById(id);
      if (drawerFeature3 == null) {
        break missingId;
      }

      id = R.id.drawer_image;
      ImageView drawerImage = rootView.findViewById(id);
      if (drawerImage == null) {
        break missingId;
      }

      id = R.id.drawer_name;
      TextView drawerName = rootView.findViewById(id);
      if (drawerName == null) {
        break missingId;
      }

      id = R.id.drawer_offer_price;
      TextView drawerOfferPrice = rootView.findViewById(id);
      if (drawerOfferPrice == null) {
        break missingId;
      }

      id = R.id.feature_1;
      TextView feature1 = rootView.findViewById(id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature_2;
      TextView feature2 = rootView.findViewById(id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature_3;
      TextView feature3 = rootView.findViewById(id);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.lower_layout;
      LinearLayout lowerLayout = rootView.findViewById(id);
      if (lowerLayout == null) {
        break missingId;
      }

      id = R.id.lower_layout_offer_price;
      TextView lowerLayoutOfferPrice = rootView.findViewById(id);
      if (lowerLayoutOfferPrice == null) {
        break missingId;
      }

      id = R.id.mock_test_layout;
      LinearLayout mockTestLayout = rootView.findViewById(id);
      if (mockTestLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The same id is bound by the my-course binding, but this lookup is scoped to this rootView,
      // so each binding gets the panel inside its own tree.
      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = rootView.findViewById(id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.offer_price;
      TextView offerPrice = rootView.findViewById(id);
      if (offerPrice == null) {
        break missingId;
      }

      // The three lists and the swipe-refresh container share their ids with the my-course
      // binding; because lookups are scoped to rootView, these ids never resolve into the other
      // layout's tree.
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

      // The root is cast to RelativeLayout last, so a root of another type fails with
      // ClassCastException only after all children were found.
      return new TestseriessliderfragmentBinding((RelativeLayout) rootView, bottomLayout, buyNow,
          drawer, drawerBuyNow, drawerFeature1, drawerFeature2, drawerFeature3, drawerImage,
          drawerName, drawerOfferPrice, feature1, feature2, feature3, lowerLayout,
          lowerLayoutOfferPrice, mockTestLayout, name, noNetworkLayout, offerPrice, testPdfList,
          testSubjectiveList, testTitleList, testTitleSwipeRefresh, textStudyMaterial);
    }
    // Reached only through a break, with id set to the first lookup that returned null; its
    // resource name, in the form package:id/entry, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
