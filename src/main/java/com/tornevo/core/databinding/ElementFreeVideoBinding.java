/*
 * Collects the seven views of the element_free_video layout, plus its LinearLayout root, into one
 * holder with final fields. Inflate creates the layout, optionally adds it to a parent, and passes
 * the root to bind. Bind looks up icon, mcv_1, view_pdf_2, viewpdfbutton, youtubelive_examName,
 * youtubelive_title and youtubevideobutton in that order. It throws on the first null with that
 * id's resource name, and otherwise returns the holder.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ElementFreeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView mcv1;

  @NonNull
  public final Button viewPdf2;

  @NonNull
  public final Button viewpdfbutton;

  @NonNull
  public final TextView youtubeliveExamName;

  @NonNull
  public final TextView youtubeliveTitle;

  @NonNull
  public final LinearLayout youtubevideobutton;

  /**
   * Only bind calls this, after confirming each of the seven children exists.
   */
  private ElementFreeVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull CardView mcv1, @NonNull Button viewPdf2, @NonNull Button viewpdfbutton,
      @NonNull TextView youtubeliveExamName, @NonNull TextView youtubeliveTitle,
      @NonNull LinearLayout youtubevideobutton) {
    this.rootView = rootView;
    this.icon = icon;
    this.mcv1 = mcv1;
    this.viewPdf2 = viewPdf2;
    this.viewpdfbutton = viewpdfbutton;
    this.youtubeliveExamName = youtubeliveExamName;
    this.youtubeliveTitle = youtubeliveTitle;
    this.youtubevideobutton = youtubevideobutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementFreeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementFreeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the value handed to bind is the inflated
    // root itself. The parent's layout params still apply to that root.
    View root = inflater.inflate(R.layout.element_free_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementFreeVideoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Field names follow the ids with underscores dropped and the next letter capitalized: mcv_1
      // becomes mcv1 and youtubelive_examName becomes youtubeliveExamName.
      id = R.id.mcv_1;
      CardView mcv1 = rootView.findViewById(id);
      if (mcv1 == null) {
        break missingId;
      }

      id = R.id.view_pdf_2;
      Button viewPdf2 = rootView.findViewById(id);
      if (viewPdf2 == null) {
        break missingId;
      }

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

      id = R.id.youtubevideobutton;
      LinearLayout youtubevideobutton = rootView.findViewById(id);
      if (youtubevideobutton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // seven lookups have passed.
      return new ElementFreeVideoBinding((LinearLayout) rootView, icon, mcv1, viewPdf2, viewpdfbutton,
          youtubeliveExamName, youtubeliveTitle, youtubevideobutton);
    }
    // Because id is reassigned before each search, it identifies the failed view even when an
    // earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
