/*
 * WebChromeClient that routes a WebView's browser-level events into the shared WebDome: file
 * uploads with an optional camera capture, geolocation and camera or microphone prompts, loading
 * indicators, fullscreen video and pop-up windows. Most handlers store state on the dome that is
 * read later, such as the pending upload callback, the fullscreen view with its saved UI flags and
 * orientation, and the pop-up WebView. Each pop-up WebView gets its own new instance of this
 * client over the same dome, so pop-ups opened from pop-ups go through the same handlers.
 */
package app.webview;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pelverex.com.webviewlibrary.PopupWebViewClient;
import pelverex.com.webviewlibrary.WebDome;
import pelverex.com.webviewlibrary.WebDomeDownloadListener;
import pelverex.com.webviewlibrary.constants;

public final class WebDomeChromeClient extends WebChromeClient {
    /**
     * Every handler reads and writes this one dome, which is shared with the clients of any pop-up
     * WebViews.
     */
    public final WebDome dome;

    public WebDomeChromeClient(WebDome dome) {
        this.dome = dome;
    }

    @Override
    public final void onRequestFocus(WebView view) {
        super.onRequestFocus(view);
    }

    /**
     * Creates an empty, uniquely named JPEG in the app's external pictures folder, named JPEG_
     * plus a yyyyMMdd_HHmmss stamp, an underscore, random digits and .jpg; Locale.US keeps the
     * stamp in ASCII digits on every device locale, and a null folder makes createTempFile fall
     * back to the system temp directory.
     */
    public final File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File picturesDir = dome.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imagefile = File.createTempFile(imageFileName, ".jpg", picturesDir);
        Log.d("ContentValues", "createImageFile: " + imagefile.getAbsolutePath());
        return imagefile;

    }

    // Files
    @Override
    public final boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {


        // Stored before the permission check, so they are kept even on the branch that only
        // requests permissions.
        dome.filePathCallback = filePathCallback;
        dome.fileChooserParams = fileChooserParams;
        dome.uploadWebView = webView;
        if (WebDome.hasPermissions(dome, dome.activity, constants.getUploadPermissionsBasedOnSDK())) {
            dome.cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity returns null when no app handles the capture action; then no photo
            // file is made.
            if (dome.cameraIntent.resolveActivity(dome.activity.getPackageManager()) != null) {

                // Create the file where the photo should go
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                    // PhotoPath gets the value mCM held before this call, because mCM is only
                    // updated below once the URI exists.
                    dome.cameraIntent.putExtra("PhotoPath", dome.mCM);
                } catch (Exception ex) {
                    Log.e("ContentValues", "Image file creation failed", ex);
                }
                if (photoFile != null) {
                    // The authority is the package name plus ".fileprovider" and must match a
                    // FileProvider declared for the app; the content URI is what the camera app
                    // writes the photo into.
                    Uri photoURI = FileProvider.getUriForFile(dome.activity, dome.activity.getPackageName() + ".fileprovider", photoFile);
                    dome.mCM = String.valueOf(photoURI);
                    dome.cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                } else {
                    // Without a file to write to, the camera option is left out of the chooser.
                    dome.cameraIntent = null;
                }
            }

            // A callback left over from an earlier chooser first gets null, which tells its
            // WebView no file was chosen, so that earlier request is closed before the new one
            // replaces it.
            if (dome.mUMA != null) {
                try {
                    dome.mUMA.onReceiveValue(null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            dome.mUMA = filePathCallback;

            // The content intent offers openable files of any type, one at a time.
            Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            contentSelectionIntent.setType("*/*");

            // When kept, the camera intent shows up as an extra choice next to the content
            // pickers.
            Intent[] intentArray;
            if (dome.cameraIntent != null) {
                intentArray = new Intent[]{dome.cameraIntent};
            } else {
                intentArray = new Intent[0];
            }

            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
            chooserIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            // The result returns to the activity under request code FCR; returning true tells the
            // WebView the callback will be answered later.
            dome.activity.startActivityForResult(chooserIntent, dome.FCR);
            return true;

        } else {
            // Without the permissions only a request starts; true is still returned, so the page's
            // callback stays pending in dome.filePathCallback.
            dome.InitiatePermissions(constants.getUploadPermissionsBasedOnSDK(), dome.webviewUploadPermissionRequestCode);
            return true;
        }
    }

    // Filechooser Ends


    // Close Popup

    @Override
    public final void onCloseWindow(WebView window) {
        // Runs when page script closes a window; the closing itself is left to
        // dome.ClosePopupWindow.
        dome.ClosePopupWindow();
    }

    // Close Popup Ends

    // GPS Access

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The page gets its answer first, and the false third argument means it is not remembered,
        // so the next request prompts again; the device permission and location settings are
        // handled afterwards.
        callback.invoke(origin, dome.AllowGPSLocationAccess, false);
        if (dome.AllowGPSLocationAccess) {
            dome.thisWebView.getSettings().setGeolocationEnabled(true);
            if (!WebDome.hasPermissions(dome, dome.activity, new String[] { Manifest.permission.ACCESS_FINE_LOCATION })) {
                dome.InitiatePermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 9);
            } else {
                // Once the location permission is already held, the location settings request
                // comes next.
                dome.displayLocationSettingsRequest(dome.activity);
            }
        } else {
            dome.invokeZalert(dome.activity, "Location requested, You can enable location in App settings", false);
        }
    }

    // GPS Access Ends


    @Override
    public final void onPermissionRequest(final PermissionRequest request) {
        // The dialog decides the web grant: Allow grants every requested resource, Deny cancels
        // the dialog, and the cancel listener denies the request, so a back press also denies.
        new AlertDialog.Builder(dome.activity)
                .setMessage(request.getOrigin() + " wants to use your camera or microphone")
                .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.grant(request.getResources());
                    }
                })
                .setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        request.deny();
                    }
                })
                .show();
        // Runs right after show() without waiting for the user's answer, so Android runtime
        // permission prompts can appear over the dialog.
        String[] permissions = request.getResources();
        for (String permission : permissions) {
            // Audio capture needs both RECORD_AUDIO and MODIFY_AUDIO_SETTINGS, each asked for on
            // its own with the same request code.
            if (permission.equals(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                if (ContextCompat.checkSelfPermission(dome.activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(dome.activity, new String[]{Manifest.permission.RECORD_AUDIO}, dome.PERMISSION_WEBCHROME);
                }
                if (ContextCompat.checkSelfPermission(dome.activity, Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(dome.activity, new String[]{Manifest.permission.MODIFY_AUDIO_SETTINGS}, dome.PERMISSION_WEBCHROME);
                }
            }
            for (String value : permissions) {
                // Video capture maps to the CAMERA permission.
                if (value.equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                    if (ContextCompat.checkSelfPermission(dome.activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(dome.activity, new String[]{Manifest.permission.CAMERA}, dome.PERMISSION_WEBCHROME);
                    }
                }
            }
        }
    }

    // On Progress Check
    @Override
    public final void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        if (dome.showHorizontalProgress) {
            // The bar gets the raw value on each change, before the threshold check.
            dome.HorizontalProgressBar.setProgress(progress);
        }
        // Progress runs from 0 to 100; at 70 or above the enabled indicators hide, below 70 they
        // show, e.g. 45 shows them and 70 hides them.
        if (progress >= 70) {
            // The native load view is used only while no pop-up is loading; while it shows, the
            // WebView is INVISIBLE, and it becomes VISIBLE again once progress reaches 70.
            if (dome.showNativeLoadView && !dome.showWindowProgress) {
                dome.nativeloadview.setVisibility(View.GONE);
                if (view.getVisibility() == View.INVISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
            }
            if (dome.showWindowProgress) {
                dome.windowProgressbar.setVisibility(View.GONE);
            }
            if (dome.showHorizontalProgress) {
                dome.HorizontalProgressBar.setVisibility(View.GONE);
            }
            if (dome.showSimpleProgressBar) {
                dome.simpleProgressBar.setVisibility(View.GONE);
            }
        } else {
            if (dome.showSimpleProgressBar) {
                dome.simpleProgressBar.setVisibility(View.VISIBLE);
            }
            if (dome.showNativeLoadView && !dome.showWindowProgress) {
                view.setVisibility(View.INVISIBLE);
                dome.nativeloadview.setVisibility(View.VISIBLE);
            }
            if (dome.showWindowProgress) {
                dome.windowProgressbar.setVisibility(View.VISIBLE);
            }
            if (dome.showHorizontalProgress) {
                dome.HorizontalProgressBar.setVisibility(View.VISIBLE);
            }
        }
    }
    // On progress check ends


    // Fullscreen View Override
    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {

        // if a view already exists then immediately terminate the new one
        if (dome.customView != null) {
            // Only one fullscreen view can exist; a second request is ended at once through its
            // own callback.
            callback.onCustomViewHidden();
            return;
        }

        dome.customView = view;
        // The UI flags and orientation saved here are restored in onHideCustomView.
        dome.mOriginalSystemUiVisibility = dome.activity.getWindow().getDecorView().getSystemUiVisibility();
        dome.mOriginalOrientation = dome.activity.getRequestedOrientation();

        dome.mCustomViewCallback = callback;

        FrameLayout decor = (FrameLayout) dome.activity.getWindow().getDecorView();
        // Added to the window's decor view at full size so it covers everything, the WebView
        // included.
        decor.addView(dome.customView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Hides the status and navigation bars and lays content out behind them, in immersive
        // mode.
        dome.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        // Unspecified orientation lets the system choose, so fullscreen content can rotate.
        dome.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    public final void onHideCustomView() {
        ((FrameLayout) dome.activity.getWindow().getDecorView()).removeView(dome.customView);
        dome.customView = null;
        dome.activity.getWindow().getDecorView().setSystemUiVisibility(dome.mOriginalSystemUiVisibility);
        dome.activity.setRequestedOrientation(dome.mOriginalOrientation);
        // Requires a custom view to have been shown, since the callback is used without a null
        // check.
        dome.mCustomViewCallback.onCustomViewHidden();
        dome.mCustomViewCallback = null;
    }

    // Fullscreen Fix Ends

    // Secondry WebView

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        Log.e("", "onCreateWindow called");
        // With showWindowProgress set, onProgressChanged uses the window progress bar and keeps
        // the native load view hidden.
        dome.showWindowProgress = true;
        dome.windowContainer.setVisibility(View.VISIBLE);
        dome.mWebviewPop = new WebView(dome.activity);
        // Both fields hold the same new pop-up WebView.
        dome.windowWebView = dome.mWebviewPop;
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookies are allowed per WebView, so they are enabled on the new WebView
        // itself.
        cookieManager.setAcceptThirdPartyCookies(dome.mWebviewPop, true);
        // Force dark applies only when night mode is on and the WebView supports the feature.
        if (dome.nightmodeActive) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(dome.mWebviewPop.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
            }
        }
        dome.mWebviewPop.getSettings().setJavaScriptEnabled(true);
        dome.mWebviewPop.getSettings().setUserAgentString(dome.customUserAgent);
        dome.mWebviewPop.getSettings().setDatabaseEnabled(true);
        dome.mWebviewPop.getSettings().setDomStorageEnabled(true);
        dome.mWebviewPop.setVerticalScrollBarEnabled(false);
        dome.mWebviewPop.getSettings().setAllowContentAccess(true);
        dome.mWebviewPop.getSettings().setAllowFileAccess(true);
        // File access is on, but pages loaded from file URLs may not read other file URLs.
        dome.mWebviewPop.getSettings().setAllowFileAccessFromFileURLs(false);
        dome.mWebviewPop.setHorizontalScrollBarEnabled(false);
        dome.mWebviewPop.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dome.mWebviewPop.setWebViewClient(new PopupWebViewClient(dome));
        // A new instance of this class over the same dome handles the pop-up's own events, further
        // pop-ups included.
        dome.mWebviewPop.setWebChromeClient(new WebDomeChromeClient(dome));
        dome.mWebviewPop.setDownloadListener(new WebDomeDownloadListener(dome));
        dome.mContainer.addView(dome.mWebviewPop);
        // The WebViewTransport in the message carries the new WebView back to the WebView that
        // asked; sendToTarget completes the handoff, and returning true confirms a window was
        // made.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;



        transport.setWebView(dome.mWebviewPop);
        resultMsg.sendToTarget();

        return true;
    }


    // Secondry WebView Ends


}
