/*
 * Reads the loan from the host Statistics activity and fills a single TextView: totals are derived
 * from the stored EMI and dates are counted from the stored start date.
 */
package com.syrato.loancalculator.emicalculator.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syrato.loancalculator.emicalculator.Modal.LoanProfile;
import com.syrato.loancalculator.emicalculator.Modal.Utills;
import com.syrato.loancalculator.emicalculator.util.Statistics;

/**
 * The loan's EMI, total interest, total payment and its first and last payment dates.
 */
public class Summary extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LoanProfile loan = ((Statistics) requireActivity()).loan;
        double emi = loan.getEMI();
        // Total paid is the stored EMI times the tenure months; 10,000 over 24 months gives
        // 240,000, and the interest is that minus the principal.
        double total = emi * loan.getLoanTenure();
        TextView view = new TextView(getContext());
        // Padding is in pixels and setTextSize(float) is in sp.
        view.setPadding(32, 32, 32, 32);
        view.setTextSize(18);
        view.setTextColor(0xFF212121);
        view.setText("EMI: " + Utills.DispalyNumberFormat(emi)
                + "\nTotal Interest: " + Utills.DispalyNumberFormat(total - loan.getPrincipalAmount())
                + "\nTotal Payment: " + Utills.DispalyNumberFormat(total)
                + "\nFirst Payment: " + payment(loan, 1)
                + "\nLast Payment: " + payment(loan, loan.getLoanTenure()));
        return view;
    }

    /**
     * Dates the given month's payment from the stored start date, with month 1 as the first
     * payment and loanTenure as the last.
     */
    private static String payment(LoanProfile loan, int month) {
        return Utills.DATE_FORMAT.format(Utills.PaymentDate(Utills.CALDATE(loan.getDate()), month).getTime());
    }
}
