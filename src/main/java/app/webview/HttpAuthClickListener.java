/*
 * Confirm handler for the HTTP auth dialog: it reads the typed username and password, stores them
 * on the WebView for the host and realm, then lets the waiting request proceed with them.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.widget.EditText;

public final class HttpAuthClickListener implements DialogInterface.OnClickListener {
    public final EditText usernameField;
	public final EditText passwordField;
	public final WebView webView;
	public final String host;
	public final String realm;
	public final HttpAuthHandler handler;

	public HttpAuthClickListener(EditText usernameField, EditText passwordField, WebView webView, String host, String realm, HttpAuthHandler handler) {
		this.usernameField = usernameField;
		this.passwordField = passwordField;
		this.webView = webView;
		this.host = host;
		this.realm = realm;
		this.handler = handler;
	}

	@Override
    public final void onClick(DialogInterface dialog, int which) {
        // The fields are read at click time, so their contents then are used; empty fields give
        // empty strings.
        String username = usernameField.getText().toString();
        String password = passwordField.getText().toString();
        webView.setHttpAuthUsernamePassword(host, realm, username, password);
        handler.proceed(username, password);
    }
}
