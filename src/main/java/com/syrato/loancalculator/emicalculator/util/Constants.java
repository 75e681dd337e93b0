/*
 * Shared constants for the app. The final strings are fixed preference key and value names.
 * PACKAGE_NAME, LIGHT_THEME, PREMIUM_SERVERS and FREE_SERVERS are non-final statics that any class
 * can reassign at runtime, so they act as process-wide mutable state.
 */
package com.syrato.loancalculator.emicalculator.util;

public class Constants {
    public static final String PREFERENCE_APP_COUNTER ="counter" ;
    public static final String PREFERENCE_IS_REGISTERED ="isRegistered" ;
    public static String PACKAGE_NAME="com.emi,app";
    public static boolean LIGHT_THEME = true;
    public static String PREMIUM_SERVERS = "";
    public static String FREE_SERVERS = "";

    public static final String PREFERENCE_NAME = "Calculator";

    public static final String PREFERENCE_SETTING_LANGUAGE = "language";
    public static final String PREFERENCE_SETTING_VALUE_ENGLISH = "English";
    public static final String PREFERENCE_SETTING_VALUE_HINDI = "Hindi";
    public static final String PREFERENCE_SETTING_DEFAULT_RATE = "defaultRate";
    public static final String PREFERENCE_SETTING_DAYS_IN_MONTH = "daysInMonth";

}
