/*
 * Binds the network error layout, a LinearLayout root with an info text view and home, exit and
 * reload buttons. The root itself is also exposed as errorLayout. inflate creates the tree and
 * passes it to bind, which looks up the four children in order and throws, naming the first one
 * absent.
 */
package com.android.advancedWebView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.advancedWebView.R;

public final class NetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorinfo;

  @NonNull
  public final Button errorlayouHomeButton;

  @NonNull
  public final Button errorlayoutExitButton;

  @NonNull
  public final Button reloadButton;

  private NetworkErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorLayout,
      @NonNull TextView errorinfo, @NonNull Button errorlayouHomeButton,
      @NonNull Button errorlayoutExitButton, @NonNull Button reloadButton) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorinfo = errorinfo;
    this.errorlayouHomeButton = errorlayouHomeButton;
    this.errorlayoutExitButton = errorlayoutExitButton;
    this.reloadButton = reloadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the returned view for bind; attaching with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // errorLayout is the root cast to LinearLayout and needs no lookup, so id is first set only
      // below. Every break comes after such an assignment, so the throw always has a valid id.
      LinearLayout errorLayout = (LinearLayout) rootView;

      id = R.id.errorinfo;
      TextView errorinfo = ViewBindings.findChildViewById(rootView, id);
      if (errorinfo == null) {
        break missingId;
      }

      // Each lookup sets id before searching. If errorinfo is found but this button is missing,
      // the exception names errorlayouHomeButton, and the exit and reload buttons are never looked
      // up.
      id = R.id.errorlayouHomeButton;
      Button errorlayouHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (errorlayouHomeButton == null) {
        break missingId;
      }

      id = R.id.errorlayoutExitButton;
      Button errorlayoutExitButton = ViewBindings.findChildViewById(rootView, id);
      if (errorlayoutExitButton == null) {
        break missingId;
      }

      id = R.id.reloadButton;
      Button reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      return new NetworkErrorBinding((LinearLayout) rootView, errorLayout, errorinfo,
          errorlayouHomeButton, errorlayoutExitButton, reloadButton);
    }
    // Only a break reaches this line, and the resource name of the last id tried goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
