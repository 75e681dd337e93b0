package com.syrato.loancalculator.emicalculator.Matual_Funds_SIP;

import com.syrato.loancalculator.emicalculator.Banking.PPF_Calculator;

/**
 * Equity saving scheme: as PPF, a yearly investment at the start of each year, compounding yearly.
 */
public class Equity_Linked extends PPF_Calculator {

    @Override
    protected String setup() {
        super.setup();
        return "Equity Saving Scheme";
    }
}
