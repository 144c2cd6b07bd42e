/*
 * Binds the invoice-option row layout, which exposes only its ConstraintLayout root with no named
 * children. Inflation delegates to bind, which null-checks and casts the view.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;

public final class RowInvoiceoptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RowInvoiceoptionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInvoiceoptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInvoiceoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row root as the result. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.row_invoiceoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInvoiceoptionBinding bind(@NonNull View rootView) {
    // Catches a null view here, since the cast below lets null pass.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails with ClassCastException.
    return new RowInvoiceoptionBinding((ConstraintLayout) rootView);
  }
}
