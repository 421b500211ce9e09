/*
 * Binds the fragment_product_checkout layout to thirty-one typed view fields under a
 * RelativeLayout root: ten text views, ten image views, nine edit texts, one spinner and one
 * button. The inflate methods inflate the layout without attaching it, add it to the parent only
 * on request, and then call bind. bind looks up every ID in the same alphabetical order as the
 * fields and throws on the first one that is missing. Only after all lookups succeed does it call
 * the private constructor, whose argument order must match that call exactly.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Immutable once built: every view field is final and is assigned once by the private constructor.
 */
public final class FragmentProductCheckoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final Button checkOutBtn;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView cityIcon;

  @NonNull
  public final ImageView coIcon;

  @NonNull
  public final TextView formCo;

  @NonNull
  public final TextView formPh;

  @NonNull
  public final TextView formPh2;

  @NonNull
  public final TextView formState;

  @NonNull
  public final TextView formUser;

  @NonNull
  public final TextView landMark;

  /**
   * This EditText and the TextView landMark above share a prefix but are separate IDs,
   * R.id.landMark and R.id.landMarkEt.
   */
  @NonNull
  public final EditText landMarkEt;

  @NonNull
  public final ImageView landMarkIcon;

  @NonNull
  public final ImageView phIcon;

  @NonNull
  public final ImageView phIcon2;

  @NonNull
  public final TextView pinCode;

  @NonNull
  public final ImageView pinCodeIcon;

  @NonNull
  public final TextView post;

  @NonNull
  public final ImageView postIcon;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final EditText userAddress;

  @NonNull
  public final EditText userCareOf;

  @NonNull
  public final EditText userCity;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPhone;

  @NonNull
  public final EditText userPhone2;

  @NonNull
  public final EditText userPinCode;

  @NonNull
  public final EditText userPost;

  /**
   * This is the only Spinner; the other user-prefixed view fields are EditText, except userIcon,
   * which is an ImageView.
   */
  @NonNull
  public final Spinner userState;

  /**
   * Arguments are in alphabetical order by field name. Many share a type, so swapping two
   * ImageView or EditText arguments here or in the call in bind would still compile but would bind
   * the wrong views.
   */
  private FragmentProductCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull ImageView addressIcon, @NonNull Button checkOutBtn,
      @NonNull TextView city, @NonNull ImageView cityIcon, @NonNull ImageView coIcon,
      @NonNull TextView formCo, @NonNull TextView formPh, @NonNull TextView formPh2,
      @NonNull TextView formState, @NonNull TextView formUser, @NonNull TextView landMark,
      @NonNull EditText landMarkEt, @NonNull ImageView landMarkIcon, @NonNull ImageView phIcon,
      @NonNull ImageView phIcon2, @NonNull TextView pinCode, @NonNull ImageView pinCodeIcon,
      @NonNull TextView post, @NonNull ImageView postIcon, @NonNull ImageView stateIcon,
      @NonNull EditText userAddress, @NonNull EditText userCareOf, @NonNull EditText userCity,
      @NonNull ImageView userIcon, @NonNull EditText userName, @NonNull EditText userPhone,
      @NonNull EditText userPhone2, @NonNull EditText userPinCode, @NonNull EditText userPost,
      @NonNull Spinner userState) {
    this.rootView = rootView;
    this.address = address;
    this.addressIcon = addressIcon;
    this.checkOutBtn = checkOutBtn;
    this.city = city;
    this.cityIcon = cityIcon;
    this.coIcon = coIcon;
    this.formCo = formCo;
    this.formPh = formPh;
    this.formPh2 = formPh2;
    this.formState = formState;
    this.formUser = formUser;
    this.landMark = landMark;
    this.landMarkEt = landMarkEt;
    this.landMarkIcon = landMarkIcon;
    this.phIcon = phIcon;
    this.phIcon2 = phIcon2;
    this.pinCode = pinCode;
    this.pinCodeIcon = pinCodeIcon;
    this.post = post;
    this.postIcon = postIcon;
    this.stateIcon = stateIcon;
    this.userAddress = userAddress;
    this.userCareOf = userCareOf;
    this.userCity = userCity;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userPhone2 = userPhone2;
    this.userPinCode = userPinCode;
    this.userPost = userPost;
    this.userState = userState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params; the
    // root is added only when attachToParent is true, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_product_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCheckoutBinding bind(@NonNull View rootView) {
    // id holds the ID of the most recent lookup, so when a lookup fails, the throw at the end can
    // name the exact view.
    int id;
    // Each null check breaks out of this labeled block, skipping every later lookup and the
    // constructor call.
    missingId: {
      // The order of lookups decides which view is reported: if both address and userState were
      // absent, only address would be named.
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressIcon;
      ImageView addressIcon = rootView.findViewById(id);
      if (addressIcon == null) {
        break missingId;
      }

      // findViewById is generic, so this assignment checks the type; a view with this ID that is
      // not a Button throws ClassCastException here, not a null break.
      id = R.id.checkOutBtn;
      Button checkOutBtn = rootView.findViewById(id);
      if (checkOutBtn == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityIcon;
      ImageView cityIcon = rootView.findViewById(id);
      if (cityIcon == null) {
        break missingId;
      }

      id = R.id.coIcon;
      ImageView coIcon = rootView.findViewById(id);
      if (coIcon == null) {
        break missingId;
      }

      id = R.id.formCo;
      TextView formCo = rootView.findViewById(id);
      if (formCo == null) {
        break missingId;
      }

      id = R.id.formPh;
      TextView formPh = rootView.findViewById(id);
      if (formPh == null) {
        break missingId;
      }

      id = R.id.formPh2;
      TextView formPh2 = rootView.findViewById(id);
      if (formPh2 == null) {
        break missingId;
      }

      id = R.id.formState;
      TextView formState = rootView.findViewById(id);
      if (formState == null) {
        break missingId;
      }

      id = R.id.formUser;
      TextView formUser = rootView.findViewById(id);
      if (formUser == null) {
        break missingId;
      }

      id = R.id.landMark;
      TextView landMark = rootView.findViewById(id);
      if (landMark == null) {
        break missingId;
      }

      // landMarkEt is checked on its own; finding landMark does not imply this EditText exists.
      id = R.id.landMarkEt;
      EditText landMarkEt = rootView.findViewById(id);
      if (landMarkEt == null) {
        break missingId;
      }

      id = R.id.landMarkIcon;
      ImageView landMarkIcon = rootView.findViewById(id);
      if (landMarkIcon == null) {
        break missingId;
      }

      id = R.id.phIcon;
      ImageView phIcon = rootView.findViewById(id);
      if (phIcon == null) {
        break missingId;
      }

      id = R.id.phIcon2;
      ImageView phIcon2 = rootView.findViewById(id);
      if (phIcon2 == null) {
        break missingId;
      }

      id = R.id.pinCode;
      TextView pinCode = rootView.findViewById(id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.pinCodeIcon;
      ImageView pinCodeIcon = rootView.findViewById(id);
      if (pinCodeIcon == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = rootView.findViewById(id);
      if (post == null) {
        break missingId;
      }

      id = R.id.postIcon;
      ImageView postIcon = rootView.findViewById(id);
      if (postIcon == null) {
        break missingId;
      }

      id = R.id.stateIcon;
      ImageView stateIcon = rootView.findViewById(id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.userAddress;
      EditText userAddress = rootView.findViewById(id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.userCareOf;
      EditText userCareOf = rootView.findViewById(id);
      if (userCareOf == null) {
        break missingId;
      }

      id = R.id.userCity;
      EditText userCity = rootView.findViewById(id);
      if (userCity == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhone;
      EditText userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.userPhone2;
      EditText userPhone2 = rootView.findViewById(id);
      if (userPhone2 == null) {
        break missingId;
      }

      id = R.id.userPinCode;
      EditText userPinCode = rootView.findViewById(id);
      if (userPinCode == null) {
        break missingId;
      }

      id = R.id.userPost;
      EditText userPost = rootView.findViewById(id);
      if (userPost == null) {
        break missingId;
      }

      // This is the last of the thirty-one lookups; passing it means every local is non-null when
      // the constructor is called.
      id = R.id.userState;
      Spinner userState = rootView.findViewById(id);
      if (userState == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all the lookups have already
      // succeeded.
      return new FragmentProductCheckoutBinding((RelativeLayout) rootView, address, addressIcon,
          checkOutBtn, city, cityIcon, coIcon, formCo, formPh, formPh2, formState, formUser,
          landMark, landMarkEt, landMarkIcon, phIcon, phIcon2, pinCode, pinCodeIcon, post, postIcon,
          stateIcon, userAddress, userCareOf, userCity, userIcon, userName, userPhone, userPhone2,
          userPinCode, userPost, userState);
    }
    // getResourceName turns the failed numeric ID into its readable name; for example, a missing
    // checkOutBtn is reported by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view surfaces as this NullPointerException, which carries
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
