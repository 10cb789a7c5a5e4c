/*
 * Dialog button handler that runs WebDome.DownloadFinishedAction with the dome's activity as
 * context, the same call the download-complete broadcast receiver makes.
 */
package app.webview;

import android.content.DialogInterface;

import pelverex.com.webviewlibrary.WebDome;
import pelverex.com.webviewlibrary.WebDomeDownloadListener;

public final class DownloadFinishedClickListener implements DialogInterface.OnClickListener {
    public final WebDomeDownloadListener listener;

    public DownloadFinishedClickListener(WebDomeDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WebDome.DownloadFinishedAction(listener.webDome.activity);
    }
}
