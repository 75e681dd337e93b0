/*
 * Stand-in for the app's helper over the TopOn ad SDK, which no registry here serves; an ad service
 * is not rebuilt. It shows no ad: a banner container stays empty, and an interstitial request
 * goes straight on to the callback's next action, once.
 */
package com.syrato.loancalculator.emicalculator.ads;

import android.app.Activity;
import android.widget.FrameLayout;

public class TopOnAdsHelper {
    public static String bannerId = "";
    public static String interstitialId = "";
    public static String scenario_interstitial_main = "";
    public static String scenario_banner_fd = "";
    public static String scenario_banner_currency = "";
    public static String scenario_banner_loan_detail = "";
    public static String scenario_banner_statistic = "";

    public static void LOADBANNERAD(Activity activity, FrameLayout container, String placementId, String scenario) {
    }

    public static void LoadInterstitial(Activity activity, String placementId, String scenario, AdCallback callback) {
        callback.onNextAction();
    }

    public static class AdCallback {
        public void onNextAction() {
        }
    }
}
