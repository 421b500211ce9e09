/*
 * Binds the timetableliverow layout, exposing its data and image rows, icon and play images, two
 * pdf buttons, a title and a video button. inflate creates the tree and passes it to bind. bind
 * resolves eight children by id and takes mainlayout from the root itself, so mainlayout and
 * getRoot refer to the same LinearLayout.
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

public final class TimetableliverowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout imageLayout;

  /**
   * The same object as rootView, not a separate child; changes made through either field affect
   * one view.
   */
  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView viewpdfbutton;

  @NonNull
  public final TextView viewpdfbutton2;

  @NonNull
  public final TextView youtubeliveTitle;

  @NonNull
  public final LinearLayout youtubevideobutton;

  /**
   * Called only from bind, with mainlayout and rootView both set to the root.
   */
  private TimetableliverowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull ImageView icon,
      @NonNull LinearLayout imageLayout, @NonNull LinearLayout mainlayout,
      @NonNull ImageView play, @NonNull TextView viewpdfbutton, @NonNull TextView viewpdfbutton2,
      @NonNull TextView youtubeliveTitle, @NonNull LinearLayout youtubevideobutton) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.icon = icon;
    this.imageLayout = imageLayout;
    this.mainlayout = mainlayout;
    this.play = play;
    this.viewpdfbutton = viewpdfbutton;
    this.viewpdfbutton2 = viewpdfbutton2;
    this.youtubeliveTitle = youtubeliveTitle;
    this.youtubevideobutton = youtubevideobutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableliverowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableliverowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout parameters for the root, while attaching is left
    // to the next step.
    View root = inflater.inflate(R.layout.timetableliverow, parent, false);
    // Needs a non-null parent when true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableliverowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eight children are checked in order and the first absent one is reported; for example, with
    // play missing, id holds R.id.play when the block exits.
    missingId: {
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

      id = R.id.image_layout;
      LinearLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      // Taken by casting the root, with no lookup and so no null check. A root that is not a
      // LinearLayout throws ClassCastException here, before play and the later views are checked.
      LinearLayout mainlayout = (LinearLayout) rootView;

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

      return new TimetableliverowBinding((LinearLayout) rootView, dataLayout, icon, imageLayout,
          mainlayout, play, viewpdfbutton, viewpdfbutton2, youtubeliveTitle, youtubevideobutton);
    }
    // Only null lookups reach this point, so id names one of the eight checked children and never
    // mainlayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
