/*
 * Binds the dialog_choose_image layout, a LinearLayout root with two TextViews whose ids name a
 * camera choice and a gallery choice. inflate passes the new view tree to bind, which resolves
 * both views by id. If one is missing, bind throws a NullPointerException naming it, so a returned
 * binding always has both fields.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class DialogChooseImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseImageCamera;

  @NonNull
  public final TextView chooseImageGallery;

  private DialogChooseImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseImageCamera, @NonNull TextView chooseImageGallery) {
    this.rootView = rootView;
    this.chooseImageCamera = chooseImageCamera;
    this.chooseImageGallery = chooseImageGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the layout's own root is returned; the parent is
    // attached only when asked, and then must not be null.
    View root = inflater.inflate(R.layout.dialog_choose_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseImageBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a miss on choose_image_gallery after choose_image_camera was
    // found leaves it naming choose_image_gallery.
    int id;
    missingId: {
      id = R.id.choose_image_camera;
      TextView chooseImageCamera = rootView.findViewById(id);
      if (chooseImageCamera == null) {
        break missingId;
      }

      id = R.id.choose_image_gallery;
      TextView chooseImageGallery = rootView.findViewById(id);
      if (chooseImageGallery == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a LinearLayout.
      return new DialogChooseImageBinding((LinearLayout) rootView, chooseImageCamera,
          chooseImageGallery);
    }
    // Builds the message from the resource name of the id that failed and throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
