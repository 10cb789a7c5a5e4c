/*
 * Checks and reports the app's verification state, and shows the alert bar, dialog and
 * notification used for that. InitiateAppEngine must run first: it stores the two activities and
 * the shared preferences. It then reads the saved status and starts ApiCall unless the status
 * matches the verified value. ApiCall sends a GET through Volley with VerificationListener and
 * RetryErrorListener as its callbacks, each given this instance, so they share its counters and
 * fields. retryVerification either schedules a ReconnectTask after retryDelay or, once failCount
 * passes 2, resets it and shows the failure page and a notification.
 */
package pelverex.com.webviewlibrary;

import app.webview.ReconnectTask;
import app.webview.RetryErrorListener;
import app.webview.SlideAnimationTask;
import app.webview.VerificationListener;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/*
* THIS IS THE HEART OF THE PACKAGE
* LISTENS TO APP WORKING
* */
public class AppFeatures {

    public LottieAnimationView alertLayoutLottie; //lottie layout to manage ZAnimate in zAlert bar
    /**
     * Text view inside alertLayout; showZalert writes the message into it.
     */
    public android.widget.TextView alertLayoutMsgTextView;
    public android.widget.RelativeLayout alertLayout;//view to manage the z alert bar

    /**
     * In milliseconds, since retryVerification passes it straight to Handler.postDelayed.
     */
    public long retryDelay; //delay before the next connection retry

    public SharedPreferences preferences; //shared prefs holding the verification state

    public Activity hostActivity; //holds the current activity
    public Activity activity; //holds the working activity

    /**
     * Checked in retryVerification: a value of 3 or more triggers the failure report and resets it
     * to 0.
     */
    public int failCount = 0; //holds the internet retry fail count
    /**
     * ApiCall increments it for each non-empty url before its limit check, so only calls 1 to 3
     * send a request; nothing in this class resets it.
     */
    public int apiCallCount = 0; //keeps on track to all api calls

    //THESE VARIABLE MANAGES TO THE APP SERVER AND LOCAL SHARED PREFS
    public String pendingStatus;
    /**
     * Loaded from preferences in InitiateAppEngine; an empty string means no status was stored.
     */
    public String verificationStatus;

    //retries the verification, or reports the failure once the retries are used up
    public static void retryVerification(AppFeatures features) {
        // Example: failCount 3 takes this branch, while 0, 1 or 2 schedule another attempt
        // instead.
        if (features.failCount > 2) {
            Log.d("ZDM:", "connection retry is above 2 times, showing notification!!");
            // Reset before reporting so that a later round of failures starts from a fresh count.
            features.failCount = 0;
            try {
                // Both calls use features.activity, so InitiateAppEngine must have run first; an
                // exception from either is only printed.
                features.ShowWebView(features.activity, "https://license-portal.example/appz/verify/ver_failed.html");
                features.sendNotification(features.activity, "Please Verify this App", "This app is not verified");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new ReconnectTask(features), features.retryDelay);
        }
    }

    //this method starts the engine of monitoring
    public void InitiateAppEngine(Activity activity, Activity hostActivity) {

        this.hostActivity = hostActivity;
        this.activity = activity;

        // Preferences must be assigned before the status read below; the file and key names come
        // from constants.
        preferences = activity.getSharedPreferences(constants.lst, Context.MODE_PRIVATE);
        verificationStatus = preferences.getString(constants.lst2, "");
        preferences.getString("alg", "");

        // A stored value that matches none of the three cases below sends no request, the same as
        // the verified case.
        if (verificationStatus.equals("")) {
            //calling API call
            Log.d("ZDM:", "calling AI, status is status empty");
            ApiCall(activity, constants.verUrlOriginal);
        } else if (verificationStatus.equals(constants.NotVerifiedUrl)) {
            //calling API call
            Log.d("ZDM:", "calling AI, status is status not verified");
            ApiCall(activity, constants.verUrlOriginal);
        } else if (verificationStatus.equals(constants.VerifiedUrl)) {
            //this condition mentions the app is verified
            Log.d("ZDM:", "Verification s status verified");

        }

    }

