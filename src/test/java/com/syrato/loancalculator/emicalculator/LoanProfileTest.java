/*
 * Drives the loan-profile flow end to end: taps Add on the Dashboard, fills and saves the form,
 * then reads the Dashboard list, the details screen and the database. Helpers chain through the
 * intents the shadow records: a click queues an intent, getNextStartedActivity takes it and
 * Ui.start runs the next screen with it.
 */
package com.syrato.loancalculator.emicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.syrato.loancalculator.emicalculator.DBHandler.DatabaseLoanProfile;
import com.syrato.loancalculator.emicalculator.Loanprofile.Create_Loanprofile;
import com.syrato.loancalculator.emicalculator.Modal.Utills;
import com.syrato.loancalculator.emicalculator.util.LoanDeatilsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LoanProfileTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own started Dashboard.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity main = controller.get();

    /**
     * Fills the form a started Create_Loanprofile shows and saves it.
     */
    private static Activity save(Intent form, int type, String... fields) {
        Create_Loanprofile screen = Ui.start(Create_Loanprofile.class, form);
        ((Spinner) screen.findViewById(R.id.loan_type)).setSelection(type);
        // Fields are typed in this order; passing fewer leaves the rest as the form filled them,
        // which the edit test relies on.
        int[] ids = {R.id.profile_name, R.id.principal_amount, R.id.interest_rate, R.id.loan_tenure, R.id.processing_fee};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(ids[i])).setText(fields[i]);
        }
        screen.findViewById(R.id.save).performClick();
        return screen;
    }

    private void create(int type, String... fields) {
        main.findViewById(R.id.add_profile).performClick();
        Activity form = save(shadowOf(main).getNextStartedActivity(), type, fields);
        // Holds only if saving closed the form with RESULT_OK; a validation error fails here.
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    /**
     * The Dashboard's rows as it shows them on coming back to the front.
     */
    private String dashboard() {
        // Pausing and resuming replays what the Dashboard goes through when a screen closes over
        // it; idling then lets the list rebind before its rows are read.
        controller.pause().resume();
        Ui.idle();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row becomes one line, for example My Home - Home Loan Principal 10,00,000 EMI
            // 8,678, with Indian-style digit groups.
            rows.append(Ui.text(list.getChildAt(i)).replace('\n', ' ')).append('\n');
        }
        return rows.toString();
    }

    /**
     * row counts laid-out children in Dashboard order; after createTwo row 0 is My Home and row 1
     * is My Car.
     */
    private LoanDeatilsActivity openDetails(int row) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        list.getChildAt(row).findViewById(R.id.loandetails).performClick();
        return Ui.start(LoanDeatilsActivity.class, shadowOf(main).getNextStartedActivity());
    }

    private int saved() {
        DatabaseLoanProfile db = new DatabaseLoanProfile(main);
        int count = db.getAllData().size();
        db.close();
        return count;
    }

    private void createTwo() {
        // Spinner position 0 is Home Loan and 1 is Car Loan; the last field, 1, is the processing
        // fee in percent, giving the 10,000 fee checked in details.
        create(0, "My Home", "1000000", "8.5", "240", "1");
        create(1, "My Car", "500000", "9", "60", "0");
    }

    @Test
    public void createAndList() {
        createTwo();
        String rows = dashboard();
        assertTrue(rows, rows.contains("My Home - Home Loan Principal 10,00,000 EMI 8,678"));
        assertTrue(rows, rows.contains("My Car - Car Loan Principal 5,00,000 EMI 10,379"));
    }

    @Test
    public void emptyFieldSavesNothing() {
        main.findViewById(R.id.add_profile).performClick();
        Activity form = save(shadowOf(main).getNextStartedActivity(), 0, "", "1000000", "8.5", "240", "1");
        // A blank name puts an error on that field and keeps the form open, so the database stays
        // empty.
        assertEquals("Enter Profile Name", ((EditText) form.findViewById(R.id.profile_name)).getError().toString());
        assertEquals(0, saved());
    }

    @Test
    public void details() {
        createTwo();
        dashboard();
        LoanDeatilsActivity details = openDetails(0);
        assertEquals("8,678", Ui.text(details, R.id.em));
        // Total payment 20,82,776 is 240 EMIs of about 8,678.23; interest 10,82,776 is that total
        // less the 10,00,000 principal.
        assertEquals("10,82,776", Ui.text(details, R.id.in1));
        assertEquals("20,82,776", Ui.text(details, R.id.pi));
        assertEquals("10,000", Ui.text(details, R.id.pfee));
        assertEquals("240 Months", Ui.text(details, R.id.loan));
    }

    @Test
    public void edit() {
        createTwo();
        dashboard();
        LoanDeatilsActivity details = openDetails(1);
        shadowOf(details).clickMenuItem(R.id.Edit);
        Intent form = shadowOf(details).getNextStartedActivity();
        assertTrue(form.getBooleanExtra("Edit", false));
        // Only name and principal are retyped; the rate keeps the saved 9, shown as 9.0, and
        // 4,00,000 over 60 months gives an EMI of 8,303.
        Activity saved = save(form, 1, "My Car", "400000");
        assertEquals("9.0", Ui.text(saved, R.id.interest_rate));
        String rows = dashboard();
        assertTrue(rows, rows.contains("My Car - Car Loan Principal 4,00,000 EMI 8,303"));
        // Still two rows: editing replaced My Car rather than adding a profile.
        assertEquals(2, rows.split("\n").length);
    }

    @Test
    public void delete() {
        createTwo();
        dashboard();
        LoanDeatilsActivity details = openDetails(0);
        shadowOf(details).clickMenuItem(R.id.Delete);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        assertTrue(details.isFinishing());
        assertEquals(1, saved());
        String rows = dashboard();
        assertTrue(rows, rows.startsWith("My Car") && !rows.contains("My Home"));
    }

    @Test
    public void emiAndTotalRules() {
        assertEquals(8791.59, Utills.EMI(100000, 10, 12), 0.005);
        float emi = (float) Utills.EMI(1000000, 8.5, 240);
        // CalYear with Month passes the 240 months through, so the total is 240 EMIs, within 1
        // because the EMI is a float.
        float total = Utills.CalTotal(emi, Utills.CalYear(240, "Month"));
        assertEquals(emi * 240, total, 1);
        assertEquals(total - 1000000, Utills.calTotalInt(total, 1000000), 0.001);
        assertEquals(20, Utills.CalYear(20, "Year"), 0);
        // Rounds to the nearest unit, then groups the last three digits and pairs before them:
        // -12345678.9 becomes -1,23,45,679.
        assertEquals("-1,23,45,679", Utills.DispalyNumberFormat(-12345678.9));
        assertEquals("999", Utills.DispalyNumberFormat(999));
    }
}
