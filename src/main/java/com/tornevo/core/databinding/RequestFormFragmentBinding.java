/*
 * Binds the request_form_fragment layout, whose root is a ScrollView, to typed fields: two images,
 * four EditTexts and two LinearLayouts. inflate inflates the layout without attaching it, adds the
 * root to the parent when asked, and then calls bind. bind resolves the eight children by ID in a
 * fixed order and throws on the first absent one. The private constructor sets each field once,
 * and nothing else in the binding changes.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RequestFormFragmentBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that class; getRoot returns it as a
   * ScrollView.
   */
  private final ScrollView rootView;

  public final ImageView image;

  /**
   * A CircleImageView from the de.hdodenhof library, so the view with the new_image ID must be
   * that class or a subclass.
   */
  public final CircleImageView newImage;

  /**
   * The four EditText fields come from IDs in camelCase (requestFromComment and the others), while
   * the remaining IDs use underscores; the field names follow their IDs either way.
   */
  public final EditText requestFromComment;

  public final EditText requestFromExam;

  public final EditText requestFromSubject;

  public final EditText requestFromTopic;

  /**
   * Both submitRequest and uploadImage are bound as LinearLayouts, not Buttons.
   */
  public final LinearLayout submitRequest;

  public final LinearLayout uploadImage;

  private RequestFormFragmentBinding(ScrollView rootView, ImageView image, CircleImageView newImage,
      EditText requestFromComment, EditText requestFromExam, EditText requestFromSubject,
      EditText requestFromTopic, LinearLayout submitRequest, LinearLayout uploadImage) {
    this.rootView = rootView;
    this.image = image;
    this.newImage = newImage;
    this.requestFromComment = requestFromComment;
    this.requestFromExam = requestFromExam;
    this.requestFromSubject = requestFromSubject;
    this.requestFromTopic = requestFromTopic;
    this.submitRequest = submitRequest;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout params. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.request_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestFormFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Control reaches the return only if all eight lookups succeed; otherwise id holds the first
    // ID not found.
    missingId: {
      id = R.id.image;
      // This assignment casts the result to ImageView, so a view with this ID of another class
      // throws ClassCastException rather than returning null.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.new_image;
      CircleImageView newImage = rootView.findViewById(id);
      if (newImage == null) {
        break missingId;
      }

      id = R.id.requestFromComment;
      EditText requestFromComment = rootView.findViewById(id);
      if (requestFromComment == null) {
        break missingId;
      }

      id = R.id.requestFromExam;
      EditText requestFromExam = rootView.findViewById(id);
      if (requestFromExam == null) {
        break missingId;
      }

      id = R.id.requestFromSubject;
      EditText requestFromSubject = rootView.findViewById(id);
      if (requestFromSubject == null) {
        break missingId;
      }

      id = R.id.requestFromTopic;
      EditText requestFromTopic = rootView.findViewById(id);
      if (requestFromTopic == null) {
        break missingId;
      }

      id = R.id.submitRequest;
      LinearLayout submitRequest = rootView.findViewById(id);
      if (submitRequest == null) {
        break missingId;
      }

      id = R.id.upload_image;
      LinearLayout uploadImage = rootView.findViewById(id);
      if (uploadImage == null) {
        break missingId;
      }

      // This cast succeeds only if the layout's root is a ScrollView.
      return new RequestFormFragmentBinding((ScrollView) rootView, image, newImage,
          requestFromComment, requestFromExam, requestFromSubject, requestFromTopic, submitRequest,
          uploadImage);
    }
    // For example, if image and new_image are found but requestFromComment is absent, that ID's
    // full resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
