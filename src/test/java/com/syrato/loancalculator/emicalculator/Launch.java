/*
 * Finds the app's launcher activity the way a home screen would and starts it under Robolectric.
 * It then prints each visible text or content description on its window, depth first, so the first
 * screen can be read without a device.
 */
package com.syrato.loancalculator.emicalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a launcher would, under Robolectric, and prints the texts its screen shows.
 * Its name matches no surefire pattern: run it with mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first activity that answers MAIN/LAUNCHER for this package; get(0) throws if
        // the manifest declares none.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, main).setup().get();
        // Runs work posted to the main looper during startup, so views filled in after setup still
        // show in the dump.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + cls.getName());
        print(activity.getWindow().getDecorView());
    }

    static void print(View v) {
        // A view that is INVISIBLE or GONE returns before its children are visited, so its whole
        // subtree is left out.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // An empty TextView falls through to its content description, which covers image-only
        // views.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        } else if (v.getContentDescription() != null) {
            System.out.println("  [" + v.getContentDescription() + "]");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
