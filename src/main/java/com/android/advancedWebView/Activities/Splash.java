/*
 * Shows the splash image and app name, full screen when a static ControlCenter flag is set, then
 * after 1700 ms opens WebActivity and finishes itself. The delayed jump is posted on a Handler
 * field, and onDestroy removes every pending callback and message on it so leaving early stops the
 * jump.
 */
package com.android.advancedWebView.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.advancedWebView.Control.ControlCenter;
import com.android.advancedWebView.databinding.ActivitySplashBinding;

public class Splash extends AppCompatActivity {

    TextView version;
    ActivitySplashBinding binding;
    final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());

        if (ControlCenter.ACTIVATE_FULL_SCREEN_IN_SPLASH) {
            try {
                // Window flags are set before setContentView so the layout is placed without the
                // status bar.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }catch (Exception e){
                // A failure here is only printed; the splash still shows, just not full screen.
                e.printStackTrace();
            }
        }

        setContentView(binding.getRoot());

        binding.splashImage.setVisibility(View.VISIBLE);
        binding.appName.setVisibility(View.VISIBLE);

        int SPLASH_TIME_OUT = 1700;
        // Handler bound to the main looper; onDestroy cancels the runnable if the user leaves early.
        handler.postDelayed(() -> {
            Intent openWebActivity = new Intent(Splash.this, WebActivity.class);
            startActivity(openWebActivity);
            // Finishing drops the splash from the back stack, so back from WebActivity does not
            // return to it.
            finish();
        }, SPLASH_TIME_OUT);

    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
