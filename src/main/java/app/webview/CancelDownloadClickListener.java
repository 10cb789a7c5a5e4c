package app.webview;

import android.content.DialogInterface;

import pelverex.com.webviewlibrary.WebDome;

public final class CancelDownloadClickListener implements DialogInterface.OnClickListener {
    public final WebDome dome;
	public final String message;

	public CancelDownloadClickListener(WebDome dome, String message) {
		this.dome = dome;
		this.message = message;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		dome.invokeZalert(dome.activity, "Downloading Cancelled " + message, false);
	}
}
