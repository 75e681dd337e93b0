/*
 * Binds a list of loan profiles into rows showing principal, rounded EMI, name, date and type. The
 * constructor stores the caller's list reference, so changes to that list appear once the adapter
 * is notified. Each row's details link opens LoanDeatilsActivity for a result with request code
 * 101 on the hosting Activity. That Activity's onActivityResult then receives the position the
 * details screen sends back.
 */
package com.syrato.loancalculator.emicalculator.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrato.loancalculator.emicalculator.Modal.LoanProfile;
import com.syrato.loancalculator.emicalculator.Modal.Utills;
import com.syrato.loancalculator.emicalculator.R;

import java.util.List;

public class LoanProfileAdapter extends RecyclerView.Adapter<LoanProfileAdapter.MyViewHolder> {

    List<LoanProfile> LoanProfileList;
    /**
     * Typed as Activity rather than Context because startActivityForResult is called on it.
     */
    Activity context;

    public LoanProfileAdapter(Activity context, List<LoanProfile> loanProfileList) {
        this.context = context;
        LoanProfileList = loanProfileList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        LoanProfile loanProfile = LoanProfileList.get(position);
        holder.PrincipalAmount.setText(Utills.DispalyNumberFormat(loanProfile.getPrincipalAmount()));
        // The EMI is rounded before formatting, the same way the details screen shows it.
        holder.Emi.setText(Utills.DispalyNumberFormat(Math.round(loanProfile.getEMI())));
        holder.ProfileName.setText(loanProfile.getProfilename());
        holder.Date.setText(loanProfile.getDate());
        holder.Loantype.setText("- " + loanProfile.getLoantype());
    }

    @Override
    public int getItemCount() {
        return LoanProfileList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView PrincipalAmount, Emi, ProfileName, Date, Loantype;
        EditText LoanTenure, ProcessingFee;

        TextView statictics, loanDeatils;

        public MyViewHolder(View itemView) {
            super(itemView);
            PrincipalAmount = itemView.findViewById(R.id.pa);
            Emi = itemView.findViewById(R.id.interest);
            Loantype = itemView.findViewById(R.id.imageView);
            ProfileName = itemView.findViewById(R.id.profilename);
            Date = itemView.findViewById(R.id.date);
            LoanTenure = itemView.findViewById(R.id.EditLoanTenure);
            ProcessingFee = itemView.findViewById(R.id.Editprocessingfee);


            statictics = itemView.findViewById(R.id.statictics);

            loanDeatils = itemView.findViewById(R.id.loandetails);
            // The listener is set once per holder, not on each bind. It reads getAdapterPosition
            // at click time to find which profile the recycled row is showing now.
            loanDeatils.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(context, LoanDeatilsActivity.class);
                    // The list index is sent as "position". LoanDeatilsActivity's onBackPressed
                    // returns it under "Data", so the host knows which entry to refresh.
                    i.putExtra("Loan", LoanProfileList.get(getAdapterPosition()));
                    i.putExtra("position", getAdapterPosition());
                    Log.i("onClick", "onClick: " + LoanProfileList.get(getAdapterPosition()).getId());
                    context.startActivityForResult(i, 101);
                }
            });

        }
    }
}
