/*
 * Binds the dialog layout, whose RelativeLayout root holds an action-button container, a cancel
 * button, a text view and an image view. inflate produces the tree and forwards it to bind. bind
 * finds all four children by id in a fixed order and constructs the binding only when none is
 * missing, so every public field of a returned binding is non-null.
 */
package com.android.advancedWebView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.advancedWebView.R;

public final class BtnDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout diaActionBtn;

  @NonNull
  public final Button diaActionBtnCancel;

  @NonNull
  public final TextView diaTxt;

  @NonNull
  public final ImageView info;

  private BtnDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout diaActionBtn,
      @NonNull Button diaActionBtnCancel, @NonNull TextView diaTxt, @NonNull ImageView info) {
    this.rootView = rootView;
    this.diaActionBtn = diaActionBtn;
    this.diaActionBtnCancel = diaActionBtnCancel;
    this.diaTxt = diaTxt;
    this.info = info;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind receives its root rather than the
    // parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.btn_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup. If, say, dia_txt is missing, the break leaves id at
    // dia_txt's value, and the throw reports that name rather than any later view.
    missingId: {
      id = R.id.dia_action_btn;
      LinearLayout diaActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (diaActionBtn == null) {
        break missingId;
      }

      id = R.id.dia_action_btn_cancel;
      Button diaActionBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (diaActionBtnCancel == null) {
        break missingId;
      }

      id = R.id.dia_txt;
      TextView diaTxt = ViewBindings.findChildViewById(rootView, id);
      if (diaTxt == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are found; a root of
      // another type throws ClassCastException here.
      return new BtnDialogBinding((RelativeLayout) rootView, diaActionBtn, diaActionBtnCancel,
          diaTxt, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
