/*
 * Inflates or wraps the toast_layout layout, a CardView root holding a Lottie animation view and a
 * text view. inflate builds the tree and hands it to bind. bind checks each required child by ID
 * and creates the binding only when all of them are found. cardContainer is the root card itself,
 * so it and getRoot return the same view.
 */
package com.android.advancedWebView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.advancedWebView.R;

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView toastText;

  private ToastLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardContainer,
      @NonNull LottieAnimationView lottie, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.lottie = lottie;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // addView then attaches it only on request, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    CardView cardContainer = (CardView) rootView;

    // The root is cast before any ID is checked, so a root that is not a CardView fails with
    // ClassCastException before any missing child can be reported.
    int id;
    // lottie is looked up before toastText; if lottie is missing, the break leaves id at
    // R.id.lottie, toastText is never searched, and the message reports the lottie entry name.
    missingId: {
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.toastText;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      return new ToastLayoutBinding((CardView) rootView, cardContainer, lottie, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
