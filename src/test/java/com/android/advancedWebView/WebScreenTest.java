/*
 * Covers WebActivity's main screen through its WebDome: the WebView's settings and clients,
 * finished pages, load errors, back navigation, popup windows, progress bars, HTTP auth,
 * full-screen video and the zalert. Each test gets a newly set-up activity from AppRun.webScreen,
 * drives the clients directly, and reads results from shadows and WebDome's public views.
 * ControlCenter.LOAD_LAST_WEBPAGE and WebDome.allowBackStack are static, so tests that change them
 * rely on restoreSettings to put them back after every test.
 */
package com.android.advancedWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.advancedWebView.Activities.WebActivity;
import com.android.advancedWebView.Control.ControlCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import app.webview.WebDomeChromeClient;
import pelverex.com.webviewlibrary.JavaScriptInterface;
import pelverex.com.webviewlibrary.PopupWebViewClient;
import pelverex.com.webviewlibrary.WebDome;
import pelverex.com.webviewlibrary.WebDomeDownloadListener;
import pelverex.com.webviewlibrary.WebDomeViewClient;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
    private final WebActivity web = AppRun.webScreen().get();
    private final WebDome dome = AppRun.dome(web);
    private final ShadowWebView webView = AppRun.webView(web);
    private final WebDomeChromeClient chrome = (WebDomeChromeClient) webView.getWebChromeClient();

    /**
     * Both flags are static and outlive the test instance; without this reset, a later test would
     * load the last page or finish on back.
     */
    @After
    public void restoreSettings() {
        ControlCenter.LOAD_LAST_WEBPAGE = false;
        WebDome.allowBackStack = true;
    }

    private void noConnection() {
        // A null active network makes the screen's connectivity checks see no connection.
        shadowOf((ConnectivityManager) web.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private void back() {
        // Back goes through the dispatcher, so registered back callbacks run as they would on a
        // real key press.
        web.getOnBackPressedDispatcher().onBackPressed();
    }

    @Test
    public void createWebViewHandsTheWebViewItsSettingsClientsAndInterface() {
        WebSettings settings = dome.thisWebView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.supportMultipleWindows());
        assertTrue(settings.getUseWideViewPort());
        assertTrue(settings.getBuiltInZoomControls());
        assertFalse(settings.supportZoom());
        assertTrue(webView.getWebViewClient() instanceof WebDomeViewClient);
        assertTrue(webView.getJavascriptInterface("Android") instanceof JavaScriptInterface);
        assertTrue(webView.getDownloadListener() instanceof WebDomeDownloadListener);
    }

    @Test
    public void aFinishedPageIsLoadedAgainOnTheNextStartWithLoadLastWebPage() {
        // onPageFinished records the URL. A new screen loads it only when LOAD_LAST_WEBPAGE is
        // set; otherwise it loads HOME_PAGE.
        webView.getWebViewClient().onPageFinished(dome.thisWebView, "https://example.org/last");
        assertEquals(ControlCenter.HOME_PAGE, AppRun.webView(AppRun.webScreen().get()).getLastLoadedUrl());
        ControlCenter.LOAD_LAST_WEBPAGE = true;
        // The flag is read when a screen is created, so this second screen is built after setting
        // it.
        assertEquals("https://example.org/last", AppRun.webView(AppRun.webScreen().get()).getLastLoadedUrl());
    }

    @Test
    public void linksToOtherAppsGoToHandleIntents() {
        // An https URL stays in the WebView (false), while tel:123 is overridden (true) and handed
        // out as an ACTION_VIEW intent with that Uri.
        assertFalse(webView.getWebViewClient().shouldOverrideUrlLoading(dome.thisWebView, "https://example.org/"));
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(dome.thisWebView, "tel:123"));
        Intent started = shadowOf(web).getNextStartedActivity();
        assertEquals(Uri.parse("tel:123"), started.getData());
        assertEquals(Intent.ACTION_VIEW, started.getAction());
    }

    @Test
    public void aLoadErrorShowsTheErrorPageWhoseButtonsWork() {
        // The description string becomes the errorCode text, and the WebView is moved to
        // about:blank behind the error page.
        webView.getWebViewClient().onReceivedError(dome.thisWebView, -2, "net::ERR_NAME_NOT_RESOLVED", "https://example.org/down");
        assertEquals(View.VISIBLE, dome.errorLayout.getVisibility());
        assertEquals("net::ERR_NAME_NOT_RESOLVED", dome.errorCode.getText().toString());
        assertEquals("about:blank", webView.getLastLoadedUrl());

        // Reload loads the failed URL again and hides the error page.
        dome.errorReloadButton.performClick();
        assertEquals("https://example.org/down", webView.getLastLoadedUrl());
        assertEquals(View.GONE, dome.errorLayout.getVisibility());

        // The error page is made visible again by hand so that the home button's hiding can be
        // observed.
        dome.errorLayout.setVisibility(View.VISIBLE);
        dome.errorHomeButton.performClick();
        assertEquals(ControlCenter.HOME_PAGE, webView.getLastLoadedUrl());
        assertEquals(View.GONE, dome.errorLayout.getVisibility());

        // The exit button finishes the activity.
        dome.errorExitButton.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void reloadWithoutConnectionShowsTheInternetErrorAlert() {
        webView.getWebViewClient().onReceivedError(dome.thisWebView, -2, "offline", "https://example.org/down");
        // With no network, reload shows the internet error alert on errorOrange and leaves the
        // error page up instead of loading.
        noConnection();
        dome.errorReloadButton.performClick();
        assertEquals(web.getString(R.string.internet_error), AppRun.alertText(dome));
        assertEquals(View.VISIBLE, dome.errorLayout.getVisibility());
        assertEquals(web.getColor(R.color.errorOrange), ((ColorDrawable) dome.alertLayout.getBackground()).getColor());
    }

    @Test
    public void backGoesBackAPageOrAlertsWithoutConnection() {
        // With history and a network, back calls goBack once; once the network is gone, a second
        // back keeps the count at 1 and shows the alert instead.
        webView.setCanGoBack(true);
        back();
        assertEquals(1, webView.getGoBackInvocations());
        noConnection();
        back();
        assertEquals(1, webView.getGoBackInvocations());
        assertEquals(web.getString(R.string.internet_error), AppRun.alertText(dome));
    }

    @Test
    public void backWithoutHistoryAsksToExitOrLeavesTheApp() {
        // With no history, back shows an exit dialog whose message is WebDome.exitMsg.
        back();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(WebDome.exitMsg, ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        exit.dismiss();

        // With AskToExit off, back shows no dialog and keeps the activity; only after
        // allowBackStack is set to false does back finish it.
        dome.AskToExit = false;
        back();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(web.isFinishing());
        WebDome.allowBackStack = false;
        back();
        assertTrue(web.isFinishing());
    }

    /**
     * Builds the message onCreateWindow expects: a Message bound to a main-looper handler whose
     * obj is the main WebView's WebViewTransport. The popup is confirmed by true from the client,
     * a visible window container with mWebviewPop as mContainer's first child, a
     * PopupWebViewClient and file-URL access turned off.
     */
    private WebView openPopup() {
        Message message = Message.obtain(new Handler(Looper.getMainLooper()));
        message.obj = dome.thisWebView.new WebViewTransport();
        assertTrue(chrome.onCreateWindow(dome.thisWebView, false, true, message));
        assertEquals(View.VISIBLE, dome.windowContainer.getVisibility());
        assertSame(dome.mWebviewPop, dome.mContainer.getChildAt(0));
        assertTrue(shadowOf(dome.mWebviewPop).getWebViewClient() instanceof PopupWebViewClient);
        assertFalse(dome.mWebviewPop.getSettings().getAllowFileAccessFromFileURLs());
        return dome.mWebviewPop;
    }

    @Test
    public void popupWindowsOpenInTheWindowAndCloseByButtonBackOnCloseWindowAndError() {
        WebView popup = openPopup();
        // Back serves the popup first: while it can go back, back calls its goBack; otherwise back
        // closes the window and empties mContainer.
        shadowOf(popup).setCanGoBack(true);
        back();
        assertEquals(1, shadowOf(popup).getGoBackInvocations());
        shadowOf(popup).setCanGoBack(false);
        back();
        assertEquals(View.GONE, dome.windowContainer.getVisibility());
        assertEquals(0, dome.mContainer.getChildCount());

        openPopup();
        // The close button, onCloseWindow and a popup load error each close the window, checked
        // one after another on fresh popups.
        web.findViewById(R.id.window_close_btn).performClick();
        assertEquals(View.GONE, dome.windowContainer.getVisibility());

        openPopup();
        chrome.onCloseWindow(dome.mWebviewPop);
        assertEquals(View.GONE, dome.windowContainer.getVisibility());

        popup = openPopup();
        // The popup's client also hands non-web links such as mailto to other apps.
        assertTrue(shadowOf(popup).getWebViewClient().shouldOverrideUrlLoading(popup, "mailto:a@example.org"));
        assertEquals(Uri.parse("mailto:a@example.org"), shadowOf(web).getNextStartedActivity().getData());
        // A popup load error closes the window and puts its description on the main error page.
        shadowOf(popup).getWebViewClient().onReceivedError(popup, -2, "popup failed", "https://example.org/popup");
        assertEquals(View.GONE, dome.windowContainer.getVisibility());
        assertEquals("popup failed", dome.errorCode.getText().toString());
    }

    @Test
    public void progressDrivesTheBars() {
        // With both flags on, a progress below 100 shows every bar and the native load view and
        // hides the WebView; at 100 they are hidden and the WebView is shown.
        dome.showSimpleProgressBar = true;
        dome.showNativeLoadView = true;
        chrome.onProgressChanged(dome.thisWebView, 30);
        assertEquals(30, dome.HorizontalProgressBar.getProgress());
        assertEquals(View.VISIBLE, dome.HorizontalProgressBar.getVisibility());
        assertEquals(View.VISIBLE, dome.simpleProgressBar.getVisibility());
        assertEquals(View.VISIBLE, dome.nativeloadview.getVisibility());
        assertEquals(View.INVISIBLE, dome.thisWebView.getVisibility());
        chrome.onProgressChanged(dome.thisWebView, 100);
        assertEquals(View.GONE, dome.HorizontalProgressBar.getVisibility());
        assertEquals(View.GONE, dome.simpleProgressBar.getVisibility());
        assertEquals(View.GONE, dome.nativeloadview.getVisibility());
        assertEquals(View.VISIBLE, dome.thisWebView.getVisibility());

        openPopup();
        // For the popup, windowProgressbar shows at 10 and is already gone at 90.
        chrome.onProgressChanged(dome.mWebviewPop, 10);
        assertEquals(View.VISIBLE, dome.windowProgressbar.getVisibility());
        chrome.onProgressChanged(dome.mWebviewPop, 90);
        assertEquals(View.GONE, dome.windowProgressbar.getVisibility());
    }

    /**
     * Records the username:password pair passed to proceed, or "cancelled".
     */
    static class AuthHandler extends HttpAuthHandler {
        String answer;

        @Override
        public void proceed(String username, String password) {
            answer = username + ":" + password;
        }

        @Override
        public void cancel() {
            answer = "cancelled";
        }
    }

    @Test
    public void httpAuthAsksForTheLoginAndProceedsOrCancels() {
        AuthHandler handler = new AuthHandler();
        // The auth dialog's usr and pss fields feed proceed when the positive button is clicked.
        webView.getWebViewClient().onReceivedHttpAuthRequest(dome.thisWebView, handler, "example.org", "members");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.usr)).setText("ann");
        ((EditText) dialog.findViewById(R.id.pss)).setText("secret");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the click handling before the answer is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ann:secret", handler.answer);

        handler = new AuthHandler();
        webView.getWebViewClient().onReceivedHttpAuthRequest(dome.thisWebView, handler, "example.org", "members");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cancelled", handler.answer);
    }

    /**
     * Counts onCustomViewHidden calls so the test can tell which callback was released.
     */
    static class Hidden implements WebChromeClient.CustomViewCallback {
        int calls;

        @Override
        public void onCustomViewHidden() {
            calls++;
        }
    }

    @Test
    public void fullScreenVideoShowsOnTheHostWindowAndASecondOneIsTurnedAway() {
        ViewGroup decor = (ViewGroup) web.getWindow().getDecorView();
        View video = new View(web);
        Hidden hidden = new Hidden();
        chrome.onShowCustomView(video, hidden);
        // The video view is added to the decor view, and the decor's system UI visibility is
        // expected to be 3846.
        assertSame(decor, video.getParent());
        assertEquals(3846, decor.getSystemUiVisibility());

        Hidden second = new Hidden();
        // While one video is shown, a second is turned away by calling its own callback once,
        // which leaves the first video in place and its callback unused.
        chrome.onShowCustomView(new View(web), second);
        assertEquals(1, second.calls);
        assertSame(decor, video.getParent());
        assertEquals(0, hidden.calls);

        // Hiding removes the video from the decor and calls the first callback once.
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertEquals(1, hidden.calls);
    }

    @Test
    public void theZalertSlidesInAndHidesAfterThreeSeconds() {
        // The alert shows its text on zalert_color; a second call while it is up is dropped, and
        // after 3.2 s the alert text reads null.
        dome.invokeZalert(web, "Hello", false);
        assertEquals("Hello", AppRun.alertText(dome));
        assertEquals(web.getColor(R.color.zalert_color), ((ColorDrawable) dome.alertLayout.getBackground()).getColor());
        dome.invokeZalert(web, "Dropped", true);
        assertEquals("Hello", AppRun.alertText(dome));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        assertNull(AppRun.alertText(dome));
    }
}
