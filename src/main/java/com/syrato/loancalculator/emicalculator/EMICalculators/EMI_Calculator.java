package com.syrato.loancalculator.emicalculator.EMICalculators;

import com.syrato.loancalculator.emicalculator.Modal.Utills;
import com.syrato.loancalculator.emicalculator.util.BaseCalculator;

/**
 * Loan amount, rate and tenure give the monthly EMI, the total interest and the total payment.
 */
public class EMI_Calculator extends BaseCalculator {

    @Override
    protected String setup() {
        input("Loan Amount", true);
        input("Interest Rate (% a year)", false);
        tenure();
        return "EMI Calculator";
    }

    /**
     * The EMI paid at the end of each month.
     */
    protected double emi(double principal, double rate, double months) {
        return Utills.EMI(principal, rate, months);
    }

    @Override
    protected void compute(double[] v) {
        double n = months(v[2]), emi = emi(v[0], v[1], n);
        result("Monthly EMI", emi);
        result("Total Interest", emi * n - v[0]);
        result("Total Payment", emi * n);
    }
}
