/*
 * Stand-in for MPAndroidChart, which no registry here serves: only the members this app calls.
 * It keeps the data it is given and asks the axis formatter for its labels; it draws no chart.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase {
    private ValueFormatter formatter = new ValueFormatter() {
    };

    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return formatter;
    }

    public String getFormattedLabel(float value) {
        return formatter.getAxisLabel(value, this);
    }
}
