package com.syrato.loancalculator.emicalculator.Gst_Vat;

import com.syrato.loancalculator.emicalculator.R;
import com.syrato.loancalculator.emicalculator.util.BaseCalculator;

/**
 * Adds GST at a chosen rate to a net amount, or takes it out of a gross one, split evenly into
 * CGST and SGST.
 */
public class GST_CalcActivity extends BaseCalculator {

    @Override
    protected String setup() {
        input("Amount", true);
        spinner(R.array.gst_rates);
        choice("Add GST", "Remove GST");
        return "GST Calculator";
    }

    @Override
    protected void compute(double[] v) {
        double rate = Double.parseDouble(spinner.getSelectedItem().toString());
        double net = years.isChecked() ? v[0] : v[0] * 100 / (100 + rate), gst = net * rate / 100;
        result("Net Amount", net);
        result("GST (" + spinner.getSelectedItem() + " %)", gst);
        result("CGST", gst / 2);
        result("SGST", gst / 2);
        result("Total Amount", net + gst);
    }
}
