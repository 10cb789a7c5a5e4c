/*
 * Sets up a WebView owned by another activity and handles the app-side work around it. It applies
 * the public flag fields to the view's settings, attaches its clients, download listener and
 * script bridge, and then loads either the saved last URL or the home page. Static `constants`
 * fields are shared with the download listener. They carry the current file name, MIME type,
 * download folder and content URI from `downloadDialog` and `CompletionReceiver` to `openx`.
 * Callers must assign the flags and the view fields (error layout, popup containers, alert views,
 * progress bars) before calling `CreateWebView` or the back-key and error handlers, because those
 * methods read them without null checks.
 */
package pelverex.com.webviewlibrary;

import app.webview.AppEngineStarter;
import app.webview.CancelDownloadClickListener;
import app.webview.DismissClickListener;
import app.webview.DownloadCompleteReceiver;
import app.webview.ExitClickListener;
import app.webview.OpenFolderClickListener;
import app.webview.ShareFileClickListener;
import app.webview.WebDomeChromeClient;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.io.File;
import java.util.Objects;

@SuppressWarnings("deprecation")
public class WebDome extends Activity {

    public RelativeLayout nativeloadview;
    public RelativeLayout alertLayout;
    public LottieAnimationView alertLayoutLottie;
    public TextView alertLayoutMsgTextView;
    public ProgressBar windowProgressbar;
    public FrameLayout horizProgressLayout;
    public ProgressBar HorizontalProgressBar;
    public ProgressBar simpleProgressBar;
    /**
     * `thisWebView` is the main page. `mWebviewPop` is the popup shown inside `mContainer`, and
     * `ClosePopupWindow` destroys it.
     */
    public WebView windowWebView, thisWebView, mWebviewPop;
    /**
     * The visibility of `windowContainer` decides whether the back key acts on the popup or on the
     * main page.
     */
    public RelativeLayout windowContainer, mContainer;
    /**
     * `locationReloaded` makes a successful location-settings check reload the page at most once
     * per instance.
     */
    public boolean AllowGPSLocationAccess, LoadLastWebPage, locationReloaded;
    public String setHomePage;
    /**
     * `failedUrl` is stored by `HideErrorPage` and reloaded by the "errorReload" button case.
     */
    public String customUserAgent, LastUrl, failedUrl, mCM;
    public View customView;
    public Intent cameraIntent;
    public WebChromeClient.CustomViewCallback mCustomViewCallback;
    public int mOriginalOrientation, mOriginalSystemUiVisibility;
    public ValueCallback<Uri[]> mUMA;
    public ValueCallback<Uri> mUploadMessage;
    public final int PERMISSION_WEBCHROME = 3;

    /**
     * These texts fill the download-finished dialog. They are static, so changing them affects
     * every instance.
     */
    public static String downloadFinishedTitle = "Download finished", downloadFinishedMessage = "What do you like to do?",
            downloadFinishedOpenFileBtnText = "Open", downloadFinishedShareFileBtnText = "Share", downloadFinishedDismissFileBtnText = "Dismiss";

    /**
     * `useJavaScriptInterface` is read only while `CreateWebView` runs, so it must be set before
     * that call.
     */
    public static boolean openblobPdfafterDownload = true, useJavaScriptInterface = true;

    /*-------------------Show exit alert*/
    public static String exitTitle = "Exit", exitMsg = "Are you sure to exit?",
            exitYes = "Yes", exitNo = "Cancel";
    /**
     * When the last page is left without an exit prompt, `allowBackStack` chooses between moving
     * the task to the background and finishing the activity.
     */
    public static boolean allowBackStack = true;

