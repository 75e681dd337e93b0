/*
 * Grows the amount once over the whole term and hands the invested and final values to growth;
 * 10,000 at 10% for 3 years gives 10,000·1.1^3 = 13,310.
 */
package com.syrato.loancalculator.emicalculator.Matual_Funds_SIP;

import com.syrato.loancalculator.emicalculator.util.BaseCalculator;

/**
 * A one-time investment compounding yearly: amount·(1 + rate/100)^years.
 */
public class Lumpsum_Calcutor extends BaseCalculator {

    @Override
    protected String setup() {
        input("Investment Amount", true);
        input("Expected Return (% a year)", false);
        input("Years", false);
        return "Lumpsum Calculator";
    }

    @Override
    protected void compute(double[] v) {
        // Years may be fractional, since pow takes a real exponent.
        growth(v[0], v[0] * Math.pow(1 + v[1] / 100, v[2]));
    }
}
