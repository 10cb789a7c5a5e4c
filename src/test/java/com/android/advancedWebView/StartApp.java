/*
 * Drives a full app launch in Robolectric and prints what each stage shows, through show. It
 * starts whichever activity the package's launch intent names and lets the splash delay pass. It
 * then builds the WebActivity the splash asked for and waits for the licence check to post a
 * notification. The licence server's URL is written into constants.verUrlOriginal before any
 * activity is built, so the check targets it. The try-with-resources closes the server when the
 * run ends. Each step takes its input (the next intent, the dialog, the notification) from the
 * step before, so the order matters.
 */
package com.android.advancedWebView;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.advancedWebView.Activities.WebActivity;

import licenceserver.LicenceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;

import pelverex.com.webviewlibrary.constants;

/**
 * Starts the app as Android would and prints what each screen shows (README: mvn -B test -Dtest=StartApp).
 * The licence check asks the licence server stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static void show(String what, Object text) {
        System.out.println("[app] " + what + ": " + text);
    }

    @Test
    public void start() throws Exception {
        try (LicenceServer server = new LicenceServer(1000)) {
            constants.verUrlOriginal = server.url();
            Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The launcher class is looked up by name from the manifest's launch intent rather
            // than named in code. setup() takes the activity through create, start and resume.
            Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class), launch).setup().get();
            show(splash.getClass().getSimpleName(), ((TextView) splash.findViewById(R.id.app_name)).getText());

            // Advancing the main looper clock by 1.7 s lets the splash's delayed work run before
            // its next started activity is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1700));
            Intent next = shadowOf(splash).getNextStartedActivity();
            show("Splash finished", splash.isFinishing() + ", opens " + next.getComponent().getShortClassName());
            WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
            show("WebActivity loads", AppRun.webView(web).getLastLoadedUrl());
            // Running pending main-looper tasks lets callbacks posted there run before the
            // WebActivity log tag is read.
            shadowOf(Looper.getMainLooper()).idle();
            ShadowLog.getLogsForTag("WebActivity").forEach(log -> show("Interstitial ad", log.msg));

            show("Licence check in 10 s", server.url());
            ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
            // Waits through AppRun.runUntil until the notification manager holds at least one
            // notification, which the later get(0) relies on.
            AppRun.runUntil(() -> !notifications.getAllNotifications().isEmpty());
            show("Licence server", server.requests() + " requests, all refused");
            // The dialog's content root holds a WebView as its first child, and the URL that
            // WebView last loaded is printed.
            ViewGroup dialog = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
            show("Dialog loads", shadowOf((WebView) dialog.getChildAt(0)).getLastLoadedUrl());
            Notification notification = notifications.getAllNotifications().get(0);
            show("Notification", notification.extras.getString(Notification.EXTRA_TITLE) + " - "
                    + notification.extras.getString(Notification.EXTRA_TEXT));
        }
    }
}
