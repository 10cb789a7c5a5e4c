/*
 * Volley error listener that retries at once: on any request error it calls ApiCall again with the
 * original verification URL, then logs the fail count and the error.
 */
package app.webview;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import pelverex.com.webviewlibrary.AppFeatures;
import pelverex.com.webviewlibrary.constants;

public final class RetryErrorListener implements Response.ErrorListener {
	public final AppFeatures features;
    public final Context context;

	public RetryErrorListener(AppFeatures features, Context context) {
		this.features = features;
		this.context = context;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		features.ApiCall(context, constants.verUrlOriginal);
		// failCount is only read here, and the error text follows the count directly, as in
		// "Counter = 2" followed by the error string.
		Log.d("ZDM:", new StringBuilder().append("Connection Error!!. Counter = ").append(features.failCount).append(error.toString()).toString());
	}
}
