package com.android.advancedWebView;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.android.advancedWebView.Activities.Splash;
import com.android.advancedWebView.Activities.WebActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import pelverex.com.webviewlibrary.PopupWebViewClient;
import pelverex.com.webviewlibrary.WebDome;
import org.robolectric.android.controller.ActivityController;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Starts the app as Android does: the launcher activity Splash, then the screen it opens. */
public final class AppRun {
    private AppRun() {
    }

    /** Runs Splash for its 1.7 s and returns the intent it started. */
    public static Intent splashStarts() {
        // Cleared before each app start, so this run's app folders are the ones used.
        resetFileProviderCache();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Advances the paused main looper's clock through the splash delay without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1700));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Splash must finish itself, or back would return to it.
        if (!splash.isFinishing()) throw new AssertionError("Splash did not finish");
        return next;
    }

    /** Starts the app and brings up the web screen that Splash opens. */
    public static ActivityController<WebActivity> webScreen() {
        // The intent Splash started is handed on, so WebActivity sees its extras.
        return Robolectric.buildActivity(WebActivity.class, splashStarts()).setup();
    }

    public static ShadowWebView webView(WebActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView));
    }

    /** The WebDome that the web screen created, as its WebView's client holds it. */
    public static WebDome dome(WebActivity activity) {
        // WebDomeViewClient extends PopupWebViewClient, so the cast covers the main client.
        return ((PopupWebViewClient) webView(activity).getWebViewClient()).dome;
    }

    /** FileProvider keeps the folders of the first test's app in a static cache: each run gets its own. */
    private static void resetFileProviderCache() {
        try {
            // sCache is a private field of androidx, and renaming it fails every test here.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the app's clock and main looper run, while other threads answer, until done holds (10 s at most). */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Each pass sleeps 10 ms of real time, so other threads can answer, and moves the looper
        // 100 ms. That is at most about 1000 passes, or up to about 100 s of app time.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The message the zAlert bar shows, or null while it is hidden. */
    public static String alertText(WebDome dome) {
        // null rather than empty text, so a hidden bar can be told apart from an empty message.
        return dome.alertLayout.getVisibility() == View.VISIBLE ? dome.alertLayoutMsgTextView.getText().toString() : null;
    }
}
