/*
 * Holds typed references to the views of one PDF row. inflate builds the row from R.layout.pdf_row
 * and passes the root to bind. bind looks up six children by id in a fixed order and builds the
 * binding only when each is found; otherwise it throws a NullPointerException naming the first
 * missing id. The layout field is a child found by id, not the root, so it is a different view
 * from getRoot().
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

public final class PdfRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout infoButton;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView studyItemViewBtn;

  private PdfRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout infoButton, @NonNull LinearLayout layout, @NonNull ImageView lock,
      @NonNull TextView name, @NonNull TextView studyItemViewBtn) {
    this.rootView = rootView;
    this.icon = icon;
    this.infoButton = infoButton;
    this.layout = layout;
    this.lock = lock;
    this.name = name;
    this.studyItemViewBtn = studyItemViewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets false so the parent contributes only layout params; attaching happens
    // below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.pdf_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfRowBinding bind(@NonNull View rootView) {
    // If lock is missing, icon, info_button and layout are found first, then the break leaves id
    // equal to R.id.lock, and the message reports that id's name.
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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.study_item_view_Btn;
      TextView studyItemViewBtn = rootView.findViewById(id);
      if (studyItemViewBtn == null) {
        break missingId;
      }

      // All six children are non-null by this point, which satisfies the constructor's @NonNull
      // parameters; the root must still be a LinearLayout for the cast to succeed.
      return new PdfRowBinding((LinearLayout) rootView, icon, infoButton, layout, lock, name,
          studyItemViewBtn);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies exactly
    // which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
