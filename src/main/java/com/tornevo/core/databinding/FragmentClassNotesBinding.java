/*
 * Keeps direct references to the views of the class-notes fragment layout, so callers reach them
 * as fields instead of searching the view tree again. An instance is created by calling inflate or
 * bind. The one-argument inflate forwards a null parent to the three-argument one. That method
 * builds the layout and can add it to a parent. bind looks up each child id in a fixed order and
 * passes the views to the private constructor. If any child is absent, bind throws instead of
 * returning a partly filled object, so every public field of an existing instance refers to a
 * found view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentClassNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final LinearLayout noItemLayout;

  @NonNull
  public final TextView notesNoData;

  @NonNull
  public final TextView notesNoInternet;

  @NonNull
  public final RecyclerView notesRcv;

  @NonNull
  public final SwipeRefreshLayout notesRefresh;

  /**
   * Private and called only from bind, once every lookup has returned a view, so no field is ever
   * set to null here.
   */
  private FragmentClassNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noCorseImage, @NonNull TextView noItem,
      @NonNull LinearLayout noItemLayout, @NonNull TextView notesNoData,
      @NonNull TextView notesNoInternet, @NonNull RecyclerView notesRcv,
      @NonNull SwipeRefreshLayout notesRefresh) {
    this.rootView = rootView;
    this.noCorseImage = noCorseImage;
    this.noItem = noItem;
    this.noItemLayout = noItemLayout;
    this.notesNoData = notesNoData;
    this.notesNoInternet = notesNoInternet;
    this.notesRcv = notesRcv;
    this.notesRefresh = notesRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes take effect only once the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so that matching
    // layout params are built, and the view is added by hand below. If attachToParent is true
    // while parent is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_class_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassNotesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id in id before searching, so a break out of this labelled block leaves
    // id holding the first view that was not found. For example, if no_item is absent, id is
    // R.id.no_item, and the five lookups after it never run.
    missingId: {
      id = R.id.no_corse_image;
      ImageView noCorseImage = rootView.findViewById(id);
      if (noCorseImage == null) {
        break missingId;
      }

      id = R.id.no_item;
      TextView noItem = rootView.findViewById(id);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.no_item_layout;
      LinearLayout noItemLayout = rootView.findViewById(id);
      if (noItemLayout == null) {
        break missingId;
      }

      id = R.id.notesNoData;
      TextView notesNoData = rootView.findViewById(id);
      if (notesNoData == null) {
        break missingId;
      }

      id = R.id.notesNoInternet;
      TextView notesNoInternet = rootView.findViewById(id);
      if (notesNoInternet == null) {
        break missingId;
      }

      id = R.id.notes_rcv;
      RecyclerView notesRcv = rootView.findViewById(id);
      if (notesRcv == null) {
        break missingId;
      }

      id = R.id.notesRefresh;
      SwipeRefreshLayout notesRefresh = rootView.findViewById(id);
      if (notesRefresh == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed. A root of another type fails here with
      // a ClassCastException rather than with the missing-id message.
      return new FragmentClassNotesBinding((ConstraintLayout) rootView, noCorseImage, noItem,
          noItemLayout, notesNoData, notesNoInternet, notesRcv, notesRefresh);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // reads as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
