/*
 * Binds a layout whose root FrameLayout is the only view it exposes, under two names: rootView and
 * getirFoodFragmentYouFrameLayout refer to the same object.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.getirfood.R;

public final class FragmentFoodprofiletabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout getirFoodFragmentYouFrameLayout;

  public FragmentFoodprofiletabBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout getirFoodFragmentYouFrameLayout) {
    this.rootView = rootView;
    this.getirFoodFragmentYouFrameLayout = getirFoodFragmentYouFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodprofiletabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodprofiletabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so a true attachToParent flag needs a
    // non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.fragment_foodprofiletab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodprofiletabBinding bind(@NonNull View rootView) {
    // A null root is rejected here; otherwise the casts would accept it and produce a binding
    // holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup runs, so a root that is not a FrameLayout fails with ClassCastException, not with
    // a missing-id message.
    FrameLayout getirFoodFragmentYouFrameLayout = (FrameLayout) rootView;

    return new FragmentFoodprofiletabBinding((FrameLayout) rootView,
        getirFoodFragmentYouFrameLayout);
  }
}