    /**
     * These flags are copied into `WebSettings` inside `CreateWebView`, so changing them
     * afterwards has no effect on an existing view.
     */
    public boolean AskToExit = false, ClearCacheOnExit = false, setSupportMultiwindow, setMediaPlaybackRequiresUserGesture,
            setAcceptCookie = true, setJavaScriptEnabled = true, setSupportZoom = false, setBuiltInZoomControls = true,
            setDisplayZoomControls = false, setUseWideViewPort = true, setLoadWithOverViewMode = false, ShowProgressDialogue,
            showWindowProgress = false, useSelfWebClient = true, nightmodeActive = false;
    /**
     * `CreateWebView` fills this with the package-named preferences file. `downloadDialog` later
     * replaces it with the host activity's own private preferences.
     */
    public SharedPreferences preferences;
    public Activity activity, hostactivity;

    public boolean showSimpleProgressBar, showHorizontalProgress, showNativeLoadView;

    /**
     * `invokeZalert` hands the current alert views to this helper before every call.
     */
    public final AppFeatures appFeatures = new AppFeatures();

    /**
     * Returns false when the activity is null or the array is null or empty. Otherwise it returns
     * true only if every listed permission is granted, and stops at the first denied one.
     */
    public static boolean hasPermissions(WebDome dome, Activity activity, String[] permissions) {
        if (activity != null && permissions != null && permissions.length > 0) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public void CreateWebView(
            final Activity hostactivity, final WebView thisWebView
    ) {
        //populating variable with parameter value
        this.thisWebView = thisWebView;
        // `activity` must be set before the preferences line below, which reads
        // `activity.getPackageName()`.
        this.hostactivity = hostactivity;
        this.activity = hostactivity;

        // For a package named "a.b" this opens the private preferences file "a.b_preferences",
        // where the "lasturl" key is looked up.
        preferences = hostactivity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE);

        //Handler after initial loadup
        Handler handleApplaunch = new Handler();
        // `AppEngineStarter` runs on this thread's looper 10000 ms after setup, so it sees the
        // fully configured view.
        handleApplaunch.postDelayed(new AppEngineStarter(this, hostactivity), 10000);


        // This must come before `CompletionReceiver`, which builds the download file path from
        // `DownloadPath`.
        constants.DownloadPath = hostactivity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        //Download monitoring
        CompletionReceiver(activity);

        //applying the settings to the web view
        WebSettings settings = thisWebView.getSettings();
        settings.setJavaScriptEnabled(setJavaScriptEnabled);
        settings.setSupportZoom(setSupportZoom);
        settings.setBuiltInZoomControls(setBuiltInZoomControls);
        settings.setDisplayZoomControls(setDisplayZoomControls);
        settings.setUseWideViewPort(setUseWideViewPort);
        settings.setLoadWithOverviewMode(setLoadWithOverViewMode);
        settings.setSupportMultipleWindows(setSupportMultiwindow);
        // One flag controls both multi-window support and script-opened windows, so popups are
        // enabled or disabled together.
        settings.setJavaScriptCanOpenWindowsAutomatically(setSupportMultiwindow);
        settings.setMediaPlaybackRequiresUserGesture(setMediaPlaybackRequiresUserGesture);
        // The custom agent string is applied only when `setCustomUserAgent` is true; otherwise the
        // WebView default is kept.
        if (setCustomUserAgent)
            settings.setUserAgentString(customUserAgent);
        CookieManager.getInstance().setAcceptCookie(setAcceptCookie);

        //adding javascript interface for listening blob file downloads
        if (useJavaScriptInterface) {
            // Page scripts reach this bridge through the global name "Android". It is needed for
            // blob downloads, which are converted to base64 in the page.
            thisWebView.addJavascriptInterface(new JavaScriptInterface(this), "Android");
        }

        //custom client enable config
        if (useSelfWebClient) {
            // When `useSelfWebClient` is false, no client is set here and the WebView keeps its
            // default behaviour for navigation and errors.
            thisWebView.setWebViewClient(new WebDomeViewClient(this));
        }

        // The chrome client is attached unconditionally, unlike the view client above.
        thisWebView.setWebChromeClient(new WebDomeChromeClient(this));
        //if a file is downloaded via clicking a link
        thisWebView.setDownloadListener(new WebDomeDownloadListener(this));
        //loading last page or not
        final String url;

        // The saved URL is used only when `LoadLastWebPage` is on and the stored value begins with
        // "http", which includes "https" URLs. Any other stored value falls back to `setHomePage`.
        if (
                LoadLastWebPage &&
                        ((url = preferences.getString("lasturl", "")).startsWith("http") | url.startsWith("https"))
        )
            thisWebView.loadUrl(url);
        else
            thisWebView.loadUrl(setHomePage);
    }

