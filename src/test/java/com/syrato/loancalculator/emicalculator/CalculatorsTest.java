/*
 * Checks each calculator screen end to end under Robolectric: a test starts the screen, fills its
 * input fields in order through Ui.calc, taps Calculate and matches lines of the result card
 * against amounts worked out by hand. Some tests reuse one screen to switch a mode, or to check an
 * input error and reset.
 */
package com.syrato.loancalculator.emicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.syrato.loancalculator.emicalculator.EMICalculators.*;
import com.syrato.loancalculator.emicalculator.Gst_Vat.*;
import com.syrato.loancalculator.emicalculator.Loan.*;
import com.syrato.loancalculator.emicalculator.Matual_Funds_SIP.*;
import com.syrato.loancalculator.emicalculator.StockCalculator.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /**
     * Ui.text ends every TextView's text with a newline, so requiring line plus newline stops
     * "8791.59" from also matching a longer figure such as "8791.595".
     */
    private static void has(String out, String... lines) {
        for (String line : lines) {
            assertTrue(out, out.contains(line + "\n"));
        }
    }

    @Test
    public void emi() {
        // Total Payment is 105499.06, not 12 × 8791.59 = 105499.08, which matches twelve times the
        // unrounded EMI.
        has(Ui.calc(EMI_Calculator.class, "100000", "10", "1"), "Monthly EMI: 8791.59", "Total Interest: 5499.06", "Total Payment: 105499.06");
    }

    @Test
    public void emiInMonthsEmptyInputAndReset() {
        Activity screen = Ui.start(EMI_Calculator.class);
        // After this click the same screen reads the tenure 12 as months, so the EMI is the same
        // as for one year.
        screen.findViewById(R.id.rbmonth).performClick();
        has(Ui.calc(screen, "100000", "10", "12"), "Monthly EMI: 8791.59");
        Ui.calc(screen, "100000", "", "12");
        // The rate is the second field in R.id.inputs, the same position Ui.calc types the second
        // value into.
        EditText rate = (EditText) ((android.view.ViewGroup) screen.findViewById(R.id.inputs)).getChildAt(1);
        assertEquals("Enter Interest Rate (% a year)", rate.getError().toString());
        screen.findViewById(R.id.btn_reset).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.layoutTable).getVisibility());
        assertEquals("", rate.getText().toString());
    }

    @Test
    public void emiInAdvance() {
        has(Ui.calc(Emi_Advance.class, "100000", "10", "1"), "Monthly EMI: 8718.93", "Total Interest: 4627.17", "Total Payment: 104627.17");
    }

    @Test
    public void compareLoans() {
        // The EMI gap is 9136.95 − 8791.59 = 345.36.
        has(Ui.calc(Loan_CompareActivity.class, "100000", "10", "1", "200000", "9", "2"), "Loan 1 EMI: 8791.59",
                "Loan 2 EMI: 9136.95", "Difference in EMI: 345.36", "Difference in Total Interest: 13787.70",
                "Difference in Total Payment: 113787.70");
    }

    @Test
    public void loanAmount() {
        has(Ui.calc(Amount_Calculator.class, "8791.59", "10", "1"), "Loan Amount: 100000.01", "Total Payment: 105499.08");
    }

    @Test
    public void tenureAndNeverRepays() {
        // The entered EMI is the rounded 8791.59, so the interest is 12 × 8791.59 − 100000 =
        // 5499.08.
        has(Ui.calc(Tenure_Calculator.class, "100000", "10", "8791.59"), "Loan Tenure: 1 years 0 months", "Total Interest: 5499.08");
        has(Ui.calc(Tenure_Calculator.class, "200000", "10", "5000"), "Loan Tenure: 4 years 1 months");
        // The first month's interest is 100000 × 10 / 12 / 100 ≈ 833.33, which an EMI of 833 falls
        // short of.
        has(Ui.calc(Tenure_Calculator.class, "100000", "10", "833"), "The EMI does not cover the first month's interest: the loan is never repaid.");
    }

    @Test
    public void rateAndNoRate() {
        has(Ui.calc(Rate_Calculator.class, "100000", "8791.59", "1"), "Interest Rate (% a year): 10.00", "Total Interest: 5499.08");
        // 8000 × 12 = 96000 is not above the 100000 loan.
        has(Ui.calc(Rate_Calculator.class, "100000", "8000", "1"), "EMI × months does not exceed the loan amount: no positive rate fits.");
    }

    @Test
    public void moratorium() {
        // The EMI after is 8791.59 scaled by 102520.89 / 100000; Extra Paid is about twelve times
        // that rise.
        has(Ui.calc(Moratorium_Calculator.class, "100000", "10", "1", "3"), "Moratorium Interest: 2520.89",
                "Revised Loan Amount: 102520.89", "EMI before: 8791.59", "EMI after: 9013.22", "Extra Paid: 2659.52");
    }

    @Test
    public void sip() {
        // Invested is 5000 × 12 months × 10 years = 600000; the returns are the total minus that.
        has(Ui.calc(Systematic_Investment.class, "5000", "12", "10"), "Invested Amount: 600000.00", "Estimated Returns: 561695.38", "Total Value: 1161695.38");
    }

    @Test
    public void advanceSip() {
        // A 10% step-up on each year's 60000 gives 60000 × (1 + 1.1 + … + 1.1^9) = 956245.48
        // invested.
        has(Ui.calc(Advance_SIP.class, "5000", "10", "12", "10"), "Invested Amount: 956245.48", "Total Value: 1687163.13");
        // With no step-up the total must equal the plain SIP test's total for the same inputs.
        has(Ui.calc(Advance_SIP.class, "5000", "0", "12", "10"), "Total Value: 1161695.38");
    }

    @Test
    public void swp() {
        has(Ui.calc(Systematic_Withdrawal.class, "500000", "5000", "8", "5"), "Total Withdrawal: 300000.00", "Final Value: 377538.57");
        // A 10000 fund cannot last 60 withdrawals of 5000, so it ends at 0.00 after 10101.11, a
        // little more than was put in.
        has(Ui.calc(Systematic_Withdrawal.class, "10000", "5000", "8", "5"), "Total Withdrawal: 10101.11", "Final Value: 0.00");
    }

    @Test
    public void lumpsum() {
        // 100000 × 1.12^10 = 310584.82.
        has(Ui.calc(Lumpsum_Calcutor.class, "100000", "12", "10"), "Total Value: 310584.82");
    }

    @Test
    public void equitySaving() {
        has(Ui.calc(Equity_Linked.class, "50000", "12", "5"), "Invested Amount: 250000.00", "Total Value: 355759.45");
    }

    @Test
    public void intraday() {
        // Turnover is (1000 + 1010) × 100; the seven charges sum to 82.73, and net is 10 × 100 −
        // 82.73.
        has(Ui.calc(Intraday.class, "1000", "1010", "100"), "Turnover: 201000.00", "Brokerage: 40.00", "STT: 25.25",
                "Exchange Transaction Charges: 5.97", "SEBI Charges: 0.20", "GST: 8.31", "Stamp Duty: 3.00",
                "Total Charges: 82.73", "Net Profit or Loss: 917.27");
        // Selling below the buy price: −1000 − 82.51.
        has(Ui.calc(Intraday.class, "1010", "1000", "100"), "Net Profit or Loss: -1082.51");
    }

    @Test
    public void delivery() {
        has(Ui.calc(Delivery.class, "1000", "1010", "100"), "Brokerage: 0.00", "STT: 201.00", "Stamp Duty: 15.00", "Total Charges: 223.28", "Net Profit or Loss: 776.72");
    }

    @Test
    public void futures() {
        has(Ui.calc(Futures.class, "20000", "20100", "75"), "Total Charges: 443.64", "Net Profit or Loss: 7056.36");
    }

    @Test
    public void options() {
        has(Ui.calc(Options.class, "100", "110", "75"), "Brokerage: 40.00", "Total Charges: 62.20", "Net Profit or Loss: 687.80");
    }

    @Test
    public void gst() {
        Activity screen = Ui.start(GST_CalcActivity.class);
        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(3);
        // Spinner position 3 is the 18% rate the expected lines show.
        has(Ui.calc(screen, "1000"), "Net Amount: 1000.00", "GST (18 %): 180.00", "CGST: 90.00", "SGST: 90.00", "Total Amount: 1180.00");
        // This click makes the screen treat the entry as the tax-inclusive amount, so 1180 splits
        // back into 1000 net plus 180 GST.
        screen.findViewById(R.id.rbmonth).performClick();
        has(Ui.calc(screen, "1180"), "Net Amount: 1000.00", "GST (18 %): 180.00");
    }

    @Test
    public void vat() {
        Activity screen = Ui.start(VAT_Calculaor.class);
        has(Ui.calc(screen, "2000", "5"), "VAT: 100.00", "Gross Amount: 2100.00");
        // As with GST, the entry is now read as gross: 2100 at 5% gives 2000 net.
        screen.findViewById(R.id.rbmonth).performClick();
        has(Ui.calc(screen, "2100", "5"), "Net Amount: 2000.00", "VAT: 100.00");
    }
}
