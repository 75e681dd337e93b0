/*
 * Binds the form fields, groups the principal's digits as they are typed, and defaults the start
 * date to today. With the Edit extra set, it fills the fields from the parcelled profile and keeps
 * that profile in edited. save checks for empty fields, parses the values, computes the EMI, then
 * inserts or updates depending on edited and finishes with RESULT_OK.
 */
package com.syrato.loancalculator.emicalculator.Loanprofile;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syrato.loancalculator.emicalculator.DBHandler.DatabaseLoanProfile;
import com.syrato.loancalculator.emicalculator.Loan.NumberTextWatcher;
import com.syrato.loancalculator.emicalculator.Modal.LoanProfile;
import com.syrato.loancalculator.emicalculator.Modal.Utills;
import com.syrato.loancalculator.emicalculator.R;

import java.util.Arrays;
import java.util.Calendar;

/**
 * The form that saves a new loan profile, or, started with "Edit" true and the profile as "data",
 * updates that one.
 */
public class Create_Loanprofile extends AppCompatActivity {

    Spinner loanType;
    EditText profileName, principal, rate, tenure, fee;
    TextView startDate;
    /**
     * Null for a new profile; when set, its id picks the row that save updates.
     */
    LoanProfile edited;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_loanprofile);
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("Loan Profile");
        loanType = findViewById(R.id.loan_type);
        profileName = findViewById(R.id.profile_name);
        principal = findViewById(R.id.principal_amount);
        rate = findViewById(R.id.interest_rate);
        tenure = findViewById(R.id.loan_tenure);
        fee = findViewById(R.id.processing_fee);
        startDate = findViewById(R.id.start_date);
        // The watcher adds commas to the principal, so save strips them before parsing.
        principal.addTextChangedListener(new NumberTextWatcher(this, principal));
        String[] types = getResources().getStringArray(R.array.loan_types);
        loanType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, types));
        // The default start is today, written with DATE_FORMAT, the same form an edited profile's
        // stored date string takes.
        startDate.setText(Utills.DATE_FORMAT.format(Calendar.getInstance().getTime()));
        startDate.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            // The picker opens on the date currently shown, read back from the label text.
            c.setTime(Utills.CALDATE(startDate.getText().toString()));
            new DatePickerDialog(this, (view, y, m, d) -> {
                // DatePickerDialog months are zero-based like Calendar's, so they pass straight
                // into set.
                c.set(y, m, d);
                startDate.setText(Utills.DATE_FORMAT.format(c.getTime()));
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        });
        if (getIntent().getBooleanExtra("Edit", false)) {
            edited = getIntent().getParcelableExtra("data");
            // indexOf gives -1 for a type not in the resource array, and max then falls back to
            // the first entry.
            loanType.setSelection(Math.max(0, Arrays.asList(types).indexOf(edited.getLoantype())));
            profileName.setText(edited.getProfilename());
            // The principal is shown rounded to a whole number, so saving again stores the rounded
            // amount.
            principal.setText(String.valueOf(Math.round(edited.getPrincipalAmount())));
            rate.setText(String.valueOf(edited.getInterest()));
            tenure.setText(String.valueOf(edited.getLoanTenure()));
            fee.setText(String.valueOf(edited.getProcessingFee()));
            startDate.setText(edited.getDate());
        }
        findViewById(R.id.save).setOnClickListener(v -> save());
    }

    private void save() {
        // Stops at the first empty field in this order and shows that field's hint in the error.
        for (EditText field : new EditText[]{profileName, principal, rate, tenure, fee}) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError("Enter " + field.getHint());
                return;
            }
        }
        // Tenure and fee must be whole numbers for Integer.parseInt, while the rate may have
        // decimals; a decimal tenure or fee throws NumberFormatException.
        float amount = Float.parseFloat(principal.getText().toString().replace(",", ""));
        float interest = Float.parseFloat(rate.getText().toString());
        int months = Integer.parseInt(tenure.getText().toString());
        // The id is 0 for a new profile, and insert ignores it because values() leaves id out; the
        // EMI is computed here from the parsed values and stored with the row.
        LoanProfile loan = new LoanProfile(edited == null ? 0 : edited.getId(), loanType.getSelectedItem().toString(),
                profileName.getText().toString().trim(), amount, interest, months, Integer.parseInt(fee.getText().toString()),
                startDate.getText().toString(), (float) Utills.EMI(amount, interest, months));
        DatabaseLoanProfile db = new DatabaseLoanProfile(this);
        if (edited == null) {
            db.insertData(loan);
        } else {
            db.updateData(loan);
        }
        db.close();
        // Reports success to a caller that started this for a result; Dashboard itself reloads in
        // onResume.
        setResult(RESULT_OK);
        finish();
    }
}
