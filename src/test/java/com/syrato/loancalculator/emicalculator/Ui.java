package com.syrato.loancalculator.emicalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;

/**
 * Test helpers: start a screen, type into a calculator and read what a view shows.
 */
public class Ui {

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Types the values into a calculator's inputs, in order, taps Calculate and returns the
     * result card's text.
     */
    static String calc(Activity screen, String... values) {
        ViewGroup inputs = screen.findViewById(R.id.inputs);
        for (int i = 0; i < values.length; i++) {
            ((EditText) inputs.getChildAt(i)).setText(values[i]);
        }
        screen.findViewById(R.id.btn_calculate).performClick();
        idle();
        return text(screen.findViewById(R.id.results));
    }

    static String calc(Class<? extends Activity> cls, String... values) {
        return calc(start(cls), values);
    }

    /**
     * The texts of a view and all it holds, a line each.
     */
    static String text(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(text(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
