/*
 * Dialog button handler that shares the latest download through WebDome.ShareFile, together with
 * the stored MIME type.
 */
package app.webview;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import pelverex.com.webviewlibrary.WebDome;
import pelverex.com.webviewlibrary.constants;

public final class ShareFileClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public ShareFileClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The file path is the download path, "/" and the current file name; the FileProvider
        // authority comes from constants.currentFileUri, which must already be set.
        Uri shareuri = FileProvider.getUriForFile(context, constants.currentFileUri.getAuthority(), new File(constants.DownloadPath + "/" + constants.currentDownloadFileName));
        WebDome.ShareFile(context, shareuri, constants.currentDownloadFileMimeType);
    }
}
