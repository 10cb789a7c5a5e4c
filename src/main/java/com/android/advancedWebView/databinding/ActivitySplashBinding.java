/*
 * Binds the splash layout and exposes its app name, image, progress bar, subtitle, version text
 * and the root itself. inflate builds the view tree and passes it to bind. bind looks up five
 * required children in a fixed order and builds the binding only when every one of them is found;
 * otherwise it throws, naming the first one missing.
 */
package com.android.advancedWebView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.advancedWebView.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RelativeLayout splash;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final ProgressBar splashProgress;

  @NonNull
  public final TextView splashSubTitle;

  @NonNull
  public final TextView txtviewSplashVersion;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
      @NonNull RelativeLayout splash, @NonNull ImageView splashImage,
      @NonNull ProgressBar splashProgress, @NonNull TextView splashSubTitle,
      @NonNull TextView txtviewSplashVersion) {
    this.rootView = rootView;
    this.appName = appName;
    this.splash = splash;
    this.splashImage = splashImage;
    this.splashProgress = splashProgress;
    this.splashSubTitle = splashSubTitle;
    this.txtviewSplashVersion = txtviewSplashVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is the layout root that bind expects,
    // and it is attached by hand afterwards. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id of the lookup that failed.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // splash is not looked up: it is the root cast to RelativeLayout, so splash and getRoot()
      // are the same object. A root of any other view type fails here with ClassCastException.
      RelativeLayout splash = (RelativeLayout) rootView;

      id = R.id.splash_image;
      ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.splash_progress;
      ProgressBar splashProgress = ViewBindings.findChildViewById(rootView, id);
      if (splashProgress == null) {
        break missingId;
      }

      id = R.id.splash_sub_title;
      TextView splashSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (splashSubTitle == null) {
        break missingId;
      }

      id = R.id.txtview_splash_version;
      TextView txtviewSplashVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSplashVersion == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, appName, splash, splashImage,
          splashProgress, splashSubTitle, txtviewSplashVersion);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
