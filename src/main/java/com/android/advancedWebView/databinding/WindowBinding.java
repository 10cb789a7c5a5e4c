/*
 * Binds the window layout: inflate builds it from the resource, and bind checks for the two
 * required child views before returning an object with typed references to them and to the
 * RelativeLayout root. A missing id ends binding with a NullPointerException naming that id, and a
 * root of another type fails on the cast.
 */
package com.android.advancedWebView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.advancedWebView.R;

public final class WindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout webContainer;

  @NonNull
  public final LinearLayout windowCloseBtn;

  /**
   * Same object as rootView and getRoot(), since bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout windowContainer;

  private WindowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout webContainer,
      @NonNull LinearLayout windowCloseBtn, @NonNull RelativeLayout windowContainer) {
    this.rootView = rootView;
    this.webContainer = webContainer;
    this.windowCloseBtn = windowCloseBtn;
    this.windowContainer = windowContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards with addView, so bind receives the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out while id still holds that view's id, which names the missing view
    // in the exception below. web_container is checked before window_close_btn, so it is reported
    // first when both are absent.
    missingId: {
      id = R.id.web_container;
      RelativeLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.window_close_btn;
      LinearLayout windowCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (windowCloseBtn == null) {
        break missingId;
      }

      RelativeLayout windowContainer = (RelativeLayout) rootView;

      return new WindowBinding((RelativeLayout) rootView, webContainer, windowCloseBtn,
          windowContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
