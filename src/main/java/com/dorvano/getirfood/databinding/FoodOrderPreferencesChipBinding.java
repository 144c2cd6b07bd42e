/*
 * Binds a layout whose root is itself the only named view, a single TextView, so the binding
 * exposes that one view under two names, rootView and chipTextView.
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

public final class FoodOrderPreferencesChipBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView chipTextView;

  public FoodOrderPreferencesChipBinding(@NonNull TextView rootView,
      @NonNull TextView chipTextView) {
    this.rootView = rootView;
    this.chipTextView = chipTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodOrderPreferencesChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodOrderPreferencesChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_order_preferences_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodOrderPreferencesChipBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass through the casts below without error and produce
    // a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed because the chip text is the root itself, so both fields hold the same
    // object; a root that is not a TextView fails here with ClassCastException.
    TextView chipTextView = (TextView) rootView;

    return new FoodOrderPreferencesChipBinding((TextView) rootView, chipTextView);
  }
}
