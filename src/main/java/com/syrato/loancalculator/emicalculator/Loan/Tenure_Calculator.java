package com.syrato.loancalculator.emicalculator.Loan;

import com.syrato.loancalculator.emicalculator.util.BaseCalculator;

/**
 * The months an EMI takes to repay a loan: ln(EMI / (EMI − P·r)) / ln(1+r), rounded up.
 */
public class Tenure_Calculator extends BaseCalculator {

    @Override
    protected String setup() {
        input("Loan Amount", true);
        input("Interest Rate (% a year)", false);
        input("EMI", true);
        return "Loan Tenure";
    }

    @Override
    protected void compute(double[] v) {
        double r = v[1] / 12 / 100;
        if (v[2] <= v[0] * r) {
            line("The EMI does not cover the first month's interest: the loan is never repaid.");
            return;
        }
        // The small allowance keeps rounding noise in an exact tenure from adding a month.
        int n = (int) Math.ceil(Math.log(v[2] / (v[2] - v[0] * r)) / Math.log(1 + r) - 1e-9);
        line("Loan Tenure: " + n / 12 + " years " + n % 12 + " months");
        result("Total Interest", v[2] * n - v[0]);
        result("Total Payment", v[2] * n);
    }
}
