/*
 * Gives typed access to the views of an upcoming course row whose root is a LinearLayout. inflate
 * builds the row and delegates to bind, which resolves five children by id and reuses the root
 * itself as the layout field. A missing child stops binding with a NullPointerException naming its
 * resource.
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

public final class UpcomingmycourserowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * The same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView upcomingtext;

  @NonNull
  public final TextView viewpdfbutton;

  @NonNull
  public final TextView youtubeliveTitle;

  @NonNull
  public final LinearLayout youtubevideobutton;

  private UpcomingmycourserowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout layout, @NonNull TextView upcomingtext, @NonNull TextView viewpdfbutton,
      @NonNull TextView youtubeliveTitle, @NonNull LinearLayout youtubevideobutton) {
    this.rootView = rootView;
    this.icon = icon;
    this.layout = layout;
    this.upcomingtext = upcomingtext;
    this.viewpdfbutton = viewpdfbutton;
    this.youtubeliveTitle = youtubeliveTitle;
    this.youtubevideobutton = youtubevideobutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingmycourserowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingmycourserowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the row root that bind expects; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.upcomingmycourserow, parent, false);
    // Attaching by hand requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingmycourserowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root needs no id lookup, so this step adds no missing-view case, though the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.upcomingtext;
      TextView upcomingtext = rootView.findViewById(id);
      if (upcomingtext == null) {
        break missingId;
      }

      id = R.id.viewpdfbutton;
      TextView viewpdfbutton = rootView.findViewById(id);
      if (viewpdfbutton == null) {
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

      return new UpcomingmycourserowBinding((LinearLayout) rootView, icon, layout, upcomingtext,
          viewpdfbutton, youtubeliveTitle, youtubevideobutton);
    }
    // id still holds the last assigned id, which is the one whose lookup returned null, so the
    // message names exactly that view, such as youtubelive_title when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
