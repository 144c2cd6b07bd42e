/*
 * Holds the views of the item_artisan_installment layout. The root is a ConstraintLayout with an
 * installment count text, a GARadioButton, a monthly amount text and a total amount text. The
 * inflate overloads create the tree and call bind. bind runs four lookups in a set order and stops
 * at the first failure with a NullPointerException. After a successful return, all four fields
 * refer to views inside the one root. The holder adds no listeners and keeps no state besides
 * these references.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;

public final class ItemArtisanInstallmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView installmentCountTextView;

  @NonNull
  public final GARadioButton installmentPaymentRadioButton;

  @NonNull
  public final TextView monthlyAmountTextView;

  @NonNull
  public final TextView totalAmountTextView;

  public ItemArtisanInstallmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView installmentCountTextView,
      @NonNull GARadioButton installmentPaymentRadioButton,
      @NonNull TextView monthlyAmountTextView, @NonNull TextView totalAmountTextView) {
    this.rootView = rootView;
    this.installmentCountTextView = installmentCountTextView;
    this.installmentPaymentRadioButton = installmentPaymentRadioButton;
    this.monthlyAmountTextView = monthlyAmountTextView;
    this.totalAmountTextView = totalAmountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the inflater size the root from the parent's
    // layout params. The optional addView then attaches it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_artisan_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanInstallmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. Any break leaves it at the failing id, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.installmentCountTextView;
      TextView installmentCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (installmentCountTextView == null) {
        break missingId;
      }

      id = R.id.installmentPaymentRadioButton;
      // findChildViewById is generic, so the assignment casts the result to GARadioButton. A view
      // with this id but of another class throws a ClassCastException instead of returning null.
      GARadioButton installmentPaymentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (installmentPaymentRadioButton == null) {
        break missingId;
      }

      id = R.id.monthlyAmountTextView;
      TextView monthlyAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      TextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      return new ItemArtisanInstallmentBinding((ConstraintLayout) rootView,
          installmentCountTextView, installmentPaymentRadioButton, monthlyAmountTextView,
          totalAmountTextView);
    }
    // For example, if only totalAmountTextView is missing, the first three checks pass, id ends as
    // R.id.totalAmountTextView, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
