/*
 * Binds one row_taxi_invoice layout and exposes its two images and two text views as typed fields
 * that are resolved once. Both inflate overloads inflate the layout detached and then call bind.
 * bind checks the four required children in order and throws on the first missing one, naming its
 * id. getRoot returns the ConstraintLayout root.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

public final class RowTaxiInvoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewInvoice;

  @NonNull
  public final TextView serviceFeeClickTv;

  @NonNull
  public final TextView textInvoice;

  /**
   * Stores the views as given; only bind checks that they exist.
   */
  public RowTaxiInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageViewInvoice, @NonNull TextView serviceFeeClickTv,
      @NonNull TextView textInvoice) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewInvoice = imageViewInvoice;
    this.serviceFeeClickTv = serviceFeeClickTv;
    this.textInvoice = textInvoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaxiInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaxiInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the row root and not the parent; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.row_taxi_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaxiInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so if serviceFeeClickTv is absent, the break leaves id at
    // R.id.serviceFeeClickTv and textInvoice is never looked up.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewInvoice;
      ImageView imageViewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInvoice == null) {
        break missingId;
      }

      id = R.id.serviceFeeClickTv;
      TextView serviceFeeClickTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeClickTv == null) {
        break missingId;
      }

      id = R.id.textInvoice;
      TextView textInvoice = ViewBindings.findChildViewById(rootView, id);
      if (textInvoice == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all four children exist.
      return new RowTaxiInvoiceBinding((ConstraintLayout) rootView, imageView, imageViewInvoice,
          serviceFeeClickTv, textInvoice);
    }
    // The resource name of the first missing id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
