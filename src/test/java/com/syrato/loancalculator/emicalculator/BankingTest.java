package com.syrato.loancalculator.emicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.syrato.loancalculator.emicalculator.Banking.*;
import com.syrato.loancalculator.emicalculator.Modal.Utills;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import exchangerate.ExchangeRateServer;

@RunWith(RobolectricTestRunner.class)
public class BankingTest {

    private static void fill(FD_Calculator fd, String amount, String rate, String period) {
        ((EditText) fd.findViewById(R.id.edt_deposit_Amount_fd)).setText(amount);
        ((EditText) fd.findViewById(R.id.edt_Interest_fd)).setText(rate);
        ((EditText) fd.findViewById(R.id.Yearfd)).setText(period);
        fd.findViewById(R.id.btn_calculate).performClick();
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        Ui.idle();
    }

    @Test
    public void fdMaturity() {
        FD_Calculator fd = Ui.start(FD_Calculator.class);
        fd.findViewById(R.id.investment_date_fd).performClick();
        fill(fd, "10000", "8", "1");
        assertEquals("10,000", Ui.text(fd, R.id.edt_deposit_Amount_fd));
        assertEquals("10824.32", Ui.text(fd, R.id.txt_Maturity_rd));
        assertEquals("824.32", Ui.text(fd, R.id.total_intrest_rd));
        assertEquals("10000.00", Ui.text(fd, R.id.total_investment_rd));
        SimpleDateFormat f = new SimpleDateFormat("dd MMM yyyy");
        Calendar c = Calendar.getInstance();
        assertEquals(f.format(c.getTime()), Ui.text(fd, R.id.investment_date_rd));
        c.add(Calendar.YEAR, 1);
        assertEquals(f.format(c.getTime()), Ui.text(fd, R.id.Maturity_date_rd));
        assertEquals(View.VISIBLE, fd.findViewById(R.id.layoutTable).getVisibility());
        Ui.idle();
        assertTrue(fd.findViewById(R.id.scroll_fd).getScrollY() > 0);

        select(fd.findViewById(R.id.spinner_states), 1);
        fill(fd, "10000", "8", "1");
        assertEquals("10800.00", Ui.text(fd, R.id.txt_Maturity_rd));
        assertEquals("800.00", Ui.text(fd, R.id.total_intrest_rd));

        select(fd.findViewById(R.id.spinner_states), 0);
        fd.findViewById(R.id.rbmonth).performClick();
        fill(fd, "10000", "8", "7");
        assertEquals("10404.00", Ui.text(fd, R.id.txt_Maturity_rd));
    }

    @Test
    public void fdErrorsAndReset() {
        FD_Calculator fd = Ui.start(FD_Calculator.class);
        fill(fd, "", "8", "1");
        assertEquals("Enter Amount", ((EditText) fd.findViewById(R.id.edt_deposit_Amount_fd)).getError().toString());
        fill(fd, "10000", "8", "1");
        assertEquals("select date", ShadowToast.getTextOfLatestToast());
        fd.findViewById(R.id.investment_date_fd).performClick();
        fill(fd, "10000", "101", "1");
        assertEquals("Please Enter Interest Rate Maximum 100", ShadowToast.getTextOfLatestToast());
        fd.findViewById(R.id.rbmonth).performClick();
        fill(fd, "10000", "8", "1");
        fd.findViewById(R.id.btn_reset).performClick();
        assertEquals(View.INVISIBLE, fd.findViewById(R.id.layoutTable).getVisibility());
        assertEquals("", Ui.text(fd, R.id.edt_deposit_Amount_fd) + Ui.text(fd, R.id.investment_date_fd) + Ui.text(fd, R.id.txt_Maturity_rd));
        // Reset goes back to years, so the period counts in years again.
        fd.findViewById(R.id.investment_date_fd).performClick();
        fill(fd, "10000", "8", "1");
        assertEquals("10824.32", Ui.text(fd, R.id.txt_Maturity_rd));
    }

