/*
 * Gives typed access to the views of the layout_invoiceoption_standard layout, which is merged
 * into a caller-supplied parent instead of owning a root. inflate puts the layout's views into
 * parent and then passes parent to bind. bind searches it for seven children by id and builds the
 * binding, or throws, naming the first child not found. All fields are set once in the constructor
 * and never change.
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

public final class LayoutInvoiceoptionStandardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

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

  public LayoutInvoiceoptionStandardBinding(@NonNull View rootView,
      @NonNull Button changeButton, @NonNull GARadioButton gaRadioButton,
      @NonNull Guideline leftGuideline, @NonNull TextView nameTextView,
      @NonNull TextView noTextView, @NonNull Guideline rightGuideline,
      @NonNull ImageView iconImageView) {
    this.rootView = rootView;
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
  public static LayoutInvoiceoptionStandardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Order matters only for error reporting: the change button is checked first and the icon
      // last, so the first absent one in that order is named.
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
      // The icon's id uses the layoutpaymentoption prefix, unlike the other children here, so the
      // layout file must declare it under that name.
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, R.id.layoutpaymentoption_iconImageView);
      if (iconImageView == null) {
        id = R.id.layoutpaymentoption_iconImageView;
        break missingId;
      }
      return new LayoutInvoiceoptionStandardBinding(rootView, changeButton, gaRadioButton,
          leftGuideline, nameTextView, noTextView, rightGuideline, iconImageView);
    }
    // Reached only through a break. If, say, every child but the icon is present, id is
    // R.id.layoutpaymentoption_iconImageView and its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutInvoiceoptionStandardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, because @NonNull gives no run-time check and the layout
    // cannot be attached or bound without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so its result is ignored and parent is bound
    // instead.
    inflater.inflate(R.layout.layout_invoiceoption_standard, parent);
    return bind(parent);
  }
}
