/*
 * Gives typed access to the views of the fragment_test_title layout so callers need no lookups of
 * their own. Both inflate overloads inflate that layout and pass its root to bind, and a caller
 * can also pass an already inflated root straight to bind. bind finds twenty-nine views by id in a
 * fixed order and calls the private constructor only when every one is present. If any is absent,
 * it throws a NullPointerException naming the first missing id. The binding keeps only final view
 * references, so it stays valid as long as the view tree it was bound to.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class FragmentTestTitleBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to RelativeLayout in bind; it is private and reached only through
   * getRoot, unlike the public child fields below.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view below is set once from the id bind looks up for it, such as
   * R.id.bottom_layout here. None can be null in a built instance, because bind leaves before
   * construction on the first null lookup.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout buyNow;

  @NonNull
  public final LinearLayout drawer;

  @NonNull
  public final LinearLayout drawerBuyNow;

  /**
   * drawerFeature1 to drawerFeature3 come from ids distinct from feature1 to feature3
   * (drawer_feature_1 versus feature_1), so they are separate TextViews and must be updated
   * separately.
   */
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
  public final ImageView packageImage;

  @NonNull
  public final LinearLayout shade;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTv;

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
   * Private, so bind is the only way to build an instance; it stores the already checked views in
   * the order bind passes them and does no checks itself.
   */
  private FragmentTestTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout buyNow,
      @NonNull LinearLayout drawer, @NonNull LinearLayout drawerBuyNow,
      @NonNull TextView drawerFeature1, @NonNull TextView drawerFeature2,
      @NonNull TextView drawerFeature3, @NonNull ImageView drawerImage,
      @NonNull TextView drawerName, @NonNull TextView drawerOfferPrice,
      @NonNull TextView feature1, @NonNull TextView feature2, @NonNull TextView feature3,
      @NonNull LinearLayout lowerLayout, @NonNull TextView lowerLayoutOfferPrice,
      @NonNull LinearLayout mockTestLayout, @NonNull TextView name,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView offerPrice,
      @NonNull ImageView packageImage, @NonNull LinearLayout shade, @NonNull ImageButton share,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareTv,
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
    this.packageImage = packageImage;
    this.shade = shade;
    this.share = share;
    this.shareLayout = shareLayout;
    this.shareTv = shareTv;
    this.testPdfList = testPdfList;
    this.testSubjectiveList = testSubjectiveList;
    this.testTitleList = testTitleList;
    this.testTitleSwipeRefresh = testTitleSwipeRefresh;
    this.textStudyMaterial = textStudyMaterial;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout and returns the very view given to
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so the root's layout_ attributes
   * in XML produce no LayoutParams.
   */
  @NonNull
  public static FragmentTestTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not parent, which
    // is the view bind needs. A non-null parent still lets the inflater build matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_test_title, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind can still throw here, and in the attached case the view has already been added to
    // parent when it does.
    return bind(root);
  }

  @NonNull
  public static FragmentTestTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block turns break into a jump to the error path after it. id is reassigned
    // before each lookup, so after a break it holds the failing id. For example, with both buy_now
    // and drawer absent, the buy_now check breaks first, drawer is never searched, and buy_now is
    // reported.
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

      id = R.id.package_image;
      ImageView packageImage = rootView.findViewById(id);
      if (packageImage == null) {
        break missingId;
      }

      id = R.id.shade;
      LinearLayout shade = rootView.findViewById(id);
      if (shade == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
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
      // findViewById is generic, so the cast to SwipeRefreshLayout happens at this assignment. A
      // view of another type under this id throws ClassCastException rather than taking the
      // missing-view path.
      SwipeRefreshLayout testTitleSwipeRefresh = rootView.findViewById(id);
      if (testTitleSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.textStudyMaterial;
      TextView textStudyMaterial = rootView.findViewById(id);
      if (textStudyMaterial == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned views; a root that is not a
      // RelativeLayout fails this cast even if every child id is present.
      return new FragmentTestTitleBinding((RelativeLayout) rootView, bottomLayout, buyNow, drawer,
          drawerBuyNow, drawerFeature1, drawerFeature2, drawerFeature3, drawerImage, drawerName,
          drawerOfferPrice, feature1, feature2, feature3, lowerLayout, lowerLayoutOfferPrice,
          mockTestLayout, name, noNetworkLayout, offerPrice, packageImage, shade, share,
          shareLayout, shareTv, testPdfList, testSubjectiveList, testTitleList,
          testTitleSwipeRefresh, textStudyMaterial);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
