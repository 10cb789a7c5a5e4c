/*
 * Runnable that defers starting the app engine: when run, it passes the one stored activity as
 * both arguments to the features' InitiateAppEngine call.
 */
package app.webview;

import android.app.Activity;

import pelverex.com.webviewlibrary.WebDome;

public final class AppEngineStarter implements Runnable {
    public final WebDome dome;
	public final Activity activity;

	public AppEngineStarter(WebDome dome, Activity activity) {
		this.dome = dome;
		this.activity = activity;
	}

	@Override
    public final void run() {
        dome.appFeatures.InitiateAppEngine(activity, activity);
    }
}
