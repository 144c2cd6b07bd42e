/*
 * Binds the row_artisan_paymentoption layout, a ConstraintLayout root that holds an included
 * payment option layout and a FrameLayout under the rowpaymentoption_rippleFrameLayout ID. bind
 * finds the included view by layout_payment_option and hands it to
 * LayoutArtisanPaymentOptionBinding.bind to get a nested binding, then finds the frame. The
 * included layout's contents are reached through the nested binding in optionBinding.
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

public final class RowArtisanPaymentoptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout. Its root is the view found under
   * layout_payment_option.
   */
  @NonNull
  public final LayoutArtisanPaymentOptionBinding optionBinding;

  @NonNull
  public final FrameLayout rippleFrameLayout;

  public RowArtisanPaymentoptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutArtisanPaymentOptionBinding optionBinding,
      @NonNull FrameLayout rippleFrameLayout) {
    this.rootView = rootView;
    this.optionBinding = optionBinding;
    this.rippleFrameLayout = rippleFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanPaymentoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanPaymentoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_artisan_paymentoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanPaymentoptionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      View optionBinding = ViewBindings.findChildViewById(rootView, R.id.layout_payment_option);
      if (optionBinding == null) {
        id = R.id.layout_payment_option;
        break missingId;
      }
      // The nested bind runs before the frame lookup, so an exception it throws for the included
      // layout's own children propagates from here, and the frame is never checked.
      LayoutArtisanPaymentOptionBinding binding_optionBinding = LayoutArtisanPaymentOptionBinding.bind(optionBinding);

      FrameLayout rippleFrameLayout = ViewBindings.findChildViewById(rootView, R.id.rowpaymentoption_rippleFrameLayout);
      if (rippleFrameLayout == null) {
        id = R.id.rowpaymentoption_rippleFrameLayout;
        break missingId;
      }

      return new RowArtisanPaymentoptionBinding((ConstraintLayout) rootView, binding_optionBinding,
          rippleFrameLayout);
    }
    // Only the two IDs checked in this method can be reported here. Failures inside the nested
    // bind do not pass through this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
