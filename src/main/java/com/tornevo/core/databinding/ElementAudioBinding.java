/*
 * Binds the element_audio layout: a LinearLayout root, the date and title TextViews and the play
 * LinearLayout, with the root also exposed as layout. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds each child by id, throws a NullPointerException naming the
 * first absent one, and otherwise constructs the binding.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ElementAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * This is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout play;

  @NonNull
  public final TextView title;

  private ElementAudioBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout layout, @NonNull LinearLayout play, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.layout = layout;
    this.play = play;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.element_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // This view comes from the root by a cast, not a lookup, so it cannot lead to the
      // missing-view path. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.play;
      LinearLayout play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ElementAudioBinding((LinearLayout) rootView, date, layout, play, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
