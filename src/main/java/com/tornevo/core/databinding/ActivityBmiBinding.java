/*
 * Wraps the activity_bmi layout with typed references to two text inputs, their unit spinners and
 * labels, a button, a result container and a result text view. inflate builds the tree and passes
 * its root to bind. bind resolves all ten children by id in a fixed order. It builds the binding
 * only when every child is present and otherwise throws with the name of the first missing id. The
 * binding only stores references; reading the inputs or showing results is left to the caller.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityBmiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bmiTv;

  @NonNull
  public final Button calculate;

  /**
   * Holds raw editable text; any parsing of height and weight into numbers is done outside this
   * binding.
   */
  @NonNull
  public final EditText height;

  @NonNull
  public final Spinner heightSpinner;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout result;

  @NonNull
  public final EditText weight;

  @NonNull
  public final Spinner weightSpinner;

  @NonNull
  public final TextView weightTv;

  /**
   * Only stores references and runs no lookups, so bind is the only path that checks that the
   * views exist.
   */
  private ActivityBmiBinding(@NonNull LinearLayout rootView, @NonNull TextView bmiTv,
      @NonNull Button calculate, @NonNull EditText height, @NonNull Spinner heightSpinner,
      @NonNull TextView heightTv, @NonNull LinearLayout layout, @NonNull LinearLayout result,
      @NonNull EditText weight, @NonNull Spinner weightSpinner, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.bmiTv = bmiTv;
    this.calculate = calculate;
    this.height = height;
    this.heightSpinner = heightSpinner;
    this.heightTv = heightTv;
    this.layout = layout;
    this.result = result;
    this.weight = weight;
    this.weightSpinner = weightSpinner;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if the layout lacked weight_spinner, the first eight lookups succeed, id ends
    // as R.id.weight_spinner, and the exception names weight_spinner.
    missingId: {
      id = R.id.bmi_tv;
      TextView bmiTv = rootView.findViewById(id);
      if (bmiTv == null) {
        break missingId;
      }

      id = R.id.calculate;
      // The generic findViewById result is cast at assignment, so a view with the id calculate
      // that is not a Button throws ClassCastException rather than breaking out of the block.
      Button calculate = rootView.findViewById(id);
      if (calculate == null) {
        break missingId;
      }

      id = R.id.height;
      EditText height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.height_spinner;
      Spinner heightSpinner = rootView.findViewById(id);
      if (heightSpinner == null) {
        break missingId;
      }

      id = R.id.height_tv;
      TextView heightTv = rootView.findViewById(id);
      if (heightTv == null) {
        break missingId;
      }

      id = R.id.layout;
      // findViewById searches the whole subtree under the root, so layout and result may be nested
      // at any depth.
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.result;
      LinearLayout result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.weight;
      EditText weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weight_spinner;
      Spinner weightSpinner = rootView.findViewById(id);
      if (weightSpinner == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = rootView.findViewById(id);
      if (weightTv == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityBmiBinding((LinearLayout) rootView, bmiTv, calculate, height, heightSpinner,
          heightTv, layout, result, weight, weightSpinner, weightTv);
    }
    // getResourceName converts the numeric id of the first missing view into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
