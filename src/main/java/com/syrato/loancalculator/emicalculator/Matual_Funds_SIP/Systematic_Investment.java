package com.syrato.loancalculator.emicalculator.Matual_Funds_SIP;

import com.syrato.loancalculator.emicalculator.util.BaseCalculator;

/**
 * SIP: a monthly amount invested at the start of each month, growing at the expected return.
 */
public class Systematic_Investment extends BaseCalculator {

    @Override
    protected String setup() {
        input("Monthly Investment", true);
        input("Expected Return (% a year)", false);
        input("Years", false);
        return "SIP Calculator";
    }

    @Override
    protected void compute(double[] v) {
        double n = 12 * v[2];
        growth(v[0] * n, futureValue(v[0], v[1] / 12 / 100, n));
    }
}
