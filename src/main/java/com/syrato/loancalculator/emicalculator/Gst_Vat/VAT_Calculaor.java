package com.syrato.loancalculator.emicalculator.Gst_Vat;

import com.syrato.loancalculator.emicalculator.util.BaseCalculator;

/**
 * Adds VAT at a typed rate to a net amount, or takes it out of a gross one.
 */
public class VAT_Calculaor extends BaseCalculator {

    @Override
    protected String setup() {
        input("Amount", true);
        input("VAT Rate (%)", false);
        choice("Add VAT", "Remove VAT");
        return "VAT Calculator";
    }

    @Override
    protected void compute(double[] v) {
        double net = years.isChecked() ? v[0] : v[0] * 100 / (100 + v[1]), vat = net * v[1] / 100;
        result("Net Amount", net);
        result("VAT", vat);
        result("Gross Amount", net + vat);
    }
}
