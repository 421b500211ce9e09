/*
 * Binds the signup layout by finding its eighteen child views under a RelativeLayout root and
 * exposing each as a typed, non-null field. inflate builds the view tree, and bind walks the ids
 * in a fixed order. The instance is created only when every lookup succeeds. If a lookup fails,
 * bind throws with the name of the first missing id, so no field of a built binding is ever null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * This is the root handed to bind, and it is returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final TextView callUs;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout fbButton;

  @NonNull
  public final LoginButton fbSignIn;

  @NonNull
  public final LinearLayout googleSignIn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText number;

  @NonNull
  public final TextView or;

  /**
   * Only this input is a TextInputEditText; name, number, email and username are plain EditText.
   * The layout must use a matching class under each id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The field is typed as Spinner, so the view under state_spinner must be a Spinner or a
   * subclass.
   */
  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout textViewLayout;

  @NonNull
  public final TextView tvHeaderTitleText;

  @NonNull
  public final EditText username;

  private ActivitySignupBinding(@NonNull RelativeLayout rootView, @NonNull Button button1,
      @NonNull TextView callUs, @NonNull EditText email, @NonNull LinearLayout fbButton,
      @NonNull LoginButton fbSignIn, @NonNull LinearLayout googleSignIn,
      @NonNull ImageView imageView2, @NonNull TextView login, @NonNull EditText name,
      @NonNull EditText number, @NonNull TextView or, @NonNull TextInputEditText password,
      @NonNull ProgressBar progressBar, @NonNull Spinner stateSpinner, @NonNull TextView textView,
      @NonNull LinearLayout textViewLayout, @NonNull TextView tvHeaderTitleText,
      @NonNull EditText username) {
    this.rootView = rootView;
    this.button1 = button1;
    this.callUs = callUs;
    this.email = email;
    this.fbButton = fbButton;
    this.fbSignIn = fbSignIn;
    this.googleSignIn = googleSignIn;
    this.imageView2 = imageView2;
    this.login = login;
    this.name = name;
    this.number = number;
    this.or = or;
    this.password = password;
    this.progressBar = progressBar;
    this.stateSpinner = stateSpinner;
    this.textView = textView;
    this.textViewLayout = textViewLayout;
    this.tvHeaderTitleText = tvHeaderTitleText;
    this.username = username;
  }

  /**
   * This narrows ViewBinding's View return type to the RelativeLayout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout params without attaching the
    // view. Attaching is then done only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. For example, if all fourteen views before state_spinner are
    // found but the spinner is not, the block exits with id equal to R.id.state_spinner, and
    // tv_header_title_text and username are never looked up.
    missingId: {
      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.call_us;
      TextView callUs = rootView.findViewById(id);
      if (callUs == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fb_button;
      LinearLayout fbButton = rootView.findViewById(id);
      if (fbButton == null) {
        break missingId;
      }

      id = R.id.fb_sign_in;
      LoginButton fbSignIn = rootView.findViewById(id);
      if (fbSignIn == null) {
        break missingId;
      }

      id = R.id.google_sign_in;
      LinearLayout googleSignIn = rootView.findViewById(id);
      if (googleSignIn == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = rootView.findViewById(id);
      if (or == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.state_spinner;
      Spinner stateSpinner = rootView.findViewById(id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewLayout;
      LinearLayout textViewLayout = rootView.findViewById(id);
      if (textViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_header_title_text;
      TextView tvHeaderTitleText = rootView.findViewById(id);
      if (tvHeaderTitleText == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The cast runs only after all eighteen lookups succeed. A root of another type therefore
      // throws ClassCastException here rather than the missing-view error.
      return new ActivitySignupBinding((RelativeLayout) rootView, button1, callUs, email, fbButton,
          fbSignIn, googleSignIn, imageView2, login, name, number, or, password, progressBar,
          stateSpinner, textView, textViewLayout, tvHeaderTitleText, username);
    }
    // getResourceName turns the id left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
