/*
 * Adds up each monthly deposit's quarterly-compounded growth into a maturity amount, then shows
 * total deposits, interest and a maturity date n months from today.
 */
package com.syrato.loancalculator.emicalculator.Banking;

import com.syrato.loancalculator.emicalculator.Modal.Utills;
import com.syrato.loancalculator.emicalculator.util.BaseCalculator;

import java.util.Calendar;

/**
 * A recurring deposit compounding quarterly: each monthly instalment R grows for the months it
 * stays, M = Σ R·(1 + rate/400)^(4·i/12).
 */
public class RD_Calculator extends BaseCalculator {

    @Override
    protected String setup() {
        input("Monthly Deposit", true);
        input("Interest Rate (% a year)", false);
        tenure();
        return "RD Calculator";
    }

    @Override
    protected void compute(double[] v) {
        // The cast drops any fraction of the tenure in months.
        int n = (int) months(v[2]);
        double maturity = 0;
        for (int i = 1; i <= n; i++) {
            // Instalment i is compounded for i months, that is 4·i/12 quarters; at 8% the 12th
            // instalment grows by 1.02^4 ≈ 1.0824.
            maturity += v[0] * Math.pow(1 + v[1] / 400, 4.0 * i / 12);
        }
        result("Maturity Amount", maturity);
        result("Total Deposit", v[0] * n);
        result("Total Interest", maturity - v[0] * n);
        // The date is counted n months from the current time, not from a chosen start.
        line("Maturity Date: " + Utills.DATE_FORMAT.format(Utills.PaymentDate(Calendar.getInstance().getTime(), n).getTime()));
    }
}
