/*
 * Binds the alltopicrow layout: a LinearLayout root holding an ImageView, a TextView and a
 * CardView. The flow is inflate building the view tree, then bind resolving the three ids in
 * order. The result is either a complete immutable binding or a NullPointerException naming the
 * first missing view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class AlltopicrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView textviewtopic;

  @NonNull
  public final CardView topicrowcard;

  private AlltopicrowBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull TextView textviewtopic, @NonNull CardView topicrowcard) {
    this.rootView = rootView;
    this.logo = logo;
    this.textviewtopic = textviewtopic;
    this.topicrowcard = topicrowcard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlltopicrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlltopicrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done
    // separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.alltopicrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlltopicrowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Because the order is logo, textviewtopic, topicrowcard, a layout missing both logo and
    // topicrowcard reports logo.
    missingId: {
      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.textviewtopic;
      TextView textviewtopic = rootView.findViewById(id);
      if (textviewtopic == null) {
        break missingId;
      }

      id = R.id.topicrowcard;
      CardView topicrowcard = rootView.findViewById(id);
      if (topicrowcard == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new AlltopicrowBinding((LinearLayout) rootView, logo, textviewtopic, topicrowcard);
    }
    // id holds the lookup that caused the break, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
