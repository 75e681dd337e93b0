package com.syrato.loancalculator.emicalculator.Modal;

import com.syrato.loancalculator.emicalculator.Loan.NumberTextWatcher;
import com.syrato.loancalculator.emicalculator.util.Statistics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Loan arithmetic shared by the screens. Rates are % a year and tenures are months unless a
 * method says otherwise.
 */
public class Utills {
    /**
     * The format of a loan's start date and of the schedule's payment dates.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd MMM yyyy");

    /**
     * An amount rounded to whole units, grouped as NumberTextWatcher groups it.
     */
    public static String DispalyNumberFormat(double value) {
        long rounded = Math.round(value);
        String grouped = NumberTextWatcher.group(String.valueOf(Math.abs(rounded)));
        return rounded < 0 ? "-" + grouped : grouped;
    }

    /**
     * The monthly instalment: P·r·(1+r)^n / ((1+r)^n − 1) with r = rate/12/100 and n months.
     */
    public static double EMI(double principal, double rate, double months) {
        double r = rate / 12 / 100, f = Math.pow(1 + r, months);
        return principal * r * f / (f - 1);
    }

    public static float CalPricnipalamount(float principal) {
        return principal;
    }

    /**
     * The monthly rate as a fraction.
     */
    public static float CalInterest(float rate) {
        return rate / 12 / 100;
    }

    /**
     * A tenure in years, from months when the unit is "Month".
     */
    public static float CalYear(float tenure, String unit) {
        return unit.equalsIgnoreCase("Month") ? tenure / 12 : tenure;
    }

    /**
     * The total of all EMIs over a tenure in years.
     */
    public static float CalTotal(float emi, float years) {
        return emi * years * 12;
    }

    public static float calTotalInt(float total, float principal) {
        return total - principal;
    }

    public static float CalTotalPayment(float principal, float interest) {
        return principal + interest;
    }

    public static float CalProcessingFee(float principal, int feePercent) {
        return principal * feePercent / 100;
    }

    public static Date CALDATE(String date) {
        try {
            return DATE_FORMAT.parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The date of payment number month, paid month months after the start.
     */
    public static Calendar PaymentDate(Date start, int month) {
        Calendar c = Calendar.getInstance();
        c.setTime(start);
        c.add(Calendar.MONTH, month);
        return c;
    }

    /**
     * The amortization: each month's EMI splits into interest on the balance and principal, the
     * last payment clearing the balance. Returns one "YYYY" row per calendar year of payments,
     * each holding its "MM" rows.
     */
    public static ArrayList<StaticticsModel> CalStatistics(float principal, float rate, int months, Date start) {
        double r = rate / 12 / 100, emi = EMI(principal, rate, months), balance = principal;
        ArrayList<StaticticsModel> years = new ArrayList<>();
        ArrayList<StaticticsModel> monthRows = new ArrayList<>();
        for (int k = 1; k <= months; k++) {
            Calendar date = PaymentDate(start, k);
            int year = date.get(Calendar.YEAR);
            double interest = balance * r, paid = k == months ? balance : emi - interest;
            balance -= paid;
            monthRows.add(new StaticticsModel("MM", year, DATE_FORMAT.format(date.getTime()), paid, interest, balance));
            if (k == months || PaymentDate(start, k + 1).get(Calendar.YEAR) != year) {
                double yearPrincipal = 0, yearInterest = 0;
                for (StaticticsModel m : monthRows) {
                    yearPrincipal += m.getPrincipalAmount();
                    yearInterest += m.getInterest();
                }
                StaticticsModel yearRow = new StaticticsModel("YYYY", year, "", yearPrincipal, yearInterest, balance);
                yearRow.months.addAll(monthRows);
                years.add(yearRow);
                monthRows.clear();
            }
        }
        return years;
    }

    /**
     * The month rows of one year of the schedule Statistics holds, which runs from start to end.
     */
    public static ArrayList<StaticticsModel> getbymonth(Date start, Date end, int year) {
        for (StaticticsModel row : Statistics.StaticticsList) {
            if (row.getYear() == year) {
                return row.months;
            }
        }
        return new ArrayList<>();
    }
}
