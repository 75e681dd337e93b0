package com.syrato.loancalculator.emicalculator.StockCalculator;

import com.syrato.loancalculator.emicalculator.util.BaseCalculator;

/**
 * The charges on one buy and one sell order at a segment's NSE rates, and the net profit or
 * loss. Rates are % of the value they name; SEBI takes 10 a crore of turnover and GST 18 % of
 * brokerage, transaction and SEBI charges.
 */
public abstract class StockCharges extends BaseCalculator {
    private final String title;
    private final double sttBuy, sttSell, transaction, stamp;

    protected StockCharges(String title, double sttBuy, double sttSell, double transaction, double stamp) {
        this.title = title;
        this.sttBuy = sttBuy;
        this.sttSell = sttSell;
        this.transaction = transaction;
        this.stamp = stamp;
    }

    /**
     * Brokerage on one order: 0.03 % of its value, at most 20.
     */
    protected double brokerage(double value) {
        return Math.min(value * 0.03 / 100, 20);
    }

    @Override
    protected String setup() {
        input("Buy Price", false);
        input("Sell Price", false);
        input("Quantity", false);
        return title;
    }

    @Override
    protected void compute(double[] v) {
        double buy = v[0] * v[2], sell = v[1] * v[2], turnover = buy + sell;
        double brokerage = brokerage(buy) + brokerage(sell), stt = (buy * sttBuy + sell * sttSell) / 100;
        double exchange = turnover * transaction / 100, sebi = turnover * 10 / 1e7;
        double gst = (brokerage + exchange + sebi) * 0.18, stampDuty = buy * stamp / 100;
        double total = brokerage + stt + exchange + sebi + gst + stampDuty;
        result("Turnover", turnover);
        result("Brokerage", brokerage);
        result("STT", stt);
        result("Exchange Transaction Charges", exchange);
        result("SEBI Charges", sebi);
        result("GST", gst);
        result("Stamp Duty", stampDuty);
        result("Total Charges", total);
        result("Net Profit or Loss", sell - buy - total);
    }
}
