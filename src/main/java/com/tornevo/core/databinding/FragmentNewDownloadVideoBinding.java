/*
 * Follows the same structure as the PDF binding, but for the fragment_new_download_video layout:
 * the root LinearLayout, also exposed as layout, plus a SwitchCompat, a LinearLayout with id
 * no_item_layout and a RecyclerView. inflate creates the tree and hands it to bind, which checks
 * networkSwitch, no_item_layout and recyclerView in turn. The first null stops the lookup and
 * becomes a NullPointerException naming that id, so a returned binding never holds a null field.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentNewDownloadVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final SwitchCompat networkSwitch;

  @NonNull
  public final LinearLayout noItemLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reachable only from bind, which has already confirmed that each argument is non-null.
   */
  private FragmentNewDownloadVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull SwitchCompat networkSwitch,
      @NonNull LinearLayout noItemLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layout = layout;
    this.networkSwitch = networkSwitch;
    this.noItemLayout = noItemLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent but is not attached by the inflater; the check
    // below attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDownloadVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root that is not a LinearLayout throws
      // ClassCastException and never reaches the missing-view message.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.networkSwitch;
      SwitchCompat networkSwitch = rootView.findViewById(R.id.networkSwitch);
      if (networkSwitch == null) {
        break missingId;
      }

      id = R.id.no_item_layout;
      LinearLayout noItemLayout = rootView.findViewById(R.id.no_item_layout);
      if (noItemLayout == null) {
        break missingId;
      }

      // If a view with this id exists but is not a RecyclerView, the generic findViewById cast
      // fails here with ClassCastException rather than breaking out.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentNewDownloadVideoBinding((LinearLayout) rootView, layout, networkSwitch,
          noItemLayout, recyclerView);
    }
    // id still holds the last value set before the break; for example, it is R.id.no_item_layout
    // when networkSwitch was found but no_item_layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
