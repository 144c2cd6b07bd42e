/*
 * Binds a payment option row whose ConstraintLayout root holds ten required child views (images,
 * buttons, a radio button, text views and two guidelines) to typed fields. inflate builds the tree
 * and passes its root to bind. bind looks up each child in a fixed order, then passes everything
 * to the constructor. The root is stored twice, as rootView and as paymentContainer. The first
 * child that cannot be found stops binding, and its resource name is reported in a
 * NullPointerException.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARadioButton;
import com.dorvano.market.R;

public final class LayoutPaymentOptionBinding implements ViewBinding {
  /**
   * Holds the same object as paymentContainer; bind casts one root view for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView layoutpaymentoption3DSecureImageView;

  @NonNull
  public final ImageButton layoutpaymentoptionDeleteImageView;

  @NonNull
  public final GARadioButton layoutpaymentoptionGaRadioButton;

  @NonNull
  public final ImageView layoutpaymentoptionIconImageView;

  @NonNull
  public final Button layoutpaymentoptionItemButton;

  @NonNull
  public final Guideline layoutpaymentoptionLeftGuideline;

  @NonNull
  public final TextView layoutpaymentoptionNameTextView;

  @NonNull
  public final TextView layoutpaymentoptionNoTextView;

  @NonNull
  public final Guideline layoutpaymentoptionRightGuideline;

  @NonNull
  public final ConstraintLayout paymentContainer;

  @NonNull
  public final TextView textPaymentInstallment;

  public LayoutPaymentOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView layoutpaymentoption3DSecureImageView,
      @NonNull ImageButton layoutpaymentoptionDeleteImageView,
      @NonNull GARadioButton layoutpaymentoptionGaRadioButton,
      @NonNull ImageView layoutpaymentoptionIconImageView,
      @NonNull Button layoutpaymentoptionItemButton,
      @NonNull Guideline layoutpaymentoptionLeftGuideline,
      @NonNull TextView layoutpaymentoptionNameTextView,
      @NonNull TextView layoutpaymentoptionNoTextView,
      @NonNull Guideline layoutpaymentoptionRightGuideline,
      @NonNull ConstraintLayout paymentContainer, @NonNull TextView textPaymentInstallment) {
    this.rootView = rootView;
    this.layoutpaymentoption3DSecureImageView = layoutpaymentoption3DSecureImageView;
    this.layoutpaymentoptionDeleteImageView = layoutpaymentoptionDeleteImageView;
    this.layoutpaymentoptionGaRadioButton = layoutpaymentoptionGaRadioButton;
    this.layoutpaymentoptionIconImageView = layoutpaymentoptionIconImageView;
    this.layoutpaymentoptionItemButton = layoutpaymentoptionItemButton;
    this.layoutpaymentoptionLeftGuideline = layoutpaymentoptionLeftGuideline;
    this.layoutpaymentoptionNameTextView = layoutpaymentoptionNameTextView;
    this.layoutpaymentoptionNoTextView = layoutpaymentoptionNoTextView;
    this.layoutpaymentoptionRightGuideline = layoutpaymentoptionRightGuideline;
    this.paymentContainer = paymentContainer;
    this.textPaymentInstallment = textPaymentInstallment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the returned root
    // is unattached and has no params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentOptionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // All ten children are required. For example, if the radio button is present but the icon is
    // missing, the icon's id is reported and the later lookups never run.
    missingId: {
      id = R.id.layoutpaymentoption_3DSecureImageView;
      ImageView layoutpaymentoption3DSecureImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutpaymentoption3DSecureImageView == null) {
        break missingId;
      }

      id = R.id.layoutpaymentoption_deleteImageView;
      ImageButton layoutpaymentoptionDeleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutpaymentoptionDeleteImageView == null) {
        break missingId;
      }

      id = R.id.layoutpaymentoption_gaRadioButton;
      // findChildViewById is generic, so a view with this id that is not a GARadioButton fails
      // with a ClassCastException on this assignment, not with the missing-id exception.
      GARadioButton layoutpaymentoptionGaRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutpaymentoptionGaRadioButton == null) {
        break missingId;
      }

      id = R.id.layoutpaymentoption_iconImageView;
      ImageView layoutpaymentoptionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutpaymentoptionIconImageView == null) {
        break missingId;
      }

      id = R.id.layoutpaymentoption_itemButton;
      Button layoutpaymentoptionItemButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutpaymentoptionItemButton == null) {
        break missingId;
      }

      id = R.id.layoutpaymentoption_leftGuideline;
      // Guidelines are ordinary child views of the ConstraintLayout, so they are found and
      // required like any other child.
      Guideline layoutpaymentoptionLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (layoutpaymentoptionLeftGuideline == null) {
        break missingId;
      }

      id = R.id.layoutpaymentoption_nameTextView;
      TextView layoutpaymentoptionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutpaymentoptionNameTextView == null) {
        break missingId;
      }

      id = R.id.layoutpaymentoption_noTextView;
      TextView layoutpaymentoptionNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutpaymentoptionNoTextView == null) {
        break missingId;
      }

      id = R.id.layoutpaymentoption_rightGuideline;
      Guideline layoutpaymentoptionRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (layoutpaymentoptionRightGuideline == null) {
        break missingId;
      }

      // The root is cast here without assigning id, so a failure on the next lookup still reports
      // that lookup's own id. A root that is not a ConstraintLayout throws a ClassCastException
      // instead.
      ConstraintLayout paymentContainer = (ConstraintLayout) rootView;

      // The field and id names differ here, so renaming this id in the layout means changing this
      // line, not the field.
      id = R.id.text_view_payment_installment;
      TextView textPaymentInstallment = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentInstallment == null) {
        break missingId;
      }

      // rootView and paymentContainer receive the same reference; the second cast cannot fail once
      // the first has passed.
      return new LayoutPaymentOptionBinding((ConstraintLayout) rootView,
          layoutpaymentoption3DSecureImageView, layoutpaymentoptionDeleteImageView,
          layoutpaymentoptionGaRadioButton, layoutpaymentoptionIconImageView,
          layoutpaymentoptionItemButton, layoutpaymentoptionLeftGuideline,
          layoutpaymentoptionNameTextView, layoutpaymentoptionNoTextView,
          layoutpaymentoptionRightGuideline, paymentContainer, textPaymentInstallment);
    }
    // getResourceName turns the saved int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
