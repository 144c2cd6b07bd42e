/*
 * Binds an invoice card layout with a LinearLayout root. It exposes a delivery invoice section, an
 * order invoice section with an info button, a card, a body layout, headers, download texts and a
 * separator view. Callers inflate through either overload, which creates the tree and passes its
 * root to bind; bind can also be called directly on an already inflated view. bind resolves eleven
 * child ids in a fixed order and either returns a binding with every field non-null or throws a
 * NullPointerException naming the first absent id.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class LayoutFoodInvoiceBinding implements ViewBinding {
  /**
   * The same view given to bind, cast to LinearLayout, so getRoot returns it with that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deliveryInvoiceHeaderDownload;

  @NonNull
  public final TextView deliveryInvoiceHeaderTextView;

  @NonNull
  public final ConstraintLayout deliveryInvoiceLayout;

  @NonNull
  public final LinearLayout invoiceBodyLinearLayout;

  @NonNull
  public final CardView invoiceCardView;

  @NonNull
  public final TextView invoiceHeaderTextView;

  @NonNull
  public final TextView orderInvoiceDownload;

  @NonNull
  public final TextView orderInvoiceHeaderTextView;

  @NonNull
  public final ImageView orderInvoiceInfoButton;

  @NonNull
  public final ConstraintLayout orderInvoiceLayout;

  @NonNull
  public final View seperator;

  /**
   * Assigns references without checks; bind is the path that guarantees each argument was found in
   * the same tree.
   */
  public LayoutFoodInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryInvoiceHeaderDownload,
      @NonNull TextView deliveryInvoiceHeaderTextView,
      @NonNull ConstraintLayout deliveryInvoiceLayout,
      @NonNull LinearLayout invoiceBodyLinearLayout, @NonNull CardView invoiceCardView,
      @NonNull TextView invoiceHeaderTextView, @NonNull TextView orderInvoiceDownload,
      @NonNull TextView orderInvoiceHeaderTextView, @NonNull ImageView orderInvoiceInfoButton,
      @NonNull ConstraintLayout orderInvoiceLayout, @NonNull View seperator) {
    this.rootView = rootView;
    this.deliveryInvoiceHeaderDownload = deliveryInvoiceHeaderDownload;
    this.deliveryInvoiceHeaderTextView = deliveryInvoiceHeaderTextView;
    this.deliveryInvoiceLayout = deliveryInvoiceLayout;
    this.invoiceBodyLinearLayout = invoiceBodyLinearLayout;
    this.invoiceCardView = invoiceCardView;
    this.invoiceHeaderTextView = invoiceHeaderTextView;
    this.orderInvoiceDownload = orderInvoiceDownload;
    this.orderInvoiceHeaderTextView = orderInvoiceHeaderTextView;
    this.orderInvoiceInfoButton = orderInvoiceInfoButton;
    this.orderInvoiceLayout = orderInvoiceLayout;
    this.seperator = seperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attach leaves the root detached and without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attachToParent is forced to false here
    // so the root is added by hand below.
    View root = inflater.inflate(R.layout.layout_food_invoice, parent, false);
    if (attachToParent) {
      // When attaching, the root is added after inflation and so becomes parent's last child; this
      // path requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodInvoiceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still set.
    int id;
    // Eleven lookups run in field order, from deliveryInvoiceHeaderDownload to seperator; the
    // first one that fails decides the id named in the error.
    missingId: {
      id = R.id.deliveryInvoiceHeaderDownload;
      // findChildViewById checks the views beneath rootView, not rootView itself, and returns null
      // when nothing carries the id.
      TextView deliveryInvoiceHeaderDownload = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInvoiceHeaderDownload == null) {
        break missingId;
      }

      id = R.id.deliveryInvoiceHeaderTextView;
      TextView deliveryInvoiceHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInvoiceHeaderTextView == null) {
        break missingId;
      }

      id = R.id.deliveryInvoiceLayout;
      // The generic lookup takes its result type from the variable, so a view with this id but a
      // different class fails with ClassCastException before the null check is reached.
      ConstraintLayout deliveryInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.invoiceBodyLinearLayout;
      LinearLayout invoiceBodyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBodyLinearLayout == null) {
        break missingId;
      }

      id = R.id.invoiceCardView;
      CardView invoiceCardView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCardView == null) {
        break missingId;
      }

      id = R.id.invoiceHeaderTextView;
      TextView invoiceHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceHeaderTextView == null) {
        break missingId;
      }

      id = R.id.orderInvoiceDownload;
      TextView orderInvoiceDownload = ViewBindings.findChildViewById(rootView, id);
      if (orderInvoiceDownload == null) {
        break missingId;
      }

      id = R.id.orderInvoiceHeaderTextView;
      TextView orderInvoiceHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderInvoiceHeaderTextView == null) {
        break missingId;
      }

      id = R.id.orderInvoiceInfoButton;
      ImageView orderInvoiceInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (orderInvoiceInfoButton == null) {
        break missingId;
      }

      id = R.id.orderInvoiceLayout;
      ConstraintLayout orderInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // here, after all lookups have passed.
      return new LayoutFoodInvoiceBinding((LinearLayout) rootView, deliveryInvoiceHeaderDownload,
          deliveryInvoiceHeaderTextView, deliveryInvoiceLayout, invoiceBodyLinearLayout,
          invoiceCardView, invoiceHeaderTextView, orderInvoiceDownload, orderInvoiceHeaderTextView,
          orderInvoiceInfoButton, orderInvoiceLayout, seperator);
    }
    // Example: if orderInvoiceInfoButton is absent while the eight lookups before it succeed, id
    // still equals R.id.orderInvoiceInfoButton when the block is left, and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
