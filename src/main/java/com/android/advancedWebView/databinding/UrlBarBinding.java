/*
 * Inflates or wraps the url_bar layout, a LinearLayout root that contains the EditText callers
 * reach through urledittextbox. bind finds that EditText by ID and throws, naming the missing ID,
 * if it is absent. Otherwise it returns a binding in which urllayoutroot and getRoot both refer to
 * the root layout.
 */
package com.android.advancedWebView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.advancedWebView.R;

public final class UrlBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText urledittextbox;

  @NonNull
  public final LinearLayout urllayoutroot;

  private UrlBarBinding(@NonNull LinearLayout rootView, @NonNull EditText urledittextbox,
      @NonNull LinearLayout urllayoutroot) {
    this.rootView = rootView;
    this.urledittextbox = urledittextbox;
    this.urllayoutroot = urllayoutroot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UrlBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrlBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params but is not attached to here; addView does that when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.url_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrlBarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    // Only one ID is required, so a root without urledittextbox always ends in the
    // NullPointerException that carries that ID's resource name.
    missingId: {
      id = R.id.urledittextbox;
      EditText urledittextbox = ViewBindings.findChildViewById(rootView, id);
      if (urledittextbox == null) {
        break missingId;
      }

      // The root is cast only after the EditText is found, so a missing EditText is reported even
      // when the root has the wrong type.
      LinearLayout urllayoutroot = (LinearLayout) rootView;

      return new UrlBarBinding((LinearLayout) rootView, urledittextbox, urllayoutroot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
