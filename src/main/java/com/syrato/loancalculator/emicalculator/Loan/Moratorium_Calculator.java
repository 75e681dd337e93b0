package com.syrato.loancalculator.emicalculator.Loan;

import com.syrato.loancalculator.emicalculator.Modal.Utills;
import com.syrato.loancalculator.emicalculator.util.BaseCalculator;

/**
 * Interest accrued over a moratorium, P·((1+r)^m − 1), is added to the loan, and the EMI over
 * the same tenure rises with it.
 */
public class Moratorium_Calculator extends BaseCalculator {

    @Override
    protected String setup() {
        input("Loan Amount", true);
        input("Interest Rate (% a year)", false);
        tenure();
        input("Moratorium (months)", false);
        return "Moratorium Calculator";
    }

    @Override
    protected void compute(double[] v) {
        double n = months(v[2]), interest = v[0] * (Math.pow(1 + v[1] / 12 / 100, v[3]) - 1);
        double before = Utills.EMI(v[0], v[1], n), after = Utills.EMI(v[0] + interest, v[1], n);
        result("Moratorium Interest", interest);
        result("Revised Loan Amount", v[0] + interest);
        result("EMI before", before);
        result("EMI after", after);
        result("Extra Paid", (after - before) * n);
    }
}
