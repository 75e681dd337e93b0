/*
 * Lists month-by-month payments for one year of a loan schedule. From the intent it reads the
 * start date as a string, the end as epoch milliseconds and the chosen year. It asks
 * Utills.getbymonth for that year's rows and shows them in a PaymentsAdapter built with status
 * false, so these month rows cannot be tapped for further detail.
 */
package com.syrato.loancalculator.emicalculator.util;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrato.loancalculator.emicalculator.Modal.StaticticsModel;
import com.syrato.loancalculator.emicalculator.Modal.Utills;
import com.syrato.loancalculator.emicalculator.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PaymentByMonthActivity extends AppCompatActivity {
    private ArrayList<StaticticsModel> StaticticsListTemp = new ArrayList<>();
    List<StaticticsModel> StaticticsModelListP;
    long end_date;
    String start_date;
    PaymentsAdapter paymentsAdapter;
    StaticticsModel staticticsModel;
    Context context;


    Toolbar toolbar1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        context = this;
        toolbar1 = findViewById(R.id.toolbar);
        toolbar1.setNavigationIcon(R.drawable.ic_action_left);
        toolbar1.setTitle("Paymnents");
        setSupportActionBar(toolbar1);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar1.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView1);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        start_date = getIntent().getStringExtra("start_date");
        // If the extras are missing, the end falls back to 0 milliseconds and the year to -1.
        // These defaults are passed unchanged to getbymonth.
        end_date = getIntent().getLongExtra("end_date", 0);
        int current_year = getIntent().getIntExtra("current_year", -1);

        // The intent carries the end as a long, while getbymonth takes a Date alongside the parsed
        // start, so it is converted through Calendar.
        Calendar endDateC = Calendar.getInstance();
        endDateC.setTimeInMillis(end_date);
        StaticticsListTemp = Utills.getbymonth(Utills.CALDATE(start_date), endDateC.getTime(), current_year);


        recyclerView.setAdapter(new PaymentsAdapter(PaymentByMonthActivity.this, StaticticsListTemp, start_date, end_date, false));
    }
}
