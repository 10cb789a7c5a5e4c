/*
 * Wraps the webactivity_layout view tree in an object that holds one typed reference per required
 * view, so callers reach the drawer, toolbar, progress bars, ad, navigation views and web view
 * through fields instead of repeated lookups. The inflate overloads build the tree from the layout
 * resource and hand its root to bind. Bind finds each view by id and constructs the instance, and
 * it can also be called directly on a tree that was inflated elsewhere. Lookup stops at the first
 * absent id and throws, so an instance exists only when every required view was found, and its
 * final fields never change afterwards.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.advancedWebView.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class WebactivityLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind passes the same DrawerLayout object
   * here and as drawerLayout.
   */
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
   * Same object as rootView, because bind casts the root instead of searching for it.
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

  @NonNull
  public final CoordinatorLayout webviewCoordinatorLayout;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private WebactivityLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull ProgressBar SimpleProgressBar, @NonNull ProgressBar WindowProgressBar,
      @NonNull AdView adView, @NonNull AppBarLayout appbar, @NonNull LinearLayout bottomHolder,
      @NonNull BottomNavigationView bottomnavigation, @NonNull ImageView cameraprv,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout frameLayoutHorizontalProgress,
      @NonNull NavigationView navView, @NonNull ProgressBar progressbar,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull Toolbar toolbar,
      @NonNull ProgressBar toolbarprogress, @NonNull ImageButton webButton,
      @NonNull WebView webView, @NonNull CoordinatorLayout webviewCoordinatorLayout) {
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
    this.webviewCoordinatorLayout = webviewCoordinatorLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebactivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-supplied layout params, and it stays detached until
    // the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebactivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than parent, while parent still supplies layout params. Attaching afterwards
    // with addView puts the view in the same place and still lets bind receive the root. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.webactivity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebactivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of the labeled
    // block past the constructor call, so id still names the first view that was not found. The
    // checks run in a fixed order: if both appbar and toolbar are absent, the error names appbar.
    missingId: {
      id = R.id.SimpleProgressBar;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its generic return type lets the result be assigned without an explicit cast, so a
      // view of the wrong class fails here with ClassCastException.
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

      // The root itself is the drawer, so it is cast rather than looked up. A root that is not a
      // DrawerLayout fails here with ClassCastException rather than the missing-id error.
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
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_coordinatorLayout;
      CoordinatorLayout webviewCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewCoordinatorLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so none of these arguments is null.
      return new WebactivityLayoutBinding((DrawerLayout) rootView, SimpleProgressBar,
          WindowProgressBar, adView, appbar, bottomHolder, bottomnavigation, cameraprv,
          drawerLayout, frameLayoutHorizontalProgress, navView, progressbar, swipeLayout, toolbar,
          toolbarprogress, webButton, webView, webviewCoordinatorLayout);
    }
    // Reached only through a break. It turns the last id tried into its resource name for the
    // message and throws NullPointerException, so a layout that lacks a required view fails at
    // binding time rather than at its first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
