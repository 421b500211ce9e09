/*
 * Binds a video row layout whose LinearLayout root holds an icon, two Buttons, two TextViews and a
 * LinearLayout, exposing each as a public final field and the root both through getRoot and as
 * layout. The static inflate methods create the tree and hand it to bind, and bind also works on
 * an already inflated view. Every child must be present or binding fails, with the first absent id
 * named in the exception.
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

public final class VideoRow2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layout;

  /**
   * Bound from view_pdf_2, separate from viewpdfbutton; both must exist for bind to succeed.
   */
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

  private VideoRow2Binding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout layout, @NonNull Button viewPdf2, @NonNull Button viewpdfbutton,
      @NonNull TextView youtubeliveExamName, @NonNull TextView youtubeliveTitle,
      @NonNull LinearLayout youtubevideobutton) {
    this.rootView = rootView;
    this.icon = icon;
    this.layout = layout;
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
  public static VideoRow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is what bind receives, because attachToParent is handled
    // separately below.
    View root = inflater.inflate(R.layout.video_row2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRow2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      LinearLayout layout = (LinearLayout) rootView;

      // The lookup order fixes which id the exception names: were view_pdf_2 and youtubelive_title
      // both absent, view_pdf_2 would be reported.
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

      // Reached only when all six id lookups returned non-null views; the root cast is the one
      // remaining failure point.
      return new VideoRow2Binding((LinearLayout) rootView, icon, layout, viewPdf2, viewpdfbutton,
          youtubeliveExamName, youtubeliveTitle, youtubevideobutton);
    }
    // The name comes from the id last assigned, which is the failed lookup's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
