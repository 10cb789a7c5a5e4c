/*
 * Binds the alert layout, a RelativeLayout root that holds a Lottie animation view and a text
 * view. The root itself is exposed a second time as toastContainer. inflate creates the tree and
 * passes it to bind, which checks both children before building the binding; if either is absent,
 * it throws.
 */
package com.android.advancedWebView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.advancedWebView.R;

public final class AlertLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RelativeLayout toastContainer;

  @NonNull
  public final TextView toastText;

  private AlertLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottie, @NonNull RelativeLayout toastContainer,
      @NonNull TextView toastText) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.toastContainer = toastContainer;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself for bind; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, lottie and then toastText, and each sets id first, so the exception
    // names the first one not found.
    missingId: {
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // toastContainer needs no lookup because it is the root view cast to RelativeLayout; it and
      // getRoot() refer to the same object.
      RelativeLayout toastContainer = (RelativeLayout) rootView;

      id = R.id.toastText;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      return new AlertLayoutBinding((RelativeLayout) rootView, lottie, toastContainer, toastText);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
