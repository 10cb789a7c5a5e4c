/*
 * Checks the splash-to-web handoff: the splash starts WebActivity, which loads
 * ControlCenter.HOME_PAGE unless the intent carries a url extra. Leaving the splash before its
 * delay has passed opens nothing.
 */
package com.android.advancedWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.advancedWebView.Activities.Splash;
import com.android.advancedWebView.Activities.WebActivity;
import com.android.advancedWebView.Control.ControlCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensTheWebScreenWhichLoadsTheHomePage() {
        Intent next = AppRun.splashStarts();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        assertEquals(ControlCenter.HOME_PAGE, AppRun.webView(web).getLastLoadedUrl());
    }

    @Test
    public void leavingTheSplashEarlyOpensNothing() {
        // The back press and the destroy happen before the 1.7 s idle, so the splash's delayed
        // start must not fire once it is gone; a null next activity shows that nothing was
        // launched.
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        splash.get().getOnBackPressedDispatcher().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1700));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void theUrlExtraWinsOverTheHomePage() {
        Intent next = AppRun.splashStarts().putExtra("url", "https://example.org/page");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        assertEquals("https://example.org/page", AppRun.webView(web).getLastLoadedUrl());
    }
}