    private static String convert(Currency_Conversion screen, String amount) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.currency_to_be_converted)).setText(amount);
        ((android.widget.TextView) screen.findViewById(R.id.result)).setText("");
        screen.findViewById(R.id.btn_calculate).performClick();
        for (int i = 0; i < 500 && Ui.text(screen, R.id.result).isEmpty(); i++) {
            Ui.idle();
            Thread.sleep(20);
        }
        return Ui.text(screen, R.id.result);
    }

    @Test
    public void currencyThroughStandIn() throws Exception {
        ExchangeRateServer server = new ExchangeRateServer(Paths.get("src/main/assets/Countrydata.json"));
        server.route("api.exchangerate.host");
        try {
            Currency_Conversion screen = Ui.start(Currency_Conversion.class);
            Spinner from = screen.findViewById(R.id.from), to = screen.findViewById(R.id.to);
            assertEquals("USD", ((MyCurrencyModel) from.getSelectedItem()).getCode());
            assertEquals("INR", ((MyCurrencyModel) to.getSelectedItem()).getCode());
            assertEquals("10.0 USD = 832.0 INR", convert(screen, "10"));
            assertEquals("1 USD = 83.2 INR", Ui.text(screen, R.id.conversion_rate));
            assertEquals(DateFormat.getDateInstance().format(new Date()), Ui.text(screen, R.id.date));
            select(to, 13);
            assertEquals("10.0 USD = 9.2 EUR", convert(screen, "10"));
            select(from, 14);
            assertEquals("5.0 GBP = 5.82 EUR", convert(screen, "5"));

            select(to, 14);
            screen.findViewById(R.id.btn_calculate).performClick();
            assertEquals("Currency same Not allow", ShadowToast.getTextOfLatestToast());
            // A rate well below one is used whole, not rounded to 0.01.
            select(from, 1);
            select(to, 48);
            assertEquals("1000.0 INR = 12.02 USD", convert(screen, "1000"));
            ((EditText) screen.findViewById(R.id.currency_to_be_converted)).setText("");
            screen.findViewById(R.id.btn_calculate).performClick();
            assertEquals("Enter value", ((EditText) screen.findViewById(R.id.currency_to_be_converted)).getError().toString());
            screen.findViewById(R.id.btn_reset).performClick();
            assertEquals(View.GONE, screen.findViewById(R.id.fullinfo).getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void rd() {
        String out = Ui.calc(RD_Calculator.class, "1000", "7", "1");
        assertTrue(out, out.contains("Maturity Amount: 12462.13\nTotal Deposit: 12000.00\nTotal Interest: 462.13"));
        assertTrue(out, out.contains(Utills.DATE_FORMAT.format(Utills.PaymentDate(new Date(), 12).getTime())));
    }

    @Test
    public void ppf() {
        String out = Ui.calc(PPF_Calculator.class, "150000", "7.1", "15");
        assertTrue(out, out.contains("Invested Amount: 2250000.00\nEstimated Returns: 1818209.22\nTotal Value: 4068209.22"));
    }

    @Test
    public void simpleAndCompound() {
        Simple_Compound screen = Ui.start(Simple_Compound.class);
        String yearly = Ui.calc(screen, "10000", "10", "2");
        assertTrue(yearly, yearly.contains("Simple Interest: 2000.00\nTotal with Simple Interest: 12000.00\nCompound Interest: 2100.00\nTotal with Compound Interest: 12100.00"));
        select(screen.findViewById(R.id.spinner), 2);
        assertTrue(Ui.calc(screen).contains("Compound Interest: 2184.03\nTotal with Compound Interest: 12184.03"));
    }

    @Test
    public void cashCountsEmptyAsZero() {
        String out = Ui.calc(Cash_Calculator.class, "", "3", "", "2", "", "", "", "", "", "7");
        assertTrue(out, out.contains("500 × 3 = 1500\n"));
        assertTrue(out, out.contains("100 × 2 = 200\n"));
        assertTrue(out, out.contains("1 × 7 = 7\nTotal Pieces: 12\nTotal Amount: 1707"));
    }
}
