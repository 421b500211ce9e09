/*
 * Binds the activity_alarm_receiver layout: a LinearLayout root with two Buttons, cancel and
 * close. bind looks them up in that order and stops at the first one missing, throwing a
 * NullPointerException with its resource name; only when both exist does it build the binding.
 * inflate routes through bind, so both entry points apply the same checks.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityAlarmReceiverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button close;

  private ActivityAlarmReceiverBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button close) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alarm_receiver, parent, false);
    // With attachToParent true and a null parent, addView throws; the inflater itself never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmReceiverBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // If cancel is missing, id still holds R.id.cancel at the break and close is never looked
      // up.
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws.
      return new ActivityAlarmReceiverBinding((LinearLayout) rootView, cancel, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
