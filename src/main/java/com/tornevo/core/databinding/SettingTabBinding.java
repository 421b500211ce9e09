/*
 * Gives typed access to the setting_tab resource: three tabs, each made of a text, a dot image and
 * a containing LinearLayout, all under a LinearLayout root. inflate builds the tree and passes it
 * to bind, which fills all nine child fields by id lookups before calling the private constructor.
 * If any lookup returns null, no binding is created; instead a NullPointerException carries the
 * resource name of the missing view.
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

public final class SettingTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingTab1;

  @NonNull
  public final ImageView settingTab1Dot;

  @NonNull
  public final TextView settingTab2;

  @NonNull
  public final ImageView settingTab2Dot;

  @NonNull
  public final TextView settingTab3;

  @NonNull
  public final ImageView settingTab3Dot;

  @NonNull
  public final LinearLayout settingTabLayout1;

  @NonNull
  public final LinearLayout settingTabLayout2;

  @NonNull
  public final LinearLayout settingTabLayout3;

  private SettingTabBinding(@NonNull LinearLayout rootView, @NonNull TextView settingTab1,
      @NonNull ImageView settingTab1Dot, @NonNull TextView settingTab2,
      @NonNull ImageView settingTab2Dot, @NonNull TextView settingTab3,
      @NonNull ImageView settingTab3Dot, @NonNull LinearLayout settingTabLayout1,
      @NonNull LinearLayout settingTabLayout2, @NonNull LinearLayout settingTabLayout3) {
    this.rootView = rootView;
    this.settingTab1 = settingTab1;
    this.settingTab1Dot = settingTab1Dot;
    this.settingTab2 = settingTab2;
    this.settingTab2Dot = settingTab2Dot;
    this.settingTab3 = settingTab3;
    this.settingTab3Dot = settingTab3Dot;
    this.settingTabLayout1 = settingTabLayout1;
    this.settingTabLayout2 = settingTabLayout2;
    this.settingTabLayout3 = settingTabLayout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the parent only lends its layout parameters;
    // when attachToParent is true the root is added by hand, which fails if parent is null.
    View root = inflater.inflate(R.layout.setting_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingTabBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: tab 1 text, tab 1 dot, tab 2 text and so on, then the
    // three containers. The first null leaves the block with id naming that view, and later views
    // are not searched.
    missingId: {
      id = R.id.setting_tab_1;
      TextView settingTab1 = rootView.findViewById(id);
      if (settingTab1 == null) {
        break missingId;
      }

      id = R.id.setting_tab_1_dot;
      ImageView settingTab1Dot = rootView.findViewById(id);
      if (settingTab1Dot == null) {
        break missingId;
      }

      id = R.id.setting_tab_2;
      TextView settingTab2 = rootView.findViewById(id);
      if (settingTab2 == null) {
        break missingId;
      }

      id = R.id.setting_tab_2_dot;
      ImageView settingTab2Dot = rootView.findViewById(id);
      if (settingTab2Dot == null) {
        break missingId;
      }

      id = R.id.setting_tab_3;
      TextView settingTab3 = rootView.findViewById(id);
      if (settingTab3 == null) {
        break missingId;
      }

      id = R.id.setting_tab_3_dot;
      ImageView settingTab3Dot = rootView.findViewById(id);
      if (settingTab3Dot == null) {
        break missingId;
      }

      id = R.id.setting_tab_layout_1;
      LinearLayout settingTabLayout1 = rootView.findViewById(id);
      if (settingTabLayout1 == null) {
        break missingId;
      }

      id = R.id.setting_tab_layout_2;
      LinearLayout settingTabLayout2 = rootView.findViewById(id);
      if (settingTabLayout2 == null) {
        break missingId;
      }

      id = R.id.setting_tab_layout_3;
      LinearLayout settingTabLayout3 = rootView.findViewById(id);
      if (settingTabLayout3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast needs the inflated root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new SettingTabBinding((LinearLayout) rootView, settingTab1, settingTab1Dot, settingTab2,
          settingTab2Dot, settingTab3, settingTab3Dot, settingTabLayout1, settingTabLayout2,
          settingTabLayout3);
    }
    // For example, if setting_tab_2_dot is absent, id holds R.id.setting_tab_2_dot and
    // getResourceName gives a package:id/setting_tab_2_dot name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
