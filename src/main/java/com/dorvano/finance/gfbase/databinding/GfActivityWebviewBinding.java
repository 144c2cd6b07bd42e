/*
 * View binding for the gf_activity_webview layout. inflate turns the layout into views, and bind
 * looks up the required children by id and returns a binding holding the root ConstraintLayout, a
 * ComposeView and a WebView. If a required child is absent, the lookup throws an exception naming
 * the first missing id instead of returning a partial binding.
 */
package com.dorvano.finance.gfbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.finance.gfbase.R;

public final class GfActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final WebView webView;

  public GfActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so attachment is decided only by attachToParent. When that flag is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static GfActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gf_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each lookup break out on the first null. At that point id still
    // holds the id that failed, which becomes a resource name in the exception message.
    missingId: {
      // The view found under the toolbar id is taken as a ComposeView and stored in the
      // composeView field.
      id = R.id.toolbar;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new GfActivityWebviewBinding((ConstraintLayout) rootView, composeView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
