/*
 * Collects the four child views of the add-invoice layout and its ConstraintLayout root into final
 * fields. inflate creates the layout, optionally adds it to a parent, and passes the new root to
 * bind. bind can also be called on a root that was inflated elsewhere. It looks the children up in
 * a fixed order and throws on the first one that is missing, so an instance exists only when all
 * four were found.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutAddInvoiceRedesignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addInvoiceTextView;

  /**
   * Declared as a plain View, so any view type with the id checkout_invoiceDividerView is
   * accepted.
   */
  @NonNull
  public final View checkoutInvoiceDividerView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Bound from startIcon_CardView; the ids in this layout use underscores where the field names
   * are camel case.
   */
  @NonNull
  public final CardView startIconCardView;

  public LayoutAddInvoiceRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addInvoiceTextView, @NonNull View checkoutInvoiceDividerView,
      @NonNull ImageView iconImageView, @NonNull CardView startIconCardView) {
    this.rootView = rootView;
    this.addInvoiceTextView = addInvoiceTextView;
    this.checkoutInvoiceDividerView = checkoutInvoiceDividerView;
    this.iconImageView = iconImageView;
    this.startIconCardView = startIconCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddInvoiceRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static LayoutAddInvoiceRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new layout root, not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_add_invoice_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a failure here leaves the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutAddInvoiceRedesignBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with the id that was not found.
    int id;
    missingId: {
      id = R.id.addInvoice_TextView;
      TextView addInvoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (addInvoiceTextView == null) {
        break missingId;
      }

      View checkoutInvoiceDividerView;
      id = R.id.checkout_invoiceDividerView;
      checkoutInvoiceDividerView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutInvoiceDividerView == null) {
        break missingId;
      }

      id = R.id.icon_ImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.startIcon_CardView;
      CardView startIconCardView = ViewBindings.findChildViewById(rootView, id);
      if (startIconCardView == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root of any other type throws
      // ClassCastException.
      return new LayoutAddInvoiceRedesignBinding((ConstraintLayout) rootView, addInvoiceTextView,
          checkoutInvoiceDividerView, iconImageView, startIconCardView);
    }
    // For example, if icon_ImageView is absent, the two earlier lookups are discarded and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
