/*
 * Computes a fixed-deposit maturity amount, interest and maturity date from a principal, an annual
 * rate, a period and a payout type. Inputs come from edit texts, a month/year radio pair tracked
 * in str_month_year_fd, and a spinner whose index is kept in fd_payout. The start date is
 * myCalendar, fixed when the activity is created. The calculate button runs Calculate_FD, which
 * validates, converts the period to months, picks a formula by payout index and fills the result
 * views. It then sends a local "Scrollview" broadcast, which the receiver registered in onCreate
 * answers by scrolling down. reset clears inputs and results, and onDestroy unregisters the
 * receiver.
 */
package com.syrato.loancalculator.emicalculator.Banking;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrato.loancalculator.emicalculator.Loan.NumberTextWatcher;
import com.syrato.loancalculator.emicalculator.R;
import com.syrato.loancalculator.emicalculator.ads.TopOnAdsHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class FD_Calculator extends AppCompatActivity {

    EditText deposit_amt, rate_interest, year, month;
    LinearLayout entermonth;
    TextView investmentdate;
    ImageView calculate, reset;
    boolean isCalculated = false;
    CardView layoutResult;
    public TextView txt_Maturity_rd, total_investment_rd, txt_interest_rd, investment_date_rd, Maturity_date_rd;
    ImageView back;

    RadioButton months, years;

    private Spinner spinPayout;
    /**
     * Spinner index of the payout type: 0 compounds quarterly, 1 and 2 use simple interest, and
     * any other index shows no result.
     */
    private int fd_payout = 0;
    /**
     * Gives a two-digit day, an abbreviated month name and a four-digit year in the default
     * locale; every date shown on this screen uses it.
     */
    private final SimpleDateFormat date_formate = new SimpleDateFormat("dd MMM yyyy");
    String str;
    /**
     * Starts as "year" to match the year radio checked in onCreate, and reset puts it back.
     */
    private String str_month_year_fd = "year";

    /**
     * Period in months, recomputed on each calculation.
     */
    private int monthMain_fd = 0;
    /**
     * Captured once at construction, so the investment date and every maturity date count from
     * when the screen opened, not from the tap.
     */
    final Calendar myCalendar = Calendar.getInstance();
    public Calendar calendar;
    private final int calender_selected_date_set = 0;
    private DatePickerDialog.OnDateSetListener date_picker;

    public Bitmap bitmap;
    private BroadcastReceiver scrollReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fd_calculator);
        // Each result sends "Scrollview": the screen scrolls down to the result card.
        final ScrollView scrollView = findViewById(R.id.scroll_fd);
        scrollReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        };
        // Each registration here is paired with the unregister in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(scrollReceiver, new IntentFilter("Scrollview"));

        TopOnAdsHelper.LOADBANNERAD(this, findViewById(R.id.banner_ad), TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_fd);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });


        deposit_amt = findViewById(R.id.edt_deposit_Amount_fd);
        rate_interest = findViewById(R.id.edt_Interest_fd);
        year = findViewById(R.id.Yearfd);
        investmentdate = findViewById(R.id.investment_date_fd);

        calculate = findViewById(R.id.btn_calculate);
        reset = findViewById(R.id.btn_reset);
        layoutResult = findViewById(R.id.layoutTable);
        txt_Maturity_rd = findViewById(R.id.txt_Maturity_rd);
        total_investment_rd = findViewById(R.id.total_investment_rd);
        txt_interest_rd = findViewById(R.id.total_intrest_rd);
        investment_date_rd = findViewById(R.id.investment_date_rd);
        Maturity_date_rd = findViewById(R.id.Maturity_date_rd);

        back = findViewById(R.id.img_back);

        years = findViewById(R.id.rbyear);
        months = findViewById(R.id.rbmonth);

        // Calculate_FD removes commas from this field's text before parsing, so input with group
        // separators still parses.
        deposit_amt.addTextChangedListener(new NumberTextWatcher(FD_Calculator.this, deposit_amt));


        // Checked in code so the default agrees with str_month_year_fd.
        years.setChecked(true);

        spinPayout = findViewById(R.id.spinner_states);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(FD_Calculator.this, R.array.FD_Type, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinPayout.setAdapter(adapter);
        spinPayout.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores only the position; results change on the next calculate tap.
                fd_payout = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // No picker opens: a tap fills the field with myCalendar's date. Calculate_FD refuses to
        // run until this field has text.
        investmentdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                investmentdate.setText(date_formate.format(myCalendar.getTime()));
            }
        });

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("TAG", "onClick: ****************************");
                Calculate_FD();
            }
        });

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });


    }

    /**
     * The two radio buttons are kept exclusive by hand, each unchecking the other.
     * str_month_year_fd follows the button clicked last, whether or not it ends up checked.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.rbmonth:
                if (checked)

                {

                    years.setChecked(false);

                }

                str = "month";

                break;
            case R.id.rbyear:
                if (checked)

                {

                    months.setChecked(false);

                }
                str = "year";
                break;
        }
        str_month_year_fd = str;
    }


    /**
     * Validation runs in a fixed order (amount, rate, period, date) and stops at the first empty
     * field, so only one error shows at a time.
     */
    private void Calculate_FD() {
        String strDepositAmount = deposit_amt.getText().toString().replace(",", "");

        if (TextUtils.isEmpty(strDepositAmount)) {
            deposit_amt.setError("Enter Amount");

        } else if (TextUtils.isEmpty(rate_interest.getText().toString())) {
            rate_interest.setError("Enter Rate Interest");

        } else if (TextUtils.isEmpty(year.getText().toString())) {
            year.setError("Enter Period");
        } else if (TextUtils.isEmpty(investmentdate.getText().toString())) {
            Toast.makeText(this, "select date", Toast.LENGTH_SHORT).show();
        } else {
            Log.e("TAG", "Calculate_FD:@@@@@@@@@@@@@@@@@@@@@@@ ");
            // Period and amount are parsed as ints. After commas are removed, a decimal point or a
            // value beyond int range throws NumberFormatException, while the rate may have
            // decimals.
            int period = Integer.parseInt(year.getText().toString());

            double depositAmount = Integer.parseInt(strDepositAmount);
            double interestRate = Double.parseDouble(rate_interest.getText().toString());

            // A rate of exactly 100 passes; only values above it are refused, before any result
            // view changes.
            if (interestRate > 100) {
                Toast.makeText(FD_Calculator.this, "Please Enter Interest Rate Maximum 100", Toast.LENGTH_SHORT).show();

                return;
            }

            // Month mode takes the period as months, and year mode multiplies it by 12, so 2 years
            // become 24 months.
            if ((str_month_year_fd.equalsIgnoreCase("month"))) {
                monthMain_fd = period;
            } else {
                monthMain_fd = (period * 12);
            }

            // Example: 100000 at 8% for 1 year gives a quarterly rate of 0.02 over (4*12)/12 = 4
            // quarters, so maturity is 100000 × 1.02^4 = 108243.22. The exponent divides ints, so
            // 13 months still counts as 4 quarters.
            if (fd_payout == 0) {

                // quarterly compounding over whole quarters of the period
                double payin = (((depositAmount * (Math.pow((1 + ((Double.parseDouble(rate_interest.getText().toString()) / 100) / 4)), ((4 * monthMain_fd) / 12))))));
                // Interest is maturity minus principal, so the invested figure below, payin minus
                // payin1, comes back to the deposit up to floating-point rounding.
                double payin1 = (payin - depositAmount);

                Log.e("maturity_amount", "" + payin);
                Log.e("total_interest_amount", "" + payin1);


                txt_Maturity_rd.setText(String.format("%.2f", payin));
                total_investment_rd.setText(String.format("%.2f", (payin - payin1)));
                txt_interest_rd.setText(String.format("%.2f", payin1));
                investment_date_rd.setText(date_formate.format(myCalendar.getTime()));

                // A copy is used so myCalendar, which later calculations share, is left unchanged.
                // Calendar.add on MONTH clamps to the last valid day, so a start on the 31st plus
                // one month can land on the 28th, 29th or 30th.
                Calendar c1 = Calendar.getInstance();
                c1.setTimeInMillis(myCalendar.getTimeInMillis());
                c1.add(Calendar.MONTH, monthMain_fd);
                Maturity_date_rd.setText(date_formate.format(c1.getTime()));


                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("Scrollview"));


            } else if (fd_payout == 1) {
                // Simple interest paid monthly, with no compounding: 100000 at 8% gives 666.67 a
                // month. Over 12 months that is 8000 interest and 108000 at maturity.
                double monthlyInterest = depositAmount * Double.parseDouble(rate_interest.getText().toString()) / 12 / 100;
                double payin1 = ((monthlyInterest) * (monthMain_fd));

                Double maturityAmount = depositAmount + payin1;
                Double investedAmount = maturityAmount - payin1;
                txt_Maturity_rd.setText(String.format("%.2f", maturityAmount));
                total_investment_rd.setText(String.format("%.2f", investedAmount));
                txt_interest_rd.setText(String.format("%.2f", (payin1)));
                investment_date_rd.setText(date_formate.format(myCalendar.getTime()));

                Calendar c1 = Calendar.getInstance();
                c1.setTimeInMillis(myCalendar.getTimeInMillis());
                c1.add(Calendar.MONTH, monthMain_fd);
                Maturity_date_rd.setText(date_formate.format(c1.getTime()));


                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("Scrollview"));


            } else if (fd_payout == 2) {
                // Gives the same simple-interest total as index 1, with the multiplication grouped
                // differently; 100000 at 8% over 12 months again yields 8000.
                double payin = (((depositAmount * Double.parseDouble(rate_interest.getText().toString())) / 12 / 100) * (monthMain_fd));
                Double maturityAmount = depositAmount + payin;
                Double investedAmount = maturityAmount - payin;
                txt_Maturity_rd.setText(String.format("%.2f", maturityAmount));
                total_investment_rd.setText(String.format("%.2f", investedAmount));
                txt_interest_rd.setText(String.format("%.2f", payin));
                investment_date_rd.setText(date_formate.format(myCalendar.getTime()));

                Calendar c1 = Calendar.getInstance();
                c1.setTimeInMillis(myCalendar.getTimeInMillis());
                c1.add(Calendar.MONTH, monthMain_fd);
                Maturity_date_rd.setText(date_formate.format(c1.getTime()));
                int t = monthMain_fd / 12;
                c1.add(Calendar.YEAR, t);
                // The maturity date shown is the start plus monthMain_fd months, as in the other
                // branches.
                Calendar c2 = Calendar.getInstance();
                c2.setTimeInMillis(myCalendar.getTimeInMillis());
                c2.add(Calendar.MONTH, monthMain_fd);
                Maturity_date_rd.setText(date_formate.format(c2.getTime()));

                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("Scrollview"));

            } else {
                // An unknown payout index returns before the card is shown or isCalculated is set.
                return;
            }
            // Shown only after a branch has filled the views. reset hides it with INVISIBLE, which
            // keeps its space in the layout.
            layoutResult.setVisibility(View.VISIBLE);
            isCalculated = true;
        }

    }

    /**
     * Clears inputs, results and the month/year choice, but leaves the payout spinner and
     * fd_payout as they were. The investment date must be tapped again before the next calculation
     * will run.
     */
    public void reset() {
        deposit_amt.setText("");
        rate_interest.setText("");
        year.setText("");
        investmentdate.setText("");
        deposit_amt.setError(null);
        rate_interest.setError(null);
        deposit_amt.requestFocus();
        months.setChecked(false);
        years.setChecked(true);
        str_month_year_fd = "year";
        txt_Maturity_rd.setText("");
        total_investment_rd.setText("");
        txt_interest_rd.setText("");
        investment_date_rd.setText("");
        Maturity_date_rd.setText("");
        layoutResult.setVisibility(View.INVISIBLE);

    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(scrollReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
