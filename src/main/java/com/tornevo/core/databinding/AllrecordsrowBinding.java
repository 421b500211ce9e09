/*
 * Binds the allrecordsrow layout, which has eleven child views: text labels, image views and
 * nested LinearLayouts. Callers either inflate a new row or bind an existing row view. bind looks
 * up each id in declaration order, stops at the first one that is missing, and throws with that
 * id's resource name; otherwise it returns an immutable binding rooted at a LinearLayout.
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

public final class AllrecordsrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attemptQuiz;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView viewpdfbutton;

  @NonNull
  public final TextView viewpdfbutton2;

  @NonNull
  public final TextView youtubeliveTime;

  @NonNull
  public final TextView youtubeliveTitle;

  @NonNull
  public final LinearLayout youtubevideobutton;

  /**
   * Private and only reached from bind after all eleven lookups have returned non-null views.
   */
  private AllrecordsrowBinding(@NonNull LinearLayout rootView, @NonNull TextView attemptQuiz,
      @NonNull LinearLayout dataLayout, @NonNull ImageView icon, @NonNull LinearLayout layout,
      @NonNull ImageView lock, @NonNull ImageView play, @NonNull TextView viewpdfbutton,
      @NonNull TextView viewpdfbutton2, @NonNull TextView youtubeliveTime,
      @NonNull TextView youtubeliveTitle, @NonNull LinearLayout youtubevideobutton) {
    this.rootView = rootView;
    this.attemptQuiz = attemptQuiz;
    this.dataLayout = dataLayout;
    this.icon = icon;
    this.layout = layout;
    this.lock = lock;
    this.play = play;
    this.viewpdfbutton = viewpdfbutton;
    this.viewpdfbutton2 = viewpdfbutton2;
    this.youtubeliveTime = youtubeliveTime;
    this.youtubeliveTitle = youtubeliveTitle;
    this.youtubevideobutton = youtubevideobutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllrecordsrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllrecordsrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, a non-null parent is still useful: the inflater uses it to
    // build layout params that fit that parent, while the view is left detached.
    View root = inflater.inflate(R.layout.allrecordsrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllrecordsrowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared. Each failed check breaks to the throw with
    // id set to that lookup, so a row missing both lock and play reports lock, because lock is
    // checked first.
    missingId: {
      id = R.id.attemptQuiz;
      TextView attemptQuiz = rootView.findViewById(id);
      if (attemptQuiz == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = rootView.findViewById(id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The child id is literally layout, which is separate from the root view; rootView and this
      // field are different objects unless the layout gives the root that id.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.viewpdfbutton;
      TextView viewpdfbutton = rootView.findViewById(id);
      if (viewpdfbutton == null) {
        break missingId;
      }

      id = R.id.viewpdfbutton2;
      TextView viewpdfbutton2 = rootView.findViewById(id);
      if (viewpdfbutton2 == null) {
        break missingId;
      }

      id = R.id.youtubelive_time;
      TextView youtubeliveTime = rootView.findViewById(id);
      if (youtubeliveTime == null) {
        break missingId;
      }

      id = R.id.youtubelive_title;
      TextView youtubeliveTitle = rootView.findViewById(id);
      if (youtubeliveTitle == null) {
        break missingId;
      }

      id = R.id.youtubevideobutton;
      LinearLayout youtubevideobutton = rootView.findViewById(id);
      if (youtubevideobutton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a row whose root is any other ViewGroup
      // fails with ClassCastException.
      return new AllrecordsrowBinding((LinearLayout) rootView, attemptQuiz, dataLayout, icon,
          layout, lock, play, viewpdfbutton, viewpdfbutton2, youtubeliveTime, youtubeliveTitle,
          youtubevideobutton);
    }
    // getResourceName expands the failing id into a readable package:id/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
