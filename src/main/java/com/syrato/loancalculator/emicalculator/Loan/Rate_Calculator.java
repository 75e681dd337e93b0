/*
 * Searches for the yearly rate whose EMI equals the typed one, since the EMI formula cannot be
 * solved directly for the rate.
 */
package com.syrato.loancalculator.emicalculator.Loan;

import com.syrato.loancalculator.emicalculator.Modal.Utills;
import com.syrato.loancalculator.emicalculator.util.BaseCalculator;

/**
 * The yearly rate at which an EMI repays a loan over a tenure, found by halving the interval.
 */
public class Rate_Calculator extends BaseCalculator {

    @Override
    protected String setup() {
        input("Loan Amount", true);
        input("EMI", true);
        tenure();
        return "Interest Rate";
    }

    @Override
    protected void compute(double[] v) {
        double n = months(v[2]);
        // At a rate of zero the EMI is principal over months, so a total paid that does not exceed
        // the principal leaves no positive rate.
        if (v[1] * n <= v[0]) {
            line("EMI × months does not exceed the loan amount: no positive rate fits.");
            return;
        }
        double low = 0, high = 100;
        // Doubles the upper bound until its EMI reaches the target, so the answer lies between low
        // and high.
        while (Utills.EMI(v[0], high, n) < v[1]) {
            high *= 2;
        }
        // Bisection keeps EMI(low) below the target and EMI(high) at or above it, and stops once
        // the gap is under 1e-6 percentage points.
        while (high - low > 1e-6) {
            double mid = (low + high) / 2;
            if (Utills.EMI(v[0], mid, n) < v[1]) {
                low = mid;
            } else {
                high = mid;
            }
        }
        result("Interest Rate (% a year)", low);
        result("Total Interest", v[1] * n - v[0]);
        result("Total Payment", v[1] * n);
    }
}
