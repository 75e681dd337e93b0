package com.syrato.loancalculator.emicalculator.Matual_Funds_SIP;

import com.syrato.loancalculator.emicalculator.util.BaseCalculator;

/**
 * A SIP whose monthly amount steps up by a % at the start of each new year; each instalment
 * grows for every month from its payment to the end.
 */
public class Advance_SIP extends BaseCalculator {

    @Override
    protected String setup() {
        input("Monthly Investment", true);
        input("Yearly Step-up (%)", false);
        input("Expected Return (% a year)", false);
        input("Years", false);
        return "Advance SIP Calculator";
    }

    @Override
    protected void compute(double[] v) {
        int n = (int) (12 * v[3]);
        double i = v[2] / 12 / 100, invested = 0, value = 0;
        for (int k = 0; k < n; k++) {
            double amount = v[0] * Math.pow(1 + v[1] / 100, k / 12);
            invested += amount;
            value += amount * Math.pow(1 + i, n - k);
        }
        growth(invested, value);
    }
}
