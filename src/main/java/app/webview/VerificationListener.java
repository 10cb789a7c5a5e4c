/*
 * Volley success listener for the verification request: it parses the JSON reply, copies the users
 * block's algorithm and callDelay into the shared AppFeatures, and checks whether this app's
 * package name appears in the users packages list. The result is saved to shared preferences under
 * constants.lst2; on a miss it also increments failCount and calls AppFeatures.retryVerification.
 */
package app.webview;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pelverex.com.webviewlibrary.AppFeatures;
import pelverex.com.webviewlibrary.constants;

public final class VerificationListener implements Response.Listener {
    public final Context context;
	public final AppFeatures features;

	public VerificationListener(AppFeatures features, Context context) {
		this.features = features;
		this.context = context;
	}

	@Override
	public final void onResponse(Object oResponse) {
		// The cast requires the request to deliver its body as a String.
		String response = (String) oResponse;

		// A fixed placeholder is logged in place of the response body.
		Log.d("ZDM:", new StringBuilder().append("connection response: ").append("Hidden").toString());
		try {
			SharedPreferences.Editor editor = context.getSharedPreferences(constants.lst, 0).edit();
			String packageName = context.getPackageName();
			JSONObject obj = new JSONObject(response);
			features.pendingStatus = (obj.getJSONObject("users")).getString("algorithm");
			features.retryDelay = (obj.getJSONObject("users")).getLong("callDelay");
			JSONArray arr = (obj.getJSONObject("users")).getJSONArray("packages");
			// The test runs on the array's JSON text, so a package name contained in any entry
			// counts as found, e.g. app.x inside "app.xy".
			if (arr.toString().contains(packageName)) {
				Log.d("ZDM:", new StringBuilder().append("Package Exists ").append(features.pendingStatus).toString());
				editor.putString(constants.lst2, constants.VerifiedUrl);
				editor.putString("alg", features.pendingStatus);
				editor.apply();
			} else {
				Log.d("ZDM:", new StringBuilder().append("Package not found!! ").append(features.pendingStatus).append(features.retryDelay).toString());
				features.failCount++;
				editor.putString(constants.lst2, constants.NotVerifiedUrl);
				editor.apply();
				AppFeatures.retryVerification(features);
			}
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
	}
}
