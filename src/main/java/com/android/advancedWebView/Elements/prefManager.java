/*
 * Persists two launch flags in a private shared-preferences file: whether the app is on its first
 * launch and whether the permission dialog has already been shown. Each setter writes through one
 * shared editor, and each getter reads the value back with a fixed default.
 */
package com.android.advancedWebView.Elements;

import android.content.Context;
import android.content.SharedPreferences;

public class prefManager
 {
  // shared pref mode
   final int PRIVATE_MODE = 0;
   final SharedPreferences pref;
   final SharedPreferences.Editor editor;
   final Context _context;

  // Shared preferences file name
   private static final String PREF_NAME = "advanced-welcome";
   private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
   private static final String IS_PERMISSION_DIALOG_SHOWN = "IsPermissionDialogShown";

   public prefManager(Context context) {
    this._context = context;
    pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
    // One editor is created here and reused by both setters, and each setter's commit writes to
    // disk before it returns.
    editor = pref.edit();
  }

   public void setFirstTimeLaunch(boolean isFirstTime) {
    editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
    editor.commit();
  }

   public boolean isFirstTimeLaunch() {
    // A missing key reads as true, so a fresh install counts as a first launch until false is
    // stored; the dialog flag below defaults to false instead.
    return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
  }
   public void setPermissionConfirmDialogShown(boolean status) {
    editor.putBoolean(IS_PERMISSION_DIALOG_SHOWN, status);
    editor.commit();
  }
   public boolean isPermissionDialogAlreadyShown() {
    return pref.getBoolean(IS_PERMISSION_DIALOG_SHOWN, false);
  }

}
