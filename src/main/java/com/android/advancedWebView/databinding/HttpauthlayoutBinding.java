/*
 * Binds the HTTP authentication layout, a LinearLayout root with two EditText fields, pss and usr.
 * inflate creates the tree and hands it to bind, which requires both fields and otherwise throws
 * naming the missing one.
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

public final class HttpauthlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText pss;

  @NonNull
  public final EditText usr;

  private HttpauthlayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText pss,
      @NonNull EditText usr) {
    this.rootView = rootView;
    this.pss = pss;
    this.usr = usr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HttpauthlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HttpauthlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind; when attachToParent is true, parent
    // cannot be null.
    View root = inflater.inflate(R.layout.httpauthlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HttpauthlayoutBinding bind(@NonNull View rootView) {
    int id;
    // pss is checked before usr, so if both are absent, only pss is named in the exception.
    missingId: {
      id = R.id.pss;
      EditText pss = ViewBindings.findChildViewById(rootView, id);
      if (pss == null) {
        break missingId;
      }

      id = R.id.usr;
      EditText usr = ViewBindings.findChildViewById(rootView, id);
      if (usr == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HttpauthlayoutBinding((LinearLayout) rootView, pss, usr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
