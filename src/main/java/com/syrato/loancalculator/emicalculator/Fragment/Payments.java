/*
 * Takes the loan from the host Statistics activity, so the fragment assumes that host, and lists
 * the static year rows through a PaymentsAdapter.
 */
package com.syrato.loancalculator.emicalculator.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrato.loancalculator.emicalculator.Modal.LoanProfile;
import com.syrato.loancalculator.emicalculator.Modal.Utills;
import com.syrato.loancalculator.emicalculator.util.PaymentsAdapter;
import com.syrato.loancalculator.emicalculator.util.Statistics;

/**
 * The schedule's year rows; a tapped year opens its months.
 */
public class Payments extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LoanProfile loan = ((Statistics) requireActivity()).loan;
        // The end is the payment date loanTenure months after the stored start date, in
        // milliseconds, passed to the adapter together with the start date string.
        long end = Utills.PaymentDate(Utills.CALDATE(loan.getDate()), loan.getLoanTenure()).getTimeInMillis();
        RecyclerView view = new RecyclerView(requireContext());
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        view.setAdapter(new PaymentsAdapter(requireActivity(), Statistics.StaticticsList, loan.getDate(), end, true));
        return view;
    }
}
