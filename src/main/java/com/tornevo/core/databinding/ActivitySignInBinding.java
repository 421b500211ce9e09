/*
 * Gives callers the nineteen child views of the inflated sign-in layout as typed, non-null fields,
 * so they do not call findViewById themselves. Both inflate overloads end in bind. bind looks up
 * every view under the given root in a fixed order and calls the private constructor only when all
 * of them are found. Otherwise it throws, naming the first id that was missing. The binding stores
 * nothing but these references, so it stays tied to the one view tree it was built from.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, and the cast in bind fixes its type as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final TextView callUs;

  @NonNull
  public final LinearLayout callUsLayout;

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
  public final TextView newAccount;

  @NonNull
  public final TextView or;

  @NonNull
  public final TextView otpLogin;

  @NonNull
  public final RelativeLayout otpLoginLayout;

  /**
   * This field is a TextInputEditText, while email is a plain EditText. bind assigns
   * findViewById's generic result to this type, so the view under this id must be a
   * TextInputEditText or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout textViewLayout;

  @NonNull
  public final TextView tvHeaderTitleText;

  /**
   * The constructor is private, so bind is the only way to build an instance. bind passes only
   * references it has already checked for null, so every public field of an instance is non-null.
   */
  private ActivitySignInBinding(@NonNull RelativeLayout rootView, @NonNull Button button1,
      @NonNull TextView callUs, @NonNull LinearLayout callUsLayout, @NonNull EditText email,
      @NonNull LinearLayout fbButton, @NonNull LoginButton fbSignIn,
      @NonNull LinearLayout googleSignIn, @NonNull ImageView imageView2,
      @NonNull TextView newAccount, @NonNull TextView or, @NonNull TextView otpLogin,
      @NonNull RelativeLayout otpLoginLayout, @NonNull TextInputEditText password,
      @NonNull ProgressBar progressBar, @NonNull SignInButton signInButton,
      @NonNull TextView signUp, @NonNull TextView textView,
      @NonNull LinearLayout textViewLayout, @NonNull TextView tvHeaderTitleText) {
    this.rootView = rootView;
    this.button1 = button1;
    this.callUs = callUs;
    this.callUsLayout = callUsLayout;
    this.email = email;
    this.fbButton = fbButton;
    this.fbSignIn = fbSignIn;
    this.googleSignIn = googleSignIn;
    this.imageView2 = imageView2;
    this.newAccount = newAccount;
    this.or = or;
    this.otpLogin = otpLogin;
    this.otpLoginLayout = otpLoginLayout;
    this.password = password;
    this.progressBar = progressBar;
    this.signInButton = signInButton;
    this.signUp = signUp;
    this.textView = textView;
    this.textViewLayout = textViewLayout;
    this.tvHeaderTitleText = tvHeaderTitleText;
  }

  /**
   * The return type is narrowed from ViewBinding's View to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, so parent only supplies layout params, and the
    // root is added by hand afterwards. If attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so this also works on a tree inflated
   * elsewhere. If an id appears twice in the tree, the first match found is the one bound.
   */
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block while id still holds the failing lookup's id, which
    // skips the later lookups and the constructor. For example, if button1, call_us and
    // callUsLayout resolve but email does not, id is R.id.email when the break runs.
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

      id = R.id.callUsLayout;
      LinearLayout callUsLayout = rootView.findViewById(id);
      if (callUsLayout == null) {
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

      id = R.id.newAccount;
      TextView newAccount = rootView.findViewById(id);
      if (newAccount == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = rootView.findViewById(id);
      if (or == null) {
        break missingId;
      }

      id = R.id.otp_login;
      TextView otpLogin = rootView.findViewById(id);
      if (otpLogin == null) {
        break missingId;
      }

      id = R.id.otp_login_layout;
      RelativeLayout otpLoginLayout = rootView.findViewById(id);
      if (otpLoginLayout == null) {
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

      id = R.id.sign_in_button;
      SignInButton signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_up;
      TextView signUp = rootView.findViewById(id);
      if (signUp == null) {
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

      // The cast is the last check. A root that is not a RelativeLayout passes every lookup and
      // then fails here with ClassCastException.
      return new ActivitySignInBinding((RelativeLayout) rootView, button1, callUs, callUsLayout,
          email, fbButton, fbSignIn, googleSignIn, imageView2, newAccount, or, otpLogin,
          otpLoginLayout, password, progressBar, signInButton, signUp, textView, textViewLayout,
          tvHeaderTitleText);
    }
    // This turns the numeric id into a resource name of the form package:type/entry, so the
    // message names the view by its id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
