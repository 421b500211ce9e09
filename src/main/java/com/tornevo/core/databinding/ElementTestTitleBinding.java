/*
 * Gives typed, final references to the eighteen child views of the element_test_title layout under
 * a RelativeLayout root. The inflate overloads build the tree and pass it to bind. bind looks up
 * each child by id in the same order as the fields and constructs the instance only after all
 * eighteen are found. The first missing id stops binding with a NullPointerException naming it, so
 * no field of a returned instance is null. Callers read the public fields directly; the binding
 * keeps no other state.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ElementTestTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout attempt;

  @NonNull
  public final TextView attemptText;

  /**
   * Matches the layout id R.id.attmepts as spelled; bind looks it up under exactly that id.
   */
  @NonNull
  public final TextView attmepts;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TextView marks;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView questions;

  @NonNull
  public final LinearLayout reattempt;

  @NonNull
  public final LinearLayout report;

  @NonNull
  public final LinearLayout solution;

  /**
   * Typed as plain View, so any view class under the space id binds here without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout upcomingLayout;

  @NonNull
  public final TextView upcomingText;

  @NonNull
  public final LinearLayout viewPdf;

  /**
   * Private; bind is the only caller, and it passes the root plus the eighteen found children in
   * field order.
   */
  private ElementTestTitleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout attempt,
      @NonNull TextView attemptText, @NonNull TextView attmepts, @NonNull ImageView image,
      @NonNull ImageView lock, @NonNull CardView mainCard, @NonNull TextView marks,
      @NonNull TextView minutes, @NonNull TextView name, @NonNull TextView questions,
      @NonNull LinearLayout reattempt, @NonNull LinearLayout report, @NonNull LinearLayout solution,
      @NonNull View space, @NonNull TextView subtitle, @NonNull LinearLayout upcomingLayout,
      @NonNull TextView upcomingText, @NonNull LinearLayout viewPdf) {
    this.rootView = rootView;
    this.attempt = attempt;
    this.attemptText = attemptText;
    this.attmepts = attmepts;
    this.image = image;
    this.lock = lock;
    this.mainCard = mainCard;
    this.marks = marks;
    this.minutes = minutes;
    this.name = name;
    this.questions = questions;
    this.reattempt = reattempt;
    this.report = report;
    this.solution = solution;
    this.space = space;
    this.subtitle = subtitle;
    this.upcomingLayout = upcomingLayout;
    this.upcomingText = upcomingText;
    this.viewPdf = viewPdf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementTestTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementTestTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. attachToRoot is false, so the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.element_test_title, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root as the layout's own root. With attachToParent true, the
      // parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementTestTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of steps decides which id is reported when several views are missing. If report
    // and upcoming_text are both absent, the break at report happens first and id is R.id.report.
    missingId: {
      id = R.id.attempt;
      LinearLayout attempt = (LinearLayout) rootView.findViewById(id);
      if (attempt == null) {
        break missingId;
      }

      id = R.id.attempt_text;
      TextView attemptText = (TextView) rootView.findViewById(id);
      if (attemptText == null) {
        break missingId;
      }

      id = R.id.attmepts;
      TextView attmepts = (TextView) rootView.findViewById(id);
      if (attmepts == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = (ImageView) rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.main_card;
      CardView mainCard = (CardView) rootView.findViewById(id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.marks;
      TextView marks = (TextView) rootView.findViewById(id);
      if (marks == null) {
        break missingId;
      }

      id = R.id.minutes;
      TextView minutes = (TextView) rootView.findViewById(id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.questions;
      TextView questions = (TextView) rootView.findViewById(id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.reattempt;
      LinearLayout reattempt = (LinearLayout) rootView.findViewById(id);
      if (reattempt == null) {
        break missingId;
      }

      id = R.id.report;
      LinearLayout report = (LinearLayout) rootView.findViewById(id);
      if (report == null) {
        break missingId;
      }

      id = R.id.solution;
      LinearLayout solution = (LinearLayout) rootView.findViewById(id);
      if (solution == null) {
        break missingId;
      }

      id = R.id.space;
      // No cast here, matching the View field type, so this step only checks that some view
      // carries the id.
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.upcoming_layout;
      LinearLayout upcomingLayout = (LinearLayout) rootView.findViewById(id);
      if (upcomingLayout == null) {
        break missingId;
      }

      id = R.id.upcoming_text;
      TextView upcomingText = (TextView) rootView.findViewById(id);
      if (upcomingText == null) {
        break missingId;
      }

      // The last check; reaching the return below means all eighteen lookups were non-null.
      id = R.id.view_pdf;
      LinearLayout viewPdf = (LinearLayout) rootView.findViewById(id);
      if (viewPdf == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a RelativeLayout throws ClassCastException
      // even when every child was found.
      return new ElementTestTitleBinding((RelativeLayout) rootView, attempt, attemptText, attmepts,
          image, lock, mainCard, marks, minutes, name, questions, reattempt, report, solution,
          space, subtitle, upcomingLayout, upcomingText, viewPdf);
    }
    // getResourceName resolves the failing id to its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
