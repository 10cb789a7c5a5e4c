/*
 * Dialog button handler for declining a download: it cancels the dialog, then has the dome show an
 * alert that names the file that was not downloaded.
 */
package app.webview;

import android.content.DialogInterface;

import pelverex.com.webviewlibrary.WebDome;

public final class CancelDownloadClickListener implements DialogInterface.OnClickListener {
    public final WebDome dome;
	public final String fileName;

	public CancelDownloadClickListener(WebDome dome, String fileName) {
		this.dome = dome;
		this.fileName = fileName;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		dome.invokeZalert(dome.activity, "Downloading Cancelled " + fileName, false);
	}
}
