/*
 * Builds a bar chart in code from the static Statistics.StaticticsList, which has to be filled
 * before this view is created. Each year adds one principal entry and one interest entry at the
 * same x, and the two sets go into one BarData.
 */
package com.syrato.loancalculator.emicalculator.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.syrato.loancalculator.emicalculator.Modal.StaticticsModel;
import com.syrato.loancalculator.emicalculator.util.MyAxisValueFormatter;
import com.syrato.loancalculator.emicalculator.util.Statistics;

import java.util.ArrayList;

/**
 * A bar group per year of the schedule: the principal and the interest paid that year.
 */
public class Graph extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<BarEntry> principal = new ArrayList<>();
        ArrayList<BarEntry> interest = new ArrayList<>();
        for (StaticticsModel year : Statistics.StaticticsList) {
            // BarEntry stores floats, so the doubles are cast; x is the year number, shared by
            // both sets.
            principal.add(new BarEntry(year.getYear(), (float) year.getPrincipalAmount()));
            interest.add(new BarEntry(year.getYear(), (float) year.getInterest()));
        }
        BarChart chart = new BarChart(getContext());
        chart.getXAxis().setValueFormatter(new MyAxisValueFormatter());
        chart.setData(new BarData(new BarDataSet(principal, "Principal"), new BarDataSet(interest, "Interest")));
        // Redraws the chart with the data just set.
        chart.invalidate();
        return chart;
    }
}
