/*
 * Runnable for a timed reconnect: it repeats the API call against the original verification URL,
 * then logs the retry delay the features hold at that moment.
 */
package app.webview;

import android.util.Log;

import pelverex.com.webviewlibrary.AppFeatures;
import pelverex.com.webviewlibrary.constants;

public final class ReconnectTask implements Runnable {
    public final AppFeatures features;

    public ReconnectTask(AppFeatures features) {
        this.features = features;
    }

    @Override
    public final void run() {
        features.ApiCall(features.activity, constants.verUrlOriginal);
		Log.d("ZDM:", new StringBuilder().append("reconnect in timer mode ").append(features.retryDelay).toString());
    }
}
