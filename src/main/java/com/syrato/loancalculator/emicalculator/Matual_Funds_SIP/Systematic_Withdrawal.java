package com.syrato.loancalculator.emicalculator.Matual_Funds_SIP;

import com.syrato.loancalculator.emicalculator.util.BaseCalculator;

/**
 * SWP: each month the balance first earns the expected return, then the withdrawal is taken, or
 * what is left once the money runs out.
 */
public class Systematic_Withdrawal extends BaseCalculator {

    @Override
    protected String setup() {
        input("Total Investment", true);
        input("Monthly Withdrawal", true);
        input("Expected Return (% a year)", false);
        input("Years", false);
        return "SWP Calculator";
    }

    @Override
    protected void compute(double[] v) {
        double balance = v[0], withdrawn = 0;
        for (int k = 0; k < 12 * v[3]; k++) {
            balance *= 1 + v[2] / 12 / 100;
            double w = Math.min(v[1], balance);
            balance -= w;
            withdrawn += w;
        }
        result("Total Investment", v[0]);
        result("Total Withdrawal", withdrawn);
        result("Final Value", balance);
    }
}
