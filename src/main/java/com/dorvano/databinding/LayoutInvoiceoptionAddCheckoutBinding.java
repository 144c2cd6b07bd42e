/*
 * Gives typed access to the root and eight child views of the layout_invoiceoption_add_checkout
 * layout, which is inflated straight into a caller-supplied parent instead of having a root of its
 * own. inflate adds the layout's views to the parent and then hands that parent to bind, so the
 * binding's root is the parent. bind looks up each required child by id and either builds the
 * binding or throws. Callers must supply a non-null parent, and every field is fixed once the
 * constructor runs.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;

public final class LayoutInvoiceoptionAddCheckoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Button changeButton;

  @NonNull
  public final GARadioButton gaRadioButton;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView noTextView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView iconImageView;

  public LayoutInvoiceoptionAddCheckoutBinding(@NonNull View rootView, @NonNull View dividerView,
      @NonNull Button changeButton, @NonNull GARadioButton gaRadioButton,
      @NonNull Guideline leftGuideline, @NonNull TextView nameTextView,
      @NonNull TextView noTextView, @NonNull Guideline rightGuideline,
      @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.changeButton = changeButton;
    this.gaRadioButton = gaRadioButton;
    this.leftGuideline = leftGuideline;
    this.nameTextView = nameTextView;
    this.noTextView = noTextView;
    this.rightGuideline = rightGuideline;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceoptionAddCheckoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order (the divider first, then the change button, and so on down to
      // the icon), so when several children are absent only the first in this sequence is
      // reported.
      View dividerView = ViewBindings.findChildViewById(rootView, R.id.checkout_invoiceDividerView);
      if (dividerView == null) {
        id = R.id.checkout_invoiceDividerView;
        break missingId;
      }
      Button changeButton = ViewBindings.findChildViewById(rootView, R.id.layoutinvoiceoption_changeButton);
      if (changeButton == null) {
        id = R.id.layoutinvoiceoption_changeButton;
        break missingId;
      }
      GARadioButton gaRadioButton = ViewBindings.findChildViewById(rootView, R.id.layoutinvoiceoption_gaRadioButton);
      if (gaRadioButton == null) {
        id = R.id.layoutinvoiceoption_gaRadioButton;
        break missingId;
      }
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, R.id.layoutinvoiceoption_leftGuideline);
      if (leftGuideline == null) {
        id = R.id.layoutinvoiceoption_leftGuideline;
        break missingId;
      }
      TextView nameTextView = ViewBindings.findChildViewById(rootView, R.id.layoutinvoiceoption_nameTextView);
      if (nameTextView == null) {
        id = R.id.layoutinvoiceoption_nameTextView;
        break missingId;
      }
      TextView noTextView = ViewBindings.findChildViewById(rootView, R.id.layoutinvoiceoption_noTextView);
      if (noTextView == null) {
        id = R.id.layoutinvoiceoption_noTextView;
        break missingId;
      }
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, R.id.layoutinvoiceoption_rightGuideline);
      if (rightGuideline == null) {
        id = R.id.layoutinvoiceoption_rightGuideline;
        break missingId;
      }
      // The icon is the one child here whose id carries the layoutpaymentoption prefix, so the
      // layout must declare it under that name.
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, R.id.layoutpaymentoption_iconImageView);
      if (iconImageView == null) {
        id = R.id.layoutpaymentoption_iconImageView;
        break missingId;
      }
      return new LayoutInvoiceoptionAddCheckoutBinding(rootView, dividerView, changeButton,
          gaRadioButton, leftGuideline, nameTextView, noTextView, rightGuideline, iconImageView);
    }
    // Only a break reaches this point, which is why id is always assigned. For example, if the
    // divider and change button are found but the radio button is not, id holds
    // R.id.layoutinvoiceoption_gaRadioButton and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutInvoiceoptionAddCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // the message "parent" before inflation is tried.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the result is ignored and
    // parent itself is bound.
    inflater.inflate(R.layout.layout_invoiceoption_add_checkout, parent);
    return bind(parent);
  }
}
