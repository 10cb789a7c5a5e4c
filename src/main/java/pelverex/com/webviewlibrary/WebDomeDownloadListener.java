package pelverex.com.webviewlibrary;

import app.webview.DownloadDialogClickListener;
import app.webview.DownloadFinishedClickListener;

import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

public final class WebDomeDownloadListener implements DownloadListener {

    public final WebDome webDome;

    public WebDomeDownloadListener(WebDome webDome) {
        this.webDome = webDome;
    }

    @Override
    public final void onDownloadStart(final String url, String userAgent,
                                      final String contentDisposition, final String mimetype, long contentLength
    ) {
        // The file name is derived the same way as in downloadDialog, so both agree on the name.
        final String filename = URLUtil.guessFileName(url, contentDisposition, mimetype);
        constants.currentDownloadFileName = filename;
        constants.currentDownloadFileMimeType = mimetype;

        webDome.LastUrl = url;
        //if URL is downloadable blob format run this code below

        if (url.startsWith("blob:")) {
              /*
                the process for blob file download start here
              */

            webDome.invokeZalert(webDome.hostactivity, "Downloading blob file", false);
              /*
                Get base64 string of the blob  URL for download or open the file from Android
              */
            webDome.thisWebView.loadUrl(JavaScriptInterface.getBase64StringFromBlobUrl(url));
        } else {
            //The process starts for normal file download here
            //checking download already exist or not
            File checkFile = new File(webDome.activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getPath()
                    + "/" + constants.currentDownloadFileName);

            // An existing file needs confirmation here. A new name goes straight to
            // downloadDialog, which asks again before downloading.
            if (checkFile.exists())
                new AlertDialog.Builder(webDome.hostactivity)
                        .setIcon(R.mipmap.ic_launcher)
                        .setTitle("File Exists")
                        .setCancelable(false)
                        .setMessage("File with same name already exists, continue download?")
                        .setPositiveButton("Download", new DownloadDialogClickListener(this, url, userAgent, contentDisposition, mimetype))
                        .setNegativeButton("Cancel", null)
                        .setNeutralButton("Actions", new DownloadFinishedClickListener(this))
                        .show();
            else
                webDome.downloadDialog(url, userAgent, contentDisposition, mimetype);
        }
    }
}
