/*
 * Inflates or wraps the webactivity_layout2 screen, whose root is a DrawerLayout, and exposes
 * sixteen public view fields that hold the page's WebView along with its toolbar, progress,
 * navigation, refresh and ad views. Callers use inflate to build the tree, or bind to attach to
 * one already built, and then reach each view through its field. bind requires every listed view;
 * one missing view aborts the whole binding instead of leaving a field null, so each field can be
 * used without null checks.
 */
package com.android.advancedWebView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.advancedWebView.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class WebactivityLayout2Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ProgressBar SimpleProgressBar;

  @NonNull
  public final ProgressBar WindowProgressBar;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottomHolder;

  @NonNull
  public final BottomNavigationView bottomnavigation;

  @NonNull
  public final ImageView cameraprv;

  /**
   * drawerLayout is not a separate child; bind sets it to the root, so it is the same DrawerLayout
   * that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayoutHorizontalProgress;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar toolbarprogress;

  @NonNull
  public final ImageButton webButton;

  @NonNull
  public final WebView webView;

  private WebactivityLayout2Binding(@NonNull DrawerLayout rootView,
      @NonNull ProgressBar SimpleProgressBar, @NonNull ProgressBar WindowProgressBar,
      @NonNull AdView adView, @NonNull AppBarLayout appbar, @NonNull LinearLayout bottomHolder,
      @NonNull BottomNavigationView bottomnavigation, @NonNull ImageView cameraprv,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout frameLayoutHorizontalProgress,
      @NonNull NavigationView navView, @NonNull ProgressBar progressbar,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull Toolbar toolbar,
      @NonNull ProgressBar toolbarprogress, @NonNull ImageButton webButton,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.SimpleProgressBar = SimpleProgressBar;
    this.WindowProgressBar = WindowProgressBar;
    this.adView = adView;
    this.appbar = appbar;
    this.bottomHolder = bottomHolder;
    this.bottomnavigation = bottomnavigation;
    this.cameraprv = cameraprv;
    this.drawerLayout = drawerLayout;
    this.frameLayoutHorizontalProgress = frameLayoutHorizontalProgress;
    this.navView = navView;
    this.progressbar = progressbar;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.toolbarprogress = toolbarprogress;
    this.webButton = webButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebactivityLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebactivityLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root the parent's layout params and returns the
    // root rather than the parent; addView attaches it only on request and throws if parent is
    // null.
    View root = inflater.inflate(R.layout.webactivity_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebactivityLayout2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    // Lookups follow the field order, and the first one that returns null stops the chain. For
    // example, if nav_view is absent, the lookups from SimpleProgressBar through
    // frameLayoutHorizontalProgress succeed and id is left at R.id.nav_view. The remaining six
    // views are never searched, and the exception message ends with that entry's resource name.
    missingId: {
      id = R.id.SimpleProgressBar;
      ProgressBar SimpleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (SimpleProgressBar == null) {
        break missingId;
      }

      id = R.id.WindowProgressBar;
      ProgressBar WindowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (WindowProgressBar == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_holder;
      LinearLayout bottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomHolder == null) {
        break missingId;
      }

      id = R.id.bottomnavigation;
      BottomNavigationView bottomnavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomnavigation == null) {
        break missingId;
      }

      id = R.id.cameraprv;
      ImageView cameraprv = ViewBindings.findChildViewById(rootView, id);
      if (cameraprv == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a DrawerLayout throws
      // ClassCastException after the first seven IDs are checked but before the rest.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frameLayoutHorizontalProgress;
      FrameLayout frameLayoutHorizontalProgress = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutHorizontalProgress == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarprogress;
      ProgressBar toolbarprogress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarprogress == null) {
        break missingId;
      }

      id = R.id.web_button;
      ImageButton webButton = ViewBindings.findChildViewById(rootView, id);
      if (webButton == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is checked last, so an earlier missing view is reported first even when the
      // WebView is also absent.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root and drawerLayout are passed as the same object; every other argument is a
      // non-null view found above, in the constructor's parameter order.
      return new WebactivityLayout2Binding((DrawerLayout) rootView, SimpleProgressBar,
          WindowProgressBar, adView, appbar, bottomHolder, bottomnavigation, cameraprv, drawerLayout,
          frameLayoutHorizontalProgress, navView, progressbar, swipeLayout, toolbar,
          toolbarprogress, webButton, webView);
    }
    // id holds the last ID attempted, which is the missing one, because it is reassigned just
    // before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
