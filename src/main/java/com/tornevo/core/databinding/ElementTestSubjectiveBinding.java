/*
 * Gives typed, final references to the nine child views of the element_test_subjective layout
 * under a RelativeLayout root. Both inflate overloads build the tree from that layout and delegate
 * to bind. bind checks the children by id in a fixed order, attempt first, and builds the instance
 * only when all are found. The first missing id ends binding with a NullPointerException naming
 * it, so a returned instance never has a null field.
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

public final class ElementTestSubjectiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a LinearLayout; a different view class under this id in the layout makes the cast in
   * bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout attempt;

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
  public final TextView subtitle;

  private ElementTestSubjectiveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout attempt, @NonNull ImageView image, @NonNull ImageView lock,
      @NonNull CardView mainCard, @NonNull TextView marks, @NonNull TextView minutes,
      @NonNull TextView name, @NonNull TextView questions, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.attempt = attempt;
    this.image = image;
    this.lock = lock;
    this.mainCard = mainCard;
    this.marks = marks;
    this.minutes = minutes;
    this.name = name;
    this.questions = questions;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementTestSubjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it detached, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementTestSubjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params
    // from the parent, while inflate still returns the layout root.
    View root = inflater.inflate(R.layout.element_test_subjective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementTestSubjectiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If attempt alone is missing, id is still R.id.attempt from the first step, and binding stops
    // before any other lookup.
    missingId: {
      id = R.id.attempt;
      LinearLayout attempt = (LinearLayout) rootView.findViewById(id);
      if (attempt == null) {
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

      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // Constructed only after all nine checks pass. The root is cast here, so a root that is not
      // a RelativeLayout throws ClassCastException.
      return new ElementTestSubjectiveBinding((RelativeLayout) rootView, attempt, image, lock,
          mainCard, marks, minutes, name, questions, subtitle);
    }
    // The id left by the break is mapped to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
