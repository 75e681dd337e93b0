/*
 * Builds a loan's repayment statistics and shows them in three tabs: Summary, Payments and Graph.
 * onCreate takes the "Loan" extra and computes the schedule with Utills.CalStatistics from the
 * principal, interest, tenure and parsed start date. It stores the result in the public static
 * StaticticsList before the ViewPager and its pages are set up. The TabLayout is then linked to
 * the ViewPager, and selecting a tab moves the pager to the matching page.
 */
package com.syrato.loancalculator.emicalculator.util;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syrato.loancalculator.emicalculator.DBHandler.DatabaseLoanProfile;
import com.syrato.loancalculator.emicalculator.Fragment.Graph;
import com.syrato.loancalculator.emicalculator.Fragment.Payments;
import com.syrato.loancalculator.emicalculator.Fragment.Summary;
import com.syrato.loancalculator.emicalculator.Modal.LoanProfile;
import com.syrato.loancalculator.emicalculator.Modal.StaticticsModel;
import com.syrato.loancalculator.emicalculator.Modal.Utills;
import com.syrato.loancalculator.emicalculator.R;
import com.syrato.loancalculator.emicalculator.ads.TopOnAdsHelper;

import java.util.ArrayList;

public class Statistics extends AppCompatActivity implements TabLayout.OnTabSelectedListener {


    /**
     * Static, so it is shared across the process and replaced each time this screen is created. It
     * holds the schedule of the most recently opened loan.
     */
    public static ArrayList<StaticticsModel> StaticticsList = new ArrayList<>();
    public StaticticsModel staticticsModel;
    public LoanProfile loan;
    DatabaseLoanProfile LoanData;
    int position;
    LoanProfileAdapter LoanAdapter;
    private ArrayList<LoanProfile> LoanProfileList;
    Context context;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_loan_profiles);
        FrameLayout adContainerView = findViewById(R.id.banner_ad);
        TopOnAdsHelper.LOADBANNERAD(this, adContainerView, TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_statistic);
        context = this;
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        LoanData = new DatabaseLoanProfile(this);
        loan = getIntent().getParcelableExtra("Loan");
        // Requires the "Loan" extra, since loan is dereferenced here. This line runs before
        // setupViewPager, so the list is already filled when any tab page is created.
        StaticticsList = Utills.CalStatistics(loan.getPrincipalAmount(), loan.getInterest(), loan.getLoanTenure(), Utills.CALDATE(loan.getDate()));
        // Initializing the TabLayout view
        tabLayout = findViewById(R.id.tabLayout);
        // GRAVITY_FILL spreads the tabs across the full available width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Initializing ViewPager
        viewPager = findViewById(R.id.pager);

        // Setting up the tab adapter
        setupViewPager(viewPager);

        // Set the View to the ViewPager
        tabLayout.setupWithViewPager(viewPager);

        // Add Tab onSelectListener
        tabLayout.addOnTabSelectedListener(this);
    }

    private void setupViewPager(ViewPager viewPager) {
        StaticticsTabAdapter adapter = new StaticticsTabAdapter(getSupportFragmentManager());

        // Pages are added in this order, which fixes their indices: Summary 0, Payments 1, Graph
        // 2.
        adapter.addFragment(new Summary(), "Summary");
        adapter.addFragment(new Payments(), "Payments");
        adapter.addFragment(new Graph(), "Graph");

        viewPager.setAdapter(adapter);// set adapter on viewpager
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Every case moves the pager to the tab's own position, the same as the default branch, so
        // any number of tabs works.
        switch (tab.getPosition()) {
            case 0:
                viewPager.setCurrentItem(0);
                break;
            case 1:
                viewPager.setCurrentItem(1);
                break;
            case 2:
                viewPager.setCurrentItem(2);
                break;
            default:
                viewPager.setCurrentItem(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    /**
     * Only defers to the default behaviour. Unlike LoanDeatilsActivity, this screen sets no
     * result.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
