/*
 * Shows one saved loan profile passed in by intent, with derived totals, and lets the user open
 * its statistics, edit it or delete it. onCreate reads the "Loan" parcelable and the list
 * "position", fills the text views and computes total payment and interest through Utills. Edit
 * and delete both end by going through onBackPressed, which hands the position back with RESULT_OK
 * so the launching screen can refresh its list. Edit closes the screen only after request 102
 * returns RESULT_OK. Delete closes it only after a confirmed database delete reports a positive
 * result.
 */
package com.syrato.loancalculator.emicalculator.util;

import static android.content.ContentValues.TAG;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.syrato.loancalculator.emicalculator.DBHandler.DatabaseLoanProfile;
import com.syrato.loancalculator.emicalculator.Loanprofile.Create_Loanprofile;
import com.syrato.loancalculator.emicalculator.Modal.LoanProfile;
import com.syrato.loancalculator.emicalculator.Modal.Utills;
import com.syrato.loancalculator.emicalculator.R;
import com.syrato.loancalculator.emicalculator.ads.TopOnAdsHelper;

import java.util.ArrayList;

public class LoanDeatilsActivity extends AppCompatActivity {

    /**
     * Profile unpacked from the intent in onCreate. The click handlers read it, and it is passed
     * on to the edit and statistics screens.
     */
    LoanProfile loan;
    TextView Loan_type, Profile_Name, PAmount, Interest, Loan_Tenure, ProcessingFee, Start_Date;
    TextView Emi, TotalInterest, PrincipalInterest, Processing;
    DatabaseLoanProfile LoanData;
    TextView Statistics;
    /**
     * Index of this profile in the caller's list, returned from onBackPressed. It stays -1 when
     * the intent has no "position" extra.
     */
    int position;
    LoanProfileAdapter LoanAdapter;
    private ArrayList<LoanProfile> LoanProfileList;
    Context context;
    DrawerLayout drawer;
    LinearLayout linearLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_details);
        context=this;
        FrameLayout adContainerView = findViewById(R.id.banner_ad);
        TopOnAdsHelper.LOADBANNERAD(this, adContainerView, TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_loan_detail);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Loan_type = findViewById(R.id.lt);
        Profile_Name = findViewById(R.id.pn);
        PAmount = findViewById(R.id.pamount);
        Interest = findViewById(R.id.in);
        Loan_Tenure = findViewById(R.id.loan);
        ProcessingFee = findViewById(R.id.pfee);
        Start_Date = findViewById(R.id.dt);
        Emi = findViewById(R.id.em);
        TotalInterest = findViewById(R.id.in1);
        PrincipalInterest = findViewById(R.id.pi);
        Processing = findViewById(R.id.fee);

        LoanData = new DatabaseLoanProfile(this);
        // The "Loan" extra is required: the log call right after dereferences it, so starting this
        // screen without it fails in onCreate.
        loan = getIntent().getParcelableExtra("Loan");
        position = getIntent().getIntExtra("position", -1);
        Log.i(TAG, "onCreate: " + loan.getId());
        Loan_type.setText(loan.getLoantype());
        Profile_Name.setText(loan.getProfilename());
        Log.i(TAG, "onCreate: PName" + loan.getProfilename());
        PAmount.setText(Utills.DispalyNumberFormat(loan.getPrincipalAmount()));
        Interest.setText(String.valueOf(loan.getInterest()));
        Loan_Tenure.setText(loan.getLoanTenure() + " Months");
        Processing.setText(String.valueOf(loan.getProcessingFee()));
        Log.i(TAG, "onCreate:FEE " + loan.getProcessingFee());
        Start_Date.setText(String.valueOf(loan.getDate()));

        int fee = loan.getProcessingFee();
        float yearlyRate = loan.getInterest();
        float tenureMonths = loan.getLoanTenure();
        // The principal goes through CalPricnipalamount first, so the interest, total and fee
        // figures below use that converted value rather than the raw stored amount.
        float Pricnipalamount = Utills.CalPricnipalamount(loan.getPrincipalAmount());
        Utills.CalInterest(yearlyRate);
        // The total comes from the stored EMI and the tenure passed through CalYear with the
        // "Month" unit. It is rounded before interest is derived from it, so the interest shown is
        // a whole number too.
        float totalPayment = Utills.CalTotal(loan.getEMI(), Utills.CalYear(tenureMonths, "Month"));
        totalPayment = Math.round(totalPayment);
        Log.e("total", "onCreate: Total" + totalPayment);
        float interest = Utills.calTotalInt(totalPayment, Pricnipalamount);
        interest = Math.round(interest);


        Emi.setText(Utills.DispalyNumberFormat(Math.round(loan.getEMI())));
        TotalInterest.setText(Utills.DispalyNumberFormat(interest));
        // Principal plus interest is recomputed from the same converted principal and rounded
        // interest, so it stays consistent with the interest line above.
        PrincipalInterest.setText(Utills.DispalyNumberFormat(Math.round(Utills.CalTotalPayment(Pricnipalamount, interest))));
        ProcessingFee.setText(Utills.DispalyNumberFormat(Math.round(Utills.CalProcessingFee(Pricnipalamount, fee))));


        Statistics = findViewById(R.id.statictics);

        Statistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Statistics.class names the Statistics activity type, not the TextView field of
                // the same name, because a class literal is resolved as a type.
                Intent i1 = new Intent(context, Statistics.class);
                i1.putExtra("Loan", loan);
                context.startActivity(i1);
                // Finishing here means that pressing back on the statistics screen skips this one
                // and returns to whatever launched it.
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.loandetail_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Delete only opens a confirmation dialog. The toast below shows at once, before the user
        // answers.
        if (id == R.id.Delete) {
            deleteData();
            Toast.makeText(this, "Delete is Selectd ", Toast.LENGTH_SHORT).show();
            return true;
        } else if (id == R.id.Edit) {
            Intent i1 = new Intent(context, Create_Loanprofile.class);
            i1.putExtra("Edit", true);
            i1.putExtra("data", loan);
            // Request code 102 is matched in onActivityResult. The profile is sent under "data"
            // with "Edit" set to true.
            startActivityForResult(i1, 102);
            Toast.makeText(this, "Edit is Selected", Toast.LENGTH_SHORT).show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("OnClick", "onActivityResult: " + requestCode + "-1");
        switch (requestCode) {
            case 102:
                // A successful edit closes this screen through onBackPressed. The old details are
                // not left showing, and the caller gets the position back.
                if (resultCode == RESULT_OK)
                    onBackPressed();
                else if (resultCode == RESULT_CANCELED) {
                    System.out.println("RESULT CANCELLED");
                }
                break;


        }
    }

    /**
     * Asks for confirmation. A single listener serves both buttons and tells them apart by the
     * which argument.
     */
    public void deleteData() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        int d = LoanData.deleteData(loan.getId());
                        // Only a positive return from deleteData closes the screen. Zero or less
                        // keeps it open and shows the failure toast.
                        if (d > 0) {
                            Toast.makeText(LoanDeatilsActivity.this, "Data Deleted", Toast.LENGTH_LONG).show();

                            onBackPressed();
                        } else
                            Toast.makeText(LoanDeatilsActivity.this, "Data not Deleted", Toast.LENGTH_LONG).show();

                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(LoanDeatilsActivity.this);
        builder.setTitle("Delete");
        builder.setMessage("Are you sure want to delete?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    @Override
    public void onBackPressed() {
        // Always reports RESULT_OK with the list position under "Data", whether reached by the
        // back key, after an edit or after a delete, even if nothing changed.
        Intent i = new Intent();
        i.putExtra("Data", position);
        setResult(RESULT_OK, i);
        super.onBackPressed();
    }
}
