/*
 * Robolectric tests of the web screen's downloads, driven through the DownloadListener its WebView
 * holds. They cover the confirm dialog and the DownloadManager request, and the prompt when the
 * file already exists. They also cover the finish dialog that opens or shares the file through the
 * FileProvider, the APK install prompt, and blob downloads that the injected script hands to the
 * "Android" JavaScript interface. Files land in the app's external Documents folder, and dialogs
 * are read after the main looper idles.
 */
package com.android.advancedWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.webkit.DownloadListener;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.advancedWebView.Activities.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import pelverex.com.webviewlibrary.JavaScriptInterface;
import pelverex.com.webviewlibrary.WebDome;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private static final String URL = "https://example.org/files/report.pdf";
    private static final Intent COMPLETE = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
    /**
     * JUnit makes a new instance for each test method, so each test starts its own Splash and web
     * screen through these initialisers.
     */
    private final WebActivity web = AppRun.webScreen().get();
    private final WebDome dome = AppRun.dome(web);
    private final ShadowWebView webView = AppRun.webView(web);
    /**
     * Calling this listener acts as if the page had started a download.
     */
    private final DownloadListener listener = webView.getDownloadListener();
    private final File documents = web.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);

    @After
    public void restore() {
        // openblobPdfafterDownload is static and outlives a test; the blob test sets it false, so
        // true is put back for the tests that follow.
        WebDome.openblobPdfafterDownload = true;
    }

    /**
     * Idles first so that a dialog posted to the main looper is showing, then checks its title and
     * returns it.
     */
    private static AlertDialog dialog(String title) {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void download(String url, String mimeType) {
        // The disposition comes from the URL's last segment, so ".../files/report.pdf" gives
        // "attachment; filename=report.pdf"; 100 is the content length.
        listener.onDownloadStart(url, "TestAgent/1", "attachment; filename=" + url.substring(url.lastIndexOf('/') + 1), mimeType, 100);
    }

    /**
     * Creates the named file in Documents with four bytes, as if the download had already written
     * it.
     */
    private File downloaded(String name) throws IOException {
        File file = new File(documents, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF".getBytes());
        }
        return file;
    }

    /** The DownloadManager's broadcast, handed to the receivers that CreateWebView registered. */
    private AlertDialog downloadComplete() {
        // Android hands a receiver the context it was registered on, here the web screen
        for (BroadcastReceiver receiver : shadowOf(web.getApplication()).getReceiversForIntent(COMPLETE))
            receiver.onReceive(web, COMPLETE);
        return dialog("Download finished");
    }

    @Test
    public void aClosedWebScreenLeavesNoDownloadReceiver() {
        // A second web screen is created and destroyed; one receiver must remain, the one
        // belonging to this test's own web screen.
        AppRun.webScreen().pause().stop().destroy();
        assertEquals(1, shadowOf(web.getApplication()).getReceiversForIntent(COMPLETE).size());
    }

    @Test
    public void aNewFileIsEnqueuedOnYes() {
        download(URL, "application/pdf");
        click(dialog("File Download"), DialogInterface.BUTTON_POSITIVE);
        ShadowDownloadManager manager = shadowOf((DownloadManager) web.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, manager.getRequestCount());
        DownloadManager.Request request = manager.getRequest(0);
        assertEquals(URL, shadowOf(request).getUri().toString());
        // The destination is Documents/report.pdf, and the User-Agent header is the one passed to
        // the listener.
        assertEquals(new File(documents, "report.pdf").toURI().getPath(), shadowOf(request).getDestination().getPath());
        assertTrue(shadowOf(request).getRequestHeaders().contains(new Pair<>("User-Agent", "TestAgent/1")));
        assertEquals("Downloading report.pdf", AppRun.alertText(dome));
    }

    @Test
    public void noCancelsTheDownload() {
        download(URL, "application/pdf");
        click(dialog("File Download"), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, shadowOf((DownloadManager) web.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
        assertEquals("Downloading Cancelled report.pdf", AppRun.alertText(dome));
    }

    @Test
    public void anExistingFileAsksFirst() throws IOException {
        downloaded("report.pdf");
        download(URL, "application/pdf");
        // The first round answers File Exists with the positive button, which leads on to the File
        // Download dialog. The second round uses the neutral button, which goes straight to the
        // finish dialog.
        click(dialog("File Exists"), DialogInterface.BUTTON_POSITIVE);
        dialog("File Download").dismiss();

        download(URL, "application/pdf");
        click(dialog("File Exists"), DialogInterface.BUTTON_NEUTRAL);
        dialog("Download finished");
    }

    @Test
    public void theFinishedDownloadOpensOrSharesTheFile() throws IOException {
        // The listener call records the file's name and type, and the file is then created. The
        // finish dialog's positive button opens it with ACTION_VIEW through the provider's
        // documents path, and its neutral button sends the same Uri.
        download(URL, "application/pdf");
        downloaded("report.pdf");
        click(downloadComplete(), DialogInterface.BUTTON_POSITIVE);
        Intent open = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("content://com.android.advancedWebView.fileprovider/documents/report.pdf", open.getDataString());
        assertEquals("application/pdf", open.getType());

        click(downloadComplete(), DialogInterface.BUTTON_NEUTRAL);
        Intent share = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(open.getData(), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("application/pdf", share.getType());
    }

    @Test
    public void aDownloadedApkGetsTheInstallPrompt() throws IOException {
        download("https://example.org/app.apk", "application/vnd.android.package-archive");
        downloaded("app.apk");
        // openx is called directly with the folder; for the apk type recorded above it starts an
        // install intent and shows its own dialog.
        WebDome.openx(web, documents);
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, shadowOf(web).getNextStartedActivity().getAction());
        dialog("APK downloaded");
    }

    @Test
    public void aBlobIsReadByTheScriptAndWrittenThenOpenedOrOffered() throws IOException {
        // A blob: URL is not enqueued; the WebView instead loads a javascript: URL that quotes the
        // blob URL and calls back into the interface.
        download("blob:https://example.org/note.txt", "text/plain");
        assertTrue(webView.getLastLoadedUrl().startsWith("javascript:"));
        assertTrue(webView.getLastLoadedUrl().contains("'blob:https://example.org/note.txt'"));
        assertTrue(webView.getLastLoadedUrl().contains("Android.getBase64FromBlobData("));
        JavaScriptInterface android = (JavaScriptInterface) webView.getJavascriptInterface("Android");

        // Only the part after the comma is decoded, giving "Hello" in note.txt, and with the flag
        // at its default the file is opened.
        android.getBase64FromBlobData("data:text/plain;base64,SGVsbG8=");
        assertEquals("Hello", new String(Files.readAllBytes(new File(documents, "note.txt").toPath())));
        assertEquals("text/plain", shadowOf(web).getNextStartedActivity().getType());

        // With the flag false, no activity starts and the finish dialog is shown instead.
        WebDome.openblobPdfafterDownload = false;
        android.getBase64FromBlobData("data:text/plain;base64,SGVsbG8=");
        assertNull(shadowOf(web).getNextStartedActivity());
        dialog("Download finished");
    }

    @Test
    public void aBadBlobPayloadShowsTheFailure() {
        download("blob:https://example.org/note.txt", "text/plain");
        // The alert is hidden first so that the text read afterwards can only come from this call.
        dome.alertLayout.setVisibility(View.GONE);
        ((JavaScriptInterface) webView.getJavascriptInterface("Android")).getBase64FromBlobData("data:text/plain;base64,A");
        assertEquals("Download failed note.txt", AppRun.alertText(dome));
        assertNull(shadowOf(web).getNextStartedActivity());
    }
}
