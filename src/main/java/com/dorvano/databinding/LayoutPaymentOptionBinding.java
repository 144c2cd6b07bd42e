/*
 * Holds typed references to the views of a payment option row, so callers do not repeat id
 * lookups. Both inflate overloads end in bind, which resolves each required child by id, stops at
 * the first one that is absent and reports that id's resource name in a NullPointerException. The
 * layout's top view serves both as the ConstraintLayout root and as the
 * layoutpaymentoptionconstraintlayout field. Every field is final and is set once by the
 * constructor.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;

public final class LayoutPaymentOptionBinding implements ViewBinding {
  /**
   * Top view of the inflated row; getRoot returns it, and when built through bind it is the same
   * object as layoutpaymentoptionconstraintlayout.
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

  /**
   * Guidelines are bound like any other child, so removing either one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline layoutpaymentoptionLeftGuideline;

  @NonNull
  public final TextView layoutpaymentoptionNameTextView;

  @NonNull
  public final TextView layoutpaymentoptionNoTextView;

  @NonNull
  public final Guideline layoutpaymentoptionRightGuideline;

  /**
   * Not looked up by id: bind fills it with rootView itself.
   */
  @NonNull
  public final ConstraintLayout layoutpaymentoptionconstraintlayout;

  @NonNull
  public final TextView textViewPaymentInstallment;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each argument
   * was actually found.
   */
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
      @NonNull ConstraintLayout layoutpaymentoptionconstraintlayout,
      @NonNull TextView textViewPaymentInstallment) {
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
    this.layoutpaymentoptionconstraintlayout = layoutpaymentoptionconstraintlayout;
    this.textViewPaymentInstallment = textViewPaymentInstallment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the row's top view have no container to build
   * LayoutParams from until the caller adds the row somewhere.
   */
  @NonNull
  public static LayoutPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build matching LayoutParams, while attaching by hand keeps
   * root pointing at the row rather than at parent, which is what bind needs. When attachToParent
   * is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static LayoutPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is written to 'id' before its lookup, so a break leaves the failing id behind.
   * Example: if the name text view is absent, the first six lookups succeed, id holds
   * R.id.layoutpaymentoption_nameTextView, and the message names it.
   */
  @NonNull
  public static LayoutPaymentOptionBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in 'id'.
    int id;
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

      // The root is reused here without a lookup, and id is left unchanged. The cast throws
      // ClassCastException if the top view is not a ConstraintLayout, and it does so before the
      // installment text view is checked.
      ConstraintLayout layoutpaymentoptionconstraintlayout = (ConstraintLayout) rootView;

      id = R.id.text_view_payment_installment;
      TextView textViewPaymentInstallment = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentInstallment == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new LayoutPaymentOptionBinding((ConstraintLayout) rootView,
          layoutpaymentoption3DSecureImageView, layoutpaymentoptionDeleteImageView,
          layoutpaymentoptionGaRadioButton, layoutpaymentoptionIconImageView,
          layoutpaymentoptionItemButton, layoutpaymentoptionLeftGuideline,
          layoutpaymentoptionNameTextView, layoutpaymentoptionNoTextView,
          layoutpaymentoptionRightGuideline, layoutpaymentoptionconstraintlayout,
          textViewPaymentInstallment);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
