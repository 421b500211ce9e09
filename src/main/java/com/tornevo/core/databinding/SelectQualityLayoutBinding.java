/*
 * Binds the views of the select_quality_layout resource, under a LinearLayout root: a close image,
 * a header, the quality button list and a title text. inflate creates the tree and passes it to
 * bind. bind finds the children by id one at a time and aborts with a NullPointerException naming
 * the first id it cannot find, so a built binding has every field set.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class SelectQualityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout qualities;

  @NonNull
  public final RecyclerView qualityButtonRecycler;

  @NonNull
  public final TextView selectQuality;

  private SelectQualityLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout header, @NonNull LinearLayout qualities,
      @NonNull RecyclerView qualityButtonRecycler, @NonNull TextView selectQuality) {
    this.rootView = rootView;
    this.close = close;
    this.header = header;
    this.qualities = qualities;
    this.qualityButtonRecycler = qualityButtonRecycler;
    this.selectQuality = selectQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectQualityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectQualityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the root is added to the parent afterwards only
    // when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.select_quality_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectQualityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // qualities is the root itself, not a child, so it skips the id check and always equals
      // getRoot; a root that is not a LinearLayout fails this cast.
      LinearLayout qualities = (LinearLayout) rootView;

      id = R.id.qualityButtonRecycler;
      RecyclerView qualityButtonRecycler = rootView.findViewById(id);
      if (qualityButtonRecycler == null) {
        break missingId;
      }

      id = R.id.selectQuality;
      TextView selectQuality = rootView.findViewById(id);
      if (selectQuality == null) {
        break missingId;
      }

      return new SelectQualityLayoutBinding((LinearLayout) rootView, close, header, qualities,
          qualityButtonRecycler, selectQuality);
    }
    // For example, if selectQuality is missing, id holds R.id.selectQuality and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
