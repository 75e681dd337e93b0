package com.syrato.loancalculator.emicalculator.StockCalculator;

/**
 * Equity futures: brokerage 0.03 % an order (at most 20), STT on the sell value.
 */
public class Futures extends StockCharges {

    public Futures() {
        super("Futures", 0, 0.02, 0.00173, 0.002);
    }
}
