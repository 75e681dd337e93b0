/*
 * Inflates the list and the add button once; each onResume then reads every saved profile into a
 * fresh LoanProfileAdapter, so coming back from Create_Loanprofile shows the new or edited entry.
 */
package com.syrato.loancalculator.emicalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrato.loancalculator.emicalculator.DBHandler.DatabaseLoanProfile;
import com.syrato.loancalculator.emicalculator.Loanprofile.Create_Loanprofile;
import com.syrato.loancalculator.emicalculator.util.LoanProfileAdapter;

/**
 * MainActivity's home: the saved loan profiles, reloaded whenever the fragment shows, and the
 * button that creates one.
 */
public class Dashboard extends Fragment {

    /**
     * Set in onCreateView, which runs before onResume uses it.
     */
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts the form without the Edit extra, so it saves a new profile.
        view.findViewById(R.id.add_profile).setOnClickListener(v -> startActivity(new Intent(getActivity(), Create_Loanprofile.class)));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A short-lived helper: getAllData has read every row into a list before close runs.
        DatabaseLoanProfile db = new DatabaseLoanProfile(getActivity());
        recyclerView.setAdapter(new LoanProfileAdapter(getActivity(), db.getAllData()));
        db.close();
    }
}
