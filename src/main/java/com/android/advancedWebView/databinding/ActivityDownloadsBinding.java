/*
 * Binds the downloads screen layout, whose RelativeLayout root holds a list view and a text view
 * for the no-downloads message. Callers either inflate the layout, which then hands the new root
 * to bind, or pass an already inflated root straight to bind. Either way, getRoot returns that
 * root for use as the content view.
 */
package com.android.advancedWebView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.advancedWebView.R;

public final class ActivityDownloadsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textviewNoDownloadsFound;

  private ActivityDownloadsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textviewNoDownloadsFound) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textviewNoDownloadsFound = textviewNoDownloadsFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent, so
    // bind receives the right view, and parent still supplies layout parameters. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if the list view is found but the text view is not, id holds
    // textview_no_downloads_found when control reaches the throw.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textview_no_downloads_found;
      TextView textviewNoDownloadsFound = ViewBindings.findChildViewById(rootView, id);
      if (textviewNoDownloadsFound == null) {
        break missingId;
      }

      return new ActivityDownloadsBinding((RelativeLayout) rootView, recyclerView,
          textviewNoDownloadsFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
