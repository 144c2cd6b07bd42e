/*
 * Binds the standard invoice-option row layout, exposing only its ConstraintLayout root. bind has
 * no children to resolve, so it only rejects null and casts the view.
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

public final class RowInvoiceoptionStandardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RowInvoiceoptionStandardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInvoiceoptionStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInvoiceoptionStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row root because the attach flag passed is false. attachToParent
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_invoiceoption_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInvoiceoptionStandardBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds and would leave the binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ConstraintLayout.
    return new RowInvoiceoptionStandardBinding((ConstraintLayout) rootView);
  }
}
