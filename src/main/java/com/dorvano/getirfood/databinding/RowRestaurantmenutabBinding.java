/*
 * Binds the row_restaurantmenutab layout, whose root is itself a TextView, so the binding exposes
 * one view under two names: rootView and tabTextView hold the same object.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.getirfood.R;

public final class RowRestaurantmenutabBinding implements ViewBinding {
  @NonNull public final TextView rootView;

  @NonNull public final TextView tabTextView;

  public RowRestaurantmenutabBinding(@NonNull TextView rootView,
      @NonNull TextView tabTextView) {
    this.rootView = rootView;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRestaurantmenutabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRestaurantmenutabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is attached to only when attachToParent is true,
    // and then it must be non-null.
    View root = inflater.inflate(R.layout.row_restaurantmenutab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRestaurantmenutabBinding bind(@NonNull View rootView) {
    // A null argument is rejected with a message naming it, before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; this cast throws ClassCastException if the root is not a
    // TextView, the only way bind fails for a non-null argument.
    TextView tabTextView = (TextView) rootView;

    return new RowRestaurantmenutabBinding(tabTextView, tabTextView);
  }
}
