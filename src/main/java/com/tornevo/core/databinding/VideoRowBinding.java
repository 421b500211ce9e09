/*
 * Exposes the views of a video row, a LinearLayout root with an icon, two Buttons, two TextViews
 * and a nested LinearLayout, as typed final fields. inflate builds the layout and then calls bind,
 * which also accepts a view inflated elsewhere. bind resolves five children by id, takes the root
 * itself as studyItemLayout, and throws NullPointerException naming the first id it could not
 * find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class VideoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * The root view under a second name; it is never looked up by id.
   */
  @NonNull
  public final LinearLayout studyItemLayout;

  @NonNull
  public final Button viewpdfbutton;

  @NonNull
  public final TextView youtubeliveExamName;

  @NonNull
  public final TextView youtubeliveTitle;

  @NonNull
  public final LinearLayout youtubeliveWatchLayout;

  @NonNull
  public final Button youtubevideobutton;

  private VideoRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout studyItemLayout, @NonNull Button viewpdfbutton,
      @NonNull TextView youtubeliveExamName, @NonNull TextView youtubeliveTitle,
      @NonNull LinearLayout youtubeliveWatchLayout, @NonNull Button youtubevideobutton) {
    this.rootView = rootView;
    this.icon = icon;
    this.studyItemLayout = studyItemLayout;
    this.viewpdfbutton = viewpdfbutton;
    this.youtubeliveExamName = youtubeliveExamName;
    this.youtubeliveTitle = youtubeliveTitle;
    this.youtubeliveWatchLayout = youtubeliveWatchLayout;
    this.youtubevideobutton = youtubevideobutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller gets a free-standing row to
    // place later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never left to the inflater, which would then return the parent instead of the
    // row root passed on to bind.
    View root = inflater.inflate(R.layout.video_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Placed between the icon and button lookups, this cast throws ClassCastException before the
      // later ids are checked if the root is not a LinearLayout.
      LinearLayout studyItemLayout = (LinearLayout) rootView;

      id = R.id.viewpdfbutton;
      Button viewpdfbutton = rootView.findViewById(id);
      if (viewpdfbutton == null) {
        break missingId;
      }

      id = R.id.youtubelive_examName;
      TextView youtubeliveExamName = rootView.findViewById(id);
      if (youtubeliveExamName == null) {
        break missingId;
      }

      id = R.id.youtubelive_title;
      TextView youtubeliveTitle = rootView.findViewById(id);
      if (youtubeliveTitle == null) {
        break missingId;
      }

      id = R.id.youtubelive_watch_layout;
      LinearLayout youtubeliveWatchLayout = rootView.findViewById(id);
      if (youtubeliveWatchLayout == null) {
        break missingId;
      }

      id = R.id.youtubevideobutton;
      Button youtubevideobutton = rootView.findViewById(id);
      if (youtubevideobutton == null) {
        break missingId;
      }

      // All five looked-up views are non-null here, matching the @NonNull contract on every field.
      return new VideoRowBinding((LinearLayout) rootView, icon, studyItemLayout, viewpdfbutton,
          youtubeliveExamName, youtubeliveTitle, youtubeliveWatchLayout, youtubevideobutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
