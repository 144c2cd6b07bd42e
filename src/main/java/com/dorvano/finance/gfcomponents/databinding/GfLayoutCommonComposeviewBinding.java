/*
 * View binding for gf_layout_common_composeview, whose only view is a ComposeView at the root.
 * inflate inflates the layout, adds it to the parent when asked, and passes the root to bind,
 * which wraps it without any child lookups.
 */
package com.dorvano.finance.gfcomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.dorvano.finance.gfcomponents.R;

public final class GfLayoutCommonComposeviewBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  public GfLayoutCommonComposeviewBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static GfLayoutCommonComposeviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfLayoutCommonComposeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.gf_layout_common_composeview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfLayoutCommonComposeviewBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView"; any non-ComposeView
    // root throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GfLayoutCommonComposeviewBinding((ComposeView) rootView);
  }
}
