/*
 * Binds the add-invoice-option row layout, which exposes only its ConstraintLayout root. bind
 * performs no child lookups, just a null check and a cast.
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

public final class RowInvoiceoptionAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RowInvoiceoptionAddBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInvoiceoptionAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInvoiceoptionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.row_invoiceoption_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInvoiceoptionAddBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new RowInvoiceoptionAddBinding((ConstraintLayout) rootView);
  }
}
