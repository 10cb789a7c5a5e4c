package com.android.advancedWebView.Control;

/**
 * The app's settings: the splash screen and what WebActivity hands on to WebDome.
 */
public class ControlCenter {

    /**
     * These are mutable statics: tests and other screens change them at run time. WebActivity
     * copies them only when it is created.
     */
    public static boolean ACTIVATE_FULL_SCREEN_IN_SPLASH = false;

    public static String HOME_PAGE = "https://www.google.com/";
    // Opens the last page shown instead of the home page.
    public static boolean LOAD_LAST_WEBPAGE = false;
    public static boolean ASK_TO_EXIT = true;
    public static boolean CLEAR_CACHE_ON_EXIT = false;
    public static boolean ALLOW_GPS_LOCATION_ACCESS = true;
    public static boolean SUPPORT_MULTIPLE_WINDOWS = true;
    public static boolean USE_CUSTOM_USER_AGENT = false;
    public static String CUSTOM_USER_AGENT = "";
    public static boolean SHOW_SIMPLE_PROGRESS_BAR = false;
    public static boolean SHOW_HORIZONTAL_PROGRESS = true;
    public static boolean SHOW_NATIVE_LOAD_VIEW = false;

    /**
     * Passed to InterstitialAd.load in WebActivity.onCreate.
     */
    public static String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
}
