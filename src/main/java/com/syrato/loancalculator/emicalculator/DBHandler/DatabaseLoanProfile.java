/*
 * An SQLiteOpenHelper over LoanProfile.db, version 1, with one table. values() maps a LoanProfile
 * to columns and is shared by insert and update, while getAllData reads rows back by column
 * position in id order. Each method opens the database on demand, and callers close the helper
 * afterwards.
 */
package com.syrato.loancalculator.emicalculator.DBHandler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.syrato.loancalculator.emicalculator.Modal.LoanProfile;

import java.util.ArrayList;

/**
 * Stores the saved loan profiles, one row each.
 */
public class DatabaseLoanProfile extends SQLiteOpenHelper {
    /**
     * Table name shared by every statement below.
     */
    private static final String TABLE = "loanprofile";

    public DatabaseLoanProfile(Context context) {
        super(context, "LoanProfile.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order here is what getAllData's positional reads rely on: id, loantype,
        // profilename, principal, interest, tenure, fee, date, emi.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, loantype TEXT, profilename TEXT,"
                + " principal REAL, interest REAL, tenure INTEGER, fee INTEGER, date TEXT, emi REAL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Leaves id out, so insert lets AUTOINCREMENT assign it and update never rewrites it.
     */
    private static ContentValues values(LoanProfile loan) {
        ContentValues v = new ContentValues();
        v.put("loantype", loan.getLoantype());
        v.put("profilename", loan.getProfilename());
        v.put("principal", loan.getPrincipalAmount());
        v.put("interest", loan.getInterest());
        v.put("tenure", loan.getLoanTenure());
        v.put("fee", loan.getProcessingFee());
        v.put("date", loan.getDate());
        v.put("emi", loan.getEMI());
        return v;
    }

    /**
     * Returns the new row id, or -1 if the insert fails.
     */
    public long insertData(LoanProfile loan) {
        return getWritableDatabase().insert(TABLE, null, values(loan));
    }

    public int updateData(LoanProfile loan) {
        // Matches on the profile's id and returns the number of changed rows, 0 when no row has
        // that id.
        return getWritableDatabase().update(TABLE, values(loan), "id = ?", new String[]{String.valueOf(loan.getId())});
    }

    /**
     * Returns the number of rows deleted.
     */
    public int deleteData(int id) {
        return getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }

    public ArrayList<LoanProfile> getAllData() {
        ArrayList<LoanProfile> list = new ArrayList<>();
        // A null column list selects every column in table order, and try-with-resources closes
        // the cursor; ordering by id keeps profiles in insertion order.
        try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                // Positions 0 to 8 follow the CREATE TABLE order; REAL columns are read as float,
                // which holds about seven significant digits.
                list.add(new LoanProfile(c.getInt(0), c.getString(1), c.getString(2), c.getFloat(3), c.getFloat(4),
                        c.getInt(5), c.getInt(6), c.getString(7), c.getFloat(8)));
            }
        }
        return list;
    }
}
