/*
 * A ButterKnife binding that finds the no-data layout and the eligibility list in the view tree
 * and assigns them to the activity's fields, then clears them on unbind. The one-argument
 * constructor searches the window's decor view, so it must run after setContentView.
 * findRequiredViewAsType throws if either id is missing or has the wrong type.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornevo.core.R;

public class EligibilityCalculatorResultActivity_ViewBinding implements Unbinder {
  private EligibilityCalculatorResultActivity target;

  public EligibilityCalculatorResultActivity_ViewBinding(
      EligibilityCalculatorResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EligibilityCalculatorResultActivity_ViewBinding(
      EligibilityCalculatorResultActivity target, View source) {
    this.target = target;

    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    target.eligibilityListRecycler = Utils.findRequiredViewAsType(source, R.id.eligibilityListRecycler, "field 'eligibilityListRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EligibilityCalculatorResultActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataLayout = null;
    target.eligibilityListRecycler = null;
  }
}
