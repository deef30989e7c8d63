/*
 * Holds static strings shared across the app. Each _KEY field holds its own name as text, and
 * TIME_ZONE, TIME_ZONE_TEXT and RESOLUTION hold lowercase text. TOKEN and the unsuffixed ad and
 * app id fields start null until some code assigns them.
 */
package com.draneTix.utils;

public class Constants {
    /**
     * None of these fields is final, so any code can overwrite them at run time.
     */
    public static String TOKEN;
    public static String TIME_ZONE = "time_zone";
    public static String TIME_ZONE_TEXT = "time_zone_text";
    public static String RESOLUTION = "resolution";
    public static String INTERSTITIAL_ADS1_KEY = "INTERSTITIAL_ADS1_KEY";
    public static String INTERSTITIAL_ADS2_KEY = "INTERSTITIAL_ADS2_KEY";
    public static String INTERSTITIAL_ADS3_KEY = "INTERSTITIAL_ADS3_KEY";
    public static String BANNER_AD1_KEY = "BANNER_AD1_KEY";
    public static String BANNER_AD2_KEY = "BANNER_AD2_KEY";
    public static String BANNER_AD3_KEY = "BANNER_AD3_KEY";
    public static String BANNER_AD4_KEY = "BANNER_AD4_KEY";
    public static String ADMOB_APP_ID_KEY = "ADMOB_APP_ID_KEY";
    public static String INTERSTITIAL_ADS1;
    public static String INTERSTITIAL_ADS2;
    public static String INTERSTITIAL_ADS3;
    public static String BANNER_AD1;
    public static String BANNER_AD2;
    public static String BANNER_AD3;
    public static String BANNER_AD4;
    public static String ADMOB_APP_ID;


}
