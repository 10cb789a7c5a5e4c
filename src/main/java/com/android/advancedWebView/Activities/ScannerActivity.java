/*
 * Runs a barcode or QR scan through the ZXing IntentIntegrator as soon as the activity is created
 * and again on each button tap, then turns a found code into a web search URL for WebActivity. The
 * scan result comes back through onActivityResult, which parses it with the same library; a
 * cancelled scan only shows a toast and leaves this screen open for another try. Dark theme is
 * chosen from the default preferences before the layout is set.
 */
package com.android.advancedWebView.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.android.advancedWebView.Control.ControlCenter;
import com.android.advancedWebView.R;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class ScannerActivity extends BaseActivity {
    SharedPreferences preferences;
    Button scanBtn;
    boolean UseFlashLight = false;

    String urlPrefix = "https://google.com/search?q=";
    String urlsuffix = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean darkmode = preferences.getBoolean("darktheme", false);
        // setTheme has to run before setContentView so the inflated views take the dark style.
        if (darkmode) {
            setTheme(R.style.DarkThemeSettings);
        }
        setContentView(R.layout.activity_scanner);
        scanBtn = findViewById(R.id.btnScan);
        scanBtn.setOnClickListener(v -> startScan());
        startScan();

        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finishAffinity();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    private void startScan() {
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        intentIntegrator.setPrompt("Scan barcode or QR Code");
        intentIntegrator.setOrientationLocked(false);
        // The torch follows UseFlashLight, which starts false and is not changed in this class.
        intentIntegrator.setTorchEnabled(UseFlashLight);
        intentIntegrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);// here parseActivityResult is the library dependency

        if (intentResult != null) {
            // Null contents means the scanner returned without a code, such as when the user backs
            // out of it.
            if (intentResult.getContents() == null) {
                Toast.makeText(getBaseContext(), "Scanning cancelled", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, intentResult.getContents() + " " + intentResult.getFormatName(), Toast.LENGTH_SHORT).show();
                if (ControlCenter.LOAD_LAST_WEBPAGE) {
                    // The static flag is shared across the process; it is set false before
                    // WebActivity starts so that activity reads it as false.
                    ControlCenter.LOAD_LAST_WEBPAGE = false;
                }
                Intent intent = new Intent(ScannerActivity.this, WebActivity.class);
                intent.putExtra("url", urlPrefix + Uri.encode(intentResult.getContents()) + urlsuffix);
                startActivity(intent);
                // Finishing removes the scanner from the back stack, so back from WebActivity does
                // not land here.
                ScannerActivity.this.finish();
                Log.d("Scan result get content", intentResult.getContents());
                Log.d("Scan result formatname", intentResult.getFormatName());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
