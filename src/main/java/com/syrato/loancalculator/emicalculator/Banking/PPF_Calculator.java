package com.syrato.loancalculator.emicalculator.Banking;

import com.syrato.loancalculator.emicalculator.util.BaseCalculator;

/**
 * Public Provident Fund: a yearly deposit at the start of each year, compounding yearly.
 */
public class PPF_Calculator extends BaseCalculator {

    @Override
    protected String setup() {
        input("Yearly Investment", true);
        input("Interest Rate (% a year)", false);
        input("Years", false);
        return "PPF Calculator";
    }

    @Override
    protected void compute(double[] v) {
        growth(v[0] * v[2], futureValue(v[0], v[1] / 100, v[2]));
    }
}
