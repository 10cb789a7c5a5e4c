/*
 * Binds the load-view layout, whose RelativeLayout root is also its only exposed view,
 * nativeloadview. bind does no child lookups, so it fails only on a null root or a root of the
 * wrong type.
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

public final class NativeLoadviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout nativeloadview;

  private NativeLoadviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout nativeloadview) {
    this.rootView = rootView;
    this.nativeloadview = nativeloadview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLoadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLoadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_loadview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLoadviewBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check gives a null root its own NullPointerException
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // nativeloadview is the root itself cast to RelativeLayout, so it and getRoot() are the same
    // object.
    RelativeLayout nativeloadview = (RelativeLayout) rootView;

    return new NativeLoadviewBinding((RelativeLayout) rootView, nativeloadview);
  }
}
