/*
 * Binds the similar_tile_home_fragment resource, under a LinearLayout root: a grid list, a
 * language holder, an image slider and two text views. inflate creates the tree and bind fills the
 * five child fields by id, in alphabetical order of their ids. bind throws a NullPointerException
 * naming the first missing id, so callers never receive a binding with an empty field.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.smarteist.autoimageslider.SliderView;

public final class SimilarTileHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridRecycler;

  @NonNull
  public final RelativeLayout languageHolder;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  private SimilarTileHomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridRecycler, @NonNull RelativeLayout languageHolder,
      @NonNull SliderView slider, @NonNull TextView title, @NonNull TextView userName) {
    this.rootView = rootView;
    this.gridRecycler = gridRecycler;
    this.languageHolder = languageHolder;
    this.slider = slider;
    this.title = title;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarTileHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarTileHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the parent only supplies layout parameters;
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.similar_tile_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarTileHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grid_recycler;
      RecyclerView gridRecycler = rootView.findViewById(id);
      if (gridRecycler == null) {
        break missingId;
      }

      id = R.id.language_holder;
      RelativeLayout languageHolder = rootView.findViewById(id);
      if (languageHolder == null) {
        break missingId;
      }

      id = R.id.slider;
      // findViewById returns its generic type, so a view with this id that is not a SliderView
      // from the autoimageslider library throws a ClassCastException here rather than being
      // treated as missing.
      SliderView slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new SimilarTileHomeFragmentBinding((LinearLayout) rootView, gridRecycler, languageHolder,
          slider, title, userName);
    }
    // The message uses the full resource name of whichever id failed, as kept in id when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
