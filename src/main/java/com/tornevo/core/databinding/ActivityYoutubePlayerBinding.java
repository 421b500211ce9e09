/*
 * Gives typed access to the fourteen child views of the activity_youtube_player layout, so callers
 * look each id up once instead of calling findViewById repeatedly. Instances are made in two ways:
 * inflate builds the view tree and passes its root to bind, or bind is called directly on a tree
 * that already exists. bind checks every id in a fixed order. It either returns a binding with all
 * fields filled or throws, naming the first view it could not find. Every field is final, so a
 * binding never changes after it is built.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityYoutubePlayerBinding implements ViewBinding {
  /**
   * Private so callers go through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView chat;

  @NonNull
  public final RelativeLayout chatLayout;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final EditText commentBox;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recommededRecycler;

  @NonNull
  public final TextView recommended;

  @NonNull
  public final Button send;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private so that bind is the only caller, which means every field has passed a null check
   * before an instance exists.
   */
  private ActivityYoutubePlayerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView chat, @NonNull RelativeLayout chatLayout,
      @NonNull RecyclerView chatList, @NonNull EditText commentBox, @NonNull TextView name,
      @NonNull RecyclerView recommededRecycler, @NonNull TextView recommended, @NonNull Button send,
      @NonNull ImageButton share, @NonNull LinearLayout shareLayout, @NonNull TextView shareTv,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.chat = chat;
    this.chatLayout = chatLayout;
    this.chatList = chatList;
    this.commentBox = commentBox;
    this.name = name;
    this.recommededRecycler = recommededRecycler;
    this.recommended = recommended;
    this.send = send;
    this.share = share;
    this.shareLayout = shareLayout;
    this.shareTv = shareTv;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no parent-derived layout
    // params and the caller must place getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: a non-null parent still supplies the root's
    // layout params, and attaching is done by hand below instead. When attachToParent is true the
    // parent must be non-null, or addView cannot be called.
    View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any null check jumps past this block to the throw below, with id still holding
    // the lookup that failed. If all fourteen lookups succeed, the return inside the block runs
    // and the throw is never reached. For example, if bottom_layout and chat are found but
    // chat_layout is not, the break happens with id equal to R.id.chat_layout, and that name is
    // the one reported.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      RelativeLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.chat_list;
      RecyclerView chatList = rootView.findViewById(id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.comment_box;
      EditText commentBox = rootView.findViewById(id);
      if (commentBox == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recommeded_recycler;
      RecyclerView recommededRecycler = rootView.findViewById(id);
      if (recommededRecycler == null) {
        break missingId;
      }

      id = R.id.recommended;
      TextView recommended = rootView.findViewById(id);
      if (recommended == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails this cast with
      // ClassCastException even when every child was found.
      return new ActivityYoutubePlayerBinding((LinearLayout) rootView, bottomLayout, chat,
          chatLayout, chatList, commentBox, name, recommededRecycler, recommended, send, share,
          shareLayout, shareTv, view, view1);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
