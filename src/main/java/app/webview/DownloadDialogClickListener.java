/*
 * Dialog button handler that holds a pending download's details, captured when the dialog is
 * built, and passes them back to the dome's downloadDialog when clicked.
 */
package app.webview;

import android.content.DialogInterface;

import pelverex.com.webviewlibrary.WebDomeDownloadListener;

public final class DownloadDialogClickListener implements DialogInterface.OnClickListener {
    public final WebDomeDownloadListener listener;
    public final String url;
    public final String userAgent;
    public final String contentDisposition;
    public final String mimeType;

    public DownloadDialogClickListener(WebDomeDownloadListener listener, String url, String userAgent, String contentDisposition, String mimeType) {
        this.listener = listener;
        this.url = url;
        this.userAgent = userAgent;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The four values go out in the order the constructor took them; the dialog and button
        // arguments are ignored, so any button using this listener starts the call.
        listener.webDome.downloadDialog(url, userAgent, contentDisposition, mimeType);
    }
}