    /*
      Downloads finished action handler
    */
    public static void DownloadFinishedAction(Context context) {
        // The dialog cannot be cancelled, so the user must pick Open, Share or Dismiss. Dismiss
        // has no listener and only closes the dialog.
        try {
            new AlertDialog.Builder(context)
                    .setIcon(R.mipmap.ic_launcher)
                    .setTitle(downloadFinishedTitle)
                    .setMessage(downloadFinishedMessage)
                    .setCancelable(false)
                    .setPositiveButton(downloadFinishedOpenFileBtnText, new OpenFolderClickListener(context))
                    .setNeutralButton(downloadFinishedShareFileBtnText, new ShareFileClickListener(context))
                    .setNegativeButton(downloadFinishedDismissFileBtnText, null)
                    .show();
        } catch (Exception e) {
            // Failures such as showing a dialog from an unsuitable context are printed, not
            // rethrown, so a download-complete callback cannot crash here.
            e.printStackTrace();
        }
    }

    /*
      File share to other apps method
     */
    public static void ShareFile(Context context, Uri contentUri, String mimeType) {

        // Sends the file straight to a matching app without a chooser. The URI is expected to come
        // from FileProvider.
        Intent shareFileIntent = new Intent();
        shareFileIntent.setAction(Intent.ACTION_SEND);//Set action
        shareFileIntent.setType(mimeType);//setting share file type
        shareFileIntent.putExtra(Intent.EXTRA_STREAM, contentUri);//Assign content uri i.e from file provider
        // Without this grant, the receiving app could not read the content URI, because it is
        // private to this app.
        shareFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//Add file permission on share
        context.startActivity(shareFileIntent);//Start the share file intent
    }

    /*
     Internet Connection checker: returns true when no usable connection is available
   */
    public static boolean noInternetConnection(Context context) {
        // Returns true when there is no active network, or when the active one is unavailable or
        // not connected.
        ConnectivityManager connec = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        assert connec != null;
        return connec.getActiveNetworkInfo() == null ||
                !connec.getActiveNetworkInfo().isAvailable() ||
                !connec.getActiveNetworkInfo().isConnected();
    }

    /**
     * Back presses go to the popup first, then to the main page's history, and only then to the
     * exit behaviour. If `windowContainer` is INVISIBLE, neither branch runs and nothing happens.
     */
    public void HandleWebViewBackKey(Activity activity) {
        if (windowContainer.getVisibility() == View.VISIBLE) {
            //go back inside the pop webview if it has history
            if (mWebviewPop.canGoBack())
                mWebviewPop.goBack();
            else ClosePopupWindow(); //closing pop webview
        } else if (windowContainer.getVisibility() == View.GONE) {
            // Check if there's history
            if (thisWebView.canGoBack()) {
                //if internet connection is unavailable show alert else go back a page
                if (noInternetConnection(this.activity))
                    invokeZalert(hostactivity, hostactivity.getString(R.string.internet_error), true);
                else {
                    thisWebView.goBack();
                    // Going back leaves any failed page, so the error layout is hidden along with
                    // it.
                    errorLayout.setVisibility(View.GONE);
                }

            } else {
                // The cache is cleared before the exit prompt appears, so it is cleared even if
                // the user then cancels the prompt.
                if (ClearCacheOnExit)
                    thisWebView.clearCache(true);
                if (AskToExit) {
                    //alert confirmation to exit app
                    new AlertDialog.Builder(this.activity)
                            .setIcon(R.mipmap.ic_launcher)
                            .setTitle(exitTitle)
                            .setMessage(exitMsg)
                            .setPositiveButton(exitYes, new ExitClickListener())
                            .setNegativeButton(exitNo, null)
                            .show();

                } else {
                    // `moveTaskToBack(true)` keeps the activity alive in the background.
                    // `finish()` ends it.
                    if (allowBackStack) {//true condition app can appear in backstack else not
                        activity.moveTaskToBack(true);//moving to back stack and running in background
                    } else activity.finish();//finish this app
                }
            }
        }
    }

