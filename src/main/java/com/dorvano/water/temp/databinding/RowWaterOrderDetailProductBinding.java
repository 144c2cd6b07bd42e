/*
 * Binds the order-detail product row layout: two views found directly by id, the root cast as
 * rootLayout, and a nested binding for an included sub-layout. inflate builds the tree and defers
 * to bind. bind finds the included view, hands it to LayoutWaterOrderDetailProductBinding.bind,
 * and then checks the two remaining ids. The binding is constructed only after every lookup has
 * succeeded.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

public final class RowWaterOrderDetailProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutWaterOrderDetailProductBinding includeLayoutproduct;

  @NonNull
  public final TextView rowproductbuttonlessCountTextView;

  @NonNull
  public final FrameLayout rowproductbuttonlessRippleFrameLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  public RowWaterOrderDetailProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutWaterOrderDetailProductBinding includeLayoutproduct,
      @NonNull TextView rowproductbuttonlessCountTextView,
      @NonNull FrameLayout rowproductbuttonlessRippleFrameLayout,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.includeLayoutproduct = includeLayoutproduct;
    this.rowproductbuttonlessCountTextView = rowproductbuttonlessCountTextView;
    this.rowproductbuttonlessRippleFrameLayout = rowproductbuttonlessRippleFrameLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout params, and attachment happens
    // separately below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_water_order_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaterOrderDetailProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.include_layoutproduct;
      // The include is stored as a plain View here and wrapped by the nested binding's bind on the
      // next line. Any exception that call throws leaves this method before the remaining ids are
      // checked.
      View includeLayoutproduct = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutproduct == null) {
        break missingId;
      }
      LayoutWaterOrderDetailProductBinding binding_includeLayoutproduct = LayoutWaterOrderDetailProductBinding.bind(includeLayoutproduct);

      id = R.id.rowproductbuttonless_countTextView;
      TextView rowproductbuttonlessCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowproductbuttonlessCountTextView == null) {
        break missingId;
      }

      id = R.id.rowproductbuttonless_rippleFrameLayout;
      FrameLayout rowproductbuttonlessRippleFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowproductbuttonlessRippleFrameLayout == null) {
        break missingId;
      }

      // This is the same object as rootView. It is reached by a cast because the child search
      // never returns the root itself.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new RowWaterOrderDetailProductBinding((ConstraintLayout) rootView,
          binding_includeLayoutproduct, rowproductbuttonlessCountTextView,
          rowproductbuttonlessRippleFrameLayout, rootLayout);
    }
    // At this point id holds the last value assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
