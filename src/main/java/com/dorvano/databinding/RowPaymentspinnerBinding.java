/*
 * Binds row_paymentspinner, whose whole layout is one TextView. There are no children to look up,
 * so bind casts the root and stores the same object as both root and spinnerText.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;

public final class RowPaymentspinnerBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView spinnerText;

  public RowPaymentspinnerBinding(@NonNull TextView root, @NonNull TextView spinnerText) {
    this.root = root;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static RowPaymentspinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentspinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_paymentspinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentspinnerBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView". A view that is not a TextView fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView spinnerText = (TextView) rootView;

    // The same instance is passed twice, so changing spinnerText's text or visibility changes
    // root, since they are one view.
    return new RowPaymentspinnerBinding(spinnerText, spinnerText);
  }
}
