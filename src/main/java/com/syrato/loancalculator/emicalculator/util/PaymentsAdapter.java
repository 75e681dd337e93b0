/*
 * Shows payment schedule rows, each a yearly or monthly summary of principal, interest, balance
 * and total. The row type decides the label and whether the year number or the date string
 * appears. With status true, tapping a row opens PaymentByMonthActivity for that row's year,
 * carrying the start and end dates this adapter was given. PaymentByMonthActivity builds its own
 * adapter with status false, so the drill-down stops at months.
 */
package com.syrato.loancalculator.emicalculator.util;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrato.loancalculator.emicalculator.Modal.StaticticsModel;
import com.syrato.loancalculator.emicalculator.Modal.Utills;
import com.syrato.loancalculator.emicalculator.R;

import java.util.List;

public class PaymentsAdapter extends RecyclerView.Adapter<PaymentsAdapter.MyViewHolder> {
    Activity context;
    List<StaticticsModel> StaticticsModelListP;
    String start_date;
    long end_date;
    /**
     * Read in each holder's constructor, so it decides clickability only for holders created after
     * it is set. The constructor sets it before any holder exists.
     */
    boolean status;

    public PaymentsAdapter(Activity context, List<StaticticsModel> StaticticsModelListP, String start_date, long end_date, boolean status) {
        this.context = context;
        this.StaticticsModelListP = StaticticsModelListP;
        this.start_date = start_date;
        this.end_date = end_date;
        this.status = status;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.payment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        StaticticsModel payment = StaticticsModelListP.get(position);
        // Type "YYYY" in any letter case marks a yearly row. Every other type falls to the month
        // branch and shows the date string.
        if (payment.getType().equalsIgnoreCase("YYYY")) {
            holder.yearMonth.setText("Year");
            holder.Year.setText(String.valueOf(payment.getYear()));
        } else {
            holder.yearMonth.setText("Month");
            holder.Year.setText(payment.getDate());
        }
        holder.PrincipalAmount.setText(Utills.DispalyNumberFormat(payment.getPrincipalAmount()));
        holder.Interest.setText(Utills.DispalyNumberFormat(payment.getInterest()));
        holder.Balance.setText(Utills.DispalyNumberFormat(payment.getBalance()));
        holder.TotalPayment.setText(Utills.DispalyNumberFormat(payment.getTotal()));
    }


    @Override
    public int getItemCount() {
        return StaticticsModelListP.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView PrincipalAmount, Year, Interest, Balance, yearMonth, TotalPayment;

        public MyViewHolder(View itemView) {
            super(itemView);
            Year = itemView.findViewById(R.id.pyear);
            yearMonth = itemView.findViewById(R.id.yearMonth);
            PrincipalAmount = itemView.findViewById(R.id.pprincipal);
            Interest = itemView.findViewById(R.id.pint);
            TotalPayment = itemView.findViewById(R.id.ptotal);
            Balance = itemView.findViewById(R.id.pbalance);
            if (status) {
                // The listener is set once per holder. getAdapterPosition at click time picks the
                // year of the row the reused holder shows now.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, PaymentByMonthActivity.class);
                        intent.putExtra("start_date", start_date);
                        // The start and end dates are the same for every row. Only current_year
                        // differs from row to row.
                        intent.putExtra("end_date", end_date);
                        intent.putExtra("current_year", StaticticsModelListP.get(getAdapterPosition()).getYear());
                        context.startActivity(intent);
                    }
                });
            }
        }
    }
}
