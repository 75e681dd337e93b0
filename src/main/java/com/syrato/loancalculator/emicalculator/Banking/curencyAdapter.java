/*
 * An ArrayAdapter over MyCurrencyModel items whose closed view and dropdown rows both come from
 * one platform layout and are relabelled by one helper.
 */
package com.syrato.loancalculator.emicalculator.Banking;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The currency list both spinners share: a row shows the entry's flag, code and name.
 */
public class curencyAdapter extends ArrayAdapter<MyCurrencyModel> {

    public curencyAdapter(Context context, ArrayList<MyCurrencyModel> list) {
        // The same platform layout serves the closed spinner and its dropdown.
        super(context, android.R.layout.simple_spinner_dropdown_item, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return label(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return label(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * Casts the row to TextView, which holds because simple_spinner_dropdown_item is a single
     * TextView, and replaces the default text with flag, code and name separated by two spaces.
     */
    private View label(View row, int position) {
        MyCurrencyModel m = getItem(position);
        ((TextView) row).setText(m.getFlag() + "  " + m.getCode() + "  " + m.getName());
        return row;
    }
}
