/*
 * Binds the layout_singleproductoption layout, which holds a section-title view and a
 * single-option view, into one holder with a final field for each. The inflate overloads build the
 * view tree and hand its root to bind. bind looks up both children in a fixed order and throws if
 * either is absent, so a returned holder always has both fields set. The section-title id is the
 * same one the option-category title layout uses, so code handling either holder finds that child
 * under one id.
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
import com.dorvano.food.productdetail.customview.GAProductSectionTitleView;
import com.dorvano.food.productdetail.customview.GAProductSingleOptionView;

public final class LayoutSingleproductoptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAProductSectionTitleView sectionTitleView;

  @NonNull
  public final GAProductSingleOptionView singleOptionView;

  public LayoutSingleproductoptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAProductSectionTitleView sectionTitleView,
      @NonNull GAProductSingleOptionView singleOptionView) {
    this.rootView = rootView;
    this.sectionTitleView = sectionTitleView;
    this.singleOptionView = singleOptionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleproductoptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleproductoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_singleproductoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleproductoptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The title is looked up first, so a layout missing both children reports only the title's
      // id.
      id = R.id.productOption_sectionTitleView;
      GAProductSectionTitleView sectionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleView == null) {
        break missingId;
      }

      id = R.id.productOption_singleOptionView;
      GAProductSingleOptionView singleOptionView = ViewBindings.findChildViewById(rootView, id);
      if (singleOptionView == null) {
        break missingId;
      }

      // Casting only after both lookups succeed means a missing child is reported before a wrong
      // root type would be.
      return new LayoutSingleproductoptionBinding((ConstraintLayout) rootView, sectionTitleView,
          singleOptionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
