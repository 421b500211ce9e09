/*
 * Holds typed references to the views of one notes-list row. inflate creates the row from
 * R.layout.notes_list_content and passes the root to bind. bind checks seven child ids in a fixed
 * order and throws a NullPointerException carrying the resource name of the first one that is
 * absent. The jobLayout field is not looked up by id; it is the root LinearLayout itself, so it
 * always equals getRoot().
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class NotesListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout infoButton;

  @NonNull
  public final LinearLayout jobLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView studyItemViewBtn;

  private NotesListContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout infoButton, @NonNull LinearLayout jobLayout, @NonNull TextView name,
      @NonNull ImageButton share, @NonNull LinearLayout shareLayout, @NonNull TextView shareTv,
      @NonNull TextView studyItemViewBtn) {
    this.rootView = rootView;
    this.icon = icon;
    this.infoButton = infoButton;
    this.jobLayout = jobLayout;
    this.name = name;
    this.share = share;
    this.shareLayout = shareLayout;
    this.shareTv = shareTv;
    this.studyItemViewBtn = studyItemViewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the parent only supplies layout params; the view is added below
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.notes_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesListContentBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that after a break it names the lookup that failed;
    // for example, if share is absent, icon, info_button and name succeed, id equals R.id.share,
    // and the message ends with that id's resource name.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info_button;
      LinearLayout infoButton = rootView.findViewById(id);
      if (infoButton == null) {
        break missingId;
      }

      // This is a cast rather than a lookup, so it cannot return null, but a root of any other
      // view type throws a ClassCastException here.
      LinearLayout jobLayout = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.study_item_view_Btn;
      TextView studyItemViewBtn = rootView.findViewById(id);
      if (studyItemViewBtn == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed; the root is passed twice, as
      // rootView and as jobLayout.
      return new NotesListContentBinding((LinearLayout) rootView, icon, infoButton, jobLayout, name,
          share, shareLayout, shareTv, studyItemViewBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
