/*
 * Binds the PDF viewer screen: three extended floating action buttons, a frame layout, an error
 * image, a PDFView and a progress bar inside a LinearLayout root. inflate builds the view from
 * R.layout.pdf_view and passes it to bind. bind looks up the seven children in a fixed order and
 * builds the binding only when each is present. The first missing one ends the lookup and throws a
 * NullPointerException naming its resource id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class PdfViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnDownloadPdf;

  @NonNull
  public final ExtendedFloatingActionButton btnExportPdf;

  @NonNull
  public final ExtendedFloatingActionButton btnPortraitPdf;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  private PdfViewBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedFloatingActionButton btnDownloadPdf,
      @NonNull ExtendedFloatingActionButton btnExportPdf,
      @NonNull ExtendedFloatingActionButton btnPortraitPdf, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivError, @NonNull PDFView pdfView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnDownloadPdf = btnDownloadPdf;
    this.btnExportPdf = btnExportPdf;
    this.btnPortraitPdf = btnPortraitPdf;
    this.frameLayout = frameLayout;
    this.ivError = ivError;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets false so the parent only supplies layout params; the root is added below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the failed one; for example, if
    // iv_error is absent, the three buttons and frame_layout are found, and id is left as
    // R.id.iv_error.
    int id;
    missingId: {
      id = R.id.btn_download_pdf;
      ExtendedFloatingActionButton btnDownloadPdf = rootView.findViewById(id);
      if (btnDownloadPdf == null) {
        break missingId;
      }

      id = R.id.btn_export_pdf;
      ExtendedFloatingActionButton btnExportPdf = rootView.findViewById(id);
      if (btnExportPdf == null) {
        break missingId;
      }

      id = R.id.btn_portrait_pdf;
      ExtendedFloatingActionButton btnPortraitPdf = rootView.findViewById(id);
      if (btnPortraitPdf == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      // findViewById is generic and the result is cast on assignment, so a view with this id of a
      // different type throws a ClassCastException here rather than returning null.
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // All seven lookups have succeeded here, so the constructor's @NonNull parameters hold; only
      // the cast of the root to LinearLayout can still fail.
      return new PdfViewBinding((LinearLayout) rootView, btnDownloadPdf, btnExportPdf,
          btnPortraitPdf, frameLayout, ivError, pdfView, progressBar);
    }
    // The message carries the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
