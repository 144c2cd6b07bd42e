/*
 * Binds the gf_activity_diyalog_webview layout, a FrameLayout root holding one required WebView.
 * inflate builds the view tree and passes it to bind. bind looks up the WebView by id and fails at
 * once when it is absent, instead of returning a binding with a null field.
 */
package com.dorvano.finance.gfkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.finance.gfkyc.R;

public final class GfActivityDiyalogWebviewBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final WebView webView;

  public GfActivityDiyalogWebviewBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivityDiyalogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityDiyalogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; parent only supplies layout params. The root is then added by
    // hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gf_activity_diyalog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityDiyalogWebviewBinding bind(@NonNull View rootView) {
    int id = R.id.webView;
    WebView webView = ViewBindings.findChildViewById(rootView, id);
    // A missing WebView throws with the id's resource name, so the error names the view the layout
    // lacks.
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a FrameLayout. A root of any other type throws
    // ClassCastException here.
    return new GfActivityDiyalogWebviewBinding((FrameLayout) rootView, webView);
  }
}
