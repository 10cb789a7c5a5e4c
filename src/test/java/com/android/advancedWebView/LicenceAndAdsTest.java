/*
 * Robolectric tests of the licence check and of the interstitial load. Before each test, a local
 * LicenceServer replaces constants.verUrlOriginal, and afterwards it is closed and the URL
 * restored. The checks are that no request goes out within the first 9.9 s, and that a refused
 * check ends after three requests with NotVerifiedUrl stored, a notification, and a dialog WebView
 * on the failure page. A stored verified state must send nothing, and an unreachable server must
 * end without a notification.
 */
package com.android.advancedWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import licenceserver.LicenceServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

import pelverex.com.webviewlibrary.AppFeatures;
import pelverex.com.webviewlibrary.constants;

@RunWith(RobolectricTestRunner.class)
public class LicenceAndAdsTest {
    private final String codeUrl = constants.verUrlOriginal;
    private LicenceServer server;

    @Before
    public void startLicenceServer() throws Exception {
        server = new LicenceServer(500);
        constants.verUrlOriginal = server.url();
    }

    @After
    public void stopLicenceServer() {
        server.close();
        constants.verUrlOriginal = codeUrl;
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void theRefusedCheckRetriesThenShowsTheDialogAndTheNotification() throws Exception {
        AppFeatures features = AppRun.dome(AppRun.webScreen().get()).appFeatures;
        // The app's clock is advanced 9.9 s with no request, and runUntil then lets it run on
        // while the server thread answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
        assertEquals(0, server.requests());
        AppRun.runUntil(() -> !notifications().isEmpty());
        assertEquals(3, server.requests());
        assertEquals(constants.NotVerifiedUrl, RuntimeEnvironment.getApplication()
                .getSharedPreferences(constants.lst, 0).getString(constants.lst2, ""));
        assertEquals("This app is not verified", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        ViewGroup dialog = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertEquals("https://license-portal.example/appz/verify/ver_failed.html",
                shadowOf((WebView) dialog.getChildAt(0)).getLastLoadedUrl());
        assertEquals(0, features.failCount);
    }

    @Test
    public void aStoredVerifiedStateAsksNothing() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences(constants.lst, 0).edit()
                .putString(constants.lst2, constants.VerifiedUrl).commit();
        AppRun.webScreen();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        // This real sleep gives any background request time to reach the server before the count
        // is read.
        Thread.sleep(300);
        assertEquals(0, server.requests());
    }

    @Test
    public void anUnreachableServerEndsAfterThreeTriesWithoutTheNotification() throws Exception {
        server.close();
        AppFeatures features = AppRun.dome(AppRun.webScreen().get()).appFeatures;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The wait ends once apiCallCount reaches 4.
        AppRun.runUntil(() -> features.apiCallCount == 4);
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void theInterstitialLoadReachesAdLoadCallbackWhichReportsTheFailure() {
        AppRun.webScreen();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("WebActivity").stream().anyMatch(log -> log.msg.startsWith("No ad service")));
    }
}
