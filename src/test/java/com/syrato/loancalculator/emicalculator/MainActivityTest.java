/*
 * Checks the Dashboard's navigation drawer: it opens, closes on back, and each menu entry starts
 * the screen it names. Menu rows are built straight from the drawer's adapter and clicked, and the
 * intent each click records is read back from the shadow. Calculator entries fill groups 0 to 5;
 * share, rate and privacy sit in group 6.
 */
package com.syrato.loancalculator.emicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.syrato.loancalculator.emicalculator.Banking.*;
import com.syrato.loancalculator.emicalculator.EMICalculators.*;
import com.syrato.loancalculator.emicalculator.Gst_Vat.*;
import com.syrato.loancalculator.emicalculator.Loan.*;
import com.syrato.loancalculator.emicalculator.Matual_Funds_SIP.*;
import com.syrato.loancalculator.emicalculator.StockCalculator.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity main = Ui.start(MainActivity.class);
    private final ExpandableListView list = main.findViewById(R.id.ev_menu);
    private final ExpandableListAdapter menu = list.getExpandableListAdapter();

    private void settle(DrawerLayout drawer, boolean open) {
        // The drawer animates: each pass moves the clock one 16 ms frame and lets it scroll, for
        // at most 200 frames, about 3.2 seconds, before the state is asserted.
        for (int i = 0; i < 200 && drawer.isDrawerOpen(Gravity.START) != open; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertEquals(open, drawer.isDrawerOpen(Gravity.START));
    }

    private Intent tap(int group, int child) {
        // The adapter builds a fresh row with no view to reuse; clicking its itemView runs the
        // handler a tap in the drawer would.
        menu.getChildView(group, child, false, null, list).findViewById(R.id.itemView).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void drawerOpensEveryCalculator() {
        main.findViewById(R.id.menubar).performClick();
        settle(main.drawerLayout, true);
        // Back with the drawer open only closes the drawer, so the activity must not finish.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        settle(main.drawerLayout, false);

        assertEquals(7, menu.getGroupCount());
        assertEquals("Emi Calculator", Ui.text(menu.getGroupView(0, false, null, list)).trim());
        assertNotNull(((ImageView) menu.getChildView(6, 2, false, null, list).findViewById(R.id.image)).getDrawable());
        // Listed in menu order, group by group; k walks this array, so an entry added to or moved
        // in the menu must be matched here.
        Class<?>[] screens = {EMI_Calculator.class, Emi_Advance.class, Loan_CompareActivity.class,
                Amount_Calculator.class, Tenure_Calculator.class, Rate_Calculator.class, Moratorium_Calculator.class,
                Currency_Conversion.class, FD_Calculator.class, RD_Calculator.class, PPF_Calculator.class,
                Simple_Compound.class, Cash_Calculator.class, Systematic_Investment.class, Advance_SIP.class,
                Systematic_Withdrawal.class, Lumpsum_Calcutor.class, Equity_Linked.class, Intraday.class,
                Delivery.class, Futures.class, Options.class, GST_CalcActivity.class, VAT_Calculaor.class};
        int k = 0;
        // Group 6 is left out: its entries open share, store and web intents rather than app
        // screens.
        for (int g = 0; g < 6; g++) {
            for (int c = 0; c < menu.getChildrenCount(g); c++) {
                Intent next = tap(g, c);
                assertEquals(screens[k++].getName(), next.getComponent().getClassName());
                // Starts each target with the recorded intent and checks it does not finish
                // straight away.
                assertFalse(Robolectric.buildActivity(screens[k - 1].asSubclass(android.app.Activity.class), next).setup().get().isFinishing());
            }
        }
        assertEquals(24, k);
        // With the drawer shut, back now finishes the Dashboard.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void communicateEntries() {
        String store = "https://play.google.com/store/apps/details?id=com.syrato.loancalculator.emicalculator";
        // Share wraps an ACTION_SEND in a chooser; the inner intent's text must carry the store
        // link.
        Intent share = tap(6, 0);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(store));
        Intent rate = tap(6, 1);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());
        Intent privacy = tap(6, 2);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The privacy entry opens the URL kept in the privacy_url string resource.
        assertEquals(main.getString(R.string.privacy_url), privacy.getDataString());
    }
}
