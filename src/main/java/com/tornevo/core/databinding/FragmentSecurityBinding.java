/*
 * Wraps the tree inflated from R.layout.fragment_security, exposing its LinearLayout root and
 * eleven child views: three TextViews from the formPassword ids, three ImageViews from the
 * passIcon ids, pf, a Button and three TextInputEditText fields. inflate builds the tree and
 * passes it to bind. bind finds each child by id in a fixed order and builds the instance only
 * once all eleven are found; otherwise it throws a NullPointerException naming the first missing
 * id.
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
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * formPassword, formPassword2 and formPassword3 are three distinct TextViews, found by ids of
   * the same names.
   */
  @NonNull
  public final TextView formPassword;

  @NonNull
  public final TextView formPassword2;

  @NonNull
  public final TextView formPassword3;

  /**
   * passIcon to passIcon3 are found by ids of the same names, in numeric order, right after the
   * three formPassword lookups.
   */
  @NonNull
  public final ImageView passIcon;

  @NonNull
  public final ImageView passIcon2;

  @NonNull
  public final ImageView passIcon3;

  @NonNull
  public final TextView pf;

  /**
   * Found by security_change_btn. The view must be a Button or a subclass, or the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Button securityChangeBtn;

  /**
   * The three TextInputEditText fields are looked up in the order confirm, current, new. When more
   * than one is missing, the confirm id is the one reported.
   */
  @NonNull
  public final TextInputEditText securityConfirmPassword;

  @NonNull
  public final TextInputEditText securityCurrentPassword;

  @NonNull
  public final TextInputEditText securityNewPassword;

  /**
   * Private, so instances come only from bind, which passes each view after checking it is
   * non-null.
   */
  private FragmentSecurityBinding(@NonNull LinearLayout rootView, @NonNull TextView formPassword,
      @NonNull TextView formPassword2, @NonNull TextView formPassword3,
      @NonNull ImageView passIcon, @NonNull ImageView passIcon2, @NonNull ImageView passIcon3,
      @NonNull TextView pf, @NonNull Button securityChangeBtn,
      @NonNull TextInputEditText securityConfirmPassword,
      @NonNull TextInputEditText securityCurrentPassword,
      @NonNull TextInputEditText securityNewPassword) {
    this.rootView = rootView;
    this.formPassword = formPassword;
    this.formPassword2 = formPassword2;
    this.formPassword3 = formPassword3;
    this.passIcon = passIcon;
    this.passIcon2 = passIcon2;
    this.passIcon3 = passIcon3;
    this.pf = pf;
    this.securityChangeBtn = securityChangeBtn;
    this.securityConfirmPassword = securityConfirmPassword;
    this.securityCurrentPassword = securityCurrentPassword;
    this.securityNewPassword = securityNewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, typed narrower than the View declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent shape the root's layout params;
    // attaching, if asked for, follows.
    View root = inflater.inflate(R.layout.fragment_security, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a tree with every view except security_current_password passes nine lookups, breaks
   * on the tenth, and the message names security_current_password. A tree missing both passIcon2
   * and security_change_btn reports only passIcon2, since it is checked first.
   */
  @NonNull
  public static FragmentSecurityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.formPassword;
      TextView formPassword = rootView.findViewById(id);
      if (formPassword == null) {
        break missingId;
      }

      id = R.id.formPassword2;
      TextView formPassword2 = rootView.findViewById(id);
      if (formPassword2 == null) {
        break missingId;
      }

      id = R.id.formPassword3;
      TextView formPassword3 = rootView.findViewById(id);
      if (formPassword3 == null) {
        break missingId;
      }

      id = R.id.passIcon;
      ImageView passIcon = rootView.findViewById(id);
      if (passIcon == null) {
        break missingId;
      }

      id = R.id.passIcon2;
      ImageView passIcon2 = rootView.findViewById(id);
      if (passIcon2 == null) {
        break missingId;
      }

      id = R.id.passIcon3;
      ImageView passIcon3 = rootView.findViewById(id);
      if (passIcon3 == null) {
        break missingId;
      }

      id = R.id.pf;
      TextView pf = rootView.findViewById(id);
      if (pf == null) {
        break missingId;
      }

      id = R.id.security_change_btn;
      Button securityChangeBtn = rootView.findViewById(id);
      if (securityChangeBtn == null) {
        break missingId;
      }

      id = R.id.security_confirm_password;
      TextInputEditText securityConfirmPassword = rootView.findViewById(id);
      if (securityConfirmPassword == null) {
        break missingId;
      }

      id = R.id.security_current_password;
      TextInputEditText securityCurrentPassword = rootView.findViewById(id);
      if (securityCurrentPassword == null) {
        break missingId;
      }

      id = R.id.security_new_password;
      TextInputEditText securityNewPassword = rootView.findViewById(id);
      if (securityNewPassword == null) {
        break missingId;
      }

      // All eleven lookups have returned views here. The only remaining failure is the
      // LinearLayout cast of the root.
      return new FragmentSecurityBinding((LinearLayout) rootView, formPassword, formPassword2,
          formPassword3, passIcon, passIcon2, passIcon3, pf, securityChangeBtn,
          securityConfirmPassword, securityCurrentPassword, securityNewPassword);
    }
    // Turns the int id of the failed lookup into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
