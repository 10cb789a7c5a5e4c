/*
 * Common base for the app's activities: on creation it keeps the application context and opens a
 * private preferences file, and it offers a connectivity check and a helper that sends a broadcast
 * carrying only an action. Subclasses create and register onBackPressedCallback themselves.
 */
package com.android.advancedWebView.Activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
public Context mContext;
    SharedPreferences preferences;
    BroadcastReceiver connectionStatusReceiver;

    OnBackPressedCallback onBackPressedCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getApplicationContext();
        // Package name plus "_preferences" in private mode is the same file PreferenceManager's
        // default preferences use.
        preferences = getSharedPreferences(this.getPackageName() + "_preferences", MODE_PRIVATE);

    }

    boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Null means no active network; a network still connecting counts as connected, so true
        // does not promise usable traffic yet.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }


    public void sendBroadCast(Context context, String s) {
        Intent broadCastIntent = new Intent();
        // The intent has only the action string s, with no extras or target, so any receiver
        // registered for that action gets it.
        broadCastIntent.setAction(s);
        context.sendBroadcast(broadCastIntent);
    }

}
