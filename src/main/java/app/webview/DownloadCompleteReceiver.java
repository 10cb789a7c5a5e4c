/*
 * Broadcast receiver that forwards every broadcast it gets to WebDome.DownloadFinishedAction with
 * the receiving context; the intent is never inspected.
 */
package app.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pelverex.com.webviewlibrary.WebDome;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        WebDome.DownloadFinishedAction(context);
    }
}
