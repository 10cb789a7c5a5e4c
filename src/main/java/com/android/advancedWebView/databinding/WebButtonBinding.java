/*
 * Inflates or wraps the web_button layout, a RelativeLayout root holding a single ImageButton.
 * bind locates the button by ID and throws a NullPointerException naming the ID if it is absent.
 * Otherwise it wraps the root and the button, and webButtonLayout is the same object as the root.
 */
package com.android.advancedWebView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.advancedWebView.R;

public final class WebButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton webButton;

  @NonNull
  public final RelativeLayout webButtonLayout;

  private WebButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton webButton,
      @NonNull RelativeLayout webButtonLayout) {
    this.rootView = rootView;
    this.webButton = webButton;
    this.webButtonLayout = webButtonLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params;
    // addView attaches it only when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.web_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebButtonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    // The button is searched for before the root is cast, so a missing button is reported before a
    // wrong root type could raise ClassCastException at the cast below.
    missingId: {
      id = R.id.web_button;
      ImageButton webButton = ViewBindings.findChildViewById(rootView, id);
      if (webButton == null) {
        break missingId;
      }

      RelativeLayout webButtonLayout = (RelativeLayout) rootView;

      return new WebButtonBinding((RelativeLayout) rootView, webButton, webButtonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
