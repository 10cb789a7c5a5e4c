/*
 * Dialog button handler that calls WebDome.openx with the stored context and the shared download
 * path from constants, whichever button was pressed.
 */
package app.webview;

import android.content.Context;
import android.content.DialogInterface;

import pelverex.com.webviewlibrary.WebDome;
import pelverex.com.webviewlibrary.constants;

public final class OpenFolderClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public OpenFolderClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WebDome.openx(context, constants.DownloadPath);
    }
}
