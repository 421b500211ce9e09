/*
 * Connects each view field of a download-list row holder to its view in the row layout, and lets
 * those links be cleared again. The constructor looks up twelve views by id inside the inflated
 * row and writes them straight into the holder's fields. unbind then nulls the same fields and
 * forgets the holder, so it can run only once per binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornevo.core.R;

public class NewDownloadVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind, and that null is how a second unbind call is
   * detected.
   */
  private NewDownloadVideoAdapter.ViewHolder target;

  /**
   * source is the row's root view, and every id is searched beneath it.
   */
  public NewDownloadVideoAdapter$ViewHolder_ViewBinding(NewDownloadVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup fails with an exception carrying the quoted field description
    // when the id is absent or the view is of a different type, so the holder is never left
    // half-bound.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", TextView.class);
    target.downloadSpeed = Utils.findRequiredViewAsType(source, R.id.download_speed, "field 'downloadSpeed'", TextView.class);
    target.remainingTime = Utils.findRequiredViewAsType(source, R.id.remaining_time, "field 'remainingTime'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.downloadInfoLayout = Utils.findRequiredViewAsType(source, R.id.download_info_layout, "field 'downloadInfoLayout'", LinearLayout.class);
    target.actionText = Utils.findRequiredViewAsType(source, R.id.action_text, "field 'actionText'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'actionButton'", LinearLayout.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewDownloadVideoAdapter.ViewHolder target = this.target;
    // A second unbind call fails here rather than silently nulling fields that may already belong
    // to a newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds on to
    // the holder after this point.
    this.target = null;

    target.icon = null;
    target.title = null;
    target.progressBar = null;
    target.progress = null;
    target.downloadSpeed = null;
    target.remainingTime = null;
    target.status = null;
    target.downloadInfoLayout = null;
    target.actionText = null;
    target.actionButton = null;
    target.remove = null;
    target.layout = null;
  }
}
