/*
 * Binds the report_dialog layout to typed fields: a LinearLayout root holding three TextViews and
 * a submit Button. inflate inflates the layout without attaching it, adds the root to the parent
 * only when asked, and then calls bind. bind finds each of the four children by ID and throws on
 * the first one missing. The fields are fixed in the private constructor, so one binding always
 * refers to the same view tree.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ReportDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView testReportFormat;

  public final TextView testReportOther;

  /**
   * The only Button among the four fields; the other three are TextViews.
   */
  public final Button testReportSubmitBtn;

  public final TextView testReportWrongQues;

  private ReportDialogBinding(LinearLayout rootView, TextView testReportFormat,
      TextView testReportOther, Button testReportSubmitBtn, TextView testReportWrongQues) {
    this.rootView = rootView;
    this.testReportFormat = testReportFormat;
    this.testReportOther = testReportOther;
    this.testReportSubmitBtn = testReportSubmitBtn;
    this.testReportWrongQues = testReportWrongQues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with parent used only for layout params. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // All four lookups must succeed for control to reach the return. Any break carries the ID that
    // was not found to the error path below.
    missingId: {
      id = R.id.test_report_format;
      // A view with this ID that is not a TextView causes a ClassCastException at this assignment
      // instead of a null result.
      TextView testReportFormat = rootView.findViewById(id);
      if (testReportFormat == null) {
        break missingId;
      }

      id = R.id.test_report_other;
      TextView testReportOther = rootView.findViewById(id);
      if (testReportOther == null) {
        break missingId;
      }

      id = R.id.test_report_submit_btn;
      Button testReportSubmitBtn = rootView.findViewById(id);
      if (testReportSubmitBtn == null) {
        break missingId;
      }

      id = R.id.test_report_wrong_ques;
      TextView testReportWrongQues = rootView.findViewById(id);
      if (testReportWrongQues == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout.
      return new ReportDialogBinding((LinearLayout) rootView, testReportFormat, testReportOther,
          testReportSubmitBtn, testReportWrongQues);
    }
    // For example, if test_report_format is missing, id still holds that first ID, and its
    // resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
