/*
 * Gives typed access to the views of the layout_invoiceoption layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout without attaching it and add it to
 * the parent themselves only when asked. They then pass the new root to bind, which finds each
 * required child by id and builds the binding. The root is stored twice, as rootView and as
 * containerLayout, so both fields name the same object.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;

public final class LayoutInvoiceoptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  @NonNull
  public final ConstraintLayout containerLayout;

  public LayoutInvoiceoptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changeButton, @NonNull GARadioButton gaRadioButton,
      @NonNull Guideline leftGuideline, @NonNull TextView nameTextView,
      @NonNull TextView noTextView, @NonNull Guideline rightGuideline,
      @NonNull ImageView iconImageView, @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.gaRadioButton = gaRadioButton;
    this.leftGuideline = leftGuideline;
    this.nameTextView = nameTextView;
    this.noTextView = noTextView;
    this.rightGuideline = rightGuideline;
    this.iconImageView = iconImageView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceoptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's parent-dependent layout attributes are not applied, and the view
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false lets the inflater build layout params suited
    // to parent without adding the view yet.
    View root = inflater.inflate(R.layout.layout_invoiceoption, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since the view is added here
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvoiceoptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Children are checked in this order, change button first and icon last, and only the first
      // absent one is reported.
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
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, R.id.layoutpaymentoption_iconImageView);
      if (iconImageView == null) {
        id = R.id.layoutpaymentoption_iconImageView;
        break missingId;
      }
      // The casts assume rootView is a ConstraintLayout. They run only after every child has been
      // found, so a wrong root type surfaces as a ClassCastException instead of the missing-view
      // message.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new LayoutInvoiceoptionBinding((ConstraintLayout) rootView, changeButton, gaRadioButton,
          leftGuideline, nameTextView, noTextView, rightGuideline, iconImageView, containerLayout);
    }
    // Only a break reaches here, so id holds the failed lookup's id. A layout lacking only the
    // right guideline, for example, yields a message ending in the resource name of
    // R.id.layoutinvoiceoption_rightGuideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
