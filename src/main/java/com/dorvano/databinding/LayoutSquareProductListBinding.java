/*
 * Binds the square product list layout: a ConstraintLayout root containing a RecyclerView for
 * products and a shadow view below it. inflate creates the tree detached and attaches it only when
 * asked, and bind requires both children before casting the root.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutSquareProductListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final View shadowBelowView;

  public LayoutSquareProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productsRecyclerView, @NonNull View shadowBelowView) {
    this.rootView = rootView;
    this.productsRecyclerView = productsRecyclerView;
    this.shadowBelowView = shadowBelowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSquareProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSquareProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does it instead,
    // and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_square_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSquareProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_square_products;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.shadow_below;
      View shadowBelowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowBelowView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the layout's top element is one; otherwise
      // ClassCastException is thrown here.
      return new LayoutSquareProductListBinding((ConstraintLayout) rootView, productsRecyclerView,
          shadowBelowView);
    }
    // id still holds whichever of the two IDs failed, since the break skips the later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
