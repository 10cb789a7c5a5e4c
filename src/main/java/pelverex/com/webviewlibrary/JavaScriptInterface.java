package pelverex.com.webviewlibrary;

import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/*
 * The "Android" object of the web page: receives blob downloads as base64 data urls
 */
public class JavaScriptInterface {

    public final WebDome dome;

    public JavaScriptInterface(WebDome dome) {
        this.dome = dome;
    }

    //script that reads the blob and hands it as a data url to getBase64FromBlobData
    public static String getBase64StringFromBlobUrl(String blobUrl) {
        // Only a 200 response calls back. Any other status never reaches getBase64FromBlobData.
        return "javascript: var xhr = new XMLHttpRequest();"
                + "xhr.open('GET', '" + blobUrl + "', true);"
                + "xhr.responseType = 'blob';"
                + "xhr.onload = function(e) {"
                + "  if (this.status == 200) {"
                + "    var reader = new FileReader();"
                + "    reader.onloadend = function() { Android.getBase64FromBlobData(reader.result); };"
                + "    reader.readAsDataURL(this.response);"
                + "  }"
                + "};"
                + "xhr.send();";
    }

    /**
     * Without this annotation the page cannot call the method.
     */
    @JavascriptInterface
    public void getBase64FromBlobData(String base64Data) {
        // Folder and name come from constants, as they stood when the download started.
        File file = new File(constants.DownloadPath, constants.currentDownloadFileName);
        try (FileOutputStream output = new FileOutputStream(file)) {
            // Everything after the first comma is decoded. With "data:text/plain;base64,SGVsbG8="
            // that is "SGVsbG8=". With no comma, indexOf gives -1 and the whole string is decoded.
            output.write(Base64.decode(base64Data.substring(base64Data.indexOf(',') + 1), Base64.DEFAULT));
        } catch (IOException | IllegalArgumentException e) {
            Log.e("JavaScriptInterface", "blob download failed", e);
            dome.activity.runOnUiThread(() -> dome.invokeZalert(dome.activity, "Download failed " + file.getName(), true));
            return;
        }
        //the page calls this off the main thread, dialogs and activities start on it
        dome.activity.runOnUiThread(() -> {
            // When true, the file is opened. When false, the download finished dialog is shown.
            if (WebDome.openblobPdfafterDownload) WebDome.openx(dome.activity, constants.DownloadPath);
            else WebDome.DownloadFinishedAction(dome.activity);
        });
    }
}
