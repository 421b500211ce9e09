/*
 * Gives typed access to the quiz question screen: title, question number and total, question text
 * and image, five answer options each made of a LinearLayout, a TextView and an ImageView, an
 * options container, a skip button and two progress bars. inflate creates the view tree and passes
 * its root to bind, which resolves all twenty-five views by id in a fixed order. bind returns an
 * instance only when every lookup succeeds. Otherwise it throws at the first absent id, so a
 * caller never sees a partly filled holder.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * For each option index N from 1 to 5, optionN, optionNButton and optionImageN come from separate
 * ids, so the layout must define all fifteen; bind fails on any one of them being absent.
 */
public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * loadingBar and quizProgress are both ProgressBar but come from different ids, loading_bar and
   * quiz_progress, so each is its own view in the layout.
   */
  @NonNull
  public final ProgressBar loadingBar;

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
  public final TextView questionNumber;

  @NonNull
  public final LinearLayout questionNumberHolder;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final ProgressBar quizProgress;

  @NonNull
  public final TextView quizTitle;

  @NonNull
  public final Button skip;

  @NonNull
  public final TextView totalQuestion;

  /**
   * Parameter order must match the argument order at the return in bind; many neighbours share a
   * type, such as option1 and option2 (both TextView), so a swap would still compile yet wire the
   * wrong view to a field.
   */
  private FragmentQuizBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loadingBar,
      @NonNull TextView option1, @NonNull LinearLayout option1Button, @NonNull TextView option2,
      @NonNull LinearLayout option2Button, @NonNull TextView option3,
      @NonNull LinearLayout option3Button, @NonNull TextView option4,
      @NonNull LinearLayout option4Button, @NonNull TextView option5,
      @NonNull LinearLayout option5Button, @NonNull ImageView optionImage1,
      @NonNull ImageView optionImage2, @NonNull ImageView optionImage3,
      @NonNull ImageView optionImage4, @NonNull ImageView optionImage5,
      @NonNull LinearLayout optionsHolder, @NonNull ImageView questionImage,
      @NonNull TextView questionNumber, @NonNull LinearLayout questionNumberHolder,
      @NonNull TextView questionText, @NonNull ProgressBar quizProgress,
      @NonNull TextView quizTitle, @NonNull Button skip, @NonNull TextView totalQuestion) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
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
    this.questionNumber = questionNumber;
    this.questionNumberHolder = questionNumberHolder;
    this.questionText = questionText;
    this.quizProgress = quizProgress;
    this.quizTitle = quizTitle;
    this.skip = skip;
    this.totalQuestion = totalQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; a non-null parent is used only for the root's layout
   * params, and addView does the attaching.
   */
  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all twenty-five ids below; the cast to
   * ConstraintLayout is reached only after every lookup succeeds.
   */
  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom, so a layout missing both option3 and skip reports option3, the
      // earlier of the two.
      id = R.id.loading_bar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.option1;
      TextView option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      // Each option is checked text first and container second, so when option2 and option2Button
      // are both absent the reported id is option2.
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

      // Image ids use underscores and a separate digit, so option_image_1 is read into
      // optionImage1, unlike option1 and option1Button, which keep the field's spelling.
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

      // options_holder is looked up by its own id like the option views, so each option view
      // resolves whether or not it sits inside this container.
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

      id = R.id.question_number;
      TextView questionNumber = rootView.findViewById(id);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.question_number_holder;
      LinearLayout questionNumberHolder = rootView.findViewById(id);
      if (questionNumberHolder == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.quiz_progress;
      ProgressBar quizProgress = rootView.findViewById(id);
      if (quizProgress == null) {
        break missingId;
      }

      id = R.id.quiz_title;
      TextView quizTitle = rootView.findViewById(id);
      if (quizTitle == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.total_question;
      TextView totalQuestion = rootView.findViewById(id);
      if (totalQuestion == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; adding a view means changing
      // the field, the constructor and this call together.
      return new FragmentQuizBinding((ConstraintLayout) rootView, loadingBar, option1, option1Button,
          option2, option2Button, option3, option3Button, option4, option4Button, option5,
          option5Button, optionImage1, optionImage2, optionImage3, optionImage4, optionImage5,
          optionsHolder, questionImage, questionNumber, questionNumberHolder, questionText,
          quizProgress, quizTitle, skip, totalQuestion);
    }
    // The id held at the break becomes its resource name, and the exception carries that name so
    // the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
