/*
 * Inverts the EMI formula: the typed EMI divided by the EMI for a principal of 1 gives the loan it
 * repays, and interest and total follow from EMI times months.
 */
package com.syrato.loancalculator.emicalculator.Loan;

import com.syrato.loancalculator.emicalculator.Modal.Utills;
import com.syrato.loancalculator.emicalculator.util.BaseCalculator;

/**
 * The loan amount an EMI repays at a rate over a tenure: EMI·((1+r)^n − 1) / (r·(1+r)^n).
 */
public class Amount_Calculator extends BaseCalculator {

    @Override
    protected String setup() {
        input("EMI", true);
        input("Interest Rate (% a year)", false);
        tenure();
        return "Loan Amount";
    }

    @Override
    protected void compute(double[] v) {
        // This works because the EMI grows in proportion to the principal.
        double n = months(v[2]), principal = v[0] / Utills.EMI(1, v[1], n);
        result("Loan Amount", principal);
        result("Total Interest", v[0] * n - principal);
        result("Total Payment", v[0] * n);
    }
}
