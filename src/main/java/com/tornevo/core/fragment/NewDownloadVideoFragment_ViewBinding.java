/*
 * Connects the four view fields of NewDownloadVideoFragment to views found in an inflated layout,
 * and clears them again. Each lookup fails with an exception if the id is missing or the view has
 * another type.
 */
package com.tornevo.core.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornevo.core.R;

public class NewDownloadVideoFragment_ViewBinding implements Unbinder {
  private NewDownloadVideoFragment target;

  public NewDownloadVideoFragment_ViewBinding(NewDownloadVideoFragment target, View source) {
    this.target = target;

    target.networkSwitch = Utils.findRequiredViewAsType(source, R.id.networkSwitch, "field 'networkSwitch'", SwitchCompat.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.noItemLayout = Utils.findRequiredViewAsType(source, R.id.no_item_layout, "field 'noItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewDownloadVideoFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding on to views after they are unbound.
    target.networkSwitch = null;
    target.recyclerView = null;
    target.layout = null;
    target.noItemLayout = null;
  }
}
