/*
 * Binds the social_contacts_layout resource: a follow-us text, six icons (facebook, instagram,
 * email, telegram, telephone, twitter and youtube images) and an inner layout, under a
 * LinearLayout root. inflate creates the tree and bind looks up each child by id in turn. bind
 * throws a NullPointerException naming the first id it cannot find, so a returned binding has all
 * fields set.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class SocialContactsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final TextView followUsText;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final ImageView socialEmail;

  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final LinearLayout socialsLayout;

  @NonNull
  public final ImageView telegram;

  @NonNull
  public final ImageView telephone;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final ImageView youtube;

  private SocialContactsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView facebook,
      @NonNull TextView followUsText, @NonNull ImageView instagram,
      @NonNull ImageView socialEmail, @NonNull LinearLayout socialLayout,
      @NonNull LinearLayout socialsLayout, @NonNull ImageView telegram,
      @NonNull ImageView telephone, @NonNull ImageView twitter, @NonNull ImageView youtube) {
    this.rootView = rootView;
    this.facebook = facebook;
    this.followUsText = followUsText;
    this.instagram = instagram;
    this.socialEmail = socialEmail;
    this.socialLayout = socialLayout;
    this.socialsLayout = socialsLayout;
    this.telegram = telegram;
    this.telephone = telephone;
    this.twitter = twitter;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialContactsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialContactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to the parent only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.social_contacts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialContactsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so when a check breaks out of the block the error
    // path knows exactly which view was missing.
    missingId: {
      id = R.id.facebook;
      ImageView facebook = rootView.findViewById(id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.follow_us_text;
      TextView followUsText = rootView.findViewById(id);
      if (followUsText == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageView instagram = rootView.findViewById(id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.socialEmail;
      ImageView socialEmail = rootView.findViewById(id);
      if (socialEmail == null) {
        break missingId;
      }

      id = R.id.social_layout;
      LinearLayout socialLayout = rootView.findViewById(id);
      if (socialLayout == null) {
        break missingId;
      }

      // socialsLayout, named almost like socialLayout, is not looked up: it is the root cast
      // directly, needs no null check, and is the same object as getRoot, while socialLayout is
      // the child found by id just above.
      LinearLayout socialsLayout = (LinearLayout) rootView;

      id = R.id.telegram;
      ImageView telegram = rootView.findViewById(id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.telephone;
      ImageView telephone = rootView.findViewById(id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageView twitter = rootView.findViewById(id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = rootView.findViewById(id);
      if (youtube == null) {
        break missingId;
      }

      return new SocialContactsLayoutBinding((LinearLayout) rootView, facebook, followUsText,
          instagram, socialEmail, socialLayout, socialsLayout, telegram, telephone, twitter, youtube);
    }
    // For example, if the telegram icon is absent, id holds R.id.telegram and the exception
    // message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
