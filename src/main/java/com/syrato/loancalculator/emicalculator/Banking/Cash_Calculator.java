/*
 * Builds one count field per denomination read from a resource array, then in compute multiplies
 * each typed count by its denomination, printing one row per denomination and adding up pieces and
 * amount in longs.
 */
package com.syrato.loancalculator.emicalculator.Banking;

import com.syrato.loancalculator.emicalculator.R;
import com.syrato.loancalculator.emicalculator.util.BaseCalculator;

/**
 * Counts cash: the number of each note and coin gives each row's amount, the pieces and the total.
 */
public class Cash_Calculator extends BaseCalculator {
    private int[] notes;

    @Override
    protected String setup() {
        emptyIsZero = true;
        notes = getResources().getIntArray(R.array.cash_notes);
        for (int note : notes) {
            input(note + " × count", false);
        }
        return "Cash Calculator";
    }

    @Override
    protected void compute(double[] v) {
        long pieces = 0, total = 0;
        // v holds the counts in the same order as notes, since setup added one input per note in
        // that order.
        for (int i = 0; i < notes.length; i++) {
            // The cast drops any fraction, so a typed 2.7 counts as 2.
            long count = (long) v[i];
            line(notes[i] + " × " + count + " = " + notes[i] * count);
            pieces += count;
            total += notes[i] * count;
        }
        line("Total Pieces: " + pieces);
        line("Total Amount: " + total);
    }
}
