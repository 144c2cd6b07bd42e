/*
 * Binds the layout_multipleproductoption layout: a ConstraintLayout root with a
 * GAProductMultipleOptionView and a GAProductSectionTitleView. bind() looks up both by ID under
 * the root and returns the binding, or throws a NullPointerException naming the first ID not
 * found. inflate() feeds it a freshly inflated root.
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
import com.dorvano.food.productdetail.customview.GAProductMultipleOptionView;
import com.dorvano.food.productdetail.customview.GAProductSectionTitleView;

public final class LayoutMultipleproductoptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAProductMultipleOptionView productOptionMultipleOptionView;

  /**
   * Uses the ID productOption_sectionTitleView, the same entry the chip option layout uses;
   * lookups stay within this binding's root, so the two layouts keep separate views.
   */
  @NonNull
  public final GAProductSectionTitleView productOptionSectionTitleView;

  public LayoutMultipleproductoptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAProductMultipleOptionView productOptionMultipleOptionView,
      @NonNull GAProductSectionTitleView productOptionSectionTitleView) {
    this.rootView = rootView;
    this.productOptionMultipleOptionView = productOptionMultipleOptionView;
    this.productOptionSectionTitleView = productOptionSectionTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultipleproductoptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultipleproductoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root. A true attachToParent adds the
    // root afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_multipleproductoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultipleproductoptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The multiple-option view is looked up first, so it is the one reported when both children
      // are missing.
      id = R.id.productOption_multipleOptionView;
      GAProductMultipleOptionView productOptionMultipleOptionView = ViewBindings.findChildViewById(rootView, id);
      if (productOptionMultipleOptionView == null) {
        break missingId;
      }

      // Typed on assignment, so a view under this ID that is not a GAProductSectionTitleView
      // throws ClassCastException rather than reaching the missing-ID path.
      id = R.id.productOption_sectionTitleView;
      GAProductSectionTitleView productOptionSectionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (productOptionSectionTitleView == null) {
        break missingId;
      }

      return new LayoutMultipleproductoptionBinding((ConstraintLayout) rootView,
          productOptionMultipleOptionView, productOptionSectionTitleView);
    }
    // id holds the failed lookup's ID, and getResourceName turns it into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
