/*
 * Opens the statistics screen for one known loan and checks its three tabs: the summary text, the
 * per-year payment table and the bar chart. Statistics fills the static StaticticsList with one
 * row per calendar year, which the tests read beside what the pages show. The month screen and
 * Utills.getbymonth are checked against the matching year row.
 */
package com.syrato.loancalculator.emicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.syrato.loancalculator.emicalculator.Modal.LoanProfile;
import com.syrato.loancalculator.emicalculator.Modal.StaticticsModel;
import com.syrato.loancalculator.emicalculator.Modal.Utills;
import com.syrato.loancalculator.emicalculator.util.LoanDeatilsActivity;
import com.syrato.loancalculator.emicalculator.util.MyAxisValueFormatter;
import com.syrato.loancalculator.emicalculator.util.PaymentByMonthActivity;
import com.syrato.loancalculator.emicalculator.util.Statistics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    private final Statistics statistics = open();

    /**
     * A saved loan of 1,00,000 at 10 % for 12 months from 15 Jan 2026, opened from its details.
     */
    private static Statistics open() {
        LoanProfile loan = new LoanProfile(1, "Home Loan", "Test", 100000, 10, 12, 1, "15 Jan 2026",
                (float) Utills.EMI(100000, 10, 12));
        // The profile reaches the details screen as the Loan extra; its Statistics button then
        // starts the screen under test.
        LoanDeatilsActivity details = Ui.start(LoanDeatilsActivity.class, new Intent().putExtra("Loan", loan));
        details.findViewById(R.id.statictics).performClick();
        return Ui.start(Statistics.class, shadowOf(details).getNextStartedActivity());
    }

    private View page(int tab) {
        ((TabLayout) statistics.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        Ui.idle();
        ViewPager pager = statistics.findViewById(R.id.pager);
        assertEquals(tab, pager.getCurrentItem());
        // Takes the fragment at the tab's index, which holds only while pages are added in tab
        // order.
        return statistics.getSupportFragmentManager().getFragments().get(tab).getView();
    }

    private static double[] sums(List<StaticticsModel> rows) {
        double principal = 0, interest = 0;
        for (StaticticsModel row : rows) {
            principal += row.getPrincipalAmount();
            interest += row.getInterest();
        }
        return new double[]{principal, interest};
    }

    @Test
    public void summary() {
        String text = Ui.text(page(0));
        // 8,792 is the EMI 8,791.59 rounded; 12 payments make 1,05,499.06, and less 1,00,000 that
        // leaves 5,499 interest.
        assertTrue(text, text.contains("EMI: 8,792\nTotal Interest: 5,499\nTotal Payment: 1,05,499"));
        // Payments start a month after the 15 Jan 2026 start date, so the twelfth falls on 15 Jan
        // 2027.
        assertTrue(text, text.contains("First Payment: 15 Feb 2026\nLast Payment: 15 Jan 2027"));
    }

    @Test
    public void paymentsByYear() {
        RecyclerView years = (RecyclerView) page(1);
        // Two years: eleven payments in 2026, February to December, and one in 2027.
        assertEquals(2, years.getAdapter().getItemCount());
        String text = Ui.text(years);
        assertTrue(text, text.startsWith("Year\n2026\n"));
        assertEquals(100000, sums(Statistics.StaticticsList)[0], 1e-6);
        assertEquals(5499.06, sums(Statistics.StaticticsList)[1], 0.01);
        // The 2027 row ends with the loan paid off.
        assertEquals(0, Statistics.StaticticsList.get(1).getBalance(), 1e-6);
    }

    @Test
    public void monthsOfAYear() {
        RecyclerView years = (RecyclerView) page(1);
        years.getChildAt(0).performClick();
        Intent next = shadowOf(statistics).getNextStartedActivity();
        PaymentByMonthActivity months = Ui.start(PaymentByMonthActivity.class, next);
        RecyclerView list = months.findViewById(R.id.recyclerView1);
        // Only the eleven 2026 payments are listed for the first year, starting 15 Feb.
        assertEquals(11, list.getAdapter().getItemCount());
        assertTrue(Ui.text(list).startsWith("Month\n15 Feb 2026\n"));
        // Recomputes the 2026 months from the start date; their sums and the closing balance of
        // the eleventh, December, must match the year row.
        List<StaticticsModel> rows = Utills.getbymonth(Utills.CALDATE("15 Jan 2026"), null, 2026);
        StaticticsModel year = Statistics.StaticticsList.get(0);
        assertEquals(year.getPrincipalAmount(), sums(rows)[0], 1e-6);
        assertEquals(year.getInterest(), sums(rows)[1], 1e-6);
        assertEquals(year.getBalance(), rows.get(10).getBalance(), 1e-6);
    }

    @Test
    public void graph() {
        BarChart chart = (BarChart) page(2);
        assertEquals(2, chart.getData().getDataSetCount());
        // One entry per year in each data set, matching the two year rows.
        assertEquals(2, chart.getData().getDataSetByIndex(0).getEntryCount());
        assertTrue(chart.getXAxis().getValueFormatter() instanceof MyAxisValueFormatter);
        // The chart text starts with the first x label, 2026, then the first data set's label and
        // rounded value.
        assertTrue(chart.getText().toString(), chart.getText().toString().startsWith("2026  Principal"));
    }
}
