/*
 * Builds the web screen by binding the error, popup-window, alert and loading sub-layouts and
 * handing those views, with ControlCenter's settings, to a WebDome before CreateWebView receives
 * the main WebView. After that, WebDome gets the error-page buttons, the popup close button and
 * every back press. It also gets file chooser results and permission answers. The navigation
 * drawer starts the scanner and list screens, and banner and interstitial ads are requested.
 */
package com.android.advancedWebView.Activities;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import com.android.advancedWebView.Control.ControlCenter;
import com.android.advancedWebView.R;
import com.android.advancedWebView.databinding.AlertLayoutBinding;
import com.android.advancedWebView.databinding.NativeLoadviewBinding;
import com.android.advancedWebView.databinding.NetworkErrorBinding;
import com.android.advancedWebView.databinding.WebactivityLayoutBinding;
import com.android.advancedWebView.databinding.WindowBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import pelverex.com.webviewlibrary.WebDome;

/**
 * The web screen: hands its views and ControlCenter's settings to WebDome, which runs the WebView.
 */
public class WebActivity extends BaseActivity {
    static final String TAG = "WebActivity";

    InterstitialAd mInterstitialAd;
    WebactivityLayoutBinding binding;
    /**
     * One WebDome per activity instance; it keeps the pending chooser state (mUMA, mCM, FCR) that
     * onActivityResult reads back.
     */
    final WebDome dome = new WebDome();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebactivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // These lookups need setContentView to have run first, because the sub-layouts are found
        // by their root ids in the inflated content.
        NetworkErrorBinding error = NetworkErrorBinding.bind(findViewById(R.id.errorLayout));
        WindowBinding window = WindowBinding.bind(findViewById(R.id.window_container));
        AlertLayoutBinding alert = AlertLayoutBinding.bind(findViewById(R.id.toastContainer));

        dome.errorLayout = error.errorLayout;
        dome.errorCode = error.errorinfo;
        dome.errorHomeButton = error.errorlayouHomeButton;
        dome.errorReloadButton = error.reloadButton;
        dome.errorExitButton = error.errorlayoutExitButton;
        dome.windowContainer = window.windowContainer;
        dome.mContainer = window.webContainer;
        dome.windowProgressbar = binding.WindowProgressBar;
        dome.alertLayout = alert.toastContainer;
        dome.alertLayoutLottie = alert.lottie;
        dome.alertLayoutMsgTextView = alert.toastText;
        dome.nativeloadview = NativeLoadviewBinding.bind(findViewById(R.id.nativeloadview)).nativeloadview;
        dome.simpleProgressBar = binding.SimpleProgressBar;
        dome.horizProgressLayout = binding.frameLayoutHorizontalProgress;
        dome.HorizontalProgressBar = binding.progressbar;

        // A launching intent with a "url" extra replaces ControlCenter.HOME_PAGE; without the
        // extra, the configured home page is used.
        String url = getIntent().getStringExtra("url");
        dome.setHomePage = url != null ? url : ControlCenter.HOME_PAGE;
        dome.LoadLastWebPage = ControlCenter.LOAD_LAST_WEBPAGE;
        dome.AskToExit = ControlCenter.ASK_TO_EXIT;
        dome.ClearCacheOnExit = ControlCenter.CLEAR_CACHE_ON_EXIT;
        dome.AllowGPSLocationAccess = ControlCenter.ALLOW_GPS_LOCATION_ACCESS;
        dome.setSupportMultiwindow = ControlCenter.SUPPORT_MULTIPLE_WINDOWS;
        dome.setCustomUserAgent = ControlCenter.USE_CUSTOM_USER_AGENT;
        dome.customUserAgent = ControlCenter.CUSTOM_USER_AGENT;
        dome.showSimpleProgressBar = ControlCenter.SHOW_SIMPLE_PROGRESS_BAR;
        dome.showHorizontalProgress = ControlCenter.SHOW_HORIZONTAL_PROGRESS;
        dome.showNativeLoadView = ControlCenter.SHOW_NATIVE_LOAD_VIEW;

        dome.errorHomeButton.setOnClickListener(v -> dome.HandleBtnClicks("errorGoHome"));
        dome.errorReloadButton.setOnClickListener(v -> dome.HandleBtnClicks("errorReload"));
        dome.errorExitButton.setOnClickListener(v -> dome.HandleBtnClicks("errorExit"));
        window.windowCloseBtn.setOnClickListener(v -> dome.ClosePopupWindow());

        // The callback is enabled from the start, so every back press goes to HandleWebViewBackKey
        // instead of the default finish.
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                dome.HandleWebViewBackKey(WebActivity.this);
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        // Only the scanner and list items start a screen; any other item just closes the drawer,
        // and returning true marks the selection as handled.
        binding.navView.setNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.nav_scanner)
                startActivity(new Intent(this, ScannerActivity.class));
            else if (item.getItemId() == R.id.nav_list)
                startActivity(new Intent(this, ListMainActivity.class));
            binding.drawerLayout.closeDrawers();
            return true;
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        // The banner and the interstitial share one AdRequest; AdLoadCallback, given this
        // activity, receives the interstitial's load result.
        InterstitialAd.load(this, ControlCenter.INTERSTITIAL_AD_UNIT_ID, adRequest, new AdLoadCallback(this));

        // Called last so that every view, setting and listener assigned above is already in place
        // when the WebView is set up.
        dome.CreateWebView(this, binding.webView);
    }

    @Override
    protected void onDestroy() {
        // CreateWebView registered the download receiver on this screen from Android O on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            unregisterReceiver(dome.downloadCompleteReceiver);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for WebDome's chooser code with a waiting mUMA callback are handled;
        // anything else returns early.
        if (requestCode != dome.FCR || dome.mUMA == null)
            return;
        // results stays null on cancel or when nothing came back, and a null array tells the page
        // that no file was chosen.
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            ClipData clipData = data == null ? null : data.getClipData();
            // A multiple selection arrives as ClipData, so three picked images give a
            // three-element array; a single pick comes through getData().
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < results.length; i++)
                    results[i] = clipData.getItemAt(i).getUri();
            } else if (data != null && data.getData() != null) {
                results = new Uri[]{data.getData()};
            } else if (dome.mCM != null) {
                // no data: the camera wrote its photo to the file it was given
                results = new Uri[]{Uri.parse(dome.mCM)};
            }
        }
        // The callback is answered once and then cleared, so a second result with the same code
        // returns at the check above.
        dome.mUMA.onReceiveValue(results);
        dome.mUMA = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This starts false for an empty array, as when the request is cancelled, and any denial
        // turns it false; for example {GRANTED, DENIED} gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults)
            granted &= result == PackageManager.PERMISSION_GRANTED;
        // An upload permission answer either starts or clears the pending upload, whereas code 9
        // leads to the location settings request only when granted.
        if (requestCode == dome.webviewUploadPermissionRequestCode) {
            if (granted) dome.startUpload();
            else dome.clearUpload();
        } else if (requestCode == 9 && granted) {
            dome.displayLocationSettingsRequest(this);
        }
    }
}
