/*
 * Declares three inputs per loan in amount, rate, tenure order, so loan i's values sit at v[3i],
 * v[3i+1] and v[3i+2]; the one Years/Months choice is shared by both tenures, which both go
 * through months().
 */
package com.syrato.loancalculator.emicalculator.EMICalculators;

import com.syrato.loancalculator.emicalculator.Modal.Utills;
import com.syrato.loancalculator.emicalculator.util.BaseCalculator;

/**
 * Two loans side by side: each one's EMI, total interest and total payment, and how far apart
 * they are.
 */
public class Loan_CompareActivity extends BaseCalculator {

    @Override
    protected String setup() {
        for (int i = 1; i <= 2; i++) {
            input("Loan " + i + " Amount", true);
            input("Loan " + i + " Interest Rate (% a year)", false);
            input("Loan " + i + " Tenure", false);
        }
        choice("Years", "Months");
        return "Compare Loan";
    }

    @Override
    protected void compute(double[] v) {
        String[] names = {"EMI", "Total Interest", "Total Payment"};
        double[][] figures = new double[2][];
        for (int i = 0; i < 2; i++) {
            double n = months(v[3 * i + 2]), emi = Utills.EMI(v[3 * i], v[3 * i + 1], n);
            // Each row holds the EMI, the interest as total paid minus principal, and the total
            // paid, in the same order as names.
            figures[i] = new double[]{emi, emi * n - v[3 * i], emi * n};
        }
        for (int k = 0; k < names.length; k++) {
            result("Loan 1 " + names[k], figures[0][k]);
            result("Loan 2 " + names[k], figures[1][k]);
            // The difference is absolute, so it does not say which loan costs more; EMIs of 10,000
            // and 9,500 give 500.
            result("Difference in " + names[k], Math.abs(figures[1][k] - figures[0][k]));
        }
    }
}
