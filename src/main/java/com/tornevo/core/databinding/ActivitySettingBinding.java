/*
 * Gives typed access to the fragment container, the nested toolbar binding and the version text of
 * the activity_setting layout. The inflate overloads build the layout and pass its root to bind,
 * which checks the views one by one and wraps the toolbar view in a ToolbarLayoutBinding. It
 * returns a binding only if all three are present, and otherwise throws, naming the first missing
 * one.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout settingFragmentContainer;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView versionCode;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout settingFragmentContainer, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.settingFragmentContainer = settingFragmentContainer;
    this.toolbar = toolbar;
    this.versionCode = versionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView runs only if attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setting_fragment_container;
      FrameLayout settingFragmentContainer = rootView.findViewById(id);
      if (settingFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before version_code is checked, so if that later view is missing,
      // this nested binding is built and then dropped when the exception is thrown.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.version_code;
      TextView versionCode = rootView.findViewById(id);
      if (versionCode == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type fails at this cast.
      return new ActivitySettingBinding((LinearLayout) rootView, settingFragmentContainer,
          binding_toolbar, versionCode);
    }
    // Only reached through a break; the stored id's resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
