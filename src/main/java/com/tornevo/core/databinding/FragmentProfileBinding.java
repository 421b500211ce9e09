/*
 * Binds the profile layout, whose root is a SwipeRefreshLayout, to typed fields: two text labels,
 * the name and mobile number inputs, the no-internet panel, an inner LinearLayout, the submit
 * button and two icons. inflate creates the view tree and passes its root to bind. bind resolves
 * each id in turn and either returns a fully filled instance or throws, naming the first id it
 * could not find. Unlike the other fields, generalRefresh is not searched for by id, because it is
 * the root view itself.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView formUser;

  @NonNull
  public final TextView formUser2;

  @NonNull
  public final EditText generalMobileNo;

  @NonNull
  public final EditText generalName;

  @NonNull
  public final RelativeLayout generalNoInternet;

  /**
   * Refers to the same object as rootView and getRoot(), because bind fills it by casting the root
   * rather than by a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout generalRefresh;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final Button submit;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView userIcon2;

  private FragmentProfileBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView formUser,
      @NonNull TextView formUser2, @NonNull EditText generalMobileNo, @NonNull EditText generalName,
      @NonNull RelativeLayout generalNoInternet, @NonNull SwipeRefreshLayout generalRefresh,
      @NonNull LinearLayout layout, @NonNull Button submit, @NonNull ImageView userIcon,
      @NonNull ImageView userIcon2) {
    this.rootView = rootView;
    this.formUser = formUser;
    this.formUser2 = formUser2;
    this.generalMobileNo = generalMobileNo;
    this.generalName = generalName;
    this.generalNoInternet = generalNoInternet;
    this.generalRefresh = generalRefresh;
    this.layout = layout;
    this.submit = submit;
    this.userIcon = userIcon;
    this.userIcon2 = userIcon2;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and attaching with addView lets a non-null parent shape the
   * root's layout params without the inflater attaching the view itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a SwipeRefreshLayout; otherwise the cast that fills generalRefresh
   * throws ClassCastException once the first five lookups have passed.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.formUser;
      TextView formUser = rootView.findViewById(id);
      if (formUser == null) {
        break missingId;
      }

      id = R.id.formUser2;
      TextView formUser2 = rootView.findViewById(id);
      if (formUser2 == null) {
        break missingId;
      }

      // Resource ids here are snake_case while the fields are camelCase, so general_mobile_no is
      // read into generalMobileNo; renaming the id in the layout breaks this lookup.
      id = R.id.general_mobile_no;
      EditText generalMobileNo = rootView.findViewById(id);
      if (generalMobileNo == null) {
        break missingId;
      }

      id = R.id.general_name;
      EditText generalName = rootView.findViewById(id);
      if (generalName == null) {
        break missingId;
      }

      id = R.id.general_no_internet;
      RelativeLayout generalNoInternet = rootView.findViewById(id);
      if (generalNoInternet == null) {
        break missingId;
      }

      // No null check is needed, since rootView is @NonNull; the cast makes generalRefresh and the
      // root one object.
      SwipeRefreshLayout generalRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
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

      // The root is cast a second time for the rootView field; both casts act on the same view.
      return new FragmentProfileBinding((SwipeRefreshLayout) rootView, formUser, formUser2,
          generalMobileNo, generalName, generalNoInternet, generalRefresh, layout, submit, userIcon,
          userIcon2);
    }
    // The id left by the break is turned into its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
