package com.syrato.loancalculator.emicalculator.StockCalculator;

/**
 * Equity delivery: no brokerage, STT on both the buy and the sell value.
 */
public class Delivery extends StockCharges {

    public Delivery() {
        super("Delivery", 0.1, 0.1, 0.00297, 0.015);
    }

    @Override
    protected double brokerage(double value) {
        return 0;
    }
}
