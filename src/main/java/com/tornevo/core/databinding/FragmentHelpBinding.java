/*
 * Binds the help layout, whose root is a ScrollView, to ten typed views: text inputs, an issue
 * spinner, two images and three clickable rows. The inflate methods create the tree and pass its
 * root to bind. bind finds each view by ID and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHelpBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so the layout's top element must be of that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Spinner issueSpinner;

  @NonNull
  public final EditText name;

  @NonNull
  public final CircleImageView newImage;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText problem;

  @NonNull
  public final LinearLayout submitIssue;

  @NonNull
  public final LinearLayout uploadImage;

  @NonNull
  public final LinearLayout whatsappSupport;

  /**
   * Private; only bind constructs instances, after checking each of the ten views against null.
   */
  private FragmentHelpBinding(@NonNull ScrollView rootView, @NonNull EditText email,
      @NonNull ImageView image, @NonNull Spinner issueSpinner, @NonNull EditText name,
      @NonNull CircleImageView newImage, @NonNull EditText phone, @NonNull EditText problem,
      @NonNull LinearLayout submitIssue, @NonNull LinearLayout uploadImage,
      @NonNull LinearLayout whatsappSupport) {
    this.rootView = rootView;
    this.email = email;
    this.image = image;
    this.issueSpinner = issueSpinner;
    this.name = name;
    this.newImage = newImage;
    this.phone = phone;
    this.problem = problem;
    this.submitIssue = submitIssue;
    this.uploadImage = uploadImage;
    this.whatsappSupport = whatsappSupport;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout root, not parent. Attaching
    // happens below only if requested, and a null parent would then make addView throw.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that was not found.
    missingId: {
      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.issue_spinner;
      Spinner issueSpinner = rootView.findViewById(id);
      if (issueSpinner == null) {
        break missingId;
      }

      // R.id.name is also used by another layout as a TextView. The search is confined to this
      // rootView, so it finds this layout's view, which must be an EditText for the cast to
      // succeed.
      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_image;
      // Cast to the third-party CircleImageView type; any other class with new_image throws
      // ClassCastException.
      CircleImageView newImage = rootView.findViewById(id);
      if (newImage == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.problem;
      EditText problem = rootView.findViewById(id);
      if (problem == null) {
        break missingId;
      }

      id = R.id.submit_issue;
      LinearLayout submitIssue = rootView.findViewById(id);
      if (submitIssue == null) {
        break missingId;
      }

      id = R.id.upload_image;
      LinearLayout uploadImage = rootView.findViewById(id);
      if (uploadImage == null) {
        break missingId;
      }

      id = R.id.whatsapp_support;
      LinearLayout whatsappSupport = rootView.findViewById(id);
      if (whatsappSupport == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new FragmentHelpBinding((ScrollView) rootView, email, image, issueSpinner, name,
          newImage, phone, problem, submitIssue, uploadImage, whatsappSupport);
    }
    // For example, if every view up to phone is found but problem is not, id holds R.id.problem
    // and the name has the form package:id/problem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