    public boolean setCustomUserAgent;

    public Button errorReloadButton;
    public Button errorExitButton, errorHomeButton;
    public LinearLayout errorLayout;
    public TextView errorCode;

    /**
     * Maps button ids to actions. Ids other than the three cases listed are ignored.
     */
    public void HandleBtnClicks(String caseId) {
        switch (caseId) {
            case "errorGoHome":
                errorLayout.setVisibility(View.GONE);
                loadUrl(setHomePage, thisWebView);
                break;
            case "errorReload":
                // The reload is attempted only when online. Otherwise the internet alert appears
                // and the error layout stays up.
                if (noInternetConnection(hostactivity)) {
                    invokeZalert(hostactivity, hostactivity.getString(R.string.internet_error), true);
                } else {
                    thisWebView.loadUrl(failedUrl);
                    errorLayout.setVisibility(View.GONE);
                }
                break;
            case "errorExit":
                hostactivity.finish();
                break;
            default:
                //do nothing
        }
    }

    public void loadUrl(String url,WebView thisWebView) {
        thisWebView.loadUrl(url);
    }

    /**
     * Hides the popup's progress UI, detaches the popup from `mContainer` and hides its container
     * before destroying the popup. This gives the main page back the back key. It also clears a
     * simple progress bar the popup left visible.
     */
    public void ClosePopupWindow() {
        showWindowProgress = false;
        windowProgressbar.setVisibility(View.GONE);
        mContainer.removeAllViews();
        windowContainer.setVisibility(View.GONE);
        mWebviewPop.destroy();
        if (simpleProgressBar.getVisibility()==View.VISIBLE) simpleProgressBar.setVisibility(View.GONE);
    }

    public WebView uploadWebView;


    /**
     * Shows the error layout, not hides it. It saves the failed URL for "errorReload" and blanks
     * the main view so the broken page is not shown behind the layout.
     */
    public void HideErrorPage(String url, String message) {
        failedUrl = url;
        thisWebView.loadUrl("about:blank");
        //try to close pop up webview if error occurs during pop up
        try{ClosePopupWindow();}catch (Exception e){ e.printStackTrace();}
        errorLayout.setVisibility(View.VISIBLE);
        errorCode.setText(message);//display error message accordingly
    }

    /**
     * Results arrive in the host activity's permission callback under `requestCode`. A null or
     * empty array only shows a toast.
     */
    public void InitiatePermissions(String[] permissions, int requestCode) {
        if (permissions != null && permissions.length != 0) {
            ActivityCompat.requestPermissions(hostactivity, permissions, requestCode);
        } else {
            Toast.makeText(activity, "Invalid permission request!", Toast.LENGTH_SHORT).show();
        }
    }

    public int webviewUploadPermissionRequestCode = 50;

    public DownloadCompleteReceiver downloadCompleteReceiver;

