package com.syrato.loancalculator.emicalculator.StockCalculator;

/**
 * Equity options, on premiums: a flat 20 an order, STT on the sell premium.
 */
public class Options extends StockCharges {

    public Options() {
        super("Options", 0, 0.1, 0.03503, 0.003);
    }

    @Override
    protected double brokerage(double value) {
        return 20;
    }
}
