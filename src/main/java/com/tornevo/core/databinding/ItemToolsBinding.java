/*
 * Wraps the item_tools layout: a RelativeLayout root with an ImageView, a CircleImageView from the
 * circleimageview library, a Switch and a TextView, all found by id. mainLayout is not a separate
 * child but the root again, so it is the same object getRoot() returns. bind stops at the first
 * missing child with a NullPointerException naming it.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemToolsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView enter;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final TextView title;

  private ItemToolsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView enter,
      @NonNull CircleImageView image, @NonNull RelativeLayout mainLayout,
      @NonNull Switch switchButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.enter = enter;
    this.image = image;
    this.mainLayout = mainLayout;
    this.switchButton = switchButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout parameters. The manual
    // addView below then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.enter;
      ImageView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // No lookup here: mainLayout is the root itself, and id is left at R.id.image. This step can
      // only fail with ClassCastException, when the root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // id is reassigned before each lookup, so a missing switch is named correctly even though
      // the mainLayout step set no id.
      id = R.id.switch_button;
      Switch switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemToolsBinding((RelativeLayout) rootView, enter, image, mainLayout, switchButton,
          title);
    }
    // Example: if only switch_button is missing, id was set to it just before the null lookup, so
    // the message names switch_button and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
