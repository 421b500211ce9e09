/*
 * Stand-in for MPAndroidChart's BarChart, which no registry serves here: a plain
 * View so that layouts and bindings that name it inflate and bind.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * In this stub nothing is drawn, unlike MPAndroidChart's BarChart.
 */
public class BarChart extends View {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
