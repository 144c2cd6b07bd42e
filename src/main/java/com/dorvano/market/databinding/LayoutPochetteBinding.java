/*
 * Binds a layout that is inflated directly into a caller-supplied parent, so that parent becomes
 * the binding root. The binding holds a ConstraintLayout, a section title and a nested
 * RowCheckoutpochetteBinding for an included row. There is only one inflate form: the parent is
 * required and the views are always attached to it. bind resolves the three ids below the root and
 * wraps the included row's view in its own binding.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class LayoutPochetteBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind receives, which for inflate is the
   * caller's parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout checkoutPochetteConstraintLayout;

  @NonNull
  public final TextView checkoutPochetteSectionTitleTextView;

  @NonNull
  public final RowCheckoutpochetteBinding pochetteViewHolderConstraintLayout;

  public LayoutPochetteBinding(@NonNull View rootView,
      @NonNull ConstraintLayout checkoutPochetteConstraintLayout,
      @NonNull TextView checkoutPochetteSectionTitleTextView,
      @NonNull RowCheckoutpochetteBinding pochetteViewHolderConstraintLayout) {
    this.rootView = rootView;
    this.checkoutPochetteConstraintLayout = checkoutPochetteConstraintLayout;
    this.checkoutPochetteSectionTitleTextView = checkoutPochetteSectionTitleTextView;
    this.pochetteViewHolderConstraintLayout = pochetteViewHolderConstraintLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPochetteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check gives a named
    // NullPointerException before any inflating happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to that parent.
    // Its return value is ignored and the parent is bound instead.
    inflater.inflate(R.layout.layout_pochette, parent);
    // bind searches everything under the parent, not only the views that were just inflated.
    return bind(parent);
  }

  @NonNull
  public static LayoutPochetteBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkout_pochetteConstraintLayout;
      ConstraintLayout checkoutPochetteConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPochetteConstraintLayout == null) {
        break missingId;
      }

      id = R.id.checkout_pochetteSectionTitleTextView;
      TextView checkoutPochetteSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPochetteSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.pochette_viewHolderConstraintLayout;
      // Only the include's root is checked here. The found view is passed to
      // RowCheckoutpochetteBinding.bind, and that result is stored as the nested binding.
      View pochetteViewHolderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (pochetteViewHolderConstraintLayout == null) {
        break missingId;
      }
      RowCheckoutpochetteBinding binding_pochetteViewHolderConstraintLayout = RowCheckoutpochetteBinding.bind(pochetteViewHolderConstraintLayout);

      return new LayoutPochetteBinding(rootView, checkoutPochetteConstraintLayout,
          checkoutPochetteSectionTitleTextView, binding_pochetteViewHolderConstraintLayout);
    }
    // id holds the last lookup tried; if the title is missing, the title's id is named and the
    // nested binding is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
