/*
 * Binds a layout whose only bound view is its LinearLayout root, with no child lookups. inflate
 * creates it unattached, may add it to a parent, and bind just wraps the root.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.market.R;

public final class LayoutGatoastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutGatoastBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGatoastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGatoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; if attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_gatoast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGatoastBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case rejected here; a root that is not
    // a LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGatoastBinding((LinearLayout) rootView);
  }
}
