/*
 * Gives typed access to the views of the fragment_book_order_detail layout, which is built from
 * TextView and ImageView items, EditText inputs, a Spinner and a Button under a RelativeLayout
 * root. inflate builds the tree and hands its root to bind, which can also be used on a tree built
 * elsewhere. bind looks up thirty-one required views one after another and stops at the first
 * missing id, which it reports by name in a NullPointerException. Only a complete set reaches the
 * private constructor, so every field of a returned binding is non-null; the binding holds the
 * views and nothing else.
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

public final class FragmentBookOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView addressIcon;

  /**
   * The only Button in the binding; if the view under this id is some other type, the lookup in
   * bind throws ClassCastException instead of yielding null.
   */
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
   * Paired by name with the landMark TextView but looked up under its own id, so the layout must
   * contain both.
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
   * Typed as Spinner rather than EditText, so its value is read through the Spinner selection
   * methods, not getText.
   */
  @NonNull
  public final Spinner userState;

  /**
   * Many parameters share a type, so swapping two TextView, EditText or ImageView arguments still
   * compiles but binds the wrong field; the call in bind must keep this order.
   */
  private FragmentBookOrderDetailBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentBookOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the layout's own root comes back and can be cast in bind; attaching
    // happens after, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_book_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // The thirty-one lookups run in this fixed order and the first null wins; if both userName
      // and userState are absent, only userName is reported, since it is searched first.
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

      // findViewById's result is cast to the declared local type, so a view with this id that is
      // not a Button throws ClassCastException here instead of reaching the null check.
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

      // The EditText inputs and the Spinner from here on are just as required as the items above;
      // no lookup in this binding is optional.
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

      // Last lookup; getting past its check means all thirty-one views were found.
      id = R.id.userState;
      Spinner userState = rootView.findViewById(id);
      if (userState == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast requires a
      // RelativeLayout root and throws ClassCastException otherwise.
      return new FragmentBookOrderDetailBinding((RelativeLayout) rootView, address, addressIcon,
          checkOutBtn, city, cityIcon, coIcon, formCo, formPh, formPh2, formState, formUser,
          landMark, landMarkEt, landMarkIcon, phIcon, phIcon2, pinCode, pinCodeIcon, post, postIcon,
          stateIcon, userAddress, userCareOf, userCity, userIcon, userName, userPhone, userPhone2,
          userPinCode, userPost, userState);
    }
    // Only reached by a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that a binding never holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
