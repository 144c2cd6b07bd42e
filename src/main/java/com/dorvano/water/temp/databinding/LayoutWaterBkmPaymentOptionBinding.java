/*
 * Binds the BKM payment option row: a ForegroundConstraintLayout root holding three images, a
 * radio button, an item button, three texts and two Guidelines. inflate builds the tree from the
 * layout resource and hands it to bind, which finds all ten children by id in a fixed order and
 * passes them to the constructor. If any is missing, bind throws a NullPointerException naming the
 * first id not found, and no instance is built.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARadioButton;
import com.dorvano.water.temp.R;
import com.zaltario.view.ForegroundConstraintLayout;

/**
 * All fields are final and set only in the constructor; the class holds view references and
 * nothing else.
 */
public final class LayoutWaterBkmPaymentOptionBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; getRoot returns it with its ForegroundConstraintLayout type,
   * so callers need no cast.
   */
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final ImageView layoutwaterbkmpaymentoption3DSecureImageView;

  @NonNull
  public final GARadioButton layoutwaterbkmpaymentoptionGaRadioButton;

  @NonNull
  public final ImageView layoutwaterbkmpaymentoptionIconImageView;

  @NonNull
  public final Button layoutwaterbkmpaymentoptionItemButton;

  /**
   * Guidelines are Views in the tree, so they are found and held like any other child even though
   * they draw nothing.
   */
  @NonNull
  public final Guideline layoutwaterbkmpaymentoptionLeftGuideline;

  @NonNull
  public final TextView layoutwaterbkmpaymentoptionNameTextView;

  @NonNull
  public final TextView layoutwaterbkmpaymentoptionNoTextView;

  @NonNull
  public final ImageView layoutwaterbkmpaymentoptionRightArrowImageView;

  @NonNull
  public final Guideline layoutwaterbkmpaymentoptionRightGuideline;

  @NonNull
  public final TextView layoutwaterbkmpaymentoptionTitleTextView;

  /**
   * Assigns each argument to its field as given; only bind checks for null, so code calling this
   * directly must pass real views.
   */
  public LayoutWaterBkmPaymentOptionBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull ImageView layoutwaterbkmpaymentoption3DSecureImageView,
      @NonNull GARadioButton layoutwaterbkmpaymentoptionGaRadioButton,
      @NonNull ImageView layoutwaterbkmpaymentoptionIconImageView,
      @NonNull Button layoutwaterbkmpaymentoptionItemButton,
      @NonNull Guideline layoutwaterbkmpaymentoptionLeftGuideline,
      @NonNull TextView layoutwaterbkmpaymentoptionNameTextView,
      @NonNull TextView layoutwaterbkmpaymentoptionNoTextView,
      @NonNull ImageView layoutwaterbkmpaymentoptionRightArrowImageView,
      @NonNull Guideline layoutwaterbkmpaymentoptionRightGuideline,
      @NonNull TextView layoutwaterbkmpaymentoptionTitleTextView) {
    this.rootView = rootView;
    this.layoutwaterbkmpaymentoption3DSecureImageView = layoutwaterbkmpaymentoption3DSecureImageView;
    this.layoutwaterbkmpaymentoptionGaRadioButton = layoutwaterbkmpaymentoptionGaRadioButton;
    this.layoutwaterbkmpaymentoptionIconImageView = layoutwaterbkmpaymentoptionIconImageView;
    this.layoutwaterbkmpaymentoptionItemButton = layoutwaterbkmpaymentoptionItemButton;
    this.layoutwaterbkmpaymentoptionLeftGuideline = layoutwaterbkmpaymentoptionLeftGuideline;
    this.layoutwaterbkmpaymentoptionNameTextView = layoutwaterbkmpaymentoptionNameTextView;
    this.layoutwaterbkmpaymentoptionNoTextView = layoutwaterbkmpaymentoptionNoTextView;
    this.layoutwaterbkmpaymentoptionRightArrowImageView = layoutwaterbkmpaymentoptionRightArrowImageView;
    this.layoutwaterbkmpaymentoptionRightGuideline = layoutwaterbkmpaymentoptionRightGuideline;
    this.layoutwaterbkmpaymentoptionTitleTextView = layoutwaterbkmpaymentoptionTitleTextView;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static LayoutWaterBkmPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterBkmPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and the attach is done by hand below, so the returned
    // view is the row itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.layout_water_bkm_payment_option, parent, false);
    // parent must be non-null on this path, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ForegroundConstraintLayout and which has all ten ids
   * below it.
   */
  @NonNull
  public static LayoutWaterBkmPaymentOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the lookups below decides which id is reported when several views are missing.
    // Example: with both guidelines absent, the left one fails first and its id is the one in the
    // message.
    missingId: {
      id = R.id.layoutwaterbkmpaymentoption_3DSecureImageView;
      ImageView layoutwaterbkmpaymentoption3DSecureImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutwaterbkmpaymentoption3DSecureImageView == null) {
        break missingId;
      }

      id = R.id.layoutwaterbkmpaymentoption_gaRadioButton;
      GARadioButton layoutwaterbkmpaymentoptionGaRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutwaterbkmpaymentoptionGaRadioButton == null) {
        break missingId;
      }

      id = R.id.layoutwaterbkmpaymentoption_iconImageView;
      ImageView layoutwaterbkmpaymentoptionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutwaterbkmpaymentoptionIconImageView == null) {
        break missingId;
      }

      id = R.id.layoutwaterbkmpaymentoption_itemButton;
      Button layoutwaterbkmpaymentoptionItemButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutwaterbkmpaymentoptionItemButton == null) {
        break missingId;
      }

      id = R.id.layoutwaterbkmpaymentoption_leftGuideline;
      Guideline layoutwaterbkmpaymentoptionLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (layoutwaterbkmpaymentoptionLeftGuideline == null) {
        break missingId;
      }

      id = R.id.layoutwaterbkmpaymentoption_nameTextView;
      TextView layoutwaterbkmpaymentoptionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutwaterbkmpaymentoptionNameTextView == null) {
        break missingId;
      }

      id = R.id.layoutwaterbkmpaymentoption_noTextView;
      TextView layoutwaterbkmpaymentoptionNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutwaterbkmpaymentoptionNoTextView == null) {
        break missingId;
      }

      id = R.id.layoutwaterbkmpaymentoption_rightArrowImageView;
      ImageView layoutwaterbkmpaymentoptionRightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutwaterbkmpaymentoptionRightArrowImageView == null) {
        break missingId;
      }

      id = R.id.layoutwaterbkmpaymentoption_rightGuideline;
      Guideline layoutwaterbkmpaymentoptionRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (layoutwaterbkmpaymentoptionRightGuideline == null) {
        break missingId;
      }

      // Last lookup; passing it leads to the constructor call.
      id = R.id.layoutwaterbkmpaymentoption_titleTextView;
      TextView layoutwaterbkmpaymentoptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutwaterbkmpaymentoptionTitleTextView == null) {
        break missingId;
      }

      // The cast to ForegroundConstraintLayout runs only after all ten lookups pass; a root of
      // another type throws ClassCastException here.
      return new LayoutWaterBkmPaymentOptionBinding((ForegroundConstraintLayout) rootView,
          layoutwaterbkmpaymentoption3DSecureImageView, layoutwaterbkmpaymentoptionGaRadioButton,
          layoutwaterbkmpaymentoptionIconImageView, layoutwaterbkmpaymentoptionItemButton,
          layoutwaterbkmpaymentoptionLeftGuideline, layoutwaterbkmpaymentoptionNameTextView,
          layoutwaterbkmpaymentoptionNoTextView, layoutwaterbkmpaymentoptionRightArrowImageView,
          layoutwaterbkmpaymentoptionRightGuideline, layoutwaterbkmpaymentoptionTitleTextView);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
