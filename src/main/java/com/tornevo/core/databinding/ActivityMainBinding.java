/*
 * Builds and holds typed references to the required views of the activity_main layout, whose root
 * is a DrawerLayout. Either inflate overload inflates the layout, optionally adds it to a parent,
 * and passes the root to bind. bind finds each view by id, wraps the more_layout view in its own
 * MoreListLayoutBinding, and passes everything to the private constructor. Every field is final
 * and set once, so a binding always describes the single tree it was built from. If any required
 * view is absent, binding stops with a NullPointerException that names that view's resource.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.google.android.material.navigation.NavigationView;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate, and
 * every public field is therefore non-null once an object exists.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, because bind passes the root, cast to DrawerLayout, into both
   * parameters.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView acc;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final ImageView books;

  @NonNull
  public final ImageView calculator;

  @NonNull
  public final ImageView doubts;

  @NonNull
  public final ImageView download;

  /**
   * Not looked up by id: it is the root view itself, so it has no missing-view check of its own.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout eligibilityCalculatorLayout;

  @NonNull
  public final ImageView help;

  @NonNull
  public final RelativeLayout helpLayout;

  @NonNull
  public final ImageView home;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView log;

  @NonNull
  public final RelativeLayout logoutLayout;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * A nested binding built from the view with id more_layout rather than a widget; its members are
   * defined by MoreListLayoutBinding.
   */
  @NonNull
  public final MoreListLayoutBinding moreLayout;

  @NonNull
  public final RelativeLayout myBooksLayout;

  @NonNull
  public final RelativeLayout myDoubtsLayout;

  @NonNull
  public final RelativeLayout myDownloadsLayout;

  @NonNull
  public final RelativeLayout myPurchasesLayout;

  /**
   * Found with findViewById like the other children, which searches the whole subtree, so it need
   * not be a direct child of the drawer for binding to succeed.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageView purchase;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final RelativeLayout rateLayout;

  @NonNull
  public final ImageView set;

  @NonNull
  public final RelativeLayout settingsLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final RelativeLayout timeTableLayout;

  @NonNull
  public final ImageView tt;

  @NonNull
  public final TextView useremailtv;

  @NonNull
  public final TextView usernametv;

  /**
   * Stores each argument unchanged and checks nothing, because bind calls it only after every
   * lookup has returned non-null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView acc,
      @NonNull RelativeLayout accountLayout, @NonNull ImageView books,
      @NonNull ImageView calculator, @NonNull ImageView doubts, @NonNull ImageView download,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout eligibilityCalculatorLayout,
      @NonNull ImageView help, @NonNull RelativeLayout helpLayout, @NonNull ImageView home,
      @NonNull RelativeLayout homeLayout, @NonNull ImageView image, @NonNull ImageView log,
      @NonNull RelativeLayout logoutLayout, @NonNull LinearLayout mainContent,
      @NonNull MoreListLayoutBinding moreLayout, @NonNull RelativeLayout myBooksLayout,
      @NonNull RelativeLayout myDoubtsLayout, @NonNull RelativeLayout myDownloadsLayout,
      @NonNull RelativeLayout myPurchasesLayout, @NonNull NavigationView navView,
      @NonNull ImageView purchase, @NonNull ImageView rate, @NonNull RelativeLayout rateLayout,
      @NonNull ImageView set, @NonNull RelativeLayout settingsLayout, @NonNull ImageView share,
      @NonNull RelativeLayout shareLayout, @NonNull RelativeLayout timeTableLayout,
      @NonNull ImageView tt, @NonNull TextView useremailtv, @NonNull TextView usernametv) {
    this.rootView = rootView;
    this.acc = acc;
    this.accountLayout = accountLayout;
    this.books = books;
    this.calculator = calculator;
    this.doubts = doubts;
    this.download = download;
    this.drawerLayout = drawerLayout;
    this.eligibilityCalculatorLayout = eligibilityCalculatorLayout;
    this.help = help;
    this.helpLayout = helpLayout;
    this.home = home;
    this.homeLayout = homeLayout;
    this.image = image;
    this.log = log;
    this.logoutLayout = logoutLayout;
    this.mainContent = mainContent;
    this.moreLayout = moreLayout;
    this.myBooksLayout = myBooksLayout;
    this.myDoubtsLayout = myDoubtsLayout;
    this.myDownloadsLayout = myDownloadsLayout;
    this.myPurchasesLayout = myPurchasesLayout;
    this.navView = navView;
    this.purchase = purchase;
    this.rate = rate;
    this.rateLayout = rateLayout;
    this.set = set;
    this.settingsLayout = settingsLayout;
    this.share = share;
    this.shareLayout = shareLayout;
    this.timeTableLayout = timeTableLayout;
    this.tt = tt;
    this.useremailtv = useremailtv;
    this.usernametv = usernametv;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout root of the inflated tree, the top view that holds every other
    // field's view.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the layout unattached, inflated without layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies matching layout params, and the view is added below as a separate step, so root is
    // the inflated layout and not the parent that LayoutInflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only a run in which every lookup succeeds reaches the return inside this block; any break
    // jumps to the error code after it. For example, if acc and account_layout are found but books
    // is absent, the block exits with id equal to R.id.books.
    missingId: {
      id = R.id.acc;
      // A view with this id but a different widget type makes the cast throw ClassCastException
      // instead of the missing-view error.
      ImageView acc = (ImageView) rootView.findViewById(id);
      if (acc == null) {
        break missingId;
      }

      id = R.id.account_layout;
      RelativeLayout accountLayout = (RelativeLayout) rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.books;
      ImageView books = (ImageView) rootView.findViewById(id);
      if (books == null) {
        break missingId;
      }

      id = R.id.calculator;
      ImageView calculator = (ImageView) rootView.findViewById(id);
      if (calculator == null) {
        break missingId;
      }

      id = R.id.doubts;
      ImageView doubts = (ImageView) rootView.findViewById(id);
      if (doubts == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = (ImageView) rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      // Comes after the first six lookups. A root that is not a DrawerLayout is therefore reported
      // as a ClassCastException only once those six views have been found, and an earlier missing
      // view is reported first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.eligibility_calculator_layout;
      RelativeLayout eligibilityCalculatorLayout = (RelativeLayout) rootView.findViewById(id);
      if (eligibilityCalculatorLayout == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = (ImageView) rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.help_layout;
      RelativeLayout helpLayout = (RelativeLayout) rootView.findViewById(id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = (ImageView) rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.home_layout;
      RelativeLayout homeLayout = (RelativeLayout) rootView.findViewById(id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.log;
      ImageView log = (ImageView) rootView.findViewById(id);
      if (log == null) {
        break missingId;
      }

      id = R.id.logout_layout;
      RelativeLayout logoutLayout = (RelativeLayout) rootView.findViewById(id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = (LinearLayout) rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.more_layout;
      // Kept as a plain View because it is handed whole to the nested binding and not cast to a
      // widget type.
      View moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so whatever it does on failure happens
      // before views such as my_books_layout are checked.
      MoreListLayoutBinding binding_moreLayout = MoreListLayoutBinding.bind(moreLayout);

      id = R.id.my_books_layout;
      RelativeLayout myBooksLayout = (RelativeLayout) rootView.findViewById(id);
      if (myBooksLayout == null) {
        break missingId;
      }

      id = R.id.my_doubts_layout;
      RelativeLayout myDoubtsLayout = (RelativeLayout) rootView.findViewById(id);
      if (myDoubtsLayout == null) {
        break missingId;
      }

      id = R.id.my_downloads_layout;
      RelativeLayout myDownloadsLayout = (RelativeLayout) rootView.findViewById(id);
      if (myDownloadsLayout == null) {
        break missingId;
      }

      id = R.id.my_purchases_layout;
      RelativeLayout myPurchasesLayout = (RelativeLayout) rootView.findViewById(id);
      if (myPurchasesLayout == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = (NavigationView) rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.purchase;
      ImageView purchase = (ImageView) rootView.findViewById(id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageView rate = (ImageView) rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      RelativeLayout rateLayout = (RelativeLayout) rootView.findViewById(id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.set;
      ImageView set = (ImageView) rootView.findViewById(id);
      if (set == null) {
        break missingId;
      }

      id = R.id.settings_layout;
      RelativeLayout settingsLayout = (RelativeLayout) rootView.findViewById(id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      RelativeLayout shareLayout = (RelativeLayout) rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.time_table_layout;
      RelativeLayout timeTableLayout = (RelativeLayout) rootView.findViewById(id);
      if (timeTableLayout == null) {
        break missingId;
      }

      id = R.id.tt;
      ImageView tt = (ImageView) rootView.findViewById(id);
      if (tt == null) {
        break missingId;
      }

      id = R.id.useremailtv;
      TextView useremailtv = (TextView) rootView.findViewById(id);
      if (useremailtv == null) {
        break missingId;
      }

      id = R.id.usernametv;
      TextView usernametv = (TextView) rootView.findViewById(id);
      if (usernametv == null) {
        break missingId;
      }

      // The root is passed both as rootView and as drawerLayout. The arguments must follow the
      // constructor's parameter order exactly, because many share a type and a swap would still
      // compile.
      return new ActivityMainBinding((DrawerLayout) rootView, acc, accountLayout, books, calculator,
          doubts, download, drawerLayout, eligibilityCalculatorLayout, help, helpLayout, home,
          homeLayout, image, log, logoutLayout, mainContent, binding_moreLayout, myBooksLayout,
          myDoubtsLayout, myDownloadsLayout, myPurchasesLayout, navView, purchase, rate, rateLayout,
          set, settingsLayout, share, shareLayout, timeTableLayout, tt, useremailtv, usernametv);
    }
    // Turns the numeric id into its full resource name for the message. getResourceName itself
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, not later when the field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
