/*
 * Holds typed references to the views of a timetable row: a LinearLayout root with an icon, three
 * TextViews and a LinearLayout, plus the root itself under mainlayout. Callers either inflate,
 * which creates the tree and then binds it, or call bind on an existing view. Binding checks each
 * child id in order and throws on the first that is absent.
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

public final class UpcomingrowTimetableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Refers to the root view, so getRoot and mainlayout return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final TextView upcomingtext;

  @NonNull
  public final TextView viewpdfbutton;

  @NonNull
  public final TextView youtubeliveTitle;

  @NonNull
  public final LinearLayout youtubevideobutton;

  private UpcomingrowTimetableBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout mainlayout, @NonNull TextView upcomingtext,
      @NonNull TextView viewpdfbutton, @NonNull TextView youtubeliveTitle,
      @NonNull LinearLayout youtubevideobutton) {
    this.rootView = rootView;
    this.icon = icon;
    this.mainlayout = mainlayout;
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
  public static UpcomingrowTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes from the XML go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingrowTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps inflate returning the row root; adding it afterwards gives
    // the same tree an attaching inflate would, while bind still sees the root.
    View root = inflater.inflate(R.layout.upcomingrow_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingrowTimetableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Taken from the root directly rather than by id, so it adds no failure case to the lookup
      // sequence.
      LinearLayout mainlayout = (LinearLayout) rootView;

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

      return new UpcomingrowTimetableBinding((LinearLayout) rootView, icon, mainlayout, upcomingtext,
          viewpdfbutton, youtubeliveTitle, youtubevideobutton);
    }
    // Converts the numeric id into its full resource name for the message, so the failure points
    // at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
