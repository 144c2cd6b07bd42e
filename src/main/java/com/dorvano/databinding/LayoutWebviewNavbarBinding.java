/*
 * Binds the navbar layout's back and forward icons and its progress bar, but its root is the
 * caller's parent view. inflate adds the layout's views straight into parent and then binds parent
 * itself. The lookups in bind therefore search everything under the view they are given, not a
 * freshly inflated subtree of its own.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutWebviewNavbarBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever view bind receives; after inflate that is the
   * parent, so getRoot returns the container and not a view from this layout.
   */
  public final View rootView;

  public final ImageView navBackImageView;

  public final ImageView navForwardImageView;

  public final ProgressBar progressBar;

  public LayoutWebviewNavbarBinding(View rootView, ImageView navBackImageView,
      ImageView navForwardImageView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.navBackImageView = navBackImageView;
    this.navForwardImageView = navForwardImageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent and
    // returns parent, which is why parent is what gets bound.
    inflater.inflate(R.layout.layout_webview_navbar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutWebviewNavbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If parent already held another view with one of these ids before inflation, the lookup may
      // return that earlier view instead of the one just inflated.
      id = R.id.navBack;
      ImageView navBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (navBackImageView == null) {
        break missingId;
      }

      id = R.id.navForward;
      ImageView navForwardImageView = ViewBindings.findChildViewById(rootView, id);
      if (navForwardImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutWebviewNavbarBinding(rootView, navBackImageView, navForwardImageView,
          progressBar);
    }
    // Reached only after a break, so id is the first of navBack, navForward and progressBar that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
