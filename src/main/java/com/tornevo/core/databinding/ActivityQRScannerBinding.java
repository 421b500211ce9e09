/*
 * Gives typed access to the barcode scanner view and the fragment container of the
 * activity_q_r_scanner layout. The inflate overloads build the layout and pass its root to bind,
 * which looks up both views by id. bind returns a binding only if both exist, and otherwise
 * throws, naming the missing one.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityQRScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barCodeScannerView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityQRScannerBinding(@NonNull LinearLayout rootView,
      @NonNull DecoratedBarcodeView barCodeScannerView, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.barCodeScannerView = barCodeScannerView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQRScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQRScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the attachToParent branch,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_q_r_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQRScannerBinding bind(@NonNull View rootView) {
    int id;
    // The scanner view is checked first, so if both views are missing the error names the
    // scanner's id.
    missingId: {
      id = R.id.bar_code_scanner_view;
      DecoratedBarcodeView barCodeScannerView = rootView.findViewById(id);
      if (barCodeScannerView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails at this cast.
      return new ActivityQRScannerBinding((LinearLayout) rootView, barCodeScannerView,
          fragmentContainer);
    }
    // id still holds the value from the failed lookup, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
