/*
 * Binds the fragment_tools layout, whose root is a FrameLayout holding one RecyclerView under
 * tools_recycler. inflate inflates the layout and hands it to bind. bind throws a
 * NullPointerException naming that id if the view is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentToolsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView toolsRecycler;

  private FragmentToolsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView toolsRecycler) {
    this.rootView = rootView;
    this.toolsRecycler = toolsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout itself; a caller asking to attach must supply
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tools_recycler;
      RecyclerView toolsRecycler = rootView.findViewById(id);
      if (toolsRecycler == null) {
        break missingId;
      }

      // Reached only if tools_recycler was found; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new FragmentToolsBinding((FrameLayout) rootView, toolsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
