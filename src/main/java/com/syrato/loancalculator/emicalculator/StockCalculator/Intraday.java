package com.syrato.loancalculator.emicalculator.StockCalculator;

/**
 * Intraday equity: brokerage 0.03 % an order (at most 20), STT on the sell value.
 */
public class Intraday extends StockCharges {

    public Intraday() {
        super("Intraday", 0, 0.025, 0.00297, 0.003);
    }
}
