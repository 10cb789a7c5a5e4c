/*
 * Extends the popup client for the main WebView. After each page finishes, it stores the URL under
 * "lasturl" in the preferences file named after the package. An HTTP authentication request opens
 * a dialog titled with host and realm, whose Login button hands the username and password fields
 * and the handler to HttpAuthClickListener. Cancelling the dialog hands the handler to
 * HttpAuthCancelListener.
 */
package pelverex.com.webviewlibrary;

import android.content.Context;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.webview.CancelClickListener;
import app.webview.HttpAuthCancelListener;
import app.webview.HttpAuthClickListener;

/*
 * Client of the main web view: the popup's handling plus the last page and HTTP authentication
 */
public class WebDomeViewClient extends PopupWebViewClient {

    public WebDomeViewClient(WebDome dome) {
        super(dome);
    }

    //saved where CreateWebView reads the last page from
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // apply() writes in the background; each finished page overwrites the previous value, so
        // only the latest URL is kept.
        dome.activity.getSharedPreferences(dome.activity.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putString("lasturl", url).apply();
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        // The view is inflated from hostactivity, which is also the dialog's context; the parent
        // is null because the dialog holds the view.
        View authView = dome.hostactivity.getLayoutInflater().inflate(R.layout.httpauthlayout, null);
        EditText usernameField = authView.findViewById(R.id.usr);
        EditText passwordField = authView.findViewById(R.id.pss);
        new AlertDialog.Builder(dome.hostactivity)
                .setTitle(host + " " + realm)
                .setView(authView)
                .setPositiveButton("Login", new HttpAuthClickListener(usernameField, passwordField, view, host, realm, handler))
                .setNegativeButton("Cancel", new CancelClickListener())
                .setOnCancelListener(new HttpAuthCancelListener(handler))
                .show();
    }
}
