package com.syrato.loancalculator.emicalculator.Loan;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Regroups the digits typed into an amount field in the Indian style (1,00,000), keeping any
 * decimal part as typed, and leaves the cursor at the end. Readers strip the commas again.
 */
public class NumberTextWatcher implements TextWatcher {
    private final EditText editText;

    public NumberTextWatcher(Context context, EditText editText) {
        this.editText = editText;
    }

    /**
     * Groups a string of digits: the last three together, then twos.
     */
    public static String group(String digits) {
        int n = digits.length();
        if (n <= 3) {
            return digits;
        }
        StringBuilder grouped = new StringBuilder(digits.substring(n - 3));
        for (int i = n - 3; i > 0; i -= 2) {
            grouped.insert(0, digits.substring(Math.max(0, i - 2), i) + ",");
        }
        return grouped.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String plain = s.toString().replace(",", "");
        int dot = plain.indexOf('.');
        String text = dot < 0 ? group(plain) : group(plain.substring(0, dot)) + plain.substring(dot);
        if (!text.equals(s.toString())) {
            editText.removeTextChangedListener(this);
            editText.setText(text);
            editText.setSelection(text.length());
            editText.addTextChangedListener(this);
        }
    }
}