    /**
     * Builds the content URI for `DownloadPath`/`currentDownloadFileName` under the authority
     * "<package>.fileprovider". `openx` later reuses this URI's authority, so this must run first.
     * It then registers for DownloadManager completion broadcasts, adding the exported flag from
     * API 33 onward. Below API 26, no receiver is registered.
     */
    public void CompletionReceiver(Context context) {
        constants.currentFileUri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".fileprovider",
                new File(constants.DownloadPath + "/" + constants.currentDownloadFileName)
        );
        // filter for download
        IntentFilter downloadFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        downloadCompleteReceiver = new DownloadCompleteReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(downloadCompleteReceiver, downloadFilter, Context.RECEIVER_EXPORTED);
            } else context.registerReceiver(downloadCompleteReceiver, downloadFilter);
        }
    }

    /**
     * Guesses a file name, for example "report.pdf" for a URL path ending "/files/report.pdf", and
     * stores it with the MIME type in `constants` for later open and share actions. It then asks
     * for confirmation before enqueuing the download.
     */
    public void downloadDialog(String url, String userAgent, String contentDisposition, String mimetype) {

        // File Download
        String filename = URLUtil.guessFileName(url, contentDisposition, mimetype);

        constants.currentDownloadFileName = filename;
        constants.currentDownloadFileMimeType = mimetype;
        //saving the file name for later use
        preferences = hostactivity.getPreferences(Context.MODE_PRIVATE);
        // Saves the name under "downloadedfilename" in the host activity's own preferences, not in
        // the package-named file used for "lasturl".
        preferences.edit().putString("downloadedfilename", filename).apply();

        AlertDialog.Builder alert = new AlertDialog.Builder(hostactivity);
        alert.setTitle("File Download");
        alert.setIcon(R.mipmap.ic_launcher);
        alert.setMessage("You want download " + filename + "?");
        alert.setPositiveButton("yes", (dialog, whichButton) -> {
            //Show animation Lottie
            invokeZalert(hostactivity, "Downloading " + filename, false);
            // Downloading
            DownloadManager mdDownloadManager;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            String cookies = CookieManager.getInstance().getCookie(url);
            // Forwards the page's cookies and user agent so downloads that need a session get the
            // same identity the WebView used.
            request.addRequestHeader("Cookie", cookies);
            request.addRequestHeader("User-Agent", userAgent);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            mdDownloadManager = (DownloadManager) hostactivity.getSystemService(Context.DOWNLOAD_SERVICE);
            // Saves into the app's external Documents folder, the same folder as
            // `constants.DownloadPath` and the existence check in the download listener.
            request.setDestinationInExternalFilesDir(activity,
                    Environment.DIRECTORY_DOCUMENTS,
                    filename);
            try {
                //enqueue the download
                mdDownloadManager.enqueue(request);
            } catch (Exception e) {
                e.printStackTrace();
                // An enqueue failure, for example a URL scheme DownloadManager does not accept, is
                // shown as a toast instead of crashing the dialog callback.
                Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
            }
            //close error if open
            errorLayout.setVisibility(View.GONE);
            //end of download action
        });
        alert.setNegativeButton("No", new CancelDownloadClickListener(this, filename));
        alert.show();
    }

    /**
     * The view fields are copied on every call, so views assigned after construction are still
     * used. `stopAnimation` is passed through unchanged.
     */
    public void invokeZalert(
            Activity activity, String message, boolean stopAnimation
    ) {
        appFeatures.alertLayoutLottie = alertLayoutLottie;
        appFeatures.alertLayout = alertLayout;
        appFeatures.alertLayoutMsgTextView = alertLayoutMsgTextView;
        appFeatures.showZalert(activity, message, stopAnimation);
    }

    /**
     * Builds a content URI for `directory`/`currentDownloadFileName` with the authority taken from
     * `currentFileUri`. If FileProvider rejects the path, it shows a toast and returns without
     * launching anything.
     */
    public static void openx(Context context, File directory) {
        Uri initialUri;
        try {
            initialUri = FileProvider.getUriForFile(context, constants.currentFileUri.getAuthority(),
                    new File(directory + "/" + constants.currentDownloadFileName));
        } catch (IllegalArgumentException e) {
            Toast.makeText(context, "Unable to open file", Toast.LENGTH_SHORT).show();
            Log.e("TAG", "Unable to get content url from FileProvider", e);
            return;
        }
        // The APK check is a plain suffix test on the URI text, so a name like "app-release.apk"
        // takes the install branch.
        String downloadedFilePath = initialUri.toString();
        //check if file is apk
        if (downloadedFilePath.endsWith("apk")) {

            Intent promptInstall = new Intent(Intent.ACTION_INSTALL_PACKAGE)
                    .setData(initialUri).setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(promptInstall);
            // After the installer is launched, this non-cancellable dialog tells the user where
            // the APK is stored in the app's files folder.
            new AlertDialog.Builder(context).setIcon(R.mipmap.ic_launcher).setTitle("APK downloaded").setCancelable(false).setMessage("The downloaded file appears to be APK, you can install it from this location Android > data > " + context.getPackageName() + " > files > Documents")
                    .setPositiveButton("Ok", new DismissClickListener()).show();
        } else {
            //Normal open downloaded file
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(initialUri, constants.currentDownloadFileMimeType);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // `NEW_TASK` is needed because `context` may not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {//start activity

                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // With no app registered for this MIME type, the exception message is shown and
                // the method returns normally.
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Reopens the file chooser using the callback and parameters stored in `filePathCallback` and
     * `fileChooserParams`. `getWebChromeClient()` exists only from API 26, hence the version gate.
     * A missing chrome client or any chooser error is printed and ignored.
     */
    public void startUpload() {
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                Objects.requireNonNull(uploadWebView.getWebChromeClient())
                        .onShowFileChooser(
                                uploadWebView, filePathCallback, fileChooserParams
                        );
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * These hold the callback and parameters of a pending upload, so `startUpload` or
     * `clearUpload` can finish the request later.
     */
    public ValueCallback filePathCallback;
    public WebChromeClient.FileChooserParams fileChooserParams;

    public void clearUpload() {
        // Passing null tells the WebView that the chooser was cancelled, which allows future file
        // inputs to work. `filePathCallback` itself is not cleared, so this must not be called
        // twice for the same request.
        filePathCallback.onReceiveValue(null);
        fileChooserParams = null;
    }

    public void HandleIntents(String TypeORLink, WebView thisWebView) {
        //Handling links with intents
        try {
            // Parses an "intent:" style link into an Intent. A malformed link throws
            // `URISyntaxException`, which the catch below logs.
            Intent intent = Intent.parseUri(TypeORLink, Intent.URI_INTENT_SCHEME);
            assert intent != null;
            // Clearing the component and selector means the intent is resolved only by its action
            // and data, not sent to a specific component named in the link.
            intent.setComponent(null);
            intent.setSelector(null);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            thisWebView.getContext().startActivity(intent);
        } catch (Exception e) {
            Log.i("ContentValues", "shouldOverrideUrlLoading Exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Asks Play services whether the device location settings meet a high-accuracy request, with a
     * 10 s interval and 5 s fastest interval. `setAlwaysShow` asks for the resolution dialog to
     * appear even if the user declined it before.
     */
    public void displayLocationSettingsRequest(Context context) {
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.
                checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(result1 -> {
            // The client is needed only for this one check, so it is disconnected as soon as the
            // result arrives.
            googleApiClient.disconnect();
            Status status = result1.getStatus();
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    // All location settings are satisfied.
                    Log.i("YOUR-TAG-NAME", "All location settings are satisfied.");
                    // Reloads once after settings are confirmed so the page can retry location
                    // access. The flag prevents repeated reloads on later checks.
                    if (!locationReloaded){
                        thisWebView.reload();locationReloaded= true;
                    }
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    // Location settings are not satisfied.
                    // But could be fixed by showing the user a dialog.
                    Log.i("YOUR-TAG-NAME", "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                    // The system dialog's result goes to the host activity's `onActivityResult`
                    // with request code 1.
                    try {
                        // Show the dialog by calling startResolutionForResult()
                        status.startResolutionForResult(hostactivity, 1);//request code
                    } catch (IntentSender.SendIntentException e) {
                        Log.i("YOUR-TAG-NAME", "PendingIntent unable to execute request.");
                    }
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    // Location settings are not satisfied. However, we have no way
                    // to fix the settings so we won't show the dialog.
                    Log.i("YOUR-TAG-NAME", "Location settings are inadequate, and cannot be " +
                            "fixed here. Dialog not created.");
                    // When settings cannot be changed from the app, the result is only logged and
                    // the page is left as it is.
                    break;
            }
        });
    }

    public int FCR = 1;//request code for file upload
}