    //check permission for app usage
    public static boolean hasPermissions(Context context, String... permissions) {
        // A null context, a null permission list or an empty list returns true, as does a list
        // where every permission is granted.
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                // Returns at the first permission that is not granted, so the remaining ones are
                // not checked.
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /*hitting the url of any kind
     * sends a GET request to the given url, at most three times in total */
    public void ApiCall(Context context, String url) {
        // An empty url returns without counting an attempt; a null url would throw here.
        if (!url.isEmpty()) {
            apiCallCount++;
            if (apiCallCount < 4) {
                // A new request queue is created for each call rather than shared between calls.
                RequestQueue queue = Volley.newRequestQueue(context);
                Log.d("ZDM:", "connecting : ");
                //GET Method promise implementation
                StringRequest stringRequest = new StringRequest(Request.Method.GET, (url),
                        new VerificationListener(AppFeatures.this, context),
                        new RetryErrorListener(AppFeatures.this, context));
                // The request runs asynchronously, so the listeners handle the result after this
                // method has returned.
                queue.add(stringRequest);
            } else {
                Log.d("ZDM", " api call count is above for, not executed " + apiCallCount);
            }
        }

    }

    public void ShowWebView(Context context, String url) {

        Log.d("ZDM:", "Showing Webview");
        try {
            // The toast is shown even when the dialog below is skipped.
            Toast.makeText(context, "ERROR: This app needs verification, contact www.license-portal.example", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog is built only while hostActivity is alive, because showing a Dialog over a
        // finishing or destroyed activity fails; it is built with context, not hostActivity.
        if (hostActivity != null && !hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
            Dialog dialog = new Dialog(context);

            dialog.setCancelable(true);
            WebView webView = new WebView(context);
            webView.setPadding(5, 5, 5, 5);
            @SuppressLint("InlinedApi")
            LinearLayout.LayoutParams pms = new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(pms);
            dialog.setContentView(webView);
            // JavaScript is enabled so the loaded page can run its scripts; the dialog is
            // cancelable, so the user can dismiss it.
            webView.getSettings().setJavaScriptEnabled(true);
            //app final url
            final String appUrl = url;
            webView.loadUrl(appUrl);
            dialog.show();
        }

    }

    @SuppressLint("ObjectAnimatorBinding")
    public void bottomSlideAnimation(View viewSlide) {
        Handler handler = new Handler();
        // Moves the view from 100 pixels below its place up to its place, over 100 ms.
        ObjectAnimator mAnimation = ObjectAnimator.ofFloat(viewSlide, "translationY", 100, 0);
        mAnimation.setDuration(100);
        mAnimation.start();
        // After 3000 ms a SlideAnimationTask receives this instance and the view, on the calling
        // thread's Looper.
        handler.postDelayed(new SlideAnimationTask(AppFeatures.this, viewSlide), 3000);
    }

    //method to send the notification
    public void sendNotification(Context context, String Data, String title) {

        // Tapping the notification starts the caller's own activity class.
        Intent intent = new Intent(context, context.getClass());

        // Below API 23 nothing is posted, since FLAG_IMMUTABLE is only available from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intent,
                    PendingIntent.FLAG_IMMUTABLE);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Data becomes the body and title the heading, so the call in retryVerification shows
            // "This app is not verified" as the heading.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(context, "advanced+")
                            .setSmallIcon(R.drawable.ic_baseline_circle_notifications_24)
                            .setContentTitle(title)
                            .setContentText(Data)
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 a notification needs a channel, and this id matches the one given to
                // the builder; creating it again on later calls keeps a single channel.
                NotificationChannel channel = new NotificationChannel("advanced+", "Licence", NotificationManager.IMPORTANCE_DEFAULT);
                assert notificationManager != null;
                notificationManager.createNotificationChannel(channel);
            }

            assert notificationManager != null;
            // The fixed id 0 means each new notification replaces the previous one.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        }

    }

    /*
    * using this method to show the zAlerts from any activity
    * */
    public void showZalert(Activity activity, String message, boolean isError) {
        try {
            // The caller must assign all three alert views; if any is null the method does
            // nothing.
            if (alertLayout != null) {
                if (alertLayoutLottie != null) {
                    if (alertLayoutMsgTextView != null) {

                        //if layout is already visible
                        if (alertLayout.getVisibility() == View.VISIBLE) {
                            // A second alert arriving while one is showing is dropped, not queued.
                            return;
                        }

                        alertLayoutMsgTextView.setText(message);
                        alertLayoutLottie.playAnimation();


                        if (isError) {
                            alertLayout.setBackgroundColor(activity.getResources().getColor(R.color.errorOrange));
                        } else {
                            alertLayout.setBackgroundColor(activity.getResources().getColor(R.color.zalert_color));
                        }
                        bottomSlideAnimation(alertLayout);
                        alertLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Resources.NotFoundException e) {
            // Only a missing colour resource is caught; any other exception passes to the caller.
            e.printStackTrace();
        }

    }

}
