/*
 * Wraps the doubt_list_content view tree: a LinearLayout root holding sixteen typed children,
 * among them a CardView, four ImageViews, two Buttons, an EditText, five TextViews and three
 * LinearLayouts. Both inflate overloads hand the new root to bind, which finds all sixteen by id
 * in one pass. It builds the instance only when none is missing; otherwise it throws a
 * NullPointerException naming the first absent id. Each field is final, so the binding keeps
 * pointing at the same views for its whole life.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class DoubtListContentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast; bind enforces this with its own
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerContentHolder;

  @NonNull
  public final ImageView answerImage;

  @NonNull
  public final Button attachImageButton;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final CardView doubtCard;

  @NonNull
  public final ImageView doubtImage;

  @NonNull
  public final TextView doubtText;

  @NonNull
  public final LinearLayout doubtTile;

  @NonNull
  public final ImageView imageToUpload;

  @NonNull
  public final LinearLayout optionalView;

  @NonNull
  public final TextView seeAllAnswer;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView topAnswer;

  @NonNull
  public final TextView username;

  @NonNull
  public final EditText yourAnswer;

  /**
   * Private: the only way to get an instance is through bind, after all sixteen lookups have
   * passed.
   */
  private DoubtListContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerContentHolder, @NonNull ImageView answerImage,
      @NonNull Button attachImageButton, @NonNull ImageView delete, @NonNull CardView doubtCard,
      @NonNull ImageView doubtImage, @NonNull TextView doubtText, @NonNull LinearLayout doubtTile,
      @NonNull ImageView imageToUpload, @NonNull LinearLayout optionalView,
      @NonNull TextView seeAllAnswer, @NonNull Button submit, @NonNull TextView time,
      @NonNull TextView topAnswer, @NonNull TextView username, @NonNull EditText yourAnswer) {
    this.rootView = rootView;
    this.answerContentHolder = answerContentHolder;
    this.answerImage = answerImage;
    this.attachImageButton = attachImageButton;
    this.delete = delete;
    this.doubtCard = doubtCard;
    this.doubtImage = doubtImage;
    this.doubtText = doubtText;
    this.doubtTile = doubtTile;
    this.imageToUpload = imageToUpload;
    this.optionalView = optionalView;
    this.seeAllAnswer = seeAllAnswer;
    this.submit = submit;
    this.time = time;
    this.topAnswer = topAnswer;
    this.username = username;
    this.yourAnswer = yourAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubtListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubtListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so inflate returns this layout's own root,
    // which bind needs; a given parent still lets the inflater build fitting layout params.
    View root = inflater.inflate(R.layout.doubt_list_content, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since this branch calls addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubtListContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // The R.id field name follows the id as written in the layout, so renaming that id means
      // changing this lookup too.
      id = R.id.answerContentHolder;
      LinearLayout answerContentHolder = rootView.findViewById(id);
      if (answerContentHolder == null) {
        break missingId;
      }

      id = R.id.answer_image;
      ImageView answerImage = rootView.findViewById(id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.attach_image_button;
      Button attachImageButton = rootView.findViewById(id);
      if (attachImageButton == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.doubt_card;
      // doubt_card is a CardView inside the root, not the root itself.
      CardView doubtCard = rootView.findViewById(id);
      if (doubtCard == null) {
        break missingId;
      }

      id = R.id.doubt_image;
      ImageView doubtImage = rootView.findViewById(id);
      if (doubtImage == null) {
        break missingId;
      }

      id = R.id.doubt_text;
      TextView doubtText = rootView.findViewById(id);
      if (doubtText == null) {
        break missingId;
      }

      id = R.id.doubt_tile;
      LinearLayout doubtTile = rootView.findViewById(id);
      if (doubtTile == null) {
        break missingId;
      }

      id = R.id.image_to_upload;
      ImageView imageToUpload = rootView.findViewById(id);
      if (imageToUpload == null) {
        break missingId;
      }

      id = R.id.optional_view;
      LinearLayout optionalView = rootView.findViewById(id);
      if (optionalView == null) {
        break missingId;
      }

      id = R.id.seeAllAnswer;
      TextView seeAllAnswer = rootView.findViewById(id);
      if (seeAllAnswer == null) {
        break missingId;
      }

      // submit is looked up as a Button; the view carrying this id must be a Button or a subclass,
      // or the assignment throws ClassCastException instead of the missing-view error.
      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top_answer;
      TextView topAnswer = rootView.findViewById(id);
      if (topAnswer == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.your_answer;
      EditText yourAnswer = rootView.findViewById(id);
      if (yourAnswer == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups have succeeded; the root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new DoubtListContentBinding((LinearLayout) rootView, answerContentHolder, answerImage,
          attachImageButton, delete, doubtCard, doubtImage, doubtText, doubtTile, imageToUpload,
          optionalView, seeAllAnswer, submit, time, topAnswer, username, yourAnswer);
    }
    // For example, with every view present except time, id is R.id.time here, and top_answer,
    // username and your_answer were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
