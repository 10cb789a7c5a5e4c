/*
 * Binds the file row layout, whose RelativeLayout root holds a file-name text view, a container
 * for the action buttons, open and share buttons, and an image view. inflate creates one row and
 * passes it to bind. bind looks up all five children in a fixed order and returns a binding only
 * when every one exists; otherwise it throws with the name of the first missing view.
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

public final class RvFilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fileNames;

  @NonNull
  public final LinearLayout rvDownloadsActionButtonsHolder;

  @NonNull
  public final Button rvFilesBtnOpen;

  @NonNull
  public final Button rvFilesBtnShare;

  @NonNull
  public final ImageView rvItemFileImage;

  private RvFilesBinding(@NonNull RelativeLayout rootView, @NonNull TextView fileNames,
      @NonNull LinearLayout rvDownloadsActionButtonsHolder, @NonNull Button rvFilesBtnOpen,
      @NonNull Button rvFilesBtnShare, @NonNull ImageView rvItemFileImage) {
    this.rootView = rootView;
    this.fileNames = fileNames;
    this.rvDownloadsActionButtonsHolder = rvDownloadsActionButtonsHolder;
    this.rvFilesBtnOpen = rvFilesBtnOpen;
    this.rvFilesBtnShare = rvFilesBtnShare;
    this.rvItemFileImage = rvItemFileImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns the row's own root for bind. A true attachToParent requires a
    // non-null parent for the later addView.
    View root = inflater.inflate(R.layout.rv_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvFilesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, with id still holding
    // the id of the view that was not found.
    missingId: {
      id = R.id.file_names;
      TextView fileNames = ViewBindings.findChildViewById(rootView, id);
      if (fileNames == null) {
        break missingId;
      }

      // The button container is looked up on its own, separately from the two buttons, so each of
      // them must carry its own id in the layout.
      id = R.id.rv_downloads_action_buttons_holder;
      LinearLayout rvDownloadsActionButtonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadsActionButtonsHolder == null) {
        break missingId;
      }

      id = R.id.rv_files_btn_open;
      Button rvFilesBtnOpen = ViewBindings.findChildViewById(rootView, id);
      if (rvFilesBtnOpen == null) {
        break missingId;
      }

      id = R.id.rv_files_btn_share;
      Button rvFilesBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (rvFilesBtnShare == null) {
        break missingId;
      }

      id = R.id.rv_item_file_image;
      ImageView rvItemFileImage = ViewBindings.findChildViewById(rootView, id);
      if (rvItemFileImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups succeed; a root of another
      // view type throws ClassCastException here.
      return new RvFilesBinding((RelativeLayout) rootView, fileNames, rvDownloadsActionButtonsHolder,
          rvFilesBtnOpen, rvFilesBtnShare, rvItemFileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
