/*
 * Wraps the empty-view row layout, whose only bound view is its root ConstraintLayout. bind checks
 * the root and casts it; the inflate overloads inflate the layout and pass its root to bind.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvano.subscription.ui.R;

public final class RowSubscriptionBaseEmptyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RowSubscriptionBaseEmptyViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscriptionBaseEmptyViewBinding bind(@NonNull View rootView) {
    // No children are looked up, so this null check is the only validation before the cast; a
    // non-null root that is not a ConstraintLayout throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowSubscriptionBaseEmptyViewBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static RowSubscriptionBaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionBaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_subscription_base_empty_view, parent, false);
    // Passing true with a null parent fails here, since nothing above checks the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
