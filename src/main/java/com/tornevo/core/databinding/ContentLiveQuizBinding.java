/*
 * Binds the content_live_quiz layout, whose root is a ScrollView, to twenty-one public final
 * references plus the root. These cover question text and image, a message and a choose-option
 * TextView, an options container, and five option slots. Each slot is made of a TextView, a
 * LinearLayout and an ImageView. bind resolves twenty IDs beneath the root, while
 * liveQuizScrollView is not looked up but is the root itself. The binding is constructed only
 * after every lookup succeeds, so no field is ever null, and the references are never reassigned.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ContentLiveQuizBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView chooseOption;

  /**
   * Same object as rootView, taken from the cast root rather than found by ID.
   */
  @NonNull
  public final ScrollView liveQuizScrollView;

  @NonNull
  public final TextView message;

  /**
   * Option slot n is spread over three fields: optionN text, optionNButton layout and optionImageN
   * image. Only the shared number links them; nothing else in this class does.
   */
  @NonNull
  public final TextView option1;

  @NonNull
  public final LinearLayout option1Button;

  @NonNull
  public final TextView option2;

  @NonNull
  public final LinearLayout option2Button;

  @NonNull
  public final TextView option3;

  @NonNull
  public final LinearLayout option3Button;

  @NonNull
  public final TextView option4;

  @NonNull
  public final LinearLayout option4Button;

  @NonNull
  public final TextView option5;

  @NonNull
  public final LinearLayout option5Button;

  @NonNull
  public final ImageView optionImage1;

  @NonNull
  public final ImageView optionImage2;

  @NonNull
  public final ImageView optionImage3;

  @NonNull
  public final ImageView optionImage4;

  @NonNull
  public final ImageView optionImage5;

  @NonNull
  public final LinearLayout optionsHolder;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final TextView questionText;

  /**
   * All arguments are positional and many share a type. Swapping two TextViews or two ImageViews,
   * here or in bind's call, still compiles but binds the wrong views, so the order must match the
   * call at the end of bind.
   */
  private ContentLiveQuizBinding(@NonNull ScrollView rootView, @NonNull TextView chooseOption,
      @NonNull ScrollView liveQuizScrollView, @NonNull TextView message, @NonNull TextView option1,
      @NonNull LinearLayout option1Button, @NonNull TextView option2,
      @NonNull LinearLayout option2Button, @NonNull TextView option3,
      @NonNull LinearLayout option3Button, @NonNull TextView option4,
      @NonNull LinearLayout option4Button, @NonNull TextView option5,
      @NonNull LinearLayout option5Button, @NonNull ImageView optionImage1,
      @NonNull ImageView optionImage2, @NonNull ImageView optionImage3,
      @NonNull ImageView optionImage4, @NonNull ImageView optionImage5,
      @NonNull LinearLayout optionsHolder, @NonNull ImageView questionImage,
      @NonNull TextView questionText) {
    this.rootView = rootView;
    this.chooseOption = chooseOption;
    this.liveQuizScrollView = liveQuizScrollView;
    this.message = message;
    this.option1 = option1;
    this.option1Button = option1Button;
    this.option2 = option2;
    this.option2Button = option2Button;
    this.option3 = option3;
    this.option3Button = option3Button;
    this.option4 = option4;
    this.option4Button = option4Button;
    this.option5 = option5;
    this.option5Button = option5Button;
    this.optionImage1 = optionImage1;
    this.optionImage2 = optionImage2;
    this.optionImage3 = optionImage3;
    this.optionImage4 = optionImage4;
    this.optionImage5 = optionImage5;
    this.optionsHolder = optionsHolder;
    this.questionImage = questionImage;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLiveQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLiveQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, never by the inflater. A true value with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.content_live_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLiveQuizBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and each first stores its ID in id so the failing one is
    // known after the break. For example, if option3Button and question_text are both missing, the
    // search stops at R.id.option3Button and question_text is never checked.
    missingId: {
      id = R.id.choose_option;
      TextView chooseOption = rootView.findViewById(id);
      if (chooseOption == null) {
        break missingId;
      }

      // This step has no lookup and cannot break. If the root is not a ScrollView, the cast throws
      // ClassCastException here, after choose_option was already found.
      ScrollView liveQuizScrollView = (ScrollView) rootView;

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // findViewById searches the whole tree, so these views may sit at any depth under the
      // ScrollView's single child. A view with the right ID but another class throws
      // ClassCastException on assignment.
      id = R.id.option1;
      TextView option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option1Button;
      LinearLayout option1Button = rootView.findViewById(id);
      if (option1Button == null) {
        break missingId;
      }

      id = R.id.option2;
      TextView option2 = rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option2Button;
      LinearLayout option2Button = rootView.findViewById(id);
      if (option2Button == null) {
        break missingId;
      }

      id = R.id.option3;
      TextView option3 = rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option3Button;
      LinearLayout option3Button = rootView.findViewById(id);
      if (option3Button == null) {
        break missingId;
      }

      id = R.id.option4;
      TextView option4 = rootView.findViewById(id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option4Button;
      LinearLayout option4Button = rootView.findViewById(id);
      if (option4Button == null) {
        break missingId;
      }

      id = R.id.option5;
      TextView option5 = rootView.findViewById(id);
      if (option5 == null) {
        break missingId;
      }

      id = R.id.option5Button;
      LinearLayout option5Button = rootView.findViewById(id);
      if (option5Button == null) {
        break missingId;
      }

      id = R.id.option_image_1;
      ImageView optionImage1 = rootView.findViewById(id);
      if (optionImage1 == null) {
        break missingId;
      }

      id = R.id.option_image_2;
      ImageView optionImage2 = rootView.findViewById(id);
      if (optionImage2 == null) {
        break missingId;
      }

      id = R.id.option_image_3;
      ImageView optionImage3 = rootView.findViewById(id);
      if (optionImage3 == null) {
        break missingId;
      }

      id = R.id.option_image_4;
      ImageView optionImage4 = rootView.findViewById(id);
      if (optionImage4 == null) {
        break missingId;
      }

      id = R.id.option_image_5;
      ImageView optionImage5 = rootView.findViewById(id);
      if (optionImage5 == null) {
        break missingId;
      }

      id = R.id.options_holder;
      LinearLayout optionsHolder = rootView.findViewById(id);
      if (optionsHolder == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = rootView.findViewById(id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      // Both the first argument and liveQuizScrollView come from the same rootView, so the binding
      // holds the root twice under two names.
      return new ContentLiveQuizBinding((ScrollView) rootView, chooseOption, liveQuizScrollView,
          message, option1, option1Button, option2, option2Button, option3, option3Button, option4,
          option4Button, option5, option5Button, optionImage1, optionImage2, optionImage3,
          optionImage4, optionImage5, optionsHolder, questionImage, questionText);
    }
    // getResourceName gives the package:type/entry form of the failing ID. If option5 is the first
    // missing view, the name ends in id/option5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
