/*
 * Binds the rating layout, a LinearLayout root holding a text view and a RatingBar. The root is
 * exposed again as ratingRoot. inflate creates the tree and forwards it to bind, which requires
 * both children and otherwise throws naming the missing one.
 */
package com.android.advancedWebView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.advancedWebView.R;

public final class RatingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ratetext;

  @NonNull
  public final LinearLayout ratingRoot;

  @NonNull
  public final RatingBar ratingbar;

  private RatingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ratetext,
      @NonNull LinearLayout ratingRoot, @NonNull RatingBar ratingbar) {
    this.rootView = rootView;
    this.ratetext = ratetext;
    this.ratingRoot = ratingRoot;
    this.ratingbar = ratingbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind gets the layout root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ratetext;
      TextView ratetext = ViewBindings.findChildViewById(rootView, id);
      if (ratetext == null) {
        break missingId;
      }

      // ratingRoot comes from the root cast, not a lookup, so it is the same object getRoot()
      // returns, and a root that is not a LinearLayout throws ClassCastException.
      LinearLayout ratingRoot = (LinearLayout) rootView;

      // ratingbar is looked up after ratetext, so when both are missing, the exception names
      // ratetext.
      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      return new RatingLayoutBinding((LinearLayout) rootView, ratetext, ratingRoot, ratingbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
