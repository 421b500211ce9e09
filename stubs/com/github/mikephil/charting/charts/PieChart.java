/*
 * Stand-in for MPAndroidChart's PieChart, which no registry serves here: a plain
 * View so that layouts and bindings that name it inflate and bind.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
