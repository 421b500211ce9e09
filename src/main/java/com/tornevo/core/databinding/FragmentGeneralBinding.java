/*
 * Binds the general layout, whose root is a RelativeLayout, to twenty-one typed child views. The
 * views include text fields, five icons, a password input, a swipe-refresh container and a save
 * button. inflate creates the tree and hands its root to bind. bind looks up each ID in a fixed
 * order and builds the instance only when every lookup succeeds. Otherwise it throws, naming the
 * first ID it could not find. The instance stores nothing but these final references, and getRoot
 * returns the root so the caller can display it.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentGeneralBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind's cast means the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView formUser;

  @NonNull
  public final TextView formUser2;

  @NonNull
  public final TextView formUser3;

  @NonNull
  public final TextView formUser4;

  @NonNull
  public final TextView formUser5;

  @NonNull
  public final TextView generalEmailId;

  @NonNull
  public final LinearLayout generalLayout;

  @NonNull
  public final TextView generalMobileNo;

  @NonNull
  public final TextView generalName;

  @NonNull
  public final RelativeLayout generalNoInternet;

  /**
   * A Material Components text input. bind needs the view under general_password to be this class
   * or a subclass, or the cast fails.
   */
  @NonNull
  public final TextInputEditText generalPassword;

  /**
   * An AndroidX SwipeRefreshLayout. bind throws NullPointerException if general_refresh is absent,
   * just as for every other field.
   */
  @NonNull
  public final SwipeRefreshLayout generalRefresh;

  @NonNull
  public final Button generalSave;

  @NonNull
  public final TextView generalUserName;

  @NonNull
  public final TextView updatePassword;

  @NonNull
  public final TextView updateProfile;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView userIcon2;

  @NonNull
  public final ImageView userIcon3;

  @NonNull
  public final ImageView userIcon4;

  @NonNull
  public final ImageView userIcon5;

  /**
   * Private, so the only way to get an instance is through bind, which has checked all twenty-one
   * views for null.
   */
  private FragmentGeneralBinding(@NonNull RelativeLayout rootView, @NonNull TextView formUser,
      @NonNull TextView formUser2, @NonNull TextView formUser3, @NonNull TextView formUser4,
      @NonNull TextView formUser5, @NonNull TextView generalEmailId,
      @NonNull LinearLayout generalLayout, @NonNull TextView generalMobileNo,
      @NonNull TextView generalName, @NonNull RelativeLayout generalNoInternet,
      @NonNull TextInputEditText generalPassword, @NonNull SwipeRefreshLayout generalRefresh,
      @NonNull Button generalSave, @NonNull TextView generalUserName,
      @NonNull TextView updatePassword, @NonNull TextView updateProfile, @NonNull ImageView userIcon,
      @NonNull ImageView userIcon2, @NonNull ImageView userIcon3, @NonNull ImageView userIcon4,
      @NonNull ImageView userIcon5) {
    this.rootView = rootView;
    this.formUser = formUser;
    this.formUser2 = formUser2;
    this.formUser3 = formUser3;
    this.formUser4 = formUser4;
    this.formUser5 = formUser5;
    this.generalEmailId = generalEmailId;
    this.generalLayout = generalLayout;
    this.generalMobileNo = generalMobileNo;
    this.generalName = generalName;
    this.generalNoInternet = generalNoInternet;
    this.generalPassword = generalPassword;
    this.generalRefresh = generalRefresh;
    this.generalSave = generalSave;
    this.generalUserName = generalUserName;
    this.updatePassword = updatePassword;
    this.updateProfile = updateProfile;
    this.userIcon = userIcon;
    this.userIcon2 = userIcon2;
    this.userIcon3 = userIcon3;
    this.userIcon4 = userIcon4;
    this.userIcon5 = userIcon5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout root itself, not any parent that inflate may have added it to.
    return rootView;
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root, which bind
    // needs, instead of the parent. The parent is still used to build layout parameters.
    View root = inflater.inflate(R.layout.fragment_general, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below either stores a non-null view or breaks out of this block. id therefore
    // always names the lookup that failed when control leaves without returning.
    missingId: {
      id = R.id.formUser;
      // findViewById scans rootView and everything beneath it. The generic result is cast to
      // TextView, so a different view class under this ID causes ClassCastException.
      TextView formUser = rootView.findViewById(id);
      if (formUser == null) {
        break missingId;
      }

      id = R.id.formUser2;
      TextView formUser2 = rootView.findViewById(id);
      if (formUser2 == null) {
        break missingId;
      }

      id = R.id.formUser3;
      TextView formUser3 = rootView.findViewById(id);
      if (formUser3 == null) {
        break missingId;
      }

      id = R.id.formUser4;
      TextView formUser4 = rootView.findViewById(id);
      if (formUser4 == null) {
        break missingId;
      }

      id = R.id.formUser5;
      TextView formUser5 = rootView.findViewById(id);
      if (formUser5 == null) {
        break missingId;
      }

      id = R.id.general_email_id;
      TextView generalEmailId = rootView.findViewById(id);
      if (generalEmailId == null) {
        break missingId;
      }

      id = R.id.general_layout;
      LinearLayout generalLayout = rootView.findViewById(id);
      if (generalLayout == null) {
        break missingId;
      }

      id = R.id.general_mobile_no;
      TextView generalMobileNo = rootView.findViewById(id);
      if (generalMobileNo == null) {
        break missingId;
      }

      id = R.id.general_name;
      TextView generalName = rootView.findViewById(id);
      if (generalName == null) {
        break missingId;
      }

      id = R.id.general_no_internet;
      RelativeLayout generalNoInternet = rootView.findViewById(id);
      if (generalNoInternet == null) {
        break missingId;
      }

      id = R.id.general_password;
      // Same pattern with a library type: the cast to TextInputEditText applies to whatever view
      // carries general_password.
      TextInputEditText generalPassword = rootView.findViewById(id);
      if (generalPassword == null) {
        break missingId;
      }

      id = R.id.general_refresh;
      // An ID can exist in R yet be absent from this tree, for example if it belongs to another
      // layout. Such a lookup returns null and triggers the break.
      SwipeRefreshLayout generalRefresh = rootView.findViewById(id);
      if (generalRefresh == null) {
        break missingId;
      }

      id = R.id.general_save;
      Button generalSave = rootView.findViewById(id);
      if (generalSave == null) {
        break missingId;
      }

      id = R.id.general_user_name;
      TextView generalUserName = rootView.findViewById(id);
      if (generalUserName == null) {
        break missingId;
      }

      id = R.id.updatePassword;
      TextView updatePassword = rootView.findViewById(id);
      if (updatePassword == null) {
        break missingId;
      }

      id = R.id.update_profile;
      TextView updateProfile = rootView.findViewById(id);
      if (updateProfile == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userIcon2;
      ImageView userIcon2 = rootView.findViewById(id);
      if (userIcon2 == null) {
        break missingId;
      }

      id = R.id.userIcon3;
      ImageView userIcon3 = rootView.findViewById(id);
      if (userIcon3 == null) {
        break missingId;
      }

      id = R.id.userIcon4;
      ImageView userIcon4 = rootView.findViewById(id);
      if (userIcon4 == null) {
        break missingId;
      }

      id = R.id.userIcon5;
      ImageView userIcon5 = rootView.findViewById(id);
      if (userIcon5 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views. Constructor arguments are in the
      // same order as the fields.
      return new FragmentGeneralBinding((RelativeLayout) rootView, formUser, formUser2, formUser3,
          formUser4, formUser5, generalEmailId, generalLayout, generalMobileNo, generalName,
          generalNoInternet, generalPassword, generalRefresh, generalSave, generalUserName,
          updatePassword, updateProfile, userIcon, userIcon2, userIcon3, userIcon4, userIcon5);
    }
    // getResourceName turns the failing numeric ID back into its full resource name. If formUser
    // through general_layout are found but general_mobile_no is not, the text is of the form
    // package:id/general_mobile_no.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported, because the block is left at the first null. A
    // layout missing several views shows just one name per attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
