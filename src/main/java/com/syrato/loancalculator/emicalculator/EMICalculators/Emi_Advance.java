package com.syrato.loancalculator.emicalculator.EMICalculators;

/**
 * The EMI when each instalment is paid at the start of its month, the first at disbursement:
 * P·r·(1+r)^(n−1) / ((1+r)^n − 1), the arrears EMI over (1+r).
 */
public class Emi_Advance extends EMI_Calculator {

    @Override
    protected String setup() {
        super.setup();
        return "EMI in Advance";
    }

    @Override
    protected double emi(double principal, double rate, double months) {
        return super.emi(principal, rate, months) / (1 + rate / 12 / 100);
    }
}
