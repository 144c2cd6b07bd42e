/*
 * Wraps the active_order_holder layout, whose root is itself a compose view, so rootView and
 * composeView refer to the same object.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.dorvano.getirfood.R;

public final class ActiveOrderHolderBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public ActiveOrderHolderBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveOrderHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast rather than looked up, because the root is the bound view; a root of another type
    // throws ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    return new ActiveOrderHolderBinding((ComposeView) rootView, composeView);
  }

  @NonNull
  public static ActiveOrderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveOrderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params; attaching is then done by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.active_order_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
