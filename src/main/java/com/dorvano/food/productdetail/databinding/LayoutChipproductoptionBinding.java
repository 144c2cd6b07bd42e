/*
 * Binds the layout_chipproductoption layout, whose ConstraintLayout root holds a
 * GAProductSectionTitleView and a GAProductChipOptionView. inflate() creates the layout and passes
 * its root to bind(). bind() finds both children by ID and builds the binding, or throws a
 * NullPointerException naming the first missing ID.
 */
package com.dorvano.food.productdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.productdetail.R;
import com.dorvano.food.productdetail.customview.GAProductChipOptionView;
import com.dorvano.food.productdetail.customview.GAProductSectionTitleView;

public final class LayoutChipproductoptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAProductChipOptionView productOptionChipOptionView;

  @NonNull
  public final GAProductSectionTitleView productOptionSectionTitleView;

  public LayoutChipproductoptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAProductChipOptionView productOptionChipOptionView,
      @NonNull GAProductSectionTitleView productOptionSectionTitleView) {
    this.rootView = rootView;
    this.productOptionChipOptionView = productOptionChipOptionView;
    this.productOptionSectionTitleView = productOptionSectionTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipproductoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipproductoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout root, not parent, which bind() needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_chipproductoption, parent, false);
    // When attachToParent is true, parent must be non-null for addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipproductoptionBinding bind(@NonNull View rootView) {
    int id;
    // The chip view is checked first, so if both children are missing the error names
    // productOption_chipOptionView.
    missingId: {
      id = R.id.productOption_chipOptionView;
      GAProductChipOptionView productOptionChipOptionView = ViewBindings.findChildViewById(rootView, id);
      if (productOptionChipOptionView == null) {
        break missingId;
      }

      id = R.id.productOption_sectionTitleView;
      GAProductSectionTitleView productOptionSectionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (productOptionSectionTitleView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout; it
      // runs only after both lookups succeed.
      return new LayoutChipproductoptionBinding((ConstraintLayout) rootView,
          productOptionChipOptionView, productOptionSectionTitleView);
    }
    // Reached only through a break, with id still holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
