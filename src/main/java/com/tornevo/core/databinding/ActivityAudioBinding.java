/*
 * Wraps the activity_audio layout with a typed list, its swipe-to-refresh container and two
 * included sub-layouts, a no-internet area and a toolbar, each held as its own binding. Inflating
 * builds the tree and hands the root to bind. bind resolves the four ids in order and wraps each
 * include by passing it to that include's bind method. A missing view ends the lookup with an
 * exception naming its id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView audioList;

  @NonNull
  public final SwipeRefreshLayout audioRefresh;

  /**
   * Typed as a nested binding, so callers reach the include's views through this object instead of
   * through a raw View.
   */
  @NonNull
  public final NoNetworkLayoutBinding noInternet;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityAudioBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView audioList,
      @NonNull SwipeRefreshLayout audioRefresh, @NonNull NoNetworkLayoutBinding noInternet,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.audioList = audioList;
    this.audioRefresh = audioRefresh;
    this.noInternet = noInternet;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when asked, the root is attached by addView after inflation.
    View root = inflater.inflate(R.layout.activity_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if the toolbar include is missing, the first three lookups succeed and id ends
    // as R.id.toolbar, so the message names toolbar.
    missingId: {
      id = R.id.audio_list;
      RecyclerView audioList = rootView.findViewById(id);
      if (audioList == null) {
        break missingId;
      }

      id = R.id.audio_refresh;
      SwipeRefreshLayout audioRefresh = rootView.findViewById(id);
      if (audioRefresh == null) {
        break missingId;
      }

      id = R.id.no_internet;
      View noInternet = rootView.findViewById(id);
      if (noInternet == null) {
        break missingId;
      }
      // NoNetworkLayoutBinding.bind is reached only after the null check, so it always receives a
      // non-null view.
      NoNetworkLayoutBinding binding_noInternet = NoNetworkLayoutBinding.bind(noInternet);

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped only after its null check, so ToolbarLayoutBinding.bind never gets a null view
      // from here.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAudioBinding((LinearLayout) rootView, audioList, audioRefresh,
          binding_noInternet, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
