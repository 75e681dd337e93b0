/*
 * Stand-in for MPAndroidChart, which no registry here serves: only the members this app calls.
 * It keeps the data it is given and asks the axis formatter for its labels; it draws no chart.
 */
package com.github.mikephil.charting.data;

public class BarEntry {
    private final float x, y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
