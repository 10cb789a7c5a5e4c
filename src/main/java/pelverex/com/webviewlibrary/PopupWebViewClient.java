package pelverex.com.webviewlibrary;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/*
 * Client of the popup window: links to other apps and load errors
 */
public class PopupWebViewClient extends WebViewClient {

    public final WebDome dome;

    public PopupWebViewClient(WebDome dome) {
        this.dome = dome;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The check is case-sensitive. Only lower-case http and https stay in the WebView.
        if (url.startsWith("http:") || url.startsWith("https:")) return false;
        dome.HandleIntents(url, view); //intent:, tel:, mailto: ... open in other apps
        return true;
    }

    //called for errors of the main frame only
    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Only failingUrl and description are passed on. errorCode is dropped.
        dome.HideErrorPage(failingUrl, description);
    }
}
