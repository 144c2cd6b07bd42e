/*
 * Binds a row_taxi_objection_payment layout whose only required child is a single text view, held
 * alongside the ConstraintLayout root. inflate creates the layout and hands it to bind, which
 * either returns the binding or throws naming the missing id.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

public final class RowTaxiObjectionPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  public RowTaxiObjectionPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaxiObjectionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaxiObjectionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row root for bind; attaching, when asked
    // for, is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.row_taxi_objection_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaxiObjectionPaymentBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the labeled block exits early only when R.id.text_view is absent
    // beneath the root.
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Also throws ClassCastException if the root is not a ConstraintLayout.
      return new RowTaxiObjectionPaymentBinding((ConstraintLayout) rootView, textView);
    }
    // Reached only through the break, so id is always R.id.text_view at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
