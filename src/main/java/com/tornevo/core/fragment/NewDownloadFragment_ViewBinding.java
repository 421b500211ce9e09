/*
 * Binds the three views NewDownloadFragment marks with @BindView: the constructor looks each id up
 * in the given view and assigns the field, failing when a view is missing or of the wrong type,
 * and unbind clears them again.
 */
package com.tornevo.core.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public class NewDownloadFragment_ViewBinding implements Unbinder {
  private NewDownloadFragment target;

  @UiThread
  public NewDownloadFragment_ViewBinding(NewDownloadFragment target, View source) {
    this.target = target;

    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDownloadFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heading = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
