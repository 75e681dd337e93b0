package com.syrato.loancalculator.emicalculator.util;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class MyAxisValueFormatter extends ValueFormatter implements IAxisValueFormatter {

private DecimalFormat mFormat;

public MyAxisValueFormatter() {
        // The "####" pattern drops the fraction using the default HALF_EVEN rounding, so 2.5 shows
        // as "2" and 3.5 as "4".
        mFormat = new DecimalFormat("####"); // no decimals
        }


@Override
public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value);
        }

// The axis asks getAxisLabel for its labels, which the base class does not send to the override above.
@Override
public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value, axis);
        }
        }
