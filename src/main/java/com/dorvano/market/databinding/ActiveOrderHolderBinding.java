/*
 * Wraps the active order holder layout, whose whole content is one ComposeView. The inflate
 * overloads build the view and hand it to bind. Both fields then refer to that same root object,
 * so the layout's top element must be a ComposeView.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.dorvano.market.R;

public final class ActiveOrderHolderBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView orderHolderView;

  public ActiveOrderHolderBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView orderHolderView) {
    this.rootView = rootView;
    this.orderHolderView = orderHolderView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveOrderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveOrderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, so bind
    // gets the ComposeView while parent still supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.active_order_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveOrderHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The holder view is the root itself rather than a child, so it is taken by cast instead of
    // looked up; a root of another type throws ClassCastException here.
    ComposeView orderHolderView = (ComposeView) rootView;
    return new ActiveOrderHolderBinding((ComposeView) rootView, orderHolderView);
  }
}
