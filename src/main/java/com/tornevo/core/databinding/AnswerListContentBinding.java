/*
 * Binds the answer_list_content layout: a LinearLayout root with one ImageView and three
 * TextViews. bind checks each id in order and stops at the first missing view, throwing with its
 * resource name. Otherwise it returns an immutable binding whose fields are all non-null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class AnswerListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerImage;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView topAnswer;

  @NonNull
  public final TextView username;

  private AnswerListContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView answerImage,
      @NonNull TextView reply, @NonNull TextView topAnswer, @NonNull TextView username) {
    this.rootView = rootView;
    this.answerImage = answerImage;
    this.reply = reply;
    this.topAnswer = topAnswer;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true this method adds
    // the root to the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.answer_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerListContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order answerImage, reply, top_answer, username decides which id is reported when several
    // are absent, because the first failed check breaks out.
    missingId: {
      id = R.id.answerImage;
      ImageView answerImage = rootView.findViewById(id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = rootView.findViewById(id);
      if (reply == null) {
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

      // The cast requires the layout's root to be a LinearLayout.
      return new AnswerListContentBinding((LinearLayout) rootView, answerImage, reply, topAnswer,
          username);
    }
    // Only reached by a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
