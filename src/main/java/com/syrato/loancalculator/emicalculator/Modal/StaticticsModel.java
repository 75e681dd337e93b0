package com.syrato.loancalculator.emicalculator.Modal;

import java.util.ArrayList;

/**
 * One row of a loan's repayment schedule. A year row has the type "YYYY" and holds its month rows
 * in months; a month row has the type "MM" and its payment date in date.
 */
public class StaticticsModel {
    private final String type, date;
    private final int year;
    private final double principalAmount, interest, balance;
    public final ArrayList<StaticticsModel> months = new ArrayList<>();

    public StaticticsModel(String type, int year, String date, double principalAmount, double interest, double balance) {
        this.type = type;
        this.year = year;
        this.date = date;
        this.principalAmount = principalAmount;
        this.interest = interest;
        this.balance = balance;
    }

    public String getType() {
        return type;
    }

    public int getYear() {
        return year;
    }

    public String getDate() {
        return date;
    }

    public double getPrincipalAmount() {
        return principalAmount;
    }

    public double getInterest() {
        return interest;
    }

    public double getTotal() {
        return principalAmount + interest;
    }

    public double getBalance() {
        return balance;
    }
}
