/*
 * Holds typed references to the views of the select_player_layout resource, under a RelativeLayout
 * root: a close image, a header, three player buttons and a title text. inflate creates the view
 * tree and hands it to bind. bind looks up each child by id in a fixed order and, at the first one
 * it cannot find, throws a NullPointerException that names that resource.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class SelectPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final Button player1;

  @NonNull
  public final Button player2;

  @NonNull
  public final Button player3;

  @NonNull
  public final RelativeLayout players;

  @NonNull
  public final TextView selectPlayer;

  private SelectPlayerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull FrameLayout header, @NonNull Button player1, @NonNull Button player2,
      @NonNull Button player3, @NonNull RelativeLayout players, @NonNull TextView selectPlayer) {
    this.rootView = rootView;
    this.close = close;
    this.header = header;
    this.player1 = player1;
    this.player2 = player2;
    this.player3 = player3;
    this.players = players;
    this.selectPlayer = selectPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only provides layout parameters; the root
    // is then added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.select_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPlayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, with id
    // left set to the lookup that failed.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.player1;
      Button player1 = rootView.findViewById(id);
      if (player1 == null) {
        break missingId;
      }

      id = R.id.player2;
      Button player2 = rootView.findViewById(id);
      if (player2 == null) {
        break missingId;
      }

      id = R.id.player3;
      Button player3 = rootView.findViewById(id);
      if (player3 == null) {
        break missingId;
      }

      // players needs no lookup because it is the root itself, so it and getRoot return the same
      // RelativeLayout; the cast throws a ClassCastException if the layout's root is another type.
      RelativeLayout players = (RelativeLayout) rootView;

      id = R.id.selectPlayer;
      TextView selectPlayer = rootView.findViewById(id);
      if (selectPlayer == null) {
        break missingId;
      }

      return new SelectPlayerLayoutBinding((RelativeLayout) rootView, close, header, player1,
          player2, player3, players, selectPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
