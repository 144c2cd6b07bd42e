/*
 * Inflates the promotion locals fragment layout and holds its root ConstraintLayout together with
 * the ComposeView whose id is composeContainer. Both inflate overloads inflate without attaching,
 * add the root to the parent by hand when asked, and then hand the root to bind. bind looks up the
 * ComposeView and stops with an exception when the view is not found.
 */
package com.dorvano.local.features.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.features.promotion.R;

public final class FragmentPromotionLocalsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeContainer;

  public FragmentPromotionLocalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeContainer) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionLocalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionLocalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value instead of the parent, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_promotion_locals, parent, false);
    // When attachToParent is true, parent must not be null or addView throws; the one-argument
    // inflate passes null with false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionLocalsBinding bind(@NonNull View rootView) {
    int id = R.id.composeContainer;
    ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
    // A missing child is reported by its full resource name, which is built from the id.
    if (composeContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a ConstraintLayout; any other root type throws
    // ClassCastException.
    return new FragmentPromotionLocalsBinding((ConstraintLayout) rootView, composeContainer);
  }
}
