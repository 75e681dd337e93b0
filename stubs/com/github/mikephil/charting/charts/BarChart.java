/*
 * Stand-in for MPAndroidChart, which no registry here serves: only the members this app calls.
 * It keeps the data it is given and asks the axis formatter for its labels; it draws no chart.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;

/**
 * Shows each bar group as a line of text: its x-axis label, then each data set's value.
 */
public class BarChart extends TextView {
    private final XAxis xAxis = new XAxis();
    private BarData data;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public BarData getData() {
        return data;
    }

    @Override
    public void invalidate() {
        super.invalidate();
        if (data == null || data.getDataSetCount() == 0) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < data.getDataSetByIndex(0).getEntryCount(); i++) {
            text.append(xAxis.getFormattedLabel(data.getDataSetByIndex(0).getEntryForIndex(i).getX()));
            for (int s = 0; s < data.getDataSetCount(); s++) {
                BarDataSet set = data.getDataSetByIndex(s);
                text.append("  ").append(set.getLabel()).append(' ').append(Math.round(set.getEntryForIndex(i).getY()));
            }
            text.append('\n');
        }
        if (!text.toString().equals(getText().toString())) {
            setText(text);
        }
    }
}
