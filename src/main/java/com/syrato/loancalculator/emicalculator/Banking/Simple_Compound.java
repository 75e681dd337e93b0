/*
 * Reads principal, yearly rate, years and a compounding choice whose position picks k from
 * PER_YEAR, then shows both kinds of interest and their totals.
 */
package com.syrato.loancalculator.emicalculator.Banking;

import com.syrato.loancalculator.emicalculator.R;
import com.syrato.loancalculator.emicalculator.util.BaseCalculator;

/**
 * Simple interest P·R·T/100 beside compound interest P·(1 + R/(100·k))^(k·T) − P, compounded k
 * times a year.
 */
public class Simple_Compound extends BaseCalculator {
    /**
     * Compounding periods per year, indexed by spinner position, so the compounding array needs
     * four entries in this same order.
     */
    private static final int[] PER_YEAR = {1, 2, 4, 12};

    @Override
    protected String setup() {
        input("Principal Amount", true);
        input("Interest Rate (% a year)", false);
        input("Years", false);
        spinner(R.array.compounding);
        return "Simple & Compound Interest";
    }

    @Override
    protected void compute(double[] v) {
        int k = PER_YEAR[spinner.getSelectedItemPosition()];
        // For P 1000, R 12, T 1 and k 12, simple is 120 and compound is 1000·1.01^12 − 1000 ≈
        // 126.83.
        double simple = v[0] * v[1] * v[2] / 100, compound = v[0] * Math.pow(1 + v[1] / (100.0 * k), k * v[2]) - v[0];
        result("Simple Interest", simple);
        result("Total with Simple Interest", v[0] + simple);
        result("Compound Interest", compound);
        result("Total with Compound Interest", v[0] + compound);
    }
}
