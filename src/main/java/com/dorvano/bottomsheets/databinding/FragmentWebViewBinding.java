/*
 * Wraps the fragment_web_view layout, whose root is itself the GANestedWebView, so no child lookup
 * is needed. bind() only checks that rootView is non-null and casts it, exposing the same object
 * as both rootView and webView; inflate() always goes through bind().
 */
package com.dorvano.bottomsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.bottomsheets.R;
import com.dorvano.core.ui.customview.GANestedWebView;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  public final GANestedWebView rootView;

  @NonNull
  public final GANestedWebView webView;

  public FragmentWebViewBinding(@NonNull GANestedWebView rootView,
      @NonNull GANestedWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public GANestedWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Explicit check, since no findChildViewById call runs here to fail first; the message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    GANestedWebView webView = (GANestedWebView) rootView;

    return new FragmentWebViewBinding((GANestedWebView) rootView, webView);
  }
}
