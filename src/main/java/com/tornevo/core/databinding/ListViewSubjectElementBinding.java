/*
 * Wraps the list_view_subject_element layout: a LinearLayout root, a CircleImageView, a TextView
 * and a CardView, the last three found by id. mainlayout is the root itself, so it shares the
 * object returned by getRoot(). bind reports the first missing child through a
 * NullPointerException naming its id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListViewSubjectElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageView3;

  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CardView topicrowcard;

  private ListViewSubjectElementBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageView3, @NonNull LinearLayout mainlayout,
      @NonNull TextView textView2, @NonNull CardView topicrowcard) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.mainlayout = mainlayout;
    this.textView2 = textView2;
    this.topicrowcard = topicrowcard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewSubjectElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewSubjectElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The root is attached below only when asked,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_view_subject_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewSubjectElementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.imageView3;
      CircleImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      // No lookup: the root is cast and reused as mainlayout. id keeps R.id.imageView3 here, but
      // this line can only fail with ClassCastException.
      LinearLayout mainlayout = (LinearLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Looked up last. If it is the only missing view, id was just set to R.id.topicrowcard and
      // the message names it.
      id = R.id.topicrowcard;
      CardView topicrowcard = rootView.findViewById(id);
      if (topicrowcard == null) {
        break missingId;
      }

      return new ListViewSubjectElementBinding((LinearLayout) rootView, imageView3, mainlayout,
          textView2, topicrowcard);
    }
    // Turns the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
