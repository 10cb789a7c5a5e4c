/*
 * Cancel listener for the HTTP auth dialog: cancelling the dialog in any way cancels the pending
 * auth request on its handler.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;

public final class HttpAuthCancelListener implements DialogInterface.OnCancelListener {
    public final HttpAuthHandler handler;

    public HttpAuthCancelListener(HttpAuthHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        handler.cancel();
    }
}
