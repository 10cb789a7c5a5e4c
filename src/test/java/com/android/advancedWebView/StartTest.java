package com.android.advancedWebView;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.android.advancedWebView.Activities.WebActivity;
import com.android.advancedWebView.Control.ControlCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
    public void theUrlExtraWinsOverTheHomePage() {
        Intent next = AppRun.splashStarts().putExtra("url", "https://example.org/page");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        assertEquals("https://example.org/page", AppRun.webView(web).getLastLoadedUrl());
    }
}
