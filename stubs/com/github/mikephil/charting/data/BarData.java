/*
 * Stand-in for MPAndroidChart, which no registry here serves: only the members this app calls.
 * It keeps the data it is given and asks the axis formatter for its labels; it draws no chart.
 */
package com.github.mikephil.charting.data;

public class BarData {
    private final BarDataSet[] sets;

    public BarData(BarDataSet... sets) {
        this.sets = sets;
    }

    public int getDataSetCount() {
        return sets.length;
    }

    public BarDataSet getDataSetByIndex(int index) {
        return sets[index];
    }
}
