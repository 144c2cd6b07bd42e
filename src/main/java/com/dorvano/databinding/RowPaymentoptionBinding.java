/*
 * Binds row_paymentoption, a ConstraintLayout holding an included layout, wrapped as
 * LayoutPaymentOptionBinding, and a FrameLayout. inflate builds the tree detached and optionally
 * attaches it. bind resolves the included view first, binds it, and then looks up the FrameLayout,
 * throwing a NullPointerException naming whichever ID is missing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowPaymentoptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutPaymentOptionBinding layoutPaymentOption;

  @NonNull
  public final FrameLayout rippleFrameLayout;

  public RowPaymentoptionBinding(@NonNull ConstraintLayout root,
      @NonNull LayoutPaymentOptionBinding layoutPaymentOption,
      @NonNull FrameLayout rippleFrameLayout) {
    this.root = root;
    this.layoutPaymentOption = layoutPaymentOption;
    this.rippleFrameLayout = rippleFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowPaymentoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_paymentoption, parent, false);
    // A true attachToParent needs a non-null parent, since the view is added here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentoptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_payment_option;
      // It is looked up as a plain View because only the nested binding's bind needs its concrete
      // type.
      View layoutPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentOption == null) {
        break missingId;
      }
      // The included view is bound at once, before rippleFrameLayout is looked up. Any exception
      // from LayoutPaymentOptionBinding.bind propagates out of this method ahead of the
      // FrameLayout check.
      LayoutPaymentOptionBinding binding_layoutPaymentOption = LayoutPaymentOptionBinding.bind(layoutPaymentOption);

      id = R.id.rowpaymentoption_rippleFrameLayout;
      FrameLayout rippleFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rippleFrameLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed.
      return new RowPaymentoptionBinding((ConstraintLayout) rootView, binding_layoutPaymentOption,
          rippleFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
