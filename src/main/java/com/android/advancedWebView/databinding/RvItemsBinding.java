/*
 * Inflates or wraps the rv_items layout, whose root is a CardView, and keeps references to its two
 * TextViews and its ImageView. inflate builds the view tree and hands it to bind, or a caller can
 * pass an existing tree to bind directly. bind finds each child by ID and throws if any of them is
 * absent.
 */
package com.android.advancedWebView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.advancedWebView.R;

public final class RvItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView MainText;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final TextView desctext;

  @NonNull
  public final ImageView infoImg;

  private RvItemsBinding(@NonNull CardView rootView, @NonNull TextView MainText,
      @NonNull CardView cardLayout, @NonNull TextView desctext, @NonNull ImageView infoImg) {
    this.rootView = rootView;
    this.MainText = MainText;
    this.cardLayout = cardLayout;
    this.desctext = desctext;
    this.infoImg = infoImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root the parent's layout params while returning
    // the root itself; addView attaches it only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rv_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    // Lookups run in the order Main_text, desctext, info_img, and the first miss breaks out with
    // id still set; if only desctext is absent, the message names id/desctext and info_img is
    // never searched.
    missingId: {
      id = R.id.Main_text;
      TextView MainText = ViewBindings.findChildViewById(rootView, id);
      if (MainText == null) {
        break missingId;
      }

      // cardLayout is the root cast rather than a lookup, so it is the same CardView that getRoot
      // returns.
      CardView cardLayout = (CardView) rootView;

      id = R.id.desctext;
      TextView desctext = ViewBindings.findChildViewById(rootView, id);
      if (desctext == null) {
        break missingId;
      }

      id = R.id.info_img;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      return new RvItemsBinding((CardView) rootView, MainText, cardLayout, desctext, infoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
