/*
 * Wraps the dialog_request_demo view tree, exposing its LinearLayout root, two Buttons and an
 * EditText as non-null final fields. inflate creates the tree and passes its root to bind. bind
 * resolves cancel_request, number and submit_request in that order and throws on the first missing
 * one.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class DialogRequestDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelRequest;

  @NonNull
  public final EditText number;

  @NonNull
  public final Button submitRequest;

  private DialogRequestDemoBinding(@NonNull LinearLayout rootView, @NonNull Button cancelRequest,
      @NonNull EditText number, @NonNull Button submitRequest) {
    this.rootView = rootView;
    this.cancelRequest = cancelRequest;
    this.number = number;
    this.submitRequest = submitRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the layout root that bind needs; the attach step
    // below requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_request_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestDemoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.cancel_request;
      Button cancelRequest = rootView.findViewById(id);
      if (cancelRequest == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.submit_request;
      Button submitRequest = rootView.findViewById(id);
      if (submitRequest == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; it is reached only once all three lookups
      // have found their views.
      return new DialogRequestDemoBinding((LinearLayout) rootView, cancelRequest, number,
          submitRequest);
    }
    // getResourceName gives the failing id's resource name, so the message names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
