/*
 * Wraps the slider_layout_3 layout, keeping only its RelativeLayout root because no child views
 * are exposed.
 */
package com.android.advancedWebView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.advancedWebView.R;

public final class SliderLayout3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SliderLayout3Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params but is not attached to during inflation; addView below does
    // that, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.slider_layout_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderLayout3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
    return new SliderLayout3Binding((RelativeLayout) rootView);
  }
}
